/*
 * Row model for importing material approval details from a spreadsheet: fields annotated with
 * @Excel bind to the named column headers. Fields without the annotation, such as company name,
 * demand date, category code and material code, are not bound to any column.
 */
package com.alrania.cgpt.purchasing.vo;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class MatApprovalDetailsImportVO {
    /**
     * 需求企业编号
     */
    @Excel(name = "*需求企业编号")
    private String matCompanyCode;
    /**
     * 需求企业名称
     */
    private String matCompanyName;
    /**
     * 平台物料编号
     */
    @Excel(name = "*平台物料编号")
    private String matPlatcode;
    /**
     * 数量
     */
    @Excel(name = "*数量")
    private BigDecimal matNum;

    /**
     * 最高限价(元)
     */
    @Excel(name = "最高限价(元)")
    private BigDecimal maximumPriceLimit;

    /**
     * 需求日期
     */
    private LocalDate demandDate;

    /**
     * The demand date is read from the sheet as raw text here. The LocalDate demandDate field has
     * no column mapping, so nothing in this class converts between them.
     */
    @Excel(name = "*需求日期")
    private String demandDateValue;

    /**
     * 计划编号
     */
    @Excel(name = "*计划编号")
    private String planCode;


    /**
     * 送货地址
     */
    @Excel(name = "送货地址")
    private String unloadAddress;

    /**
     * 企业补充说明
     */
    @Excel(name = "企业补充说明")
    private String remarks;


    /**
     * 品类编号
     */
    private String matCategoryCode;

    /**
     * 物料编号
     */
    private String matCode;

}
