/*
 * Tests company and platform materials, mostly over MockMvc but also by calling BizMaterialManager
 * and PurchasingApplicationDetailsManager directly. Company materials are saved with a caller
 * token and paged by that caller's company and history company code, while platform materials
 * reach company materials through matPlatcode. The master-data push takes a JSONObject whose
 * "data" array holds the items. The Excel import runs outside any HTTP request, so its test puts
 * an authenticated user into the SecurityContext first and clears it in finally.
 */
package com.alrania.cgpt.material;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.UCFeignService;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;
import com.alrania.uc.api.model.IUser;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 企业物料与平台物料：保存、按登录人企业分页、状态与分类、导出，主数据推送与 Excel 明细导入
 */
class MaterialTest extends MaterialTestSupport {

    /**
     * Called directly to test the master-data push, whose Response code is "0" on success and
     * "500" on refusal.
     */
    @Autowired
    private BizMaterialManager materialManager;

    @Autowired
    private PurchasingApplicationDetailsManager applicationDetailsManager;

    @Autowired
    private UCFeignService ucFeignService;

    private JsonNode saveMaterial(String body, String token) throws Exception {
        return call(json(post("/bizMaterial/v1/save"), body), token);
    }

    @Test
    void materialsArePagedByTheUsersCompanyAndItsHistoryCode() throws Exception {
        String code = "W" + unique();
        // The enterprise is pushed with history code H+code, so its user also sees materials filed
        // under that older code.
        String user = token(pushEnterpriseUser(code, "H" + code));
        saveMaterial("{\"matCompanyCode\":\"" + code + "\",\"matCode\":\"A" + code + "\",\"matName\":\"钢板\"}", user);
        saveMaterial("{\"matCompanyCode\":\"H" + code + "\",\"matCode\":\"B" + code + "\"}", adminToken());
        saveMaterial("{\"matCompanyCode\":\"PTYY\",\"matCode\":\"C" + code + "\"}", adminToken());

        assertEquals(1, page("/bizMaterial/v1/page", "MAT_CODE_", "A" + code, user).at("/value/total").asInt());
        assertEquals(1, page("/bizMaterial/v1/page", "MAT_CODE_", "B" + code, user).at("/value/total").asInt());
        // C belongs to company PTYY, outside the user's company, so the user sees none; the call
        // without a token on the next line finds it.
        assertEquals(0, page("/bizMaterial/v1/page", "MAT_CODE_", "C" + code, user).at("/value/total").asInt());
        assertEquals(1, page("/bizMaterial/v1/page", "MAT_CODE_", "C" + code).at("/value/total").asInt());
        // An empty body returns both A and B, the current and history company materials, and not
        // C.
        assertEquals(2, call(json(post("/bizMaterial/v1/pageCurOrgData"), "{}"), user).at("/value/total").asInt());
    }

    @Test
    void materialsAreSavedChangedExportedAndRemoved() throws Exception {
        String code = "V" + unique();
        // Left without a closing brace so each call can append fields such as id before closing
        // it.
        String body = "{\"matCompanyId\":\"" + code + "\",\"matCompanyCode\":\"" + code + "\",\"matCode\":\"EQ1\",\"matName\":\"车床\",\"matType\":2";
        assertTrue(saveMaterial(body + "}", adminToken()).get("state").asBoolean());
        // Same company and matCode EQ1 with matType 2 is refused as a duplicate; the update below
        // passes because it carries the existing id.
        assertEquals("企业下已存在相同设备编号，请修改后重试", saveMaterial(body + "}", adminToken()).get("message").asText());
        String id = page("/bizMaterial/v1/pageAll", "MAT_COMPANY_CODE_", code).at("/value/rows/0/id").asText();
        assertTrue(saveMaterial(body + ",\"id\":\"" + id + "\",\"matUnit\":\"台\"}", adminToken()).get("state").asBoolean());

        call(json(post("/bizMaterial/v1/updateMatCategory").param("categoryCode", "K1"), List.of(id)));
        call(json(post("/bizMaterial/v1/updateMatStatus").param("status", "0"), List.of(id)));
        assertEquals("请选择物料", call(json(post("/bizMaterial/v1/updateMatStatus").param("status", "0"), List.of())).get("message").asText());
        JsonNode saved = call(post("/bizMaterial/v1/selectOne").param("id", id)).get("value");
        assertEquals("K1", saved.get("matCategory").asText());
        assertEquals(0, saved.get("matStatus").asInt());

        List<List<String>> rows = exportRows("/bizMaterial/v1/exportExcelData",
                "{\"querys\":[{\"property\":\"MAT_COMPANY_CODE_\",\"value\":\"" + code + "\"}]}", adminToken());
        assertEquals("企业物料-导出数据", rows.get(0).get(0));
        List<String> header = rows.get(1);
        // Title, header and the one material give three rows; cells are read by header text, so
        // column order does not matter.
        assertEquals(3, rows.size());
        assertEquals("EQ1", rows.get(2).get(header.indexOf("企业物料编号")));
        assertEquals("台", rows.get(2).get(header.indexOf("计量单位")));
        assertEquals("0", rows.get(2).get(header.indexOf("状态(0:禁用,1:启用)")));

        call(post("/bizMaterial/v1/remove").param("ids", id));
        assertTrue(call(post("/bizMaterial/v1/selectOne").param("id", id)).get("value").isNull());
    }

    @Test
    void platformMaterialChangesReachCompanyMaterialsUnlessApplicationsUseThem() throws Exception {
        String code = "P" + unique();
        String platId = call(json(post("/platMaterial/v1/"), "{\"matPlatcode\":\"" + code + "\",\"matName\":\"盘螺\",\"matStatus\":1}"))
                .get("value").asText();
        saveMaterial("{\"matCompanyCode\":\"X\",\"matCode\":\"M" + code + "\",\"matPlatcode\":\"" + code + "\",\"matStatus\":1}", adminToken());

        call(json(post("/platMaterial/v1/updateMatCategory").param("categoryCode", "K2"), List.of(platId)));
        call(json(post("/platMaterial/v1/updateMatStatus").param("status", "0"), List.of(platId)));
        // The company material is found by MAT_PLATCODE_ and already shows the platform's new
        // category K2 and status 0.
        JsonNode material = page("/bizMaterial/v1/pageAll", "MAT_PLATCODE_", code).at("/value/rows/0");
        assertEquals("K2", material.get("matCategory").asText());
        assertEquals(0, material.get("matStatus").asInt());

        List<List<String>> rows = exportRows("/platMaterial/v1/exportExcelData",
                "{\"querys\":[{\"property\":\"MAT_PLATCODE_\",\"value\":\"" + code + "\"}]}", adminToken());
        assertEquals("平台物料-导出数据", rows.get(0).get(0));
        assertEquals("盘螺", rows.get(2).get(rows.get(1).indexOf("物料名称")));
        assertEquals("K2", rows.get(2).get(rows.get(1).indexOf("物料分类")));

        // A purchasing application line saved straight through the manager references the platform
        // code; from then on disabling the platform material is refused even though it is already
        // at status 0.
        PurchasingApplicationDetails line = new PurchasingApplicationDetails();
        line.setMatPlatcode(code);
        applicationDetailsManager.save(line);
        assertEquals("平台物料编号【" + code + "】已有关联数据，无法禁用",
                call(json(post("/platMaterial/v1/updateMatStatus").param("status", "0"), List.of(platId))).get("message").asText());
    }

    @Test
    void masterDataPushImportsMaterialsAndTheirPlatformMaterial() throws Exception {
        String code = "I" + unique();
        JSONObject item = new JSONObject().set("matCompanyCode", code).set("matCode", "M1").set("matPlatcode", "P" + code).set("matName", "钢管");
        assertEquals("0", materialManager.saveOrUpdateByApi(new JSONObject().set("data", new JSONArray().set(item))).getCode());
        item.set("matName", "无缝钢管");
        assertEquals("0", materialManager.saveOrUpdateByApi(new JSONObject().set("data", new JSONArray().set(item))).getCode());

        // Only one row after two pushes: the second push with the same company code and matCode
        // updated the first, renaming it.
        JsonNode rows = page("/bizMaterial/v1/pageAll", "MAT_COMPANY_CODE_", code).at("/value/rows");
        assertEquals(1, rows.size());
        assertEquals("无缝钢管", rows.at("/0/matName").asText());
        assertEquals(1, rows.at("/0/matType").asInt());
        assertNotNull(rows.at("/0/matTransferTime").textValue());
        // The platform material created on the first push keeps the first name, so the second push
        // did not rename it.
        assertEquals("钢管", page("/platMaterial/v1/page", "MAT_PLATCODE_", "P" + code).at("/value/rows/0/matName").asText());

        // The first item is complete and the second lacks matCompanyCode; the whole batch is
        // refused with code 500, and the total staying at 1 shows M2 was not saved either.
        JSONArray invalid = new JSONArray().set(new JSONObject().set("matCompanyCode", code).set("matCode", "M2")).set(new JSONObject().set("matCode", "M3"));
        Response<?> refused = materialManager.saveOrUpdateByApi(new JSONObject().set("data", invalid));
        assertEquals("500", refused.getCode());
        assertEquals("操作失败:企业编号和企业物料编号不能为空", refused.getMessage());
        assertEquals(1, page("/bizMaterial/v1/pageAll", "MAT_COMPANY_CODE_", code).at("/value/total").asInt());
    }

    @Test
    void excelLinesAreMatchedToTheCompanysMaterials() throws Exception {
        String code = "L" + unique();
        String account = pushEnterpriseUser(code, null);
        saveMaterial("{\"matCompanyCode\":\"" + code + "\",\"matCode\":\"M1\",\"matPlatcode\":\"P" + code + "\",\"matName\":\"角钢\",\"matTaxrate\":13}", adminToken());
        // excelToData is called directly, not over MockMvc, so the test builds the Authentication
        // itself from the pushed account and its main group.
        UserDetails user = userDetailsService.loadUserByUsername(account);
        UsernamePasswordAuthenticationToken auth = new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities());
        auth.setDetails(ucFeignService.getMainGroupByUserId(((IUser) user).getUserId()));
        SecurityContextHolder.getContext().setAuthentication(auth);
        try {
            // The platform code is padded with spaces and still matches, so the import trims the
            // cell.
            List<PurchasingApplicationDetails> lines = applicationDetailsManager.excelToData(excel(" P" + code + " "));
            assertEquals(1, lines.size());
            assertEquals("角钢", lines.get(0).getMatName());
            // Tax rate 13 and the material name come from the matching company material, since the
            // sheet has no such columns.
            assertEquals(13, lines.get(0).getTaxRate());
            // The demand date is parsed from the text cell written by excel().
            assertEquals(LocalDate.of(2027, 1, 15), lines.get(0).getDemandDate());
            // A platform code with no company material of this company aborts the import with a
            // BaseException.
            BaseException e = assertThrows(BaseException.class, () -> applicationDetailsManager.excelToData(excel("Q" + code)));
            assertEquals("平台物料编号【Q" + code + "】未找到企业物料，请输入正确的平台物料编号或生成企业物料", e.getMessage());
        } finally {
            // Cleared so the user set above does not leak into later tests on this thread.
            SecurityContextHolder.clearContext();
        }
    }

    /** 采购申请明细导入表：一行明细 */
    private MockMultipartFile excel(String platCode) throws Exception {
        // Builds an in-memory workbook with one header row of starred column names and one data
        // row, every cell written as a string, including quantity and date.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            String[][] cells = {{"*平台物料编号", "*数量", "*需求日期", "*计划编号"}, {platCode, "5", "2027-01-15", "JH1"}};
            for (int r = 0; r < cells.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < cells[r].length; c++) {
                    row.createCell(c).setCellValue(cells[r][c]);
                }
            }
            workbook.write(out);
            return new MockMultipartFile("file", "lines.xlsx", null, out.toByteArray());
        }
    }
}
