/*
 * Integration tests for purchasing applications, driven through the MockMvc endpoints and, for the
 * flow callback and the data-integration push, through PurchasingApplicationManager directly.
 * saveApplication builds one application with two detail lines, a qualification, two units and two
 * attachment lists. Most tests start from the id it returns. selectOne reads the whole application
 * back so each child list can be checked. The tests cover saving and in-place editing,
 * company-scoped paging, status changes with audit and merge records and logical deletion, Excel
 * export and import of detail lines, and create-then-update by a pushed bill code.
 */
package com.alrania.cgpt.purchasing;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplication;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 采购申请：带明细、资质、采购单位与附件保存，按公司分页，状态与审核记录、合并记录，明细导出导入，数据集成推送
 */
class PurchasingApplicationTest extends CgptTestBase {

    private static final String APP = "/purchasingApplication/v1/";

    @Autowired
    private PurchasingApplicationManager applicationManager;

    /** 保存一份申请（两行明细），答其 id */
    private String saveApplication(String token, int type, String remarks) throws Exception {
        // Detail quantities 5 and 3 with platform codes P1/P2 plus run are what the export test
        // later reads back. The first unit is org "1" and the second comes from orgId("unit"). The
        // remarks text is what the paging tests filter on through REMARKS_.
        Map<String, Object> body = Map.of("applicationType", type, "procurementMethod", 2, "isTax", 1, "remarks", remarks,
                "detailsList", List.of(Map.of("matPlatcode", "P1" + run, "matName", "钢板", "matNum", 5, "planCode", "JH" + run),
                        Map.of("matPlatcode", "P2" + run, "matName", "角钢", "matNum", 3)),
                "qualificationList", List.of(Map.of("qualificationLabelId", "q1", "qualificationTypeName", "安全", "qualificationName", "安全生产许可证")),
                "unitList", List.of(Map.of("orgId", "1"), Map.of("orgId", orgId("unit"))),
                "accessoryList", List.of(Map.of("originalName", "说明.pdf")),
                "quaAccessoryList", List.of(Map.of("originalName", "资质.pdf")));
        // The saveOrUpdate response data is the id itself, so asText is taken directly instead of
        // reading an id field.
        return ok(postJson(APP + "saveOrUpdate", body, token)).asText();
    }

    private JsonNode selectOne(String id) throws Exception {
        return ok(form(APP + "selectOne", "id", id));
    }

    @Test
    void applicationIsSavedWithItsPartsAndEditedInPlace() throws Exception {
        // Type 2 is saved here; the first detail line was sent with matNum 5 but is asserted below
        // to read back as 1.
        String id = saveApplication(adminToken(), 2, "固定单价" + run);
        JsonNode app = selectOne(id);
        String num = app.get("applicationNum").asText();
        // The generated number has the CGPT_CGSQ prefix; it is kept to check later that editing
        // does not renumber the application.
        assertTrue(num.startsWith("CGPT_CGSQ"), num);
        assertEquals(1, app.get("status").asInt());
        // With the admin token the prepared org is id 1 with code PTYY; the company-user test
        // shows it follows the caller's org instead.
        assertEquals("1", app.get("preparedOrgId").asText());
        assertEquals("PTYY", app.get("preparedOrgCode").asText());
        JsonNode details = app.get("detailsList");
        assertEquals(2, details.size());
        // 固定单价申请：明细数量为1，明细带申请编号与定价方式
        assertEquals(1, details.at("/0/matNum").asInt());
        assertEquals(num, details.at("/1/applicationNum").asText());
        assertEquals(2, details.at("/1/procurementMethod").asInt());
        assertEquals("安全", app.at("/qualificationList/0/qualificationTypeName").asText());
        assertEquals("安全生产许可证", app.at("/qualificationList/0/qualificationName").asText());
        assertEquals(2, app.get("unitList").size());
        assertEquals("说明.pdf", app.at("/accessoryList/0/originalName").asText());
        // Only one entry comes back in accessoryList although two attachment lists were sent: the
        // qualification file comes back separately in quaAccessoryList.
        assertEquals(1, app.get("accessoryList").size());
        assertEquals("资质.pdf", app.at("/quaAccessoryList/0/originalName").asText());

        // 修改：保留一行明细、加一行，资质与单位按申请重新保存
        String keptId = details.at("/0/id").asText();
        // The empty qualificationList clears the qualifications, and a single unit replaces the
        // two.
        ok(postJson(APP + "saveOrUpdate", Map.of("id", id, "applicationType", 1,
                "detailsList", List.of(Map.of("id", keptId, "matPlatcode", "P1" + run, "matNum", 7), Map.of("matPlatcode", "P3" + run, "matNum", 2)),
                "qualificationList", List.of(), "unitList", List.of(Map.of("orgId", "1")))));
        app = selectOne(id);
        assertEquals(num, app.get("applicationNum").asText());
        // Order of detailsList matters here: the kept line comes first and the new line second.
        assertEquals(List.of("P1" + run, "P3" + run), List.of(app.at("/detailsList/0/matPlatcode").asText(), app.at("/detailsList/1/matPlatcode").asText()));
        assertEquals(keptId, app.at("/detailsList/0/id").asText());
        assertEquals(7, app.at("/detailsList/0/matNum").asInt());
        assertEquals(0, app.get("qualificationList").size());
        assertEquals(1, app.get("unitList").size());
        // The details page endpoint also returns exactly two rows for this application, so the
        // dropped P2 line is gone there too, not only from selectOne.
        assertEquals(2, rows("/bizPurchasingApplicationDetails/v1/page", adminToken(), "PURCHASING_APPLICATION_ID_", id).size());

        // 资质、采购单位各自的接口
        ok(postJson("/bizPurchasingApplicationQualification/v1/save", Map.of("purchasingApplicationId", id, "qualificationTypeName", "环保")));
        assertEquals("环保", rows("/bizPurchasingApplicationQualification/v1/page", adminToken(), "PURCHASING_APPLICATION_ID_", id).at("/0/qualificationTypeName").asText());
        String unitId = ok(postJson("/bizExpertDatabaseOrg2/v1/", Map.of("purchasingApplicationId", id, "orgId", orgId("u2")))).asText();
        assertEquals(orgId("u2"), call(get("/bizExpertDatabaseOrg2/v1/" + unitId)).get("orgId").asText());
        // The unit list grows from 1 to 2 after the single-unit insert, so that unit is linked to
        // the same application.
        assertEquals(2, selectOne(id).get("unitList").size());
    }

    @Test
    void companyPagingShowsOwnCompanyAndAdminSeesAll() throws Exception {
        // Two users created for companies A and B with the same second argument; only A saves an
        // application.
        String tokenA = companyUser("A", "1");
        String tokenB = companyUser("B", "1");
        String id = saveApplication(tokenA, 1, "公司A" + run);
        JsonNode app = selectOne(id);
        // Saving with a company user's token stamps the application with that user's org and user
        // id, where admin saves got org 1.
        assertEquals(orgId("A"), app.get("preparedOrgId").asText());
        assertEquals("u-" + run + "A", app.get("preparedUserId").asText());

        // Same filter, three callers: pageCurOrgData shows the row to its own company and to the
        // admin, but not to company B.
        assertEquals(1, rows(APP + "pageCurOrgData", tokenA, "REMARKS_", "公司A" + run).size());
        assertEquals(0, rows(APP + "pageCurOrgData", tokenB, "REMARKS_", "公司A" + run).size());
        assertEquals(1, rows(APP + "pageCurOrgData", adminToken(), "REMARKS_", "公司A" + run).size());
        // curUserData finds the row for its creator and curOrgData hides it from another company,
        // while the plain page endpoint returns it even to company B.
        assertEquals(1, rows(APP + "curUserData", tokenA, "REMARKS_", "公司A" + run).size());
        assertEquals(0, rows(APP + "curOrgData", tokenB, "REMARKS_", "公司A" + run).size());
        assertEquals(1, rows(APP + "page", tokenB, "REMARKS_", "公司A" + run).size());
    }

    @Test
    void statusChangesKeepAuditRecordsAndOnlyDraftsAreRemoved() throws Exception {
        String id = saveApplication(adminToken(), 1, "状态" + run);
        String num = selectOne(id).get("applicationNum").asText();
        String records = "/purchasingApplicationAuditRecords/v1/page";

        // 驳回：留一条审核记录（未通过），详情带驳回原因
        ok(form(APP + "updateStatus", "ids", id, "status", "8"));
        JsonNode record = rows(records, adminToken(), "PURCHASING_APPLICATION_ID_", id).get(0);
        assertEquals(0, record.get("auditingResult").asInt());
        assertEquals("超级管理员", record.get("auditingUser").asText());
        // The reason is put on the audit record, not on the application; selectOne then shows it
        // as the application's auditingReason.
        call(json(MockMvcRequestBuilders.put("/purchasingApplicationAuditRecords/v1/"), Map.of("id", record.get("id").asText(), "auditingReason", "数量不对")));
        JsonNode app = selectOne(id);
        assertEquals(8, app.get("status").asInt());
        assertEquals("数量不对", app.get("auditingReason").asText());

        // 提交后不能删除；流程回调只改状态，不留记录
        ok(form(APP + "modifyStatusById", "ids", id, "status", "2"));
        assertEquals("采购申请【" + num + "】已提交审批，无法删除", fail(form(APP + "remove", "ids", id)));
        // Calling the manager directly sets status 3 without adding an audit record. The two
        // records counted below are the one for 8 and the one from the following updateStatus to
        // 3.
        applicationManager.modifyStatusById(id, "3");
        assertEquals(3, selectOne(id).get("status").asInt());
        ok(form(APP + "updateStatus", "ids", id, "status", "3"));
        JsonNode all = rows(records, adminToken(), "PURCHASING_APPLICATION_ID_", id);
        assertEquals(2, all.size());
        // Since the status-8 record has result 0, the record with result 1 is the one written for
        // status 3.
        assertTrue(all.findValues("auditingResult").stream().anyMatch(s -> s.asInt() == 1));
        assertEquals("超级管理员", selectOne(id).get("auditingUser").asText());

        // 合并记录
        String recordId = ok(postJson("/purchasingApplicationRecords/v1/", Map.of("oldApplicationId", id, "mergeNum", "HB" + run, "operaterType", 1))).asText();
        assertEquals("HB" + run, call(get("/purchasingApplicationRecords/v1/" + recordId)).get("mergeNum").asText());

        // 草稿可删除（逻辑删除），不再列出，明细也标为删除
        ok(form(APP + "updateStatus", "ids", id, "status", "1"));
        ok(form(APP + "remove", "ids", id));
        assertEquals(0, rows(APP + "page", adminToken(), "REMARKS_", "状态" + run).size());
        assertEquals("1", rows("/bizPurchasingApplicationDetails/v1/page", adminToken(), "PURCHASING_APPLICATION_ID_", id).at("/0/isDele").asText());
    }

    @Test
    void detailsAreExportedToExcelAndImportMistakesAreReported() throws Exception {
        String id = saveApplication(adminToken(), 1, "导出" + run);
        // The export filter is a querys list of property/value pairs matching this application's
        // id.
        String filter = objectMapper.writeValueAsString(Map.of("querys", List.of(Map.of("property", "PURCHASING_APPLICATION_ID_", "value", id))));
        // The request goes through mockMvc directly with the bearer header because the response is
        // workbook bytes, not JSON to unwrap.
        byte[] excel = mockMvc.perform(json(post("/bizPurchasingApplicationDetails/v1/exportDataToExcel"), filter)
                .header("Authorization", "Bearer " + adminToken())).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(excel))) {
            Sheet sheet = workbook.getSheetAt(0);
            DataFormatter f = new DataFormatter();
            // Row 0 is a title row, row 1 is the header, and data starts at row 2.
            assertEquals("采购申请明细-导出结果", f.formatCellValue(sheet.getRow(0).getCell(0)));
            Row header = sheet.getRow(1);
            int platCol = -1;
            int numCol = -1;
            // Columns are found by header text, asterisks included, so the test does not depend on
            // column order; each match overwrites the -1 starting value.
            for (int i = 0; i < header.getLastCellNum(); i++) {
                String name = f.formatCellValue(header.getCell(i));
                platCol = "*平台物料编号".equals(name) ? i : platCol;
                numCol = "*数量".equals(name) ? i : numCol;
            }
            // getLastRowNum is zero-based, so 3 means title, header and exactly two detail rows.
            assertEquals(3, sheet.getLastRowNum());
            Map<String, String> numByPlat = new HashMap<>();
            for (int r = 2; r <= 3; r++) {
                numByPlat.put(f.formatCellValue(sheet.getRow(r).getCell(platCol)), f.formatCellValue(sheet.getRow(r).getCell(numCol)));
            }
            // The quantities 5 and 3 from saveApplication come out with four decimals. Keying by
            // platform code keeps the check independent of row order.
            assertEquals(Map.of("P1" + run, "5.0000", "P2" + run, "3.0000"), numByPlat);
        }
        // A filter that matches no application yields an error message instead of an empty file.
        assertEquals("没有要导出的的数据！", fail(call(json(post("/bizPurchasingApplicationDetails/v1/exportDataToExcel"),
                Map.of("querys", List.of(Map.of("property", "PURCHASING_APPLICATION_ID_", "value", "none" + run)))))));

        // 导入：缺平台物料编号
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            Row header = sheet.createRow(0);
            Row line = sheet.createRow(1);
            String[][] cells = {{"*平台物料编号", "*数量", "*需求日期"}, {"", "5", "2027-01-15"}};
            for (int i = 0; i < 3; i++) {
                header.createCell(i).setCellValue(cells[0][i]);
                line.createCell(i).setCellValue(cells[1][i]);
            }
            workbook.write(out);
            MockMultipartFile file = new MockMultipartFile("file", "明细.xlsx", "application/octet-stream", out.toByteArray());
            assertEquals("请填入平台物料编号", fail(call(MockMvcRequestBuilders.multipart("/bizPurchasingApplicationDetails/v1/excelToData").file(file))));
        }
    }

    @Test
    void dataIntegrationPushCreatesThenUpdatesOneApplication() {
        // The company must exist first: the push looks up matCompany by company code, as the
        // refused case at the end shows.
        String company = "PA" + run;
        assertEquals("0", enterpriseManager.saveOrUpdateByApi(new JSONObject().set("companyCode", company).set("companyName", "企业" + company)).getCode());
        JSONObject push = new JSONObject().set("prbillCode", "PR" + run).set("matCompany", company).set("purCreator", "张三")
                .set("detailList", new JSONArray().set(new JSONObject().set("matPlatcode", "P" + run).set("purQuantity", 9).set("taxRate", 13)));
        // The first push creates the application. A second push with the same prbillCode, with
        // quantity changed from 9 to 4, returns the same id, so the bill code identifies the
        // application.
        Response<?> first = applicationManager.saveOrUpdateByApi(push);
        assertEquals("0", first.getCode(), first.getMessage());
        push.getJSONArray("detailList").getJSONObject(0).set("purQuantity", 4);
        assertEquals(first.getData(), applicationManager.saveOrUpdateByApi(push).getData());

        // The pushed application reads back with source 2 and a single detail line holding the
        // updated quantity 4 and tax rate 13, so the second push replaced the line rather than
        // adding one.
        PurchasingApplication app = applicationManager.getDataById((String) first.getData());
        assertEquals(2, app.getApplicationSource());
        assertEquals(company, app.getPreparedOrgCode());
        assertEquals("张三", app.getPreparedUserName());
        assertEquals(1, app.getDetailsList().size());
        assertEquals(4, app.getDetailsList().get(0).getMatNum().intValue());
        assertEquals(13, app.getDetailsList().get(0).getTaxRate());

        // An unknown company code is refused with a message naming it; the failure comes back in
        // the Response instead of being thrown.
        Response<?> refused = applicationManager.saveOrUpdateByApi(new JSONObject().set("prbillCode", "PR" + run).set("matCompany", "none" + run));
        assertEquals("操作失败:编制公司【none" + run + "】未找到，请先推送企业", refused.getMessage());
    }
}
