/*
 * Shared setup steps for supplier tests: pushing an enterprise through the master-data API yields
 * its organisation ID, and pushing a user under a company code yields a login token. Both steps
 * build a JSON request and assert the answer code is "0" before going on.
 */
package com.alrania.cgpt.supplier;

import cn.hutool.json.JSONObject;

import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.foreignApi.vo.Response;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * 供应商测试的共用步骤：主数据推送企业与用户
 */
abstract class SupplierTestSupport extends CgptTestBase {

    /**
     * 主数据推送一个企业（creditCode 为空则不登记税号），答其组织ID
     */
    protected String pushEnterprise(String code, String creditCode) {
        // The enterprise name is built from the code. For example, code K1 gives 企业K1, so repeated
        // pushes of one code name the same enterprise.
        Response<?> answer = enterpriseManager.saveOrUpdateByApi(new JSONObject()
                .set("companyCode", code).set("companyName", "企业" + code).set("companyOrgcode", creditCode));
        assertEquals("0", answer.getCode(), answer.getMessage());
        // The answer's data is the saved enterprise ID. It is looked up again because callers need
        // the organisation ID, not the enterprise ID.
        return enterpriseManager.getById(answer.getData().toString()).getOrgId();
    }

    /**
     * 主数据推送企业下的一个用户，答其 token
     */
    protected String userToken(String companyCode) {
        // The account is the code lower-cased with a u in front, so ACME gives uacme. A company
        // code therefore always maps to the same account.
        String account = "u" + companyCode.toLowerCase();
        assertEquals("0", enterpriseManager.saveOrUpdateUserByApi(new JSONObject()
                .set("account", account).set("fullname", "用户" + companyCode).set("companyCode", companyCode)).getCode());
        return token(account);
    }
}
