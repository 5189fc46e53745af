/*
 * Exercises the evaluation item tree and evaluation systems over HTTP. Items are saved under a
 * parent, given codes and shaped into a tree. Systems are saved with description rows and use
 * orgs, then read back, filtered by preparing org and by use org, joined with scores and removed.
 * saveItem and saveSystem post a body and then look the new row up again, by subject name through
 * the page endpoint or by description through jdbc, since the save responses are not read for ids.
 * Names and descriptions carry the run suffix so that queries match only this run's rows; filter
 * builds the querys JSON the page endpoints accept.
 */
package com.alrania.cgpt.evaluation;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 评标项目树与评标体系：保存（流水号、明细、使用单位）、详情、按编制单位/使用单位过滤、评分联查
 */
class EvaluationTest extends CgptTestBase {

    @Test
    void itemsAreSavedWithSerialCodeAndFormATree() throws Exception {
        // Parent id "0" makes a top-level item, which is why the parent is searched for among the
        // roots of selectTree below.
        String parentId = saveItem("0", "技术" + run);
        String childId = saveItem(parentId, "方案" + run);
        String code = call(post("/bizEvaluationItem/v1/selectOne").param("id", childId)).get("value").get("subjectCode").asText();
        // Items get a generated code with the CGPT_PBXM prefix.
        assertTrue(code.startsWith("CGPT_PBXM"));
        call(json(post("/bizEvaluationItem/v1/saveItem"), "{\"id\":\"" + childId + "\",\"subjectName\":\"方案" + run + "\"}"));
        // Re-saving with only id and name keeps the code, so the code is not regenerated on
        // update.
        assertEquals(code, call(post("/bizEvaluationItem/v1/selectOne").param("id", childId)).get("value").get("subjectCode").asText());

        // root stays null if the parent is missing from the tree, and the assertion below then
        // fails with a NullPointerException.
        JsonNode root = null;
        for (JsonNode node : call(post("/bizEvaluationItem/v1/selectTree")).get("value")) {
            if (node.get("id").asText().equals(parentId)) {
                root = node;
            }
        }
        assertEquals("方案" + run, root.get("children").get(0).get("subjectName").asText());

        assertTrue(call(post("/bizEvaluationItem/v1/remove").param("ids", childId)).get("state").asBoolean());
        // After removal the child no longer matches an ID_ filter on the page endpoint.
        assertEquals(0, call(json(post("/bizEvaluationItem/v1/page"), filter("ID_", childId))).get("value").get("total").asInt());
    }

    @Test
    void systemIsSavedWithDescriptionsAndUseOrgsAndReadBackInDetail() throws Exception {
        String parentId = saveItem("0", "商务" + run);
        String childId = saveItem(parentId, "报价" + run);
        String childCode = call(post("/bizEvaluationItem/v1/selectOne").param("id", childId)).get("value").get("subjectCode").asText();
        // The first description names a parent and a child code with score 30; the second gives
        // only a parent name, with score 10.
        String systemId = saveSystem("a", "\"evaType\":1,\"descriptionList\":[{\"evaluationItemPid\":\"" + parentId
                + "\",\"evaluationItemPname\":\"商务" + run + "\",\"evaluationItemCode\":\"" + childCode + "\",\"evaluationScore\":30},"
                + "{\"evaluationItemPname\":\"商务" + run + "\",\"evaluationScore\":10}],\"useOrgList\":[{\"orgId\":\"1\"}]", adminToken());

        JsonNode system = call(post("/bizEvaluationSystem/v1/selectOne").param("id", systemId)).get("value");
        // preparedOrgId comes from the saving user's org, here "1" for the admin token, and
        // preparedTime is stamped on save.
        assertEquals("1", system.get("preparedOrgId").asText());
        assertFalse(system.get("preparedTime").isNull());
        JsonNode first = system.get("descriptionList").get(0);
        assertEquals(1, first.get("sn").asInt());
        // Descriptions are numbered from sn 1. The child code resolves to the child's name as
        // scoringContent, and the parent name becomes scoringFactors.
        assertEquals("报价" + run, first.get("scoringContent").asText());
        assertEquals("商务" + run, first.get("scoringFactors").asText());
        assertEquals(2, system.get("descriptionList").size());
        assertEquals("平台运营公司", system.get("orgs").get(0).get("name").asText());

        // pageDetail returns each matching system with its descriptionList embedded, here both
        // rows.
        JsonNode detailPage = call(json(post("/bizEvaluationSystem/v1/pageDetail"), filter("DESCRIPTION_", run + "-a"))).get("value");
        assertEquals(1, detailPage.get("total").asInt());
        assertEquals(2, detailPage.get("rows").get(0).get("descriptionList").size());
        assertEquals(1, call(json(post("/bizEvaluationSystem/v1/pageAll"), filter("DESCRIPTION_", run + "-a"))).get("value").get("total").asInt());

        // After removal the system no longer appears in pageAll.
        assertTrue(call(post("/bizEvaluationSystem/v1/remove").param("ids", systemId)).get("state").asBoolean());
        assertEquals(0, call(json(post("/bizEvaluationSystem/v1/pageAll"), filter("DESCRIPTION_", run + "-a"))).get("value").get("total").asInt());
    }

    @Test
    void pagesFilterByPreparedOrgAndByUseOrg() throws Exception {
        String userToken = companyUser("eva", "0");
        String orgId = orgId("eva");

        // Three systems differ only in preparer and use orgs: both orgs, only org 1, or only the
        // user's org prepared by that user.
        String byAdminForBoth = saveSystem("both", "\"useOrgList\":[{\"orgId\":\"1\"},{\"orgId\":\"" + orgId + "\"}]", adminToken());
        String byAdminForAdmin = saveSystem("admin", "\"useOrgList\":[{\"orgId\":\"1\"}]", adminToken());
        String byUser = saveSystem("user", "\"useOrgList\":[{\"orgId\":\"" + orgId + "\"}]", userToken);

        // LIKE on the run suffix matches all three descriptions of this run.
        String mine = filter("DESCRIPTION_", run, "LIKE");
        assertEquals(3, call(json(post("/bizEvaluationSystem/v1/page"), mine)).get("value").get("total").asInt());
        // Calls without a token argument see all three systems; with the user token, page shows
        // only the one that user prepared.
        JsonNode prepared = call(json(post("/bizEvaluationSystem/v1/page"), mine), userToken).get("value");
        assertEquals(1, prepared.get("total").asInt());
        assertEquals(byUser, prepared.get("rows").get(0).get("id").asText());
        assertEquals(orgId, prepared.get("rows").get(0).get("preparedOrgId").asText());

        // pageByUseOrg matches the caller's org against use orgs. For the user this gives byUser
        // and byAdminForBoth, each row carrying that org as useOrgId.
        JsonNode usable = call(json(post("/bizEvaluationSystem/v1/pageByUseOrg"), mine), userToken).get("value");
        assertEquals(2, usable.get("total").asInt());
        for (JsonNode row : usable.get("rows")) {
            assertTrue(row.get("id").asText().equals(byUser) || row.get("id").asText().equals(byAdminForBoth));
            assertEquals(orgId, row.get("useOrgId").asText());
        }
        // For the default caller, the same query gives the two admin systems that list org 1, and
        // not byUser.
        JsonNode adminUsable = call(json(post("/bizEvaluationSystem/v1/pageByUseOrg"), mine)).get("value");
        assertEquals(2, adminUsable.get("total").asInt());
        assertFalse(adminUsable.toString().contains(byUser));
        assertTrue(adminUsable.toString().contains(byAdminForAdmin));
    }

    @Test
    void evaScoreJoinsTheScorersOwnScores() throws Exception {
        String systemId = saveSystem("score", "\"descriptionList\":[{\"evaluationScore\":20},{\"evaluationScore\":10}]", adminToken());
        // Scores attach to a description row, so the id of the sn 1 row is read straight from the
        // table.
        String descriptionId = jdbc.queryForObject("select ID_ from biz_evaluation_system_description where EVALUATION_SYSTEM_ID_ = ? and SN_ = 1", String.class, systemId);
        String notice = "N" + run;
        // Two scores for the same notice, quotation org Q1 and description are inserted: 18 by
        // operator "1" and 5 by operator "other".
        jdbc.update("insert into biz_bid_evaluation (ID_, NOTICE_ID_, QUOTATION_ORG_ID_, OPERATE_USER_ID_, EVALUATION_ID_, SCORE_, IS_DELE_) values (?, ?, 'Q1', '1', ?, 18, '0'), (?, ?, 'Q1', 'other', ?, 5, '0')",
                "be1" + run, notice, descriptionId, "be2" + run, notice, descriptionId);

        JsonNode result = call(json(post("/bizEvaluationSystemDescription/v1/getEvaScore"),
                "{\"evaluationSystemId\":\"" + systemId + "\",\"noticeId\":\"" + notice + "\",\"orgId\":\"Q1\"}")).get("value");
        JsonNode scored = result.get("descriptionList").get(0);
        // Only the 18 row by operator "1" is joined, not the 5 row, so the join also keys on the
        // operator.
        assertEquals(18, scored.get("score").asInt());
        assertEquals("be1" + run, scored.get("bidEvaId").asText());
        // The second description has no score row, so its score is null rather than 0.
        assertTrue(result.get("descriptionList").get(1).get("score").isNull());

        // An unknown system id fails with a message instead of an empty result.
        JsonNode unknown = call(json(post("/bizEvaluationSystemDescription/v1/getEvaScore"), "{\"evaluationSystemId\":\"no-" + run + "\"}"));
        assertFalse(unknown.get("state").asBoolean());
        assertEquals("评标体系不存在或已删除", unknown.get("message").asText());
    }

    @Test
    void useOrgAnswersTheGenericEndpoints() throws Exception {
        // The generic POST returns the new id in value, while the GET by id returns the entity
        // itself; isDele reads "0" on a new row.
        String id = call(json(post("/bizEvaluationSystemUseOrg/v1/"), "{\"evaluationSystemId\":\"S" + run + "\",\"orgId\":\"1\"}")).get("value").asText();
        JsonNode useOrg = call(get("/bizEvaluationSystemUseOrg/v1/" + id));
        assertEquals("S" + run, useOrg.get("evaluationSystemId").asText());
        assertEquals("0", useOrg.get("isDele").asText());
    }

    /**
     * Finds the saved item by exact subject name, so names must be unique within a run, or the
     * first row may belong to another item.
     */
    private String saveItem(String parentId, String name) throws Exception {
        call(json(post("/bizEvaluationItem/v1/saveItem"), "{\"parentId\":\"" + parentId + "\",\"subjectName\":\"" + name + "\"}"));
        return call(json(post("/bizEvaluationItem/v1/page"), filter("SUBJECT_NAME_", name))).get("value").get("rows").get(0).get("id").asText();
    }

    /**
     * 保存评标体系，评标说明为 随机后缀-标签
     */
    private String saveSystem(String tag, String fields, String token) throws Exception {
        // fields is spliced into the JSON unescaped after the description, so it must be valid
        // JSON members with no leading comma.
        String body = "{\"description\":\"" + run + "-" + tag + "\"," + fields + "}";
        assertTrue(call(json(post("/bizEvaluationSystem/v1/saveOrUpdate"), body), token).get("state").asBoolean());
        // Looked up by the exact description, which the tag keeps unique within a run;
        // queryForObject fails if none or several rows match.
        return jdbc.queryForObject("select ID_ from biz_evaluation_system where DESCRIPTION_ = ?", String.class, run + "-" + tag);
    }

    private static String filter(String column, String value) {
        return filter(column, value, "EQUAL");
    }

    /**
     * Builds a single AND condition; the value is inserted unescaped, so it must not contain
     * quotes.
     */
    private static String filter(String column, String value, String operation) {
        return "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + value + "\",\"operation\":\"" + operation + "\",\"relation\":\"AND\"}]}";
    }
}
