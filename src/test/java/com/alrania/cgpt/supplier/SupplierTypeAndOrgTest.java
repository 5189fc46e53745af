/*
 * Exercises supplier categories and the supplier library through their HTTP endpoints. Categories
 * are saved by a helper that then finds the new row's ID by paging on the category code, so each
 * test builds codes from unique() to keep runs apart. One test covers evaluation items, sequence
 * numbers, the duplicate-code message and soft deletion. The other links a supplier to categories
 * and a qualification label, saves it again, and checks the links by query, by SQL and through the
 * link endpoint.
 */
package com.alrania.cgpt.supplier;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 供应商分类（评级标准、排序号、编码唯一、逻辑删除）与供应商库（分类、资质库的关联）
 */
class SupplierTypeAndOrgTest extends SupplierTestSupport {

    /**
     * extra is spliced raw into the JSON body, so it must be empty or start with a comma, as in
     * ,"sn":5. The ID is taken from the first row of a page filtered on the code, so the code must
     * match one category.
     */
    private String saveType(String code, String extra) throws Exception {
        JsonNode saved = call(json(post("/bizSupplierType/v1/saveOrUpdateEntity"), "{\"categoryCode\":\"" + code + "\",\"categoryName\":\"分类" + code + "\"" + extra + "}"));
        assertTrue(saved.get("state").asBoolean(), saved.toString());
        return page("/bizSupplierType/v1/page", "CATEGORY_CODE_", code).at("/value/rows/0/id").asText();
    }

    @Test
    void typeWithEvaluationsIsListedNumberedAndSoftDeleted() throws Exception {
        String code = "T" + unique();
        // This is read before saving, so the new category's sequence number is expected to be at
        // least this value.
        int next = call(get("/bizSupplierType/v1/getNextSequence")).get("value").asInt();
        String id = saveType(code, ",\"bizSupplierTypeEvaluationLists\":[{\"evaluationItem\":\"质量\"},{\"evaluationItem\":\"交期\"}]");
        assertTrue(page("/bizSupplierType/v1/page", "CATEGORY_CODE_", code).at("/value/rows/0/sn").asInt() >= next);
        JsonNode one = call(post("/bizSupplierType/v1/selectOne").param("id", id)).get("value");
        // Evaluation items keep their list order and are numbered from 1, so the second item, 交期,
        // carries sn 2.
        assertEquals("交期", one.at("/bizSupplierTypeEvaluationLists/1/evaluationItem").asText());
        assertEquals(2, one.at("/bizSupplierTypeEvaluationLists/1/sn").asInt());

        // Saving the same code again with no ID is refused with a message that names the code.
        assertEquals("【" + code + "】供应商分类编码已存在，请重新输入",
                call(json(post("/bizSupplierType/v1/saveOrUpdateEntity"), "{\"categoryCode\":\"" + code + "\"}")).get("message").asText());

        // 排序号很大的分类删除后不再算入下一个排序号
        String big = saveType("X" + code, ",\"sn\":900000000");
        // Both IDs go as repeated ids parameters in one remove call.
        call(post("/bizSupplierType/v1/remove").param("ids", id, big));
        assertEquals(0, page("/bizSupplierType/v1/page", "CATEGORY_CODE_", code).at("/value/total").asInt());
        // Once the category with sequence number 900000000 is removed, the next sequence number is
        // expected to fall back below it. Removed rows no longer count.
        assertTrue(call(get("/bizSupplierType/v1/getNextSequence")).get("value").asInt() < 900000000);
        // Removing a category also leaves no evaluation rows for it in the table.
        assertEquals(0, jdbc.queryForObject("select count(*) from biz_supplier_type_evaluation where SUPPLIER_TYPE_ID_ = ?", Integer.class, id));
    }

    @Test
    void supplierOrgKeepsItsTypesAndLabelsWhenSavedAgain() throws Exception {
        String code = "O" + unique();
        String t1 = saveType("A" + code, "");
        String t2 = saveType("B" + code, "");
        // The label is inserted directly with SQL as not deleted, with ID L plus the code, so the
        // second save can link it by that ID.
        jdbc.update("insert into biz_qualification_label (ID_, QUALIFICATION_NAME_, IS_DELE_) values (?, ?, '0')", "L" + code, "资质" + code);
        String body = "{\"supplierCode\":\"" + code + "\",\"supplierName\":\"供应商" + code + "\",\"supplierTypeList\":[{\"id\":\"" + t1 + "\"}]}";
        assertTrue(call(json(post("/bizSupplierOrg/v1/saveSupplierOrg"), body)).get("state").asBoolean());
        String id = page("/bizSupplierOrg/v1/page", "SUPPLIER_CODE_", code).at("/value/rows/0/id").asText();

        // Saving again with the ID passes both categories and the label. The supplier must end
        // with exactly two categories, so t1 is not linked twice.
        call(json(post("/bizSupplierOrg/v1/saveSupplierOrg"), "{\"id\":\"" + id + "\",\"supplierCode\":\"" + code + "\",\"supplierTypeList\":[{\"id\":\""
                + t1 + "\"},{\"id\":\"" + t2 + "\"}],\"qualificationLabelList\":[{\"id\":\"L" + code + "\"}]}"));
        JsonNode one = call(post("/bizSupplierOrg/v1/selectOne").param("supplierId", id)).get("value");
        assertEquals(2, one.get("supplierTypeList").size());
        assertEquals("资质" + code, one.at("/qualificationLabelList/0/qualificationName").asText());
        // The link row for the second category is found with SQL. Fetching it by path checks that
        // it points back at the supplier.
        String linkId = jdbc.queryForObject("select ID_ from biz_supplier_org_supplier_type where SUPPLIER_ORG_ID_ = ? and SUPPLIER_TYPE_ID_ = ?", String.class, id, t2);
        assertEquals(id, call(get("/bizSupplierOrgSupplierType/v1/" + linkId)).get("supplierOrgId").asText());

        // After removal, paging by the supplier code reports zero rows.
        call(post("/bizSupplierOrg/v1/remove").param("ids", id));
        assertEquals(0, page("/bizSupplierOrg/v1/page", "SUPPLIER_CODE_", code).at("/value/total").asInt());
    }
}
