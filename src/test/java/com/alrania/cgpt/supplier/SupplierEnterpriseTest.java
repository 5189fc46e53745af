/*
 * Drives the admitted-supplier endpoints under URL through registration, issuing, qualification
 * upload, review and audit records, temporary entry, update and delete. Calls without a token act
 * on the purchasing side, and calls with the supplier's userToken act on the supplier side. The
 * review status goes from 4 after saving, to 0 once issued by modifyReviewStatusById, to 1 after
 * the supplier's upload, and then to 3 on rejection or 2 on approval through updateReviewStatus.
 * The helpers wrap the repeated JSON posts, status changes, type creation and the per-code
 * listing.
 */
package com.alrania.cgpt.supplier;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

/**
 * 准入供应商：入库（校验统一信用代码与是否已存在）、下发、供应商上传资质、审核与审核记录、临时入库、更新与删除
 */
class SupplierEnterpriseTest extends SupplierTestSupport {

    private static final String URL = "/supplier/bizSupplierEnterprise/v1/";

    /**
     * Posts the body as JSON to URL plus path, with no token.
     */
    private JsonNode send(String path, Object body) throws Exception {
        return call(json(post(URL + path), body));
    }

    /**
     * The id and status go as request params; rejectionReason is added only when reason is
     * non-null, so null omits it, while an empty string sends an empty reason.
     */
    private JsonNode status(String path, String id, String status, String reason) throws Exception {
        MockHttpServletRequestBuilder request = post(URL + path).param("id", id).param("status", status);
        return call(reason == null ? request : request.param("rejectionReason", reason));
    }

    /**
     * Creates a supplier type, then reads its id back by filtering on CATEGORY_CODE_; row 0 is
     * taken, so the code must be unique.
     */
    private String typeId(String code) throws Exception {
        call(json(post("/bizSupplierType/v1/saveOrUpdateEntity"), "{\"categoryCode\":\"" + code + "\",\"categoryName\":\"分类" + code + "\"}"));
        return page("/bizSupplierType/v1/page", "CATEGORY_CODE_", code).at("/value/rows/0/id").asText();
    }

    /** 以供应商编码查当前企业（管理员组织）下的准入供应商 */
    private JsonNode mine(String supplierCode) throws Exception {
        // The filter column carries the a. alias that this query needs. The result is the rows
        // array, and it is empty when nothing matches.
        return page(URL + "queryByEnterprise", "a.SUPPLIER_CODE_", supplierCode).get("rows");
    }

    @Test
    void admittedSupplierIsIssuedUploadsQualificationsAndIsAudited() throws Exception {
        String code = "S" + unique();
        pushEnterprise(code, "91" + code);
        String supplierToken = userToken(code);
        String t1 = typeId("A" + code);
        String t2 = typeId("B" + code);
        String labelId = "L" + code;
        jdbc.update("insert into biz_qualification_label (ID_, QUALIFICATION_NAME_, IS_DELE_) values (?, ?, '0')", labelId, "资质" + code);

        // Registers by credit code with two types, one qualification label and one required
        // qualification of one file.
        JsonNode saved = send("saveOrUpdateEntity", "{\"companyOrgcode\":\"91" + code + "\",\"needProvideQualifications\":1,"
                + "\"supplierTypeIds\":[\"" + t1 + "\",\"" + t2 + "\"],\"qualificationLabelList\":[{\"id\":\"" + labelId + "\"}],"
                + "\"suppliersQualificationList\":[{\"qualificationCategoryName\":\"营业执照\",\"fileNum\":1}]}");
        assertTrue(saved.get("state").asBoolean(), saved.toString());
        JsonNode row = mine(code).get(0);
        String id = row.get("id").asText();
        assertEquals("91" + code, row.get("companyOrgcode").asText());
        // categoryName joins the names of both types with a comma, in the order given.
        assertEquals("分类A" + code + ",分类B" + code, row.get("categoryName").asText());
        assertEquals("1", row.get("enterpriseId").asText());
        // 4 is the status right after registration, before issuing.
        assertEquals(4, row.get("reviewStatus").asInt());

        JsonNode detail = call(get(URL + "getById/" + id));
        assertEquals(2, detail.get("supplierTypes").size());
        assertEquals("资质" + code, detail.at("/qualificationLabelList/0/qualificationName").asText());
        assertEquals(code, page("/bizSupplierOrgQualificationLabel/v1/queryByPage", "ADMITTED_SUPPLIER_ID_", id).at("/rows/0/supplierCode").asText());
        // queryQualification filters on the aliased admitted id and returns the label's own id.
        assertEquals(labelId, page("/bizSupplierOrgQualificationLabel/v1/queryQualification", "a.ADMITTED_SUPPLIER_ID_", id).at("/rows/0/id").asText());

        // 草稿未下发：供应商看不到，不能审核
        assertEquals(0, call(json(post(URL + "queryBySupplier"), "{}"), supplierToken).get("total").asInt());
        // Reviewing a draft is refused, and no audit record results.
        assertEquals("供应商尚未提交资质或已审核，不能审核", status("updateReviewStatus", id, "2", "").get("message").asText());
        // Status 0 issues the draft; the supplier can then list it with its qualification rows,
        // whose id the upload needs.
        status("modifyReviewStatusById", id, "0", null);
        JsonNode issued = call(json(post(URL + "queryBySupplier"), "{}"), supplierToken).at("/rows/0");
        assertEquals(id, issued.get("id").asText());
        String quaId = issued.at("/suppliersQualificationList/0/id").asText();

        // The upload points at the existing qualification row by id and sets its expiry date.
        String upload = "{\"id\":\"" + id + "\",\"suppliersQualificationList\":[{\"id\":\"" + quaId + "\",\"expiryDate\":\"2030-01-31\"}]}";
        assertTrue(call(json(post(URL + "uploadAccessory"), upload), supplierToken).get("state").asBoolean());
        // After the upload the status is 1, the only state the reviews below start from.
        assertEquals(1, mine(code).at("/0/reviewStatus").asInt());
        status("updateReviewStatus", id, "3", "执照模糊");
        assertEquals(3, mine(code).at("/0/reviewStatus").asInt());
        // The upload is accepted again from status 3 even without a qualification list, which lets
        // the approval below go through.
        call(json(post(URL + "uploadAccessory"), "{\"id\":\"" + id + "\"}"), supplierToken);
        status("updateReviewStatus", id, "2", "");
        assertEquals(2, mine(code).at("/0/reviewStatus").asInt());

        // Sorted by REVIEW_RESULT_ ascending, the rejection comes first. There is one record per
        // accepted updateReviewStatus call.
        JsonNode audits = call(json(post("/supplierEnterpriseAuditing/v1/page"), "{\"querys\":[{\"property\":\"ADMITTED_SUPPLIER_ID_\",\"value\":\""
                + id + "\"}],\"sorter\":[{\"property\":\"REVIEW_RESULT_\",\"direction\":\"ASC\"}]}")).at("/value/rows");
        assertEquals(2, audits.size());
        assertEquals("执照模糊", audits.at("/0/rejectionReason").asText());
        assertEquals(1, audits.at("/1/reviewResult").asInt());
        assertEquals("超级管理员", audits.at("/1/reviewerName").asText());
        // The expiry date sent in the first upload is kept on the qualification row.
        assertEquals("2030-01-31", page("/admittedSuppliersQualification/v1/page", "ADMITTED_SUPPLIER_ID_", id).at("/value/rows/0/expiryDate").asText());
    }

    @Test
    void registrationChecksCreditCodeAndDuplicatesButTemporaryEntryDoesNot() throws Exception {
        String good = "G" + unique();
        String bare = "N" + unique();
        String goodOrg = pushEnterprise(good, "91" + good);
        String bareOrg = pushEnterprise(bare, null);
        // Two suppliers, one org with a credit code and one without.
        String both = "{\"supplierList\":[{\"id\":\"" + goodOrg + "\",\"code\":\"" + good + "\",\"name\":\"企业" + good + "\"},"
                + "{\"id\":\"" + bareOrg + "\",\"code\":\"" + bare + "\",\"name\":\"企业" + bare + "\"}]}";

        // The mixed batch is refused and names the supplier that lacks a credit code; the valid
        // entry in the same batch is not saved either.
        assertEquals("供应商【企业" + bare + "】未登记统一信用代码，请先在主数据完善企业信息", send("saveOrUpdateEntity", both).get("message").asText());
        assertEquals(0, mine(good).size());
        // A credit code that matches no enterprise is refused.
        assertEquals("统一信用代码【X" + good + "】未找到对应企业，请先在主数据登记企业",
                send("saveOrUpdateEntity", "{\"companyOrgcode\":\"X" + good + "\"}").get("message").asText());

        assertTrue(send("saveOrUpdateEntity", "{\"companyOrgcode\":\"91" + good + "\"}").get("state").asBoolean());
        // The same enterprise registered again, now by org id in supplierList, is refused as a
        // duplicate.
        JsonNode again = send("saveOrUpdateEntity", "{\"supplierList\":[{\"id\":\"" + goodOrg + "\"}]}");
        assertFalse(again.get("state").asBoolean());
        assertEquals("供应商【企业" + good + "】已存在，请勿重复入库", again.get("message").asText());

        // Temporary entry accepts the batch refused above, with no credit-code or duplicate check.
        // The good code now has two rows, and the bare supplier's row has type 2.
        assertTrue(send("saveOrUpdateTempSupplier", both).get("state").asBoolean());
        assertEquals(2, mine(good).size());
        assertEquals(2, mine(bare).at("/0/type").asInt());
    }

    @Test
    void statusRulesUpdateAndSoftDelete() throws Exception {
        String code = "D" + unique();
        pushEnterprise(code, "91" + code);
        send("saveOrUpdateEntity", "{\"companyOrgcode\":\"91" + code + "\"}");
        String id = mine(code).at("/0/id").asText();

        // 9 is not a known review status, so it is refused.
        assertEquals("审核状态不正确", status("modifyReviewStatusById", id, "9", null).get("message").asText());
        // Uploading is refused while the entry is still a draft.
        assertEquals("当前审核状态不能上传资质", send("uploadAccessory", "{\"id\":\"" + id + "\"}").get("message").asText());
        // 无需资质：下发后可直接审核
        status("modifyReviewStatusById", id, "0", null);
        assertTrue(status("updateReviewStatus", id, "2", "").get("state").asBoolean());

        // A PUT on the base URL updates the entry by id; here it sets level "2".
        assertTrue(call(json(put(URL), "{\"id\":\"" + id + "\",\"level\":\"2\"}")).get("state").asBoolean());
        assertEquals("2", mine(code).at("/0/level").asText());
        // A PUT for an unknown id is refused with 更新供应商失败.
        assertEquals("更新供应商失败", call(json(put(URL), "{\"id\":\"no" + id + "\"}")).get("message").asText());

        // Deleting by path id keeps the row with IS_DELE_ "1". The row is hidden from the listing,
        // and the duplicate check no longer blocks registering the same credit code.
        assertTrue(call(delete(URL + id)).get("state").asBoolean());
        assertEquals(0, mine(code).size());
        assertEquals("1", jdbc.queryForObject("select IS_DELE_ from biz_supplier_enterprise where ID_ = ?", String.class, id));
        assertTrue(send("saveOrUpdateEntity", "{\"companyOrgcode\":\"91" + code + "\"}").get("state").asBoolean());
    }
}
