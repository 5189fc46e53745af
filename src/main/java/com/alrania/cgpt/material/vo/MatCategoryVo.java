/*
 * Plain Lombok bean for a pushed material category; catFno carries the parent's category number,
 * linking entries into a tree by number.
 */
package com.alrania.cgpt.material.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 主数据推送的物料分类
 */
@Data
public class MatCategoryVo {

    @ApiModelProperty(value = "分类编号")
    private String catNo;

    @ApiModelProperty(value = "分类名称")
    private String catName;

    @ApiModelProperty(value = "上级分类编号")
    private String catFno;

    @ApiModelProperty(value = "启用状态（0：禁用，1：启用）")
    private Integer status;
}
