/*
 * Holds one row of a spreadsheet export that pairs a material requirement (codes, name, spec,
 * quantity, plan, price ceiling, demand date, delivery address) with one supplier's quote (unit
 * price, total, tender remarks, lowest-price flag), with each annotated field mapped to the column
 * header given by its Excel name.
 */
package com.alrania.cgpt.purchasing.vo;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so the class
 * body declares only fields.
 */
@Data
public class MatApprovalDetailsEvaExportVO {
    /**
     * id has no Excel annotation, so no column header is defined for it; isLowest at the end uses
     * 0 for no and 1 for yes.
     */
    private String id;
    /*** 物料编号 ***/
    @Excel(name = "企业物料编号")
    private String matCode;
    /*** 平台编号 ***/
    @Excel(name = "平台物料编号")
    private String matPlatcode;
    /*** 物料名称 ***/
    @Excel(name = "物料名称")
    private String matName;
    /*** 物料牌号 ***/
    @Excel(name = "物料牌号")
    private String matMaterial;
    /*** 规格型号 ***/
    @Excel(name = "规格型号")
    private String matSpec;
    /*** 物料数量 ***/
    @Excel(name = "数量")
    private BigDecimal matNum;
    /*** 物料单位 ***/
    @Excel(name = "计量单位")
    private String matUnit;
    /*** 计划编号 ***/
    @Excel(name = "计划编号")
    private String planCode;
    /*** 最大限价 ***/
    @Excel(name = "最高限价(元)")
    private BigDecimal maximumPriceLimit;
    /*** 基础扩展 ***/
    @Excel(name = "基础扩展")
    private String matBaseExt;
    /*** 其他扩展 ***/
    @Excel(name = "其他扩展")
    private String matOtherExt;
    /*** 需求单位 ***/
    @Excel(name = "需求单位")
    private String matCompanyName;
    /*** 需求日期 ***/
    @Excel(name = "需求日期")
    private LocalDate demandDate;
    /*** 送货地址 ***/
    @Excel(name = "送货地址")
    private String unloadAddress;
    /*** 补充说明 ***/
    @Excel(name = "企业补充说明")
    private String remarks;
    /*** 企业名称 ***/
    @Excel(name = "供应商")
    private String quoCompanyName;
    /*** 单价 ***/
    @Excel(name = "单价（元）")
    private BigDecimal price;
    /*** 总金额 ***/
    @Excel(name = "总额（元）")
    private BigDecimal amount;
    /*** 补充说明 ***/
    @Excel(name = "投标补充说明")
    private String tenderExplain;
    /*** 是否最低价 ***/
    @Excel(name = "是否最低价(0:否,1:是)")
    private Integer isLowest;

}
