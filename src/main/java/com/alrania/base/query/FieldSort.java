/*
 * One ordering item: a column name and a direction that defaults to ascending.
 */
package com.alrania.base.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 排序字段，property 为数据库列名
 */
@Data
@ApiModel(description = "排序字段")
public class FieldSort {

    @ApiModelProperty("列名")
    private String property;

    @ApiModelProperty("方向")
    private Direction direction = Direction.ASC;
}
