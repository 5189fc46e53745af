/*
 * Pairs a cooperating-enterprise record with the supplier types it owns, holding the record as a
 * field rather than inheriting its fields. Equality and hashing compare both fields in order,
 * enterprise first and then types, and treat two nulls as equal; toString prints both.
 */
package com.alrania.cgpt.supplier.vo;

import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;
import com.alrania.cgpt.supplier.model.BizSupplierType;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 供应商合作企业关联表
 * </p>
 *
 */
public class SupplierEnterpriseDetailVo {
    @ApiModelProperty(value = "供应商企业关联")
    private BizSupplierEnterprise BizSupplierEnterprise;

    public BizSupplierEnterprise getBizSupplierEnterprise() {
        return BizSupplierEnterprise;
    }

    public List<BizSupplierType> getSupplierTypes() {
        return supplierTypes;
    }

    public void setBizSupplierEnterprise(BizSupplierEnterprise BizSupplierEnterprise) {
        this.BizSupplierEnterprise = BizSupplierEnterprise;
    }

    public void setSupplierTypes(List<BizSupplierType> supplierTypes) {
        this.supplierTypes = supplierTypes;
    }

    @ApiModelProperty(value = "拥有分类")
    private List<BizSupplierType> supplierTypes;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SupplierEnterpriseDetailVo)) return false;
        SupplierEnterpriseDetailVo other = (SupplierEnterpriseDetailVo) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance, keeping
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$BizSupplierEnterprise = this.getBizSupplierEnterprise();
        Object other$BizSupplierEnterprise = other.getBizSupplierEnterprise();
        // Null-safe comparison: null equals only null; otherwise the enterprise record's own
        // equals decides.
        if (this$BizSupplierEnterprise == null ? other$BizSupplierEnterprise != null : !this$BizSupplierEnterprise.equals(other$BizSupplierEnterprise))
            return false;
        Object this$supplierTypes = this.getSupplierTypes();
        Object other$supplierTypes = other.getSupplierTypes();
        if (this$supplierTypes == null ? other$supplierTypes != null : !this$supplierTypes.equals(other$supplierTypes))
            return false;
        return true;
    }

    /**
     * Not final, so a subclass that adds fields can override it to keep equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SupplierEnterpriseDetailVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $BizSupplierEnterprise = this.getBizSupplierEnterprise();
        // Each field folds in as result * 59 + hash, with 43 for null; with both fields null this
        // gives 102, then 102 * 59 + 43 = 6061.
        result = result * PRIME + ($BizSupplierEnterprise == null ? 43 : $BizSupplierEnterprise.hashCode());
        Object $supplierTypes = this.getSupplierTypes();
        result = result * PRIME + ($supplierTypes == null ? 43 : $supplierTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the toString output of the enterprise record and of the list.
        return "SupplierEnterpriseDetailVo(BizSupplierEnterprise=" + this.getBizSupplierEnterprise() + ", supplierTypes=" + this.getSupplierTypes() + ")";
    }
}
