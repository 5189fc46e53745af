/*
 * Serves material procurement approval detail rows to the quotation, bid opening and evaluation
 * screens, and handles Excel import and export. Most queries add a.IS_DELE_ = 0 and run a mapper
 * query. quoData, quoManageData and exportTemplateToExcel first resolve the approval from the
 * filter's NOTICE_ID_ through approvalOf, which throws when the approval is missing or deleted.
 * They then combine this round's quotations and template columns from NoticeLinks. excelToData
 * validates each spreadsheet row and resolves its enterprise and material into unsaved detail
 * objects. The other exports go through ExcelExportUtil or NoticeLinks.exportTemplate.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BizBidEvaluationDao;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.dao.MatApprovalDetailsDao;
import com.alrania.cgpt.purchasing.manager.MatApprovalDetailsManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.alrania.cgpt.purchasing.vo.MatApprovalDetailsEvaExportVO;
import com.alrania.cgpt.purchasing.vo.MatApprovalDetailsExportVO;
import com.alrania.cgpt.purchasing.vo.MatApprovalDetailsImportVO;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.jeecgframework.poi.excel.ExcelImportUtil;
import org.jeecgframework.poi.excel.entity.ImportParams;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 物料采购立项明细 业务实现类
 */
@Service
public class MatApprovalDetailsManagerImpl extends BaseManagerImpl<MatApprovalDetailsDao, MatApprovalDetails> implements MatApprovalDetailsManager {

    /** 立项类型：物料 */
    private static final int NOTICE_TYPE_MAT = 1;
    /** 报价模版导出的固定列：明细ID及物料信息 */
    private static final String[] TEMPLATE_HEADERS = {"明细ID", "平台物料编号", "物料名称", "物料牌号", "规格型号", "数量", "计量单位", "最高限价(元)"};

    /**
     * Loads the approval header that a detail query refers to.
     */
    @Autowired
    private MatApprovalDao matApprovalDao;
    /**
     * Counted per detail to decide whether it has been evaluated.
     */
    @Autowired
    private BizBidEvaluationDao bidEvaluationDao;
    /**
     * Shared helper for quotation rounds, template columns, template import and the template
     * export.
     */
    @Autowired
    private NoticeLinks noticeLinks;
    /**
     * Used during import to find the newest matching material.
     */
    @Autowired
    private BizMaterialManager materialManager;
    /**
     * Resolves a demand company by its current or historical code during import.
     */
    @Autowired
    private EnterpriseManager enterpriseManager;

    @Override
    public PageList<MatApprovalDetails> queryAllByPage(QueryFilter<MatApprovalDetails> queryFilter) {
        // The a. prefix points the condition at the detail table alias in the mapper's joined
        // query.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MatApprovalDetails> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<MatApprovalDetails> pageEvaDetail(QueryFilter<MatApprovalDetails> queryFilter) {
        // 明细带评标标识：已有评标记录为已评标
        PageList<MatApprovalDetails> result = queryAllByPage(queryFilter);
        // Issues one count query per detail on the current page, and sets isEva to 1 when any
        // non-deleted evaluation exists.
        for (MatApprovalDetails detail : result.getRows()) {
            LambdaQueryWrapper<BizBidEvaluation> evaQW = new LambdaQueryWrapper<>();
            evaQW.eq(BizBidEvaluation::getNoticeDetailedId, detail.getId()).eq(BizModel::getIsDele, "0");
            detail.setIsEva(bidEvaluationDao.selectCount(evaQW) > 0 ? 1 : 0);
        }
        return result;
    }

    /**
     * 立项明细带本轮最低报价
     */
    private List<MatApprovalDetails> quoDetails(QueryFilter<MatApprovalDetails> queryFilter) {
        // Only the records of the filter's page are returned. The paging totals are dropped.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        return baseMapper.quoDataQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
    }

    /**
     * 查询条件中的立项ID，对应的立项
     */
    private MatApproval approvalOf(QueryFilter<MatApprovalDetails> queryFilter) {
        // Throws when the filter has no notice id, the approval does not exist, or its IS_DELE_ is
        // "1".
        String noticeId = NoticeLinks.noticeIdOf(queryFilter);
        MatApproval approval = noticeId == null ? null : matApprovalDao.selectById(noticeId);
        if (approval == null || "1".equals(approval.getIsDele())) {
            throw new BaseException("请按存在的立项（NOTICE_ID_）查询");
        }
        return approval;
    }

    /**
     * 立项本轮的报价
     */
    private List<BizBiddingQuotation> roundQuotations(MatApproval approval, String companyId) {
        // The round passed on is the approval's current quotation round number. quoManageData
        // passes a null company where quoData passes the current org.
        return noticeLinks.roundQuotations(approval.getId(), approval.getQuotationRoundsNum(), companyId);
    }

    @Override
    public MatApproval quoData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 供应商报价：立项明细带本轮最低价，以及当前公司本轮的报价与报价模版数据
        MatApproval approval = approvalOf(queryFilter);
        List<MatApprovalDetails> details = quoDetails(queryFilter);
        // Keyed by detail id. If two quotations share a detail, the first is kept.
        Map<String, BizBiddingQuotation> myQuoMap = roundQuotations(approval, String.valueOf(ContextUtil.getCurrentOrgId())).stream()
                .collect(Collectors.toMap(BizBiddingQuotation::getNoticeDetailedId, Function.identity(), (a, b) -> a));
        for (MatApprovalDetails detail : details) {
            BizBiddingQuotation quo = myQuoMap.get(detail.getId());
            // Details the current company has not quoted keep empty price and company fields.
            if (quo == null) {
                continue;
            }
            detail.setMyPrice(quo.getQuotationPrice());
            detail.setMyAmount(quo.getQuotationAmount());
            detail.setTenderExplain(quo.getTenderExplain());
            detail.setQuoCompanyId(quo.getQuotationCompanyId());
            detail.setQuoCompanyCode(quo.getQuotationCompanyCode());
            detail.setQuoCompanyName(quo.getQuotationCompanyName());
            detail.setQuotationTemplateDetailDataList(noticeLinks.quotationData(quo.getId()));
        }
        approval.setDetailsList(details);
        // isQuo is 1 when the company has any quotation in this round, otherwise 0.
        approval.setIsQuo(myQuoMap.isEmpty() ? 0 : 1);
        approval.setQuotationTemplateDetailApprovalList(noticeLinks.templateColumns(approval.getId(), NOTICE_TYPE_MAT));
        return approval;
    }

    @Override
    public MatApproval quoManageData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 报价管理：立项明细带本轮最低价，以及本轮全部报价
        MatApproval approval = approvalOf(queryFilter);
        // Unlike quoData, no per-company merge happens here. The whole round's quotations are
        // attached to the approval.
        approval.setDetailsList(quoDetails(queryFilter));
        approval.setQuotationList(roundQuotations(approval, null));
        approval.setQuotationTemplateDetailApprovalList(noticeLinks.templateColumns(approval.getId(), NOTICE_TYPE_MAT));
        return approval;
    }

    @Override
    public PageList<MatApprovalDetails> bidOpenManageData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 开标管理：明细带本轮最低价及最低价的报价公司
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MatApprovalDetails> result = baseMapper.quoDataQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        for (MatApprovalDetails detail : result.getRecords()) {
            // Loads the approval once per detail row. A detail whose approval is missing keeps no
            // quoting company.
            MatApproval approval = matApprovalDao.selectById(detail.getNoticeId());
            if (approval == null) {
                continue;
            }
            // The company fields are set only when a lowest quotation exists for the detail in the
            // approval's current round.
            noticeLinks.lowestQuotation(approval.getId(), approval.getQuotationRoundsNum(), detail.getId()).ifPresent(lowest -> {
                detail.setQuoCompanyId(lowest.getQuotationCompanyId());
                detail.setQuoCompanyCode(lowest.getQuotationCompanyCode());
                detail.setQuoCompanyName(lowest.getQuotationCompanyName());
            });
        }
        return new PageList<>(result);
    }

    @Override
    public PageList<MatApprovalDetails> pageEvaData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 评标明细：每条明细与其本轮的各家报价，带最低价与报价排名
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        // Ranking and lowest price come from the mapper query itself. No merging happens in Java.
        IPage<MatApprovalDetails> result = baseMapper.queryEvaData(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public List<MatApprovalDetails> excelToData(MultipartFile excelFile) throws Exception {
        // 按导入模版读取明细：需求企业按企业编号（或历史企业编号）查找，物料取该企业下最新的有效物料
        List<MatApprovalDetailsImportVO> rows = ExcelImportUtil.importExcel(excelFile.getInputStream(), MatApprovalDetailsImportVO.class, new ImportParams());
        List<MatApprovalDetails> result = new ArrayList<>();
        for (MatApprovalDetailsImportVO row : rows) {
            // Rows are checked in order, and the first missing field aborts the whole import.
            // Nothing is persisted here, since the method only builds and returns objects.
            if (BeanUtils.isEmpty(row.getMatCompanyCode())) {
                throw new BaseException("请填入需求企业编号");
            }
            if (BeanUtils.isEmpty(row.getMatPlatcode())) {
                throw new BaseException("请填入平台物料编号");
            }
            if (BeanUtils.isEmpty(row.getMatNum())) {
                throw new BaseException("请填入数量");
            }
            if (BeanUtils.isEmpty(row.getDemandDateValue())) {
                throw new BaseException("请填入需求日期");
            }
            if (BeanUtils.isEmpty(row.getPlanCode())) {
                throw new BaseException("请填入计划编号");
            }
            String companyCode = row.getMatCompanyCode().trim();
            // The code is trimmed before lookup. Either the current or the historical enterprise
            // code matches.
            Enterprise enterprise = enterpriseManager.getByCodeOrHisCode(companyCode);
            if (BeanUtils.isEmpty(enterprise)) {
                throw new BaseException("需求企业编号【" + companyCode + "】未找到企业信息，请前往主数据推送企业");
            }
            String platcode = row.getMatPlatcode().trim();
            LambdaQueryWrapper<BizMaterial> materialQW = new LambdaQueryWrapper<>();
            // Matches the platform code within the enterprise's current code, or its historical
            // code when one exists. Both the or and the second eq are gated, so without a
            // historical code the group is a single eq. The newest non-deleted match wins.
            materialQW.eq(BizMaterial::getMatPlatcode, platcode).and(s -> s.eq(BizMaterial::getMatCompanyCode, enterprise.getCompanyCode())
                            .or(BeanUtils.isNotEmpty(enterprise.getHistoryCompanyCode()))
                            .eq(BeanUtils.isNotEmpty(enterprise.getHistoryCompanyCode()), BizMaterial::getMatCompanyCode, enterprise.getHistoryCompanyCode()))
                    .eq(BizModel::getIsDele, "0").orderByDesc(AutoFillModel::getCreateTime).last("limit 1");
            BizMaterial material = materialManager.getBaseMapper().selectOne(materialQW);
            if (BeanUtils.isEmpty(material)) {
                throw new BaseException("平台物料编号【" + platcode + "】未找到企业物料，请输入正确的平台物料编号或生成企业物料");
            }
            MatApprovalDetails detail = new MatApprovalDetails();
            detail.setMatNum(row.getMatNum());
            detail.setMaximumPriceLimit(row.getMaximumPriceLimit());
            detail.setDemandDateValue(row.getDemandDateValue().trim());
            // LocalDate.parse needs ISO yyyy-MM-dd text. Any other form throws
            // DateTimeParseException and ends the import.
            detail.setDemandDate(LocalDate.parse(detail.getDemandDateValue()));
            detail.setPlanCode(row.getPlanCode());
            detail.setUnloadAddress(row.getUnloadAddress());
            detail.setRemarks(row.getRemarks());
            detail.setMatId(material.getId());
            // The company id is the enterprise's org id. Name and codes come from the enterprise
            // record, not from the spreadsheet.
            detail.setMatCompanyId(enterprise.getOrgId());
            detail.setMatCompanyCode(enterprise.getCompanyCode());
            detail.setMatCompanyName(enterprise.getCompanyName());
            detail.setMatPlatcode(material.getMatPlatcode());
            detail.setMatCategoryCode(material.getMatCategory());
            detail.setMatCode(material.getMatCode());
            detail.setMatName(material.getMatName());
            detail.setMatMaterial(material.getMatMaterial());
            detail.setMatSpec(material.getMatSpec());
            detail.setMatUnit(material.getMatUnit());
            detail.setMatBrand(material.getMatBrand());
            detail.setMatBaseExt(material.getMatBaseExt());
            detail.setMatOtherExt(material.getMatOtherExt());
            // The tax rate is copied from the material, not taken from the spreadsheet row.
            detail.setTaxRate(material.getMatTaxrate());
            result.add(detail);
        }
        return result;
    }

    @Override
    public List<Map<String, String>> excelTemplateToData(MultipartFile excelFile) {
        // 第一行为列名，其后每行按列名转为一条数据，空行跳过
        return NoticeLinks.templateToData(excelFile);
    }

    @Override
    public void exportTemplateToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws Exception {
        // 报价模版：每行一条明细，明细信息后为立项的投标录入项（报价列），供应商线下填写后导入
        MatApproval approval = approvalOf(queryFilter);
        // The rows come from the paged query, so only the filter's current page is written to the
        // template.
        List<MatApprovalDetails> details = queryAllByPage(queryFilter).getRows();
        if (details.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        // Each row's array must keep the same eight-column order as TEMPLATE_HEADERS. The file is
        // named after the approval's project number.
        noticeLinks.exportTemplate(approval.getId(), NOTICE_TYPE_MAT, TEMPLATE_HEADERS, details,
                detail -> new Object[]{detail.getId(), detail.getMatPlatcode(), detail.getMatName(), detail.getMatMaterial(), detail.getMatSpec(), detail.getMatNum(), detail.getMatUnit(), detail.getMaximumPriceLimit()},
                approval.getProjectNumber() + "-报价模版.xlsx", response);
    }

    @Override
    public void exportDataToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws java.io.IOException {
        // Also used as the title in the export params and as the base of the download name.
        String fileName = "物料采购立项明细-导出结果";
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        // Reads export VOs for the filter's page, and an empty result ends in an exception instead
        // of an empty file.
        List<MatApprovalDetailsExportVO> data = baseMapper.queryVoByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        if (data.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        Workbook workbook = ExcelExportUtil.exportExcel(BizUtil.getExportParams(fileName), MatApprovalDetailsExportVO.class, data);
        ExcelUtil.downloadExcel(workbook, fileName + ".xlsx", response);
    }

    @Override
    public void exportEvaDataToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws java.io.IOException {
        String fileName = "物料采购立项评标明细-导出结果";
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        // Same flow as exportDataToExcel, using the evaluation export query and VO class.
        List<MatApprovalDetailsEvaExportVO> data = baseMapper.queryEvaExportVoByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        if (data.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        Workbook workbook = ExcelExportUtil.exportExcel(BizUtil.getExportParams(fileName), MatApprovalDetailsEvaExportVO.class, data);
        ExcelUtil.downloadExcel(workbook, fileName + ".xlsx", response);
    }
}
