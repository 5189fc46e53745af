/*
 * Drives supplier sign-up for released project approvals and checks how the bond and document fee
 * on an approval decide the state of each participation. releasedApproval saves an approval with
 * one detail and a deadline three days ahead, then releases it with status 2. Suppliers are
 * company users, and signRow reads the signData row whose joinStatus reflects their participation.
 * The tests cover bond plus fee, sign-up by qualification, free and fee-only notices, invitation
 * and deadline rules, and the bond refund once the winner's contract reaches status 3. Quotations,
 * labels, calibration results and contracts are inserted through jdbc to reach those states.
 */
package com.alrania.cgpt.project;

import com.alrania.cgpt.CgptTestBase;
import com.alrania.stubs.pay.PayStub;
import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 参与报名：供应商报名（无资质、有资质）、按费用确定的状态、状态修改、可报名与我的报价列表、报名规则
 */
class UserParticipationTest extends CgptTestBase {

    /**
     * Used to credit the supplier's company with 500 before it pays the bond from its balance.
     */
    @Autowired
    private PayStub payStub;

    /**
     * 管理员建立并发布一个立项
     */
    private String releasedApproval(String title, Map<String, Object> fields) throws Exception {
        // Copies the caller's fields into a mutable map, because the Map.of arguments cannot take
        // the puts below.
        Map<String, Object> body = new HashMap<>(fields);
        body.put("noticeTitle", title);
        // Nanoseconds are cut so the ISO string holds whole seconds; the deadline test later moves
        // this value into the past through SQL.
        body.put("responseTimeDeadline", LocalDateTime.now().plusDays(3).withNano(0).toString());
        body.put("detailsList", List.of(Map.of("matName", "服务A", "matNum", 1)));
        String id = ok(postJson("/projectApproval/v1/saveOrUpdate", body)).get("id").asText();
        ok(form("/projectApproval/v1/modifyReleaseStatus", "ids", id, "status", "2"));
        return id;
    }

    /**
     * Returns the caller's signData row for one approval, or null when that token cannot see it,
     * as with an uninvited company.
     */
    private JsonNode signRow(String token, String id) throws Exception {
        JsonNode rows = rows("/projectApproval/v1/signData", token, "a.ID_", id);
        return rows.size() == 0 ? null : rows.get(0);
    }

    /**
     * Also reads the document-fee record, which is a participation record of its own reached
     * through documentFeeId.
     */
    private JsonNode part(String id) throws Exception {
        return ok(form("/userParticipation/v1/getDataById", "id", id));
    }

    @Test
    void signUpWithBondAndDocumentFeeThenStatusMoves() throws Exception {
        String title = run + " 报名";
        String id = releasedApproval(title, Map.of("hasBond", 1, "bond", 500, "documentFee", 50));
        String supplier = companyUser("sup", "0");
        // Before sign-up, joinStatus is 6.
        assertEquals(6, signRow(supplier, id).get("joinStatus").asInt());

        // With hasBond 1, bond 500 and documentFee 50, sign-up gives joinStatus 3. The main record
        // is priced at the 500 bond with noticeType 2, and the linked document-fee record sits at
        // status 3.
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", id, "userPhone", "13800000000"), supplier));
        JsonNode sign = signRow(supplier, id);
        assertEquals(3, sign.get("joinStatus").asInt());
        String partId = sign.get("partId").asText();
        JsonNode part = part(partId);
        // Company and account come from the calling supplier, not from the request body.
        assertEquals(orgId("sup"), part.get("companyId").asText());
        assertEquals("acc" + run + "sup", part.get("userAccount").asText());
        assertEquals(2, part.get("noticeType").asInt());
        assertEquals(500, part.get("price").asInt());
        assertEquals(50, part.get("documentFee").asInt());
        assertEquals(3, part(part.get("documentFeeId").asText()).get("status").asInt());
        // A second sign-up by the same company is refused while the first stands.
        assertEquals("当前公司已报名立项【" + title + "】，请勿重复报名",
                fail(postJson("/userParticipation/v1/participate", Map.of("noticeId", id), supplier)));

        // 当前公司的报名；支付后进入我的报价
        assertEquals(2, rows("/userParticipation/v1/page", supplier, "NOTICE_ID_", id).size());
        // The supplier's page shows two records for the notice, the bond record and the fee
        // record, and another company sees none.
        assertEquals(0, rows("/userParticipation/v1/page", companyUser("other", "0"), "NOTICE_ID_", id).size());
        // quoData stays empty until the participation is set to status 4, and then the row appears
        // with isQuo 0.
        assertEquals(0, rows("/projectApproval/v1/quoData", supplier, "a.ID_", id).size());
        ok(form("/userParticipation/v1/modifyStatus", "ids", partId, "status", "4"));
        JsonNode quo = rows("/projectApproval/v1/quoData", supplier, "a.ID_", id).get(0);
        assertEquals(4, quo.get("joinStatus").asInt());
        assertEquals(0, quo.get("isQuo").asInt());
        // A round 1 quotation row for this notice and company flips isQuo to 1, both in quoData
        // and in the admin registration-and-bid list.
        jdbc.update("insert into biz_bidding_quotation (ID_, NOTICE_ID_, QUOTATION_ROUNDS_, QUOTATION_COMPANY_ID_, IS_DELE_) values (?, ?, 1, ?, '0')",
                "q" + run, id, orgId("sup"));
        assertEquals(1, rows("/projectApproval/v1/quoData", supplier, "a.ID_", id).get(0).get("isQuo").asInt());
        JsonNode bid = rows("/userParticipation/v1/pageRegistraAndBid", adminToken(), "a.ID_", partId).get(0);
        assertEquals(1, bid.get("isQuo").asInt());

        // 按立项修改当前公司的报名状态（取消），取消后可以再报名
        ok(formAs(supplier, "/userParticipation/v1/modifyStatusByNoticeId", "noticeIds", id, "status", "5"));
        // modifyStatusByNoticeId, sent as the supplier, set status 5 on the participation. Status
        // 5 no longer blocks the next sign-up.
        assertEquals(5, part(partId).get("status").asInt());
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", id), supplier));
        // Filtering on TYPE_ 1 gives two records, which fits the cancelled sign-up plus the new
        // one.
        assertEquals(2, rows("/userParticipation/v1/pageAll", adminToken(), "NOTICE_ID_", id, "TYPE_", 1).size());
    }

    @Test
    void signUpWithQualificationsAndFreeNotices() throws Exception {
        // With hasQualification 2, sign-up goes through qualificationsParticipate, which refuses a
        // request without qualification labels.
        String id = releasedApproval(run + " 资质", Map.of("hasQualification", 2));
        String supplier = companyUser("qual", "0");
        assertEquals("请选择参与报名的资质", fail(postJson("/userParticipation/v1/qualificationsParticipate", Map.of("noticeId", id), supplier)));
        // The label row must exist. The endpoint returns the new participation id, and the label
        // name is joined in when the record is read.
        jdbc.update("insert into biz_qualification_label (ID_, QUALIFICATION_NAME_, IS_DELE_) values (?, '施工资质', '0')", "ql" + run);
        String partId = ok(postJson("/userParticipation/v1/qualificationsParticipate",
                Map.of("noticeId", id, "qualificationLabelList", List.of(Map.of("id", "ql" + run))), supplier)).asText();
        JsonNode part = part(partId);
        // A qualification sign-up starts at status 2.
        assertEquals(2, part.get("status").asInt());
        assertEquals("施工资质", part.get("qualificationLabelList").get(0).get("qualificationName").asText());
        assertEquals("ql" + run, rows("/userParticipationQualificationLabel/v1/pageAll", adminToken(), "USER_PARTICIPATION_ID_", partId)
                .get(0).get("qualificationLabelId").asText());

        // 不收保证金：直接已参与；只收标书费：报名记录已支付，标书费待支付
        String free = releasedApproval(run + " 免费", Map.of());
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", free), supplier));
        assertEquals(1, signRow(supplier, free).get("joinStatus").asInt());
        String feeOnly = releasedApproval(run + " 标书费", Map.of("documentFee", 20));
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", feeOnly), supplier));
        assertEquals(4, signRow(supplier, feeOnly).get("joinStatus").asInt());
    }

    @Test
    void inviteOnlyAndDeadlineRules() throws Exception {
        String invited = companyUser("inv", "0");
        String stranger = companyUser("str", "0");
        // releaseMethod 2 limits sign-up to the listed vendor ids. The stranger gets no signData
        // row and a refusal, while the invited company sees joinStatus 6 and can sign up.
        String id = releasedApproval(run + " 邀请", Map.of("releaseMethod", 2,
                "approvalInviteVendorList", List.of(Map.of("vendorId", orgId("inv"), "vendorName", "受邀公司"))));
        assertEquals(null, signRow(stranger, id));
        assertTrue(fail(postJson("/userParticipation/v1/participate", Map.of("noticeId", id), stranger)).endsWith("当前公司未被邀请，无法报名"));
        assertEquals(6, signRow(invited, id).get("joinStatus").asInt());
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", id), invited));

        String closed = releasedApproval(run + " 截止", Map.of());
        // Setting the deadline one minute in the past makes even the invited company's sign-up
        // fail.
        jdbc.update("update biz_project_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusMinutes(1), closed);
        assertEquals("立项【" + run + " 截止】已过响应截止时间，无法报名",
                fail(postJson("/userParticipation/v1/participate", Map.of("noticeId", closed), invited)));
        // An unknown notice id is reported as missing or deleted.
        assertEquals("立项【nothing】不存在或已删除", fail(postJson("/userParticipation/v1/participate", Map.of("noticeId", "nothing"), invited)));
    }

    @Test
    void winBidBondRefundedWhenContractsSigned() throws Exception {
        String id = releasedApproval(run + " 退保证金", Map.of("hasBond", 1, "bond", 500));
        String supplier = companyUser("win", "0");
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", id), supplier));
        String partId = signRow(supplier, id).get("partId").asText();
        // The credit equals the bond exactly, so paying by balance leaves 0, and status 4 marks
        // the bond as paid.
        payStub.credit(orgId("win"), new BigDecimal("500"));
        ok(postJson("/bizRegistrationOrder/v1/payByBalance", Map.of("participationId", partId, "noticeId", id, "noticeType", 2,
                "payType", 2, "payAmount", 500, "collectUnitId", "1"), supplier));
        assertEquals(4, part(partId).get("status").asInt());

        // 成交并有未签订的合同：不退；合同签订后退还到供应商账户
        jdbc.update("insert into biz_calibration_detail (ID_, NOTICE_ID_, VENDOR_ID_, MAT_NUM_, WIN_BID_PRICE_, STATUS_, IS_DELE_) values (?, ?, ?, 1, 100, 1, '0')",
                "cb" + run, id, orgId("win"));
        ok(form("/projectApproval/v1/modifyCalibraStatus", "ids", id, "status", "2"));
        ok(form("/projectApproval/v1/releaseWinBidNotice", "id", id));
        jdbc.update("insert into biz_contract (ID_, NOTICE_ID_, VENDOR_ID_, STATUS_, IS_DELE_) values (?, ?, ?, 2, '0')", "ct" + run, id, orgId("win"));
        // The refund run's response is not checked; a balance still at 0 shows that nothing was
        // refunded.
        form("/userParticipation/v1/refundWinBidBond");
        String balance = "/bizRegistrationOrder/v1/getCurrentAccount";
        assertEquals(0, ok(formAs(supplier, balance)).get("balance").asInt());
        // Once the contract is at status 3, the next run returns the 500 to the balance and
        // records a refund order number prefixed CGPT_DDBH.
        jdbc.update("update biz_contract set STATUS_ = 3 where ID_ = ?", "ct" + run);
        form("/userParticipation/v1/refundWinBidBond");
        assertEquals(500, ok(formAs(supplier, balance)).get("balance").asInt());
        assertTrue(part(partId).get("refundRegistrationOrderNumber").asText().startsWith("CGPT_DDBH"));
    }
}
