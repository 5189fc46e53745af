/*
 * Extends the cooperating-enterprise record with the list of supplier types it owns, for responses
 * that show an enterprise together with its categories. Equality, hashing and the string form read
 * only supplierTypes, so two instances with equal type lists match whatever inherited fields they
 * hold.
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
public class BizSupplierEnterpriseDetailVo extends BizSupplierEnterprise {

    @ApiModelProperty(value = "拥有分类")
    private List<BizSupplierType> supplierTypes;

    public List<BizSupplierType> getSupplierTypes() {
        return supplierTypes;
    }

    public void setSupplierTypes(List<BizSupplierType> supplierTypes) {
        this.supplierTypes = supplierTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BizSupplierEnterpriseDetailVo)) return false;
        BizSupplierEnterpriseDetailVo other = (BizSupplierEnterpriseDetailVo) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        Object this$supplierTypes = this.getSupplierTypes();
        Object other$supplierTypes = other.getSupplierTypes();
        if (this$supplierTypes == null ? other$supplierTypes != null : !this$supplierTypes.equals(other$supplierTypes))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        // Overrides the inherited check so that equals here and in the parent both reject objects
        // of other types.
        return other instanceof BizSupplierEnterpriseDetailVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $supplierTypes = this.getSupplierTypes();
        // With a null list the result is 1 * 59 + 43 = 102.
        result = result * PRIME + ($supplierTypes == null ? 43 : $supplierTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BizSupplierEnterpriseDetailVo(supplierTypes=" + this.getSupplierTypes() + ")";
    }
}
