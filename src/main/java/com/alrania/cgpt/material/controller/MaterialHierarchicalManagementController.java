/*
 * Exposes REST endpoints for hierarchical material records, each of which owns a list of range
 * child rows stored through a separate range manager. The create, batch-create and update
 * endpoints first write the parent row through the base manager. They then stamp each child with
 * the parent's id and batch-save the children, all inside one transaction that is marked
 * rollback-only if anything fails. Reads attach the stored children to a single record, and
 * deletes remove the parent rows together with every child keyed by those ids. Paged, child-level
 * and ancestor lookups are passed straight to the base manager.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.manager.MaterialHierarchicalManagementManager;
import com.alrania.cgpt.material.manager.MaterialHierarchicalManagementRangeManager;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagement;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagementRange;
import com.alrania.cgpt.material.vo.MaterialHierarchicalManagementQueryVo;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分级物料管理表 前端控制器
 */
@RestController
@RequestMapping("/material/bizMaterialHierarchicalManagement/v1/")
public class MaterialHierarchicalManagementController extends BaseController<MaterialHierarchicalManagementManager, MaterialHierarchicalManagement> {

    /**
     * Writes and reads the child range rows by parent id; every create, update, delete and
     * single-record read in this controller touches both the parent table and this one.
     */
    @Resource
    private MaterialHierarchicalManagementRangeManager materialHierarchicalManagementRangeManager;

    /**
     * 添加数据的接口
     *
     * @param t 数据
     * @return 数据返回结果
     */
    @Override
    @PostMapping("/")
    @ApiOperation("添加数据的接口")
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<String> create(@ApiParam(name = "model", value = "数据信息") @RequestBody MaterialHierarchicalManagement t) {
        // The duplicate check runs before the try block, so the BaseException it throws reaches
        // the caller as an exception rather than as a FAIL_OPTION result.
        int countByMatId = baseService.countByMatId(t);
        if(countByMatId>0){
            throw new BaseException("物料以存在，请勿重复添加！");
        }
        try {
            // The parent must be saved first, because the child loop below reads t.getId() to link
            // each range; a null or empty range list skips the child save entirely.
            baseService.save(t);
            //主表保存后得到id，再保存子项
            List<MaterialHierarchicalManagementRange> materialHierarchicalManagementRangelList = t.getMaterialHierarchicalManagementRangelList();
            if(null!=materialHierarchicalManagementRangelList&&materialHierarchicalManagementRangelList.size()>0){
                //然后设置子项的主表id
                materialHierarchicalManagementRangelList.forEach(obj -> obj.setMaterialHierarchicalId(t.getId()));
                materialHierarchicalManagementRangeManager.saveBatch(materialHierarchicalManagementRangelList);
            }
        }catch (Exception e){
            // The exception is caught and turned into a result, so without this call the
            // transaction would still commit. For example, if the parent insert succeeds and the
            // child batch then fails, marking the transaction rollback-only undoes the parent
            // insert, and the caller gets FAIL_OPTION with the exception message.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, e.getMessage());
        }
        return new CommonResult<>(true, "数据操作成功！");
    }

    /**
     * 批量添加数据的接口
     *
     * @param list 数据
     * @return 数据返回结果
     */
    @PostMapping("/batch")
    @ApiOperation("批量添加数据的接口")
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<String> createBatch(@ApiParam(name = "model", value = "数据信息") @RequestBody List<MaterialHierarchicalManagement> list) {
        // Records whose material already exists are dropped silently instead of failing the whole
        // batch. For example, with three records where the second already exists, only the first
        // and third are saved, each with its children.
        try {
            //跳过已存在的物料，不重复入库
            Iterator<MaterialHierarchicalManagement> iter = list.iterator();
            // The explicit Iterator is needed because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            while(iter.hasNext()){
                MaterialHierarchicalManagement t = iter.next();
                int countByMatId = baseService.countByMatId(t);
                //如果以存在，就从集合中移除
                if(countByMatId>0){
                    iter.remove();
                }
            }
            // The parents are saved before their children are linked, because the loop below reads
            // each parent's id to stamp onto its ranges.
            baseService.saveBatch(list);
            //然后保存子项
            List<MaterialHierarchicalManagementRange> saveMaterialHierarchicalManagementRangeList=new ArrayList<>();
            for (MaterialHierarchicalManagement t : list) {
                List<MaterialHierarchicalManagementRange> materialHierarchicalManagementRangelList = t.getMaterialHierarchicalManagementRangelList();
                if(null!=materialHierarchicalManagementRangelList&&materialHierarchicalManagementRangelList.size()>0){
                    //然后设置子项的主表id
                    materialHierarchicalManagementRangelList.forEach(obj -> obj.setMaterialHierarchicalId(t.getId()));
                    saveMaterialHierarchicalManagementRangeList.addAll(materialHierarchicalManagementRangelList);
                }
            }
            //批量保存子项
            if(saveMaterialHierarchicalManagementRangeList.size()>0){
                materialHierarchicalManagementRangeManager.saveBatch(saveMaterialHierarchicalManagementRangeList);
            }
        }catch (Exception e){
            // As in create, marking the transaction rollback-only undoes the parent batch if
            // gathering or saving the children throws, even though the method returns normally
            // with FAIL_OPTION.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, e.getMessage());
        }
        return new CommonResult<>(true, "数据操作成功！");
    }

    /**
     * 分页查询分级物料数据
     * @param queryFilter 分页查询信息
     * @return 数据结果
     */
    @PostMapping(value = "/queryAllByPage", produces = {"application/json; charset=utf-8"})
    @ApiOperation("分页查询分级物料数据")
    public PageList<MaterialHierarchicalManagementQueryVo> queryAllByPage(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<MaterialHierarchicalManagement> queryFilter) {
        // The page holds query view objects built by the manager rather than the entity type; this
        // call does not attach range children.
        return baseService.queryAllByPage(queryFilter);
    }

    /**
     * Returns, without paging, the records whose parent is parentId as query view objects, fetched
     * by the manager.
     */
    @PostMapping(value = "/queryAllByParentId", produces = {"application/json; charset=utf-8"})
    @ApiOperation("不分页查询下级物料数据")
    public List<MaterialHierarchicalManagementQueryVo> queryAllByParentId(@ApiParam(name = "parentId", value = "不分页查询下级物料数据") @RequestParam String parentId) {
        return baseService.queryAllByParentId(parentId);
    }

    /**
     * 根据id查询数据
     *
     * @param id 数据id
     * @return 数据结果
     */
    @Override
    @GetMapping("/{id}")
    @ApiOperation("根据id查询数据")
    public MaterialHierarchicalManagement getById(@ApiParam(name = "id", value = "数据id") @PathVariable String id) {
        // The children are loaded only when the record exists; an unknown id returns null as is.
        MaterialHierarchicalManagement t = baseService.getById(id);
        if(null!=t){
            //查询子项集合后返回
            t.setMaterialHierarchicalManagementRangelList(materialHierarchicalManagementRangeManager.queryListByMaterialHierarchicalId(id));
        }
        return t;
    }

    /**
     * 根据id递归查询所有父级数据集合
     *
     * @param id 数据
     * @return 数据返回结果
     */
    @GetMapping("/getParentById")
    @ApiOperation("根据id递归查询所有父级数据集合")
    public List<MaterialHierarchicalManagement> getParentById(@ApiParam(name = "id", value = "数据集合") @RequestParam String id) {
        // The manager walks upward from the given id and returns the chain of ancestor records.
        return baseService.getParentById(id);
    }

    /**
     * 更新数据
     *
     * @param t 数据
     * @return 数据返回结果
     */
    @Override
    @PutMapping("/")
    @ApiOperation(value = "更新数据")
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<String> updateById(@ApiParam(name = "model", value = "数据信息") @RequestBody MaterialHierarchicalManagement t) {
        try{
            // Children are replaced rather than merged. All stored ranges for this id are deleted,
            // then the list in the request is saved. A null or empty list therefore leaves the
            // record with no ranges. Failure is reported only when an exception is thrown, and
            // then the rollback below also restores the deleted children.
            baseService.updateById(t);
            //更新数据后需要重新设置子项
            //1.先删除主表所有子项
            materialHierarchicalManagementRangeManager.deleteByMaterialHierarchicalId(t.getId());
            //2.然后重新保存所有子项
        	//得到子项集合,并且设置了主表id后保存
            List<MaterialHierarchicalManagementRange> materialHierarchicalManagementRangelList = t.getMaterialHierarchicalManagementRangelList();
            if(null!=materialHierarchicalManagementRangelList&&materialHierarchicalManagementRangelList.size()>0) {
                //设置主表的id
                materialHierarchicalManagementRangelList.forEach(obj -> obj.setMaterialHierarchicalId(t.getId()));
                //保存子项
                materialHierarchicalManagementRangeManager.saveBatch(materialHierarchicalManagementRangelList);
            }
        }catch (Exception e){
            // This keeps the parent update and the child delete-and-resave atomic when an
            // exception is caught here.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, e.getMessage());
        }
        return new CommonResult<>(true, "数据操作成功！");
    }

    /**
     * 根据id删除
     *
     * @param id 数据id
     * @return 数据返回结果
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "数据id") @PathVariable String id) {
        // Child ranges are deleted whether or not the parent removal reported success, and the
        // returned result reflects only the parent removal. For example, an unknown id makes
        // removeById return false, the child delete still runs, and the caller gets 删除数据失败.
        boolean result = baseService.removeById(id);
        //根据主表分级物料id删除所有子项
        materialHierarchicalManagementRangeManager.deleteByMaterialHierarchicalId(id);
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除数据失败");
        }else{
            return new CommonResult<>(true, "数据操作成功！");
        }
    }

    /**
     * 根据id集合批量删除
     *
     * @param ids 数据集合
     * @return 数据返回结果
     */
    @DeleteMapping("/")
    @ApiOperation(value = "根据id集合批量删除")
    public CommonResult<String> deleteByIds(@ApiParam(name = "ids", value = "数据集合") @RequestParam String... ids) {
        // The same id list drives both the parent removal and the child delete; the result
        // reflects only the parent removal.
        boolean result = baseService.removeByIds(Arrays.asList(ids));
        //删除所有物料分级下的子项
        materialHierarchicalManagementRangeManager.deleteByMaterialHierarchicalIds(Arrays.asList(ids));
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除数据失败");
        }else{
            return new CommonResult<>(true, "数据操作成功！");
        }
    }

    /**
     * 根据id集合批量删除
     *
     * @param ids 数据集合
     * @return 数据返回结果
     */
    @DeleteMapping("/deleteByIdList")
    @ApiOperation(value = "根据id集合批量删除")
    public CommonResult<String> deleteByIdList(@ApiParam(name = "ids", value = "数据集合") @RequestParam List<String> ids) {
        // This does the same work as deleteByIds, except that the ids are bound as a List request
        // parameter instead of varargs.
        boolean result = baseService.removeByIds(ids);
        //删除所有物料分级下的子项
        materialHierarchicalManagementRangeManager.deleteByMaterialHierarchicalIds(ids);
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除数据失败");
        }else{
            return new CommonResult<>(true, "数据操作成功！");
        }
    }
}
