/*
 * Serves one paged read endpoint for the links between sign-up participations and qualification
 * labels. The request body becomes a query filter, the injected manager runs the query, and the
 * page comes back inside a success result.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.UserParticipationQualificationLabelManager;
import com.alrania.cgpt.project.model.UserParticipationQualificationLabel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 参与报名资质信息关联表;(UserParticipationQualificationLabel)表控制层
 *
 */
@Api(tags = "参与报名资质信息关联表")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/userParticipationQualificationLabel/v1/")
public class UserParticipationQualificationLabelController extends BaseController<UserParticipationQualificationLabelManager, UserParticipationQualificationLabel> {

    /**
     * M-分页查询所有数据
     *
     * @param queryFilter 查询器
     * @return 所有数据
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<UserParticipationQualificationLabel>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<UserParticipationQualificationLabel> queryFilter) {
        // The filter is passed on unchanged, so the manager decides how its conditions and paging
        // become SQL.
        PageList<UserParticipationQualificationLabel> result = this.baseService.queryAllByPage(queryFilter);
        // Success is reported with a fixed message whenever the query returns. A failure thrown by
        // the query escapes this method instead of yielding a false result.
        return new CommonResult<>(true, "查询成功", result);
    }


}
