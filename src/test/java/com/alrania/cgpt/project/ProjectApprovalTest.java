package com.alrania.cgpt.project;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 项目采购立项：带明细等保存、按组织分页、发布与定标状态、删除规则、补遗文件、开标与新一轮报价、成交通知、报价明细与报价模版
 */
class ProjectApprovalTest extends ProjectTestBase {

    private Map<String, Object> approval(String title) {
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", title);
        body.put("quotationRounds", 2);
        body.put("responseTimeDeadline", LocalDateTime.now().plusDays(3).withNano(0).toString());
        body.put("detailsList", List.of(
                Map.of("matName", "服务A", "matNum", 2, "maximumPriceLimit", 1000, "detailType", 1,
                        "payInfoList", List.of(Map.of("payFrequency", 1, "payRatio", 100))),
                Map.of("matName", "服务B", "matNum", 1, "maximumPriceLimit", 500, "detailType", 1)));
        body.put("quotationTemplateDetailApprovalList", List.of(Map.of("quoArrange", "工期", "throwEntry", 1)));
        return body;
    }

    private JsonNode save(Map<String, Object> body, String token) throws Exception {
        return ok(postJson("/projectApproval/v1/saveOrUpdate", body, token));
    }

    private JsonNode data(String id) throws Exception {
        return ok(form("/projectApproval/v1/getDataById", "id", id));
    }

    private String detailId(String id, int index) throws Exception {
        return data(id).get("detailsList").get(index).get("id").asText();
    }

    @Test
    void saveWithDetailsAndPageByUserOrg() throws Exception {
        Map<String, Object> body = approval(run + " 立项");
        body.put("zbDocument", Map.of("describe", "招标文件", "accessoryList", List.of(Map.of("fileName", "招标文件.pdf"))));
        body.put("approvalInviteVendorList", List.of(Map.of("vendorId", "v" + run, "vendorName", "邀请供应商")));
        body.put("matApprovalQualificationList", List.of(Map.of("qualificationLabelId", "q" + run, "qualificationTypeName", "施工资质")));
        body.put("projectEvaluationExpertList", List.of(Map.of("fullname", "张专家")));
        JsonNode saved = save(body, adminToken());
        String id = saved.get("id").asText();
        assertTrue(saved.get("noticeCode").asText().startsWith("CGPT_XMLX"));
        assertEquals(1500, saved.get("fundScale").asInt());

        JsonNode data = data(id);
        assertEquals(0, data.get("releaseStatus").asInt());
        assertEquals("服务A", data.get("detailsList").get(0).get("matName").asText());
        assertEquals(100, data.get("detailsList").get(0).get("payInfoList").get(0).get("payRatio").asInt());
        assertEquals("招标文件.pdf", data.get("zbDocument").get("accessoryList").get(0).get("fileName").asText());
        assertEquals("工期", data.get("quotationTemplateDetailApprovalList").get(0).get("quoArrange").asText());
        assertEquals("邀请供应商", data.get("approvalInviteVendorList").get(0).get("vendorName").asText());
        assertEquals("施工资质", data.get("matApprovalQualificationList").get(0).get("qualificationTypeName").asText());
        assertEquals("张专家", data.get("projectEvaluationExpertList").get(0).get("fullname").asText());
        String first = data.get("detailsList").get(0).get("id").asText();
        assertEquals(2, rows("/projectApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", id).size());
        assertEquals(1, ok(form("/projectApprovalDetails/v1/selectOne", "id", first)).get("payInfoList").size());
        assertEquals(1, rows("/projectApprovalPay/v1/pageAll", adminToken(), "NOTICE_ID_", id).size());

        // 修改时不在列表中的明细被删除
        ok(postJson("/projectApproval/v1/saveOrUpdate", Map.of("id", id, "noticeTitle", run + " 立项",
                "detailsList", List.of(Map.of("id", first, "matName", "服务A", "maximumPriceLimit", 1000)))));
        assertEquals(1, rows("/projectApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", id).size());
        assertEquals(1000, data(id).get("fundScale").asInt());

        // 按登录人组织及下级组织过滤：上级公司看到下级公司的立项，下级公司只看到自己的
        String parent = companyUser("parent", "0");
        String child = companyUser("child", orgId("parent"));
        save(approval(run + " 立项"), child);
        assertEquals(2, rows("/projectApproval/v1/page", adminToken(), "NOTICE_TITLE_", run + " 立项").size());
        JsonNode parentRows = rows("/projectApproval/v1/page", parent, "NOTICE_TITLE_", run + " 立项");
        assertEquals(1, parentRows.size());
        assertEquals(orgId("child"), parentRows.get(0).get("affiliatedOrgId").asText());
        assertEquals(1, rows("/projectApproval/v1/page", child, "NOTICE_TITLE_", run + " 立项").size());
        assertEquals(1, rows("/projectApproval/v1/pageCurUser", child, "NOTICE_TITLE_", run + " 立项").size());
        assertEquals(0, rows("/projectApproval/v1/pageWinNoticeCurUser", parent, "NOTICE_TITLE_", run + " 立项").size());
    }

    @Test
    void releaseCalibrateAndRemoveRules() throws Exception {
        String id = save(approval(run + " 发布"), adminToken()).get("id").asText();
        ok(form("/projectApproval/v1/modifyReleaseStatus", "ids", id, "status", "1"));
        assertEquals(1, data(id).get("bidStatus").asInt());
        assertTrue(fail(postJson("/projectApproval/v1/removeByIds", List.of(id))).endsWith("已提交审批或已发布，无法删除"));
        ok(form("/projectApproval/v1/modifyReleaseStatus", "ids", id, "status", "4"));
        assertEquals(0, data(id).get("bidStatus").asInt());
        ok(form("/projectApproval/v1/modifyReleaseStatus", "ids", id, "status", "2"));
        JsonNode released = data(id);
        assertEquals(2, released.get("releaseStatus").asInt());
        assertEquals(3, released.get("bidStatus").asInt());
        assertFalse(released.get("noticeReleaseTime").isNull());
        assertEquals("admin", released.get("noticeReleaseUserAccount").asText());

        String detail = detailId(id, 0);
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, VENDOR_ID_, STATUS_, IS_DELE_) values (?, ?, ?, 'v', 1, '0')",
                "cd" + run, id, detail);
        ok(form("/projectApproval/v1/modifyCalibraStatus", "ids", id, "status", "2"));
        JsonNode calibrated = data(id);
        assertEquals(2, calibrated.get("calibraStatus").asInt());
        assertEquals(10, calibrated.get("bidStatus").asInt());
        assertEquals(3, calibrated.get("detailsList").get(0).get("bidStatus").asInt());
        assertEquals(1, calibrated.get("detailsList").get(1).get("bidStatus").asInt());
        ok(form("/projectApproval/v1/modifyBidStatus", "ids", id, "status", "7"));
        assertEquals(7, data(id).get("bidStatus").asInt());

        String draft = save(approval(run + " 草稿"), adminToken()).get("id").asText();
        ok(postJson("/projectApproval/v1/removeByIds", List.of(draft)));
        assertEquals(0, rows("/projectApproval/v1/pageAll", adminToken(), "a.ID_", draft).size());
        assertEquals(0, rows("/projectApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", draft).size());
        assertEquals("立项【nothing】不存在或已删除", fail(form("/projectApproval/v1/modifyReleaseStatus", "ids", "nothing", "status", "2")));
    }

    @Test
    void openingNewRoundAndWinBidNotice() throws Exception {
        String id = save(approval(run + " 开标"), adminToken()).get("id").asText();
        ok(form("/projectApproval/v1/modifyReleaseStatus", "ids", id, "status", "2"));
        assertTrue(fail(postJson("/projectApproval/v1/openingBid", Map.of("id", id))).endsWith("未到响应截止时间，无法开标"));
        assertEquals(0, rows("/projectApproval/v1/bidOpenData", adminToken(), "a.ID_", id).size());
        jdbc.update("update biz_project_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), id);
        assertEquals(1, rows("/projectApproval/v1/bidOpenData", adminToken(), "a.ID_", id).size());
        assertEquals(1, rows("/projectApproval/v1/quoManageData", adminToken(), "a.ID_", id).size());
        ok(postJson("/projectApproval/v1/openingBid", Map.of("id", id)));
        assertEquals(5, data(id).get("bidStatus").asInt());
        assertEquals(1, rows("/projectApproval/v1/bidEvaData", adminToken(), "a.ID_", id).size());

        ok(postJson("/projectApproval/v1/newRoundQuo", Map.of("id", id, "newQuoReason", "价格偏高",
                "responseTimeDeadline", LocalDateTime.now().plusDays(1).withNano(0).toString())));
        JsonNode round = data(id);
        assertEquals(2, round.get("quotationRoundsNum").asInt());
        assertEquals(3, round.get("bidStatus").asInt());
        assertEquals(2, round.get("detailsList").get(0).get("quotationRounds").asInt());
        assertEquals(List.of(1, 3), jdbc.queryForList("select OPERATE_TYPE_ from biz_bid_opening where NOTICE_ID_ = ? order by QUOTATION_ROUNDS_", Integer.class, id));
        assertTrue(fail(postJson("/projectApproval/v1/newRoundQuo", Map.of("id", id))).endsWith("已达到报价轮数（2轮），无法发起新一轮报价"));

        // 成交通知：定标后按定标结果每个供应商一份，待确认
        assertTrue(fail(form("/projectApproval/v1/releaseWinBidNotice", "id", id)).endsWith("未定标，无法发布成交通知"));
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, VENDOR_ID_, VENDOR_NAME_, MAT_NAME_, MAT_NUM_, WIN_BID_PRICE_, STATUS_, IS_DELE_)"
                + " values (?, ?, ?, ?, '中标公司', '服务A', 2, 90, 1, '0')", "cw" + run, id, detailId(id, 0), "vendor" + run);
        ok(form("/projectApproval/v1/modifyCalibraStatus", "ids", id, "status", "2"));
        ok(form("/projectApproval/v1/releaseWinBidNotice", "id", id));
        Map<String, Object> notice = jdbc.queryForMap("select * from biz_win_bidding_notice where NOTICE_ID_ = ?", id);
        assertEquals("vendor" + run, notice.get("VENDOR_ID_"));
        assertEquals(2, ((Number) notice.get("STATUS_")).intValue());
        assertEquals(180, jdbc.queryForObject("select WIN_BID_AMOUNT_ from biz_win_bidding_notice_detaile where WIN_NOTICE_ID_ = ?", Integer.class, notice.get("ID_")));
        JsonNode sent = data(id);
        assertEquals(3, sent.get("winNoticeStatus").asInt());
        assertEquals(11, sent.get("bidStatus").asInt());
        assertEquals(4, sent.get("detailsList").get(0).get("bidStatus").asInt());
        assertTrue(fail(form("/projectApproval/v1/releaseWinBidNotice", "id", id)).endsWith("没有待发布成交通知的定标结果"));

        // 流标
        String failed = save(approval(run + " 流标"), adminToken()).get("id").asText();
        jdbc.update("update biz_project_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), failed);
        ok(postJson("/projectApproval/v1/openingBid", Map.of("id", failed, "failBidReason", "无人报价")));
        assertEquals(8, data(failed).get("bidStatus").asInt());
        assertEquals(6, data(failed).get("detailsList").get(0).get("bidStatus").asInt());
    }

    @Test
    void tenderDocsQuotationsAndTemplateExcel() throws Exception {
        String id = save(approval(run + " 报价"), adminToken()).get("id").asText();
        ok(postJson("/projectApproval/v1/uploadTenderDoc", Map.of("id", id, "byDocument", List.of(
                Map.of("describe", "补遗一", "releaseStatus", 2), Map.of("describe", "补遗二")))));
        assertEquals(2, data(id).get("byDocument").size());
        String supplier = companyUser("sup", "0");
        JsonNode info = ok(formAs(supplier, "/projectApproval/v1/getInfoByIdAndUserId", "id", id, "userId", "ignored"));
        assertEquals(1, info.get("byDocument").size());
        assertEquals(0, info.get("byDocument").get(0).get("confirmStatus").asInt());
        assertEquals(6, info.get("joinStatus").asInt());

        // 报价：本轮最低价、当前公司的报价、报价管理的全部报价、开标明细的最低报价公司、评标标识
        String detail = detailId(id, 0);
        String quo = "insert into biz_bidding_quotation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, QUOTATION_ROUNDS_, QUOTATION_COMPANY_ID_, QUOTATION_PRICE_, IS_DELE_) values (?, ?, ?, 1, ?, ?, '0')";
        jdbc.update(quo, "q1" + run, id, detail, orgId("sup"), 100);
        jdbc.update(quo, "q2" + run, id, detail, "other" + run, 90);
        JsonNode mine = ok(postJson("/projectApprovalDetails/v1/quoData", Map.of("querys", List.of(Map.of("property", "NOTICE_ID_", "value", id))), supplier));
        assertEquals(1, mine.get("isQuo").asInt());
        assertEquals(100, mine.get("detailsList").get(0).get("myPrice").asInt());
        assertEquals(90, mine.get("detailsList").get(0).get("minQuoPrice").asInt());
        JsonNode manage = ok(postJson("/projectApprovalDetails/v1/quoManageData", Map.of("querys", List.of(Map.of("property", "a.NOTICE_ID_", "value", id)))));
        assertEquals(2, manage.get("quotationList").size());
        JsonNode open = rows("/projectApprovalDetails/v1/bidOpenManageData", adminToken(), "a.ID_", detail);
        assertEquals("other" + run, open.get(0).get("quoCompanyId").asText());
        assertEquals(0, rows("/projectApprovalDetails/v1/pageEvaDetail", adminToken(), "a.ID_", detail).get(0).get("isEva").asInt());
        jdbc.update("insert into biz_bid_evaluation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, IS_DELE_) values (?, ?, ?, '0')", "e" + run, id, detail);
        assertEquals(1, rows("/projectApprovalDetails/v1/pageEvaDetail", adminToken(), "a.ID_", detail).get(0).get("isEva").asInt());
        assertEquals("请按存在的立项（NOTICE_ID_）查询", fail(postJson("/projectApprovalDetails/v1/quoData", Map.of())));

        // 报价模版导出后导入：明细行及报价列
        byte[] excel = mockMvc.perform(json(post("/projectApprovalDetails/v1/exportTemplateToExcel"),
                        Map.of("querys", List.of(Map.of("property", "NOTICE_ID_", "value", id)))).header("Authorization", "Bearer " + adminToken()))
                .andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(excel))) {
            Sheet sheet = workbook.getSheetAt(0);
            assertEquals("工期", sheet.getRow(0).getCell(6).getStringCellValue());
            assertEquals(detail, sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("服务A", sheet.getRow(1).getCell(1).getStringCellValue());
            sheet.getRow(1).createCell(6).setCellValue("30天");
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            workbook.write(out);
            excel = out.toByteArray();
        }
        JsonNode imported = ok(call(multipart("/projectApprovalDetails/v1/excelTemplateToData").file(new MockMultipartFile("file", "t.xlsx", null, excel))));
        assertEquals(2, imported.size());
        assertEquals(detail, imported.get(0).get("明细ID").asText());
        assertEquals("30天", imported.get(0).get("工期").asText());
        assertEquals("2", imported.get(0).get("数量").asText());
    }
}
