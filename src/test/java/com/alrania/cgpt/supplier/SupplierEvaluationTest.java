/*
 * Tests the evaluation items of a supplier type, each with an item name, a dimension and a maximum
 * score, and the supplier evaluations scored against them. A scored save checks that each detail
 * points at an item of the type and dimension and that its score lies within the item's maximum.
 * It sums the scores into a total, sets a level on both the evaluation and the admitted-supplier
 * row, and replaces the details on rescoring. A plain create, saveList and PUT store what they are
 * given without scoring. The helpers build a type with items, read item ids through JDBC and post
 * scored evaluations.
 */
package com.alrania.cgpt.supplier;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

/**
 * 供应商分类评级标准，与按评级标准评分的供应商评价（总分、级别、评分人、明细、准入供应商级别）
 */
class SupplierEvaluationTest extends SupplierTestSupport {

    private static final String EVA = "/supplier/bizSupplierEvaluation/v1/";
    private static final String TYPE_EVA = "/supplier/bizSupplierTypeEvaluation/v1/";

    /**
     * 建一个分类，评分方1的标准：质量60分、交期40分；评分方2：服务100分；答分类ID
     */
    private String typeWithItems(String code) throws Exception {
        // Items are saved nested in the type. Dimension 1 items allow 60 plus 40, and the only
        // dimension 2 item allows 100.
        call(json(post("/bizSupplierType/v1/saveOrUpdateEntity"), "{\"categoryCode\":\"" + code + "\",\"categoryName\":\"分类" + code + "\",\"bizSupplierTypeEvaluationLists\":["
                + "{\"evaluationDimension\":1,\"evaluationItem\":\"质量\",\"evaluationStandard\":\"合格率\",\"evaluationScore\":60},"
                + "{\"evaluationDimension\":1,\"evaluationItem\":\"交期\",\"evaluationScore\":40},"
                + "{\"evaluationDimension\":2,\"evaluationItem\":\"服务\",\"evaluationScore\":100}]}"));
        return page("/bizSupplierType/v1/page", "CATEGORY_CODE_", code).at("/value/rows/0/id").asText();
    }

    /**
     * Reads the item id straight from the table by type and item name; queryForObject needs
     * exactly one match, so item names must be unique within a type.
     */
    private String item(String typeId, String name) {
        return jdbc.queryForObject("select ID_ from biz_supplier_type_evaluation where SUPPLIER_TYPE_ID_ = ? and EVALUATION_ITEM_ = ?", String.class, typeId, name);
    }

    /**
     * Always uses dimension 1; details is a raw comma-separated JSON fragment and may be empty.
     */
    private JsonNode evaluate(String admittedId, String typeId, String details) throws Exception {
        return call(json(post(EVA + "saveOrUpdateEntity"), "{\"admittedSupplierId\":\"" + admittedId + "\",\"supplierTypeId\":\"" + typeId
                + "\",\"evaluationDimension\":1,\"detailList\":[" + details + "]}"));
    }

    @Test
    void typeEvaluationItemsAreKeptQueriedAndDeleted() throws Exception {
        String typeId = typeWithItems("TE" + unique());
        // Sorted by SN_, the items come back in the order they were given at creation, with 交期
        // second.
        JsonNode rows = call(json(post(TYPE_EVA + "query"), "{\"querys\":[{\"property\":\"SUPPLIER_TYPE_ID_\",\"value\":\"" + typeId
                + "\"}],\"sorter\":[{\"property\":\"SN_\"}]}")).get("rows");
        assertEquals(3, rows.size());
        assertEquals("交期", rows.at("/1/evaluationItem").asText());

        // A fourth item added on its own, in dimension 2, with sn 4.
        String body = "{\"supplierTypeId\":\"" + typeId + "\",\"evaluationDimension\":2,\"evaluationItem\":\"价格\",\"evaluationScore\":20,\"sn\":4}";
        assertTrue(call(json(post(TYPE_EVA + "saveOrUpdateEntity"), body)).get("state").asBoolean());
        String price = item(typeId, "价格");
        assertEquals(20, call(get(TYPE_EVA + price)).get("evaluationScore").asInt());
        // The update by id changes the score from 20 to 30.
        call(json(post(TYPE_EVA + "saveOrUpdateEntity"), "{\"id\":\"" + price + "\",\"evaluationScore\":30}"));
        assertEquals(30, call(get(TYPE_EVA + price)).get("evaluationScore").asInt());

        assertTrue(call(delete(TYPE_EVA + price)).get("state").asBoolean());
        // The batch delete sends the ids as repeated ids params on the base path.
        assertTrue(call(delete(TYPE_EVA).param("ids", item(typeId, "质量"), item(typeId, "交期"))).get("state").asBoolean());
        // Three of the four items are deleted, leaving only 服务.
        assertEquals(1, jdbc.queryForObject("select count(*) from biz_supplier_type_evaluation where SUPPLIER_TYPE_ID_ = ?", Integer.class, typeId));
    }

    @Test
    void evaluationIsScoredAgainstTheTypeItemsAndGradesTheSupplier() throws Exception {
        String code = "EV" + unique();
        String typeId = typeWithItems(code);
        String admitted = "SE" + code;
        // The admitted-supplier row is inserted directly, so the evaluation has a target that
        // exists.
        jdbc.update("insert into biz_supplier_enterprise (ID_, SUPPLIER_ID_, SUPPLIER_CODE_, SUPPLIER_NAME_, IS_DELE_) values (?, 'S1', ?, '供应商一', '0')", admitted, code);

        JsonNode saved = evaluate(admitted, typeId, "{\"supplierTypeEvaluationId\":\"" + item(typeId, "质量") + "\",\"score\":50},"
                + "{\"supplierTypeEvaluationId\":\"" + item(typeId, "交期") + "\",\"score\":35,\"remarks\":\"偶有延误\"}");
        assertTrue(saved.get("state").asBoolean(), saved.toString());
        JsonNode row = page(EVA + "pageAll", "ADMITTED_SUPPLIER_ID_", admitted).at("/value/rows/0");
        // The total is 50 + 35 = 85, which gives level "2".
        assertEquals(85, row.get("score").asInt());
        assertEquals("2", row.get("level").asText());
        assertEquals("分类" + code, row.get("categoryName").asText());
        assertEquals(code, row.get("supplierCode").asText());
        // The scorer's account and org come from the caller: "admin" and "1" here.
        assertEquals("admin", row.get("scoreUserAccount").asText());
        assertEquals("1", row.get("scoreOrgId").asText());
        // The same level is written onto the admitted supplier's row.
        assertEquals("2", jdbc.queryForObject("select LEVEL_ from biz_supplier_enterprise where ID_ = ?", String.class, admitted));

        String id = row.get("id").asText();
        JsonNode detail = call(get(EVA + "getById/" + id)).get("detailList");
        assertEquals(2, detail.size());
        // Detail 0 copies the 质量 item's standard 合格率 and its maximum of 60.
        assertEquals("合格率", detail.at("/0/evaluationStandard").asText());
        assertEquals(60, detail.at("/0/evaluationScore").asInt());
        // Row 1 of the detail page is the 交期 score, with its remark.
        assertEquals("偶有延误", page("/supplier/evaluationDetail/v1/pageAll", "SUPPLIER_EVALUATION_ID_", id).at("/value/rows/1/remarks").asText());

        // 重评：明细整体替换，未评的项目计0分
        call(json(post(EVA + "saveOrUpdateEntity"), "{\"id\":\"" + id + "\",\"admittedSupplierId\":\"" + admitted + "\",\"supplierTypeId\":\"" + typeId
                + "\",\"evaluationDimension\":1,\"detailList\":[{\"supplierTypeEvaluationId\":\"" + item(typeId, "质量") + "\",\"score\":55}]}"));
        JsonNode again = call(get(EVA + "getById/" + id));
        assertEquals(55, again.get("score").asInt());
        // With 55 points the level is "4", so the totals 85 and 55 fall into different levels.
        assertEquals("4", again.get("level").asText());
        assertEquals(1, again.get("detailList").size());

        call(post(EVA + "remove").param("id", id));
        assertEquals(0, page(EVA + "pageAll", "ADMITTED_SUPPLIER_ID_", admitted).at("/value/total").asInt());
    }

    @Test
    void scoresOutsideTheTypeItemsAreRefused() throws Exception {
        String code = "ER" + unique();
        String typeId = typeWithItems(code);
        String admitted = "SE" + code;
        // A bare admitted row with only an id, enough for the existence check.
        jdbc.update("insert into biz_supplier_enterprise (ID_, IS_DELE_) values (?, '0')", admitted);
        // 61 is above the 质量 item's maximum of 60, so it is refused; the message gives the range 0
        // to the maximum.
        assertEquals("评分项目【质量】的评分应在0到60之间",
                evaluate(admitted, typeId, "{\"supplierTypeEvaluationId\":\"" + item(typeId, "质量") + "\",\"score\":61}").get("message").asText());
        // 服务 belongs to this type but to dimension 2, while evaluate uses dimension 1, so it is
        // refused as outside the type's standard.
        assertEquals("评分项目不属于供应商分类【分类" + code + "】的评级标准",
                evaluate(admitted, typeId, "{\"supplierTypeEvaluationId\":\"" + item(typeId, "服务") + "\",\"score\":1}").get("message").asText());
        // An unknown admitted id is refused even with no details.
        assertEquals("准入供应商不存在", evaluate("none" + code, typeId, "").get("message").asText());
        // None of the refused attempts saved a row.
        assertEquals(0, page(EVA + "pageAll", "ADMITTED_SUPPLIER_ID_", admitted).at("/value/total").asInt());

        // 直接新增、批量新增与更新不经评分
        call(json(post(EVA), "{\"admittedSupplierId\":\"" + admitted + "\",\"score\":70}"));
        call(json(post(EVA + "saveList"), "[{\"admittedSupplierId\":\"" + admitted + "\"},{\"admittedSupplierId\":\"" + admitted + "\"}]"));
        JsonNode rows = page(EVA + "pageAll", "ADMITTED_SUPPLIER_ID_", admitted).at("/value/rows");
        // One row from the direct post plus two from saveList makes three.
        assertEquals(3, rows.size());
        String id = rows.at("/0/id").asText();
        // A PUT by id sets the remarks, which getById then reads back.
        assertTrue(call(json(put(EVA), "{\"id\":\"" + id + "\",\"remarks\":\"复核\"}")).get("state").asBoolean());
        assertEquals("复核", call(get(EVA + "getById/" + id)).get("remarks").asText());
    }
}
