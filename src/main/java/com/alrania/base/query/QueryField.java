/*
 * One filter condition on a database column. The operator defaults to EQUAL and the relation to
 * AND.
 */
package com.alrania.base.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 一个查询条件，property 为数据库列名
 */
@Data
@NoArgsConstructor
@ApiModel(description = "查询条件")
public class QueryField {

    @ApiModelProperty("列名")
    private String property;

    @ApiModelProperty("值")
    private Object value;

    @ApiModelProperty("运算符")
    private QueryOP operation = QueryOP.EQUAL;

    @ApiModelProperty("与其它条件的关系")
    private FieldRelation relation = FieldRelation.AND;

    @ApiModelProperty("分组名：同组的 OR 条件放在一个括号内")
    private String group;

    /**
     * Unlike the field initialisers, this constructor keeps a null operation or relation as
     * passed.
     */
    public QueryField(String property, Object value, QueryOP operation, FieldRelation relation, String group) {
        this.property = property;
        this.value = value;
        this.operation = operation;
        this.relation = relation;
        this.group = group;
    }
}
