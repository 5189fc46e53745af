/*
 * Carries one purchase-approval line item as a flat, serializable row for Excel export. Lombok's
 * @Data generates the accessors, equals, hashCode and toString for every field. The jeecg @Excel
 * annotation marks the fourteen fields from id through maximumPriceLimit as spreadsheet columns,
 * with the header text given in each name. The fields below them carry no @Excel, so they travel
 * with the object but get no column from the annotation-driven export.
 */
package com.alrania.cgpt.purchasing.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * 采购审批明细导出VO
 */
@Data
public class MatApprovalDetailsExportVO implements Serializable {
    /**
     * 标的ID
     */
    @Excel(name = "标的ID")
    private String id;
    /**
     * 标的编号
     */
    @Excel(name = "标的编号")
    private String matPlatcode;
    /**
     * 标的名称
     */
    @Excel(name = "标的名称")
    private String matName;
    /**
     * 物料牌号
     */
    @Excel(name = "物料牌号")
    private String matMaterial;
    /**
     * 规格型号
     */
    @Excel(name = "规格型号")
    private String matSpec;
    /**
     * 计量单位
     */
    @Excel(name = "计量单位")
    private String matUnit;
    /**
     * 交货地址
     */
    @Excel(name = "交货地址")
    private String unloadAddress;
    /**
     * 基础扩展
     */
    @Excel(name = "基础扩展")
    private String matBaseExt;
    /**
     * 其他扩展
     */
    @Excel(name = "其他扩展")
    private String matOtherExt;
    /**
     * 预计需求数量
     */
    @Excel(name = "预计需求数量")
    private BigDecimal matNum;
    /**
     * 需求单位
     */
    @Excel(name = "需求单位")
    private String matCompanyName;
    /**
     * 企业补充说明
     */
    @Excel(name = "企业补充说明")
    private String remarks;
    /**
     * 计划编号
     */
    @Excel(name = "计划编号")
    private String planCode;
    /**
     * 最高限价
     */
    @Excel(name = "最高限价(元)")
    private BigDecimal maximumPriceLimit;
    /**
     * 品牌
     */
    private String matBrand;
    /**
     * 公告或结果标题
     */
    private String noticeTitle;
    /**
     * 公告或结果号
     */
    private String noticeNumber;
    /**
     * 询价轮次
     */
    private Integer quotationRounds;
    /**
     * 需求部门编码
     */
    private String matCompanyCode;
    /**
     * 预计需求日期
     */
    private LocalDate demandDate;
    private String demandDateValue;
    /**
     * 品类编码
     */
    private String matCategoryCode;
}
