/*
 * Tests the qualification category and qualification label endpoints with JSON bodies built by
 * string concatenation, appending the inherited run value to names and codes. Categories get a
 * server-generated code when none is given, and saving refuses a duplicate name or code with a
 * message naming the clash. Labels refer to a category through qualificationTypeCode, from which
 * the server fills in the type name, and changing a category's code or name is carried over to its
 * labels. Removing a category is refused while a live label or a live admission config row
 * references it. Removing a label sets IS_DELE_ to "1" and keeps the row.
 */
package com.alrania.cgpt.qualification;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 资质类型与资质库：保存（编码流水号、重复校验）、查询、附件、审批状态、删除（使用中不能删、逻辑删除）
 */
class QualificationTest extends CgptTestBase {

    @Test
    void categoryIsSavedWithSerialCodeAndDuplicatesAreRefused() throws Exception {
        // Saves a category with no code, so the code checked next is generated by the server; the
        // response state tells whether the save succeeded.
        assertTrue(call(json(post("/bizQualificationCategory/v1/saveCategory"), "{\"name\":\"营业执照" + run + "\",\"fileNum\":2}")).get("state").asBoolean());
        JsonNode category = findCategory("NAME_", "营业执照" + run);
        // Only the prefix is asserted; the remainder of the code is generated.
        assertTrue(category.get("code").asText().startsWith("CGPT_ZZLX"));
        // selectOne takes the id as a request parameter and wraps the entity in value, where
        // fileNum keeps the 2 given at save.
        assertEquals(2, call(post("/bizQualificationCategory/v1/selectOne").param("id", category.get("id").asText())).get("value").get("fileNum").asInt());

        // The same name sent without an id counts as a second category with that name and is
        // refused.
        JsonNode sameName = call(json(post("/bizQualificationCategory/v1/saveCategory"), "{\"name\":\"营业执照" + run + "\"}"));
        assertFalse(sameName.get("state").asBoolean());
        assertEquals("资质类型名称【营业执照" + run + "】已存在，请重新输入", sameName.get("message").asText());
        String code = category.get("code").asText();
        // A new name with an existing code fails on the code check instead, and the message quotes
        // the clashing code.
        assertEquals("资质类型编码【" + code + "】已存在，请重新输入",
                call(json(post("/bizQualificationCategory/v1/saveCategory"), "{\"code\":\"" + code + "\",\"name\":\"x" + run + "\"}")).get("message").asText());
    }

    @Test
    void labelGetsSerialCodeDraftStatusTypeNameAndAccessories() throws Exception {
        String typeCode = "LX" + run;
        // Creates the category first so the label below can refer to it by code; the result of
        // this save is not checked.
        call(json(post("/bizQualificationCategory/v1/saveCategory"), "{\"code\":\"" + typeCode + "\",\"name\":\"安许证" + run + "\"}"));
        // The label save response carries the new id in value, and the accessory list is stored
        // with the label.
        String id = saveLabel("{\"qualificationTypeCode\":\"" + typeCode + "\",\"qualificationName\":\"A公司安许证\",\"qualificationAcquisitionDate\":\"2024-01-02\","
                + "\"accessoryList\":[{\"fileName\":\"a.pdf\",\"originalName\":\"安许证.pdf\"}]}").get("value").asText();

        JsonNode label = call(post("/bizQualificationLabel/v1/getById").param("id", id)).get("value");
        assertTrue(label.get("qualificationCode").asText().startsWith("CGPT_ZZBM"));
        // A newly saved label starts at approvalStatus 1 and takes qualificationTypeName from the
        // category's name, which the request never sends.
        assertEquals(1, label.get("approvalStatus").asInt());
        assertEquals("安许证" + run, label.get("qualificationTypeName").asText());
        assertEquals("2024-01-02", label.get("qualificationAcquisitionDate").asText());
        assertEquals("安许证.pdf", label.get("accessoryList").get(0).get("originalName").asText());
        // Each accessory records the label id as its sourceId, linking the attachment back to its
        // label.
        assertEquals(id, label.get("accessoryList").get(0).get("sourceId").asText());

        // The total is exactly 1 because typeCode includes run, so only this test's label carries
        // that type code.
        JsonNode page = call(json(post("/bizQualificationLabel/v1/page"), filter("QUALIFICATION_TYPE_CODE_", typeCode)));
        assertEquals(1, page.get("value").get("total").asInt());

        // A second label that reuses an existing qualificationCode is refused even though it sends
        // no other field.
        JsonNode dup = saveLabel("{\"qualificationCode\":\"" + label.get("qualificationCode").asText() + "\"}");
        assertFalse(dup.get("state").asBoolean());
        assertEquals("资质编码【" + label.get("qualificationCode").asText() + "】已存在，请重新输入", dup.get("message").asText());
    }

    @Test
    void approvalStatusIsUpdatedAndUnknownIdIsReported() throws Exception {
        String id = saveLabel("{\"qualificationName\":\"审批" + run + "\"}").get("value").asText();
        // The status is passed as a request parameter and stored as given, so 3 is read back
        // unchanged.
        assertTrue(call(post("/bizQualificationLabel/v1/updateApprovalStatusById").param("id", id).param("status", "3")).get("state").asBoolean());
        assertEquals(3, call(post("/bizQualificationLabel/v1/getById").param("id", id)).get("value").get("approvalStatus").asInt());

        // An id that matches no label makes the call fail, with a message quoting the id.
        JsonNode unknown = call(post("/bizQualificationLabel/v1/updateApprovalStatusById").param("id", "no-" + run).param("status", "3"));
        assertFalse(unknown.get("state").asBoolean());
        assertEquals("资质【no-" + run + "】不存在或已删除", unknown.get("message").asText());
    }

    @Test
    void categoryInUseCannotBeRemovedAndRenameReachesItsLabels() throws Exception {
        String typeCode = "USE" + run;
        call(json(post("/bizQualificationCategory/v1/saveCategory"), "{\"code\":\"" + typeCode + "\",\"name\":\"旧名" + run + "\"}"));
        String categoryId = findCategory("CODE_", typeCode).get("id").asText();
        String labelId = saveLabel("{\"qualificationTypeCode\":\"" + typeCode + "\",\"qualificationName\":\"L\"}").get("value").asText();

        // The label saved above still uses this category, so removal is refused and the message
        // names the category by its current name.
        JsonNode refused = call(post("/bizQualificationCategory/v1/remove").param("ids", categoryId));
        assertFalse(refused.get("state").asBoolean());
        assertEquals("资质类型【旧名" + run + "】已被资质库使用，无法删除", refused.get("message").asText());

        String newCode = "NEW" + run;
        // Saving with the existing id updates the category in place; both the new code and the new
        // name reach the label.
        call(json(post("/bizQualificationCategory/v1/saveCategory"), "{\"id\":\"" + categoryId + "\",\"code\":\"" + newCode + "\",\"name\":\"新名" + run + "\"}"));
        JsonNode label = call(post("/bizQualificationLabel/v1/getById").param("id", labelId)).get("value");
        assertEquals(newCode, label.get("qualificationTypeCode").asText());
        assertEquals("新名" + run, label.get("qualificationTypeName").asText());

        // The label disappears from the page filtered by the new code, but its row stays in the
        // table with IS_DELE_ set to "1".
        assertTrue(call(post("/bizQualificationLabel/v1/remove").param("ids", labelId)).get("state").asBoolean());
        assertEquals(0, call(json(post("/bizQualificationLabel/v1/page"), filter("QUALIFICATION_TYPE_CODE_", newCode))).get("value").get("total").asInt());
        assertEquals("1", jdbc.queryForObject("select IS_DELE_ from biz_qualification_label where ID_ = ?", String.class, labelId));

        // 供应商准入配置仍要求该资质类型
        jdbc.update("insert into biz_admission_config_qualification (ID_, QUALIFICATION_CATEGORY_ID_, IS_DELE_) values (?, ?, '0')", "acq" + run, categoryId);
        assertEquals("资质类型【新名" + run + "】已被准入配置使用，无法删除",
                call(post("/bizQualificationCategory/v1/remove").param("ids", categoryId)).get("message").asText());
        // Marking that row deleted lifts the block, so logically deleted references are not
        // counted.
        jdbc.update("update biz_admission_config_qualification set IS_DELE_ = '1' where ID_ = ?", "acq" + run);

        assertTrue(call(post("/bizQualificationCategory/v1/remove").param("ids", categoryId)).get("state").asBoolean());
        // After removal the category no longer appears in the page filtered by its new code.
        assertEquals(0, call(json(post("/bizQualificationCategory/v1/page"), filter("CODE_", newCode))).get("value").get("total").asInt());
    }

    /**
     * Posts the raw JSON to the label save endpoint and returns the whole response, so callers can
     * read state, message or the new id in value.
     */
    private JsonNode saveLabel(String body) throws Exception {
        return call(json(post("/bizQualificationLabel/v1/saveOrUpdate"), body));
    }

    /**
     * Filters the category page on one column and returns the first matching row.
     */
    private JsonNode findCategory(String column, String value) throws Exception {
        return call(json(post("/bizQualificationCategory/v1/page"), filter(column, value))).get("value").get("rows").get(0);
    }

    /**
     * Builds an exact-match filter with one EQUAL condition joined by AND; the value is inserted
     * without escaping, so it must contain no quotes or backslashes.
     */
    private static String filter(String column, String value) {
        return "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + value + "\",\"operation\":\"EQUAL\",\"relation\":\"AND\"}]}";
    }
}
