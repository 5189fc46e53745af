/*
 * Maps one purchase order line to the biz_purchase_order_detail table through MyBatis-Plus, with
 * one field per column and Swagger metadata describing each field for the API. Lombok generates
 * the getters and setters. The equals, hashCode and toString methods are written out by hand and
 * walk the same 30 fields in declaration order. The class only holds values: no amount, tax or
 * date is derived or checked here, so callers must set each field themselves. Nothing inherited
 * from BizNoModel takes part in equality, hashing or the string form.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 *  采购订单明细表
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="BizPurchaseOrderDetail对象", description="采购订单明细表")
@TableName("biz_purchase_order_detail")
public class BizPurchaseOrderDetail extends BizNoModel<BizPurchaseOrderDetail> {

    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID=1L;

    /**
     * Primary key in column ID_; with ASSIGN_ID, MyBatis-Plus fills in a generated id on insert
     * when this is still null, so new rows normally leave it unset.
     */
    @ApiModelProperty("ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Links the line to its parent order by id; the order code below is kept as a separate column,
     * and nothing in this class keeps the two in step.
     */
    @ApiModelProperty("采购订单ID")
    @TableField("ORDER_ID_")
    private String orderId;

    @ApiModelProperty("采购订单编号")
    @TableField("ORDER_CODE_")
    private String orderCode;

    /**
     * Material code, stored apart from the platform material code in the next field; both are
     * plain strings with no format check here.
     */
    @ApiModelProperty("物料编号")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty("平台物料编号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty("物料名称")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty("物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    /**
     * Optional reference back to the contract line this order line came from; it stays null when
     * unset, and two nulls compare equal in equals.
     */
    @ApiModelProperty("合同明细ID")
    @TableField("CONTRACT_ITEM_ID_")
    private String contractItemId;

    /**
     * Application id and application detail id are separate columns, so a line can be traced to
     * both the application header and its specific line.
     */
    @ApiModelProperty("采购申请ID(关联采购申请表ID)")
    @TableField("PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    @ApiModelProperty("采购申请明细ID(关联采购申请表ID)")
    @TableField("PURCHASING_APPLICATION_DETAIL_ID_")
    private String purchasingApplicationDetailId;

    @ApiModelProperty("规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty("物料分类编号")
    @TableField("MAT_CATEGORY_")
    private String matCategory;

    /**
     * Quantity as BigDecimal; its scale is kept exactly as given, which matters for equals and
     * hashCode below.
     */
    @ApiModelProperty("数量")
    @TableField("MAT_NUM_")
    private BigDecimal matNum;

    /**
     * Unit of measure as free text; no conversion happens here, so the same number in different
     * units gives unequal lines.
     */
    @ApiModelProperty("计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    /**
     * Unit price before tax; orderAmount, taxInprice, taxInvalue and taxValue are all stored as
     * given and are never recomputed from quantity, price and rate in this class.
     */
    @ApiModelProperty("不含税单价")
    @TableField("ORDER_PRICE_")
    private BigDecimal orderPrice;

    @ApiModelProperty("不含税金额")
    @TableField("ORDER_AMOUNT_")
    private BigDecimal orderAmount;

    /**
     * Tax rate is held as an Integer rather than a BigDecimal, so it carries no fractional part.
     */
    @ApiModelProperty("税率")
    @TableField("TAX_RATE_")
    private Integer taxRate;

    /**
     * The tax-inclusive unit price and total are separate columns from the pre-tax ones, and
     * setting one does not update the other.
     */
    @ApiModelProperty("含税单价")
    @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    @ApiModelProperty("含税金额")
    @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;

    @ApiModelProperty("送货地址")
    @TableField("UNLOAD_ADDRESS_")
    private String unloadAddress;

    @ApiModelProperty("税额")
    @TableField("TAX_VALUE_")
    private BigDecimal taxValue;

    /**
     * Free-text extension columns for material attributes, stored as raw strings with no parsing
     * in this class.
     */
    @ApiModelProperty("基础扩展")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty("其他扩展")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty("品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    @ApiModelProperty("供应商补充说明")
    @TableField("VENDOR_NOTE_")
    private String vendorNote;

    /**
     * Delivery date as LocalDate, so it carries no time of day or zone.
     */
    @ApiModelProperty("交货期")
    @TableField("REQ_DATE_")
    private LocalDate reqDate;

    @ApiModelProperty("企业补充说明")
    @TableField("PUR_NOTE_")
    private String purNote;

    /**
     * The API description gives a month range, but the field is a plain Integer and no check here
     * keeps it inside that range; the same holds for pendingTime below.
     */
    @ApiModelProperty("承兑时间（1\u00b712个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    @ApiModelProperty("挂账时间（1\u00b712个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    @ApiModelProperty("计划编号")
    @TableField("PLAN_CODE_")
    private String planCode;

    /**
     * Compares two detail lines field by field and returns false at the first field that differs,
     * so the order of checks affects speed but not the result. Two lines with the same id but any
     * other field changed are unequal, which matters when instances are edited while kept in sets
     * or used as map keys.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, skipping all 30 field checks.
        if (o == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof BizPurchaseOrderDetail)) {
            return false;
        }
        BizPurchaseOrderDetail other = (BizPurchaseOrderDetail) o;
        // Asks the other object whether it accepts this type, so a subclass that overrides
        // canEqual cannot compare equal to a plain instance from one side only, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through getters, so a subclass that overrides a getter also changes what
        // is compared.
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-safe test repeated for every field: two nulls match, a null against a value does
        // not, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$orderCode = this.getOrderCode();
        Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        Object this$matCode = this.getMatCode();
        Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) {
            return false;
        }
        Object this$matPlatcode = this.getMatPlatcode();
        Object other$matPlatcode = other.getMatPlatcode();
        if (this$matPlatcode == null ? other$matPlatcode != null : !this$matPlatcode.equals(other$matPlatcode)) {
            return false;
        }
        Object this$matName = this.getMatName();
        Object other$matName = other.getMatName();
        if (this$matName == null ? other$matName != null : !this$matName.equals(other$matName)) {
            return false;
        }
        Object this$matMaterial = this.getMatMaterial();
        Object other$matMaterial = other.getMatMaterial();
        if (this$matMaterial == null ? other$matMaterial != null : !this$matMaterial.equals(other$matMaterial)) {
            return false;
        }
        Object this$contractItemId = this.getContractItemId();
        Object other$contractItemId = other.getContractItemId();
        if (this$contractItemId == null ? other$contractItemId != null : !this$contractItemId.equals(other$contractItemId)) {
            return false;
        }
        Object this$purchasingApplicationId = this.getPurchasingApplicationId();
        Object other$purchasingApplicationId = other.getPurchasingApplicationId();
        if (this$purchasingApplicationId == null ? other$purchasingApplicationId != null : !this$purchasingApplicationId.equals(other$purchasingApplicationId)) {
            return false;
        }
        Object this$purchasingApplicationDetailId = this.getPurchasingApplicationDetailId();
        Object other$purchasingApplicationDetailId = other.getPurchasingApplicationDetailId();
        if (this$purchasingApplicationDetailId == null ? other$purchasingApplicationDetailId != null : !this$purchasingApplicationDetailId.equals(other$purchasingApplicationDetailId)) {
            return false;
        }
        Object this$matSpec = this.getMatSpec();
        Object other$matSpec = other.getMatSpec();
        if (this$matSpec == null ? other$matSpec != null : !this$matSpec.equals(other$matSpec)) {
            return false;
        }
        Object this$matCategory = this.getMatCategory();
        Object other$matCategory = other.getMatCategory();
        if (this$matCategory == null ? other$matCategory != null : !this$matCategory.equals(other$matCategory)) {
            return false;
        }
        // BigDecimal equals compares scale as well as value, so a quantity of 1.0 against one of
        // 1.00 makes two lines unequal; the same applies to the price, amount and tax fields.
        Object this$matNum = this.getMatNum();
        Object other$matNum = other.getMatNum();
        if (this$matNum == null ? other$matNum != null : !this$matNum.equals(other$matNum)) {
            return false;
        }
        Object this$matUnit = this.getMatUnit();
        Object other$matUnit = other.getMatUnit();
        if (this$matUnit == null ? other$matUnit != null : !this$matUnit.equals(other$matUnit)) {
            return false;
        }
        Object this$orderPrice = this.getOrderPrice();
        Object other$orderPrice = other.getOrderPrice();
        if (this$orderPrice == null ? other$orderPrice != null : !this$orderPrice.equals(other$orderPrice)) {
            return false;
        }
        Object this$orderAmount = this.getOrderAmount();
        Object other$orderAmount = other.getOrderAmount();
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount)) {
            return false;
        }
        Object this$taxRate = this.getTaxRate();
        Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
            return false;
        }
        Object this$taxInprice = this.getTaxInprice();
        Object other$taxInprice = other.getTaxInprice();
        if (this$taxInprice == null ? other$taxInprice != null : !this$taxInprice.equals(other$taxInprice)) {
            return false;
        }
        Object this$taxInvalue = this.getTaxInvalue();
        Object other$taxInvalue = other.getTaxInvalue();
        if (this$taxInvalue == null ? other$taxInvalue != null : !this$taxInvalue.equals(other$taxInvalue)) {
            return false;
        }
        Object this$unloadAddress = this.getUnloadAddress();
        Object other$unloadAddress = other.getUnloadAddress();
        if (this$unloadAddress == null ? other$unloadAddress != null : !this$unloadAddress.equals(other$unloadAddress)) {
            return false;
        }
        Object this$taxValue = this.getTaxValue();
        Object other$taxValue = other.getTaxValue();
        if (this$taxValue == null ? other$taxValue != null : !this$taxValue.equals(other$taxValue)) {
            return false;
        }
        Object this$matBaseExt = this.getMatBaseExt();
        Object other$matBaseExt = other.getMatBaseExt();
        if (this$matBaseExt == null ? other$matBaseExt != null : !this$matBaseExt.equals(other$matBaseExt)) {
            return false;
        }
        Object this$matOtherExt = this.getMatOtherExt();
        Object other$matOtherExt = other.getMatOtherExt();
        if (this$matOtherExt == null ? other$matOtherExt != null : !this$matOtherExt.equals(other$matOtherExt)) {
            return false;
        }
        Object this$matBrand = this.getMatBrand();
        Object other$matBrand = other.getMatBrand();
        if (this$matBrand == null ? other$matBrand != null : !this$matBrand.equals(other$matBrand)) {
            return false;
        }
        Object this$vendorNote = this.getVendorNote();
        Object other$vendorNote = other.getVendorNote();
        if (this$vendorNote == null ? other$vendorNote != null : !this$vendorNote.equals(other$vendorNote)) {
            return false;
        }
        // LocalDate equality compares the calendar date only.
        Object this$reqDate = this.getReqDate();
        Object other$reqDate = other.getReqDate();
        if (this$reqDate == null ? other$reqDate != null : !this$reqDate.equals(other$reqDate)) {
            return false;
        }
        Object this$purNote = this.getPurNote();
        Object other$purNote = other.getPurNote();
        if (this$purNote == null ? other$purNote != null : !this$purNote.equals(other$purNote)) {
            return false;
        }
        Object this$acceptanceTime = this.getAcceptanceTime();
        Object other$acceptanceTime = other.getAcceptanceTime();
        if (this$acceptanceTime == null ? other$acceptanceTime != null : !this$acceptanceTime.equals(other$acceptanceTime)) {
            return false;
        }
        Object this$pendingTime = this.getPendingTime();
        Object other$pendingTime = other.getPendingTime();
        if (this$pendingTime == null ? other$pendingTime != null : !this$pendingTime.equals(other$pendingTime)) {
            return false;
        }
        Object this$planCode = this.getPlanCode();
        Object other$planCode = other.getPlanCode();
        if (this$planCode == null ? other$planCode != null : !this$planCode.equals(other$planCode)) {
            return false;
        }
        // Reached only when all 30 fields matched; superclass state is never consulted.
        return true;
    }

    /**
     * Helper for the symmetric equals check; a subclass that adds fields to its comparison should
     * override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BizPurchaseOrderDetail;
    }

    /**
     * Hashes the same 30 fields that equals compares, in the same order, so equal objects always
     * get equal hash codes; changing the field list of one method without the other breaks
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field; with id and orderId both null, the value goes from 1 to 1 × 59 + 43 = 102, then
        // to 102 × 59 + 43 = 6061.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Integer overflow in these steps wraps silently, which is harmless for a hash value.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        Object $matPlatcode = this.getMatPlatcode();
        result = result * PRIME + ($matPlatcode == null ? 43 : $matPlatcode.hashCode());
        Object $matName = this.getMatName();
        result = result * PRIME + ($matName == null ? 43 : $matName.hashCode());
        Object $matMaterial = this.getMatMaterial();
        result = result * PRIME + ($matMaterial == null ? 43 : $matMaterial.hashCode());
        Object $contractItemId = this.getContractItemId();
        result = result * PRIME + ($contractItemId == null ? 43 : $contractItemId.hashCode());
        Object $purchasingApplicationId = this.getPurchasingApplicationId();
        result = result * PRIME + ($purchasingApplicationId == null ? 43 : $purchasingApplicationId.hashCode());
        Object $purchasingApplicationDetailId = this.getPurchasingApplicationDetailId();
        result = result * PRIME + ($purchasingApplicationDetailId == null ? 43 : $purchasingApplicationDetailId.hashCode());
        Object $matSpec = this.getMatSpec();
        result = result * PRIME + ($matSpec == null ? 43 : $matSpec.hashCode());
        Object $matCategory = this.getMatCategory();
        result = result * PRIME + ($matCategory == null ? 43 : $matCategory.hashCode());
        Object $matNum = this.getMatNum();
        // A BigDecimal's hash also depends on its scale, so 1.0 and 1.00 hash differently,
        // consistent with equals.
        result = result * PRIME + ($matNum == null ? 43 : $matNum.hashCode());
        Object $matUnit = this.getMatUnit();
        result = result * PRIME + ($matUnit == null ? 43 : $matUnit.hashCode());
        Object $orderPrice = this.getOrderPrice();
        result = result * PRIME + ($orderPrice == null ? 43 : $orderPrice.hashCode());
        Object $orderAmount = this.getOrderAmount();
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $taxInprice = this.getTaxInprice();
        result = result * PRIME + ($taxInprice == null ? 43 : $taxInprice.hashCode());
        Object $taxInvalue = this.getTaxInvalue();
        result = result * PRIME + ($taxInvalue == null ? 43 : $taxInvalue.hashCode());
        Object $unloadAddress = this.getUnloadAddress();
        result = result * PRIME + ($unloadAddress == null ? 43 : $unloadAddress.hashCode());
        Object $taxValue = this.getTaxValue();
        result = result * PRIME + ($taxValue == null ? 43 : $taxValue.hashCode());
        Object $matBaseExt = this.getMatBaseExt();
        result = result * PRIME + ($matBaseExt == null ? 43 : $matBaseExt.hashCode());
        Object $matOtherExt = this.getMatOtherExt();
        result = result * PRIME + ($matOtherExt == null ? 43 : $matOtherExt.hashCode());
        Object $matBrand = this.getMatBrand();
        result = result * PRIME + ($matBrand == null ? 43 : $matBrand.hashCode());
        Object $vendorNote = this.getVendorNote();
        result = result * PRIME + ($vendorNote == null ? 43 : $vendorNote.hashCode());
        Object $reqDate = this.getReqDate();
        result = result * PRIME + ($reqDate == null ? 43 : $reqDate.hashCode());
        Object $purNote = this.getPurNote();
        result = result * PRIME + ($purNote == null ? 43 : $purNote.hashCode());
        Object $acceptanceTime = this.getAcceptanceTime();
        result = result * PRIME + ($acceptanceTime == null ? 43 : $acceptanceTime.hashCode());
        Object $pendingTime = this.getPendingTime();
        result = result * PRIME + ($pendingTime == null ? 43 : $pendingTime.hashCode());
        Object $planCode = this.getPlanCode();
        result = result * PRIME + ($planCode == null ? 43 : $planCode.hashCode());
        // The result changes whenever any of the 30 fields changes, so an instance must not be
        // mutated while it sits in a HashSet or serves as a HashMap key.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order and prints null for unset fields; it
     * includes the free-text notes and the delivery address, so logging an instance writes those
     * out.
     */
    @Override
    public String toString() {
        // Values come from the getters rather than the fields directly, so a subclass that
        // overrides a getter changes what is printed.
        return "BizPurchaseOrderDetail(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", orderCode=" + this.getOrderCode() + ", matCode=" + this.getMatCode() + ", matPlatcode=" + this.getMatPlatcode() + ", matName=" + this.getMatName() + ", matMaterial=" + this.getMatMaterial() + ", contractItemId=" + this.getContractItemId() + ", purchasingApplicationId=" + this.getPurchasingApplicationId() + ", purchasingApplicationDetailId=" + this.getPurchasingApplicationDetailId() + ", matSpec=" + this.getMatSpec() + ", matCategory=" + this.getMatCategory() + ", matNum=" + this.getMatNum() + ", matUnit=" + this.getMatUnit() + ", orderPrice=" + this.getOrderPrice() + ", orderAmount=" + this.getOrderAmount() + ", taxRate=" + this.getTaxRate() + ", taxInprice=" + this.getTaxInprice() + ", taxInvalue=" + this.getTaxInvalue() + ", unloadAddress=" + this.getUnloadAddress() + ", taxValue=" + this.getTaxValue() + ", matBaseExt=" + this.getMatBaseExt() + ", matOtherExt=" + this.getMatOtherExt() + ", matBrand=" + this.getMatBrand() + ", vendorNote=" + this.getVendorNote() + ", reqDate=" + this.getReqDate() + ", purNote=" + this.getPurNote() + ", acceptanceTime=" + this.getAcceptanceTime() + ", pendingTime=" + this.getPendingTime() + ", planCode=" + this.getPlanCode() + ")";
    }
}
