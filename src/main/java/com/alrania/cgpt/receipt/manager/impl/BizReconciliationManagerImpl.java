/*
 * Loads, saves, deletes and publishes reconciliation statements together with their detail lines,
 * attachments and the receipts they cover. saveVo fills defaults for a new statement and totals
 * the detail amounts into the header. It writes the header first, because details, receipts and
 * attachments are all keyed by its id. It then rebuilds the details and marks each referenced
 * receipt as reconciled, all in one transaction. getDetail assembles the full statement, which
 * pushToZfpt serialises and posts to the payment platform before flagging the row as synced.
 * Deletion and status changes are bulk updates by id rather than physical removal.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.order.client.PayClient;
import com.alrania.cgpt.receipt.dao.BizReconciliationDao;
import com.alrania.cgpt.receipt.manager.BizReceiptManager;
import com.alrania.cgpt.receipt.manager.BizReconciliationDetailManager;
import com.alrania.cgpt.receipt.manager.BizReconciliationManager;
import com.alrania.cgpt.receipt.model.BizReconciliation;
import com.alrania.cgpt.receipt.model.BizReconciliationDetail;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 对账单表 服务实现类；对账单经 HTTP 推送到支付平台
 * </p>
 *
 */
@Service
public class BizReconciliationManagerImpl extends BaseManagerImpl<BizReconciliationDao, BizReconciliation> implements BizReconciliationManager {

    /** 对账单状态：未发布 */
    private static final int STATUS_UNPUBLISHED = 1;

    /** 对账类型：竞价服务费 */
    private static final int REC_TYPE_DEFAULT = 1;

    /** 同步到支付平台状态：已同步 */
    private static final int SYNCED = 1;

    /** 收货单状态：已对账 */
    private static final int RECEIPT_RECONCILED = 2;

    /**
     * Used only to draw the next statement number from the "cgpt_dzdh" sequence when a new
     * statement is saved.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private BizReconciliationDetailManager reconciliationDetailManager;
    @Autowired
    private BizReceiptManager receiptManager;
    @Autowired
    private AccessoryService accessoryService;

    /**
     * Supplies the system code added to every pushed body and performs the HTTP post in
     * pushToZfpt.
     */
    @Autowired
    private PayClient payClient;

    @Override
    public BizReconciliation getDetail(String id) {
        // Returns null when no row has this id; in that case no details or attachments are looked
        // up.
        BizReconciliation reconciliation = super.getById(id);
        if (reconciliation != null) {
            // Details are matched on the statement id as their parent, and attachments on the
            // statement id as their source, which is the same key saveVo writes into each
            // attachment.
            reconciliation.setIsdDetail(reconciliationDetailManager.getByPid(id));
            reconciliation.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        }
        return reconciliation;
    }

    /**
     * 逻辑删除对账单及其明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<String> ids) {
        // A null or empty list returns before any update, so no empty IN clause is built.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<BizReconciliation> wrapper = new LambdaUpdateWrapper<>();
        // Header and detail rows are only flagged with isDele "1". Both updates share the
        // transaction, so if flagging the details fails, the headers are rolled back too.
        wrapper.set(BizReconciliation::getIsDele, "1").in(BizReconciliation::getId, ids);
        super.update(wrapper);
        LambdaUpdateWrapper<BizReconciliationDetail> detailWrapper = new LambdaUpdateWrapper<>();
        detailWrapper.set(BizReconciliationDetail::getIsDele, "1").in(BizReconciliationDetail::getRecId, ids);
        reconciliationDetailManager.update(detailWrapper);
    }

    /**
     * 保存对账单。新单：生成对账单号、记创建日期、未发布、对账类型默认竞价服务费，采购商用户及公司未填时为当前用户与公司。
     * 每次保存记最后修改日期；金额、税额为明细合计；明细先删后存（带对账单号与类型）；所对收货单置为已对账；附件关联到对账单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveVo(BizReconciliation reconciliation) {
        // Read before saving because a null list and an empty list differ below: null leaves
        // stored details alone, while an empty list removes them.
        List<BizReconciliationDetail> details = reconciliation.getIsdDetail();
        LocalDateTime now = LocalDateTime.now();
        // The defaults below apply only to a new statement; an update keeps its stored number and
        // creation date.
        if (BeanUtils.isEmpty(reconciliation.getId())) {
            reconciliation.setIsdCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_dzdh"));
            reconciliation.setIsdCreatedate(now);
            if (reconciliation.getStatus() == null) {
                reconciliation.setStatus(STATUS_UNPUBLISHED);
            }
            if (reconciliation.getRecType() == null) {
                reconciliation.setRecType(REC_TYPE_DEFAULT);
            }
            // The three user fields are filled together from the current login only when the user
            // id is empty, so a caller-supplied user is never mixed with the current one.
            if (BeanUtils.isEmpty(reconciliation.getMatUserId())) {
                reconciliation.setMatUserId(ContextUtil.getCurrentUserId());
                reconciliation.setMatUserAccount(ContextUtil.getCurrentUserAccount());
                reconciliation.setMatUserName(ContextUtil.getCurrentUserName());
            }
            IGroup org = ContextUtil.getCurrentGroup();
            // The company fields fall back to the current group only when one is present; with no
            // group they stay empty.
            if (BeanUtils.isEmpty(reconciliation.getMatCompanyId()) && org != null) {
                reconciliation.setMatCompanyId(org.getGroupId());
                reconciliation.setMatCompany(org.getGroupCode());
                reconciliation.setMatCompanyName(org.getName());
            }
        }
        reconciliation.setIsdLastchgdate(now);
        // Totals are recomputed only from a non-empty list. For example, details of 100.00, null
        // and 50.50 give 150.50, while a null or empty list keeps the amounts the caller sent.
        if (BeanUtils.isNotEmpty(details)) {
            reconciliation.setAmount(sum(details, BizReconciliationDetail::getIsdAmount));
            reconciliation.setTaxAmount(sum(details, BizReconciliationDetail::getTaxValue));
            reconciliation.setTotalAmount(sum(details, BizReconciliationDetail::getTaxInvalue));
        }
        super.saveOrUpdate(reconciliation);
        // Re-read so that the number, type and receipt id come from the stored row, which matters
        // on update when the caller may not resend them. This relies on saveOrUpdate having set
        // the id on a new entity.
        BizReconciliation saved = super.getById(reconciliation.getId());
        // The set keeps insertion order and drops repeats, so a receipt shared by the header and
        // several details is marked only once.
        Set<String> receiptIds = new LinkedHashSet<>();
        if (BeanUtils.isNotEmpty(saved.getReceiptId())) {
            receiptIds.add(saved.getReceiptId());
        }
        if (details != null) {
            // Old details are removed first and the list is then saved anew, so the stored details
            // equal the list passed in.
            reconciliationDetailManager.removeByPid(saved.getId());
            for (BizReconciliationDetail detail : details) {
                detail.setRecId(saved.getId());
                detail.setRecCode(saved.getIsdCode());
                if (detail.getRecType() == null) {
                    detail.setRecType(saved.getRecType());
                }
                // A detail without its own receipt inherits the header's receipt; only non-empty
                // receipt ids are then collected.
                if (BeanUtils.isEmpty(detail.getReceiptId())) {
                    detail.setReceiptId(saved.getReceiptId());
                }
                if (BeanUtils.isNotEmpty(detail.getReceiptId())) {
                    receiptIds.add(detail.getReceiptId());
                }
            }
            reconciliationDetailManager.saveBatch(details);
        }
        // Runs even when details is null, so the header's own receipt is still marked reconciled.
        receiptIds.forEach(receiptId -> receiptManager.updateStatus(receiptId, RECEIPT_RECONCILED));
        List<Accessory> accessoryList = reconciliation.getAccessoryList();
        if (BeanUtils.isNotEmpty(accessoryList)) {
            // Each attachment is pointed at the saved id, which is how getDetail finds it again.
            accessoryList.forEach(a -> a.setSourceId(saved.getId()));
            accessoryService.saveBatch(accessoryList);
        }
        return saved.getId();
    }

    /**
     * @param id 以逗号分隔的对账单ID
     */
    @Override
    public void updateStatus(String id, Integer type) {
        // Each comma-separated piece is matched as an exact id, so "a,b" updates rows a and b. The
        // id must not be null, since it is split directly.
        LambdaUpdateWrapper<BizReconciliation> wrapper = new LambdaUpdateWrapper<>();
        wrapper.set(BizReconciliation::getStatus, type).set(BizReconciliation::getIsdLastchgdate, LocalDateTime.now())
                .in(BizReconciliation::getId, Arrays.asList(id.split(",")));
        super.update(wrapper);
    }

    /**
     * 对账单连同明细推送到支付平台（本系统标识 sysCode），推送成功的记为已同步
     */
    @Override
    public void pushToZfpt(List<String> ids) {
        // Not transactional: each statement is marked synced right after its own post, so
        // statements handled before a failing id stay marked.
        for (String id : ids) {
            BizReconciliation reconciliation = getDetail(id);
            if (reconciliation == null) {
                throw new BaseException("对账单不存在：" + id);
            }
            // Attachments are dropped from the body, while the details set by getDetail stay in
            // it.
            JSONObject body = JSONUtil.parseObj(reconciliation);
            body.remove("accessoryList");
            body.set("sysCode", payClient.getSysCode());
            payClient.post("/reconciliation/push", body);
            // Reached only when post returns without throwing.
            super.update(new LambdaUpdateWrapper<BizReconciliation>().set(BizReconciliation::getSyncStatus, SYNCED)
                    .eq(BizReconciliation::getId, id));
        }
    }

    /**
     * Null amounts are skipped and the sum starts at zero, so a list holding only nulls gives 0.
     */
    private static BigDecimal sum(List<BizReconciliationDetail> details, Function<BizReconciliationDetail, BigDecimal> getter) {
        return details.stream().map(getter).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
