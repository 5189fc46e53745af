package com.alrania.cgpt.supplier;

import cn.hutool.json.JSONObject;

import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.fasterxml.jackson.databind.JsonNode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.userdetails.UserDetailsService;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 供应商测试的共用步骤：主数据推送企业与用户、以某用户登录、按一列分页查询
 */
abstract class SupplierTestSupport extends CgptTestBase {

    @Autowired
    protected EnterpriseManager enterpriseManager;

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    @Autowired
    private JwtTokenHandler jwtTokenHandler;

    @Autowired
    private UserDetailsService userDetailsService;

    protected static String unique() {
        return UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    }

    /**
     * 主数据推送一个企业（creditCode 为空则不登记税号），答其组织ID
     */
    protected String pushEnterprise(String code, String creditCode) {
        Response<?> answer = enterpriseManager.saveOrUpdateByApi(new JSONObject()
                .set("companyCode", code).set("companyName", "企业" + code).set("companyOrgcode", creditCode));
        assertEquals("0", answer.getCode(), answer.getMessage());
        return enterpriseManager.getById(answer.getData().toString()).getOrgId();
    }

    /**
     * 主数据推送企业下的一个用户，答其 token
     */
    protected String userToken(String companyCode) {
        String account = "u" + companyCode.toLowerCase();
        assertEquals("0", enterpriseManager.saveOrUpdateUserByApi(new JSONObject()
                .set("account", account).set("fullname", "用户" + companyCode).set("companyCode", companyCode)).getCode());
        return jwtTokenHandler.generateToken(userDetailsService.loadUserByUsername(account));
    }

    protected JsonNode page(String url, String column, String value, String token) throws Exception {
        String filter = "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + value + "\"}]}";
        return call(json(post(url), filter), token);
    }

    protected JsonNode page(String url, String column, String value) throws Exception {
        return page(url, column, value, adminToken());
    }
}
