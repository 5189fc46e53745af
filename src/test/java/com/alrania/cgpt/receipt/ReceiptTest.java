/*
 * Drives the purchasing flow from dispatch to payment through the HTTP API. An arrival note is
 * saved against a purchase order, a receipt takes in one of its lines, and a reconciliation built
 * on that receipt is pushed to the payment platform. Each step changes status fields on the
 * earlier documents, which the tests read back through selectOne. The saveArrival and receive
 * helpers build the fixed request bodies the tests share, so the amounts asserted later follow
 * from those bodies. The last test checks the per-vendor grouping page and that removing an
 * arrival also hides its details.
 */
package com.alrania.cgpt.receipt;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 发货、收货（收货数量修改记处理记录）、对账及推送到支付平台替身；按供应商分组；逻辑删除
 */
class ReceiptTest extends CgptTestBase {

    /**
     * Builds two lines: 10 at 5 gives 50 before tax and 56.5 with tax, and 4 at 10 gives 40 and
     * 45.2. The note therefore totals 90 before tax and 101.7 with tax; the second line sends no
     * taxInprice.
     */
    private String saveArrival(String vendorId) throws Exception {
        Map<String, Object> arrival = Map.of("purchaseOrderId", "PO-" + run, "purchaseOrderCode", "PO" + run, "vendorId", vendorId,
                "vendorName", "供应商" + run, "unloadAddress", "一号库",
                "detailList", List.of(Map.of("matName", "钢板", "arrivalNum", 10, "price", 5, "amount", 50, "taxInprice", 5.65, "taxInvalue", 56.5),
                        Map.of("matName", "角钢", "arrivalNum", 4, "price", 10, "amount", 40, "taxInvalue", 45.2)));
        return postJson("/arrival/v1/save", arrival).get("value").asText();
    }

    private JsonNode arrival(String id) throws Exception {
        return call(post("/arrival/v1/selectOne").param("id", id)).get("value");
    }

    private JsonNode receipt(String id) throws Exception {
        return call(post("/bizReceipt/v1/selectOne").param("id", id)).get("value");
    }

    /** 收下发货单的第一条明细（收货 10） */
    private String receive(String arrivalId, String arrivalDetailId) throws Exception {
        Map<String, Object> receipt = Map.of("arrivalId", arrivalId, "vendorId", "V-" + run, "detailList",
                List.of(Map.of("arrivalDetailId", arrivalDetailId, "matName", "钢板", "receiptNum", 10, "price", 5, "amount", 50,
                        "taxInprice", 5.65, "taxInvalue", 56.5)));
        return postJson("/bizReceipt/v1/save", receipt).get("value").asText();
    }

    @Test
    void goodsArriveAgainstAnOrderAndAreSent() throws Exception {
        String id = saveArrival("V-" + run);
        JsonNode arrival = arrival(id);
        // Arrival codes are generated by the server, so only the prefix is checked.
        assertTrue(arrival.get("arrivalCode").asText().startsWith("CGPT_FHDH"));
        assertEquals(1, arrival.get("status").asInt());
        // vendorUserId is absent from the request body, so the server fills it in; here it is user
        // "1".
        assertEquals("1", arrival.get("vendorUserId").asText());
        // amount sums the pre-tax line amounts, 50 + 40 = 90, and totalAmount sums the
        // tax-inclusive ones, 56.5 + 45.2 = 101.7.
        assertEquals(90, arrival.get("amount").asInt());
        assertEquals(101.7, arrival.get("totalAmount").asDouble(), 0.001);
        JsonNode detail = arrival.get("detailList").get(0);
        // The detail gets the order code from the header, because the detail maps in saveArrival
        // carry none.
        assertEquals("PO" + run, detail.get("purchaseOrderCode").asText());
        assertEquals(1, detail.get("status").asInt());

        // Setting status 2 also stamps arrivalDate on the note and on its details, as the check on
        // the second detail shows.
        call(post("/arrival/v1/updateStatus").param("id", id).param("status", "2"));
        arrival = arrival(id);
        assertEquals(2, arrival.get("status").asInt());
        assertFalse(arrival.get("arrivalDate").isNull());
        assertFalse(arrival.get("detailList").get(1).get("arrivalDate").isNull());
    }

    @Test
    void goodsAreReceivedAndAChangedQuantityIsLogged() throws Exception {
        String arrivalId = saveArrival("V-" + run);
        JsonNode arrivalDetails = arrival(arrivalId).get("detailList");
        String receiptId = receive(arrivalId, arrivalDetails.get(0).get("id").asText());

        JsonNode arrival = arrival(arrivalId);
        // Receiving one of the two lines moves the note to status 3, while only the received
        // detail goes to 2 and the other stays at 1.
        assertEquals(3, arrival.get("status").asInt());
        assertEquals(2, arrival.get("detailList").get(0).get("status").asInt());
        assertEquals(1, arrival.get("detailList").get(1).get("status").asInt());
        JsonNode receipt = receipt(receiptId);
        assertTrue(receipt.get("receiptCode").asText().startsWith("CGPT_SHDH"));
        assertEquals(1, receipt.get("status").asInt());
        // matUserId and matCompanyCode are not in the request body, so the server fills them in
        // from the caller.
        assertEquals("1", receipt.get("matUserId").asText());
        assertEquals("PTYY", receipt.get("matCompanyCode").asText());
        assertEquals(arrivalId, receipt.get("detailList").get(0).get("arrivalId").asText());

        // 收货数量 10 改为 8：记处理记录，金额按单价重算
        String detailId = receipt.get("detailList").get(0).get("id").asText();
        // Saving with the receipt id and the detail id edits the receipt in place; the body still
        // sends amount 50, but the server recomputes it.
        postJson("/bizReceipt/v1/save", Map.of("id", receiptId, "detailList", List.of(Map.of("id", detailId, "matName", "钢板",
                "receiptNum", 8, "price", 5, "amount", 50, "taxInprice", 5.65, "taxInvalue", 56.5, "remarks", "两件破损"))));
        receipt = receipt(receiptId);
        // 8 × 5 = 40 before tax and 8 × 5.65 = 45.2 with tax replace the 50 and 56.5 sent in the
        // request.
        assertEquals(40, receipt.get("amount").asInt());
        assertEquals(45.2, receipt.get("totalAmount").asDouble(), 0.001);
        assertEquals(arrivalId, receipt.get("detailList").get(0).get("arrivalId").asText());
        // The handle log for the receipt holds one entry that records the change from 10 to 8,
        // with the detail name and the remarks sent in the edit.
        JsonNode log = call(post("/bizReceiptHandle/v1/receipt/handlelog").param("receiptId", receiptId)).get("value");
        assertEquals(1, log.size());
        assertEquals(10, log.get(0).get("oldNum").asInt());
        assertEquals(8, log.get(0).get("num").asInt());
        assertEquals("钢板", log.get(0).get("receiptDetailName").asText());
        assertEquals("两件破损", log.get(0).get("remarks").asText());
        // The same entry is also attached to the receipt detail itself as handles.
        assertEquals(1, call(post("/bizReceiptDetail/v1/selectOne").param("id", detailId)).get("value").get("handles").size());

        // 删除明细连同其处理记录
        call(post("/bizReceiptDetail/v1/remove").param("ids", detailId));
        assertEquals(0, call(post("/bizReceiptHandle/v1/receipt/handlelog").param("receiptId", receiptId)).get("value").size());
        assertEquals(0, receipt(receiptId).get("detailList").size());
    }

    @Test
    void reconciliationIsMadeAndPushedToThePaymentPlatform() throws Exception {
        String arrivalId = saveArrival("V-" + run);
        String receiptId = receive(arrivalId, arrival(arrivalId).get("detailList").get(0).get("id").asText());
        // The freight line has no receipt line of its own, yet the server still stamps it with the
        // receipt id and the reconciliation code.
        Map<String, Object> reconciliation = Map.of("receiptId", receiptId, "vendorId", "V-" + run, "isdDetail", List.of(
                Map.of("matName", "钢板", "isdQuantity", 10, "isdAmount", 50, "taxValue", 6.5, "taxInvalue", 56.5),
                Map.of("matName", "运费", "isdQuantity", 1, "isdAmount", 10, "taxValue", 0.6, "taxInvalue", 10.6)));
        String id = postJson("/bizReconciliation/v1/save", reconciliation).get("value").asText();
        JsonNode rec = call(post("/bizReconciliation/v1/selectOne").param("id", id)).get("value");
        String code = rec.get("isdCode").asText();
        assertTrue(code.startsWith("CGPT_DZDH"));
        assertEquals(1, rec.get("status").asInt());
        assertEquals(1, rec.get("recType").asInt());
        // A new reconciliation starts at syncStatus 0, which becomes 1 only after a successful
        // push.
        assertEquals(0, rec.get("syncStatus").asInt());
        // Totals are summed from the lines: 50 + 10 = 60 before tax, 6.5 + 0.6 = 7.1 tax, and 56.5
        // + 10.6 = 67.1 in total.
        assertEquals(60, rec.get("amount").asInt());
        assertEquals(7.1, rec.get("taxAmount").asDouble(), 0.001);
        assertEquals(67.1, rec.get("totalAmount").asDouble(), 0.001);
        assertEquals(code, rec.get("isdDetail").get(1).get("recCode").asText());
        assertEquals(receiptId, rec.get("isdDetail").get(1).get("receiptId").asText());
        // 收货单及明细已对账
        assertEquals(2, receipt(receiptId).get("status").asInt());
        assertEquals(2, receipt(receiptId).get("detailList").get(0).get("status").asInt());

        // Status 4 is set before pushing; the push succeeds and leaves the status at 4.
        call(post("/bizReconciliation/v1/updateStatus").param("ids", id).param("status", "4"));
        assertTrue(call(post("/bizReconciliation/v1/pushToZfpt").param("ids", id)).get("state").asBoolean());
        rec = call(post("/bizReconciliation/v1/selectOne").param("id", id)).get("value");
        assertEquals(4, rec.get("status").asInt());
        assertEquals(1, rec.get("syncStatus").asInt());
        // The payment platform endpoint under /stubs returns what it received for this code: the
        // system code, the total and both lines.
        JsonNode kept = postJson("/stubs/pay/reconciliation/get", Map.of("isdCode", code)).get("data");
        assertEquals("cgpt", kept.get("sysCode").asText());
        assertEquals(67.1, kept.get("totalAmount").asDouble(), 0.001);
        assertEquals(2, kept.get("isdDetail").size());

        // Pushing the same code a second time fails, and the payment platform's refusal comes back
        // as the message with a prefix.
        JsonNode again = call(post("/bizReconciliation/v1/pushToZfpt").param("ids", id));
        assertFalse(again.get("state").asBoolean());
        assertEquals("支付平台：对账单" + code + "已接收，请勿重复推送", again.get("message").asText());
    }

    @Test
    void vendorGroupsAndSoftDelete() throws Exception {
        String vendor = "G-" + run;
        String first = saveArrival(vendor);
        saveArrival(vendor);
        // A raw JSON filter on the vendor with the first page of ten rows, reused for both the
        // grouping page and the plain page.
        String filter = "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[{\"property\":\"VENDOR_ID_\",\"value\":\"" + vendor + "\"}]}";
        JsonNode rows = postJson("/arrival/v1/pageVendorGroup", filter).get("value").get("rows");
        // The vendor's two arrivals collapse into one group row whose amount is 90 + 90 = 180.
        assertEquals(1, rows.size());
        assertEquals(180, rows.get(0).get("amount").asInt());

        // Removal takes a JSON array of ids; afterwards the vendor's page total drops to 1, and
        // the removed arrival's details no longer appear when filtered by its id.
        postJson("/arrival/v1/remove", List.of(first));
        assertEquals(1, postJson("/arrival/v1/page", filter).get("value").get("total").asInt());
        String detailFilter = "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[{\"property\":\"ARRIVAL_ID_\",\"value\":\"" + first + "\"}]}";
        assertEquals(0, postJson("/arrivalDetail/v1/page", detailFilter).get("value").get("total").asInt());
    }
}
