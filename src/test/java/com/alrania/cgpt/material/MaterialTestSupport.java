/*
 * Shared setup for the material tests: enterprises and their users are pushed through
 * enterpriseManager's master-data API, and categories are created over HTTP.
 */
package com.alrania.cgpt.material;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import cn.hutool.json.JSONObject;

import com.alrania.cgpt.CgptTestBase;

/**
 * 物料测试的共用步骤：主数据推送企业与其用户、新建物料分类
 */
abstract class MaterialTestSupport extends CgptTestBase {

    /**
     * 主数据推送企业（可带历史企业编码）及其一个用户，答该用户的账号
     */
    protected String pushEnterpriseUser(String code, String historyCode) {
        // Both pushes must answer code "0"; historyCode may be null, as the category tests pass.
        assertEquals("0", enterpriseManager.saveOrUpdateByApi(new JSONObject().set("companyCode", code)
                .set("companyName", "企业" + code).set("historyCompanyCode", historyCode)).getCode());
        // The account is "m" plus the lowercased code, e.g. W123 becomes mw123.
        String account = "m" + code.toLowerCase();
        assertEquals("0", enterpriseManager.saveOrUpdateUserByApi(new JSONObject()
                .set("account", account).set("fullname", "用户" + code).set("companyCode", code)).getCode());
        return account;
    }

    /** 新建物料分类，答其id */
    protected String saveCategory(String parentId, String code) throws Exception {
        call(json(post("/bizMaterialCategory/v1/saveCategory"), "{\"parentId\":\"" + parentId + "\",\"code\":\"" + code + "\",\"name\":\"分类" + code + "\"}"));
        // The save response is not used; the id is read back by an exact CODE_ filter, which
        // relies on the code being unique.
        return page("/bizMaterialCategory/v1/pageAll", "CODE_", code).at("/value/rows/0/id").asText();
    }
}
