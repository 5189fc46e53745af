/*
 * Checks through the HTTP endpoints that a supplier blacklist entry is saved with default
 * purchaser, status and expiry fields, then has its status changed and is removed. It also checks
 * that delivery addresses get generated codes and a default flag, and are listed only for the
 * company tied to the caller's token. Each test builds its own enterprise from a fresh unique()
 * code, so its code filters match only its own rows.
 */
package com.alrania.cgpt.supplier;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 供应商黑名单（默认采购商、期限与状态）与送货地址（编号、默认地址、按当前公司列出）
 */
class BlacklistAndDeliveryAddressTest extends SupplierTestSupport {

    @Test
    void blacklistEntryGetsDefaultsAndIsListedPerPurchaser() throws Exception {
        String code = "B" + unique();
        String supplierOrg = pushEnterprise(code, "91" + code);
        // The body gives no purchaser, status or expiry, so the values asserted below are the ones
        // the server fills in.
        JsonNode saved = call(json(post("/bizSupplierOrgBlacklist/v1/saveOrUpdateEntity"),
                "{\"supplierId\":\"" + supplierOrg + "\",\"supplierCode\":\"" + code + "\",\"blacklistReason\":\"延误\",\"type\":1}"));
        assertTrue(saved.get("state").asBoolean(), saved.toString());
        JsonNode row = page("/bizSupplierOrgBlacklist/v1/page", "SUPPLIER_CODE_", code).at("/value/rows/0");
        assertEquals("1", row.get("purchaserOrgId").asText());
        assertEquals("平台运营公司", row.get("purchaserName").asText());
        assertEquals(0, row.get("blacklistStatus").asInt());
        // The default expiry is the save date plus two years, so the expected value is computed
        // from LocalDate.now() rather than fixed.
        assertEquals(LocalDate.now().plusYears(2).toString(), row.get("blacklistExpireDate").asText());

        String id = row.get("id").asText();
        // The update body carries only the id and the new status; selectOne then reads the status
        // back as 1.
        call(json(post("/bizSupplierOrgBlacklist/v1/saveOrUpdateEntity"), "{\"id\":\"" + id + "\",\"blacklistStatus\":1}"));
        assertEquals(1, call(post("/bizSupplierOrgBlacklist/v1/selectOne").param("id", id)).at("/value/blacklistStatus").asInt());
        call(post("/bizSupplierOrgBlacklist/v1/remove").param("ids", id));
        // Once removed, the code filter finds no rows at all.
        assertEquals(0, page("/bizSupplierOrgBlacklist/v1/page", "SUPPLIER_CODE_", code).at("/value/total").asInt());
    }

    @Test
    void addressesGetCodesOneDefaultAndAreListedForTheirCompanyOnly() throws Exception {
        String code = "A" + unique();
        String orgId = pushEnterprise(code, null);
        String token = userToken(code);
        // Shared JSON prefix left unclosed; each save appends its own address suffix, and only the
        // second adds defaultStatus 1.
        String address = "{\"enterpriseId\":\"" + orgId + "\",\"enterpriseContactAddress\":\"地址";
        call(json(post("/bizDeliveryAddress/v1/saveOrUpdateEntity"), address + "1\"}"), token);
        call(json(post("/bizDeliveryAddress/v1/saveOrUpdateEntity"), address + "2\",\"defaultStatus\":1}"), token);

        // The ascending CODE_ sort gives a fixed order, and the checks below expect row 0 to be
        // the address saved without defaultStatus.
        JsonNode rows = call(json(post("/bizDeliveryAddress/v1/queryByPageOrg"),
                "{\"sorter\":[{\"property\":\"CODE_\",\"direction\":\"ASC\"}]}"), token).get("rows");
        assertEquals(2, rows.size());
        assertTrue(rows.at("/0/code").asText().startsWith("SHDZ_DZBM"));
        assertNotEquals(rows.at("/0/code").asText(), rows.at("/1/code").asText());
        assertEquals(0, rows.at("/0/defaultStatus").asInt());
        assertEquals(1, rows.at("/1/defaultStatus").asInt());
        // Without the user's token the same endpoint reports total 0, even when filtered on this
        // enterprise id, so the listing follows the caller's company and not the query filter.
        assertEquals(0, page("/bizDeliveryAddress/v1/queryByPageOrg", "ENTERPRISE_ID_", orgId).get("total").asInt());
    }
}
