/*
 * Tests project procurement approvals through MockMvc plus direct JDBC writes. approval() builds a
 * request body that save() posts, data() reads it back through getDataById, and the other helpers
 * pick fields from that read. Rows that other workflows would create, such as calibration details,
 * bidding quotations and evaluations, are inserted with jdbc, and pastDeadline moves the response
 * deadline into the past so opening is allowed. Status values are checked as plain numbers after
 * each call, and every title carries run so queries filter to this run's approvals.
 */
package com.alrania.cgpt.project;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
class ProjectApprovalTest extends CgptTestBase {

    private static final String BASE = "/projectApproval/v1/";

    /**
     * A HashMap, since callers add keys; two rounds, a deadline three days ahead without
     * nanoseconds, and two details worth 2 × 1000 + 1 × 500, which gives the fundScale of 1500
     * checked below; only the first detail has a pay plan.
     */
    private Map<String, Object> approval(String title) {
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", title);
        body.put("quotationRounds", 2);
        body.put("responseTimeDeadline", LocalDateTime.now().plusDays(3).withNano(0).toString());
        body.put("detailsList", List.of(
                Map.of("matName", "服务A", "matNum", 2, "maximumPriceLimit", 1000, "payInfoList", List.of(Map.of("payFrequency", 1, "payRatio", 100))),
                Map.of("matName", "服务B", "matNum", 1, "maximumPriceLimit", 500)));
        body.put("quotationTemplateDetailApprovalList", List.of(Map.of("quoArrange", "工期", "throwEntry", 1)));
        return body;
    }

    /**
     * Answers the id of the saved approval as returned through ok().
     */
    private String save(String title) throws Exception {
        return ok(postJson(BASE + "saveOrUpdate", approval(title))).get("id").asText();
    }

    private JsonNode data(String id) throws Exception {
        return ok(form(BASE + "getDataById", "id", id));
    }

    private int bidStatus(String id) throws Exception {
        return data(id).get("bidStatus").asInt();
    }

    /**
     * Id of the first detail, as ordered by getDataById.
     */
    private String detailId(String id) throws Exception {
        return data(id).get("detailsList").get(0).get("id").asText();
    }

    /**
     * Written straight to the table, an hour in the past, so opening and bid-open queries see the
     * deadline as passed without waiting.
     */
    private void pastDeadline(String id) {
        jdbc.update("update biz_project_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), id);
    }

    /**
     * Query body with one filter on the given column; no operation is set.
     */
    private Map<String, Object> byNotice(String column, String id) {
        return Map.of("querys", List.of(Map.of("property", column, "value", id)));
    }

    @Test
    void saveWithDetailsAndPageByUserOrg() throws Exception {
        Map<String, Object> body = approval(run + " 立项");
        body.put("zbDocument", Map.of("describe", "招标文件", "accessoryList", List.of(Map.of("fileName", "招标文件.pdf"))));
        body.put("approvalInviteVendorList", List.of(Map.of("vendorName", "邀请供应商")));
        body.put("matApprovalQualificationList", List.of(Map.of("qualificationTypeName", "施工资质")));
        body.put("projectEvaluationExpertList", List.of(Map.of("fullname", "张专家")));
        JsonNode saved = ok(postJson(BASE + "saveOrUpdate", body));
        String id = saved.get("id").asText();
        assertTrue(saved.get("noticeCode").asText().startsWith("CGPT_XMLX"));
        assertEquals(1500, saved.get("fundScale").asInt());

        JsonNode data = data(id);
        // A new approval starts with releaseStatus 0, and each nested list comes back with the
        // saved values.
        assertEquals(0, data.get("releaseStatus").asInt());
        assertEquals(100, data.at("/detailsList/0/payInfoList/0/payRatio").asInt());
        assertEquals("招标文件.pdf", data.at("/zbDocument/accessoryList/0/fileName").asText());
        assertEquals("工期", data.at("/quotationTemplateDetailApprovalList/0/quoArrange").asText());
        assertEquals("邀请供应商", data.at("/approvalInviteVendorList/0/vendorName").asText());
        assertEquals("施工资质", data.at("/matApprovalQualificationList/0/qualificationTypeName").asText());
        assertEquals("张专家", data.at("/projectEvaluationExpertList/0/fullname").asText());
        String first = data.at("/detailsList/0/id").asText();
        // Two detail rows exist, and only the first carries a pay record.
        assertEquals(2, rows("/projectApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", id).size());
        assertEquals(1, ok(form("/projectApprovalDetails/v1/selectOne", "id", first)).get("payInfoList").size());
        assertEquals(1, rows("/projectApprovalPay/v1/pageAll", adminToken(), "NOTICE_ID_", id).size());
        // 修改时不在列表中的明细被删除
        ok(postJson(BASE + "saveOrUpdate", Map.of("id", id, "detailsList", List.of(Map.of("id", first, "matName", "服务A")))));
        assertEquals(1, rows("/projectApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", id).size());

        // 按登录人组织及下级组织过滤：上级公司看到下级公司的立项，下级公司只看到自己的
        String parent = companyUser("parent", "0");
        // The child company's org is placed under the parent's org id.
        String child = companyUser("child", orgId("parent"));
        ok(postJson(BASE + "saveOrUpdate", approval(run + " 立项"), child));
        // The admin sees both approvals with this title, the one saved above and the child's; the
        // parent sees only the child's, not the admin's.
        assertEquals(2, rows(BASE + "page", adminToken(), "NOTICE_TITLE_", run + " 立项").size());
        JsonNode parentRows = rows(BASE + "page", parent, "NOTICE_TITLE_", run + " 立项");
        assertEquals(1, parentRows.size());
        assertEquals(orgId("child"), parentRows.get(0).get("affiliatedOrgId").asText());
        assertEquals(1, rows(BASE + "page", child, "NOTICE_TITLE_", run + " 立项").size());
        assertEquals(1, rows(BASE + "pageCurUser", child, "NOTICE_TITLE_", run + " 立项").size());
        // The parent's win-notice page is empty for these titles.
        assertEquals(0, rows(BASE + "pageWinNoticeCurUser", parent, "NOTICE_TITLE_", run + " 立项").size());
    }

    @Test
    void releaseCalibrateAndRemoveRules() throws Exception {
        String id = save(run + " 发布");
        // Release status 1 sets bidStatus 1 and blocks removal; status 4 puts bidStatus back to 0;
        // status 2 sets bidStatus 3 and records the release time and account.
        ok(form(BASE + "modifyReleaseStatus", "ids", id, "status", "1"));
        assertEquals(1, bidStatus(id));
        assertTrue(fail(postJson(BASE + "removeByIds", List.of(id))).endsWith("已提交审批或已发布，无法删除"));
        ok(form(BASE + "modifyReleaseStatus", "ids", id, "status", "4"));
        assertEquals(0, bidStatus(id));
        ok(form(BASE + "modifyReleaseStatus", "ids", id, "status", "2"));
        JsonNode released = data(id);
        assertEquals(3, released.get("bidStatus").asInt());
        assertFalse(released.get("noticeReleaseTime").isNull());
        assertEquals("admin", released.get("noticeReleaseUserAccount").asText());

        // A calibration row is inserted for the first detail only, so after calibrating only that
        // detail moves to bidStatus 3 while the second stays at 1, and the approval goes to 10.
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, STATUS_, IS_DELE_) values (?, ?, ?, 1, '0')", "cd" + run, id, detailId(id));
        ok(form(BASE + "modifyCalibraStatus", "ids", id, "status", "2"));
        JsonNode calibrated = data(id);
        assertEquals(2, calibrated.get("calibraStatus").asInt());
        assertEquals(10, calibrated.get("bidStatus").asInt());
        assertEquals(3, calibrated.at("/detailsList/0/bidStatus").asInt());
        assertEquals(1, calibrated.at("/detailsList/1/bidStatus").asInt());
        // modifyBidStatus sets bidStatus to the value sent, here 7.
        ok(form(BASE + "modifyBidStatus", "ids", id, "status", "7"));
        assertEquals(7, bidStatus(id));

        String draft = save(run + " 草稿");
        // An unreleased draft can be removed, and its details go with it.
        ok(postJson(BASE + "removeByIds", List.of(draft)));
        assertEquals(0, rows(BASE + "pageAll", adminToken(), "a.ID_", draft).size());
        assertEquals(0, rows("/projectApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", draft).size());
        // An unknown id is named in the refusal message.
        assertEquals("立项【nothing】不存在或已删除", fail(form(BASE + "modifyReleaseStatus", "ids", "nothing", "status", "2")));
    }

    @Test
    void openingNewRoundAndWinBidNotice() throws Exception {
        String id = save(run + " 开标");
        ok(form(BASE + "modifyReleaseStatus", "ids", id, "status", "2"));
        // Released but the deadline is three days away: opening is refused and bidOpenData lists
        // nothing until pastDeadline.
        assertTrue(fail(postJson(BASE + "openingBid", Map.of("id", id))).endsWith("未到响应截止时间，无法开标"));
        assertEquals(0, rows(BASE + "bidOpenData", adminToken(), "a.ID_", id).size());
        pastDeadline(id);
        assertEquals(1, rows(BASE + "bidOpenData", adminToken(), "a.ID_", id).size());
        assertEquals(1, rows(BASE + "quoManageData", adminToken(), "a.ID_", id).size());
        // After the deadline, opening moves bidStatus to 5 and the approval appears in bidEvaData.
        ok(postJson(BASE + "openingBid", Map.of("id", id)));
        assertEquals(5, bidStatus(id));
        assertEquals(1, rows(BASE + "bidEvaData", adminToken(), "a.ID_", id).size());

        // A new round sets quotationRoundsNum and the first detail's rounds to 2 and returns
        // bidStatus to 3.
        ok(postJson(BASE + "newRoundQuo", Map.of("id", id, "newQuoReason", "价格偏高")));
        JsonNode round = data(id);
        assertEquals(2, round.get("quotationRoundsNum").asInt());
        assertEquals(3, round.get("bidStatus").asInt());
        assertEquals(2, round.at("/detailsList/0/quotationRounds").asInt());
        // One biz_bid_opening row per round, ordered by round: operate type 1 for the opening, 3
        // for the new round.
        assertEquals(List.of(1, 3), jdbc.queryForList("select OPERATE_TYPE_ from biz_bid_opening where NOTICE_ID_ = ? order by QUOTATION_ROUNDS_", Integer.class, id));
        // quotationRounds was 2, so a third round is refused.
        assertTrue(fail(postJson(BASE + "newRoundQuo", Map.of("id", id))).endsWith("已达到报价轮数（2轮），无法发起新一轮报价"));

        // 成交通知：定标后按定标结果每个供应商一份，待确认
        assertTrue(fail(form(BASE + "releaseWinBidNotice", "id", id)).endsWith("未定标，无法发布成交通知"));
        // Calibration row naming a vendor with quantity 2 at price 90, so the notice detail amount
        // is 2 × 90 = 180.
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, VENDOR_ID_, MAT_NUM_, WIN_BID_PRICE_, STATUS_, IS_DELE_)"
                + " values (?, ?, ?, ?, 2, 90, 1, '0')", "cw" + run, id, detailId(id), "vendor" + run);
        ok(form(BASE + "modifyCalibraStatus", "ids", id, "status", "2"));
        ok(form(BASE + "releaseWinBidNotice", "id", id));
        Map<String, Object> notice = jdbc.queryForMap("select * from biz_win_bidding_notice where NOTICE_ID_ = ?", id);
        assertEquals("vendor" + run, notice.get("VENDOR_ID_"));
        // One notice for that vendor, with STATUS_ 2.
        assertEquals(2, ((Number) notice.get("STATUS_")).intValue());
        assertEquals(180, jdbc.queryForObject("select WIN_BID_AMOUNT_ from biz_win_bidding_notice_detaile where WIN_NOTICE_ID_ = ?", Integer.class, notice.get("ID_")));
        JsonNode sent = data(id);
        // Sending the notice sets winNoticeStatus 3, bidStatus 11 and the first detail's bidStatus
        // 4.
        assertEquals(3, sent.get("winNoticeStatus").asInt());
        assertEquals(11, sent.get("bidStatus").asInt());
        assertEquals(4, sent.at("/detailsList/0/bidStatus").asInt());
        // With every calibration result already notified, a second release is refused.
        assertTrue(fail(form(BASE + "releaseWinBidNotice", "id", id)).endsWith("没有待发布成交通知的定标结果"));

        // This approval is never released; opening after the deadline with a failBidReason sets
        // bidStatus 8 and the first detail's bidStatus 6.
        String failed = save(run + " 流标");
        pastDeadline(failed);
        ok(postJson(BASE + "openingBid", Map.of("id", failed, "failBidReason", "无人报价")));
        assertEquals(8, bidStatus(failed));
        assertEquals(6, data(failed).at("/detailsList/0/bidStatus").asInt());
    }

    @Test
    void tenderDocsQuotationsAndTemplateExcel() throws Exception {
        String id = save(run + " 报价");
        // Two addenda, only the first with releaseStatus 2; the owner sees both, while the
        // supplier below sees one, with confirmStatus 0.
        ok(postJson(BASE + "uploadTenderDoc", Map.of("id", id, "byDocument", List.of(Map.of("describe", "补遗一", "releaseStatus", 2), Map.of("describe", "补遗二")))));
        assertEquals(2, data(id).get("byDocument").size());
        String supplier = companyUser("sup", "0");
        JsonNode info = ok(formAs(supplier, BASE + "getInfoByIdAndUserId", "id", id, "userId", "ignored"));
        assertEquals(1, info.get("byDocument").size());
        assertEquals(0, info.at("/byDocument/0/confirmStatus").asInt());
        assertEquals(6, info.get("joinStatus").asInt());

        // 报价：本轮最低价、当前公司的报价、本轮全部报价、开标明细的最低报价公司、评标标识
        String detail = detailId(id);
        // Round 1 quotes for the first detail: the supplier's org at 100 and another company at
        // 90.
        String quo = "insert into biz_bidding_quotation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, QUOTATION_ROUNDS_, QUOTATION_COMPANY_ID_, QUOTATION_PRICE_, IS_DELE_) values (?, ?, ?, 1, ?, ?, '0')";
        jdbc.update(quo, "q1" + run, id, detail, orgId("sup"), 100);
        jdbc.update(quo, "q2" + run, id, detail, "other" + run, 90);
        // For the supplier, isQuo is 1, myPrice is its own 100 and minQuoPrice the round's lowest,
        // 90.
        JsonNode mine = ok(postJson("/projectApprovalDetails/v1/quoData", byNotice("NOTICE_ID_", id), supplier));
        assertEquals(1, mine.get("isQuo").asInt());
        assertEquals(100, mine.at("/detailsList/0/myPrice").asInt());
        assertEquals(90, mine.at("/detailsList/0/minQuoPrice").asInt());
        assertEquals(2, ok(postJson("/projectApprovalDetails/v1/quoManageData", byNotice("a.NOTICE_ID_", id))).get("quotationList").size());
        // bidOpenManageData names the lowest bidder, the company that quoted 90.
        assertEquals("other" + run, rows("/projectApprovalDetails/v1/bidOpenManageData", adminToken(), "a.ID_", detail).get(0).get("quoCompanyId").asText());
        // isEva turns from 0 to 1 once an evaluation row exists for the detail.
        assertEquals(0, rows("/projectApprovalDetails/v1/pageEvaDetail", adminToken(), "a.ID_", detail).get(0).get("isEva").asInt());
        jdbc.update("insert into biz_bid_evaluation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, IS_DELE_) values (?, ?, ?, '0')", "e" + run, id, detail);
        assertEquals(1, rows("/projectApprovalDetails/v1/pageEvaDetail", adminToken(), "a.ID_", detail).get(0).get("isEva").asInt());
        // Without a NOTICE_ID_ filter quoData is refused.
        assertEquals("请按存在的立项（NOTICE_ID_）查询", fail(postJson("/projectApprovalDetails/v1/quoData", Map.of())));

        // 报价模版导出后填写报价列再导入
        byte[] excel = mockMvc.perform(json(post("/projectApprovalDetails/v1/exportTemplateToExcel"), byNotice("NOTICE_ID_", id))
                .header("Authorization", "Bearer " + adminToken())).andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(excel)); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.getSheetAt(0);
            // Template columns: column 0 detail id, column 1 material name, and the template item
            // 工期 from the approval at column 6.
            assertEquals("工期", sheet.getRow(0).getCell(6).getStringCellValue());
            assertEquals(detail, sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("服务A", sheet.getRow(1).getCell(1).getStringCellValue());
            // Fills the 工期 cell for the first detail row, then rewrites the workbook bytes for
            // import.
            sheet.getRow(1).createCell(6).setCellValue("30天");
            workbook.write(out);
            excel = out.toByteArray();
        }
        JsonNode imported = ok(call(multipart("/projectApprovalDetails/v1/excelTemplateToData").file(new MockMultipartFile("file", "t.xlsx", null, excel))));
        // One entry per detail row, keyed by header text; 数量 comes back as the text "2".
        assertEquals(2, imported.size());
        assertEquals(detail, imported.at("/0/明细ID").asText());
        assertEquals("30天", imported.at("/0/工期").asText());
        assertEquals("2", imported.at("/0/数量").asText());
    }
}
