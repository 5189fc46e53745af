/*
 * Entity mapped to table biz_violate_record, one bidding-violation record per row. It names the
 * offending vendor by ID, code and name, and records how the case is being handled. Its detail
 * rows carry this record's ID in their VR_ID_ column.
 */
package com.alrania.cgpt.violate.model;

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
 * @Title: BizViolateRecord
 * @Description: 竞价违约记录表（明细见竞价违约记录明细表 VR_ID_）
 * @Model: biz_violate_record
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_violate_record")
@ApiModel(value = "BizViolateRecord对象", description = "竞价违约记录表")
public class BizViolateRecord extends BizModel<BizViolateRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * When left empty, ID_ is filled by MyBatis-Plus ASSIGN_ID on insert, and detail rows
     * reference this value.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "违约供应商ID")
    @TableField("VENDOR_ID_")
    private String vendorId;

    @ApiModelProperty(value = "违约供应商编码")
    @TableField("VENDOR_CODE_")
    private String vendorCode;

    @ApiModelProperty(value = "违约供应商名称")
    @TableField("VENDOR_NAME_")
    private String vendorName;

    /**
     * Handling status and handling type are plain integers whose codes are not defined in this
     * class.
     */
    @ApiModelProperty(value = "处理状态")
    @TableField("HANDLE_STATUS_")
    private Integer handleStatus;

    @ApiModelProperty(value = "处理方式")
    @TableField("HANDLE_TYPE_")
    private Integer handleType;
}
