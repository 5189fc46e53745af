/*
 * Covers bidding violation records through their endpoints. record creates a violation with
 * handling status 0 for vendor V plus run and adds one detail line. detail reads the record and
 * its details back through selectOne. The tests then refuse a record, set its handling status
 * directly, and try to refuse an unknown ID.
 */
package com.alrania.cgpt.violate;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 竞价违约记录：记下（含明细）、不执行（驳回）、更新处理状态
 */
class ViolateRecordTest extends CgptTestBase {

    /**
     * The create endpoint answers with the new record's ID as value. The detail line is linked to
     * it by vrId.
     */
    private String record() throws Exception {
        String id = call(json(post("/bizViolateRecord/v1/"), Map.of("vendorId", "V-" + run, "vendorName", "供应商" + run, "handleStatus", 0)))
                .get("value").asText();
        call(json(post("/bizViolateRecordDetail/v1/save"), Map.of("vrId", id, "noticeCode", "N" + run, "matName", "钢板",
                "num", 10, "transactionAmount", 50, "bond", 100)));
        return id;
    }

    private JsonNode detail(String id) throws Exception {
        return call(post("/bizViolateRecord/v1/selectOne").param("id", id)).get("value");
    }

    @Test
    void violationIsRecordedAndRefused() throws Exception {
        String id = record();
        JsonNode vo = detail(id);
        assertEquals("V-" + run, vo.get("violateRecord").get("vendorId").asText());
        assertEquals(1, vo.get("recordDetails").size());
        // The single detail keeps the bond of 100 it was saved with.
        assertEquals(100, vo.get("recordDetails").get(0).get("bond").asInt());

        String detailId = vo.get("recordDetails").get(0).get("id").asText();
        // Refusal takes the record ID plus details carrying remarks. Afterwards handleStatus is
        // expected at 1 and handleType at 0, with the remark stored on the detail.
        call(json(post("/bizViolateRecord/v1/refuse"), Map.of("violateRecord", Map.of("id", id),
                "recordDetails", List.of(Map.of("id", detailId, "remarks", "平台原因，不执行")))));
        vo = detail(id);
        assertEquals(1, vo.get("violateRecord").get("handleStatus").asInt());
        assertEquals(0, vo.get("violateRecord").get("handleType").asInt());
        assertEquals("平台原因，不执行", vo.get("recordDetails").get(0).get("remarks").asText());
    }

    @Test
    void violationIsHandled() throws Exception {
        String id = record();
        // status and type go as request parameters and are expected back unchanged as handleStatus
        // and handleType.
        call(post("/bizViolateRecord/v1/updateHandleStatus").param("id", id).param("status", "1").param("type", "2"));
        JsonNode record = detail(id).get("violateRecord");
        assertEquals(1, record.get("handleStatus").asInt());
        assertEquals(2, record.get("handleType").asInt());
    }

    @Test
    void refusingAnUnknownRecordIsRejected() throws Exception {
        // An ID that matches no record fails with state false and a not-found message.
        JsonNode result = call(json(post("/bizViolateRecord/v1/refuse"), Map.of("violateRecord", Map.of("id", "none-" + run))));
        assertFalse(result.get("state").asBoolean());
        assertEquals("违约记录不存在", result.get("message").asText());
    }
}
