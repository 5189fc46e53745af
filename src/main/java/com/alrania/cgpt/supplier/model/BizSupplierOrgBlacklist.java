/*
 * Maps one row of biz_supplier_org_blacklist, a supplier blacklisted by a purchasing organisation,
 * through MyBatis-Plus annotations, while Lombok generates accessors, equals and toString.
 * Supplier and purchaser codes and names are stored as their own columns beside their IDs, and the
 * attachment list is carried only in memory.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * BizSupplierOrgBlacklist对象
 * </p>
 * 供应商黑名单，本表有附件
 */
@Data
@TableName("biz_supplier_org_blacklist")
@ApiModel(value = "BizSupplierOrgBlacklist对象", description = "供应商黑名单，本表有附件")
public class BizSupplierOrgBlacklist extends BizModel<BizSupplierOrgBlacklist> {

    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus fills this on insert from its ID generator when it is still null, so callers
     * can leave it unset.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("供应商ID")
    @TableField("SUPPLIER_ID_")
    private String supplierId;

    @ApiModelProperty("供应商编号")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;

    @ApiModelProperty("供应商名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;

    @ApiModelProperty("采购商ID")
    @TableField("PURCHASER_ORG_ID_")
    private String purchaserOrgId;

    @ApiModelProperty("采购商编号")
    @TableField("PURCHASER_CODE_")
    private String purchaserCode;

    @ApiModelProperty("采购商名称")
    @TableField("PURCHASER_NAME_")
    private String purchaserName;

    @ApiModelProperty("加入黑名单时间")
    @TableField("BLACKLIST_START_DATE_")
    private LocalDate blacklistStartDate;

    /**
     * Both dates are date-only values without time or zone; the two-year default named in the
     * description is not computed in this class.
     */
    @ApiModelProperty("黑名单到期时间（默认两年）")
    @TableField("BLACKLIST_EXPIRE_DATE_")
    private LocalDate blacklistExpireDate;

    @ApiModelProperty("加入黑名单原因")
    @TableField("BLACKLIST_REASON_")
    private String blacklistReason;

    /**
     * Per the description, 1 means an individual block and 2 means all; it is a nullable Integer
     * with no range check here.
     */
    @ApiModelProperty("黑名单类型（1：个体，2：全部）")
    @TableField("TYPE_")
    private Integer type;

    /**
     * Per the description, 0 means enabled and 1 means disabled, the opposite of a usual
     * true-is-on flag.
     */
    @ApiModelProperty("状态（0：启用，1：禁用）")
    @TableField("BLACKLIST_STATUS_")
    private Integer blacklistStatus;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty("排序号")
    @TableField("SN_")
    private Integer sn;

    /**
     * Marked as not a column, so MyBatis-Plus skips it on insert, update and select, and it stays
     * null after a query until a caller fills it.
     */
    @ApiModelProperty("附件信息")
    @TableField(exist = false)
    private List<Accessory> accessoryList;
}
