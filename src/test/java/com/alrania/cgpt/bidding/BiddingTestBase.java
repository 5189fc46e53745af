/*
 * Shared bidding setup. supplier creates top-level companies under parent "0", named with the run
 * suffix. matNotice creates and publishes a two-line material notice whose bidding window is
 * already open, and quote posts a supplier's paired detail/price lines. open pushes the response
 * deadline into the past and opens bidding, so tests call these in the order notice, quotes, open.
 */
package com.alrania.cgpt.bidding;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞价测试的公共部分：供应商公司与用户、已发布的物资立项、报价、开标
 */
abstract class BiddingTestBase extends CgptTestBase {

    /** 新建一个供应商公司（名称为 name 加本次后缀）及其用户，返回该用户的 token */
    protected String supplier(String name) {
        // The org name is name+run, so exports and messages can be matched with "A"+run and the
        // like.
        return companyUser(name, name + run, "0");
    }

    /** 已发布、正在投标的物资立项（两条明细），返回 [立项ID, 明细1, 明细2] */
    protected String[] matNotice(int procureType, String templateId) throws Exception {
        // withNano(0) makes toString produce ISO text without fractional seconds.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", "竞价" + run);
        body.put("procureType", procureType);
        body.put("quotationMethod", 1);
        body.put("isTax", 1);
        body.put("quotationTemplate", templateId);
        body.put("biddingStartTime", now.minusHours(1).toString());
        body.put("biddingEndTime", now.plusDays(1).toString());
        body.put("responseTimeDeadline", now.plusDays(1).toString());
        // Quantities 10 and 5 are what turn unit prices into the totals the tests assert.
        body.put("detailsList", List.of(Map.of("matName", "螺纹钢", "matCode", "M" + run, "matNum", 10),
                Map.of("matName", "角钢", "matNum", 5)));
        String id = ok(postJson("/matApproval/v1/saveOrUpdate", body)).get("id").asText();
        ok(form("/matApproval/v1/modifyReleaseStatus", "ids", id, "status", "2"));
        JsonNode details = ok(form("/matApproval/v1/getDataById", "id", id)).get("detailsList");
        // Relies on detailsList coming back in the order the lines were sent.
        return new String[]{id, details.get(0).get("id").asText(), details.get(1).get("id").asText()};
    }

    /** 供应商对物资立项明细报价：明细ID、单价成对给出 */
    protected JsonNode quote(String token, String noticeId, Object... detailPrices) throws Exception {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int i = 0; i < detailPrices.length; i += 2) {
            // Pairs are read two at a time; Map.of rejects a null id or price.
            lines.add(Map.of("id", detailPrices[i], "myPrice", detailPrices[i + 1]));
        }
        return postJson("/bizBiddingQuotation/v1/quotationMat", Map.of("matApproval", Map.of("id", noticeId, "detailsList", lines)), token);
    }

    /** 过了响应截止时间后开标 */
    protected void open(String noticeId) throws Exception {
        // The deadline is set by SQL because the notice was created with a deadline one day ahead.
        jdbc.update("update biz_mat_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), noticeId);
        ok(postJson("/matApproval/v1/openingBid", Map.of("id", noticeId)));
    }
}
