/*
 * Tests the material approval detail endpoints. Excel uploads become detail rows; details,
 * quotation templates and evaluation sheets are exported; and quotations are gathered per
 * supplier. excel builds an in-memory workbook with one sheet, taking the first array as the
 * header, and upload posts it as a multipart file. The import test matches a historical company
 * code to the enterprise's current code, saves the imported detail on an approval, then reads it
 * back through export and the template round trip. The second test inserts two quotations directly
 * and checks the lowest price, ranks and evaluation flags derived from them.
 */
package com.alrania.cgpt.purchasing;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/**
 * 物料采购立项明细：从 Excel 导入明细并保存，导出明细、报价模版与评标明细，报价与评标的明细查询
 */
class MatApprovalDetailsTest extends MatApprovalTestBase {

    private static final String DETAILS = "/matApprovalDetails/v1/";

    /**
     * Data rows below are written by position under these headers, so the column order must match.
     */
    private static final String[] IMPORT_HEADERS = {"*需求企业编号", "*平台物料编号", "*数量", "最高限价(元)", "*需求日期", "*计划编号", "送货地址", "企业补充说明"};

    /** Excel 工作簿：每个数组一行，第一行为表头 */
    private MockMultipartFile excel(String[]... rows) throws Exception {
        // Every cell is written as a string, so quantities and dates reach the server as text. The
        // workbook goes out as a part named file with an xlsx file name.
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("明细");
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            workbook.write(out);
            return new MockMultipartFile("file", "明细.xlsx", "application/octet-stream", out.toByteArray());
        }
    }

    /**
     * Sends the file as a MockMvc multipart request and returns the response JSON.
     */
    private JsonNode upload(String url, MockMultipartFile file) throws Exception {
        return call(multipart(url).file(file));
    }

    @Test
    void importDetailsFromExcelSaveAndExport() throws Exception {
        // 需求企业以历史企业编号填写，物料挂在企业现编号下
        String code = "E" + run;
        // The enterprise has current code E+run and history code H+run, and the material is stored
        // under the current code with platform code PLAT+run.
        jdbc.update("insert into biz_enterprise (ID_, ORG_ID_, COMPANY_CODE_, COMPANY_NAME_, HISTORY_COMPANY_CODE_, IS_DELE_) values (?, ?, ?, ?, ?, '0')",
                "ent" + run, orgId("ent"), code, "需求企业" + run, "H" + run);
        jdbc.update("insert into biz_material (ID_, MAT_COMPANY_ID_, MAT_COMPANY_CODE_, MAT_CATEGORY_, MAT_CODE_, MAT_PLATCODE_, MAT_NAME_, MAT_SPEC_, MAT_UNIT_, MAT_TAXRATE_, IS_DELE_, CREATE_TIME_)"
                + " values (?, ?, ?, 'C01', ?, ?, '螺纹钢', 'HRB400', '吨', 13, '0', now())", "mat" + run, orgId("ent"), code, "QM" + run, "PLAT" + run);
        // The row gives the history code H+run, yet the detail returns with matCompanyCode E+run,
        // the material id, the company name and the spec. So the import maps the old code to the
        // enterprise and fills the detail from the material.
        JsonNode imported = ok(upload(DETAILS + "excelToData", excel(IMPORT_HEADERS,
                new String[]{"H" + run, "PLAT" + run, "12", "3500", "2030-03-01", "PLAN" + run, "一号库", "加急"})));
        JsonNode detail = imported.get(0);
        assertEquals("mat" + run, detail.get("matId").asText());
        assertEquals(code, detail.get("matCompanyCode").asText());
        assertEquals("需求企业" + run, detail.get("matCompanyName").asText());
        assertEquals("HRB400", detail.get("matSpec").asText());
        assertEquals("2030-03-01", detail.get("demandDate").asText());
        // A blank plan number is refused, and an unknown platform code is named in the error.
        assertEquals("请填入计划编号", fail(upload(DETAILS + "excelToData", excel(IMPORT_HEADERS, new String[]{code, "PLAT" + run, "1", "", "2030-03-01", "", "", ""}))));
        assertEquals("平台物料编号【NONE" + run + "】未找到企业物料，请输入正确的平台物料编号或生成企业物料",
                fail(upload(DETAILS + "excelToData", excel(IMPORT_HEADERS, new String[]{code, "NONE" + run, "1", "", "2030-03-01", "P", "", ""}))));

        // 导入的明细随立项保存，导出读回
        Map<String, Object> body = approval(run + " 导入");
        // The imported node is converted back to a map and saved, unchanged, as the only detail,
        // with detailSourceType 2.
        body.put("detailSourceType", 2);
        body.put("detailsList", List.of(objectMapper.convertValue(detail, Map.class)));
        String id = save(body, adminToken());
        // Row 1 of the export is the header and row 2 the first detail. Columns 1 to 6 hold
        // platform code, name, an empty value, spec, unit and address. Quantity 12 is written as
        // 12.0000 at column 9, and the plan code is at column 12.
        List<List<String>> exported = exportRows(DETAILS + "exportDataToExcel", filter("NOTICE_ID_", id));
        assertEquals("标的ID", exported.get(1).get(0));
        List<String> row = exported.get(2);
        assertEquals(List.of("PLAT" + run, "螺纹钢", "", "HRB400", "吨", "一号库"), row.subList(1, 7));
        assertEquals("12.0000", row.get(9));
        assertEquals("PLAN" + run, row.get(12));
        // An export with no matching details fails with a message rather than returning an empty
        // file.
        assertEquals("没有要导出的数据！", fail(postJson(DETAILS + "exportDataToExcel", filter("NOTICE_ID_", "none" + run))));

        // 报价模版：明细后为投标录入列，读回后可按列名转为数据
        List<List<String>> template = exportRows(DETAILS + "exportTemplateToExcel", filter("NOTICE_ID_", id));
        // The template's header is row 0, and its last column, 品牌, is the quotation entry field.
        // Column 0 of each detail row holds the detail id.
        assertEquals(List.of("明细ID", "平台物料编号", "物料名称", "物料牌号", "规格型号", "数量", "计量单位", "最高限价(元)", "品牌"), template.get(0));
        String detailId = template.get(1).get(0);
        assertEquals(detailId, detailId(id));
        // The filled template is uploaded back under the same headers; each row becomes an object
        // keyed by header text, read here with JSON pointers.
        JsonNode data = ok(upload(DETAILS + "excelTemplateToData", excel(template.get(0).toArray(new String[0]),
                new String[]{detailId, "PLAT" + run, "螺纹钢", "", "HRB400", "12", "吨", "3500", "宝钢"})));
        assertEquals("宝钢", data.at("/0/品牌").asText());
        assertEquals(detailId, data.at("/0/明细ID").asText());
    }

    @Test
    void quotationsEvaluationDataAndEvaExport() throws Exception {
        String id = save(run + " 评标");
        release(id);
        String detail = detailId(id);
        String supplier = companyUser("sup", "0");
        // Two round 1 quotations on the same detail: the test supplier at 2900 (total 29000) and
        // another company at 2800 (total 28000).
        String quo = "insert into biz_bidding_quotation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, QUOTATION_ROUNDS_, QUOTATION_COMPANY_ID_, QUOTATION_COMPANY_NAME_,"
                + " QUOTATION_PRICE_, QUOTATION_AMOUNT_, IS_DELE_) values (?, ?, ?, 1, ?, ?, ?, ?, '0')";
        jdbc.update(quo, "q1" + run, id, detail, orgId("sup"), "甲公司", 2900, 29000);
        jdbc.update(quo, "q2" + run, id, detail, "other" + run, "乙公司", 2800, 28000);

        // For the supplier, quoData gives isQuo 1, its own price 2900 and the lowest price across
        // both companies, 2800.
        JsonNode mine = ok(postJson(DETAILS + "quoData", filter("NOTICE_ID_", id), supplier));
        assertEquals(1, mine.get("isQuo").asInt());
        assertEquals(2900, mine.at("/detailsList/0/myPrice").asInt());
        assertEquals(2800, mine.at("/detailsList/0/minQuoPrice").asInt());
        // quoManageData holds both quotations, and bidOpenManageData lists the 2800 company first.
        assertEquals(2, ok(postJson(DETAILS + "quoManageData", filter("NOTICE_ID_", id))).get("quotationList").size());
        assertEquals("乙公司", rows(DETAILS + "bidOpenManageData", adminToken(), "NOTICE_ID_", id).at("/0/quoCompanyName").asText());
        // quoData refuses a notice id that does not exist.
        assertEquals("请按存在的立项（NOTICE_ID_）查询", fail(postJson(DETAILS + "quoData", filter("NOTICE_ID_", "none" + run))));

        // 评标明细：每家报价一行，带排名；评标标识
        JsonNode eva = ok(postJson(DETAILS + "pageEvaData", Map.of("querys", List.of(Map.of("property", "NOTICE_ID_", "value", id)),
                "sorter", List.of(Map.of("property", "myPrice", "direction", "ASC"))))).get("rows");
        // Sorted by myPrice ascending, the 2800 quote comes first with rank 1 and the 2900 quote
        // second with rank 2.
        assertEquals("乙公司", eva.at("/0/quoCompanyName").asText());
        assertEquals(1, eva.at("/0/rank").asInt());
        assertEquals(2, eva.at("/1/rank").asInt());
        // The detail's isEva turns from 0 to 1 once a biz_bid_evaluation row exists for it.
        assertEquals(0, rows(DETAILS + "pageEvaDetail", adminToken(), "a.ID_", detail).at("/0/isEva").asInt());
        jdbc.update("insert into biz_bid_evaluation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, IS_DELE_) values (?, ?, ?, '0')", "ev" + run, id, detail);
        assertEquals(1, rows(DETAILS + "pageEvaDetail", adminToken(), "a.ID_", detail).at("/0/isEva").asInt());

        // Row 1 of the evaluation export is the header, with supplier, unit price and total at
        // columns 15 to 17. Sorted by price descending, the 2900 quote is first with 0 at column
        // 19, and the 2800 quote is second with 1 there.
        List<List<String>> exported = exportRows(DETAILS + "exportEvaDataToExcel",
                Map.of("querys", List.of(Map.of("property", "NOTICE_ID_", "value", id)), "sorter", List.of(Map.of("property", "price", "direction", "DESC"))));
        List<String> header = exported.get(1);
        assertEquals(List.of("供应商", "单价（元）", "总额（元）"), header.subList(15, 18));
        assertEquals(List.of("甲公司", "2900.0000", "29000.0000"), exported.get(2).subList(15, 18));
        assertEquals("0", exported.get(2).get(19));
        assertEquals(List.of("乙公司", "1"), List.of(exported.get(3).get(15), exported.get(3).get(19)));
    }
}
