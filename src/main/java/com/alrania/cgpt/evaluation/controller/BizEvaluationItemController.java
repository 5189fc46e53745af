/*
 * HTTP endpoints under /bizEvaluationItem/v1/ for evaluation items: paged query, tree listing,
 * save, lookup by id and batch delete. Each handler passes its input to the inherited baseService,
 * a BizEvaluationItemManager, and wraps the outcome in a CommonResult whose success flag is always
 * true. Only saveItem does work of its own: for a record without an id, it first draws the next
 * number from the "cgpt_pbxm" sequence through the system config service and stores it as the
 * subject code, then saves.
 */
package com.alrania.cgpt.evaluation.controller;

import cn.hutool.json.JSONObject;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.evaluation.manager.BizEvaluationItemManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标项目表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizEvaluationItem/v1/")
@Api(tags = "评标项目表")
@ApiGroup(group = "group_biz")
public class BizEvaluationItemController extends BaseController<BizEvaluationItemManager, BizEvaluationItem> {

    /**
     * Used only by saveItem, to draw subject codes for new items.
     */
    @Autowired
    private SystemConfigFeignService service;

    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizEvaluationItem>> queryAllByPage(@ApiParam(name="queryfilter", value="通用查询器") @RequestBody QueryFilter<BizEvaluationItem> queryFilter){
        // Paging, sorting and conditions all come from the QueryFilter body and are applied by the
        // manager.
        PageList<BizEvaluationItem> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Takes no parameters; the whole tree is built by the manager's selectTree.
     */
    @RequestMapping(value = "/selectTree", method = RequestMethod.POST,  produces = "application/json; charset=utf-8")
    @ApiOperation(value = "M-查询评标项目树结构", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<List<BizEvaluationItem>> queryOrganization() {
        List<BizEvaluationItem> result = baseService.selectTree();
        return new CommonResult<>(true, "查询成功", result);
    }

    @RequestMapping(value = "/saveItem", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "M-添加或修改评标项目")
    public CommonResult<List<BizEvaluationItem>> saveItem(@RequestBody BizEvaluationItem entity) {
        String message = "操作成功";
        // A null or empty id marks a new record, so only new items get a code and an edit keeps
        // the code it already has.
        if (entity.getId() == null || "".equals(entity.getId())) {
            String nextIdByAlias = service.getNextIdByAlias("cgpt_pbxm");
            // The config service answers with JSON text, and the code is read from its "value"
            // field; if that field is absent, value is null, toString throws, and nothing is
            // saved.
            JSONObject jsonObject = new JSONObject(nextIdByAlias);
            Object value = jsonObject.get("value");
            String subjectCode = value.toString();
            entity.setSubjectCode(subjectCode);
        }
        // Runs for both new and existing records, after the code has been set.
        baseService.saveOrUpdate(entity);
        return new CommonResult<>(true, message);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizEvaluationItem> selectOne(@ApiParam(name="queryfilter", value="通用查询器") @RequestParam String id){
        // The success flag is true whether or not a record with this id exists.
        BizEvaluationItem result = baseService.getById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除评标项目")
    public CommonResult remove(@RequestParam List<String> ids){
        // Spring binds the ids request parameter into the list, either comma-separated (ids=a,b)
        // or repeated.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

}
