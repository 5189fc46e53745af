/*
 * Manages material categories stored with a soft-delete flag: it builds them into parent/child
 * trees, pages and exports them, and keeps them in step with a remote master-data service. The
 * tree methods load flat non-deleted rows in one query, take rows whose parentId is "0" as roots,
 * and attach descendants through getchildren. The enterprise variants first ask the remote service
 * which category codes a company may use and limit the query to those codes. saveOrUpdateByApi
 * takes a batch from outside, updates known codes, inserts new ones with parents found by code
 * prefix, and reports failure in a Response instead of throwing.
 */
package com.alrania.cgpt.material.manager.impl;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.foreignApi.service.ForeignCallService;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.material.dao.BizMaterialCategoryDao;
import com.alrania.cgpt.material.manager.BizMaterialCategoryManager;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.manager.PlatMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.material.model.BizMaterialCategory;
import com.alrania.cgpt.material.model.PlatMaterial;
import com.alrania.cgpt.material.vo.MatCategoryVo;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.jeecgframework.poi.excel.entity.ExportParams;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 物料分类 业务实现类
 */
@Service
public class BizMaterialCategoryManagerImpl extends BaseManagerImpl<BizMaterialCategoryDao, BizMaterialCategory> implements BizMaterialCategoryManager {

    /**
     * Endpoint that returns the category codes authorised for a company; both
     * getEnterpriseCategoryTree overloads call it.
     */
    @Value("${zsj.getEnterpriseCategotyUrl}")
    private String zsjGetEnterpriseCategotyUrl;

    @Autowired
    UCFeignService ucFeignService;

    @Autowired
    private BizMaterialManager materialManager;

    @Autowired
    private ForeignCallService foreignCallService;

    @Autowired
    private PlatMaterialManager platMaterialManager;

    @Override
    public List<BizMaterialCategory> selectTree() {
        // One query loads every non-deleted category ordered by code, and the stream filters keep
        // that order, so each children list is sorted by code.
        LambdaQueryWrapper<BizMaterialCategory> allQW = new LambdaQueryWrapper<>();
        allQW.eq(BizModel::getIsDele, "0").orderByAsc(BizMaterialCategory::getCode);
        List<BizMaterialCategory> categories = super.list(allQW);

        // An empty table yields an empty list, never null.
        if (BeanUtils.isEmpty(categories) || categories.size() <= 0) {
            return new ArrayList<>();
        }
        // Every row must have a non-null parentId, because equals is called on it; only the string
        // "0" marks a root.
        List<BizMaterialCategory> collect = categories.stream().filter(category -> category.getParentId().equals("0")).collect(Collectors.toList());
        for (BizMaterialCategory c : collect) {
            // A row whose parentId is neither "0" nor the id of a loaded row is not attached
            // anywhere and is left out of the result.
            c.setChildren(getchildren(c, categories));
        }
        return collect;
    }

    @Override
    public PageList<BizMaterialCategory> queryAllByPage(QueryFilter<BizMaterialCategory> queryFilter) {
        // Adds the soft-delete condition to the caller's filter object itself, so a reused filter
        // keeps it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        // The filter's page bean becomes the page request, and its remaining conditions become the
        // query wrapper.
        IPage<BizMaterialCategory> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public List<BizMaterialCategory> getEnterpriseCategoryTree() {
        List<String> codeList = new ArrayList<>();
        //获取主数据企业授权分类
        if (BizUtils.isAdmin( ucFeignService)) {
            try {
                JSONObject param = new JSONObject();
                // The company code comes from the current user's group.
                param.set("companyCode", ContextUtil.getCurrentGroup().getGroupCode());
                JSONObject codeListObj = foreignCallService.callInterfaceResponse(zsjGetEnterpriseCategotyUrl, param, 1);
                // The response "code" must be the string "0"; any other value raises a
                // BaseException carrying "msg", or the whole response text if "msg" is empty.
                if (codeListObj.get("code").equals("0")) {
                    if (BeanUtils.isNotEmpty(codeListObj.get("data"))) {
                        codeList.addAll(JSONUtil.toList(codeListObj.getJSONArray("data"), String.class));
                    }
                } else {
                    if (BeanUtils.isNotEmpty(codeListObj.get("msg"))) {
                        throw new BaseException(codeListObj.getStr("msg"));
                    }
                    throw new BaseException(codeListObj.toString());
                }
            } catch (Exception e) {
                // Any failure, including the exceptions thrown just above, is printed and
                // swallowed, and the caller gets an empty tree.
                e.printStackTrace();
                System.out.println("查询主数据企业授权分类失败：" + e.getMessage());
                return new ArrayList<>();
            }
        }
        LambdaQueryWrapper<BizMaterialCategory> allQW = new LambdaQueryWrapper<>();
        allQW.eq(BizModel::getIsDele, "0").orderByAsc(BizMaterialCategory::getCode);
        if (codeList.size() > 0) {
            // Only listed codes are loaded, so an authorised category whose parent code is not
            // listed loses its parent row and drops out of the tree unless its own parentId is
            // "0".
            allQW.in(BizMaterialCategory::getCode, codeList);
        }

        List<BizMaterialCategory> categories = super.list(allQW);
        if (BeanUtils.isEmpty(categories) || categories.size() <= 0) {
            return new ArrayList<>();
        }
        List<BizMaterialCategory> collect = categories.stream().filter(category -> category.getParentId().equals("0")).collect(Collectors.toList());
        for (BizMaterialCategory c : collect) {
            c.setChildren(getchildren(c, categories));
        }
        return collect;
    }

    @Override
    public List<BizMaterialCategory> getEnterpriseCategoryTree(String companyCode) {
        List<String> codeList = new ArrayList<>();
        //获取主数据企业授权分类
            try {
                JSONObject param = new JSONObject();
                param.set("companyCode",companyCode);
                JSONObject codeListObj = foreignCallService.callInterfaceResponse(zsjGetEnterpriseCategotyUrl, param, 1);
                if (codeListObj.get("code").equals("0")) {
                    if (BeanUtils.isNotEmpty(codeListObj.get("data"))) {
                        codeList.addAll(JSONUtil.toList(codeListObj.getJSONArray("data"), String.class));
                    }
                } else {
                    if (BeanUtils.isNotEmpty(codeListObj.get("msg"))) {
                        throw new BaseException(codeListObj.getStr("msg"));
                    }
                    throw new BaseException(codeListObj.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("查询主数据企业授权分类失败：" + e.getMessage());
                return new ArrayList<>();
            }
        // Here an empty whitelist gives an empty tree rather than the full tree.
        if(codeList.size()<=0){
            return new ArrayList<>();
        }
        LambdaQueryWrapper<BizMaterialCategory> allQW = new LambdaQueryWrapper<>();
        // No ordering is requested, so sibling order follows whatever the database returns.
        allQW.eq(BizModel::getIsDele, "0").in(BizMaterialCategory::getCode, codeList);
        List<BizMaterialCategory> categories = super.list(allQW);
        if (BeanUtils.isEmpty(categories) || categories.size() <= 0) {
            return new ArrayList<>();
        }
        List<BizMaterialCategory> collect = categories.stream().filter(category -> category.getParentId().equals("0")).collect(Collectors.toList());
        for (BizMaterialCategory c : collect) {
            c.setChildren(getchildren(c, categories));
        }
        return collect;
    }

    @Override
    public void exportExcelData(QueryFilter<BizMaterialCategory> queryFilter, HttpServletResponse response) throws IOException {
        // The name without extension titles the export; ".xlsx" is added only for the download
        // name.
        String fileName = "物料分类-导出数据";

        // Rows come from queryAllByPage, so the soft-delete condition and the filter's page bean
        // both apply to the export.
        List<BizMaterialCategory> data = this.queryAllByPage(queryFilter).getRows();
        if (null == data || data.size() == 0) {
            // An empty result raises an error instead of sending an empty workbook.
            throw new RuntimeException("没有要导出的的数据！");
        } else {
            ExportParams exportParams = BizUtil.getExportParams(fileName);
            fileName = fileName + ".xlsx";
            // Columns are taken from the export annotations on BizMaterialCategory.
            Workbook workbook = ExcelExportUtil.exportExcel(exportParams, BizMaterialCategory.class, data);
            ExcelUtil.downloadExcel(workbook, fileName, response);
        }
    }

    @Transactional
    @Override
    public void updateYqcCategory(BizMaterialCategory entity) {
        // The category row is saved first; the cascade below only copies the yqc fields.
        super.updateById(entity);
        // When the yqc code is empty, descendants keep their current values.
        if (BeanUtils.isNotEmpty(entity.getYqcCategoryCode())) {
            LambdaUpdateWrapper<BizMaterialCategory> childrenCateUW = new LambdaUpdateWrapper<>();
            // likeRight matches codes starting with this code, so for code "01" the rows "01",
            // "0101" and "010203" all get the same yqc code and name.
            childrenCateUW.set(BizMaterialCategory::getYqcCategoryCode, entity.getYqcCategoryCode())
                    .set(BizMaterialCategory::getYqcCategoryName, entity.getYqcCategoryName())
                    .likeRight(BizMaterialCategory::getCode, entity.getCode()).eq(BizModel::getIsDele, "0");
            super.update(childrenCateUW);
        }
    }

    @Transactional
    @Override
    public void saveOrUpdateEntity(BizMaterialCategory entity) {
        // No id means insert; otherwise the row is updated.
        if (BeanUtils.isEmpty(entity.getId())) {
            LambdaQueryWrapper<BizMaterialCategory> hisQW = new LambdaQueryWrapper<>();
            // Duplicate codes are checked only among non-deleted rows and only on insert.
            hisQW.eq(BizMaterialCategory::getCode, entity.getCode()).eq(BizModel::getIsDele, "0");
            int count = super.count(hisQW);
            if (count > 0) {
                throw new BaseException("【" + entity.getCode() + "】编号已存在，请重新输入");
            }
            super.save(entity);

            LambdaUpdateWrapper<BizMaterialCategory> childrenUW = new LambdaUpdateWrapper<>();
            // Marks the parent as having children; for a root, parentId "0" matches no row and
            // nothing changes.
            childrenUW.set(BizMaterialCategory::getHasChildren, 1).eq(BizMaterialCategory::getId, entity.getParentId());
            super.update(childrenUW);
        } else {
            // Same cascade as updateYqcCategory.
            super.updateById(entity);
            if (BeanUtils.isNotEmpty(entity.getYqcCategoryCode())) {
                LambdaUpdateWrapper<BizMaterialCategory> childrenCateUW = new LambdaUpdateWrapper<>();
                childrenCateUW.set(BizMaterialCategory::getYqcCategoryCode, entity.getYqcCategoryCode())
                        .set(BizMaterialCategory::getYqcCategoryName, entity.getYqcCategoryName())
                        .likeRight(BizMaterialCategory::getCode, entity.getCode()).eq(BizModel::getIsDele, "0");
                super.update(childrenCateUW);
            }
        }
    }

    @Transactional
    @Override
    public Response saveOrUpdateByApi(JSONObject param) {
        // Defaults for the reply; the catch block overwrites them on failure.
        String code = "0";
        String message = "操作成功";
        String errDetail = "";
        try {
            // One wrapper is reused for every lookup and must be cleared after each use, or the eq
            // conditions from earlier items pile up and match nothing.
            LambdaQueryWrapper<BizMaterialCategory> catQW = new LambdaQueryWrapper<>();
            // The payload's "data" array becomes MatCategoryVo items; a null catNo makes the
            // comparator below throw.
            List<MatCategoryVo> paramList = JSONUtil.toList(param.getJSONArray("data"), MatCategoryVo.class);
            int count = 0;
            List<MatCategoryVo> newCate = new ArrayList<>();
            //1.先更新分类，按编号长度排序使上级分类在前
            List<MatCategoryVo> data = paramList.stream().sorted(new Comparator<MatCategoryVo>() {
                @Override
                public int compare(MatCategoryVo o1, MatCategoryVo o2) {
                    // Stream sorting of a list is stable, so codes of equal length keep their
                    // input order; e.g. "0101", "01", "010101" becomes "01", "0101", "010101".
                    return o1.getCatNo().length() - o2.getCatNo().length();
                }
            }).collect(Collectors.toList());
            for (MatCategoryVo temp : data) {
                catQW.eq(BizMaterialCategory::getCode, temp.getCatNo()).eq(BizModel::getIsDele, "0");
                count = super.count(catQW);
                // Unknown codes are queued and inserted only after every existing code has been
                // updated.
                if (0 == count) {
                    newCate.add(temp);
                } else {
                    LambdaUpdateWrapper<BizMaterialCategory> uw = new LambdaUpdateWrapper<>();
                    // Existing rows get their name and status overwritten by the incoming values.
                    uw.set(BizMaterialCategory::getName, temp.getCatName()).set(BizMaterialCategory::getStatus, temp.getStatus())
                            .eq(BizMaterialCategory::getCode, temp.getCatNo()).eq(BizModel::getIsDele, "0");
                    super.update(uw);
                }
                catQW.clear();
            }
            //2.在保存新增分类
            if (newCate.size() > 0) {
                for (MatCategoryVo temp : newCate) {
                    // Because new codes are also handled shortest first inside the same
                    // transaction, "0101" finds "01" even when "01" was inserted earlier in this
                    // loop. A code shorter than two characters makes subSequence throw, which
                    // fails the whole batch.
                    BizMaterialCategory category = new BizMaterialCategory();
                    // 上级分类编号为去掉末尾两位的编号
                    catQW.select(BizMaterialCategory::getId)
                            .eq(BizMaterialCategory::getCode, temp.getCatNo().subSequence(0, temp.getCatNo().length() - 2))
                            .eq(BizModel::getIsDele, "0");
                    BizMaterialCategory fcat = baseMapper.selectOne(catQW);
                    if (BeanUtils.isNotEmpty(fcat)) {
                        category.setParentId(fcat.getId());
                    } else {
                        // With no matching parent row, the new category becomes a root.
                        category.setParentId("0");
                    }
                    if (BeanUtils.isNotEmpty(temp.getCatFno())) {
                        // catFno is stored as given and plays no part in finding the parent.
                        category.setParentCode(temp.getCatFno());
                    }
                    category.setCode(temp.getCatNo());
                    category.setName(temp.getCatName());
                    if (BeanUtils.isNotEmpty(temp.getStatus())) {
                        category.setStatus(temp.getStatus());
                    } else {
                        // A missing status defaults to 1.
                        category.setStatus(1);
                    }
                    super.save(category);
                    catQW.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception marks the transaction rollback-only, so every update and insert of the
            // batch is undone, yet the method returns normally with code "500" and the error text.
            code = "500";
            errDetail = e.getMessage();
            message = "操作失败:" + errDetail;
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return new Response<>(code, message, errDetail);
    }

    @Transactional
    @Override
    public void updateStatus(List<String> ids, String status) {
        // Reference checks run only when disabling ("0"); other statuses are written straight
        // away. status must not be null.
        if (status.equals("0")) {
            // The first referenced category throws before any status is written, so the update
            // below never runs for the batch.
            List<BizMaterialCategory> categoryList = super.listByIds(ids);
            for (BizMaterialCategory category : categoryList) {
                LambdaQueryWrapper<PlatMaterial> platMaterialQW = new LambdaQueryWrapper<>();
                // Materials are matched on the exact category code, so materials in a descendant
                // category do not block disabling its parent.
                platMaterialQW.eq(PlatMaterial::getMatCategory, category.getCode()).eq(BizModel::getIsDele, "0");
                if (platMaterialManager.count(platMaterialQW) > 0) {
                    throw new BaseException("分类编号【" + category.getCode() + "】下存在平台物料，无法禁用");
                }

                LambdaQueryWrapper<BizMaterial> materialQW = new LambdaQueryWrapper<>();
                materialQW.eq(BizMaterial::getMatCategory, category.getCode()).eq(BizModel::getIsDele, "0");
                if (materialManager.count(materialQW) > 0) {
                    throw new BaseException("分类编号【" + category.getCode() + "】下存在企业物料，无法禁用");
                }
            }
        }

        LambdaUpdateWrapper<BizMaterialCategory> updateWrapper = new LambdaUpdateWrapper<>();
        // Deleted rows among the ids are left unchanged.
        updateWrapper.set(BizMaterialCategory::getStatus, status).in(BizMaterialCategory::getId, ids).eq(BizModel::getIsDele, "0");
        super.update(updateWrapper);
    }

    /**
     * Scans the whole flat list for each node, using the list loaded by the caller. Parent links
     * must not form a cycle, or the recursion never ends. A leaf gets an empty list, not null.
     */
    private List<BizMaterialCategory> getchildren(BizMaterialCategory root, List<BizMaterialCategory> list) {
        List<BizMaterialCategory> children = list.stream().filter(category -> category.getParentId().equals(root.getId())).collect(Collectors.toList());
        if (BeanUtils.isEmpty(children) || children.size() <= 0) {
            return children;
        }
        for (BizMaterialCategory c : children) {
            c.setChildren(getchildren(c, list));
        }
        return children;
    }
}
