/*
 * Drives the contract endpoints through MockMvc and checks the stored rows with jdbc. Contracts
 * are saved with item lists, read back, paged several ways, status-changed and soft deleted, then
 * taken through electronic signing on a platform served by the app's own /stubs/esign endpoints.
 * saveContract is the shared setup: it posts a full contract with two items and returns the new
 * id. Each test draws a fresh notice id with UUID, so paging by NOTICE_ID_ sees only its own rows.
 * The jdbc reads check columns the API does not echo, such as STATUS_, IS_DELE_ and
 * THREE_CONTRACT_ID.
 */
package com.alrania.cgpt.contract;

import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.contract.manager.BizContractManager;
import com.fasterxml.jackson.databind.JsonNode;

import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 合同：保存（含明细、物料清单）、分页、改状态、删除，电子合同经签章平台替身起草、发起、签署与回调
 */
class ContractTest extends CgptTestBase {

    /**
     * Prefix for the contract endpoints; the mat-item, callback and platform sign endpoints use
     * their own paths.
     */
    private static final String BASE = "/bizContract/v1";

    /**
     * Injected only to call getNoSignContrCount directly, which the test reads before and after a
     * status change.
     */
    @Autowired
    private BizContractManager contractManager;

    /**
     * Posts a contract with fixed company and contact fields and two items, the second without
     * price or amount, and returns the id carried in value. matCompanyId is "M-" plus the notice
     * id. Vendor id, vendor name and contractAmount vary per call, so paging by org and grouping
     * by vendor can be checked.
     */
    private String saveContract(String noticeId, String vendorId, String vendorName, int amount) throws Exception {
        JSONObject contract = new JSONObject().set("contrName", "钢材采购合同").set("noticeId", noticeId).set("matCompanyId", "M-" + noticeId)
                .set("matCompanyName", "采购公司").set("matCompanyUserName", "张三").set("matCompanyUserPhone", "13800000001")
                .set("vendorId", vendorId).set("vendorName", vendorName).set("vendorUserName", "李四").set("contractAmount", amount)
                .set("itemList", List.of(Map.of("matCode", "M1", "matName", "螺纹钢", "num", 10, "contrPrice", 100, "contrAmount", 1000),
                        Map.of("matCode", "M2", "matName", "线材", "num", 2)));
        JsonNode res = call(json(post(BASE + "/saveOrUpdateContr"), contract.toString()));
        // The response is passed as the failure message, so a rejected save shows its reason.
        assertTrue(res.get("state").asBoolean(), res.toString());
        return res.get("value").asText();
    }

    @Test
    void contractWithItemsAndMaterialItemsIsSaved() throws Exception {
        String id = saveContract("N-" + UUID.randomUUID(), "V-1", "甲供应商", 1200);
        JsonNode contract = call(post(BASE + "/getById").param("id", id)).get("value");
        // A new contract gets a generated code with the CGPT_HTBH prefix, status 1 and orderStatus
        // 0.
        assertTrue(contract.get("contrCode").asText().startsWith("CGPT_HTBH"));
        assertEquals(1, contract.get("status").asInt());
        assertEquals(0, contract.get("orderStatus").asInt());
        JsonNode items = contract.get("itemList");
        assertEquals(2, items.size());
        // Items are linked back by contractId and numbered by sort in list order, so the item at
        // index 1 has sort 2.
        assertEquals(id, items.get(1).get("contractId").asText());
        assertEquals(2, items.get(1).get("sort").asInt());

        // 再保存时明细先删后存
        call(json(post(BASE + "/saveOrUpdateContr"), Map.of("id", id, "contrName", "改名", "itemList", List.of(Map.of("matName", "新物料")))));
        contract = call(post(BASE + "/getById").param("id", id)).get("value");
        assertEquals("改名", contract.get("contrName").asText());
        assertEquals("新物料", contract.get("itemList").get(0).get("matName").asText());
        // Had the new list been merged with the old one, three items would be listed here instead
        // of one.
        assertEquals(1, contract.get("itemList").size());

        // 合同物料清单
        call(json(post("/bizContractMatItem/v1/save"), Map.of("contractId", id, "matCode", "M1", "matName", "螺纹钢", "num", 10)));
        // Mat items are kept apart from itemList and paged by CONTRACT_ID_, so the one saved row
        // is the only hit for the new id.
        JsonNode matItems = page("/bizContractMatItem/v1/page", "CONTRACT_ID_", id).get("value");
        assertEquals(1, matItems.get("total").asInt());
        assertEquals("螺纹钢", matItems.get("rows").get(0).get("matName").asText());
    }

    @Test
    void contractsArePagedByNoticeOrgAndVendorGroupStatusChangedAndSoftDeleted() throws Exception {
        String noticeId = "N-" + UUID.randomUUID();
        String first = saveContract(noticeId, "V-A", "甲供应商", 100);
        saveContract(noticeId, "V-A", "甲供应商", 50);
        // Vendor id "1" is the default caller's org, which makes this the only contract pageByOrg
        // returns for the notice.
        String other = saveContract(noticeId, "1", "管理员所在公司", 30);
        assertEquals(3, page(BASE + "/pageAll", "NOTICE_ID_", noticeId).get("value").get("total").asInt());

        // 当前企业（管理员的公司 1）为采购公司或合约单位的合同
        JsonNode byOrg = page(BASE + "/pageByOrg", "NOTICE_ID_", noticeId).get("value");
        assertEquals(1, byOrg.get("total").asInt());
        assertEquals(other, byOrg.get("rows").get(0).get("id").asText());

        JsonNode groups = page(BASE + "/pageVendorGroup", "NOTICE_ID_", noticeId).get("value").get("rows");
        assertEquals(2, groups.size());
        for (JsonNode group : groups) {
            // Groups sum contractAmount per vendor: V-A has 100 + 50 = 150 and vendor "1" has 30,
            // giving two groups.
            assertEquals("V-A".equals(group.get("vendorId").asText()) ? 150 : 30, group.get("contractAmount").asInt());
        }

        // Both V-A contracts start unsigned at status 1; after the first is set to status 3 the
        // count drops to 1.
        assertEquals(2, contractManager.getNoSignContrCount(noticeId, "V-A"));
        JsonNode res = call(post(BASE + "/updateStatus").param("ids", first).param("status", "3"));
        assertTrue(res.get("state").asBoolean());
        assertEquals(3, jdbc.queryForObject("select STATUS_ from biz_contract where ID_ = ?", Integer.class, first));
        assertEquals(1, contractManager.getNoSignContrCount(noticeId, "V-A"));

        call(json(post(BASE + "/removeByIds"), List.of(first)));
        // Removal is soft: the row stays with IS_DELE_ set to "1", and pageAll drops from 3 to 2.
        assertEquals("1", jdbc.queryForObject("select IS_DELE_ from biz_contract where ID_ = ?", String.class, first));
        assertEquals(2, page(BASE + "/pageAll", "NOTICE_ID_", noticeId).get("value").get("total").asInt());
        // An empty status is refused with a message, even for an existing id.
        assertEquals("请传入状态", call(post(BASE + "/updateStatus").param("ids", first).param("status", "")).get("message").asText());
    }

    @Test
    void contractIsDraftedSentSignedByBothPartiesAndCallbacksAreLogged() throws Exception {
        String id = saveContract("N-" + UUID.randomUUID(), "V-S", "乙供应商", 1200);
        // createContract drafts the contract on the signing platform and returns the platform's
        // contract id in message, not value; the row stores the same id as THREE_CONTRACT_ID.
        String threeId = call(post(BASE + "/createContract").param("id", id)).get("message").asText();
        assertEquals(threeId, jdbc.queryForObject("select THREE_CONTRACT_ID from biz_contract where ID_ = ?", String.class, id));

        // 查看地址打开的是平台保存的合同正文
        String viewUrl = call(post(BASE + "/browseContract").param("threeContrId", threeId)).get("message").asText();
        // The view URL is fetched over HTTP with Hutool, so the check covers the text the platform
        // rendered from the saved contract: its name, an item name and each party's signing state.
        String view = HttpUtil.get(viewUrl);
        assertTrue(view.contains("钢材采购合同") && view.contains("螺纹钢") && view.contains("乙供应商：未签署"), view);

        assertTrue(call(post(BASE + "/sendContract").param("threeContrId", threeId)).get("state").asBoolean());
        // Sending for signature moves the contract to status 2.
        assertEquals(2, jdbc.queryForObject("select STATUS_ from biz_contract where ID_ = ?", Integer.class, id));

        // 供应商先签：平台回调 SIGNING，合同仍为签订中；采购方再签：COMPLETE，合同已签订
        mockMvc.perform(post("/stubs/esign/contract/sign").param("contractId", threeId).param("tenantName", "乙供应商"));
        assertEquals(2, jdbc.queryForObject("select STATUS_ from biz_contract where ID_ = ?", Integer.class, id));
        mockMvc.perform(post("/stubs/esign/contract/sign").param("contractId", threeId).param("tenantName", "采购公司"));
        assertEquals(3, jdbc.queryForObject("select STATUS_ from biz_contract where ID_ = ?", Integer.class, id));

        Map<String, JsonNode> callbacks = new HashMap<>();
        // Callback rows are keyed by status, so a repeated status would overwrite its entry
        // instead of failing the set check below.
        page("/biz/contractCallBack/v1/page", "CONTRACT_ID_", threeId).get("value").get("rows").forEach(r -> callbacks.put(r.get("status").asText(), r));
        assertEquals(Set.of("SIGNING", "COMPLETE"), callbacks.keySet());
        // Each callback records the contact of the party that signed, as set in saveContract: the
        // vendor user for SIGNING and the purchasing company user for COMPLETE.
        assertEquals("李四", callbacks.get("SIGNING").get("operatorName").asText());
        assertEquals("张三", callbacks.get("COMPLETE").get("operatorName").asText());
        assertEquals(1, callbacks.get("COMPLETE").get("result").asInt());

        // 批量下载：zip 中为平台的已签署文件
        byte[] zip = mockMvc.perform(json(post(BASE + "/downBatchContract"), List.of(Long.valueOf(threeId)))
                .header("Authorization", "Bearer " + adminToken())).andReturn().getResponse().getContentAsByteArray();
        // The batch endpoint takes platform ids as numbers, hence Long.valueOf, and is called with
        // an explicit admin bearer token. Entry names are read as UTF-8 so the Chinese file name
        // compares equal, and only the first entry is checked.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip), StandardCharsets.UTF_8)) {
            ZipEntry entry = in.getNextEntry();
            assertNotNull(entry);
            assertEquals("钢材采购合同.txt", entry.getName());
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The downloaded file reports the final COMPLETE state and both parties as signed.
            assertTrue(text.contains("签署情况（COMPLETE）") && text.contains("乙供应商：已签署") && text.contains("采购公司：已签署"), text);
        }
    }

    @Test
    void signingPlatformRefusalsReachTheCaller() throws Exception {
        // An unknown local id is refused without the platform prefix. An unknown platform id is
        // refused by the platform, and its message comes back with that prefix.
        assertEquals("合同不存在", call(post(BASE + "/createContract").param("id", "no-such-id")).get("message").asText());
        assertEquals("电子签章平台：合同不存在", call(post(BASE + "/sendContract").param("threeContrId", "1")).get("message").asText());

        String id = saveContract("N-" + UUID.randomUUID(), "V-R", "丙供应商", 10);
        String threeId = call(post(BASE + "/createContract").param("id", id)).get("message").asText();
        call(post(BASE + "/sendContract").param("threeContrId", threeId));
        // A second send fails because the contract is no longer a draft; state is false and the
        // platform's reason keeps its prefix.
        JsonNode again = call(post(BASE + "/sendContract").param("threeContrId", threeId));
        assertFalse(again.get("state").asBoolean());
        assertEquals("电子签章平台：合同不是草稿状态，不能发起签署", again.get("message").asText());
    }
}
