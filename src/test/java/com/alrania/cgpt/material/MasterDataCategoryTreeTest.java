/*
 * Checks that the enterprise category tree holds only the categories the master-data service
 * authorises, where that service answers at /stubs/zsj on the running app's port. authorise
 * registers codes for a company over HTTP and expects code "0" back. codes flattens the returned
 * tree to its codes in order, so results compare as plain lists.
 */
package com.alrania.cgpt.material;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONObject;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 企业授权物料分类树：程序经 HTTP 向主数据（替身，在程序的真实端口上）查询企业的授权分类
 */
class MasterDataCategoryTreeTest extends MaterialTestSupport {

    /** 在主数据登记企业的授权分类 */
    private void authorise(String companyCode, String... codes) {
        // The data field is the array of category codes for the company.
        String answer = HttpRequest.post("http://127.0.0.1:" + PORT + "/stubs/zsj/setEnterpriseCategory")
                .body(new JSONObject().set("companyCode", companyCode).set("data", codes).toString()).execute().body();
        assertEquals("0", new JSONObject(answer).getStr("code"));
    }

    private List<String> codes(JsonNode tree) {
        List<String> codes = new ArrayList<>();
        // Only roots and their direct children are read; deeper nodes are ignored.
        tree.get("value").forEach(node -> {
            codes.add(node.get("code").asText());
            node.get("children").forEach(child -> codes.add(child.get("code").asText()));
        });
        return codes;
    }

    @Test
    void enterpriseTreeHoldsTheCategoriesMasterDataAuthorises() throws Exception {
        String first = "G" + unique();
        String second = "H" + unique();
        // The inner call's result is passed as the parent of the first01 category, so first01 sits
        // under first.
        saveCategory(saveCategory("0", first), first + "01");
        saveCategory("0", second);
        String company = "Z" + unique();
        authorise(company, second);
        authorise("PTYY", first, first + "01");

        // The company sees only the one code authorised for it, and an unknown company code gives
        // an empty list.
        assertEquals(List.of(second), codes(call(post("/bizMaterialCategory/v1/getEnterpriseCategoryTreeByCode").param("companyCode", company))));
        assertEquals(List.of(), codes(call(post("/bizMaterialCategory/v1/getEnterpriseCategoryTreeByCode").param("companyCode", "无" + company))));

        // 管理员（组织 PTYY）只得到主数据授权的分类；其他用户不经主数据，得到全部分类
        assertEquals(List.of(first, first + "01"), codes(call(post("/bizMaterialCategory/v1/getEnterpriseCategoryTree"))));
        // containsAll rather than equality, because this user also sees categories saved by other
        // tests.
        List<String> all = codes(call(post("/bizMaterialCategory/v1/getEnterpriseCategoryTree"), token(pushEnterpriseUser(company, null))));
        assertTrue(all.containsAll(List.of(first, first + "01", second)), all.toString());
    }
}
