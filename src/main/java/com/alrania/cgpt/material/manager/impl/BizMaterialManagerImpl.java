/*
 * Handles enterprise materials: paged queries, Excel export of a query page, batch category and
 * status changes on undeleted rows, and bulk upsert from the master-data API. The upsert matches
 * each incoming row by enterprise code plus material code and updates or inserts it. It also
 * registers a platform material when none exists yet for the row's platform code. Any failure is
 * turned into a "500" Response, and the transaction is marked rollback-only, so one bad row undoes
 * the whole batch.
 */
package com.alrania.cgpt.material.manager.impl;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.material.dao.BizMaterialDao;
import com.alrania.cgpt.material.dao.PlatMaterialDao;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.material.model.PlatMaterial;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.jeecgframework.poi.excel.entity.ExportParams;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 企业物料
 */
@Service
public class BizMaterialManagerImpl extends BaseManagerImpl<BizMaterialDao, BizMaterial> implements BizMaterialManager {

    @Autowired
    private PlatMaterialDao platMaterialDao;

    /**
     * 分页查询
     *
     * @param queryFilter 筛选条件
     * @return 查询结果
     */
    @Override
    public PageList<BizMaterial> queryAllByPage(QueryFilter<BizMaterial> queryFilter) {
        // Unlike the other managers here, this adds no IS_DELE_ condition, so deleted rows appear
        // unless the caller's filter excludes them.
        IPage<BizMaterial> result = baseMapper.queryAllByPage(
                convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public void exportExcelData(QueryFilter<BizMaterial> queryFilter, HttpServletResponse response) throws IOException {
        // Exports only the rows of the page that the filter's page bean selects, not every
        // matching row.
        List<BizMaterial> data = queryAllByPage(queryFilter).getRows();
        String fileName = "企业物料-导出数据";

        // An empty result throws before any workbook is built, so the client receives an error
        // instead of an empty file.
        if (null == data || data.size() == 0) {
            throw new RuntimeException("没有要导出的的数据！");
        }

        // The export params take the name before ".xlsx" is appended, so the title carries no
        // extension.
        ExportParams exportParams = BizUtil.getExportParams(fileName);
        fileName = fileName + ".xlsx";
        // The columns come from the BizMaterial class passed in.
        Workbook workbook = ExcelExportUtil.exportExcel(exportParams, BizMaterial.class, data);
        ExcelUtil.downloadExcel(workbook, fileName, response);
    }

    /**
     * 修改企业物料分类
     * @param ids 需要修改的id集合
     * @param categoryCode 物料分类编号
     */
    @Override
    @Transactional
    public void updateMatCategory(List<String> ids, String categoryCode) {
        LambdaUpdateWrapper<BizMaterial> materialUW = new LambdaUpdateWrapper<>();
        // Only undeleted rows among the ids are changed, and categoryCode is written as given.
        materialUW.set(BizMaterial::getMatCategory, categoryCode)
                .in(BizMaterial::getId, ids)
                .eq(BizModel::getIsDele, "0");
        super.update(materialUW);
    }

    /**
     * 修改企业物料启用状态
     * @param ids 需要修改的id集合
     * @param status 状态（0：禁用，1：启用）
     */
    @Override
    @Transactional
    public void updateMatStatus(List<String> ids, String status) {
        LambdaUpdateWrapper<BizMaterial> materialUW = new LambdaUpdateWrapper<>();
        // The status string is written as given; nothing here limits it to "0" or "1".
        materialUW.set(BizMaterial::getMatStatus, status)
                .in(BizMaterial::getId, ids)
                .eq(BizModel::getIsDele, "0");
        super.update(materialUW);
    }

    /**
     * 主数据推送企业物料：{"data":[企业物料...]}，按企业编号+企业物料编号更新已有物料，没有则新增；
     * 平台物料库中还没有该平台物料编号时，一并登记平台物料
     */
    @Transactional
    @Override
    public Response saveOrUpdateByApi(JSONObject param) {
        // These stay as success values unless the catch block replaces them.
        String code = "0";
        String message = "操作成功";
        List<String> ids = new ArrayList<>();
        try {
            JSONArray data = param.getJSONArray("data");
            // A missing or empty "data" array throws, and the catch below turns that into code
            // "500".
            if (BeanUtils.isEmpty(data) || data.size() <= 0) {
                throw new BaseException("没有要保存的物料");
            }
            LocalDateTime now = LocalDateTime.now();
            // Each JSON element is converted to a BizMaterial by property name.
            for (BizMaterial material : data.toList(BizMaterial.class)) {
                // One row without either key fails the whole batch, and rows already saved in this
                // call are rolled back.
                if (BeanUtils.isEmpty(material.getMatCompanyCode()) || BeanUtils.isEmpty(material.getMatCode())) {
                    throw new BaseException("企业编号和企业物料编号不能为空");
                }
                LambdaQueryWrapper<BizMaterial> materialQW = new LambdaQueryWrapper<>();
                // Only the id is selected. If more than one undeleted row shares the key,
                // selectOne throws, which also ends in a "500" reply.
                materialQW.select(BizMaterial::getId)
                        .eq(BizMaterial::getMatCompanyCode, material.getMatCompanyCode())
                        .eq(BizMaterial::getMatCode, material.getMatCode())
                        .eq(BizModel::getIsDele, "0");
                BizMaterial old = baseMapper.selectOne(materialQW);
                // Every row in one call gets the same transfer time.
                material.setMatTransferTime(now);
                if (BeanUtils.isNotEmpty(old)) {
                    material.setId(old.getId());
                    super.updateById(material);
                } else {
                    // The incoming id is cleared so a new key is generated instead of reusing any
                    // id sent by the caller.
                    material.setId(null);
                    if (BeanUtils.isEmpty(material.getMatType())) {
                        // Type and status default to 1 only on insert; an update keeps whatever
                        // the payload carries.
                        material.setMatType(1);
                    }
                    if (BeanUtils.isEmpty(material.getMatStatus())) {
                        material.setMatStatus(1);
                    }
                    super.save(material);
                }
                // The id is set by save or copied from the match, so the ids list follows the
                // input order.
                ids.add(material.getId());

                // A platform material is created only when no undeleted one has this platform
                // code, and an existing one is never updated here.
                if (BeanUtils.isNotEmpty(material.getMatPlatcode())) {
                    LambdaQueryWrapper<PlatMaterial> platQW = new LambdaQueryWrapper<>();
                    platQW.eq(PlatMaterial::getMatPlatcode, material.getMatPlatcode()).eq(BizModel::getIsDele, "0");
                    if (platMaterialDao.selectCount(platQW) == 0) {
                        PlatMaterial plat = new PlatMaterial();
                        plat.setMatPlatcode(material.getMatPlatcode());
                        plat.setMatCategory(material.getMatCategory());
                        plat.setMatName(material.getMatName());
                        plat.setMatMaterial(material.getMatMaterial());
                        plat.setMatSpec(material.getMatSpec());
                        plat.setMatUnit(material.getMatUnit());
                        plat.setMatBrand(material.getMatBrand());
                        plat.setMatBaseExt(material.getMatBaseExt());
                        plat.setMatOtherExt(material.getMatOtherExt());
                        plat.setMatTaxrate(material.getMatTaxrate());
                        plat.setMatIfPlat(material.getMatIfPlat());
                        plat.setMatStatus(1);
                        plat.setMatTransferTime(now);
                        platMaterialDao.insert(plat);
                    }
                }
            }
        } catch (Exception e) {
            // Catching the exception would normally let the transaction commit partial work.
            // Marking it rollback-only undoes every insert and update of this call, while the
            // method still returns a Response. In that case ids is null and the message carries
            // the cause.
            e.printStackTrace();
            code = "500";
            message = "操作失败:" + e.getMessage();
            ids = null;
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return new Response<>(code, message, ids);
    }
}
