/*
 * Carries one supplier-to-enterprise association row for query responses: the supplier
 * organization's id, code, name, grade, parent, kind and dimension, the same set for the
 * enterprise organization, then sort order, a delete flag and creator and updater audit fields.
 * Lombok generates accessors, toString and equals/hashCode. Because callSuper is false, equality
 * compares only the fields declared here and ignores anything inherited from Org. Swagger
 * annotations describe each field for API documentation.
 */
package com.alrania.cgpt.supplier.vo;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * @Description: 供应商_企业关联表查询VO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@ApiModel(value ="BizSupplierEnterpriseVo对象",description ="供应商_企业关联表查询VO")
public class BizSupplierEnterpriseVo extends Org {

    /**
     * Fixed serial version, so serialized instances stay compatible while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the fields below, this id has no supplier or enterprise prefix, and its Swagger note
     * calls it the organization id.
     */
    @ApiModelProperty(name = "id",notes = "组织id")
    protected String id;

    /**
     * Fields prefixed with supplier describe the supplier side of the association. The
     * enterprise-prefixed block below mirrors them for the other organization.
     */
    @ApiModelProperty(value = "供应商ID（org组织ID）")
    private String supplierId;

    @ApiModelProperty(value = "供应商编码（org组织CODE）")
    private String supplierCode;

    @ApiModelProperty(value = "供应商名称")
    protected String supplierName;

    @ApiModelProperty(value = "供应商组织级别")
    protected String supplierGrade;

    @ApiModelProperty(value = "供应商父组织id")
    protected String supplierParentId;

    @ApiModelProperty(value = "组织类型（ogn,dept）")
    protected String supplierOrgKind;

    @ApiModelProperty(value = "维度id")
    protected String supplierDemId;

    @ApiModelProperty(value = "企业ID（关联组织表ID）")
    private String enterpriseId;

    @ApiModelProperty(value = "企业编码")
    private String enterpriseCode;

    @ApiModelProperty(value = "企业名称")
    protected String enterpriseName;

    @ApiModelProperty(value = "企业组织级别")
    protected String enterpriseGrade;

    @ApiModelProperty(value = "企业父组织id")
    protected String enterpriseParentId;

    @ApiModelProperty(value = "组织类型（ogn,dept）")
    protected String enterpriseOrgKind;

    @ApiModelProperty(value = "维度id")
    protected String enterpriseDemId;

    @ApiModelProperty(value = "排序号")
    private Integer sn;

    /**
     * Held as a String, so checks must compare against "1" and "0" as text, not as numbers.
     */
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    private String isDele;

    @ApiModelProperty(value = "创建人ID")
    private String createBy;

    @ApiModelProperty(value = "创建人姓名")
    private String createName;

    @ApiModelProperty(value = "创建人部门ID")
    private String createDeptId;

    @ApiModelProperty(value = "创建人部门名称")
    private String createDeptName;

    @ApiModelProperty(value = "创建人组织ID")
    private String createOrgId;

    @ApiModelProperty(value = "创建人组织名称")
    private String createOrgName;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "更新人ID")
    private String updateBy;

    @ApiModelProperty(value = "更新人姓名")
    private String updateName;

    @ApiModelProperty(value = "更新人部门ID")
    private String updateDeptId;

    @ApiModelProperty(value = "更新人部门名称")
    private String updateDeptName;

    @ApiModelProperty(value = "更新人组织ID")
    private String updateOrgId;

    @ApiModelProperty(value = "更新人组织名称")
    private String updateOrgName;

    @ApiModelProperty(value = "更新时间")
    private LocalDateTime updateTime;

    /**
     * A numeric timestamp, kept separately from the LocalDateTime updateTime above.
     */
    @ApiModelProperty(value = "最后更新时间戳")
    private Long lastTime;

    /**
     * TableField maps this property to the column VERSION_, whose name does not follow the default
     * camel-case mapping.
     */
    @ApiModelProperty(value = "版本号")
    @TableField(value = "VERSION_")
    private Integer version;

    /**
     * Mapped to TENANT_ID_ in the same way. Only this field and version carry explicit column
     * names.
     */
    @ApiModelProperty(value = "租户ID")
    @TableField(value = "TENANT_ID_")
    private String tenantId;

}
