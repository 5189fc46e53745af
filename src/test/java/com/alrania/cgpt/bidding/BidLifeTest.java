/*
 * Drives one material notice from quoting to export, and each step asserts on state the earlier
 * steps left. Four suppliers quote, D only on detail 2. The notice is opened and ranked by total
 * price, detail 1 is evaluated at the lowest price, and every company, then detail 2 alone, is
 * scored against a new evaluation system. Winners are then calibrated and both exports are read
 * back. companies flattens one field of each row into an ordered list for order checks, and scores
 * builds a scoring body for the items 技术 and 商务.
 */
package com.alrania.cgpt.bidding;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 一个物资立项的竞价全过程：报价、开标排名、最低价评标、综合评标（以供应商、以物料）的得分排名、定标、导出
 */
class BidLifeTest extends BiddingTestBase {

    private static final String EVA = "/bidEvaluation/v1/";
    private static final String REC = "/bidEvaluationRecord/v1/";

    /**
     * Keeps the response order, so the equality checks on its result also check ranking.
     */
    private List<String> companies(JsonNode rows, String field) {
        List<String> result = new ArrayList<>();
        rows.forEach(r -> result.add(r.get(field).asText()));
        return result;
    }

    /**
     * items maps an item name to its evaluation-system detail id; a null detailId means the
     * company is scored for the whole notice.
     */
    private Map<String, Object> scores(String noticeId, String detailId, String org, Map<String, String> items, int tech, int business) {
        Map<String, Object> body = new HashMap<>();
        body.put("noticeId", noticeId);
        body.put("noticeDetailedId", detailId);
        body.put("quotationOrgId", orgId(org));
        body.put("evaluationDetailList", List.of(Map.of("evaluationSystemDetailId", items.get("技术"), "score", tech),
                Map.of("evaluationSystemDetailId", items.get("商务"), "score", business)));
        return body;
    }

    @Test
    void quoteOpenEvaluateCalibrateAndExport() throws Exception {
        String[] n = matNotice(2, null);
        String notice = n[0];
        // Quantities are 10 and 5, so the totals are A 100×10+50×5=1250, B 900+225=1125, C
        // 800+300=1100 and D 70×5=350.
        ok(quote(supplier("A"), notice, n[1], 100, n[2], 50));
        ok(quote(supplier("B"), notice, n[1], 90, n[2], 45));
        ok(quote(supplier("C"), notice, n[1], 80, n[2], 60));
        ok(quote(supplier("D"), notice, n[2], 70));
        Map<String, Object> eva = new HashMap<>(Map.of("noticeId", notice, "noticeDetailedId", n[1]));
        eva.put("quotationList", List.of(Map.of("id", "x")));
        // Before opening, lowest-price evaluation is refused as "not opened"; the quotation id "x"
        // does not matter here.
        assertTrue(fail(postJson(EVA + "choiceBidEvaLowest", eva)).contains("未开标"));

        // 开标：开标记录，各公司本轮总报价由低到高排名
        open(notice);
        // Once opened, a new supplier's quote is refused.
        assertEquals("已开标，无法继续投标报价！", fail(quote(supplier("E"), notice, n[1], 10)));
        // The opening record has operateType 1.
        assertEquals(1, rows("/bizBidOpening/v1/page", adminToken(), "NOTICE_ID_", notice).get(0).get("operateType").asInt());
        JsonNode ranking = ok(postJson("/bizBiddingQuotation/v1/matBidOpenOrgData", filter("NOTICE_ID_", notice))).get("quotationList");
        // Ascending total price gives D 350, C 1100, B 1125, A 1250; the element at index 1 is C
        // with 1100.
        assertEquals(List.of(orgId("D"), orgId("C"), orgId("B"), orgId("A")), companies(ranking, "quotationCompanyId"));
        assertEquals(1100, ranking.get(1).get("totalPrice").asInt());

        // 最低价评标：最低价标识；选非最低价须写评标说明，名次为比价名次
        Map<String, String> quoIds = new HashMap<>();
        for (JsonNode q : rows("/bizBiddingQuotation/v1/pageLowestEva", adminToken(), "NOTICE_ID_", notice, "NOTICE_DETAILED_ID_", n[1])) {
            quoIds.put(q.get("quotationCompanyId").asText(), q.get("id").asText());
            // On detail 1, C's 80 is the lowest price, so only C's row has isLowest 1.
            assertEquals(q.get("quotationCompanyId").asText().equals(orgId("C")) ? 1 : 0, q.get("isLowest").asInt());
        }
        eva.put("quotationList", List.of(Map.of("id", quoIds.get(orgId("B")))));
        // Choosing B, which is not the lowest, without an evaluation note is refused.
        assertTrue(fail(postJson(EVA + "choiceBidEvaLowest", eva)).endsWith("的报价不是最低价，请填写评标说明"));
        eva.put("quotationList", List.of(Map.of("id", quoIds.get(orgId("B")), "evaExplain", "交期更短")));
        ok(postJson(EVA + "choiceBidEvaLowest", eva));
        JsonNode lowest = rows(EVA + "getCalibraDetailById", adminToken(), "NOTICE_ID_", notice);
        assertEquals(1, lowest.size());
        // B is second on detail 1 at 90, so its comparison rank is 2.
        assertEquals(2, lowest.get(0).get("rank").asInt());
        assertEquals("螺纹钢", lowest.get(0).get("matName").asText());
        // After lowest-price evaluation the notice's bid status is 6.
        assertEquals(6, ok(form("/matApproval/v1/getDataById", "id", notice)).get("bidStatus").asInt());
        // B's quotation is now marked as evaluated.
        assertEquals(1, rows("/bizBiddingQuotation/v1/pageLowestEva", adminToken(), "ID_", quoIds.get(orgId("B"))).get(0).get("isEva").asInt());

        // 综合评标（以供应商评标）：分值来自评标体系，得分不能超过分值；提交后按得分排名，同分总报价低者在前
        ok(postJson("/bizEvaluationSystem/v1/saveOrUpdate", Map.of("noticeType", 1, "description", "体系" + run, "descriptionList",
                List.of(Map.of("evaluationItemPname", "技术", "evaluationScore", 60), Map.of("evaluationItemPname", "商务", "evaluationScore", 40)))));
        Map<String, String> items = new HashMap<>();
        rows("/bizEvaluationSystem/v1/pageDetail", adminToken(), "DESCRIPTION_", "体系" + run).get(0).get("descriptionList")
                .forEach(d -> items.put(d.get("evaluationItemPname").asText(), d.get("id").asText()));
        // A technical score of 70 exceeds the item's 60 points and is refused.
        assertEquals("评分项【技术】的得分不能超过分值60", fail(postJson(REC + "bidEvaComprehensive", scores(notice, null, "A", items, 70, 10))));
        ok(postJson(REC + "bidEvaComprehensive", scores(notice, null, "A", items, 50, 30)));
        ok(postJson(REC + "bidEvaComprehensive", scores(notice, null, "B", items, 55, 35)));
        ok(postJson(REC + "bidEvaComprehensive", scores(notice, null, "C", items, 50, 40)));
        ok(postJson(REC + "submitBidEvaluationOrg", Map.of("noticeId", notice)));
        // Records can no longer change after submission, and a second submission finds nothing
        // pending.
        assertEquals("已提交的评标记录无法修改", fail(postJson(REC + "bidEvaComprehensive", scores(notice, null, "A", items, 1, 1))));
        assertEquals("没有待提交的评标记录", fail(postJson(REC + "submitBidEvaluationOrg", Map.of("noticeId", notice))));
        JsonNode byOrg = ok(form(EVA + "getCalibraDetailMaxScoreById", "noticeId", notice));
        // Scores are A 80, B 90 and C 90; B and C tie at 90 and C's lower total (1100 against
        // 1125) puts C first.
        assertEquals(List.of(orgId("C"), orgId("B"), orgId("A")), companies(byOrg, "quotationOrgId"));
        assertEquals(90, byOrg.get(0).get("score").asInt());
        assertEquals(2, byOrg.at("/0/evaluationRecordList/0/evaluationDetailList").size());
        JsonNode orgRank = ok(form("/bizBiddingQuotation/v1/evaOrgRankData", "noticeId", notice));
        assertEquals(List.of(orgId("C"), orgId("B"), orgId("A")), companies(orgRank, "quotationCompanyId"));
        // A is last, with a total of 1250.
        assertEquals(1250, orgRank.get(2).get("totalPrice").asInt());

        // 以物料评标（明细2）：明细内排名
        ok(postJson(REC + "bidEvaComprehensiveMat", scores(notice, n[2], "A", items, 40, 20)));
        ok(postJson(REC + "bidEvaComprehensiveMat", scores(notice, n[2], "B", items, 30, 20)));
        ok(postJson(REC + "submitBidEvaluation", Map.of("noticeId", notice, "noticeDetailedId", n[2])));
        JsonNode byMat = rows(EVA + "getCalibraDetailComprehensiveById", adminToken(), "NOTICE_ID_", notice);
        // On detail 2, A has 40+20=60 and B has 30+20=50, so A ranks ahead of B.
        assertEquals(List.of(orgId("A"), orgId("B")), companies(byMat, "quotationOrgId"));
        assertEquals("角钢", byMat.get(0).get("matName").asText());
        // Five submitted records: three whole-notice company records plus two detail-2 records.
        assertEquals(5, rows(REC + "pageAndDetail", adminToken(), "NOTICE_ID_", notice, "STATUS_", 2).size());

        // 定标：整标定给C，再把明细2改定给A（非份额采购一个明细一家）；未评标的D不能定标
        ok(postJson("/calibration/v1/saveByCalibra", Map.of("noticeId", notice, "quotationCompanyId", orgId("C"))));
        Map<String, Object> toA = Map.of("noticeId", notice, "noticeDetailedId", n[2], "quotationCompanyId", orgId("A"));
        ok(postJson("/calibrationDetail/v1/calibraZh", toA));
        // D was never scored, so it cannot be awarded.
        assertEquals("供应商【D" + run + "】未评标，无法定标",
                fail(postJson("/calibrationDetail/v1/calibraZh", Map.of("noticeId", notice, "noticeDetailedId", n[2], "quotationCompanyId", orgId("D")))));
        JsonNode details = rows("/calibrationDetail/v1/page", adminToken(), "NOTICE_ID_", notice);
        // C keeps detail 1 and detail 2 moves to A, one supplier per detail.
        assertEquals(List.of(orgId("C"), orgId("A")), companies(details, "vendorId"));
        assertEquals(List.of("螺纹钢", "角钢"), companies(details, "matName"));
        JsonNode cal = rows("/calibration/v1/page", adminToken(), "NOTICE_ID_", notice, "VENDOR_ID_", orgId("C")).get(0);
        // C's winning price is 800 = 80 × 10, because only detail 1 remains with C.
        assertEquals(800, cal.get("winBidPrice").asInt());
        assertEquals(1, cal.get("rank").asInt());
        ok(form("/matApproval/v1/modifyCalibraStatus", "ids", notice, "status", "2"));
        // Once the calibration status is set to 2, the award can no longer be changed.
        assertTrue(fail(postJson("/calibrationDetail/v1/calibraZh", toA)).endsWith("已提交定标审批或已定标，无法修改定标结果"));

        // 导出：最低价评标明细与全部报价
        List<List<String>> sheet = exportRows(EVA + "exportCalibraDetail", filter("NOTICE_ID_", notice));
        // Three rows in total: the header is read from row index 1 and a single data row follows,
        // B's lowest-price evaluation on detail 1.
        assertEquals(3, sheet.size());
        List<String> header = sheet.get(1);
        assertEquals("螺纹钢", sheet.get(2).get(header.indexOf("物料名称")));
        assertEquals("B" + run, sheet.get(2).get(header.indexOf("供应商")));
        assertTrue(sheet.get(2).get(header.indexOf("单价（元）")).startsWith("90"));
        List<List<String>> quotes = exportRows("/bizBiddingQuotation/v1/exportDataToExcel", filter("NOTICE_ID_", notice));
        // Nine rows: the same two leading rows plus seven quote lines (A 2, B 2, C 2, D 1).
        assertEquals(9, quotes.size());
        assertEquals("现金", quotes.get(2).get(quotes.get(1).indexOf("报价方式")));
    }
}
