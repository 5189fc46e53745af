/*
 * Maps one row of the hierarchy range table, which records one enterprise that a material
 * hierarchy entry applies to. materialHierarchicalId holds the id of the owning
 * MaterialHierarchicalManagement row, and instances of this class are what that entity's range
 * list holds. Unlike the parent entity, it carries its own deletion flag, and its equals, hashCode
 * and toString cover all seven fields declared here, including that flag.
 */
package com.alrania.cgpt.material.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 物料分级管理应用企业表 实体类
 * </p>
 *
 */
@ApiModel(value = "BizMaterialHierarchicalManagementRange对象", description = "物料分级管理应用企业表（查询时需要结合物料分级管理表中创建企业进行联合判断，默认创建企业就不添加到表格中来）")
@TableName("biz_material_hierarchical_management_range")
public class MaterialHierarchicalManagementRange extends BizModel<MaterialHierarchicalManagementRange> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus fill this key on insert when it is null, the same scheme the
     * parent entity uses.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Links this row to its parent entry. Nothing in this class checks that the referenced row
     * exists or that a supplier appears only once per entry.
     */
    @ApiModelProperty(value = "物料分级管理ID（关联物料分级管理表ID）")
    @TableField("MATERIAL_HIERARCHICAL_ID_")
    private String materialHierarchicalId;

    @ApiModelProperty(value = "企业ID")
    @TableField("SUPPLIER_ID_")
    private String supplierId;

    @ApiModelProperty(value = "企业编码")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;

    @ApiModelProperty(value = "企业名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;

    @ApiModelProperty(value = "排序号（自动生成）")
    @TableField("SN_")
    private Long sn;

    /**
     * Stored as a String, so callers must use the string codes "0" and "1"; an Integer 0 would
     * never equal it, and equals treats null and "0" as different values.
     */
    @ApiModelProperty(value = "是否删除，(0：未删除,1：已删除)")
    @TableField("IS_DELE_")
    private String isDele;

    public String getId() {
        return id;
    }

    public String getMaterialHierarchicalId() {
        return materialHierarchicalId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getSn() {
        return sn;
    }

    /**
     * The Override shows that a supertype declares getIsDele, so code calling it through that
     * supertype reads this field's value.
     */
    @Override
    public String getIsDele() {
        return isDele;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialHierarchicalId(String materialHierarchicalId) {
        this.materialHierarchicalId = materialHierarchicalId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSn(Long sn) {
        this.sn = sn;
    }

    /**
     * Accepts any String, including null; nothing restricts it to the two documented codes.
     */
    public void setIsDele(String isDele) {
        this.isDele = isDele;
    }

    /**
     * Compares all seven fields one at a time with null-safe equality and stops at the first
     * difference. Because isDele takes part, a deleted copy and a live copy of the same row are
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MaterialHierarchicalManagementRange)) return false;
        final MaterialHierarchicalManagementRange other = (MaterialHierarchicalManagementRange) o;
        // Uses the same canEqual handshake as the parent entity, which keeps equality symmetric if
        // a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$materialHierarchicalId = this.getMaterialHierarchicalId();
        final Object other$materialHierarchicalId = other.getMaterialHierarchicalId();
        if (this$materialHierarchicalId == null ? other$materialHierarchicalId != null : !this$materialHierarchicalId.equals(other$materialHierarchicalId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        final Object this$isDele = this.getIsDele();
        final Object other$isDele = other.getIsDele();
        if (this$isDele == null ? other$isDele != null : !this$isDele.equals(other$isDele)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaterialHierarchicalManagementRange;
    }

    /**
     * Uses the same 59 multiplier and 43 null code as the parent entity, over the same seven
     * fields as equals. With every field null, 1 becomes 102, then 6061, and so on for seven
     * steps. Changing a field while the object is stored in a hash-based collection leaves it
     * unfindable there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $materialHierarchicalId = this.getMaterialHierarchicalId();
        result = result * PRIME + ($materialHierarchicalId == null ? 43 : $materialHierarchicalId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $isDele = this.getIsDele();
        result = result * PRIME + ($isDele == null ? 43 : $isDele.hashCode());
        return result;
    }

    /**
     * The parent entity's toString calls this for each element when it prints its range list.
     */
    @Override
    public String toString() {
        return "MaterialHierarchicalManagementRange(id=" + this.getId() + ", materialHierarchicalId=" + this.getMaterialHierarchicalId() + ", supplierId=" + this.getSupplierId() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", sn=" + this.getSn() + ", isDele=" + this.getIsDele() + ")";
    }
}
