/*
 * Maps one row of the biz_delivery_address table through MyBatis-Plus, holding an enterprise's
 * contact person, phone and delivery address plus default and enabled flags. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field for API documentation.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * BizDeliveryAddress对象
 * 送货地址管理表
 * </p>
 */
@Data
@ApiModel(value = "BizDeliveryAddress对象", description = "送货地址管理表")
@TableName("biz_delivery_address")
public class BizDeliveryAddress extends BizModel<BizDeliveryAddress> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when id is null, so callers need
     * not set it.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("编号（自动生成）")
    @TableField(value = "CODE_")
    private String code;

    /**
     * Enterprise code and name are stored as copies beside the id.
     */
    @ApiModelProperty("企业ID（关联组织表ID）")
    @TableField(value = "ENTERPRISE_ID_")
    private String enterpriseId;

    @ApiModelProperty("企业编码")
    @TableField(value = "ENTERPRISE_CODE_")
    private String enterpriseCode;

    @ApiModelProperty("企业名称")
    @TableField(value = "ENTERPRISE_NAME_")
    private String enterpriseName;

    @ApiModelProperty("企业联系人")
    @TableField(value = "ENTERPRISE_CONTACT_")
    private String enterpriseContact;

    @ApiModelProperty("企业联系电话")
    @TableField(value = "ENTERPRISE_CONTACT_PHONE_")
    private String enterpriseContactPhone;

    @ApiModelProperty("送货地址")
    @TableField(value = "ENTERPRISE_CONTACT_ADDRESS_")
    private String enterpriseContactAddress;

    /**
     * Kept as Integer, so an unset flag is null rather than 0; the text gives 1 for default.
     */
    @ApiModelProperty("是否默认（1：是，0：否），默认0")
    @TableField(value = "DEFAULT_STATUS_")
    private Integer defaultStatus;

    /**
     * Also nullable; the text gives 1 for enabled and 0 for disabled.
     */
    @ApiModelProperty("启用状态（1：启用，0：禁用），默认1")
    @TableField(value = "ENABLING_STATUS_")
    private Integer enablingStatus;

}
