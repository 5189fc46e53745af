/*
 * Drives the quotation template and supplier quoting endpoints over HTTP with helpers from
 * BiddingTestBase, then checks the stored rows through page endpoints, Redis and a direct JDBC
 * update. The template test creates a template, replaces its details and then references it from
 * an approval to show it becomes locked. The auction test quotes as two suppliers against the lock
 * and lowest-price keys, then re-quotes to check that the row is updated in place and renumbered.
 * It also counts history and the export rows, and finally moves the stored end time into the past
 * to see both the endpoint and the manager refuse.
 */
package com.alrania.cgpt.bidding;

import com.alrania.base.exception.BaseException;
import com.alrania.cgpt.bidding.manager.BizBiddingQuotationManager;
import com.alrania.cgpt.bidding.vo.QuoVo;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.redis.util.RedisUtil;
import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 报价模版与供应商报价：模版编码与明细、被立项引用后不能删改；限时竞价的报价锁与最低价缓存、重复报价、报价历史
 */
class QuotationTest extends BiddingTestBase {

    /**
     * Path prefix of the template endpoints.
     */
    private static final String TPL = "/quotationTemplate/v1/";

    @Autowired
    private RedisUtil redisUtil;
    @Autowired
    private BizBiddingQuotationManager quotationManager;

    @Test
    void templateGetsCodeAndIsProtectedOnceReferenced() throws Exception {
        // The run suffix makes the name unique, so later page queries by name find only this
        // template.
        ok(postJson(TPL + "saveOrUpdateData", Map.of("name", "模版" + run, "targetType", 1, "detailList",
                List.of(Map.of("quoArrange", "品牌", "throwEntry", true), Map.of("quoArrange", "单价", "priceEntry", 1)))));
        JsonNode tpl = rows(TPL + "page", adminToken(), "NAME_", "模版" + run).get(0);
        String id = tpl.get("id").asText();
        String code = tpl.get("code").asText();
        assertTrue(code.startsWith("BJMB_BM"), code);
        assertEquals(0, tpl.get("dataQuoteStatus").asInt());
        assertEquals(2, rows("/quotationTemplateDetail/v1/page", adminToken(), "TEMPLATE_ID_", id).size());
        // 修改时明细整体替换
        ok(postJson(TPL + "saveOrUpdateData", Map.of("id", id, "name", "模版" + run, "detailList", List.of(Map.of("quoArrange", "交期")))));
        JsonNode data = ok(form(TPL + "dataById", "id", id));
        assertEquals(1, data.get("detailList").size());
        assertEquals("交期", data.at("/detailList/0/quoArrange").asText());

        // Referencing the template from an approval turns its quote status from 0 to 1 and blocks
        // both removal and editing with the same message.
        matNotice(2, id);
        assertEquals(1, rows(TPL + "page", adminToken(), "NAME_", "模版" + run).get(0).get("dataQuoteStatus").asInt());
        String refused = "模版编码【" + code + "】已存在关联数据，无法操作";
        assertEquals(refused, fail(form(TPL + "remove", "ids", id)));
        assertEquals(refused, fail(postJson(TPL + "saveOrUpdateData", Map.of("id", id, "code", code, "name", "改名"))));
    }

    @Test
    void auctionQuotesUnderLockAndLowestPriceCache() throws Exception {
        // Index 0 is the approval ID; indexes 1 and 2 are its detail IDs.
        String[] n = matNotice(3, null);
        String a = supplier("A");
        String b = supplier("B");
        ok(postJson("/bizBiddingQuotation/v1/quotationMat", Map.of("matApproval", Map.of("id", n[0], "detailsList", List.of(
                Map.of("id", n[1], "myPrice", 100, "tenderExplain", "现货", "quotationTemplateDetailDataList",
                        List.of(Map.of("quoArrange", "品牌", "value", "宝钢"))),
                Map.of("id", n[2], "myPrice", 50)))), a));
        // After A's first quote, the lowest-price key for detail 1 holds 100.
        assertEquals(0, ((BigDecimal) redisUtil.get("quoPrice:" + n[1])).compareTo(new BigDecimal("100")));
        assertEquals("宝钢", rows("/biddingQuotationTemplateDetailData/v1/page", adminToken(), "NOTICE_DETAILED_ID_", n[1]).get(0).get("value").asText());

        // 高于缓存中当前最低价的报价被拒；他人报价中（锁窗口内）的报价得到代码的回答
        assertTrue(fail(quote(b, n[0], n[1], 120)).contains("报价金额不能高于当前最低报价"));
        // A true lock value makes B's quote fail with the busy message. Setting it back to false
        // lets the next quote through, and the key reads false again afterwards.
        redisUtil.set("offer:" + n[1], true, 60L);
        assertEquals("其他人正在报价中,请稍后尝试...", fail(quote(b, n[0], n[1], 90)));
        redisUtil.set("offer:" + n[1], false, 60L);
        ok(quote(b, n[0], n[1], 90));
        assertEquals(Boolean.FALSE, redisUtil.get("offer:" + n[1]));
        // 同一公司本轮再报价：更新原报价，报价编号加一
        ok(quote(a, n[0], n[1], 85));
        JsonNode mine = rows("/bizBiddingQuotation/v1/pageQuoAndMatDetail", adminToken(), "NOTICE_ID_", n[0], "NOTICE_DETAILED_ID_", n[1],
                "QUOTATION_COMPANY_ID_", orgId("A")).get(0);
        assertEquals(85, mine.get("quotationPrice").asInt());
        // 850 is 85 times the detail quantity, and quotationNum 2 shows that the earlier row was
        // updated rather than a new one added. Three current rows remain: A on both details and B
        // on one.
        assertEquals(850, mine.get("quotationAmount").asInt());
        assertEquals(2, mine.get("quotationNum").asInt());
        assertEquals("螺纹钢", mine.get("matName").asText());
        assertEquals(85, mine.get("quoPrice1").asInt());
        assertEquals(3, rows("/bizBiddingQuotation/v1/page", adminToken(), "NOTICE_ID_", n[0]).size());

        // 历史：每次报价一条；供应商只看本公司的
        assertEquals(4, rows("/bizBiddingQuotationHistory/v1/pageAll", adminToken(), "NOTICE_ID_", n[0]).size());
        assertEquals(1, rows("/bizBiddingQuotationHistory/v1/page", b, "NOTICE_ID_", n[0]).size());
        // The header sits on the second row, so six rows are the four history records plus the two
        // rows before them. B's quote of 90 appears as amount 900.
        List<List<String>> sheet = exportRows("/bizBiddingQuotationHistory/v1/exportDataToExcel", filter("NOTICE_ID_", n[0]));
        assertEquals("报价供应商", sheet.get(1).get(0));
        assertEquals(6, sheet.size());
        assertTrue(sheet.stream().anyMatch(r -> r.contains("B" + run) && r.contains("螺纹钢") && r.stream().anyMatch(c -> c.matches("900(\\.0+)?"))), sheet.toString());

        // Sets the end time one minute in the past directly in the table.
        jdbc.update("update biz_mat_approval set BIDDING_END_TIME_ = ? where ID_ = ?", LocalDateTime.now().minusMinutes(1), n[0]);
        assertEquals("投标报价已结束！", fail(quote(a, n[0], n[1], 80)));
        // 竞拍截止以立项存的时间为准，不看请求里的结束时间
        MatApproval closed = new MatApproval();
        closed.setId(n[0]);
        QuoVo late = new QuoVo();
        late.setMatApproval(closed);
        // Calling the manager with a bare ID reaches quote()'s own deadline check, which reads the
        // stored end time.
        assertEquals("竞拍已结束，无法报价", assertThrows(BaseException.class, () -> quotationManager.quoMat(late)).getMessage());
    }
}
