/*
 * Exercises tender and addendum documents and clarification questions through the HTTP API of a
 * saved project approval. The first test uploads two documents that both require vendor
 * confirmation and publishes them. One supplier then confirms them one at a time, and the
 * confirmation status is checked: true before publishing, false after, and true again only once
 * both published documents are confirmed. The test ends by deleting one document. The second test
 * has a supplier ask a question with an attachment, answers it as the administrator, and reads the
 * answer back through both the supplier-facing and the administrator listings.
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
 * 招标与补遗文件：上传（带附件）、发布、供应商确认与确认状态、删除；澄清提问与回答（带附件）
 */
class TenderDocumentAndClarifyTest extends MatApprovalTestBase {

    /**
     * Base path for the tender document endpoints; CONFIRM is the separate base path for supplier
     * confirmation records.
     */
    private static final String DOC = "/tenderDocument/v1/";
    private static final String CONFIRM = "/purchasing/bizTenderDocumentConfirm/v1/";

    /**
     * Asks the confirmation status endpoint, filtered by approval id, as the given user and reads
     * its boolean state. In these tests it is true while nothing published awaits that user, and
     * false while a published document still needs confirming.
     */
    private boolean confirmed(String approvalId, String token) throws Exception {
        return postJson(DOC + "queryConfirmStatus", filter("PROJECT_APPROVAL_ID_", approvalId), token).get("state").asBoolean();
    }

    @Test
    void tenderDocumentsPublishedAndConfirmedBySuppliers() throws Exception {
        String id = save(run + " 补遗");
        release(id);
        String supplier = companyUser("sup", "0");
        // 补遗文件：随立项上传一份（带附件），单独上传一份，均需供应商确认，默认未发布
        ok(postJson(MAT + "uploadTenderDoc", Map.of("id", id, "byDocument", List.of(Map.of("describe", "补遗一", "isVendorConfirm", 2,
                "accessoryList", List.of(upload("补遗一.txt", adminToken())))))));
        // The second document is uploaded on its own, without attachments, through the tender
        // document endpoint rather than together with the approval.
        ok(postJson(DOC + "uploadByDoc", List.of(Map.of("projectApprovalId", id, "describe", "补遗二", "isVendorConfirm", 2))));
        // Sorting by description ascending puts 补遗一 at index 0 and 补遗二 at index 1, which every
        // index-based assertion below relies on.
        JsonNode docs = ok(postJson(DOC + "pageAccessory", Map.of("querys", List.of(Map.of("property", "PROJECT_APPROVAL_ID_", "value", id)),
                "sorter", List.of(Map.of("property", "DESCRIBE_", "direction", "ASC"))))).get("rows");
        assertEquals(2, docs.size());
        assertEquals(1, docs.at("/0/accessoryList").size());
        // The separately uploaded document gets projectApprovalType 1 and releaseStatus 1 from the
        // server; releaseStatus becomes 2 only through modifyReleaseStatus below.
        assertEquals(1, docs.at("/1/projectApprovalType").asInt());
        assertEquals(1, docs.at("/1/releaseStatus").asInt());
        String first = docs.at("/0/id").asText();
        String second = docs.at("/1/id").asText();
        // Before publishing, nothing asks the supplier to confirm, so the status is true and the
        // supplier sees no documents in the approval details.
        assertTrue(confirmed(id, supplier));
        assertEquals(0, ok(formAs(supplier, MAT + "getInfoById", "id", id)).get("byDocument").size());

        // Publishes both documents in one call with a comma-separated id list; from then on the
        // supplier has two unconfirmed documents, so the status turns false.
        ok(form(DOC + "modifyReleaseStatus", "ids", first + "," + second, "status", "2"));
        assertFalse(confirmed(id, supplier));
        ok(postJson(CONFIRM + "saveList", List.of(Map.of("tenderDocumentId", first)), supplier));
        JsonNode info = ok(formAs(supplier, MAT + "getInfoById", "id", id));
        // Confirming only the first document gives confirmStatus 1 for it and 0 for the second, in
        // byDocument order.
        assertEquals(List.of(1, 0), List.of(info.at("/byDocument/0/confirmStatus").asInt(), info.at("/byDocument/1/confirmStatus").asInt()));
        // The release data view lists both published documents whatever their confirmation state.
        assertEquals(2, ok(form(MAT + "getReleaseDataById", "id", id)).get("byDocument").size());
        ok(postJson(CONFIRM + "saveList", List.of(Map.of("tenderDocumentId", second)), supplier));
        // Only after the second confirmation does the status return to true.
        assertTrue(confirmed(id, supplier));
        // 确认记录带供应商与确认人
        JsonNode confirm = postJson(CONFIRM + "query", filter("TENDER_DOCUMENT_ID_", second)).get("rows").get(0);
        assertEquals(orgId("sup"), confirm.get("vendorId").asText());
        assertEquals("sup用户", confirm.get("confirmUserName").asText());
        // A confirmation record can also be fetched directly with a GET on the confirmation base
        // path followed by its id.
        assertEquals(second, call(get(CONFIRM + confirm.get("id").asText())).get("tenderDocumentId").asText());

        // 删除的补遗文件不再列出，也不再要求确认
        ok(postJson(DOC + "removeByIds", List.of(first)));
        assertEquals(1, rows(DOC + "page", adminToken(), "PROJECT_APPROVAL_ID_", id).size());
        assertEquals(1, data(id).get("byDocument").size());
    }

    @Test
    void questionsAskedAndAnsweredWithAttachments() throws Exception {
        String id = save(run + " 澄清");
        String supplier = companyUser("ask", "0");
        // The supplier posts the question with its own token, so the server records that
        // supplier's organisation and user name as operateOrgId and operateName.
        ok(postJson("/clarifyQuestions/v1/saveOrUpdate", Map.of("projectApprovalId", id, "projectApprovalType", 1, "describe", "交货期能否延长？",
                "accessoryList", List.of(upload("问题.txt", supplier))), supplier));
        JsonNode question = rows("/clarifyQuestions/v1/page", adminToken(), "PROJECT_APPROVAL_ID_", id).get(0);
        assertEquals(orgId("ask"), question.get("operateOrgId").asText());
        assertEquals("ask用户", question.get("operateName").asText());
        assertEquals(1, question.get("accessoryList").size());
        String questionId = question.get("id").asText();

        // The answer links to the question through questionsId and is posted with the admin token,
        // which is why its operateOrgName is the administrator's organisation name.
        ok(postJson("/clarifyAnswer/v1/saveOrUpdate", Map.of("questionsId", questionId, "projectApprovalId", id, "projectApprovalType", 1,
                "describe", "可延长一周", "accessoryList", List.of(upload("回答.txt", adminToken())))));
        // pageAndAnswer, read as the supplier, nests each question's answers under answerList
        // together with their attachments.
        JsonNode answered = rows("/clarifyQuestions/v1/pageAndAnswer", supplier, "PROJECT_APPROVAL_ID_", id).get(0);
        assertEquals("可延长一周", answered.at("/answerList/0/describe").asText());
        assertEquals("平台运营公司", answered.at("/answerList/0/operateOrgName").asText());
        assertEquals(1, answered.at("/answerList/0/accessoryList").size());
        JsonNode answers = rows("/clarifyAnswer/v1/page", adminToken(), "QUESTIONS_ID_", questionId);
        assertEquals(1, answers.size());
        assertEquals(1, answers.at("/0/accessoryList").size());
    }
}
