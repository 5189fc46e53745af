/*
 * 桩：主数据（主数据管理系统，zsj）服务器的替身。它保存各企业被授权的物料分类编号（内存中，按企业编码），
 * 由测试或使用者通过 setEnterpriseCategory 登记，并以此回答 getEnterpriseCategory（设置项 zsj.getEnterpriseCategotyUrl）。
 */
package com.alrania.stubs.zsj;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Both endpoints share one in-memory map, so a get returns only what an earlier set stored, or an
 * empty list; a missing or empty companyCode answers code 500 without touching the map.
 */
@RestController
@RequestMapping("/stubs/zsj")
public class ZsjStub {

    /** 企业编码 → 授权的物料分类编号 */
    private final Map<String, List<String>> enterpriseCategories = new ConcurrentHashMap<>();

    /**
     * 登记企业的授权分类：{"companyCode":"...","data":["01","0101"]}，覆盖原有授权
     */
    @PostMapping(value = "/setEnterpriseCategory", produces = "application/json;charset=UTF-8")
    public String setEnterpriseCategory(@RequestBody String body) {
        JSONObject param = new JSONObject(body);
        String companyCode = param.getStr("companyCode");
        if (companyCode == null || companyCode.isEmpty()) {
            return answer("500", "企业编码不能为空", null);
        }
        JSONArray data = param.getJSONArray("data");
        enterpriseCategories.put(companyCode, data == null ? new ArrayList<>() : data.toList(String.class));
        return answer("0", "操作成功", null);
    }

    /**
     * 查询企业的授权分类：{"companyCode":"..."} → {"code":"0","data":["01",...],"msg":"查询成功"}
     */
    @PostMapping(value = "/getEnterpriseCategory", produces = "application/json;charset=UTF-8")
    public String getEnterpriseCategory(@RequestBody String body) {
        String companyCode = new JSONObject(body).getStr("companyCode");
        if (companyCode == null || companyCode.isEmpty()) {
            return answer("500", "企业编码不能为空", null);
        }
        return answer("0", "查询成功", enterpriseCategories.getOrDefault(companyCode, new ArrayList<>()));
    }

    private String answer(String code, String msg, List<String> data) {
        return new JSONObject().set("code", code).set("data", data).set("msg", msg).toString();
    }
}
