/*
 * Handles purchasing application detail rows: a paged query, an Excel import that validates rows
 * and fills in material data, and an Excel export. The import reads the sheet into detail objects,
 * checks the required cells row by row, resolves the current user's enterprise, then finds the
 * matching enterprise material and copies its fields onto the row. The export reuses the paged
 * query and sends the result as an .xlsx download. A failed check stops the import with a
 * BaseException, so no partial list is returned.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.purchasing.dao.PurchasingApplicationDetailsDao;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;
import com.alrania.cgpt.supplier.manager.BizDeliveryAddressManager;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.jeecgframework.poi.excel.ExcelImportUtil;
import org.jeecgframework.poi.excel.entity.ExportParams;
import org.jeecgframework.poi.excel.entity.ImportParams;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 采购申请明细表 服务实现类
 * </p>
 */
@Service
public class PurchasingApplicationDetailsManagerImpl extends BaseManagerImpl<PurchasingApplicationDetailsDao, PurchasingApplicationDetails> implements PurchasingApplicationDetailsManager {

    @Autowired
    private BizMaterialManager materialManager;
    @Autowired
    private BizDeliveryAddressManager addressManager;
    /**
     * Resolves the current group's enterprise, whose company code and history company code limit
     * the material search.
     */
    @Autowired
    private EnterpriseManager enterpriseManager;

    @Override
    public PageList<PurchasingApplicationDetails> queryAllByPage(QueryFilter<PurchasingApplicationDetails> queryFilter) {
        // Paged mapper query with page settings and conditions taken from the filter; also the
        // data source for exportDataToExcel.
        IPage<PurchasingApplicationDetails> materialIPage = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(materialIPage);
    }

    @Override
    public List<PurchasingApplicationDetails> excelToData(MultipartFile file) throws Exception {
        // Reads the uploaded workbook into one PurchasingApplicationDetails per data row, using
        // default ImportParams.
        List<PurchasingApplicationDetails> data = ExcelImportUtil.importExcel(file.getInputStream(), PurchasingApplicationDetails.class, new ImportParams());
        if (BeanUtils.isNotEmpty(data) && data.size() > 0) {
            for (PurchasingApplicationDetails temp : data) {
                // The checks run in order: platform code, demand date text, quantity. The first
                // blank one aborts the whole import with its message.
                if (BeanUtils.isEmpty(temp.getMatPlatcode())){
                    throw new BaseException("请填入平台物料编号");
                }
                if (BeanUtils.isEmpty(temp.getDemandDateValue())){
                    throw new BaseException("请填入需求日期");
                }
                if (BeanUtils.isEmpty(temp.getMatNum())){
                    throw new BaseException("请填入数量");
                }
                // The enterprise is looked up again for every row; a group with no enterprise
                // record fails the import.
                IGroup org = ContextUtil.getCurrentGroup();
                Enterprise enterprise = enterpriseManager.getByOrgIdOrCode(org.getGroupId(),org.getGroupCode());
                if(BeanUtils.isEmpty(enterprise)){
                    throw new BaseException("当前企业信息未找到，请前往主数据推送企业");
                }
                // Trimming before the query lets a code typed with surrounding spaces still match,
                // and the error message shows the trimmed code.
                temp.setMatPlatcode(temp.getMatPlatcode().trim());
                // 按平台物料编号查询当前企业（或其历史企业编码）下最新的有效物料
                LambdaQueryWrapper<BizMaterial> materialQW=new LambdaQueryWrapper<>();
                // Example: company code A with history code B matches materials whose company code
                // is A or B; with an empty history code, both the or and its condition are
                // skipped, leaving only A. Only rows flagged "0" as deleted qualify, and the
                // newest by create time wins.
                materialQW.eq(BizMaterial::getMatPlatcode,temp.getMatPlatcode()).and(s->s.eq(BizMaterial::getMatCompanyCode,enterprise.getCompanyCode()).
                        or(BeanUtils.isNotEmpty(enterprise.getHistoryCompanyCode())).
                        eq(BeanUtils.isNotEmpty(enterprise.getHistoryCompanyCode()),BizMaterial::getMatCompanyCode,enterprise.getHistoryCompanyCode())).
                        eq(BizModel::getIsDele,"0").
                        orderByDesc(AutoFillModel::getCreateTime).last("limit 1");
                // limit 1 keeps selectOne to a single row even when several materials share the
                // code.
                BizMaterial material=materialManager.getBaseMapper().selectOne(materialQW);
                if (BeanUtils.isEmpty(material)){
                    throw new BaseException("平台物料编号【"+temp.getMatPlatcode()+"】未找到企业物料，请输入正确的平台物料编号或生成企业物料");
                }
                if (BeanUtils.isNotEmpty(temp.getDemandDateValue())) {
                    // LocalDate.parse expects ISO year-month-day text; any other format throws
                    // DateTimeParseException and ends the import.
                    temp.setDemandDate(LocalDate.parse(temp.getDemandDateValue()));
                }
                // Material data overwrites whatever the row held for these fields, and the
                // material's tax rate becomes the row's tax rate.
                temp.setMatId(material.getId());
                temp.setMatCompanyId(material.getMatCompanyId());
                temp.setMatCompanyCode(material.getMatCompanyCode());
                temp.setMatCompanyName(material.getMatCompanyName());
                temp.setMatCategory(material.getMatCategory());
                temp.setMatCode(material.getMatCode());
                temp.setMatName(material.getMatName());
                temp.setMatMaterial(material.getMatMaterial());
                temp.setMatSpec(material.getMatSpec());
                temp.setMatBrand(material.getMatBrand());
                temp.setMatBaseExt(material.getMatBaseExt());
                temp.setMatOtherExt(material.getMatOtherExt());
                temp.setMatUnit(material.getMatUnit());
                temp.setTaxRate(material.getMatTaxrate());
            }
        }
        // Rows are returned enriched but not saved.
        return data;
    }

    @Override
    public void exportDataToExcel(QueryFilter<PurchasingApplicationDetails> queryFilter, HttpServletResponse response) throws Exception {
        String fileName = "采购申请明细-导出结果";
        // Goes through queryAllByPage, so the filter's page settings also bound which rows are
        // exported.
        List<PurchasingApplicationDetails> data = queryAllByPage(queryFilter).getRows();
        if (null != data && data.size() != 0) {
            // 创建参数对象（用来设定excel得sheet得内容等信息）
            ExportParams exportParams = BizUtil.getExportParams(fileName);
            // The export params were built from the bare name; the extension is added only for the
            // download file name.
            fileName += ".xlsx";
            Workbook workbook = ExcelExportUtil.exportExcel(exportParams, PurchasingApplicationDetails.class, data);
            ExcelUtil.downloadExcel(workbook, fileName, response);
        } else {
            // An empty or null result throws instead of sending an empty workbook.
            throw new RuntimeException("没有要导出的的数据！");
        }
    }


}
