/*
 * Exercises the project ledger endpoints end to end. A ledger saved with equipment, service and
 * engineering details is read back whole and through each detail table. Project codes must be
 * unique, and one is generated when the code is blank. A project application raised against a
 * ledger moves the ledger's bizStatus from 1 to 2, and removing the application moves it back;
 * this status decides whether the ledger may be deleted. Names carry the run prefix so that
 * lookups by name find one row, and the last test round-trips the link tables through their base
 * create, update, read and remove endpoints.
 */
package com.alrania.cgpt.project;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

/**
 * 项目台账（带设备、服务、工程明细）、项目申请（带明细）及其对台账制单状态的影响；
 * 只有基础增改查的项目关联表（采购单位、项目所属单位、项目采购明细）
 */
class ProjectLedgerTest extends CgptTestBase {

    /**
     * Filters pageAll on PROJECT_NAME_ and returns the first row, or null when nothing matches, so
     * a removed ledger reads as null.
     */
    private JsonNode ledger(String name) throws Exception {
        JsonNode rows = rows("/projectLedger/v1/pageAll", adminToken(), "PROJECT_NAME_", name);
        return rows.size() == 0 ? null : rows.get(0);
    }

    /**
     * Saves a type 1 ledger with one equipment, one service and one engineering detail. The save
     * response is only checked for success, so the id is read back by name afterwards. An empty
     * code leads the server to generate one.
     */
    private String saveLedger(String name, String code) throws Exception {
        ok(postJson("/projectLedger/v1/saveOrUpdate", Map.of("projectName", name, "projectCode", code, "projectType", 1,
                "equipmentDetailList", List.of(Map.of("matName", "车床", "matNum", 2)),
                "serviceDetailList", List.of(Map.of("matName", "运维服务")),
                "engineeringDetailList", List.of(Map.of("matName", "土建", "amount", 12.5)))));
        return ledger(name).get("id").asText();
    }

    @Test
    void ledgerWithDetailsIsListedAndCodeIsUnique() throws Exception {
        // The run prefix keeps names and codes apart from other runs, so ledger(name) resolves to
        // exactly this record.
        String id = saveLedger(run + " 台账", "XM" + run);
        JsonNode data = ok(form("/projectLedger/v1/getDataById", "id", id));
        // A ledger with no application starts at bizStatus 1.
        assertEquals(1, data.get("bizStatus").asInt());
        assertEquals("车床", data.get("equipmentDetailList").get(0).get("matName").asText());
        assertEquals("运维服务", data.get("serviceDetailList").get(0).get("matName").asText());
        // The engineering detail carries the parent's project code as projectLedgerCode, not only
        // the ledger id.
        assertEquals("XM" + run, data.get("engineeringDetailList").get(0).get("projectLedgerCode").asText());
        // Each detail kind lives in its own table, and each holds exactly one row for this ledger.
        for (String url : List.of("/equipmentProjectDetail/v1/pageAll", "/serviceProjectDetail/v1/pageAll", "/engineeringProjectDetail/v1/pageAll")) {
            assertEquals(1, rows(url, adminToken(), "PROJECT_LEDGER_ID_", id).size(), url);
        }

        // Reusing the code under a different name is refused, and the message quotes the duplicate
        // code.
        assertEquals("项目编号【XM" + run + "】已存在，请重新输入",
                fail(postJson("/projectLedger/v1/saveOrUpdate", Map.of("projectName", run + " 另一个", "projectCode", "XM" + run))));
        // 编号为空时自动生成
        saveLedger(run + " 自动编号", "");
        // Generated codes start with CGPT_XMTZ.
        assertTrue(ledger(run + " 自动编号").get("projectCode").asText().startsWith("CGPT_XMTZ"));
    }

    @Test
    void projectInfoWithDetailsMakesLedgerUsed() throws Exception {
        String ledgerId = saveLedger(run + " 申请台账", "SQ" + run);
        // Only the ledger id and the application's own details are sent; projectName is filled
        // from the ledger, as the assertion on it shows.
        ok(postJson("/projectInfo/v1/saveOrUpdate", Map.of("projectLedgerId", ledgerId, "projectType", 1,
                "detailList", List.of(Map.of("matName", "运维服务", "matNum", 1, "maximumPriceLimit", 800)))));
        JsonNode info = rows("/projectInfo/v1/pageAll", adminToken(), "PROJECT_LEDGER_ID_", ledgerId).get(0);
        // Application numbers are generated with the CGPT_XMSQ prefix, and a new application
        // starts at status 1.
        assertTrue(info.get("applicationNum").asText().startsWith("CGPT_XMSQ"));
        assertEquals(run + " 申请台账", info.get("projectName").asText());
        assertEquals(1, info.get("status").asInt());
        String infoId = info.get("id").asText();
        JsonNode data = ok(form("/projectInfo/v1/getDataById", "id", infoId));
        // Each application detail is stamped with the ledger id of its application.
        assertEquals(ledgerId, data.get("detailList").get(0).get("projectLedgerId").asText());
        assertEquals(1, rows("/projectInfoDetail/v1/page", adminToken(), "PROJECT_INFO_ID_", infoId).size());
        // 当前公司数据：另一公司的用户看不到
        assertEquals(1, rows("/projectInfo/v1/page", adminToken(), "ID_", infoId).size());
        // The user created for another company gets zero rows from page for the same id.
        assertEquals(0, rows("/projectInfo/v1/page", companyUser("other", "0"), "ID_", infoId).size());

        // 已制单的台账不能删除；删除申请后台账恢复未制单，可以删除
        assertEquals(2, ledger(run + " 申请台账").get("bizStatus").asInt());
        // While bizStatus is 2, removal is refused with a message naming the project code.
        assertEquals("项目【SQ" + run + "】已制单，无法删除", fail(postJson("/projectLedger/v1/remove", List.of(ledgerId))));
        ok(postJson("/projectInfo/v1/remove", List.of(infoId)));
        assertEquals(0, rows("/projectInfo/v1/pageAll", adminToken(), "ID_", infoId).size());
        // Removing the only application returns the ledger to bizStatus 1, which is what lets the
        // next remove succeed.
        assertEquals(1, ledger(run + " 申请台账").get("bizStatus").asInt());
        ok(postJson("/projectLedger/v1/remove", List.of(ledgerId)));
        assertEquals(null, ledger(run + " 申请台账"));
    }

    @Test
    void linkTablesByBaseEndpoints() throws Exception {
        // The base create endpoint answers with the new id as a plain value.
        String org3 = ok(postJson("/bizExpertDatabaseOrg3/v1/", Map.of("projectApprovalId", "pa" + run, "orgId", "1"))).asText();
        assertEquals("pa" + run, call(get("/bizExpertDatabaseOrg3/v1/" + org3)).get("projectApprovalId").asText());
        String owner = ok(postJson("/bizProjectOwnerOrg/v1/", Map.of("projectId", "p" + run, "orgId", "1"))).asText();
        // The PUT changes orgId from 1 to 2, and the GET by id reads that change back.
        ok(call(json(put("/bizProjectOwnerOrg/v1/"), Map.of("id", owner, "projectId", "p" + run, "orgId", "2"))));
        assertEquals("2", call(get("/bizProjectOwnerOrg/v1/" + owner)).get("orgId").asText());

        ok(postJson("/projectApprovalProDetails/v1/saveOrUpdate", Map.of("noticeId", "n" + run, "projectName", "一期工程")));
        JsonNode pro = rows("/projectApprovalProDetails/v1/page", adminToken(), "NOTICE_ID_", "n" + run);
        assertEquals("一期工程", pro.get(0).get("projectName").asText());
        String proId = pro.get(0).get("id").asText();
        assertEquals("一期工程", ok(form("/projectApprovalProDetails/v1/selectOne", "id", proId)).get("projectName").asText());
        // This remove takes the ids as a form parameter, unlike the JSON lists used by the ledger
        // and application removes.
        ok(form("/projectApprovalProDetails/v1/remove", "ids", proId));
        assertEquals(0, rows("/projectApprovalProDetails/v1/page", adminToken(), "NOTICE_ID_", "n" + run).size());
    }
}
