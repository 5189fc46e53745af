/*
 * Maps one row of biz_qualification_category, a named and coded type of qualification. Each type
 * can cap the size and number of files uploaded for it.
 */
package com.alrania.cgpt.qualification.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 资质类型（资质类别）表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizQualificationCategory对象", description = "资质类型表")
@TableName("biz_qualification_category")
public class BizQualificationCategory extends BizModel<BizQualificationCategory> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("资质类型编码")
    @TableField("CODE_")
    private String code;

    @ApiModelProperty("资质类型名称")
    @TableField("NAME_")
    private String name;

    /**
     * A null or 0 value both mean unlimited, so any check must treat 0 as "no cap" rather than as
     * a zero-megabyte limit.
     */
    @ApiModelProperty("资质限制文件大小（MB），空或者0表示不限制")
    @TableField("FILE_SIZE_")
    private Integer fileSize;

    /**
     * As with fileSize, null and 0 both mean any number of files is allowed.
     */
    @ApiModelProperty("资质限制文件数量，空或者0表示不限制")
    @TableField("FILE_NUM_")
    private Integer fileNum;
}
