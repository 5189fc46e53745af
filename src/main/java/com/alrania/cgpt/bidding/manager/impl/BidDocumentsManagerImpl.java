/*
 * Manages suppliers' bid documents, per project approval and quotation round, together with their
 * attachments. Saving fills defaults from the project's bidding notice and the current company,
 * then relinks attachments in one transaction. Signing sends one attachment to the electronic
 * signature platform through EsignClient and stores the platform id and status on it.
 * getAllSignStatus reads those statuses, and deletion only flips the isDele flag.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BidDocumentsDao;
import com.alrania.cgpt.bidding.manager.BidDocumentsManager;
import com.alrania.cgpt.bidding.model.BidDocuments;
import com.alrania.cgpt.contract.client.EsignClient;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

/**
 * 投标文件 业务实现类：供应商按立项、轮次上传投标文件（附件），电子投标文件经电子签章平台签署，
 * 签署状态由平台回调写到附件上
 */
@Service
public class BidDocumentsManagerImpl extends BaseManagerImpl<BidDocumentsDao, BidDocuments> implements BidDocumentsManager {

    /** 文件类型：电子投标 */
    private static final int BID_TYPE_ELECTRONIC = 1;

    @Autowired
    private AccessoryService accessoryService;
    @Autowired
    private BiddingNoticeHelper noticeHelper;
    @Autowired
    private EsignClient esignClient;
    /** 投标文件签署状态变化时平台回调本系统（通用附件）的地址 */
    @Value("${esign.docCallbackUrl}")
    private String docCallbackUrl;

    @Override
    public PageList<BidDocuments> queryAllByPage(QueryFilter<BidDocuments> queryFilter) {
        // Appended to the caller's filter object, so only undeleted rows are listed; calling again
        // with the same filter adds the condition again.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<BidDocuments> result = new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass())));
        // Attachments are loaded with one lookup per row of the page.
        result.getRows().forEach(s -> s.setAccessoryList(accessoryService.getAccessoryBySourceId(s.getId())));
        return result;
    }

    /**
     * 保存投标文件：新增时供应商默认当前公司、轮次默认立项当前轮次、类型默认电子投标，记上传时间；
     * 附件关联到投标文件，不在本次列表中的原附件删除
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(BidDocuments entity) {
        // Defaults apply only when the id is empty, i.e. a new record. On new records the project
        // type always comes from the notice.
        if (BeanUtils.isEmpty(entity.getId())) {
            BiddingNoticeHelper.Notice notice = noticeHelper.notice(entity.getProjectApprovalId());
            entity.setProjectApprovalType(notice.getType());
            if (BeanUtils.isEmpty(entity.getSupplierId())) {
                entity.setSupplierId(ContextUtil.getCurrentOrgId());
            }
            if (entity.getQuotationRounds() == null) {
                entity.setQuotationRounds(notice.getRound());
            }
            if (entity.getBidType() == null) {
                entity.setBidType(BID_TYPE_ELECTRONIC);
            }
        }
        // Upload time is refreshed on every save, not only on creation.
        entity.setUploadTime(LocalDateTime.now());
        // Must run before the attachments are linked, since a new record gets its id only from
        // this save. With rollback on any Exception, a failure while linking also undoes the save.
        super.saveOrUpdate(entity);
        BizUtils.saveAccessories(accessoryService, entity.getId(), entity.getAccessoryList());
    }

    /**
     * 供应商在立项（该轮）的投标文件是否全部完成（0：未完成，1：已完成）：须有投标文件及其附件，
     * 电子投标文件的附件须在电子签章平台签署完成
     */
    @Override
    public Integer getAllSignStatus(BidDocuments entity) {
        LambdaQueryWrapper<BidDocuments> docQW = new LambdaQueryWrapper<>();
        // Type and round filter only when given, so a null round checks the supplier's documents
        // across all rounds. The supplier defaults to the current organisation.
        docQW.eq(BidDocuments::getProjectApprovalId, entity.getProjectApprovalId())
                .eq(entity.getProjectApprovalType() != null, BidDocuments::getProjectApprovalType, entity.getProjectApprovalType())
                .eq(BidDocuments::getSupplierId, BeanUtils.isEmpty(entity.getSupplierId()) ? ContextUtil.getCurrentOrgId() : entity.getSupplierId())
                .eq(entity.getQuotationRounds() != null, BidDocuments::getQuotationRounds, entity.getQuotationRounds())
                .eq(BizNoModel::getIsDele, "0");
        List<BidDocuments> docs = super.list(docQW);
        if (docs.isEmpty()) {
            return 0;
        }
        int files = 0;
        for (BidDocuments doc : docs) {
            List<Accessory> accessories = accessoryService.getAccessoryBySourceId(doc.getId());
            files += accessories.size();
            // A document with no type counts as electronic and must be signed.
            boolean electronic = doc.getBidType() == null || doc.getBidType() == BID_TYPE_ELECTRONIC;
            // One unsigned attachment on any electronic document ends the check with 0; paper
            // documents only add to the file count.
            if (electronic && accessories.stream().anyMatch(s -> !signed(s.getSignStatus()))) {
                return 0;
            }
        }
        // A paper document with one file plus an electronic one with two signed files gives files
        // = 3 and result 1. Documents with no files at all give 0.
        return files > 0 ? 1 : 0;
    }

    private boolean signed(String signStatus) {
        // Either value counts as finished signing; null or any other status counts as unsigned.
        return "COMPLETE".equals(signStatus) || "FINISHED".equals(signStatus);
    }

    /**
     * 逻辑删除
     *
     * @param ids 以逗号分隔的ID
     */
    @Override
    public void removeByIds(String ids) {
        // Splits on commas, trims and drops blanks, so "a, ,b" gives [a, b]. A null ids string
        // throws NullPointerException.
        List<String> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
        if (idList.isEmpty()) {
            // With no ids, no update runs, so the IN condition never gets an empty value list.
            return;
        }
        // Only the flag changes; the attachments of deleted documents stay in place.
        super.update(new LambdaUpdateWrapper<BidDocuments>().set(BizNoModel::getIsDele, "1").in(BidDocuments::getId, idList));
    }

    /**
     * 投标文件（附件）推送电子签章平台签署：生成签署文件（签署方为投标供应商）并发起签署，
     * 附件记下平台文件编号、签署中状态；回调地址为通用附件的签署完成回调
     *
     * @param id 投标文件附件ID
     * @return 签署地址
     */
    @Override
    public String sendDocSign(String id) throws Exception {
        Accessory accessory = accessoryService.getById(id);
        // All checks run before any call to the platform: the attachment must exist, belong to an
        // undeleted bid document and not be signed yet.
        if (accessory == null) {
            throw new BaseException("文件【" + id + "】不存在");
        }
        BidDocuments doc = BeanUtils.isEmpty(accessory.getSourceId()) ? null : super.getById(accessory.getSourceId());
        if (doc == null || "1".equals(doc.getIsDele())) {
            throw new BaseException("文件【" + accessory.getOriginalName() + "】不是投标文件");
        }
        if (signed(accessory.getSignStatus())) {
            throw new BaseException("文件【" + accessory.getOriginalName() + "】已签署完成");
        }
        BiddingNoticeHelper.Notice notice = noticeHelper.notice(doc.getProjectApprovalId());
        IGroup org = ContextUtil.getCurrentGroup();
        // Without a current group, the supplier id is used as the signing party's name.
        String tenantName = org == null ? doc.getSupplierId() : org.getName();
        // Falls back to the stored file name when the original name is null.
        String subject = Objects.toString(accessory.getOriginalName(), accessory.getFileName());
        JSONArray signatories = new JSONArray();
        signatories.add(new JSONObject().set("tenantName", tenantName).set("receiverName", ContextUtil.getCurrentUserName()).set("contact", ""));
        // A null code, title or URL becomes empty text, while an unset round prints as "null".
        String content = "投标文件：" + subject + "\n立项：" + Objects.toString(notice.getCode(), "") + " " + Objects.toString(notice.getTitle(), "")
                + "\n报价轮次：" + doc.getQuotationRounds() + "\n投标供应商：" + tenantName + "\n文件地址：" + Objects.toString(accessory.getUrl(), "");
        // sn is the attachment id, and callbackUrl is the configured callback address.
        JSONObject body = new JSONObject().set("subject", subject).set("sn", accessory.getId()).set("callbackUrl", docCallbackUrl)
                .set("content", content).set("signatories", signatories);
        // The draft must come first, because send needs the id the draft returns.
        String threeContractId = esignClient.draft(body).getStr("id");
        JSONObject sent = esignClient.send(threeContractId);
        // getAllSignStatus later reads the status stored here.
        accessoryService.update(new LambdaUpdateWrapper<Accessory>().set(Accessory::getThreeContractId, threeContractId)
                .set(Accessory::getSignStatus, sent.getStr("status")).eq(Accessory::getId, id));
        JSONArray signUrls = sent.getJSONArray("signUrls");
        // Returns the first signing URL, or null when the platform returns none.
        return signUrls == null || signUrls.isEmpty() ? null : signUrls.getJSONObject(0).getStr("signUrl");
    }
}
