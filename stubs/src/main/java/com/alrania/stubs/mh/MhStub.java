/*
 * 桩：门户（Mh，对外发布公告的门户网站）的替身。它在内存中保存推送来的成交公告（按公告编号），
 * 并以此回答查询；公告编号或标题为空的公告不接收（设置项 mh.sucBidNoticeUrl）。
 */
package com.alrania.stubs.mh;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stubs/mh")
public class MhStub {

    /** 公告编号 → 成交公告 */
    private final Map<String, List<JSONObject>> sucBidNotices = new HashMap<>();

    /**
     * 接收成交公告：{"projectCode":..,"noticeTitle":..,"trader":..,"dealPrice":..,...}
     */
    @PostMapping(value = "/sucBidNotice/push", produces = "application/json;charset=UTF-8")
    public synchronized String pushSucBidNotice(@RequestBody String body) {
        JSONObject notice = new JSONObject(body);
        if (notice.getStr("projectCode", "").isEmpty() || notice.getStr("noticeTitle", "").isEmpty()) {
            return answer("500", "公告编号和公告标题不能为空", null);
        }
        sucBidNotices.computeIfAbsent(notice.getStr("projectCode"), k -> new ArrayList<>()).add(notice);
        return answer("0", "发布成功", notice);
    }

    /**
     * 查询公告编号下的成交公告：{"projectCode":..} → {"code":"0","data":[...],"msg":"查询成功"}
     */
    @PostMapping(value = "/sucBidNotice/list", produces = "application/json;charset=UTF-8")
    public synchronized String listSucBidNotice(@RequestBody String body) {
        String projectCode = new JSONObject(body).getStr("projectCode");
        return answer("0", "查询成功", new JSONArray(sucBidNotices.getOrDefault(projectCode == null ? "" : projectCode, new ArrayList<>())));
    }

    private String answer(String code, String msg, Object data) {
        return new JSONObject().set("code", code).set("data", data).set("msg", msg).toString();
    }
}
