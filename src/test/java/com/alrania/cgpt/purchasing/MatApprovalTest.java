/*
 * Covers the material approval lifecycle through its endpoints. It saves an approval with details,
 * qualifications, a tender document and invited vendors, and scopes pages by company hierarchy and
 * data sharing. It checks the qualification rule, release and removal with their effect on an
 * imported purchasing application, publicity and calibration status, bid opening, a second
 * quotation round, win notices, a failed bid, and the supplier sign and quote lists. Records come
 * from the approval and save helpers and are moved on by release and pastDeadline; status codes
 * are asserted as numbers after each call. Applications, calibration results, quotations and
 * participations are inserted through jdbc to set up states.
 */
package com.alrania.cgpt.purchasing;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

/**
 * 物料采购立项：带明细、资质、招标文件与邀请供应商保存，按组织及共享分页，发布、定标、成交公示与删除规则，
 * 采购申请状态，开标、新一轮报价、流标与成交通知，供应商的报名与报价列表
 */
class MatApprovalTest extends MatApprovalTestBase {

    @Test
    void saveWithDetailsAndQualificationsThenPageByOrgAndSharing() throws Exception {
        // A save returns a generated number prefixed CGPT_WZLX and fundScale 4000 for the body
        // that approval builds.
        Map<String, Object> body = approval(run + " 立项");
        body.put("hasQualification", 2);
        body.put("matApprovalQualificationList", List.of(Map.of("qualificationTypeName", "生产许可证")));
        body.put("zbDocument", Map.of("describe", "招标文件", "accessoryList", List.of(upload("招标文件.txt", adminToken()))));
        body.put("approvalInviteVendorList", List.of(Map.of("vendorId", "v" + run, "vendorName", "邀请供应商")));
        JsonNode saved = ok(postJson(MAT + "saveOrUpdate", body));
        String id = saved.get("id").asText();
        assertTrue(saved.get("projectNumber").asText().startsWith("CGPT_WZLX"));
        assertEquals(4000, saved.get("fundScale").asInt());

        // Before release, bidStatus is 2, and each detail carries the approval number as
        // noticeNumber.
        JsonNode data = data(id);
        assertEquals(2, data.get("bidStatus").asInt());
        assertEquals(saved.get("projectNumber").asText(), data.at("/detailsList/0/noticeNumber").asText());
        assertEquals(1, data.at("/zbDocument/accessoryList").size());
        assertEquals("邀请供应商", data.at("/approvalInviteVendorList/0/vendorName").asText());
        assertEquals("生产许可证", rows("/matApprovalQualification/v1/page", adminToken(), "PROJECT_ID_", id).at("/0/qualificationTypeName").asText());
        // The save also creates a quotation template row for the approval whose quoArrange is 品牌.
        assertEquals("品牌", rows("/quotationTemplateDetailApproval/v1/page", adminToken(), "NOTICE_ID_", id).at("/0/quoArrange").asText());
        // 邀请供应商也可单独添加
        String invite = ok(postJson("/approvalInviteVendor/v1/", Map.of("projectApprovalId", id, "projectApprovalType", 1, "vendorName", "追加供应商"))).asText();
        // The vendor added through the base endpoint is linked by projectApprovalId, making two
        // invited vendors together with the one saved with the approval.
        assertEquals(id, call(get("/approvalInviteVendor/v1/" + invite)).get("projectApprovalId").asText());
        assertEquals(2, data(id).get("approvalInviteVendorList").size());
        // 修改时不在列表中的明细被删除
        String first = data.at("/detailsList/0/id").asText();
        // An update listing only the first detail deletes the rest, leaving one detail row.
        ok(postJson(MAT + "saveOrUpdate", Map.of("id", id, "detailsList", List.of(Map.of("id", first, "matName", "螺纹钢", "matNum", 8)))));
        assertEquals(1, rows("/matApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", id).size());

        // 组织公司过滤：上级公司看到下级公司的立项，其他公司看不到；共享给其他公司后其共享查询可见
        String parent = companyUser("parent", "0");
        // child is created under parent's org. Parent's page therefore shows the child's approval,
        // and admin sees both approvals with this title.
        String child = companyUser("child", orgId("parent"));
        String other = companyUser("other", "0");
        String childId = save(approval(run + " 立项"), child);
        assertEquals(2, rows(MAT + "page", adminToken(), "NOTICE_TITLE_", run + " 立项").size());
        assertEquals(childId, rows(MAT + "page", parent, "NOTICE_TITLE_", run + " 立项").at("/0/id").asText());
        assertEquals(1, rows(MAT + "page", child, "NOTICE_TITLE_", run + " 立项").size());
        // Before sharing, other sees nothing in the sharing list.
        assertEquals(0, rows(MAT + "pageDataSharinhg", other, "NOTICE_TITLE_", run + " 立项").size());
        // Sharing the child's approval with other's org makes it appear in other's
        // pageDataSharinhg. It still stays out of other's page.
        ok(postJson("/dataSharing/v1/saveOrUpdateEntity", Map.of("orgId", orgId("other"), "orgName", "other公司",
                "detailList", List.of(Map.of("sharingNoticeId", childId)))));
        JsonNode shared = rows(MAT + "pageDataSharinhg", other, "NOTICE_TITLE_", run + " 立项");
        assertEquals(1, shared.size());
        assertEquals(childId, shared.at("/0/id").asText());
        assertEquals(0, rows(MAT + "page", other, "NOTICE_TITLE_", run + " 立项").size());
    }

    @Test
    void qualificationRequiredWhenNoticeHasQualificationRequirement() throws Exception {
        Map<String, Object> body = approval(run + " 资质");
        body.put("hasQualification", 2);
        // hasQualification 2 without a qualification list is refused, and nothing is stored.
        assertEquals("有资质要求时请选择资质要求内容", fail(postJson(MAT + "saveOrUpdate", body)));
        assertEquals(0, rows(MAT + "pageAll", adminToken(), "NOTICE_TITLE_", run + " 资质").size());
        // 修改时未带资质列表则按已保存的资质判断，带空列表则拒绝
        body.put("matApprovalQualificationList", List.of(Map.of("qualificationTypeName", "安全许可证")));
        String id = save(body, adminToken());
        // An update without the list is checked against the saved qualifications and passes, while
        // an explicit empty list is refused.
        ok(postJson(MAT + "saveOrUpdate", Map.of("id", id, "hasQualification", 2, "remarks", "改")));
        assertEquals("有资质要求时请选择资质要求内容", fail(postJson(MAT + "saveOrUpdate", Map.of("id", id, "hasQualification", 2, "matApprovalQualificationList", List.of()))));
    }

    @Test
    void releaseCalibratePublicityRemoveAndApplicationStatus() throws Exception {
        // 引入采购申请的立项：申请置为已立项、明细置为已立项
        String pa = "pa" + run;
        // The application starts at status 3 and its detail at status 1. Saving an approval that
        // references both moves them to 4 and 2.
        jdbc.update("insert into biz_purchasing_application (ID_, STATUS_, IS_DELE_) values (?, 3, '0')", pa);
        jdbc.update("insert into biz_purchasing_application_details (ID_, PURCHASING_APPLICATION_ID_, STATUS_, IS_DELE_) values (?, ?, 1, '0')", "pad" + run, pa);
        Map<String, Object> body = approval(run + " 发布");
        body.put("purchasingApplicationId", pa);
        body.put("detailsList", List.of(Map.of("matName", "螺纹钢", "matNum", 1, "purchasingApplicationId", pa, "purchasingApplicationDetailId", "pad" + run)));
        String id = save(body, adminToken());
        String paStatus = "select STATUS_ from biz_purchasing_application where ID_ = ?";
        String padStatus = "select STATUS_ from biz_purchasing_application_details where ID_ = ?";
        assertEquals(4, jdbc.queryForObject(paStatus, Integer.class, pa));
        assertEquals(2, jdbc.queryForObject(padStatus, Integer.class, "pad" + run));

        // At release status 1 removal is refused. After status 4 it succeeds, deletes the details
        // and returns the application and its detail to 3 and 1.
        ok(form(MAT + "modifyReleaseStatus", "ids", id, "status", "1"));
        assertTrue(fail(postJson(MAT + "removeByIds", List.of(id))).endsWith("已提交审批或已发布，无法删除"));
        ok(form(MAT + "modifyReleaseStatus", "ids", id, "status", "4"));
        ok(postJson(MAT + "removeByIds", List.of(id)));
        assertEquals(0, rows(MAT + "pageAll", adminToken(), "a.ID_", id).size());
        assertEquals(0, rows("/matApprovalDetails/v1/page", adminToken(), "NOTICE_ID_", id).size());
        assertEquals(3, jdbc.queryForObject(paStatus, Integer.class, pa));
        assertEquals(1, jdbc.queryForObject(padStatus, Integer.class, "pad" + run));
        // Once removed, the approval is reported as missing when its release status is changed.
        assertEquals("立项【" + id + "】不存在或已删除", fail(form(MAT + "modifyReleaseStatus", "ids", id, "status", "2")));

        String live = save(run + " 定标");
        release(live);
        JsonNode released = data(live);
        // Release sets bidStatus 3 and records the release time and the releasing account.
        assertEquals(3, released.get("bidStatus").asInt());
        assertFalse(released.get("noticeReleaseTime").isNull());
        assertEquals("admin", released.get("noticeReleaseUserAccount").asText());
        // 招标类型：物料立项为 1，项目立项为 2（工作流回调据此分派）
        assertEquals(1, ok(form(MAT + "getNoticeTypeById", "id", live)).asInt());
        jdbc.update("insert into biz_project_approval (ID_, IS_DELE_) values (?, '0')", "pj" + run);
        // A biz_project_approval row with only ID_ and IS_DELE_ is enough for the id to resolve as
        // type 2.
        assertEquals(2, ok(form(MAT + "getNoticeTypeById", "id", "pj" + run)).asInt());
        assertEquals("立项【none" + run + "】不存在", fail(form(MAT + "getNoticeTypeById", "id", "none" + run)));

        // Publicity status 3 gives bidStatus 9. With a calibration row present, calibration status
        // 2 sets the approval to bidStatus 10 and its detail to 3.
        ok(form(MAT + "modifyPublicityStatus", "ids", live, "status", "3"));
        assertEquals(9, data(live).get("bidStatus").asInt());
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, STATUS_, IS_DELE_) values (?, ?, ?, 1, '0')", "cd" + run, live, detailId(live));
        ok(form(MAT + "modifyCalibraStatus", "ids", live, "status", "2"));
        JsonNode calibrated = data(live);
        assertEquals(2, calibrated.get("calibraStatus").asInt());
        assertEquals(10, calibrated.get("bidStatus").asInt());
        assertEquals(3, calibrated.at("/detailsList/0/bidStatus").asInt());
        // modifyBidStatus writes the given bidStatus, 7 here.
        ok(form(MAT + "modifyBidStatus", "ids", live, "status", "7"));
        assertEquals(7, data(live).get("bidStatus").asInt());
    }

    @Test
    void openingNewRoundFailedBidAndWinBidNotice() throws Exception {
        Map<String, Object> body = approval(run + " 开标");
        // isAgencyProcure 1 with buyer's org as procureOrgId makes this an agency purchase.
        body.put("isAgencyProcure", 1);
        body.put("procureOrgId", orgId("buyer"));
        body.put("winBidValidity", 30);
        String id = save(body, adminToken());
        release(id);
        // Opening is refused while the deadline is ahead. After pastDeadline, bidOpenData lists
        // the approval and opening sets bidStatus 5.
        assertTrue(fail(postJson(MAT + "openingBid", Map.of("id", id))).endsWith("未到响应截止时间，无法开标"));
        pastDeadline(id);
        assertEquals(1, rows(MAT + "bidOpenData", adminToken(), "a.ID_", id).size());
        ok(postJson(MAT + "openingBid", Map.of("id", id)));
        assertEquals(5, data(id).get("bidStatus").asInt());
        assertEquals(1, rows(MAT + "bidEvaData", adminToken(), "a.ID_", id).size());
        // 评标查看：代采立项只给采购公司看
        assertEquals(1, rows(MAT + "bidEvaAgencyData", companyUser("buyer", "0"), "a.ID_", id).size());
        assertEquals(0, rows(MAT + "bidEvaAgencyData", adminToken(), "a.ID_", id).size());

        // A new round raises quotationRoundsNum and each detail's quotationRounds from 1 to 2. A
        // third round is refused at the limit of 2.
        ok(postJson(MAT + "newRoundQuo", Map.of("id", id, "newQuoReason", "价格偏高")));
        JsonNode round = data(id);
        assertEquals(2, round.get("quotationRoundsNum").asInt());
        assertEquals(2, round.at("/detailsList/0/quotationRounds").asInt());
        assertTrue(fail(postJson(MAT + "newRoundQuo", Map.of("id", id))).endsWith("已达到报价轮数（2轮），无法发起新一轮报价"));

        // 成交通知：定标后按定标结果每个供应商一份，待确认
        assertTrue(fail(form(MAT + "releaseWinBidNotice", "id", id)).endsWith("未定标，无法发布成交通知"));
        // The calibration row holds 10 units at 280 for one vendor. After calibration, release
        // creates one notice for that vendor with the agency flag, plus a detail whose amount is
        // 10 × 280 = 2800 and whose plan code is PL+run.
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, VENDOR_ID_, MAT_NUM_, WIN_BID_PRICE_, STATUS_, IS_DELE_)"
                + " values (?, ?, ?, ?, 10, 280, 1, '0')", "cw" + run, id, detailId(id), "vendor" + run);
        ok(form(MAT + "modifyCalibraStatus", "ids", id, "status", "2"));
        ok(form(MAT + "releaseWinBidNotice", "id", id));
        Map<String, Object> notice = jdbc.queryForMap("select * from biz_win_bidding_notice where NOTICE_ID_ = ?", id);
        assertEquals("vendor" + run, notice.get("VENDOR_ID_"));
        assertEquals(1, ((Number) notice.get("IS_AGENCY_PROCURE_")).intValue());
        Map<String, Object> item = jdbc.queryForMap("select * from biz_win_bidding_notice_detaile where WIN_NOTICE_ID_ = ?", notice.get("ID_"));
        assertEquals(2800, ((Number) item.get("WIN_BID_AMOUNT_")).intValue());
        assertEquals("PL" + run, item.get("PLAN_CODE_"));
        // Release sets winNoticeStatus 3, bidStatus 11 and detail status 4; a second release finds
        // no pending results.
        JsonNode sent = data(id);
        assertEquals(3, sent.get("winNoticeStatus").asInt());
        assertEquals(11, sent.get("bidStatus").asInt());
        assertEquals(4, sent.at("/detailsList/0/bidStatus").asInt());
        assertTrue(fail(form(MAT + "releaseWinBidNotice", "id", id)).endsWith("没有待发布成交通知的定标结果"));

        // 流标：立项与明细置为流标，引入的采购申请置为流标
        String pa = "pf" + run;
        // The application starts at status 4. Opening past the deadline with failBidReason records
        // a failed bid: approval 8, detail 6 and application 5.
        jdbc.update("insert into biz_purchasing_application (ID_, STATUS_, IS_DELE_) values (?, 4, '0')", pa);
        Map<String, Object> failedBody = approval(run + " 流标");
        failedBody.put("purchasingApplicationId", pa);
        String failed = save(failedBody, adminToken());
        pastDeadline(failed);
        ok(postJson(MAT + "openingBid", Map.of("id", failed, "failBidReason", "无人报价")));
        JsonNode failedData = data(failed);
        assertEquals(8, failedData.get("bidStatus").asInt());
        assertEquals(6, failedData.at("/detailsList/0/bidStatus").asInt());
        assertEquals(5, jdbc.queryForObject("select STATUS_ from biz_purchasing_application where ID_ = ?", Integer.class, pa));
    }

    @Test
    void signAndQuoteListsForSuppliers() throws Exception {
        String invited = companyUser("inv", "0");
        String outsider = companyUser("out", "0");
        Map<String, Object> body = approval(run + " 邀请");
        // releaseMethod 2 with inv as the only vendor. signData is empty before release, then
        // shows the invited company at joinStatus 0, and the outsider sees nothing.
        body.put("releaseMethod", 2);
        body.put("approvalInviteVendorList", List.of(Map.of("vendorId", orgId("inv"), "vendorName", "inv公司")));
        String id = save(body, adminToken());
        assertEquals(0, rows(MAT + "signData", invited, "a.ID_", id).size());
        release(id);
        JsonNode sign = rows(MAT + "signData", invited, "a.ID_", id);
        assertEquals(1, sign.size());
        assertEquals(0, sign.at("/0/joinStatus").asInt());
        assertEquals(0, rows(MAT + "signData", outsider, "a.ID_", id).size());

        // 已参与的公司：我的报价列表带参与记录，本轮报价后为已报价
        jdbc.update("insert into biz_user_participation (ID_, NOTICE_ID_, NOTICE_TYPE_, COMPANY_ID_, TYPE_, STATUS_, IS_DELE_) values (?, ?, 1, ?, 1, 1, '0')",
                "up" + run, id, orgId("inv"));
        // A participation inserted directly puts the approval in the company's quoData with that
        // partId and isQuo 0. A round 1 quotation on its detail then turns isQuo to 1.
        JsonNode quo = rows(MAT + "quoData", invited, "a.ID_", id);
        assertEquals("up" + run, quo.at("/0/partId").asText());
        assertEquals(0, quo.at("/0/isQuo").asInt());
        jdbc.update("insert into biz_bidding_quotation (ID_, NOTICE_ID_, NOTICE_DETAILED_ID_, QUOTATION_ROUNDS_, QUOTATION_COMPANY_ID_, QUOTATION_PRICE_, IS_DELE_) values (?, ?, ?, 1, ?, 100, '0')",
                "qs" + run, id, detailId(id), orgId("inv"));
        assertEquals(1, rows(MAT + "quoData", invited, "a.ID_", id).at("/0/isQuo").asInt());
    }
}
