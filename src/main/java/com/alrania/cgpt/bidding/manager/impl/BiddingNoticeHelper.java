/*
 * Reads a bidding approval by ID, trying the material approval table first and the project
 * approval table second, and copies the fields both share into one Notice or Detail view so that
 * quoting and evaluation code need not branch on the type. notice() and detail() throw when
 * neither table holds a row whose delete flag is other than "1". evaluable() builds on notice()
 * and also requires bid status 5 or 6. markEvaluated() takes a Notice from notice() or evaluable()
 * and uses its type to choose which pair of tables it updates.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.dao.ProjectApprovalDetailsDao;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.dao.MatApprovalDetailsDao;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collection;

import lombok.Data;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 竞价各环节共用：按立项ID读取物资立项（1）或项目立项（2）及其明细，更新评标后的状态
 */
@Component
public class BiddingNoticeHelper {

    /** 立项类型：物资 */
    public static final int TYPE_MAT = 1;
    /** 立项类型：项目 */
    public static final int TYPE_PROJECT = 2;

    /**
     * DAOs for the two approval tables and their detail tables; each lookup below queries the
     * material side before the project side.
     */
    @Autowired
    private MatApprovalDao matApprovalDao;
    @Autowired
    private MatApprovalDetailsDao matApprovalDetailsDao;
    @Autowired
    private ProjectApprovalDao projectApprovalDao;
    @Autowired
    private ProjectApprovalDetailsDao projectApprovalDetailsDao;

    /**
     * 立项（物资或项目），不存在或已删除时报错
     */
    public Notice notice(String noticeId) {
        // The material table is searched first, so an ID present in both tables resolves as a
        // material approval. A row whose delete flag is "1" counts as missing, and the project
        // table is then tried.
        MatApproval mat = BeanUtils.isEmpty(noticeId) ? null : matApprovalDao.selectById(noticeId);
        if (mat != null && !"1".equals(mat.getIsDele())) {
            Notice n = new Notice();
            n.setId(mat.getId());
            n.setType(TYPE_MAT);
            // The code comes from the project number here, but from the notice code on the project
            // side.
            n.setCode(mat.getProjectNumber());
            n.setTitle(mat.getNoticeTitle());
            fill(n, mat.getQuotationRoundsNum(), mat.getBidStatus(), mat.getCalibraStatus(), mat.getProcureType(), mat.getIsTax(),
                    mat.getQuotationMethod(), mat.getQuotationTemplate());
            n.setProcureOrgId(mat.getProcureOrgId());
            n.setProcureOrgCode(mat.getProcureOrgCode());
            n.setProcureOrgName(mat.getProcureOrgName());
            n.setBiddingEndTime(mat.getBiddingEndTime());
            return n;
        }
        // Reached only when the material row is absent or deleted.
        ProjectApproval pro = BeanUtils.isEmpty(noticeId) ? null : projectApprovalDao.selectById(noticeId);
        if (pro != null && !"1".equals(pro.getIsDele())) {
            Notice n = new Notice();
            n.setId(pro.getId());
            n.setType(TYPE_PROJECT);
            n.setCode(pro.getNoticeCode());
            n.setTitle(pro.getNoticeTitle());
            fill(n, pro.getQuotationRoundsNum(), pro.getBidStatus(), pro.getCalibraStatus(), pro.getProcureType(), pro.getIsTax(),
                    pro.getQuotationMethod(), pro.getQuotationTemplate());
            n.setProcureOrgId(pro.getProcureOrgId());
            n.setProcureOrgCode(pro.getProcureOrgCode());
            n.setProcureOrgName(pro.getProcureOrgName());
            n.setBiddingEndTime(pro.getBiddingEndTime());
            return n;
        }
        // The message shows the raw ID because no row was found to supply a code.
        throw new BaseException("立项【" + noticeId + "】不存在或已删除");
    }

    /**
     * Shared by both branches of notice(), so the two sources fill the round, status and quotation
     * fields the same way.
     */
    private void fill(Notice n, Integer round, Integer bidStatus, Integer calibraStatus, Integer procureType, Integer isTax,
                      Integer quotationMethod, String template) {
        // A missing round count defaults to 1, so a new approval quotes in round 1; for example
        // null becomes 1 and 3 stays 3. Quote rows are matched on this value.
        n.setRound(round == null ? 1 : round);
        n.setBidStatus(bidStatus);
        n.setCalibraStatus(calibraStatus);
        n.setProcureType(procureType);
        n.setIsTax(isTax);
        n.setQuotationMethod(quotationMethod);
        n.setQuotationTemplate(template);
    }

    /**
     * 评标前提：立项已开标（已开标或已评标），未流标、未定标
     */
    public Notice evaluable(String noticeId) {
        Notice n = notice(noticeId);
        // Only bid status 5 (opened) or 6 (evaluated) passes. Any other value, including null,
        // throws; for example 7 is rejected.
        if (!Integer.valueOf(5).equals(n.getBidStatus()) && !Integer.valueOf(6).equals(n.getBidStatus())) {
            throw new BaseException("立项【" + n.getCode() + "】未开标或已结束评标，无法评标");
        }
        return n;
    }

    /**
     * 立项明细（物资或项目），不存在或已删除时报错
     */
    public Detail detail(String detailId) {
        // Same lookup order and delete rule as notice(): material detail first, then project
        // detail.
        MatApprovalDetails mat = BeanUtils.isEmpty(detailId) ? null : matApprovalDetailsDao.selectById(detailId);
        if (mat != null && !"1".equals(mat.getIsDele())) {
            Detail d = new Detail();
            d.setId(mat.getId());
            d.setNoticeId(mat.getNoticeId());
            d.setMatId(mat.getMatId());
            d.setMatPlatcode(mat.getMatPlatcode());
            d.setMatCategoryCode(mat.getMatCategoryCode());
            d.setMatCode(mat.getMatCode());
            d.setMatName(mat.getMatName());
            d.setMatMaterial(mat.getMatMaterial());
            d.setMatSpec(mat.getMatSpec());
            d.setMatNum(mat.getMatNum());
            d.setMatUnit(mat.getMatUnit());
            d.setMatBrand(mat.getMatBrand());
            d.setMatBaseExt(mat.getMatBaseExt());
            d.setMatOtherExt(mat.getMatOtherExt());
            // Material details set no planned price and no tax flag, so both stay null in the
            // Detail, and quote() then falls back to the notice's tax flag.
            d.setTaxRate(mat.getTaxRate());
            return d;
        }
        ProjectApprovalDetails pro = BeanUtils.isEmpty(detailId) ? null : projectApprovalDetailsDao.selectById(detailId);
        if (pro != null && !"1".equals(pro.getIsDele())) {
            Detail d = new Detail();
            d.setId(pro.getId());
            d.setNoticeId(pro.getNoticeId());
            d.setMatId(pro.getMatId());
            d.setMatPlatcode(pro.getMatPlatcode());
            d.setMatCategoryCode(pro.getMatCategoryCode());
            d.setMatCode(pro.getMatCode());
            d.setMatName(pro.getMatName());
            d.setMatMaterial(pro.getMatMaterial());
            d.setMatSpec(pro.getMatSpec());
            d.setMatNum(pro.getMatNum());
            d.setMatUnit(pro.getMatUnit());
            d.setPlannedPrice(pro.getPlannedPrice());
            d.setMatBrand(pro.getMatBrand());
            d.setMatBaseExt(pro.getMatBaseExt());
            d.setMatOtherExt(pro.getMatOtherExt());
            d.setIsTax(pro.getIsTax());
            d.setTaxRate(pro.getTaxRate());
            return d;
        }
        // As in notice(), the raw ID is reported because nothing was found.
        throw new BaseException("立项明细【" + detailId + "】不存在或已删除");
    }

    /**
     * 评标后：明细置为已评标（2），已开标的立项置为已评标（6）
     */
    public void markEvaluated(Notice notice, Collection<String> detailIds) {
        // Any type other than TYPE_MAT goes to the project tables. detailIds must not be null.
        if (notice.getType() == TYPE_MAT) {
            // An empty collection skips the detail update but still advances the approval status.
            if (!detailIds.isEmpty()) {
                // Among the given IDs, only non-deleted detail rows are set to 2.
                matApprovalDetailsDao.update(null, new LambdaUpdateWrapper<MatApprovalDetails>()
                        .set(MatApprovalDetails::getBidStatus, 2).in(MatApprovalDetails::getId, detailIds).eq(BizModel::getIsDele, "0"));
            }
            // The eq on status 5 makes this a conditional update. An approval already at 6, or in
            // any other status, is left unchanged, so repeated calls after later evaluations leave
            // the header as it is.
            matApprovalDao.update(null, new LambdaUpdateWrapper<MatApproval>()
                    .set(MatApproval::getBidStatus, 6).eq(MatApproval::getId, notice.getId()).eq(MatApproval::getBidStatus, 5));
        } else {
            if (!detailIds.isEmpty()) {
                projectApprovalDetailsDao.update(null, new LambdaUpdateWrapper<ProjectApprovalDetails>()
                        .set(ProjectApprovalDetails::getBidStatus, 2).in(ProjectApprovalDetails::getId, detailIds).eq(BizModel::getIsDele, "0"));
            }
            projectApprovalDao.update(null, new LambdaUpdateWrapper<ProjectApproval>()
                    .set(ProjectApproval::getBidStatus, 6).eq(ProjectApproval::getId, notice.getId()).eq(ProjectApproval::getBidStatus, 5));
        }
    }

    /**
     * 立项的公共信息
     */
    @Data
    public static class Notice {
        private String id;
        /**
         * TYPE_MAT or TYPE_PROJECT; decides which tables markEvaluated writes.
         */
        private int type;
        private String code;
        private String title;
        /**
         * Never null when built by notice(), which defaults it to 1.
         */
        private Integer round;
        /**
         * 5 and 6 are the only statuses evaluable() accepts.
         */
        private Integer bidStatus;
        private Integer calibraStatus;
        private Integer procureType;
        private Integer isTax;
        private Integer quotationMethod;
        private String quotationTemplate;
        private String procureOrgId;
        private String procureOrgCode;
        private String procureOrgName;
        /**
         * quote() refuses auction quotes after this time; when it is null the auction has no
         * deadline.
         */
        private LocalDateTime biddingEndTime;
    }

    /**
     * 立项明细的公共信息
     */
    @Data
    public static class Detail {
        private String id;
        /**
         * ID of the owning approval; quote() compares it with the notice ID to reject details that
         * belong to another approval.
         */
        private String noticeId;
        private String matId;
        private String matPlatcode;
        private String matCategoryCode;
        private String matCode;
        private String matName;
        private String matMaterial;
        private String matSpec;
        private BigDecimal matNum;
        private String matUnit;
        /**
         * Filled only from project details.
         */
        private BigDecimal plannedPrice;
        private String matBrand;
        private String matBaseExt;
        private String matOtherExt;
        /**
         * Filled only from project details; when it is null, quote() uses the notice's tax flag.
         */
        private Integer isTax;
        private Integer taxRate;
    }
}
