package com.alrania.cgpt.material;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import cn.hutool.json.JSONObject;

import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.cgpt.CgptTestBase;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetailsService;

/**
 * 物料测试的共用步骤：主数据推送企业与其用户、按一列分页、读回导出的 Excel
 */
abstract class MaterialTestSupport extends CgptTestBase {

    @Autowired
    protected EnterpriseManager enterpriseManager;

    @Autowired
    protected JwtTokenHandler jwtTokenHandler;

    @Autowired
    protected UserDetailsService userDetailsService;

    protected static String unique() {
        return UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    }

    /**
     * 主数据推送企业（可带历史企业编码）及其一个用户，答该用户的账号
     */
    protected String pushEnterpriseUser(String code, String historyCode) {
        assertEquals("0", enterpriseManager.saveOrUpdateByApi(new JSONObject().set("companyCode", code)
                .set("companyName", "企业" + code).set("historyCompanyCode", historyCode)).getCode());
        String account = "m" + code.toLowerCase();
        assertEquals("0", enterpriseManager.saveOrUpdateUserByApi(new JSONObject()
                .set("account", account).set("fullname", "用户" + code).set("companyCode", code)).getCode());
        return account;
    }

    /** 新建物料分类，答其id */
    protected String saveCategory(String parentId, String code) throws Exception {
        call(json(post("/bizMaterialCategory/v1/saveCategory"), "{\"parentId\":\"" + parentId + "\",\"code\":\"" + code + "\",\"name\":\"分类" + code + "\"}"));
        return page("/bizMaterialCategory/v1/pageAll", "CODE_", code).at("/value/rows/0/id").asText();
    }

    protected String token(String account) {
        return jwtTokenHandler.generateToken(userDetailsService.loadUserByUsername(account));
    }

    protected JsonNode page(String url, String column, String value, String token) throws Exception {
        return call(json(post(url), "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + value + "\"}]}"), token);
    }

    protected JsonNode page(String url, String column, String value) throws Exception {
        return page(url, column, value, adminToken());
    }

    /**
     * 调导出接口，读回工作簿第一页的各行（第一行为标题，第二行为表头）
     */
    protected List<List<String>> exportRows(String url, String filter, String token) throws Exception {
        byte[] body = mockMvc.perform(json(post(url), filter).header("Authorization", "Bearer " + token))
                .andReturn().getResponse().getContentAsByteArray();
        List<List<String>> rows = new ArrayList<>();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(body))) {
            DataFormatter formatter = new DataFormatter();
            for (Row row : workbook.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                for (int i = 0; i < row.getLastCellNum(); i++) {
                    cells.add(formatter.formatCellValue(row.getCell(i)));
                }
                rows.add(cells);
            }
        }
        return rows;
    }
}
