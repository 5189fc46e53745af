/*
 * Tests admission configs, which list the qualification categories a company requires. Categories
 * are inserted straight into the database, and configs are saved through the API as a company user
 * or as the default caller. The tests read the configs back through the config page, its detail
 * view and the linked qualification rows. Saving refuses a category repeated within one list, and
 * removing a config is refused while a live supplier enterprise row points to it. A removed config
 * hides its qualification rows and frees the category for removal.
 */
package com.alrania.cgpt.supplier;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 准入配置：编码、按当前公司列出、资质要求（带资质类型信息）、重复资质类型、使用中不能删除、逻辑删除
 */
class AdmissionConfigTest extends SupplierTestSupport {

    /**
     * Inserts a live category with id "QC" + code, name "资质" + code and file count 1, and returns
     * that id; the tests build their expected names from the same pattern.
     */
    private String category(String code, int fileSize) {
        jdbc.update("insert into biz_qualification_category (ID_, CODE_, NAME_, FILE_SIZE_, FILE_NUM_, IS_DELE_) values (?, ?, ?, ?, 1, '0')",
                "QC" + code, code, "资质" + code, fileSize);
        return "QC" + code;
    }

    @Test
    void configWithQualificationsIsListedForItsCompany() throws Exception {
        String code = "C" + unique();
        String orgId = pushEnterprise(code, null);
        String token = userToken(code);
        String c1 = category("A" + code, 5);
        String c2 = category("B" + code, 10);
        // Saved with the company user's token and no enterpriseId, so the config is attached to
        // that user's company; the second requirement sets necessaryStatus 0, and the first leaves
        // it unset.
        JsonNode saved = call(json(post("/admissionConfig/v1/saveOrUpdateEntity"), "{\"qualificationList\":[{\"qualificationCategoryId\":\"" + c1
                + "\",\"describe\":\"三证合一\"},{\"qualificationCategoryId\":\"" + c2 + "\",\"necessaryStatus\":0}]}"), token);
        assertTrue(saved.get("state").asBoolean(), saved.toString());

        // Listing with the company token returns only that company's config, so exactly one row is
        // expected.
        JsonNode rows = call(json(post("/admissionConfig/v1/queryByPage"), "{}"), token).get("rows");
        assertEquals(1, rows.size());
        String id = rows.at("/0/id").asText();
        assertEquals(orgId, rows.at("/0/enterpriseId").asText());
        assertTrue(rows.at("/0/code").asText().startsWith("CGPT_ZRPZ"));
        // Queried through the page helper by the same id, the config is not found, showing that
        // the listing depends on the caller.
        assertEquals(0, page("/admissionConfig/v1/queryByPage", "ID_", id).get("total").asInt());

        JsonNode quas = call(post("/admissionConfig/v1/getDetailById").param("id", id)).at("/value/qualificationList");
        assertEquals(2, quas.size());
        assertEquals("资质A" + code, quas.at("/0/name").asText());
        // fileSize comes back as a string, taken from the category row's FILE_SIZE_ of 5.
        assertEquals("5", quas.at("/0/fileSize").asText());
        // The first requirement sent no necessaryStatus and is stored as 1.
        assertEquals(1, quas.at("/0/necessaryStatus").asInt());
        assertEquals(0, quas.at("/1/necessaryStatus").asInt());
        assertEquals(2, page("/admissionConfig/v1/queryQuaCategory", "ID_", id).at("/rows/0/qualificationList").size());
        // Each linked qualification row repeats the config's enterpriseId.
        JsonNode linked = page("/admissionConfigQualification/v1/queryByPage", "ADMISSION_CONFIG_ID_", id);
        assertEquals(2, linked.get("total").asInt());
        assertEquals(orgId, linked.at("/rows/0/enterpriseId").asText());

        // 批量保存：资质要求整体替换
        call(json(post("/admissionConfig/v1/saveOrUpdateList"), "[{\"id\":\"" + id + "\",\"qualificationList\":[{\"qualificationCategoryId\":\"" + c2 + "\"}]}]"), token);
        quas = call(post("/admissionConfig/v1/getDetailById").param("id", id)).at("/value/qualificationList");
        assertEquals(1, quas.size());
        assertEquals("B" + code, quas.at("/0/code").asText());
    }

    @Test
    void duplicateCategoryAndConfigInUseAreRefused() throws Exception {
        String code = "D" + unique();
        String c1 = category(code, 1);
        // Both entries use c1 with the name 营业执照, so the refusal message quotes that name; nothing
        // is saved, as the zero total below shows.
        assertEquals("资质类型【营业执照】重复，请勿重复添加", call(json(post("/admissionConfig/v1/saveOrUpdateEntity"),
                "{\"enterpriseId\":\"" + code + "\",\"qualificationList\":[{\"qualificationCategoryId\":\"" + c1 + "\",\"name\":\"营业执照\"},{\"qualificationCategoryId\":\"" + c1 + "\",\"name\":\"营业执照\"}]}")).get("message").asText());
        assertEquals(0, page("/admissionConfig/v1/queryQuaCategory", "ENTERPRISE_ID_", code).get("total").asInt());

        call(json(post("/admissionConfig/v1/saveOrUpdateEntity"), "{\"enterpriseId\":\"" + code + "\",\"qualificationList\":[{\"qualificationCategoryId\":\"" + c1 + "\"}]}"));
        JsonNode config = page("/admissionConfig/v1/queryQuaCategory", "ENTERPRISE_ID_", code).at("/rows/0");
        String id = config.get("id").asText();
        // A live supplier enterprise row that points at the config is inserted directly, and it
        // blocks removal.
        jdbc.update("insert into biz_supplier_enterprise (ID_, ADMISSION_CONFIG_ID_, IS_DELE_) values (?, ?, '0')", "SE" + code, id);
        assertEquals("准入配置【" + config.get("code").asText() + "】已被准入供应商使用，无法删除",
                call(post("/admissionConfig/v1/removeByIds").param("ids", id)).get("message").asText());

        // Marking that row deleted lifts the block, so logically deleted references are not
        // counted.
        jdbc.update("update biz_supplier_enterprise set IS_DELE_ = '1' where ID_ = ?", "SE" + code);
        assertTrue(call(post("/admissionConfig/v1/removeByIds").param("ids", id)).get("state").asBoolean());
        assertEquals(0, page("/admissionConfig/v1/queryQuaCategory", "ENTERPRISE_ID_", code).get("total").asInt());
        assertEquals(0, page("/admissionConfigQualification/v1/queryByPage", "ADMISSION_CONFIG_ID_", id).get("total").asInt());
        // 配置删除后其资质类型不再被占用
        assertTrue(call(post("/bizQualificationCategory/v1/remove").param("ids", c1)).get("state").asBoolean());
    }
}
