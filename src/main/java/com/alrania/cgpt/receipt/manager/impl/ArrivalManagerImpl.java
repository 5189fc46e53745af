/*
 * Maintains arrival (delivery) notes and their detail lines as one unit. saveVo fills defaults on
 * a new note (serial number, status, sender and vendor company from the login context) and totals
 * detail amounts when the header lacks them. It then saves the header and replaces all of its
 * lines, copying blank line fields from the stored header. removeByIds and updateStatus change the
 * header and its lines inside one transaction. Both paged queries add IS_DELE_ = 0.
 * BizReceiptManagerImpl later sets a note to status 3 when a new receipt refers to it.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.receipt.dao.ArrivalDao;
import com.alrania.cgpt.receipt.manager.ArrivalDetailManager;
import com.alrania.cgpt.receipt.manager.ArrivalManager;
import com.alrania.cgpt.receipt.model.Arrival;
import com.alrania.cgpt.receipt.model.ArrivalDetail;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购发货单表 服务实现类
 * </p>
 *
 */
@Service
public class ArrivalManagerImpl extends BaseManagerImpl<ArrivalDao, Arrival> implements ArrivalManager {

    /** 发货单状态：未发货 */
    private static final int STATUS_UNSENT = 1;

    /** 发货单状态：已发货 */
    private static final int STATUS_SENT = 2;

    /** 发货明细收货状态：未收货 */
    private static final int DETAIL_UNRECEIVED = 1;

    /**
     * Passed to BizUtils to draw the next delivery-note number.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private ArrivalDetailManager arrivalDetailManager;

    @Override
    public Arrival getDetailById(String id) {
        Arrival arrival = super.getById(id);
        // A missing id returns null without a detail lookup; the lines attached are only the
        // non-deleted ones.
        if (arrival != null) {
            arrival.setDetailList(arrivalDetailManager.getByArrivalId(id));
        }
        return arrival;
    }

    /**
     * 保存发货单：新单生成发货单号、未发货，发货人及其公司未填时为当前用户与公司；金额未填时为明细金额合计；
     * 明细先删后存，未填的订单、合同、发货人、发货时间与收货地址取自发货单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveVo(Arrival arrival) {
        List<ArrivalDetail> detailList = arrival.getDetailList();
        // An empty id marks a new note, and only then are a number and defaults assigned, so an
        // edit never draws a fresh code.
        if (BeanUtils.isEmpty(arrival.getId())) {
            // The number comes from the sequence key cgpt_fhdh through the system-config service.
            arrival.setArrivalCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_fhdh"));
            if (arrival.getStatus() == null) {
                arrival.setStatus(STATUS_UNSENT);
            }
            // Sender and vendor company are filled independently, so a caller who gives only the
            // vendor id still gets the current user as sender.
            if (BeanUtils.isEmpty(arrival.getVendorUserId())) {
                arrival.setVendorUserId(ContextUtil.getCurrentUserId());
                arrival.setVendorUserName(ContextUtil.getCurrentUserName());
            }
            IGroup org = ContextUtil.getCurrentGroup();
            // With no current group, the vendor fields stay empty instead of failing.
            if (BeanUtils.isEmpty(arrival.getVendorId()) && org != null) {
                arrival.setVendorId(org.getGroupId());
                arrival.setVendorCode(org.getGroupCode());
                arrival.setVendorName(org.getName());
            }
        }
        // Totals are derived only when the caller left them null; an explicit amount is kept even
        // if it disagrees with the lines. Example: line amounts 100, null and 50 give 150.
        if (BeanUtils.isNotEmpty(detailList)) {
            if (arrival.getAmount() == null) {
                arrival.setAmount(sum(detailList, ArrivalDetail::getAmount));
            }
            if (arrival.getTotalAmount() == null) {
                arrival.setTotalAmount(sum(detailList, ArrivalDetail::getTaxInvalue));
            }
        }
        super.saveOrUpdate(arrival);
        // The note is re-read so the header values copied into lines come from the stored row.
        // This relies on saveOrUpdate having written the id onto arrival for a new note.
        Arrival saved = super.getById(arrival.getId());
        // A null list leaves existing lines untouched; an empty list removes them all and adds
        // none.
        if (detailList != null) {
            // Delete-then-insert means every save replaces the whole line set, so callers must
            // send all lines, not just the changed ones.
            arrivalDetailManager.removeByArrivalId(saved.getId());
            for (ArrivalDetail detail : detailList) {
                detail.setArrivalId(saved.getId());
                // Each blank line field falls back to the header's value, so a header-level order,
                // contract, sender, date or address applies to every line that does not set its
                // own.
                detail.setPurchaseOrderId(BeanUtils.isEmpty(detail.getPurchaseOrderId()) ? saved.getPurchaseOrderId() : detail.getPurchaseOrderId());
                detail.setPurchaseOrderCode(BeanUtils.isEmpty(detail.getPurchaseOrderCode()) ? saved.getPurchaseOrderCode() : detail.getPurchaseOrderCode());
                detail.setContractId(BeanUtils.isEmpty(detail.getContractId()) ? saved.getContractId() : detail.getContractId());
                detail.setVendorUserId(BeanUtils.isEmpty(detail.getVendorUserId()) ? saved.getVendorUserId() : detail.getVendorUserId());
                detail.setVendorUserName(BeanUtils.isEmpty(detail.getVendorUserName()) ? saved.getVendorUserName() : detail.getVendorUserName());
                detail.setVendorPhone(BeanUtils.isEmpty(detail.getVendorPhone()) ? saved.getVendorPhone() : detail.getVendorPhone());
                detail.setArrivalDate(detail.getArrivalDate() == null ? saved.getArrivalDate() : detail.getArrivalDate());
                detail.setUnloadAddress(BeanUtils.isEmpty(detail.getUnloadAddress()) ? saved.getUnloadAddress() : detail.getUnloadAddress());
                // New lines default to unreceived (1); a status the caller sends is kept.
                if (detail.getStatus() == null) {
                    detail.setStatus(DETAIL_UNRECEIVED);
                }
            }
            arrivalDetailManager.saveBatch(detailList);
        }
        return saved.getId();
    }

    /**
     * 逻辑删除发货单及其明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<String> ids) {
        // A null or empty list returns early, so no update runs with an empty id list.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<Arrival> wrapper = new LambdaUpdateWrapper<>();
        // Rows are flagged IS_DELE_ = 1 instead of deleted. Their lines are flagged by arrival id
        // in the same transaction, so both change or neither does.
        wrapper.set(Arrival::getIsDele, "1").in(Arrival::getId, ids);
        super.update(wrapper);
        LambdaUpdateWrapper<ArrivalDetail> detailWrapper = new LambdaUpdateWrapper<>();
        detailWrapper.set(ArrivalDetail::getIsDele, "1").in(ArrivalDetail::getArrivalId, ids);
        arrivalDetailManager.update(detailWrapper);
    }

    /**
     * 修改发货单状态；发货时未记发货时间的记为当前时间
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatus(String id, Integer type) {
        LambdaUpdateWrapper<Arrival> wrapper = new LambdaUpdateWrapper<>();
        // The given type is written as-is, whatever the current status.
        wrapper.set(Arrival::getStatus, type).eq(Arrival::getId, id);
        super.update(wrapper);
        // Only sent (2) stamps a time; a null type never matches.
        if (Objects.equals(type, STATUS_SENT)) {
            LocalDateTime now = LocalDateTime.now();
            // The isNull guards keep any existing date, and the header and lines share one
            // timestamp. Example: if the header has a date but the lines don't, only the lines are
            // stamped.
            super.update(new LambdaUpdateWrapper<Arrival>().set(Arrival::getArrivalDate, now).eq(Arrival::getId, id).isNull(Arrival::getArrivalDate));
            arrivalDetailManager.update(new LambdaUpdateWrapper<ArrivalDetail>().set(ArrivalDetail::getArrivalDate, now)
                    .eq(ArrivalDetail::getArrivalId, id).isNull(ArrivalDetail::getArrivalDate));
        }
    }

    @Override
    public PageList<Arrival> queryByPage(QueryFilter<Arrival> dtParam) {
        // This adds to the caller's filter object, as in the detail manager.
        dtParam.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryByPage(convert2IPage(dtParam.getPageBean()), convert2Wrapper(dtParam, currentModelClass())));
    }

    /**
     * 按供应商分组：每个供应商一行，金额为其发货单金额合计
     */
    @Override
    public PageList<Arrival> pageVendorGroup(QueryFilter<Arrival> dtParam) {
        dtParam.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        // The IS_DELE_ filter is added before the wrapper is built, so it lands in the WHERE
        // clause ahead of GROUP BY VENDOR_ID_.
        QueryWrapper<Arrival> wrapper = convert2Wrapper(dtParam, currentModelClass());
        wrapper.groupBy("VENDOR_ID_");
        return new PageList<>(baseMapper.pageVendorGroup(convert2IPage(dtParam.getPageBean()), wrapper));
    }

    /**
     * Null values are skipped and an empty list gives ZERO. Example: 10.5, null and 2 give 12.5.
     */
    private static BigDecimal sum(List<ArrivalDetail> details, Function<ArrivalDetail, BigDecimal> getter) {
        return details.stream().map(getter).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
