/*
 * Maps one row of biz_approval_invite_vendor, which links a vendor invited to a purchase project
 * approval. The vendor's ID, code and name are stored on the row together. Lombok generates the
 * accessors, and equals and hashCode leave out the superclass fields.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ApprovalInviteVendor对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "ApprovalInviteVendor对象", description = "立项邀请供应商表")
@TableName("biz_approval_invite_vendor")
public class ApprovalInviteVendor extends BizNoModel<ApprovalInviteVendor>{

/**
 * Fixed serialization version for this model.
 */
private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills in the key on insert when the id is null.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty(value = "采购立项ID")
    @TableField("PROJECT_APPROVAL_ID_")
    private String projectApprovalId;
    /**
     * An integer code, and no enum type is used.
     */
    @ApiModelProperty(value = "立项类型（1.物资，2.项目）")
    @TableField("PROJECT_APPROVAL_TYPE_")
    private Integer projectApprovalType;
    /**
     * Code and name are stored next to the ID, so reading a row gives the vendor details without a
     * second query.
     */
    @ApiModelProperty(value = "供应商ID")
    @TableField("VENDOR_ID_")
    private String vendorId;
    @ApiModelProperty(value = "供应商编号")
    @TableField("VENDOR_CODE_")
    private String vendorCode;
    @ApiModelProperty(value = "供应商名称")
    @TableField("VENDOR_NAME_")
    private String vendorName;

}
