/*
 * Maintains receipts, their lines, handling records for quantity edits, and attachments, and marks
 * the delivery notes they receive. A new receipt gets a serial number, status 1 and receiver
 * details from the login context, and marks its delivery note and referenced note lines as
 * received. An edit compares incoming quantities with the stored lines, logs each change and
 * recomputes that line's money fields before the totals are summed. The header is then saved,
 * re-read, and used to fill blank line fields while the lines are replaced. All of this runs in
 * one transaction, so a failure in any step rolls back the whole save.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.receipt.dao.BizReceiptDao;
import com.alrania.cgpt.receipt.manager.ArrivalDetailManager;
import com.alrania.cgpt.receipt.manager.ArrivalManager;
import com.alrania.cgpt.receipt.manager.BizReceiptDetailManager;
import com.alrania.cgpt.receipt.manager.BizReceiptHandleManager;
import com.alrania.cgpt.receipt.manager.BizReceiptManager;
import com.alrania.cgpt.receipt.model.Arrival;
import com.alrania.cgpt.receipt.model.ArrivalDetail;
import com.alrania.cgpt.receipt.model.BizReceipt;
import com.alrania.cgpt.receipt.model.BizReceiptDetail;
import com.alrania.cgpt.receipt.model.BizReceiptHandle;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购收货单表 服务实现类
 * </p>
 *
 */
@Service
public class BizReceiptManagerImpl extends BaseManagerImpl<BizReceiptDao, BizReceipt> implements BizReceiptManager {

    /** 收货单状态：已收货 */
    private static final int STATUS_RECEIVED = 1;

    /** 发货单状态：已收货 */
    private static final int ARRIVAL_RECEIVED = 3;

    /** 发货明细收货状态：已收货 */
    private static final int ARRIVAL_DETAIL_RECEIVED = 2;

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private BizReceiptDetailManager receiptDetailManager;
    @Autowired
    private BizReceiptHandleManager receiptHandleManager;
    @Autowired
    private ArrivalManager arrivalManager;
    @Autowired
    private ArrivalDetailManager arrivalDetailManager;
    /**
     * Stores attachments by source id; getDetailById reads them and saveVo writes them against the
     * receipt id.
     */
    @Autowired
    private AccessoryService accessoryService;

    @Override
    public BizReceipt getDetailById(String id) {
        BizReceipt receipt = super.getById(id);
        if (receipt != null) {
            // Lines are limited to non-deleted ones; attachments are those whose source id is this
            // receipt.
            receipt.setDetailList(receiptDetailManager.getByReceiptId(id));
            receipt.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        }
        return receipt;
    }

    /**
     * 保存收货单。新单：生成收货单号、已收货，收货时间、收货人及其公司未填时为当前时间、用户与公司，
     * 所收发货单及其收到的明细置为已收货。修改：收货数量有变的明细记一条处理记录（原数量、新数量、操作人），
     * 并按单价重算其金额。明细先删后存，金额为明细金额合计；附件关联到收货单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveVo(BizReceipt receipt) {
        List<BizReceiptDetail> detailList = receipt.getDetailList();
        // isNew is captured before saving, because saveOrUpdate puts an id on a new receipt and
        // the later arrival step must still know it was an insert.
        boolean isNew = BeanUtils.isEmpty(receipt.getId());
        List<BizReceiptHandle> handles = new ArrayList<>();
        if (isNew) {
            // The number comes from the sequence key cgpt_shdh, drawn only for new receipts.
            receipt.setReceiptCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_shdh"));
            if (receipt.getStatus() == null) {
                receipt.setStatus(STATUS_RECEIVED);
            }
            // A new receipt with no date is stamped now, and that time is later copied into lines
            // that lack their own.
            if (receipt.getReceiptDate() == null) {
                receipt.setReceiptDate(LocalDateTime.now());
            }
            if (BeanUtils.isEmpty(receipt.getMatUserId())) {
                receipt.setMatUserId(ContextUtil.getCurrentUserId());
                receipt.setMatUserName(ContextUtil.getCurrentUserName());
            }
            IGroup org = ContextUtil.getCurrentGroup();
            if (BeanUtils.isEmpty(receipt.getMatCompanyId()) && org != null) {
                receipt.setMatCompanyId(org.getGroupId());
                receipt.setMatCompanyCode(org.getGroupCode());
                receipt.setMatCompanyName(org.getName());
            }
        } else if (detailList != null) {
            handles = changedNumHandles(receipt.getId(), detailList);
        }
        if (BeanUtils.isNotEmpty(detailList)) {
            // Totals are recomputed only when at least one line carries a value, and then the
            // header value is overwritten. Example: 20, null and 5 give 25; if every line is null,
            // the caller's amount stays.
            if (detailList.stream().anyMatch(d -> d.getAmount() != null)) {
                receipt.setAmount(sum(detailList, BizReceiptDetail::getAmount));
            }
            if (detailList.stream().anyMatch(d -> d.getTaxInvalue() != null)) {
                receipt.setTotalAmount(sum(detailList, BizReceiptDetail::getTaxInvalue));
            }
        }
        super.saveOrUpdate(receipt);
        // The receipt is re-read so the defaults copied into lines come from the stored row.
        BizReceipt saved = super.getById(receipt.getId());
        // A null list leaves lines and handling records untouched; an empty list deletes all
        // lines.
        if (detailList != null) {
            receiptDetailManager.removeByReceiptId(saved.getId());
            for (BizReceiptDetail detail : detailList) {
                detail.setReceiptId(saved.getId());
                // Each blank line field takes the header's value, so a receipt against one
                // delivery note ties every line to it.
                detail.setArrivalId(BeanUtils.isEmpty(detail.getArrivalId()) ? saved.getArrivalId() : detail.getArrivalId());
                detail.setArrivalCode(BeanUtils.isEmpty(detail.getArrivalCode()) ? saved.getArrivalCode() : detail.getArrivalCode());
                detail.setReceiptDate(detail.getReceiptDate() == null ? saved.getReceiptDate() : detail.getReceiptDate());
                detail.setMatUserId(BeanUtils.isEmpty(detail.getMatUserId()) ? saved.getMatUserId() : detail.getMatUserId());
                detail.setMatUserName(BeanUtils.isEmpty(detail.getMatUserName()) ? saved.getMatUserName() : detail.getMatUserName());
                detail.setMatUserPhone(BeanUtils.isEmpty(detail.getMatUserPhone()) ? saved.getMatUserPhone() : detail.getMatUserPhone());
                detail.setUnloadAddress(BeanUtils.isEmpty(detail.getUnloadAddress()) ? saved.getUnloadAddress() : detail.getUnloadAddress());
                // A line without a status inherits the header's, which is 1 for a new receipt
                // unless the caller gave another.
                if (detail.getStatus() == null) {
                    detail.setStatus(saved.getStatus());
                }
            }
            receiptDetailManager.saveBatch(detailList);
        }
        // Handling records are saved after the lines and point to line ids the caller sent.
        handles.forEach(receiptHandleManager::save);
        // Only a new receipt with a delivery note updates that note; edits never change arrival
        // status.
        if (isNew && BeanUtils.isNotEmpty(saved.getArrivalId())) {
            markArrivalReceived(saved.getArrivalId(), detailList);
        }
        List<Accessory> accessoryList = receipt.getAccessoryList();
        if (BeanUtils.isNotEmpty(accessoryList)) {
            // Each attachment is tied to the receipt id before being saved.
            accessoryList.forEach(a -> a.setSourceId(saved.getId()));
            accessoryService.saveBatch(accessoryList);
        }
        return saved.getId();
    }

    /**
     * 收货数量有变的明细：记处理记录，有单价的按新数量重算金额
     */
    private List<BizReceiptHandle> changedNumHandles(String receiptId, List<BizReceiptDetail> detailList) {
        // Stored lines are keyed by id to look up each incoming line's old quantity.
        Map<String, BizReceiptDetail> saved = receiptDetailManager.getByReceiptId(receiptId).stream()
                .collect(Collectors.toMap(BizReceiptDetail::getId, Function.identity()));
        IGroup org = ContextUtil.getCurrentGroup();
        List<BizReceiptHandle> handles = new ArrayList<>();
        for (BizReceiptDetail detail : detailList) {
            BizReceiptDetail old = detail.getId() == null ? null : saved.get(detail.getId());
            // A line is skipped when it is new (no id or unknown id), has no quantity, or matches
            // the stored quantity. compareTo treats 10 and 10.00 as equal, where equals would not.
            // An old null with a new value is logged.
            if (old == null || detail.getReceiptNum() == null
                    || (old.getReceiptNum() != null && old.getReceiptNum().compareTo(detail.getReceiptNum()) == 0)) {
                continue;
            }
            BizReceiptHandle handle = new BizReceiptHandle();
            handle.setReceiptDetailId(detail.getId());
            // The operation time holds only the date; ordering of records uses create time
            // instead.
            handle.setOperaterTime(LocalDate.now());
            handle.setOldNum(old.getReceiptNum());
            handle.setNum(detail.getReceiptNum());
            handle.setOperaterUserId(ContextUtil.getCurrentUserId());
            handle.setOperaterUserName(ContextUtil.getCurrentUserName());
            if (org != null) {
                handle.setOperaterCompanyId(org.getGroupId());
                handle.setOperaterCompanyCode(org.getGroupCode());
                handle.setOperaterCompanyName(org.getName());
            }
            handle.setRemarks(detail.getRemarks());
            handles.add(handle);
            // Amounts are recomputed only for changed lines; unchanged lines keep the values the
            // caller sent. Example: price 3 and new quantity 8 give amount 24; tax-inclusive price
            // 3.39 gives 27.12, so tax is 3.12.
            if (detail.getPrice() != null) {
                detail.setAmount(detail.getPrice().multiply(detail.getReceiptNum()));
            }
            if (detail.getTaxInprice() != null) {
                detail.setTaxInvalue(detail.getTaxInprice().multiply(detail.getReceiptNum()));
                // Tax is derived only when an amount exists, either recomputed above or sent by
                // the caller.
                if (detail.getAmount() != null) {
                    detail.setTaxValue(detail.getTaxInvalue().subtract(detail.getAmount()));
                }
            }
        }
        return handles;
    }

    /**
     * 发货单及收货单所收的发货明细置为已收货
     */
    private void markArrivalReceived(String arrivalId, List<BizReceiptDetail> detailList) {
        // The note's status is set to 3 no matter how many of its lines this receipt lists.
        arrivalManager.update(new LambdaUpdateWrapper<Arrival>().set(Arrival::getStatus, ARRIVAL_RECEIVED).eq(Arrival::getId, arrivalId));
        // Only lines that name a delivery-note line are marked, and an empty set skips the update.
        List<String> arrivalDetailIds = detailList == null ? new ArrayList<>() : detailList.stream()
                .map(BizReceiptDetail::getArrivalDetailId).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
        if (!arrivalDetailIds.isEmpty()) {
            arrivalDetailManager.update(new LambdaUpdateWrapper<ArrivalDetail>().set(ArrivalDetail::getStatus, ARRIVAL_DETAIL_RECEIVED)
                    .in(ArrivalDetail::getId, arrivalDetailIds));
        }
    }

    /**
     * 逻辑删除收货单及其明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<String> ids) {
        // A null or empty list returns early, so no update runs with an empty id list.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<BizReceipt> wrapper = new LambdaUpdateWrapper<>();
        // Receipts and their lines are flagged IS_DELE_ = 1 together in one transaction.
        wrapper.set(BizReceipt::getIsDele, "1").in(BizReceipt::getId, ids);
        super.update(wrapper);
        LambdaUpdateWrapper<BizReceiptDetail> detailWrapper = new LambdaUpdateWrapper<>();
        detailWrapper.set(BizReceiptDetail::getIsDele, "1").in(BizReceiptDetail::getReceiptId, ids);
        receiptDetailManager.update(detailWrapper);
    }

    /**
     * 收货单及其明细的状态（1：已收货，2：已对账）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatus(String id, Integer type) {
        // The same type is written to the header and all of its lines, deleted or not, with no
        // check of the current status.
        super.update(new LambdaUpdateWrapper<BizReceipt>().set(BizReceipt::getStatus, type).eq(BizReceipt::getId, id));
        receiptDetailManager.update(new LambdaUpdateWrapper<BizReceiptDetail>().set(BizReceiptDetail::getStatus, type)
                .eq(BizReceiptDetail::getReceiptId, id));
    }

    /**
     * 按供应商分组：每个供应商一行，金额为其收货单金额合计
     */
    @Override
    public PageList<BizReceipt> pageVendorGroup(QueryFilter<BizReceipt> dtParam) {
        dtParam.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        QueryWrapper<BizReceipt> wrapper = convert2Wrapper(dtParam, currentModelClass());
        // The IS_DELE_ filter is added before the wrapper is built, so it is a WHERE condition
        // ahead of GROUP BY VENDOR_ID_.
        wrapper.groupBy("VENDOR_ID_");
        return new PageList<>(baseMapper.pageVendorGroup(convert2IPage(dtParam.getPageBean()), wrapper));
    }

    /**
     * Null values are skipped and an empty list gives ZERO. Example: 1.5, null and 2 give 3.5.
     */
    private static BigDecimal sum(List<BizReceiptDetail> details, Function<BizReceiptDetail, BigDecimal> getter) {
        return details.stream().map(getter).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
