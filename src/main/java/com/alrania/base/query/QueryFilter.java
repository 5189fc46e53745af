/*
 * Request body for generic list queries with paging, conditions and sort order. Each part starts
 * non-null, so callers can append without checks.
 */
package com.alrania.base.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用查询器：分页、条件与排序
 */
@Data
@ApiModel(description = "通用查询器")
public class QueryFilter<T> {

    @ApiModelProperty("分页参数")
    private PageBean pageBean = new PageBean();

    @ApiModelProperty("查询条件")
    private List<QueryField> querys = new ArrayList<>();

    @ApiModelProperty("排序")
    private List<FieldSort> sorter = new ArrayList<>();

    /**
     * Appends an AND condition with no group. It mutates this filter, so reusing one filter across
     * calls piles up conditions.
     */
    public void addFilter(String property, Object value, QueryOP op) {
        addFilter(property, value, op, FieldRelation.AND, null);
    }

    public void addFilter(String property, Object value, QueryOP op, FieldRelation relation, String group) {
        querys.add(new QueryField(property, value, op, relation, group));
    }
}
