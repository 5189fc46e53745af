/*
 * Covers expert types and the expert database over HTTP. Types and experts get generated codes,
 * duplicate type names and id cards are refused, experts carry four linked lists, and removal is
 * logical and guarded while a type is in use. Tests post a save, then locate the new row with
 * find, which pages on one column with an EQUAL filter and takes the first row. Type names and id
 * cards include the run suffix, so duplicates come only from the test's own second save. The last
 * test posts straight to the four link-table endpoints with ids that name no saved rows.
 */
package com.alrania.cgpt.expert;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

/**
 * 专家分类与专家库：保存（编号流水号、重复校验）、明细集合、详情、删除（分类下有专家不能删、逻辑删除），及中间表的通用接口
 */
class ExpertTest extends CgptTestBase {

    @Test
    void expertTypeIsSavedWithSerialCodeAndDuplicateNameIsRefused() throws Exception {
        assertTrue(call(json(post("/bizExpertType/v1/save"), "{\"name\":\"技术" + run + "\"}")).get("state").asBoolean());
        JsonNode type = find("/bizExpertType/v1/page", "NAME_", "技术" + run);
        // Types get a generated code with the CGPT_ZJFL prefix.
        assertTrue(type.get("code").asText().startsWith("CGPT_ZJFL"));
        assertEquals("技术" + run, call(post("/bizExpertType/v1/selectOne").param("id", type.get("id").asText())).get("value").get("name").asText());

        // A second save with the same name is refused, and the message quotes the name.
        JsonNode dup = call(json(post("/bizExpertType/v1/save"), "{\"name\":\"技术" + run + "\"}"));
        assertFalse(dup.get("state").asBoolean());
        assertEquals("专家分类名称【技术" + run + "】已存在，请重新输入", dup.get("message").asText());
    }

    @Test
    void expertIsSavedWithItsListsAndNewQualification() throws Exception {
        String typeId = newType();
        String idCard = "ID" + run;
        // The save carries two eva types, one expert type, org "1", and a qualification given only
        // by name.
        assertTrue(call(json(post("/bizExpertDatabase/v1/save"), "{\"fullname\":\"张三\",\"idCard\":\"" + idCard + "\","
                + "\"evaTypeList\":[{\"expertEvaType\":1},{\"expertEvaType\":2}],\"expertTypeList\":[{\"expertTypeId\":\"" + typeId + "\"}],"
                + "\"orgList\":[{\"orgId\":\"1\"}],\"qualificationLabelList\":[{\"qualificationName\":\"高工证" + run + "\"}]}")).get("state").asBoolean());
        String id = find("/bizExpertDatabase/v1/page", "ID_CARD_", idCard).get("id").asText();

        JsonNode expert = call(post("/bizExpertDatabase/v1/selectOne").param("id", id)).get("value");
        // Experts get a generated number with the CGPT_ZJBH prefix.
        assertTrue(expert.get("userNumber").asText().startsWith("CGPT_ZJBH"));
        assertEquals(2, expert.get("evaTypeList").size());
        assertEquals(typeId, expert.get("expertTypeList").get(0).get("expertTypeId").asText());
        assertEquals("1", expert.get("orgList").get(0).get("orgId").asText());
        JsonNode qualification = expert.get("qualificationLabelList").get(0);
        assertEquals("高工证" + run, qualification.get("qualificationName").asText());
        // The named qualification becomes a label row linked back to the expert by
        // qualificationMemberId, with qualificationForm 2.
        assertEquals(2, qualification.get("qualificationForm").asInt());
        assertEquals(id, qualification.get("qualificationMemberId").asText());

        // 修改时传入的集合替换原集合，未传的集合不变
        call(json(post("/bizExpertDatabase/v1/save"), "{\"id\":\"" + id + "\",\"fullname\":\"张三\",\"idCard\":\"" + idCard + "\",\"evaTypeList\":[{\"expertEvaType\":2}]}"));
        expert = call(post("/bizExpertDatabase/v1/selectOne").param("id", id)).get("value");
        // evaTypeList shrinks from two entries to the single type 2 that was sent.
        assertEquals(1, expert.get("evaTypeList").size());
        assertEquals(2, expert.get("evaTypeList").get(0).get("expertEvaType").asInt());
        assertEquals(1, expert.get("qualificationLabelList").size());
    }

    @Test
    void duplicateIdCardAndTypeInUseAreRefusedUntilExpertIsRemoved() throws Exception {
        String typeId = newType();
        String idCard = "DUP" + run;
        call(json(post("/bizExpertDatabase/v1/save"), "{\"fullname\":\"李四\",\"idCard\":\"" + idCard + "\",\"expertTypeList\":[{\"expertTypeId\":\"" + typeId + "\"}]}"));
        // A different name with the same id card is still refused.
        JsonNode dup = call(json(post("/bizExpertDatabase/v1/save"), "{\"fullname\":\"王五\",\"idCard\":\"" + idCard + "\"}"));
        assertFalse(dup.get("state").asBoolean());
        assertEquals("身份证号【" + idCard + "】的专家已存在", dup.get("message").asText());

        // The type cannot be removed while the first expert still lists it; the message names the
        // type.
        assertEquals("专家分类【类" + run + "】下存在专家，无法删除", call(post("/bizExpertType/v1/remove").param("ids", typeId)).get("message").asText());

        String id = find("/bizExpertDatabase/v1/page", "ID_CARD_", idCard).get("id").asText();
        assertTrue(call(post("/bizExpertDatabase/v1/remove").param("ids", id)).get("state").asBoolean());
        assertEquals(0, call(json(post("/bizExpertDatabase/v1/page"), filter("ID_CARD_", idCard))).get("value").get("total").asInt());
        // Once the expert is logically removed, page no longer finds it and the type can be
        // removed.
        assertTrue(call(post("/bizExpertType/v1/remove").param("ids", typeId)).get("state").asBoolean());
        assertEquals(0, call(json(post("/bizExpertType/v1/page"), filter("ID_", typeId))).get("value").get("total").asInt());
        // 删除的专家不再占用身份证号
        assertTrue(call(json(post("/bizExpertDatabase/v1/save"), "{\"fullname\":\"王五\",\"idCard\":\"" + idCard + "\"}")).get("state").asBoolean());
    }

    @Test
    void linkTablesAnswerTheGenericEndpoints() throws Exception {
        String expertId = "E" + run;
        // Each row holds a link endpoint, the linked field, a value to create with and a value to
        // update to.
        String[][] links = {
                {"/expertDatabaseEvaType/v1/", "expertEvaType", "1", "2"},
                {"/bizExpertDatabaseExpertType/v1/", "expertTypeId", "t1", "t2"},
                {"/bizExpertDatabaseOrg/v1/", "orgId", "o1", "o2"},
                {"/bizExpertDatabaseQualificationLabel/v1/", "qualificationLabelId", "q1", "q2"}};
        for (String[] link : links) {
            // POST returns the new id in value, GET returns the entity itself, and a PUT with only
            // id and the field changes that field.
            String id = call(json(post(link[0]), "{\"expertDatabaseId\":\"" + expertId + "\",\"" + link[1] + "\":\"" + link[2] + "\"}")).get("value").asText();
            assertEquals(expertId, call(get(link[0] + id)).get("expertDatabaseId").asText());
            assertTrue(call(json(put(link[0]), "{\"id\":\"" + id + "\",\"" + link[1] + "\":\"" + link[3] + "\"}")).get("state").asBoolean());
            assertEquals(link[3], call(get(link[0] + id)).get(link[1]).asText());
        }
    }

    private String newType() throws Exception {
        call(json(post("/bizExpertType/v1/save"), "{\"name\":\"类" + run + "\"}"));
        return find("/bizExpertType/v1/page", "NAME_", "类" + run).get("id").asText();
    }

    /**
     * When nothing matches, get(0) returns null and the call fails with a NullPointerException.
     */
    private JsonNode find(String url, String column, String value) throws Exception {
        return call(json(post(url), filter(column, value))).get("value").get("rows").get(0);
    }

    private static String filter(String column, String value) {
        return "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + value + "\",\"operation\":\"EQUAL\",\"relation\":\"AND\"}]}";
    }
}
