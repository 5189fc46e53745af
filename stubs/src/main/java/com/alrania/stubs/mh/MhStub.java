/*
 * 桩：门户（Mh，对外发布公告的门户网站）的替身。它在内存中保存推送来的成交公告（按公告编号），
 * 并以此回答查询；公告编号或标题为空的公告不接收（设置项 mh.sucBidNoticeUrl）。
 * 它也保存推送来的待办与办结的流程实例（设置项 mh.pushTaskUrl、mh.completeTaskUrl），可查询。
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

    /** 推送来的待办 */
    private final List<JSONObject> todoTasks = new ArrayList<>();

    /** 推送来的办结（按流程实例） */
    private final List<JSONObject> completedTasks = new ArrayList<>();

    /**
     * 接收待办：MhTaskVO 形状，须有待办链接
     */
    @PostMapping(value = "/task/push", produces = "application/json;charset=UTF-8")
    public synchronized String pushTask(@RequestBody String body) {
        JSONObject task = new JSONObject(body);
        if (task.getStr("url", "").isEmpty()) {
            return answer("500", "待办链接不能为空", null);
        }
        todoTasks.add(task);
        return answer("0", "推送成功", task);
    }

    /**
     * 接收流程实例办结：MhTaskVO 形状，须有流程实例ID
     */
    @PostMapping(value = "/task/complete", produces = "application/json;charset=UTF-8")
    public synchronized String completeTask(@RequestBody String body) {
        JSONObject task = new JSONObject(body);
        if (task.getStr("workflowInstanceId", "").isEmpty()) {
            return answer("500", "流程实例ID不能为空", null);
        }
        completedTasks.add(task);
        return answer("0", "办结成功", task);
    }

    /**
     * 查询收到的待办与办结：{"code":"0","data":{"todo":[...],"completed":[...]}}
     */
    @PostMapping(value = "/task/list", produces = "application/json;charset=UTF-8")
    public synchronized String listTasks() {
        return answer("0", "查询成功", new JSONObject().set("todo", new JSONArray(todoTasks)).set("completed", new JSONArray(completedTasks)));
    }

    private String answer(String code, String msg, Object data) {
        return new JSONObject().set("code", code).set("data", data).set("msg", msg).toString();
    }
}
