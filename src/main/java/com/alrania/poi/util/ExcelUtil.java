/*
 * Streams an Apache POI workbook to an HTTP response as an .xlsx attachment.
 */
package com.alrania.poi.util;

import org.apache.poi.ss.usermodel.Workbook;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

/**
 * Excel 下载
 */
public class ExcelUtil {

    private ExcelUtil() {
    }

    /**
     * 把工作簿作为附件写入响应
     */
    public static void downloadExcel(Workbook wb, String fileName, HttpServletResponse response) throws IOException {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        // The file name is URL-encoded as UTF-8 so non-ASCII names survive in the header; note
        // that URLEncoder turns spaces into '+'.
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()));
        // The response stream is closed after writing, and the workbook is closed in finally even
        // if write throws, so the workbook cannot be reused afterwards.
        try (OutputStream out = response.getOutputStream()) {
            wb.write(out);
        } finally {
            wb.close();
        }
    }
}
