/*
 * Tests for per-company purchasing approval rules and for purchase orders built from contracts.
 * The rules test saves a rule as a company user and checks that a second rule for the same company
 * is refused. It then asks PurchasingRulesManager.isAuditing, on material approvals inserted
 * through MatApprovalDao, which menu aliases need approval before and after an edit, and finally
 * removes the rule. The order test saves an order from a contract line and checks amounts,
 * per-company grouping, status, and the contract's order status through reselecting contracts and
 * deleting the order.
 */
package com.alrania.cgpt.purchasing;

import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.manager.PurchasingRulesManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 采购审批规则（每个公司一条，明细为审批菜单别名）及其应用；采购订单与明细
 */
class PurchasingRulesAndOrderTest extends CgptTestBase {

    private static final String RULES = "/purchasingApplicationRules/v1/";
    private static final String ORDER = "/bizPurchaseOrder/v1/";

    @Autowired
    private PurchasingRulesManager rulesManager;
    @Autowired
    private MatApprovalDao matApprovalDao;

    /**
     * Inserts a bare MatApproval with only the procuring org set and returns the id assigned by
     * the insert, which is all isAuditing is given here.
     */
    private String matApproval(String procureOrgId) {
        MatApproval approval = new MatApproval();
        approval.setProcureOrgId(procureOrgId);
        matApprovalDao.insert(approval);
        return approval.getId();
    }

    @Test
    void companyRulesAreKeptOncePerCompanyAndDecideApprovals() throws Exception {
        String token = companyUser("R", "1");
        // No procureOrgId is sent; the saved rule takes the caller's org, as the page check below
        // shows.
        ok(postJson(RULES + "saveOrUpdate", Map.of("approvalRules", 1,
                "purchasingRulesDetailList", List.of(Map.of("approvalMenuAlias", "cglx"), Map.of("approvalMenuAlias", "dbsp"))), token));
        // 采购公司默认当前公司；同一公司不能再加
        JsonNode rules = rows(RULES + "page", token);
        assertEquals(1, rules.size());
        String rulesId = rules.at("/0/id").asText();
        assertEquals(orgId("R"), rules.at("/0/procureOrgId").asText());
        // A second save for the same company without an id is refused, and the message names the
        // company.
        assertEquals("采购公司【R公司】已有审批规则，请勿重复添加", fail(postJson(RULES + "saveOrUpdate", Map.of("approvalRules", 2), token)));
        assertEquals(1, rows(RULES + "pageAll", adminToken(), "PROCURE_ORG_ID_", orgId("R")).size());

        JsonNode detail = ok(form(RULES + "getDataById", "id", rulesId));
        assertEquals(2, detail.get("purchasingRulesDetailList").size());
        // pageAllByOrg lists the detail rows for the caller's company with the company name joined
        // in; the admin variant filters on the b-aliased org column.
        JsonNode byOrg = rows("/purchasingRulesDetail/v1/pageAllByOrg", token);
        assertEquals(2, byOrg.size());
        assertEquals("R公司", byOrg.at("/0/procureOrgName").asText());
        assertEquals(2, rows("/purchasingRulesDetail/v1/pageAll", adminToken(), "b.PROCURE_ORG_ID_", orgId("R")).size());

        // 规则的应用：立项的采购公司在该菜单上是否走流程审批
        String approval = matApproval(orgId("R"));
        // Under rule type 1, an alias in the detail list (cglx) needs approval and one outside it
        // (htsp) does not; an org with no rule gets false.
        assertTrue(rulesManager.isAuditing(approval, "cglx"));
        assertFalse(rulesManager.isAuditing(approval, "htsp"));
        assertFalse(rulesManager.isAuditing(matApproval(orgId("none")), "cglx"));

        // 修改为跳过审批、明细换成一条
        ok(postJson(RULES + "saveOrUpdate", Map.of("id", rulesId, "approvalRules", 2,
                "purchasingRulesDetailList", List.of(Map.of("approvalMenuAlias", "cglx"))), token));
        assertEquals(1, rows("/purchasingRulesDetail/v1/page", token, "PURCHASING_RULES_ID_", rulesId).size());
        assertFalse(rulesManager.isAuditing(approval, "cglx"));

        // 删除后不再列出，明细一并删除，公司可重新配置
        ok(form(RULES + "remove", "ids", rulesId));
        assertEquals(0, rows(RULES + "page", token).size());
        assertEquals(0, rows("/purchasingRulesDetail/v1/pageAllByOrg", token).size());
        ok(postJson(RULES + "saveOrUpdate", Map.of("approvalRules", 1), token));
    }

    @Test
    void purchaseOrdersAreMadeFromContractsListedAndGroupedByCompany() throws Exception {
        // The contract id comes back as the response data itself.
        String contractId = ok(postJson("/bizContract/v1/saveOrUpdateContr", Map.of("contrName", "钢材合同" + run,
                "vendorId", "v-" + run, "vendorName", "供应商" + run, "itemList", List.of(Map.of("matName", "钢板", "matNum", 10))))).asText();
        String contractItemId = rows(ORDER + "contractDetails", adminToken(), "CONTRACT_ID_", contractId).at("/0/id").asText();
        String buyer = orgId("buyer");
        // Only the first line references the contract item. Totals are quantity times price: 4×100
        // + 2×50 = 500 net and 4×113 + 2×56.5 = 565 with tax.
        ok(postJson(ORDER + "save", Map.of("contractIdList", List.of(contractId), "matCompanyId", buyer,
                "detailsList", List.of(Map.of("contractItemId", contractItemId, "matName", "钢板", "matNum", 4, "orderPrice", 100, "taxInprice", 113),
                        Map.of("matName", "角钢", "matNum", 2, "orderPrice", 50, "taxInprice", 56.5)),
                "accessoryList", List.of(Map.of("originalName", "订单.pdf")))));

        JsonNode order = rows(ORDER + "page", adminToken(), "MAT_COMPANY_ID_", buyer).get(0);
        String orderId = order.get("id").asText();
        assertTrue(order.get("orderCode").asText().startsWith("CGPT_CGDD"));
        assertEquals(1, order.get("status").asInt());
        assertEquals(500, order.get("orderAmount").asInt());
        assertEquals(565, order.get("taxInvalue").asInt());
        assertEquals("供应商" + run, order.get("vendorName").asText());
        assertEquals("钢材合同" + run, order.get("contractName").asText());
        // Saving an order sets the referenced contract's orderStatus to 1.
        assertEquals(1, ok(form("/bizContract/v1/getById", "id", contractId)).get("orderStatus").asInt());

        JsonNode detail = ok(form(ORDER + "selectOne", "id", orderId));
        assertEquals(2, detail.get("detailsList").size());
        assertEquals(order.get("orderCode").asText(), detail.at("/detailsList/0/orderCode").asText());
        assertEquals("订单.pdf", detail.at("/accessoryList/0/originalName").asText());
        JsonNode lines = rows("/bizPurchaseOrderDetail/v1/page", adminToken(), "ORDER_ID_", orderId);
        assertEquals(2, lines.size());
        JsonNode line = ok(form("/bizPurchaseOrderDetail/v1/selectOne", "id", lines.at("/0/id").asText()));
        // A line's tax is its tax-inclusive amount minus its net amount, e.g. 452 − 400 = 52 for
        // the steel plate line.
        assertEquals(line.get("taxInvalue").decimalValue().subtract(line.get("orderAmount").decimalValue()).intValue(), line.get("taxValue").asInt());

        // 第二张订单（无明细）一同按采购公司合计
        ok(postJson(ORDER + "save", Map.of("matCompanyId", buyer, "detailsList", List.of(Map.of("matName", "圆钢", "orderAmount", 10, "taxInvalue", 11)))));
        JsonNode group = rows(ORDER + "pageMatCompanyGroup", adminToken(), "MAT_COMPANY_ID_", buyer);
        assertEquals(1, group.size());
        assertEquals(510, group.at("/0/orderAmount").asInt());

        ok(form(ORDER + "updateStatus", "ids", orderId, "status", "3"));
        assertEquals(3, ok(form(ORDER + "selectOne", "id", orderId)).get("status").asInt());

        // 改选合同：不再选的合同恢复为未生成订单
        String otherId = ok(postJson("/bizContract/v1/saveOrUpdateContr", Map.of("contrName", "型材合同" + run, "vendorId", "v-" + run))).asText();
        ok(postJson(ORDER + "save", Map.of("id", orderId, "contractIdList", List.of(otherId))));
        assertEquals(0, ok(form("/bizContract/v1/getById", "id", contractId)).get("orderStatus").asInt());
        assertEquals(1, ok(form("/bizContract/v1/getById", "id", otherId)).get("orderStatus").asInt());
        ok(postJson(ORDER + "save", Map.of("id", orderId, "contractIdList", List.of(contractId))));
        assertEquals(0, ok(form("/bizContract/v1/getById", "id", otherId)).get("orderStatus").asInt());

        // 删除：不再列出，所引合同恢复为未生成订单
        ok(postJson(ORDER + "remove", List.of(orderId)));
        assertEquals(1, rows(ORDER + "page", adminToken(), "MAT_COMPANY_ID_", buyer).size());
        assertEquals(0, ok(form("/bizContract/v1/getById", "id", contractId)).get("orderStatus").asInt());
    }
}
