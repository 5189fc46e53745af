package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BiddingQuotationTemplateDetailDataDao;
import com.alrania.cgpt.bidding.dao.BizBidEvaluationDao;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.dao.MatApprovalDetailsDao;
import com.alrania.cgpt.purchasing.manager.MatApprovalDetailsManager;
import com.alrania.cgpt.purchasing.manager.QuotationTemplateDetailApprovalManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.alrania.cgpt.purchasing.model.QuotationTemplateDetailApproval;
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

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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

    @Autowired
    private MatApprovalDao matApprovalDao;
    @Autowired
    private QuotationTemplateDetailApprovalManager quotationTemplateDetailApprovalManager;
    @Autowired
    private BizBiddingQuotationDao biddingQuotationDao;
    @Autowired
    private BiddingQuotationTemplateDetailDataDao quotationTemplateDetailDataDao;
    @Autowired
    private BizBidEvaluationDao bidEvaluationDao;
    @Autowired
    private BizMaterialManager materialManager;
    @Autowired
    private EnterpriseManager enterpriseManager;

    @Override
    public PageList<MatApprovalDetails> queryAllByPage(QueryFilter<MatApprovalDetails> queryFilter) {
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MatApprovalDetails> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<MatApprovalDetails> pageEvaDetail(QueryFilter<MatApprovalDetails> queryFilter) {
        // 明细带评标标识：已有评标记录为已评标
        PageList<MatApprovalDetails> result = queryAllByPage(queryFilter);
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
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        return baseMapper.quoDataQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
    }

    /**
     * 查询条件中的立项ID，对应的立项
     */
    private MatApproval approvalOf(QueryFilter<MatApprovalDetails> queryFilter) {
        String noticeId = null;
        for (QueryField field : queryFilter.getQuerys()) {
            if (field.getValue() != null && field.getProperty() != null
                    && field.getProperty().replaceFirst("^a\\.", "").equalsIgnoreCase("NOTICE_ID_")) {
                noticeId = field.getValue().toString();
            }
        }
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
        LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
        quoQW.eq(BizBiddingQuotation::getNoticeId, approval.getId()).eq(BizBiddingQuotation::getQuotationRounds, approval.getQuotationRoundsNum())
                .eq(companyId != null, BizBiddingQuotation::getQuotationCompanyId, companyId).eq(BizNoModel::getIsDele, "0")
                .orderByAsc(BizBiddingQuotation::getQuotationPrice);
        return biddingQuotationDao.selectList(quoQW);
    }

    private List<QuotationTemplateDetailApproval> templateColumns(String noticeId) {
        LambdaQueryWrapper<QuotationTemplateDetailApproval> templateQW = new LambdaQueryWrapper<>();
        templateQW.eq(QuotationTemplateDetailApproval::getNoticeId, noticeId).eq(QuotationTemplateDetailApproval::getProjectApprovalType, NOTICE_TYPE_MAT)
                .eq(BizModel::getIsDele, "0");
        return quotationTemplateDetailApprovalManager.list(templateQW);
    }

    @Override
    public MatApproval quoData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 供应商报价：立项明细带本轮最低价，以及当前公司本轮的报价与报价模版数据
        MatApproval approval = approvalOf(queryFilter);
        List<MatApprovalDetails> details = quoDetails(queryFilter);
        Map<String, BizBiddingQuotation> myQuoMap = roundQuotations(approval, String.valueOf(ContextUtil.getCurrentOrgId())).stream()
                .collect(Collectors.toMap(BizBiddingQuotation::getNoticeDetailedId, Function.identity(), (a, b) -> a));
        for (MatApprovalDetails detail : details) {
            BizBiddingQuotation quo = myQuoMap.get(detail.getId());
            if (quo == null) {
                continue;
            }
            detail.setMyPrice(quo.getQuotationPrice());
            detail.setMyAmount(quo.getQuotationAmount());
            detail.setTenderExplain(quo.getTenderExplain());
            detail.setQuoCompanyId(quo.getQuotationCompanyId());
            detail.setQuoCompanyCode(quo.getQuotationCompanyCode());
            detail.setQuoCompanyName(quo.getQuotationCompanyName());
            LambdaQueryWrapper<BiddingQuotationTemplateDetailData> dataQW = new LambdaQueryWrapper<>();
            dataQW.eq(BiddingQuotationTemplateDetailData::getQuotationId, quo.getId()).eq(BizNoModel::getIsDele, "0");
            detail.setQuotationTemplateDetailDataList(quotationTemplateDetailDataDao.selectList(dataQW));
        }
        approval.setDetailsList(details);
        approval.setIsQuo(myQuoMap.isEmpty() ? 0 : 1);
        approval.setQuotationTemplateDetailApprovalList(templateColumns(approval.getId()));
        return approval;
    }

    @Override
    public MatApproval quoManageData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 报价管理：立项明细带本轮最低价，以及本轮全部报价
        MatApproval approval = approvalOf(queryFilter);
        approval.setDetailsList(quoDetails(queryFilter));
        approval.setQuotationList(roundQuotations(approval, null));
        approval.setQuotationTemplateDetailApprovalList(templateColumns(approval.getId()));
        return approval;
    }

    @Override
    public PageList<MatApprovalDetails> bidOpenManageData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 开标管理：明细带本轮最低价及最低价的报价公司
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MatApprovalDetails> result = baseMapper.quoDataQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        for (MatApprovalDetails detail : result.getRecords()) {
            MatApproval approval = matApprovalDao.selectById(detail.getNoticeId());
            if (approval == null) {
                continue;
            }
            List<BizBiddingQuotation> quotations = roundQuotations(approval, null).stream()
                    .filter(s -> detail.getId().equals(s.getNoticeDetailedId()) && s.getQuotationPrice() != null)
                    .sorted(Comparator.comparing(BizBiddingQuotation::getQuotationPrice)).collect(Collectors.toList());
            if (!quotations.isEmpty()) {
                BizBiddingQuotation lowest = quotations.get(0);
                detail.setQuoCompanyId(lowest.getQuotationCompanyId());
                detail.setQuoCompanyCode(lowest.getQuotationCompanyCode());
                detail.setQuoCompanyName(lowest.getQuotationCompanyName());
            }
        }
        return new PageList<>(result);
    }

    @Override
    public PageList<MatApprovalDetails> pageEvaData(QueryFilter<MatApprovalDetails> queryFilter) {
        // 评标明细：每条明细与其本轮的各家报价，带最低价与报价排名
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MatApprovalDetails> result = baseMapper.queryEvaData(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public List<MatApprovalDetails> excelToData(MultipartFile excelFile) throws Exception {
        // 按导入模版读取明细：需求企业按企业编号（或历史企业编号）查找，物料取该企业下最新的有效物料
        List<MatApprovalDetailsImportVO> rows = ExcelImportUtil.importExcel(excelFile.getInputStream(), MatApprovalDetailsImportVO.class, new ImportParams());
        List<MatApprovalDetails> result = new ArrayList<>();
        for (MatApprovalDetailsImportVO row : rows) {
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
            Enterprise enterprise = enterpriseManager.getByCodeOrHisCode(companyCode);
            if (BeanUtils.isEmpty(enterprise)) {
                throw new BaseException("需求企业编号【" + companyCode + "】未找到企业信息，请前往主数据推送企业");
            }
            String platcode = row.getMatPlatcode().trim();
            LambdaQueryWrapper<BizMaterial> materialQW = new LambdaQueryWrapper<>();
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
            detail.setDemandDate(LocalDate.parse(detail.getDemandDateValue()));
            detail.setPlanCode(row.getPlanCode());
            detail.setUnloadAddress(row.getUnloadAddress());
            detail.setRemarks(row.getRemarks());
            detail.setMatId(material.getId());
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
            detail.setTaxRate(material.getMatTaxrate());
            result.add(detail);
        }
        return result;
    }

    @Override
    public List<Map<String, String>> excelTemplateToData(MultipartFile excelFile) {
        // 第一行为列名，其后每行按列名转为一条数据，空行跳过
        List<Map<String, String>> result = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (InputStream in = excelFile.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            Row header = sheet.getRow(sheet.getFirstRowNum());
            if (header == null) {
                throw new BaseException("Excel文件没有列名");
            }
            for (int r = sheet.getFirstRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                if (row == null) {
                    continue;
                }
                Map<String, String> data = new LinkedHashMap<>();
                boolean empty = true;
                for (Cell cell : header) {
                    String value = formatter.formatCellValue(row.getCell(cell.getColumnIndex())).trim();
                    data.put(formatter.formatCellValue(cell).trim(), value);
                    empty = empty && value.isEmpty();
                }
                if (!empty) {
                    result.add(data);
                }
            }
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            throw new BaseException("Excel文件解析失败：" + e.getMessage());
        }
        return result;
    }

    @Override
    public void exportTemplateToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws Exception {
        // 报价模版：每行一条明细，明细信息后为立项的投标录入项（报价列），供应商线下填写后导入
        MatApproval approval = approvalOf(queryFilter);
        List<MatApprovalDetails> details = queryAllByPage(queryFilter).getRows();
        if (details.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        List<String> quoColumns = templateColumns(approval.getId()).stream()
                .filter(s -> Integer.valueOf(1).equals(s.getThrowEntry())).map(QuotationTemplateDetailApproval::getQuoArrange)
                .collect(Collectors.toList());
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("报价模版");
        Row header = sheet.createRow(0);
        List<String> headers = new ArrayList<>(List.of(TEMPLATE_HEADERS));
        headers.addAll(quoColumns);
        for (int i = 0; i < headers.size(); i++) {
            header.createCell(i).setCellValue(headers.get(i));
        }
        for (int r = 0; r < details.size(); r++) {
            MatApprovalDetails detail = details.get(r);
            Row row = sheet.createRow(r + 1);
            row.createCell(0).setCellValue(detail.getId());
            row.createCell(1).setCellValue(textOf(detail.getMatPlatcode()));
            row.createCell(2).setCellValue(textOf(detail.getMatName()));
            row.createCell(3).setCellValue(textOf(detail.getMatMaterial()));
            row.createCell(4).setCellValue(textOf(detail.getMatSpec()));
            row.createCell(5).setCellValue(textOf(detail.getMatNum()));
            row.createCell(6).setCellValue(textOf(detail.getMatUnit()));
            row.createCell(7).setCellValue(textOf(detail.getMaximumPriceLimit()));
        }
        ExcelUtil.downloadExcel(workbook, approval.getProjectNumber() + "-报价模版.xlsx", response);
    }

    private String textOf(Object value) {
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).stripTrailingZeros().toPlainString();
        }
        return value == null ? "" : value.toString();
    }

    @Override
    public void exportDataToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws java.io.IOException {
        String fileName = "物料采购立项明细-导出结果";
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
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
        List<MatApprovalDetailsEvaExportVO> data = baseMapper.queryEvaExportVoByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        if (data.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        Workbook workbook = ExcelExportUtil.exportExcel(BizUtil.getExportParams(fileName), MatApprovalDetailsEvaExportVO.class, data);
        ExcelUtil.downloadExcel(workbook, fileName + ".xlsx", response);
    }
}
