/*
 * Shared data access for material approvals (type 1) and project approvals (type 2), keyed by an
 * approval ID plus an approval type. load and save read and rewrite an approval's quotation
 * template columns, tender document, evaluation experts, invited vendors and qualifications. load
 * passes each result to a consumer supplied by the caller, so the caller decides where each result
 * goes on its own view. Award notices need a fixed order: pendingCalibrations fetches status-1
 * calibration results, then insertWinNotices writes one notice per vendor and moves those results
 * to status 2, so they are not picked up again. The other helpers query quotations and
 * participation and convert quotation templates to and from Excel.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.util.BeanUtils;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.dao.BiddingQuotationTemplateDetailDataDao;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.cgpt.bidding.dao.BizBidOpeningDao;
import com.alrania.cgpt.bidding.dao.CalibrationDetailDao;
import com.alrania.cgpt.bidding.model.BizBidOpening;
import com.alrania.cgpt.bidding.model.CalibrationDetail;
import com.alrania.cgpt.project.dao.UserParticipationDao;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.purchasing.dao.TenderDocumentDao;
import com.alrania.cgpt.purchasing.manager.ApprovalInviteVendorManager;
import com.alrania.cgpt.purchasing.manager.MatApprovalQualificationManager;
import com.alrania.cgpt.purchasing.manager.ProjectEvaluationExpertManager;
import com.alrania.cgpt.purchasing.manager.QuotationTemplateDetailApprovalManager;
import com.alrania.cgpt.purchasing.manager.TenderDocumentConfirmManager;
import com.alrania.cgpt.purchasing.model.ApprovalInviteVendor;
import com.alrania.cgpt.purchasing.model.MatApprovalQualification;
import com.alrania.cgpt.purchasing.model.ProjectEvaluationExpert;
import com.alrania.cgpt.purchasing.model.QuotationTemplateDetailApproval;
import com.alrania.cgpt.purchasing.model.TenderDocument;
import com.alrania.cgpt.purchasing.model.TenderDocumentConfirm;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.cgpt.winbind.dao.BizWinBiddingNoticeDao;
import com.alrania.cgpt.winbind.dao.BizWinBiddingNoticeDetaileDao;
import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * 物料立项（类型 1）与项目立项（类型 2）共用的关联数据处理：按（立项ID、立项类型）读取与重新保存报价模版列、招标文件、
 * 评标专家、邀请供应商、资质要求，开标操作记录，参与记录，定标结果与成交通知
 */
@Component
public class NoticeLinks {

    @Autowired
    private QuotationTemplateDetailApprovalManager quotationTemplateDetailApprovalManager;
    @Autowired
    private ProjectEvaluationExpertManager projectEvaluationExpertManager;
    @Autowired
    private ApprovalInviteVendorManager approvalInviteVendorManager;
    @Autowired
    private MatApprovalQualificationManager matApprovalQualificationManager;
    @Autowired
    private TenderDocumentConfirmManager tenderDocumentConfirmManager;
    @Autowired
    private TenderDocumentDao tenderDocumentDao;
    @Autowired
    private AccessoryService accessoryService;
    @Autowired
    private UserParticipationDao userParticipationDao;
    @Autowired
    private BizBidOpeningDao bizBidOpeningDao;
    @Autowired
    private CalibrationDetailDao calibrationDetailDao;
    /**
     * Award notice headers written by insertWinNotices; each notice's detail rows go through
     * winBiddingNoticeDetaileDao.
     */
    @Autowired
    private BizWinBiddingNoticeDao winBiddingNoticeDao;
    @Autowired
    private BizBiddingQuotationDao biddingQuotationDao;
    @Autowired
    private BiddingQuotationTemplateDetailDataDao quotationTemplateDetailDataDao;
    @Autowired
    private BizWinBiddingNoticeDetaileDao winBiddingNoticeDetaileDao;

    /**
     * 读取立项的报价模版列、招标文件与补遗文件（带附件）、评标专家、邀请供应商、资质要求
     */
    public void load(String id, int type, Consumer<List<QuotationTemplateDetailApproval>> templates, Consumer<TenderDocument> zbDocument,
                     Consumer<List<TenderDocument>> byDocuments, Consumer<List<ProjectEvaluationExpert>> experts,
                     Consumer<List<ApprovalInviteVendor>> vendors, Consumer<List<MatApprovalQualification>> qualifications) {
        // Every list query in this method filters on IS_DELE_ "0", so logically deleted rows never
        // reach the consumers.
        LambdaQueryWrapper<QuotationTemplateDetailApproval> templateQW = new LambdaQueryWrapper<>();
        templateQW.eq(QuotationTemplateDetailApproval::getNoticeId, id).eq(QuotationTemplateDetailApproval::getProjectApprovalType, type)
                .eq(BizModel::getIsDele, "0");
        templates.accept(quotationTemplateDetailApprovalManager.list(templateQW));
        LambdaQueryWrapper<TenderDocument> docQW = new LambdaQueryWrapper<>();
        // Documents come oldest first, so the first type-1 document found is the earliest one, and
        // the addenda keep their creation order.
        docQW.eq(TenderDocument::getProjectApprovalId, id).eq(TenderDocument::getProjectApprovalType, type)
                .eq(BizModel::getIsDele, "0").orderByAsc(AutoFillModel::getCreateTime);
        List<TenderDocument> docs = tenderDocumentDao.selectList(docQW);
        // Attachments are fetched with one call per document before the documents are split by
        // type, so the tender document and the addenda both carry them.
        docs.forEach(s -> s.setAccessoryList(accessoryService.getAccessoryBySourceId(s.getId())));
        // zbDocument is called only when a type-1 document exists; when there is none, the
        // caller's value is left as it was.
        docs.stream().filter(s -> Integer.valueOf(1).equals(s.getType())).findFirst().ifPresent(zbDocument);
        // byDocuments always receives a list, which is empty when there are no type-2 documents.
        byDocuments.accept(docs.stream().filter(s -> Integer.valueOf(2).equals(s.getType())).collect(Collectors.toList()));
        LambdaQueryWrapper<ProjectEvaluationExpert> expertQW = new LambdaQueryWrapper<>();
        expertQW.eq(ProjectEvaluationExpert::getProjectApprovalId, id).eq(ProjectEvaluationExpert::getProjectApprovalType, type)
                .eq(BizModel::getIsDele, "0");
        experts.accept(projectEvaluationExpertManager.list(expertQW));
        LambdaQueryWrapper<ApprovalInviteVendor> vendorQW = new LambdaQueryWrapper<>();
        vendorQW.eq(ApprovalInviteVendor::getProjectApprovalId, id).eq(ApprovalInviteVendor::getProjectApprovalType, type)
                .eq(BizNoModel::getIsDele, "0");
        vendors.accept(approvalInviteVendorManager.list(vendorQW));
        LambdaQueryWrapper<MatApprovalQualification> qualificationQW = new LambdaQueryWrapper<>();
        // Qualifications are matched on the approval ID alone, without the approval type.
        qualificationQW.eq(MatApprovalQualification::getProjectId, id).eq(BizNoModel::getIsDele, "0");
        qualifications.accept(matApprovalQualificationManager.list(qualificationQW));
    }

    /**
     * 按立项重新保存报价模版列、招标文件、评标专家、邀请供应商、资质要求（为 null 的不动）
     */
    public void save(String id, int type, String quotationTemplate, List<QuotationTemplateDetailApproval> templateList, TenderDocument zbDocument,
                     List<ProjectEvaluationExpert> expertList, List<ApprovalInviteVendor> vendorList, List<MatApprovalQualification> qualificationList) {
        // 报价模版列：按立项重新保存
        if (templateList != null) {
            // A null list leaves the stored rows untouched, while an empty list removes them all
            // and inserts nothing. Rows matching the approval ID and type are removed first, and
            // then the list is inserted.
            quotationTemplateDetailApprovalManager.remove(new LambdaQueryWrapper<QuotationTemplateDetailApproval>()
                    .eq(QuotationTemplateDetailApproval::getNoticeId, id).eq(QuotationTemplateDetailApproval::getProjectApprovalType, type));
            templateList.forEach(s -> {
                // Clearing the ID makes saveBatch insert each entry as a new row instead of
                // targeting a row that was just removed.
                s.setId(null);
                s.setNoticeId(id);
                s.setProjectApprovalType(type);
                // An entry keeps its own template ID; only entries with an empty one take the
                // quotationTemplate argument.
                if (BeanUtils.isEmpty(s.getTemplateId())) {
                    s.setTemplateId(quotationTemplate);
                }
            });
            quotationTemplateDetailApprovalManager.saveBatch(templateList);
        }
        // 招标文件
        if (zbDocument != null) {
            // A document without an ID takes the ID of this approval's existing type-1 document,
            // so the save updates that document rather than adding a second tender document.
            if (BeanUtils.isEmpty(zbDocument.getId())) {
                LambdaQueryWrapper<TenderDocument> oldQW = new LambdaQueryWrapper<>();
                oldQW.eq(TenderDocument::getProjectApprovalId, id).eq(TenderDocument::getProjectApprovalType, type)
                        .eq(TenderDocument::getType, 1).eq(BizModel::getIsDele, "0");
                // Only the first match is used; with no match the ID stays empty and
                // saveTenderDocument inserts a new row.
                tenderDocumentDao.selectList(oldQW).stream().findFirst().ifPresent(s -> zbDocument.setId(s.getId()));
            }
            // Passing 1 fixes the document type as tender document, whatever type the caller set.
            saveTenderDocument(id, type, 1, zbDocument);
        }
        // 评标专家、邀请供应商、资质要求：按立项重新保存
        if (expertList != null) {
            // Same replace pattern as the template columns: remove by approval ID and type, clear
            // the IDs, stamp the approval, then insert.
            projectEvaluationExpertManager.remove(new LambdaQueryWrapper<ProjectEvaluationExpert>()
                    .eq(ProjectEvaluationExpert::getProjectApprovalId, id).eq(ProjectEvaluationExpert::getProjectApprovalType, type));
            expertList.forEach(s -> {
                s.setId(null);
                s.setProjectApprovalId(id);
                s.setProjectApprovalType(type);
            });
            projectEvaluationExpertManager.saveBatch(expertList);
        }
        if (vendorList != null) {
            approvalInviteVendorManager.remove(new LambdaQueryWrapper<ApprovalInviteVendor>()
                    .eq(ApprovalInviteVendor::getProjectApprovalId, id).eq(ApprovalInviteVendor::getProjectApprovalType, type));
            vendorList.forEach(s -> {
                s.setId(null);
                s.setProjectApprovalId(id);
                s.setProjectApprovalType(type);
            });
            approvalInviteVendorManager.saveBatch(vendorList);
        }
        if (qualificationList != null) {
            // Removal here uses only the approval ID, which matches how load reads qualifications.
            matApprovalQualificationManager.remove(new LambdaQueryWrapper<MatApprovalQualification>().eq(MatApprovalQualification::getProjectId, id));
            qualificationList.forEach(s -> {
                s.setId(null);
                s.setProjectId(id);
            });
            matApprovalQualificationManager.saveBatch(qualificationList);
        }
    }

    /**
     * 保存招标（文件类型 1）/补遗（文件类型 2）文件及其附件
     */
    public void saveTenderDocument(String approvalId, int type, int docType, TenderDocument doc) {
        // The approval ID, approval type and document type always come from the arguments and
        // overwrite whatever the document carried.
        doc.setType(docType);
        doc.setProjectApprovalId(approvalId);
        doc.setProjectApprovalType(type);
        // An empty release status defaults to 1; a status that is already set is kept.
        if (BeanUtils.isEmpty(doc.getReleaseStatus())) {
            doc.setReleaseStatus(1);
        }
        // An ID that is empty or not yet in the table leads to an insert, so a caller-chosen ID
        // for a new document is kept. Only an ID that selectById finds is updated.
        if (BeanUtils.isEmpty(doc.getId()) || tenderDocumentDao.selectById(doc.getId()) == null) {
            tenderDocumentDao.insert(doc);
        } else {
            tenderDocumentDao.updateById(doc);
        }
        // Attachments are saved after the insert or update, so they are linked to the document's
        // final ID.
        BizUtils.saveAccessories(accessoryService, doc.getId(), doc.getAccessoryList());
    }

    /**
     * 公司对补遗文件的确认状态（1：已确认，0：未确认）
     */
    public int confirmStatus(String tenderDocumentId, String orgId) {
        LambdaQueryWrapper<TenderDocumentConfirm> confirmQW = new LambdaQueryWrapper<>();
        confirmQW.eq(TenderDocumentConfirm::getTenderDocumentId, tenderDocumentId).eq(TenderDocumentConfirm::getVendorId, orgId)
                .eq(BizNoModel::getIsDele, "0");
        // Any non-deleted confirmation row for this document and vendor counts as confirmed, and
        // two such rows still give 1.
        return tenderDocumentConfirmManager.count(confirmQW) > 0 ? 1 : 0;
    }

    /**
     * 公司在该立项最近的参与记录
     */
    public Optional<UserParticipation> participation(String noticeId, String orgId) {
        LambdaQueryWrapper<UserParticipation> partQW = new LambdaQueryWrapper<>();
        // Only participation type 1 is considered, newest first, so findFirst yields the latest
        // record, or empty when the company never took part.
        partQW.eq(UserParticipation::getNoticeId, noticeId).eq(UserParticipation::getCompanyId, orgId)
                .eq(UserParticipation::getType, 1).eq(BizModel::getIsDele, "0").orderByDesc(AutoFillModel::getCreateTime);
        return userParticipationDao.selectList(partQW).stream().findFirst();
    }

    /**
     * 开标操作记录（手动），操作类型（1：开标，2：流标，3：新一轮报价）与备注
     */
    public void insertBidOpening(int type, String noticeId, String noticeCode, String noticeName, Integer quotationRounds,
                                 Integer evaluationMethod, int operateType, String remarks) {
        // The operate time and the operator come from the clock and the current request context,
        // not from the arguments. operateMethod 1 records the entry as manual.
        BizBidOpening opening = new BizBidOpening();
        opening.setOperateTime(LocalDateTime.now());
        opening.setOperateUserId(ContextUtil.getCurrentUserId());
        opening.setOperateUserAccount(ContextUtil.getCurrentUserAccount());
        opening.setOperateUserName(ContextUtil.getCurrentUserName());
        opening.setOperateMethod(1);
        opening.setQuotationRounds(quotationRounds);
        opening.setNoticeId(noticeId);
        // The approval type is stored as noticeType, so the record distinguishes material
        // approvals (1) from project approvals (2).
        opening.setNoticeType(type);
        opening.setNoticeCode(noticeCode);
        opening.setNoticeName(noticeName);
        opening.setEvaluationMethod(evaluationMethod);
        opening.setOperateType(operateType);
        opening.setRemarks(remarks);
        bizBidOpeningDao.insert(opening);
    }

    /**
     * 有定标结果的立项明细ID
     */
    public List<String> calibratedDetailIds(String noticeId) {
        // Results of every status count here, and distinct keeps each detail ID once even when
        // several vendors were awarded the same detail.
        return calibrationDetailDao.selectList(new LambdaQueryWrapper<CalibrationDetail>()
                        .eq(CalibrationDetail::getNoticeId, noticeId).eq(BizNoModel::getIsDele, "0"))
                .stream().map(CalibrationDetail::getNoticeDetailedId).distinct().collect(Collectors.toList());
    }

    /**
     * 待发布成交通知的定标结果，没有时报错
     */
    public List<CalibrationDetail> pendingCalibrations(String noticeId, String noticeCode) {
        LambdaQueryWrapper<CalibrationDetail> calQW = new LambdaQueryWrapper<>();
        // Status 1 marks a result whose award notice has not been sent. insertWinNotices moves it
        // to 2, so once all notices are out a further call for the same approval throws.
        calQW.eq(CalibrationDetail::getNoticeId, noticeId).eq(CalibrationDetail::getStatus, 1).eq(BizNoModel::getIsDele, "0");
        List<CalibrationDetail> calDetails = calibrationDetailDao.selectList(calQW);
        // noticeCode is used only to build the error message.
        if (calDetails.isEmpty()) {
            throw new BaseException("立项【" + noticeCode + "】没有待发布成交通知的定标结果");
        }
        return calDetails;
    }

    /**
     * 每个成交供应商一份成交通知（待确认）：表头由 header 给出立项信息，这里补发送人、供应商及其参与人；
     * 明细由 detail 生成，定标结果置为已发布
     */
    public void insertWinNotices(List<CalibrationDetail> calDetails, LocalDateTime now, Supplier<BizWinBiddingNotice> header,
                                 BiFunction<BizWinBiddingNotice, CalibrationDetail, BizWinBiddingNoticeDetaile> detail) {
        // Grouping into a LinkedHashMap keeps vendors in the order their first result appears, and
        // notices are inserted in that order. For example, results for V1, V2, V1 give two
        // notices: first V1 with two details, then V2. groupingBy rejects a null vendor ID with a
        // NullPointerException.
        Map<String, List<CalibrationDetail>> vendorMap = calDetails.stream()
                .collect(Collectors.groupingBy(CalibrationDetail::getVendorId, LinkedHashMap::new, Collectors.toList()));
        for (Map.Entry<String, List<CalibrationDetail>> entry : vendorMap.entrySet()) {
            // All of a vendor's results share one notice, so the vendor code and name are read
            // from its first result.
            CalibrationDetail first = entry.getValue().get(0);
            // header is called once per vendor. It must return a new notice each time, because the
            // object is filled in and inserted within this iteration.
            BizWinBiddingNotice notice = header.get();
            notice.setSendUserId(ContextUtil.getCurrentUserId());
            notice.setSendUserAccount(ContextUtil.getCurrentUserAccount());
            notice.setSendUserName(ContextUtil.getCurrentUserName());
            notice.setVendorId(entry.getKey());
            notice.setVendorCode(first.getVendorCode());
            notice.setVendorName(first.getVendorName());
            // The vendor contact's user ID, name and phone come from the vendor's latest
            // participation; when there is none, these fields stay as header left them.
            participation(notice.getNoticeId(), entry.getKey()).ifPresent(part -> {
                notice.setVendorUserId(part.getUserId());
                notice.setVendorUserName(part.getUserName());
                notice.setVendorUserPhone(part.getUserPhone());
            });
            notice.setNoticeTitle(notice.getNoticeName() + "成交通知");
            notice.setSendTime(now);
            // Status 2 is the to-be-confirmed state.
            notice.setStatus(2);
            // The notice is inserted before its details so that detail can read the notice ID from
            // it.
            winBiddingNoticeDao.insert(notice);
            for (CalibrationDetail cal : entry.getValue()) {
                winBiddingNoticeDetaileDao.insert(detail.apply(notice, cal));
                // Each result moves to status 2 right after its detail row is written, which takes
                // it out of pendingCalibrations.
                cal.setStatus(2);
                calibrationDetailDao.updateById(cal);
            }
        }
    }

    /**
     * 成交通知明细的共同部分：成交通知的立项信息，定标结果的物料、中标单价、数量
     */
    public static BizWinBiddingNoticeDetaile winNoticeDetail(BizWinBiddingNotice notice, CalibrationDetail cal) {
        // Suitable as the detail function of insertWinNotices. It links the row through
        // notice.getId(), so the notice must already have been inserted.
        BizWinBiddingNoticeDetaile item = new BizWinBiddingNoticeDetaile();
        item.setWinNoticeId(notice.getId());
        item.setNoticeId(notice.getNoticeId());
        item.setNoticeCode(notice.getNoticeCode());
        item.setNoticeName(notice.getNoticeName());
        item.setNoticeDetailedId(cal.getNoticeDetailedId());
        item.setMatId(cal.getMatId());
        item.setMatCode(cal.getMatCode());
        item.setMatPlatcode(cal.getMatPlatcode());
        item.setMatCategoryCode(cal.getMatCategoryCode());
        item.setMatName(cal.getMatName());
        item.setMatMaterial(cal.getMatMaterial());
        item.setMatSpec(cal.getMatSpec());
        item.setMatNum(cal.getMatNum());
        item.setMatUnit(cal.getMatUnit());
        item.setPlannedPrice(cal.getPlannedPrice());
        item.setMatBrand(cal.getMatBrand());
        item.setMatBaseExt(cal.getMatBaseExt());
        item.setMatOtherExt(cal.getMatOtherExt());
        item.setIsTax(cal.getIsTax());
        item.setTaxRate(cal.getTaxRate());
        item.setWinBidPrice(cal.getWinBidPrice());
        // The share allocation starts at the full awarded quantity.
        item.setShareAllocationNum(cal.getMatNum());
        // The amount is unit price times quantity: 12.50 × 4 gives 50.00. When either value is
        // missing, the amount stays null.
        if (cal.getWinBidPrice() != null && cal.getMatNum() != null) {
            item.setWinBidAmount(cal.getWinBidPrice().multiply(cal.getMatNum()));
        }
        // Status 2 matches the notice's to-be-confirmed state, and the contract generation status
        // starts at 1.
        item.setStatus(2);
        item.setContractGenerateStatus(1);
        return item;
    }

    /**
     * 查询条件中的立项ID（NOTICE_ID_）
     */
    public static String noticeIdOf(QueryFilter<?> queryFilter) {
        String noticeId = null;
        // Property names are compared without a leading "a." and ignoring case, so "a.notice_id_"
        // and "NOTICE_ID_" both match. Fields with a null value are skipped, and when several
        // fields match, the last one wins. The method returns null when none match.
        for (QueryField field : queryFilter.getQuerys()) {
            if (field.getValue() != null && field.getProperty() != null
                    && field.getProperty().replaceFirst("^a\\.", "").equalsIgnoreCase("NOTICE_ID_")) {
                noticeId = field.getValue().toString();
            }
        }
        return noticeId;
    }

    /**
     * 立项本轮的报价（companyId 为 null 时为全部公司）
     */
    public List<BizBiddingQuotation> roundQuotations(String noticeId, Integer quotationRounds, String companyId) {
        LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
        // The company condition is added only when companyId is non-null. Results are sorted by
        // quotation price, lowest first.
        quoQW.eq(BizBiddingQuotation::getNoticeId, noticeId).eq(BizBiddingQuotation::getQuotationRounds, quotationRounds)
                .eq(companyId != null, BizBiddingQuotation::getQuotationCompanyId, companyId).eq(BizNoModel::getIsDele, "0")
                .orderByAsc(BizBiddingQuotation::getQuotationPrice);
        return biddingQuotationDao.selectList(quoQW);
    }

    /**
     * 明细本轮的最低报价
     */
    public Optional<BizBiddingQuotation> lowestQuotation(String noticeId, Integer quotationRounds, String detailId) {
        // All companies' quotations for the round are loaded and then filtered in memory to one
        // detail, so detailId must not be null. Quotations without a price are dropped before min,
        // so the comparison never meets null, and the result is empty when none remain.
        return roundQuotations(noticeId, quotationRounds, null).stream()
                .filter(s -> detailId.equals(s.getNoticeDetailedId()) && s.getQuotationPrice() != null)
                .min(Comparator.comparing(BizBiddingQuotation::getQuotationPrice));
    }

    /**
     * 报价的报价模版数据
     */
    public List<BiddingQuotationTemplateDetailData> quotationData(String quotationId) {
        LambdaQueryWrapper<BiddingQuotationTemplateDetailData> dataQW = new LambdaQueryWrapper<>();
        dataQW.eq(BiddingQuotationTemplateDetailData::getQuotationId, quotationId).eq(BizNoModel::getIsDele, "0");
        return quotationTemplateDetailDataDao.selectList(dataQW);
    }

    /**
     * 立项的报价模版列
     */
    public List<QuotationTemplateDetailApproval> templateColumns(String noticeId, int type) {
        LambdaQueryWrapper<QuotationTemplateDetailApproval> templateQW = new LambdaQueryWrapper<>();
        templateQW.eq(QuotationTemplateDetailApproval::getNoticeId, noticeId).eq(QuotationTemplateDetailApproval::getProjectApprovalType, type)
                .eq(BizModel::getIsDele, "0");
        return quotationTemplateDetailApprovalManager.list(templateQW);
    }

    /**
     * 报价模版：每行一条明细（明细ID及 cells 给出的明细信息），其后为立项的投标录入项（报价列）
     */
    public <T> void exportTemplate(String noticeId, int type, String[] fixedHeaders, List<T> details, Function<T, Object[]> cells,
                                   String fileName, HttpServletResponse response) throws Exception {
        // Only columns with throwEntry 1 become quotation columns. They are appended after the
        // fixed headers, in the order the query returns them.
        List<String> quoColumns = templateColumns(noticeId, type).stream()
                .filter(s -> Integer.valueOf(1).equals(s.getThrowEntry())).map(QuotationTemplateDetailApproval::getQuoArrange)
                .collect(Collectors.toList());
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("报价模版");
        Row header = sheet.createRow(0);
        List<String> headers = new ArrayList<>(List.of(fixedHeaders));
        headers.addAll(quoColumns);
        for (int i = 0; i < headers.size(); i++) {
            header.createCell(i).setCellValue(headers.get(i));
        }
        // Data rows start at sheet row 1, below the header. cells must return the detail ID first,
        // as a String, because cell 0 is written through a cast; a value of any other type raises
        // ClassCastException.
        for (int r = 0; r < details.size(); r++) {
            Object[] values = cells.apply(details.get(r));
            Row row = sheet.createRow(r + 1);
            row.createCell(0).setCellValue((String) values[0]);
            // Cells are written only up to the length of the returned array. When that length
            // equals the number of fixed headers, the quotation columns stay empty in every data
            // row.
            for (int c = 1; c < values.length; c++) {
                row.createCell(c).setCellValue(textOf(values[c]));
            }
        }
        ExcelUtil.downloadExcel(workbook, fileName, response);
    }

    /**
     * A BigDecimal is printed without trailing zeros or an exponent: 12.500 becomes "12.5" and
     * 100.00 becomes "100", where stripTrailingZeros alone would print 1E+2. null becomes empty
     * text.
     */
    private static String textOf(Object value) {
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).stripTrailingZeros().toPlainString();
        }
        return value == null ? "" : value.toString();
    }

    /**
     * 报价模版 Excel 转数据：第一行为列名，其后每行按列名转为一条数据，空行跳过
     */
    public static List<Map<String, String>> templateToData(MultipartFile multipartFile) {
        List<Map<String, String>> result = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // Try-with-resources closes both the stream and the workbook. Only the first sheet is
        // read.
        try (InputStream in = multipartFile.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            // The first existing row supplies the column names; when it is missing, the import
            // fails with a BaseException.
            Row header = sheet.getRow(sheet.getFirstRowNum());
            if (header == null) {
                throw new BaseException("Excel文件没有列名");
            }
            // Row indexes that were never created in the file return null and are skipped.
            for (int r = sheet.getFirstRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                if (row == null) {
                    continue;
                }
                Map<String, String> data = new LinkedHashMap<>();
                boolean empty = true;
                // Each row is read only at the header's column positions and keyed by the trimmed
                // header text. A missing cell formats as empty text, and a repeated header name
                // keeps the value of its later column.
                for (Cell cell : header) {
                    String value = formatter.formatCellValue(row.getCell(cell.getColumnIndex())).trim();
                    data.put(formatter.formatCellValue(cell).trim(), value);
                    // A row is kept when any of these cells has text, so rows that hold only
                    // blanks or spaces are dropped.
                    empty = empty && value.isEmpty();
                }
                if (!empty) {
                    result.add(data);
                }
            }
        } catch (BaseException e) {
            // A BaseException is rethrown unchanged so its message survives. Any other failure,
            // such as a file that is not a workbook, is wrapped with the parser's message.
            throw e;
        } catch (Exception e) {
            throw new BaseException("Excel文件解析失败：" + e.getMessage());
        }
        return result;
    }

    /**
     * Splits on commas, trims each piece and drops empty ones, so " a, ,b " gives [a, b]. ids must
     * not be null.
     */
    public static List<String> splitIds(String ids) {
        return Arrays.stream(ids.split(",")).map(String::trim).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
    }
}
