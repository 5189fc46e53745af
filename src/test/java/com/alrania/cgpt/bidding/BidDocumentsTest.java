/*
 * Runs one end-to-end test of a project notice that requires bid documents. A supplier's quote is
 * refused until its uploaded file has been pushed for signing and the signing URL has been
 * completed. After that the quote is accepted, removing the document resets the sign flag, and the
 * notice is opened, evaluated at the lowest price and checked for its final bid status. Each step
 * depends on server state left by the steps before it.
 */
package com.alrania.cgpt.bidding;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONUtil;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 投标文件与项目报价：投标文件必传的项目，文件经电子签章平台签署完成后才能报价；项目开标与最低价评标
 */
class BidDocumentsTest extends BiddingTestBase {

    private static final String DOC = "/bidDocuments/v1/";

    /**
     * Reads the notice-level sign flag for the calling supplier: 0 before signing and after the
     * document is removed, 1 once the file is signed.
     */
    private int signStatus(String noticeId, String token) throws Exception {
        return ok(postJson(DOC + "getAllSignStatus", Map.of("projectApprovalId", noticeId), token)).asInt();
    }

    @Test
    void documentsSignedThroughPlatformBeforeProjectQuote() throws Exception {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", "项目" + run);
        body.put("procureType", 2);
        // Setting isBidDocumentsUpload to 1 makes the server refuse any quote until a signed bid
        // document exists; the bidding window runs from one hour ago to one day ahead.
        body.put("isBidDocumentsUpload", 1);
        body.put("biddingStartTime", now.minusHours(1).toString());
        body.put("biddingEndTime", now.plusDays(1).toString());
        body.put("responseTimeDeadline", now.plusDays(1).toString());
        body.put("detailsList", List.of(Map.of("matName", "服务A", "matNum", 2)));
        String notice = ok(postJson("/projectApproval/v1/saveOrUpdate", body)).get("id").asText();
        // Status "2" publishes the notice so suppliers can quote on it.
        ok(form("/projectApproval/v1/modifyReleaseStatus", "ids", notice, "status", "2"));
        // The detail id is needed both for the quote line and for the later lowest-price
        // evaluation.
        String detail = ok(form("/projectApproval/v1/getDataById", "id", notice)).at("/detailsList/0/id").asText();
        String a = supplier("A");
        Map<String, Object> quote = Map.of("projectApproval", Map.of("id", notice, "detailsList", List.of(Map.of("id", detail, "myPrice", 500))));
        String refused = "请先上传投标文件后重试【如投标文件为在线签署请签署后重试】";
        // The first quote, sent before any document exists, gets the refusal text.
        assertEquals(refused, fail(postJson("/bizBiddingQuotation/v1/quotationProject", quote, a)));

        // 上传投标文件（对象存储），未签署时未完成
        String file = ok(call(MockMvcRequestBuilders.multipart("/biz/universal/v1/minioUpload")
                .file(new MockMultipartFile("file", "标书" + run + ".txt", "text/plain", ("投标" + run).getBytes())).param("bizPath", "bidding"), a))
                .get("id").asText();
        // Attaches the uploaded file's id to this supplier's bid document for the notice; an
        // attached but unsigned file still reads as 0.
        ok(postJson(DOC + "saveOrUpdateEntity", Map.of("projectApprovalId", notice, "accessoryList", List.of(Map.of("id", file))), a));
        assertEquals(0, signStatus(notice, a));
        JsonNode doc = rows(DOC + "page", a, "PROJECT_APPROVAL_ID_", notice).get(0);
        // The document row records the supplier's org, the notice type 2 and the first quotation
        // round.
        assertEquals(orgId("A"), doc.get("supplierId").asText());
        assertEquals(2, doc.get("projectApprovalType").asInt());
        assertEquals(1, doc.get("quotationRounds").asInt());

        // 推送签署：附件签署中；在平台签署后平台回调，签署完成
        String signUrl = ok(formAs(a, DOC + "sendDocSign", "fileId", file)).asText();
        // After the push the attachment is SIGNING, and quoting is still refused.
        assertEquals("SIGNING", rows(DOC + "page", a, "PROJECT_APPROVAL_ID_", notice).at("/0/accessoryList/0/signStatus").asText());
        assertEquals(refused, fail(postJson("/bizBiddingQuotation/v1/quotationProject", quote, a)));
        // A plain HTTP POST to the returned signing URL completes the signing; its reply reports
        // result.status COMPLETE, and the sign flag then reads 1.
        assertEquals("COMPLETE", JSONUtil.parseObj(HttpRequest.post(signUrl).execute().body()).getByPath("result.status"));
        assertEquals(1, signStatus(notice, a));
        // Pushing a file that is already signed is refused with a message that names the file.
        assertEquals("文件【标书" + run + ".txt】已签署完成", fail(formAs(a, DOC + "sendDocSign", "fileId", file)));
        ok(postJson("/bizBiddingQuotation/v1/quotationProject", quote, a));
        JsonNode quoted = rows("/bizBiddingQuotation/v1/pageProDetail", adminToken(), "NOTICE_ID_", notice).get(0);
        assertEquals("服务A", quoted.get("matName").asText());
        // 1000 = quantity 2 × unit price 500.
        assertEquals(1000, quoted.get("quotationAmount").asInt());

        // 删除后不再完成
        ok(formAs(a, DOC + "removeByIds", "ids", doc.get("id").asText()));
        // Removing the document resets the flag to 0; the quote already made stays in place.
        assertEquals(0, signStatus(notice, a));

        // 项目开标与最低价评标
        jdbc.update("update biz_project_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", now.minusHours(1), notice);
        ok(postJson("/projectApproval/v1/openingBid", Map.of("id", notice)));
        JsonNode opened = ok(postJson("/bizBiddingQuotation/v1/proBidOpenOrgData", filter("NOTICE_ID_", notice)));
        // The only quote ranks first.
        assertEquals(1, opened.at("/quotationList/0/rank").asInt());
        ok(postJson("/bidEvaluation/v1/choiceBidEvaLowestPro", Map.of("noticeId", notice, "noticeDetailedId", detail,
                "quotationList", List.of(Map.of("id", quoted.get("id").asText())))));
        JsonNode eva = rows("/bidEvaluation/v1/page", adminToken(), "NOTICE_ID_", notice).get(0);
        // Lowest-price evaluation stores evaluatingMethods 2; the org name begins with "A" because
        // supplier names it "A"+run.
        assertEquals(2, eva.get("evaluatingMethods").asInt());
        assertTrue(eva.get("quotationOrgName").asText().startsWith("A"));
        // After evaluation the project's bid status is 6.
        assertEquals(6, ok(form("/projectApproval/v1/getDataById", "id", notice)).get("bidStatus").asInt());
    }
}
