/*
 * Runs workflow node scripts by name through the /stubs/bpm/runScript endpoint and reads back,
 * with plain SQL, the status columns each script writes. Rows are seeded with SQL or through the
 * purchasing helpers of the base class, and their IDs carry the per-run value run so tests do not
 * collide. Further tests push a finished instance's open tasks to the portal task list. Another
 * triggers the bond-refund Quartz job and polls account balances until the refund arrives.
 */
package com.alrania.cgpt.taskcallback;

import com.alrania.cgpt.purchasing.MatApprovalTestBase;
import com.alrania.stubs.pay.PayStub;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 流程回调（经工作流引擎替身按名称运行节点脚本）、门户待办、定时退还保证金
 */
class TaskCallBackTest extends MatApprovalTestBase {

    @Autowired
    private PayStub payStub;

    @Autowired
    private Scheduler scheduler;

    /**
     * Each callback is one POST that names the script method, the business key and the process
     * instance ID.
     */
    private JsonNode runScript(String method, String businessKey, String instId) throws Exception {
        return call(post("/stubs/bpm/runScript").param("method", method).param("businessKey", businessKey).param("instId", instId));
    }

    /**
     * Table and column are pasted into the SQL text, while the ID is bound as a parameter. The
     * value is read as Integer, so the column must be numeric.
     */
    private Integer column(String table, String column, String id) {
        return jdbc.queryForObject("select " + column + " from " + table + " where ID_ = ?", Integer.class, id);
    }

    @Test
    void contractQualificationAndPurchasingApplicationCallbacksSetTheirStatus() throws Exception {
        jdbc.update("insert into biz_contract (ID_, STATUS_, IS_DELE_) values (?, 2, '0')", "ct" + run);
        jdbc.update("insert into biz_qualification_label (ID_, APPROVAL_STATUS_, IS_DELE_) values (?, 2, '0')", "ql" + run);
        jdbc.update("insert into biz_purchasing_application (ID_, STATUS_, IS_DELE_) values (?, 2, '0')", "pa" + run);

        // An empty business key must succeed yet change nothing, as the next two asserts check.
        ok(runScript("updateContractStatus", "", null));
        ok(runScript("updateQualificationStatusById", "", null));
        assertEquals(2, column("biz_contract", "STATUS_", "ct" + run));
        assertEquals(2, column("biz_qualification_label", "APPROVAL_STATUS_", "ql" + run));

        ok(runScript("updateContractStatus", "ct" + run, null));
        ok(runScript("updateQualificationStatusById", "ql" + run, null));
        ok(runScript("updatePurApplicationStatusById", "pa" + run, null));
        // From status 2, the contract moves to 5, the qualification label to 3 and the purchasing
        // application to 3.
        assertEquals(5, column("biz_contract", "STATUS_", "ct" + run));
        assertEquals(3, column("biz_qualification_label", "APPROVAL_STATUS_", "ql" + run));
        assertEquals(3, column("biz_purchasing_application", "STATUS_", "pa" + run));
        // An unknown script name fails with a message that names the method.
        assertEquals("节点脚本方法不存在：noSuchScript", fail(runScript("noSuchScript", "x", null)));
    }

    @Test
    void noticeReleaseAndCalibrationCallbacksFollowTheNoticeType() throws Exception {
        String mat = save(run + " 物资回调");
        // Release status is set to 1 first. The release callback must then leave it at 2.
        ok(form(MAT + "modifyReleaseStatus", "ids", mat, "status", "1"));
        ok(runScript("updateMatApprovalReleaseStatus", mat, null));
        assertEquals(2, column("biz_mat_approval", "RELEASE_STATUS_", mat));
        ok(runScript("updateMatApprovalCalibraStatus", mat, null));
        assertEquals(2, column("biz_mat_approval", "CALIBRA_STATUS_", mat));

        // A project notice is saved through its own endpoint. The same two callbacks then write
        // biz_project_approval instead, so the script picks the table by which kind of notice the
        // key finds.
        String project = ok(postJson("/projectApproval/v1/saveOrUpdate", Map.of("noticeTitle", run + " 项目回调",
                "responseTimeDeadline", LocalDateTime.now().plusDays(3).withNano(0).toString(),
                "detailsList", List.of(Map.of("matName", "服务A", "matNum", 1))))).get("id").asText();
        ok(runScript("updateMatApprovalReleaseStatus", project, null));
        assertEquals(2, column("biz_project_approval", "RELEASE_STATUS_", project));
        ok(runScript("updateMatApprovalCalibraStatus", project, null));
        assertEquals(2, column("biz_project_approval", "CALIBRA_STATUS_", project));
        // A key matching neither kind of notice fails with a message that names the key.
        assertEquals("立项【none" + run + "】不存在", fail(runScript("updateMatApprovalReleaseStatus", "none" + run, null)));
    }

    @Test
    void participationCallbackSetsStatusByItsFees() throws Exception {
        // Every row starts at status 2. DOCUMENT_FEE_ID_ links a row to the document-fee row doc.
        String insert = "insert into biz_user_participation (ID_, PRICE_, STATUS_, DOCUMENT_FEE_ID_, IS_DELE_) values (?, ?, 2, ?, '0')";
        jdbc.update(insert, "doc" + run, new BigDecimal("50"), null);
        jdbc.update(insert, "free" + run, BigDecimal.ZERO, "doc" + run);
        jdbc.update(insert, "paid" + run, new BigDecimal("100"), null);
        jdbc.update(insert, "unset" + run, null, "doc" + run);
        // doc gets no callback of its own. It still ends at 3, so a callback on a row linked to it
        // updates doc as well.
        ok(runScript("updateUserParticipationById", "free" + run, null));
        ok(runScript("updateUserParticipationById", "paid" + run, null));
        ok(runScript("updateUserParticipationById", "unset" + run, null));
        assertEquals(3, column("biz_user_participation", "STATUS_", "doc" + run));
        // A paid price of 100 gives status 3. A zero or null price with a linked document fee
        // gives 4.
        assertEquals(4, column("biz_user_participation", "STATUS_", "free" + run));
        assertEquals(3, column("biz_user_participation", "STATUS_", "paid" + run));
        assertEquals(4, column("biz_user_participation", "STATUS_", "unset" + run));
    }

    @Test
    void completedInstanceAndItsOpenTasksReachThePortal() throws Exception {
        // Registers instance inst plus run with two open task IDs before the callback reads them.
        ok(call(json(post("/stubs/bpm/instance").param("instId", "inst" + run), List.of("t1" + run, "t2" + run))));
        // Only the instance ID is given here; the business key is null.
        ok(runScript("completeTaskToMh", null, "inst" + run));
        // The portal task list is checked as raw JSON text, so the asserts match substrings.
        String tasks = call(post("/stubs/mh/task/list")).get("data").toString();
        assertTrue(tasks.contains("\"workflowInstanceId\":\"inst" + run + "\""));
        assertTrue(tasks.contains("t1" + run) && tasks.contains("t2" + run));
    }

    @Test
    void scheduledJobRefundsOnlyBondsWhoseContractsAreAllSigned() throws Exception {
        // The notice requires a bond of 300. It is saved as admin and released before suppliers
        // take part.
        Map<String, Object> body = approval(run + " 定时退保证金");
        body.put("hasBond", 1);
        body.put("bond", 300);
        String notice = save(body, adminToken());
        release(notice);
        String signed = paidBond(notice, "signed");
        String unsigned = paidBond(notice, "unsigned");
        // The signed supplier's contract has status 3 and the other's has 2. Only the first
        // supplier is expected to get a refund.
        jdbc.update("insert into biz_contract (ID_, NOTICE_ID_, VENDOR_ID_, STATUS_, IS_DELE_) values (?, ?, ?, 3, '0')", "c1" + run, notice, orgId("signed"));
        jdbc.update("insert into biz_contract (ID_, NOTICE_ID_, VENDOR_ID_, STATUS_, IS_DELE_) values (?, ?, ?, 2, '0')", "c2" + run, notice, orgId("unsigned"));

        // The job runs on a scheduler thread. The loop polls the signed supplier's balance every
        // 200 ms for at most 50 tries, about 10 seconds, and stops once the balance is non-zero.
        scheduler.triggerJob(JobKey.jobKey("autoRefundBondJob"));
        for (int i = 0; i < 50 && balance(signed) == 0; i++) {
            Thread.sleep(200);
        }
        assertEquals(300, balance(signed));
        // The unsigned supplier keeps a zero balance, and its bond participation row still has no
        // refund order ID.
        assertEquals(0, balance(unsigned));
        assertFalse(jdbc.queryForList("select ID_ from biz_user_participation where NOTICE_ID_ = ? and COMPANY_ID_ = ? and REFUND_REGISTRATION_ORDER_ID_ is null and TYPE_ = 1",
                String.class, notice, orgId("unsigned")).isEmpty());
    }

    /** 供应商报名并以余额支付保证金，成交（有成交通知），返回其 token */
    private String paidBond(String notice, String name) throws Exception {
        String token = companyUser(name, "0");
        ok(postJson("/userParticipation/v1/participate", Map.of("noticeId", notice), token));
        String partId = jdbc.queryForObject("select ID_ from biz_user_participation where NOTICE_ID_ = ? and COMPANY_ID_ = ? and TYPE_ = 1",
                String.class, notice, orgId(name));
        // Exactly the bond amount is credited. Paying by balance then leaves the account at 0, so
        // any later balance is refunded money.
        payStub.credit(orgId(name), new BigDecimal("300"));
        // Pays 300 for the participation row found above, from the balance just credited.
        ok(postJson("/bizRegistrationOrder/v1/payByBalance", Map.of("participationId", partId, "noticeId", notice, "noticeType", 1,
                "payType", 2, "payAmount", 300, "collectUnitId", "1"), token));
        // A win-bidding notice row for the vendor marks the supplier as a winner of this notice.
        jdbc.update("insert into biz_win_bidding_notice (ID_, NOTICE_ID_, VENDOR_ID_, IS_DELE_) values (?, ?, ?, '0')", "w" + name + run, notice, orgId(name));
        return token;
    }

    /**
     * Reads the current account balance as the given supplier user. asInt drops any fraction.
     */
    private int balance(String token) throws Exception {
        return ok(formAs(token, "/bizRegistrationOrder/v1/getCurrentAccount")).get("balance").asInt();
    }
}
