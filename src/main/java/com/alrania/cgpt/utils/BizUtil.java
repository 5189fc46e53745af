/*
 * Builds Excel export settings for xlsx output, using the given file name as both the title and
 * the sheet name.
 */
package com.alrania.cgpt.utils;

import org.jeecgframework.poi.excel.entity.ExportParams;
import org.jeecgframework.poi.excel.entity.enmus.ExcelType;

/**
 * 业务工具：Excel 导出参数
 */
public class BizUtil {

    private BizUtil() {
    }

    /**
     * xlsx 导出参数，标题与工作表名取文件名
     */
    public static ExportParams getExportParams(String fileName) {
        return new ExportParams(fileName, fileName, ExcelType.XSSF);
    }
}
