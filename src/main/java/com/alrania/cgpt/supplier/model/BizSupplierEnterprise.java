/*
 * Maps one row of table biz_supplier_enterprise, which links a supplier organisation to an
 * enterprise organisation together with its category, level, review state and admission
 * configuration, using MyBatis-Plus annotations to bind each field to its column. On insert,
 * MyBatis-Plus fills a null id itself under the ASSIGN_ID strategy. Fields marked exist = false
 * are left out of the generated SQL and only carry extra data in requests and responses: tax
 * number, attachments, qualification types, supplier organisations, several category ids and
 * qualification labels. Lombok @Data writes the accessors, equals, hashCode and toString over
 * every field, the non-column lists included, while the Swagger annotations describe the fields in
 * the API documentation.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
* <p>
    * 实体类
    * 供应商_企业关联表（准入供应商）
    * </p>
*/
@Data
@ApiModel(value="BizSupplierEnterprise对象", description="供应商_企业关联表（准入供应商）")
@TableName("biz_supplier_enterprise")
public class BizSupplierEnterprise extends BizModel<BizSupplierEnterprise> {

    /**
     * Fixed at 1L, so serialized instances still read back after fields are added; changing this
     * value makes Java deserialization of previously written objects fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 供应商ID（关联组织表ID）
     */
    @ApiModelProperty(value = "供应商ID（关联组织表ID）")
    @TableField("SUPPLIER_ID_")
    private String supplierId;

    /**
     * 供应商编码
     */
    @ApiModelProperty(value = "供应商编码")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;

    /**
     * 供应商名称
     */
    @ApiModelProperty(value = "供应商名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;

    /**
     * 企业ID（关联组织表ID）
     */
    @ApiModelProperty(value = "企业ID（关联组织表ID）")
    @TableField("ENTERPRISE_ID_")
    private String enterpriseId;

    /**
     * 企业编码
     */
    @ApiModelProperty(value = "企业编码")
    @TableField("ENTERPRISE_CODE_")
    private String enterpriseCode;

    /**
     * 企业名称
     */
    @ApiModelProperty(value = "企业名称")
    @TableField("ENTERPRISE_NAME_")
    private String enterpriseName;

    /**
     * 排序号
     */
    @ApiModelProperty(value = "排序号")
    @TableField("SN_")
    private Integer sn;

    /**
     * 类型（1.准入供应商，2.临时供应商）
     */
    @ApiModelProperty(value = "类型（1.准入供应商，2.临时供应商）")
    @TableField("TYPE_")
    private Integer type;

    /**
     * 供应商分类表ID（关联供应商分类表ID）
     */
    @ApiModelProperty(value = "供应商分类表ID（关联供应商分类表ID）")
    @TableField("SUPPLIER_TYPE_ID_")
    private String supplierTypeId;

    /**
     * 供应商分类编码
     */
    @ApiModelProperty(value = "供应商分类编码")
    @TableField("CATEGORY_CODE_")
    private String categoryCode;

    /**
     * 供应商分类名称
     */
    @ApiModelProperty(value = "供应商分类名称")
    @TableField("CATEGORY_NAME_")
    private String categoryName;

    /**
     * 供应商级别级别（1：A级，2：B级，3：C级，4：D级）
     */
    @ApiModelProperty(value = "供应商级别级别（1：A级，2：B级，3：C级，4：D级）")
    @TableField("LEVEL_")
    private String level;

    /**
     * 是否需要供应商上传资质（0：否，1：是），默认0
     */
    @ApiModelProperty(value = "是否需要供应商上传资质（0：否，1：是），默认0")
    @TableField("NEED_PROVIDE_QUALIFICATIONS_")
    private Integer needProvideQualifications;

    /**
     * 审核状态（0：未审核（已下发），1.审核中（已上传资质），2.已审核，3.驳回，4.草稿），默认4
     */
    @ApiModelProperty(value = "审核状态（0：未审核（已下发），1.审核中（已上传资质），2.已审核，3.驳回，4.草稿），默认4")
    @TableField("REVIEW_STATUS_")
    private Integer reviewStatus;

    /**
     * 资质类型编码
     */
    @ApiModelProperty(value = "资质类型编码")
    @TableField("QUALIFICATIONS_CODE_")
    private String qualificationsCode;

    /**
     * 准入配置ID
     */
    @ApiModelProperty(value = "准入配置ID")
    @TableField("ADMISSION_CONFIG_ID_")
    private String admissionConfigId;

    /**
     * 准入配置编码
     */
    @ApiModelProperty(value = "准入配置编码")
    @TableField("ADMISSION_CONFIG_CODE_")
    private String admissionConfigCode;

    /**
     * 供应商税号
     */
    @ApiModelProperty(value = "供应商税号")
    @TableField(exist = false)
    private String companyOrgcode;

    /**
     * 资质附件
     */
    @ApiModelProperty(value = "资质附件")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

    /**
     * 资质类型集合
     */
    @ApiModelProperty(value = "资质类型集合")
    @TableField(exist = false)
    private List<AdmittedSuppliersQualification> suppliersQualificationList;

    /**
     * 供应商集合
     */
    @ApiModelProperty(value = "供应商集合")
    @TableField(exist = false)
    private List<Org> supplierList;

    /**
     * 多个分类
     */
    @ApiModelProperty(value = "多个分类")
    @TableField(exist = false)
    private List<String> supplierTypeIds;

    @ApiModelProperty("资质库集合")
    @TableField(exist = false)
    private List<BizQualificationLabel> qualificationLabelList;
}
