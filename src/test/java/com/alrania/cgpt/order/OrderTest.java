/*
 * Tests registration orders end to end: a participation row is inserted through
 * UserParticipationDao, an order with two detail lines is saved over HTTP, paid from organisation
 * 1's balance held by PayStub, and its bond refunded through
 * BizRegistrationOrderManager.refundBond. Balances are read through getCurrentAccount and always
 * compared with a value read earlier in the same test, so the checks do not depend on the starting
 * balance. Each participation gets a random noticeId, and the order is found by its participation
 * id.
 */
package com.alrania.cgpt.order;

import com.alrania.base.exception.BaseException;
import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.order.manager.BizRegistrationOrderManager;
import com.alrania.cgpt.project.dao.UserParticipationDao;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.stubs.pay.PayStub;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 报名订单：保存、以公司余额经支付平台替身付款（余额不足时拒绝）、退还保证金；报名明细
 */
class OrderTest extends CgptTestBase {

    private static final String BASE = "/bizRegistrationOrder/v1";

    @Autowired
    private PayStub payStub;

    @Autowired
    private BizRegistrationOrderManager registrationOrderManager;

    @Autowired
    private UserParticipationDao userParticipationDao;

    /** 管理员所在公司（组织 1）在支付平台的余额 */
    private BigDecimal balance() throws Exception {
        return call(post(BASE + "/getCurrentAccount")).get("value").get("balance").decimalValue();
    }

    /**
     * Inserted straight into the table with company 1 and status 3; the tests expect 3 before
     * payment, 4 after it, and still 3 after a refused payment.
     */
    private UserParticipation participation() {
        UserParticipation participation = new UserParticipation();
        participation.setNoticeId("N-" + UUID.randomUUID());
        participation.setNoticeType(1);
        participation.setCompanyId("1");
        participation.setStatus(3);
        participation.setType(1);
        userParticipationDao.insert(participation);
        return participation;
    }

    /** 保存一张保证金订单（两条明细），返回订单ID */
    private String saveOrder(UserParticipation participation, int first, int second) throws Exception {
        // Each line has quantity 1, so payAmount is first plus second, e.g. 300 + 20 = 320.
        Map<String, Object> order = Map.of("participationId", participation.getId(), "noticeId", participation.getNoticeId(),
                "noticeType", 1, "payType", 2, "collectUnitId", "C-1", "collectUnitName", "采购公司",
                "detailsList", List.of(Map.of("payName", "保证金", "rechargeNumber", 1, "rechargePrice", first),
                        Map.of("payName", "标书费", "rechargeNumber", 1, "rechargePrice", second)));
        assertTrue(call(json(post(BASE + "/save"), order)).get("state").asBoolean());
        // The save answer is only checked for state; the id is read from the table by
        // participation id, one order per participation.
        return jdbc.queryForObject("select ID_ from biz_registration_order where PARTICIPATION_ID = ?", String.class, participation.getId());
    }

    @Test
    void orderIsSavedAndPaidFromCreditedBalance() throws Exception {
        UserParticipation participation = participation();
        String orderId = saveOrder(participation, 300, 20);
        JsonNode order = call(post(BASE + "/selectOne").param("id", orderId)).get("value");
        assertTrue(order.get("orderNumber").asText().startsWith("CGPT_DDBH"));
        assertEquals(1, order.get("payStatus").asInt());
        assertEquals(320, order.get("payAmount").asInt());
        assertEquals("admin", order.get("userAccount").asText());
        assertEquals(2, order.get("detailsList").size());
        JsonNode details = call(json(post("/bizRegistrationOrderDetails/v1/page"), "{\"querys\":[{\"property\":\"REGISTRATION_ORDER_ID_\",\"value\":\""
                + orderId + "\",\"operation\":\"EQUAL\",\"relation\":\"AND\"}]}")).get("value");
        assertEquals(2, details.get("total").asInt());
        assertEquals(order.get("orderNumber").asText(), details.get("rows").get(0).get("registrationOrderNumber").asText());

        // Organisation 1 is topped up by 500, more than the 320 owed, before the balance is read.
        payStub.credit("1", new BigDecimal("500"));
        BigDecimal before = balance();
        JsonNode paid = call(json(post(BASE + "/payByBalance"), Map.of("id", orderId)));
        assertEquals("支付成功", paid.get("message").asText(), paid.toString());
        // compareTo ignores scale, so 180.00 and 180 count as equal; the balance must drop by
        // exactly the order amount.
        assertEquals(0, before.subtract(new BigDecimal("320")).compareTo(balance()));

        // After payment the order shows payStatus 3 and payer 1, and the participation records the
        // order id and number.
        order = call(post(BASE + "/selectOne").param("id", orderId)).get("value");
        assertEquals(3, order.get("payStatus").asInt());
        assertEquals("1", order.get("payUnitId").asText());
        UserParticipation updated = userParticipationDao.selectById(participation.getId());
        assertEquals(4, updated.getStatus());
        assertEquals(orderId, updated.getRegistrationOrderId());
        assertEquals(order.get("orderNumber").asText(), updated.getRegistrationOrderNumber());

        // Paying the same order again is refused.
        assertEquals("订单已支付，请勿重复支付", call(json(post(BASE + "/payByBalance"), Map.of("id", orderId))).get("message").asText());
    }

    @Test
    void paymentIsRefusedWhenBalanceIsShort() throws Exception {
        UserParticipation participation = participation();
        BigDecimal balance = balance();
        // One more than the integer part of the balance always exceeds it, e.g. 120.50 gives 121,
        // so the order cannot be covered.
        String orderId = saveOrder(participation, balance.intValue() + 1, 0);
        JsonNode res = call(json(post(BASE + "/payByBalance"), Map.of("id", orderId)));
        assertFalse(res.get("state").asBoolean());
        // The message shows the balance without trailing zeros, e.g. 120.50 as 120.5.
        assertEquals("账户余额不足，当前余额" + balance.stripTrailingZeros().toPlainString() + "元，请充值后再支付", res.get("message").asText());
        // Nothing changes on refusal: payStatus stays 1, the balance is the same and the
        // participation keeps status 3.
        assertEquals(1, call(post(BASE + "/selectOne").param("id", orderId)).get("value").get("payStatus").asInt());
        assertEquals(0, balance.compareTo(balance()));
        assertEquals(3, userParticipationDao.selectById(participation.getId()).getStatus());
    }

    @Test
    void bondIsRefundedOnceAndOnlyWhenPaid() throws Exception {
        UserParticipation participation = participation();
        String orderId = saveOrder(participation, 200, 0);
        // The order id is set only on this loaded copy, not saved, and refundBond rejects it
        // because the order is unpaid.
        UserParticipation unpaid = userParticipationDao.selectById(participation.getId());
        unpaid.setRegistrationOrderId(orderId);
        assertEquals("保证金未支付，无法退还", assertThrows(BaseException.class, () -> registrationOrderManager.refundBond(unpaid)).getMessage());

        payStub.credit("1", new BigDecimal("200"));
        call(json(post(BASE + "/payByBalance"), Map.of("id", orderId)));
        BigDecimal afterPay = balance();
        // 定时任务以参与报名记录退还保证金
        UserParticipation paid = userParticipationDao.selectById(participation.getId());
        registrationOrderManager.refundBond(paid);
        // The refund returns the 200 paid, so the balance rises by 200 from its value after
        // payment.
        assertEquals(0, afterPay.add(new BigDecimal("200")).compareTo(balance()));

        JsonNode order = call(post(BASE + "/selectOne").param("id", orderId)).get("value");
        assertEquals(3, order.get("refundStatus").asInt());
        // The refund is a separate order of payType 6, already at payStatus 3, with payer and
        // collector swapped: C-1 pays, organisation 1 collects.
        JsonNode refund = call(post(BASE + "/selectOne").param("id", order.get("refundOrderId").asText())).get("value");
        assertEquals(6, refund.get("payType").asInt());
        assertEquals(3, refund.get("payStatus").asInt());
        assertEquals(200, refund.get("payAmount").asInt());
        assertEquals("C-1", refund.get("payUnitId").asText());
        assertEquals("1", refund.get("collectUnitId").asText());
        // The participation points at the refund order by id and number.
        UserParticipation refunded = userParticipationDao.selectById(participation.getId());
        assertEquals(refund.get("id").asText(), refunded.getRefundRegistrationOrderId());
        assertEquals(refund.get("orderNumber").asText(), refunded.getRefundRegistrationOrderNumber());

        // A second refund of the same participation is refused.
        assertEquals("保证金已退还", assertThrows(BaseException.class, () -> registrationOrderManager.refundBond(paid)).getMessage());
    }

    @Test
    void applicationDetailsAreSavedAndPagedByParticipation() throws Exception {
        String participationId = "P-" + UUID.randomUUID();
        // Both detail endpoints get the same save and page check; noticeDetailId embeds the url so
        // each page row can be told apart, and the url is the assertion message.
        for (String url : List.of("/bizUserApplicationMatDetails/v1", "/bizUserApplicationProjectDetails/v1")) {
            call(json(post(url + "/save"), Map.of("userParticipationId", participationId, "noticeId", "N-1", "noticeDetailId", "D-" + url)));
            JsonNode page = call(json(post(url + "/page"), "{\"querys\":[{\"property\":\"USER_PARTICIPATION_ID_\",\"value\":\""
                    + participationId + "\",\"operation\":\"EQUAL\",\"relation\":\"AND\"}]}")).get("value");
            assertEquals(1, page.get("total").asInt(), url);
            assertEquals("D-" + url, page.get("rows").get(0).get("noticeDetailId").asText());
        }
    }
}
