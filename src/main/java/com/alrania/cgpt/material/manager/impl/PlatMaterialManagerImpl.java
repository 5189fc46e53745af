/*
 * Platform-material service that pages through materials, changes status or category in batches,
 * and exports rows to Excel. The two batch updates share one flow. They load the platform rows by
 * id and collect their platform codes. They update the platform rows by id, then copy the same
 * value to business-material rows with those codes. Both updates run inside one transaction.
 * Setting status "0" is refused when any purchasing application detail still references one of the
 * codes. Export reuses the paged query, so it writes whatever rows that query returns for the
 * filter.
 */
package com.alrania.cgpt.material.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.dao.PlatMaterialDao;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.manager.PlatMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.material.model.PlatMaterial;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.jeecgframework.poi.excel.entity.ExportParams;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 平台物料
 */
@Service
public class PlatMaterialManagerImpl extends BaseManagerImpl<PlatMaterialDao, PlatMaterial> implements PlatMaterialManager {

    /**
     * Used only when disabling, to find application details that still reference the selected
     * platform codes.
     */
    @Autowired
    private PurchasingApplicationDetailsManager applicationDetailsManager;

    /**
     * Receives the same status or category change so business materials stay in step with their
     * platform material.
     */
    @Autowired
    private BizMaterialManager materialManager;

    /**
     * 分页查询
     *
     * @param queryFilter 筛选条件
     * @return 查询结果
     */
    @Override
    public PageList<PlatMaterial> queryAllByPage(QueryFilter<PlatMaterial> queryFilter) {
        // The filter's page settings and conditions are turned into a MyBatis-Plus page and
        // wrapper for the DAO's own paged query.
        IPage<PlatMaterial> result = baseMapper.queryAllByPage(
                convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass()));

        return new PageList<>(result);
    }

    /**
     * 修改平台物料状态
     * @param ids 需要修改的id集合
     * @param status 状态
     */
    @Override
    @Transactional
    public void updateMatStatus(List<String> ids, String status) {
        // Ids with no matching row are dropped here, so platCodes holds codes only for rows that
        // exist.
        List<PlatMaterial> platMaterials = super.listByIds(ids);
        List<String> platCodes = platMaterials.stream().map(s -> s.getMatPlatcode()).collect(Collectors.toList());

        // 如果为禁用申请的话，申请详情中不能有关联的数据。
        if (status.equals("0")) {
            QueryWrapper<PurchasingApplicationDetails> applicationDetailQW = new QueryWrapper<>();
            // DISTINCT on the code column makes listObjs return each referenced code once. For
            // example, if codes A, B and C are selected and B appears in three details, objList is
            // [B] and the message names only B.
            applicationDetailQW.select("DISTINCT MAT_PLATCODE_").lambda()
                    .in(PurchasingApplicationDetails::getMatPlatcode, platCodes);
            List<Object> objList = applicationDetailsManager.listObjs(applicationDetailQW);
            if (BeanUtils.isNotEmpty(objList) && objList.size() > 0){
                List<String> matPlatCodes = objList.stream().map(s -> String.valueOf(s)).collect(Collectors.toList());
                throw new BaseException("平台物料编号【"+String.join(",",matPlatCodes)+"】已有关联数据，无法禁用");
            }
        }

        // Only rows not flagged as deleted (IS_DELE "0") get the new status, even if their ids
        // were passed.
        LambdaUpdateWrapper<PlatMaterial> platMaterialUW = new LambdaUpdateWrapper<>();
        platMaterialUW.set(PlatMaterial::getMatStatus, status)
                .in(PlatMaterial::getId, ids)
                .eq(BizModel::getIsDele, "0");
        super.update(platMaterialUW);
        // 修改业务物料表
        LambdaUpdateWrapper<BizMaterial> materialUW = new LambdaUpdateWrapper<>();
        // Business materials are matched by platform code rather than id, because the link between
        // the tables is the code.
        materialUW.set(BizMaterial::getMatStatus, status)
                .in(BizMaterial::getMatPlatcode, platCodes)
                .eq(BizModel::getIsDele, "0");
        materialManager.update(materialUW);
    }

    /**
     * 修改平台物料品类
     * @param ids 需要修改的id集合
     * @param categoryCode 品类编码
     */
    @Override
    @Transactional
    public void updateMatCategory(List<String> ids, String categoryCode) {
        // The codes are collected before the update so the business-material rows can be found by
        // them afterwards.
        List<PlatMaterial> platMaterials = super.listByIds(ids);
        List<String> platCodes = platMaterials.stream().map(s -> s.getMatPlatcode()).collect(Collectors.toList());

        // Unlike a status change, a category change has no reference check and applies directly to
        // non-deleted rows.
        LambdaUpdateWrapper<PlatMaterial> platMaterialUW = new LambdaUpdateWrapper<>();
        platMaterialUW.set(PlatMaterial::getMatCategory, categoryCode)
                .in(PlatMaterial::getId, ids)
                .eq(BizModel::getIsDele, "0");
        super.update(platMaterialUW);
        // 修改业务物料表
        LambdaUpdateWrapper<BizMaterial> materialUW = new LambdaUpdateWrapper<>();
        materialUW.set(BizMaterial::getMatCategory, categoryCode)
                .in(BizMaterial::getMatPlatcode, platCodes)
                .eq(BizModel::getIsDele, "0");
        materialManager.update(materialUW);
    }

    @Override
    public void exportExcelData(QueryFilter<PlatMaterial> queryFilter, HttpServletResponse response) throws IOException {
        // An empty result throws before any workbook is built, so no empty file is sent to the
        // client.
        List<PlatMaterial> data = queryAllByPage(queryFilter).getRows();
        String fileName = "平台物料-导出数据";

        if (null == data || data.size() == 0) {
            throw new RuntimeException("没有要导出的的数据！");
        }

        // The export parameters get the base name without an extension; ".xlsx" is added only to
        // the download file name.
        ExportParams exportParams = BizUtil.getExportParams(fileName);
        fileName = fileName + ".xlsx";

        // Columns and headers come from the Excel export annotations on PlatMaterial, with one row
        // per material.
        Workbook workbook = ExcelExportUtil.exportExcel(exportParams, PlatMaterial.class, data);

        ExcelUtil.downloadExcel(workbook, fileName, response);

    }
}
