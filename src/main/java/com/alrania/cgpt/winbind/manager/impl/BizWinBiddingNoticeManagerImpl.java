/*
 * Service for deal notices together with their detail rows and attachments. Saving fills defaults
 * for new notices, replaces the detail list wholesale and links attachments. Publishing marks the
 * notice and its details pending (2), stamps the send time, saves through the same path, then
 * reloads the notice and pushes a summary to the portal. Status changes and logical deletes touch
 * the notice and its details inside one transaction. Details go through
 * BizWinBiddingNoticeDetaileManager, attachments through AccessoryService, and the portal call
 * through ForeignCallService.
 */
package com.alrania.cgpt.winbind.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.foreignApi.service.ForeignCallService;
import com.alrania.cgpt.foreignApi.vo.MhSucBidNoticeVO;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.winbind.dao.BizWinBiddingNoticeDao;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticeDetaileManager;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticeManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 成交通知 服务实现类；发布的成交通知经 HTTP 推送到门户的成交公告
 */
@Service
public class BizWinBiddingNoticeManagerImpl extends BaseManagerImpl<BizWinBiddingNoticeDao, BizWinBiddingNotice> implements BizWinBiddingNoticeManager {

    /** 状态：已发布（已确认） */
    private static final int STATUS_CONFIRMED = 1;

    /** 状态：待确认 */
    private static final int STATUS_PENDING = 2;

    /** 状态：草稿 */
    private static final int STATUS_DRAFT = 3;

    /** 立项类型：物料 */
    private static final int NOTICE_TYPE_MAT = 1;

    /** 立项类型：项目 */
    private static final int NOTICE_TYPE_PRO = 2;

    /** 门户成交公告所属类别：物资类 */
    private static final int MH_CATEGORY_MAT = 3;

    /** 门户成交公告状态：已发布 */
    private static final int MH_RELEASED = 1;

    /**
     * Detail rows are read, replaced and bulk-updated through this manager, linked to the notice
     * by WIN_NOTICE_ID_.
     */
    @Autowired
    private BizWinBiddingNoticeDetaileManager winBiddingNoticeDetaileManager;
    @Autowired
    private AccessoryService accessoryService;
    /**
     * Called inside the publish transaction, so if it throws an exception, the saved notice and
     * detail changes roll back.
     */
    @Autowired
    private ForeignCallService foreignCallService;

    /**
     * 逻辑删除成交通知及其明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeIdList(List<String> idList) {
        LambdaUpdateWrapper<BizWinBiddingNotice> wrapper = new LambdaUpdateWrapper<>();
        // The notices are flagged first, then every detail whose WIN_NOTICE_ID_ is in the list;
        // both updates share one transaction, so a failure undoes both.
        wrapper.set(BizWinBiddingNotice::getIsDele, "1").in(BizWinBiddingNotice::getId, idList);
        super.update(wrapper);
        LambdaUpdateWrapper<BizWinBiddingNoticeDetaile> detailWrapper = new LambdaUpdateWrapper<>();
        detailWrapper.set(BizWinBiddingNoticeDetaile::getIsDele, "1").in(BizWinBiddingNoticeDetaile::getWinNoticeId, idList);
        winBiddingNoticeDetaileManager.update(detailWrapper);
    }

    @Override
    public BizWinBiddingNotice getDetailById(String id) {
        BizWinBiddingNotice notice = super.getById(id);
        // An unknown ID returns null. Otherwise the live details, and the attachments whose source
        // ID is this notice, are set on the entity.
        if (notice != null) {
            notice.setWinBiddingNoticeDetailList(winBiddingNoticeDetaileManager.getByPid(id));
            notice.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        }
        return notice;
    }

    /**
     * 保存成交通知：新通知默认草稿、非代采，发布人与采购公司未填时为当前用户与公司；
     * 明细先删后存，未填的立项信息与状态取自通知，合同默认未生成；附件关联到通知
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(BizWinBiddingNotice entity) {
        // Defaults apply only to a new notice (empty ID); on update, none of these fields is
        // filled in.
        if (BeanUtils.isEmpty(entity.getId())) {
            if (entity.getStatus() == null) {
                entity.setStatus(STATUS_DRAFT);
            }
            if (entity.getIsAgencyProcure() == null) {
                entity.setIsAgencyProcure(0);
            }
            // With no user logged in, the account comes back as an empty string, while the ID and
            // name are null.
            if (BeanUtils.isEmpty(entity.getSendUserId())) {
                entity.setSendUserId(ContextUtil.getCurrentUserId());
                entity.setSendUserAccount(ContextUtil.getCurrentUserAccount());
                entity.setSendUserName(ContextUtil.getCurrentUserName());
            }
            IGroup org = ContextUtil.getCurrentGroup();
            // The org fields are filled only when the caller left PROCURE_ORG_ID_ empty and the
            // security context carries an IGroup.
            if (BeanUtils.isEmpty(entity.getProcureOrgId()) && org != null) {
                entity.setProcureOrgId(org.getGroupId());
                entity.setProcureOrgCode(org.getGroupCode());
                entity.setProcureOrgName(org.getName());
            }
        }
        super.saveOrUpdate(entity);
        // The notice is re-read so the details below inherit the stored notice code, name,
        // application and status, not only what the caller sent.
        BizWinBiddingNotice saved = super.getById(entity.getId());
        List<BizWinBiddingNoticeDetaile> details = entity.getWinBiddingNoticeDetailList();
        // A null list leaves existing details untouched. A non-null list replaces them all: the
        // old rows are removed, then the given ones are inserted, so an empty list simply deletes
        // every detail.
        if (details != null) {
            winBiddingNoticeDetaileManager.removeByPid(saved.getId());
            for (BizWinBiddingNoticeDetaile detail : details) {
                detail.setWinNoticeId(saved.getId());
                // Each blank field falls back to the saved notice's value; for example, a detail
                // with no notice code takes the notice's code.
                detail.setNoticeId(BeanUtils.isEmpty(detail.getNoticeId()) ? saved.getNoticeId() : detail.getNoticeId());
                detail.setNoticeCode(BeanUtils.isEmpty(detail.getNoticeCode()) ? saved.getNoticeCode() : detail.getNoticeCode());
                detail.setNoticeName(BeanUtils.isEmpty(detail.getNoticeName()) ? saved.getNoticeName() : detail.getNoticeName());
                detail.setApplicationId(BeanUtils.isEmpty(detail.getApplicationId()) ? saved.getApplicationId() : detail.getApplicationId());
                if (detail.getStatus() == null) {
                    detail.setStatus(saved.getStatus());
                }
                if (detail.getContractGenerateStatus() == null) {
                    detail.setContractGenerateStatus(1);
                }
            }
            winBiddingNoticeDetaileManager.saveBatch(details);
        }
        List<Accessory> accessoryList = entity.getAccessoryList();
        // Attachments are only added through saveBatch; attachments already linked to the notice
        // are not removed here.
        if (BeanUtils.isNotEmpty(accessoryList)) {
            accessoryList.forEach(a -> a.setSourceId(saved.getId()));
            accessoryService.saveBatch(accessoryList);
        }
    }

    /**
     * 成交通知及其明细的状态；确认时记确认时间
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatus(String id, Integer status) {
        // Both tables receive the same now value, so notice and detail confirm times match. Any
        // status other than 1 leaves CONFIRM_TIME_ as it was.
        boolean confirmed = Integer.valueOf(STATUS_CONFIRMED).equals(status);
        LocalDateTime now = LocalDateTime.now();
        super.update(new LambdaUpdateWrapper<BizWinBiddingNotice>().set(BizWinBiddingNotice::getStatus, status)
                .set(confirmed, BizWinBiddingNotice::getConfirmTime, now).eq(BizWinBiddingNotice::getId, id));
        // Only live details are updated, so logically deleted ones keep their old status.
        winBiddingNoticeDetaileManager.update(new LambdaUpdateWrapper<BizWinBiddingNoticeDetaile>()
                .set(BizWinBiddingNoticeDetaile::getStatus, status).set(confirmed, BizWinBiddingNoticeDetaile::getConfirmTime, now)
                .eq(BizWinBiddingNoticeDetaile::getWinNoticeId, id).eq(BizWinBiddingNoticeDetaile::getIsDele, "0"));
    }

    /**
     * 发布成交通知（物资）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pushWinBidNotice(BizWinBiddingNotice entity) {
        publish(entity, NOTICE_TYPE_MAT);
    }

    /**
     * 发布成交通知（项目）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pushWinBidNoticePro(BizWinBiddingNotice entity) {
        publish(entity, NOTICE_TYPE_PRO);
    }

    /**
     * 成交通知连同明细保存为待供应商确认，记发送时间，并作为成交公告推送到门户
     */
    private void publish(BizWinBiddingNotice entity, int noticeType) {
        // A notice type already on the entity takes precedence over the caller's type. For
        // example, pushWinBidNotice on a notice with a null type sets 1, while a notice already
        // typed 2 stays 2.
        if (entity.getNoticeType() == null) {
            entity.setNoticeType(noticeType);
        }
        entity.setStatus(STATUS_PENDING);
        entity.setSendTime(LocalDateTime.now());
        // If the caller sent a detail list, its rows are set to pending and then saved by
        // saveOrUpdateEntity. Without a list, an existing notice's live details are updated
        // directly in the database, and a new notice gets no details.
        if (entity.getWinBiddingNoticeDetailList() != null) {
            entity.getWinBiddingNoticeDetailList().forEach(d -> d.setStatus(STATUS_PENDING));
        } else if (BeanUtils.isNotEmpty(entity.getId())) {
            winBiddingNoticeDetaileManager.update(new LambdaUpdateWrapper<BizWinBiddingNoticeDetaile>()
                    .set(BizWinBiddingNoticeDetaile::getStatus, STATUS_PENDING)
                    .eq(BizWinBiddingNoticeDetaile::getWinNoticeId, entity.getId()).eq(BizWinBiddingNoticeDetaile::getIsDele, "0"));
        }
        // The save must come first, because getDetailById reloads from the database; this way the
        // portal sees the stored details and attachments rather than the request object.
        saveOrUpdateEntity(entity);
        foreignCallService.pushSucBidNoticeToMh(toMhSucBidNotice(getDetailById(entity.getId())));
    }

    /**
     * 门户成交公告：公告编号为立项编号，所属公司为采购公司，成交人为供应商，成交物资与成交价格取自明细
     */
    private MhSucBidNoticeVO toMhSucBidNotice(BizWinBiddingNotice notice) {
        List<BizWinBiddingNoticeDetaile> details = notice.getWinBiddingNoticeDetailList();
        MhSucBidNoticeVO vo = new MhSucBidNoticeVO();
        vo.setProjectCode(notice.getNoticeCode());
        vo.setNoticeTitle(notice.getNoticeTitle());
        vo.setAffCompany(notice.getProcureOrgName());
        vo.setCategory(mhCategory(notice.getNoticeType(), details));
        vo.setTrader(notice.getVendorName());
        // Material names are de-duplicated in first-seen order and joined with the Chinese
        // enumeration comma; for example, A, B, A becomes "A、B".
        vo.setDealMaterial(details.stream().map(BizWinBiddingNoticeDetaile::getMatName).filter(Objects::nonNull)
                .distinct().collect(Collectors.joining("、")));
        // The price is the sum of all non-null winning amounts, starting from zero, so no details
        // gives 0; for example, 100 + null + 50 gives 150.
        vo.setDealPrice(details.stream().map(BizWinBiddingNoticeDetaile::getWinBidAmount).filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        // The deal time is the send time that publish stamped just before saving.
        vo.setDealTime(notice.getSendTime());
        vo.setStatus(MH_RELEASED);
        return vo;
    }

    /**
     * 门户类别（1.工程类，2.处置类，3.物资类，4.服务类，5.设备类）：物料立项为物资类，项目立项按明细类型（1.服务，2.工程，3.设备，4.物资）
     */
    private static Integer mhCategory(Integer noticeType, List<BizWinBiddingNoticeDetaile> details) {
        // Any notice that is not a project notice maps to 3, as does a project with no details or
        // with no type on its first detail. Only the first detail decides the category: type 3
        // maps to 5, while type 4 and any unknown code fall through to the default 3.
        if (!Integer.valueOf(NOTICE_TYPE_PRO).equals(noticeType) || details.isEmpty() || details.get(0).getDetailType() == null) {
            return MH_CATEGORY_MAT;
        }
        switch (details.get(0).getDetailType()) {
            case 1:
                return 4;
            case 2:
                return 1;
            case 3:
                return 5;
            default:
                return MH_CATEGORY_MAT;
        }
    }

    /**
     * 当前采购公司的成交供应商（去重）
     */
    @Override
    public PageList<BizWinBiddingNotice> getWinBidVendor(QueryFilter<BizWinBiddingNotice> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        // The org filter uses the current user's org; with no group in the security context, the
        // ID passed is null.
        queryFilter.addFilter("PROCURE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        QueryWrapper<BizWinBiddingNotice> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // Grouping by VENDOR_ID_ yields one row per vendor, while the selected columns come from
        // the mapper's getWinBidVendor query.
        wrapper.groupBy("VENDOR_ID_");
        return new PageList<>(baseMapper.getWinBidVendor(convert2IPage(queryFilter.getPageBean()), wrapper));
    }
}
