/*
 * Maps one row of the material hierarchy table to a MyBatis-Plus entity, and also holds in memory
 * the enterprises that the entry applies to. Each row links to its parent row through parentId,
 * which holds another row's id in this same table, so chains of rows form a tree of materials;
 * matId and matCode tie each row to a material record. The equals, hashCode and toString methods
 * all walk every field declared here, including the unmapped range list, so they agree with one
 * another. No superclass method is called, so fields held in BizModel play no part in them.
 */
package com.alrania.cgpt.material.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 物料分级管理表 实体类
 * </p>
 *
 */
@ApiModel(value = "BizMaterialHierarchicalManagement对象", description = "物料分级管理表")
@TableName("biz_material_hierarchical_management")
public class MaterialHierarchicalManagement extends BizModel<MaterialHierarchicalManagement> {

    /**
     * Fixes the serialization version instead of letting the JVM derive one from the shape of the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this string key from its ID generator on insert when it
     * is still null, so callers normally leave it unset before saving; a value set beforehand is
     * kept as given.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "别名（可暂时不用）")
    @TableField("MAT_SHORT_NAME_")
    private String matShortName;

    /**
     * Only the documented codes 1 and 2 have a meaning, but nothing in this class checks the
     * value, so any Integer, including null, is stored and compared as given.
     */
    @ApiModelProperty(value = "物料类型（1：平台物料，2：企业物料）")
    @TableField("MAT_TYPE_")
    private Integer matType;

    @ApiModelProperty(value = "物料ID（关联物料表ID）")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "物料编码（关联物料表CODE）")
    @TableField("MAT_CODE_")
    private String matCode;

    /**
     * Nothing here keeps parentId, parentMatId and parentMatCode in step, so a caller that moves a
     * row under a different parent must set all three itself.
     */
    @ApiModelProperty(value = "父级ID（本表ID）")
    @TableField("PARENT_ID_")
    private String parentId;

    @ApiModelProperty(value = "父级物料ID（顶级为root）")
    @TableField("PARENT_MAT_ID_")
    private String parentMatId;

    @ApiModelProperty(value = "父级物料CODE（顶级为root）")
    @TableField("PARENT_MAT_CODE_")
    private String parentMatCode;

    /**
     * The supplier fields record the enterprise that created the row; they are separate from the
     * enterprises held in the range list.
     */
    @ApiModelProperty(value = "创建企业ID）")
    @TableField("SUPPLIER_ID_")
    private String supplierId;

    @ApiModelProperty(value = "创建企业编码")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;

    @ApiModelProperty(value = "创建企业名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;

    @ApiModelProperty(value = "备注")
    @TableField("NOTES_")
    private String notes;

    /**
     * 应用企业集合
     */
    @ApiModelProperty(value = "应用企业集合")
    @TableField(exist = false)
    private List<MaterialHierarchicalManagementRange> materialHierarchicalManagementRangelList;

    /**
     * This class neither sets nor checks the sequence number, so it stays null on a new instance
     * until something else fills it.
     */
    @ApiModelProperty(value = "排序号（自动生成）")
    @TableField("SN_")
    private Long sn;

    public String getId() {
        return id;
    }

    public String getMatShortName() {
        return matShortName;
    }

    public Integer getMatType() {
        return matType;
    }

    public String getMatId() {
        return matId;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentMatId() {
        return parentMatId;
    }

    public String getParentMatCode() {
        return parentMatCode;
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

    public String getNotes() {
        return notes;
    }

    /**
     * Returns the live list reference, not a copy, so changes made through it show up in this
     * entity's equals, hashCode and toString.
     */
    public List<MaterialHierarchicalManagementRange> getMaterialHierarchicalManagementRangelList() {
        return materialHierarchicalManagementRangelList;
    }

    public Long getSn() {
        return sn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatShortName(String matShortName) {
        this.matShortName = matShortName;
    }

    public void setMatType(Integer matType) {
        this.matType = matType;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentMatId(String parentMatId) {
        this.parentMatId = parentMatId;
    }

    public void setParentMatCode(String parentMatCode) {
        this.parentMatCode = parentMatCode;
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

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Stores the caller's list as is. Because exist = false keeps the field out of the table
     * mapping, MyBatis-Plus neither saves nor loads it, and it stays null until it is set here.
     */
    public void setMaterialHierarchicalManagementRangelList(List<MaterialHierarchicalManagementRange> materialHierarchicalManagementRangelList) {
        this.materialHierarchicalManagementRangelList = materialHierarchicalManagementRangelList;
    }

    public void setSn(Long sn) {
        this.sn = sn;
    }

    /**
     * Compares all fourteen fields declared here one at a time with null-safe equality and returns
     * false at the first mismatch, so two instances whose fields are all null are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MaterialHierarchicalManagement)) return false;
        final MaterialHierarchicalManagement other = (MaterialHierarchicalManagement) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to demand its own type makes equality fail in both directions rather than only one.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each check follows the same rule: two nulls are equal, exactly one null is unequal, and
        // otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$matShortName = this.getMatShortName();
        final Object other$matShortName = other.getMatShortName();
        if (this$matShortName == null ? other$matShortName != null : !this$matShortName.equals(other$matShortName))
            return false;
        final Object this$matType = this.getMatType();
        final Object other$matType = other.getMatType();
        if (this$matType == null ? other$matType != null : !this$matType.equals(other$matType)) return false;
        final Object this$matId = this.getMatId();
        final Object other$matId = other.getMatId();
        if (this$matId == null ? other$matId != null : !this$matId.equals(other$matId)) return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$parentMatId = this.getParentMatId();
        final Object other$parentMatId = other.getParentMatId();
        if (this$parentMatId == null ? other$parentMatId != null : !this$parentMatId.equals(other$parentMatId))
            return false;
        final Object this$parentMatCode = this.getParentMatCode();
        final Object other$parentMatCode = other.getParentMatCode();
        if (this$parentMatCode == null ? other$parentMatCode != null : !this$parentMatCode.equals(other$parentMatCode))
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
        final Object this$notes = this.getNotes();
        final Object other$notes = other.getNotes();
        if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) return false;
        // The range list is compared with List.equals, which is order-sensitive, so the same Range
        // objects in a different order make the entities unequal; each element is compared with
        // MaterialHierarchicalManagementRange.equals.
        final Object this$materialHierarchicalManagementRangelList = this.getMaterialHierarchicalManagementRangelList();
        final Object other$materialHierarchicalManagementRangelList = other.getMaterialHierarchicalManagementRangelList();
        if (this$materialHierarchicalManagementRangelList == null ? other$materialHierarchicalManagementRangelList != null : !this$materialHierarchicalManagementRangelList.equals(other$materialHierarchicalManagementRangelList))
            return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        return true;
    }

    /**
     * As written, this accepts any instance of this class or a subclass; a subclass that must not
     * equal plain instances overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MaterialHierarchicalManagement;
    }

    /**
     * Folds the same fourteen fields, in the same order as equals, so equal instances always get
     * the same hash. Because every field can be changed, changing one while the entity sits in a
     * HashSet or serves as a HashMap key leaves it unfindable there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 rather than 0. With every field null, the result goes 1*59+43=102,
        // then 102*59+43=6061, and so on through all fourteen fields, with int overflow simply
        // wrapping around.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $matShortName = this.getMatShortName();
        result = result * PRIME + ($matShortName == null ? 43 : $matShortName.hashCode());
        final Object $matType = this.getMatType();
        result = result * PRIME + ($matType == null ? 43 : $matType.hashCode());
        final Object $matId = this.getMatId();
        result = result * PRIME + ($matId == null ? 43 : $matId.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $parentMatId = this.getParentMatId();
        result = result * PRIME + ($parentMatId == null ? 43 : $parentMatId.hashCode());
        final Object $parentMatCode = this.getParentMatCode();
        result = result * PRIME + ($parentMatCode == null ? 43 : $parentMatCode.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $notes = this.getNotes();
        result = result * PRIME + ($notes == null ? 43 : $notes.hashCode());
        final Object $materialHierarchicalManagementRangelList = this.getMaterialHierarchicalManagementRangelList();
        result = result * PRIME + ($materialHierarchicalManagementRangelList == null ? 43 : $materialHierarchicalManagementRangelList.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The range list is printed through each element's own toString, so the output grows with
        // the number of applicable enterprises.
        return "MaterialHierarchicalManagement(id=" + this.getId() + ", matShortName=" + this.getMatShortName() + ", matType=" + this.getMatType() + ", matId=" + this.getMatId() + ", matCode=" + this.getMatCode() + ", parentId=" + this.getParentId() + ", parentMatId=" + this.getParentMatId() + ", parentMatCode=" + this.getParentMatCode() + ", supplierId=" + this.getSupplierId() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", notes=" + this.getNotes() + ", materialHierarchicalManagementRangelList=" + this.getMaterialHierarchicalManagementRangelList() + ", sn=" + this.getSn() + ")";
    }
}
