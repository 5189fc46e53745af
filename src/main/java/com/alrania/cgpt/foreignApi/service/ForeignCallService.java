/*
 * Calls outside systems over HTTP with Hutool and returns their replies as JSON objects.
 * callInterfaceResponse is the one transport method. pushToMh wraps it for portal calls and treats
 * any code other than "0" as an error. The three public portal operations (marking a process done,
 * creating a to-do, and sending a deal notice) build their payloads and pass them through
 * pushToMh. newMhTask stamps each task with the current user and time, and the endpoint URLs come
 * from the mh.* configuration properties.
 */
package com.alrania.cgpt.foreignApi.service;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alrania.base.exception.BaseException;
import com.alrania.cgpt.foreignApi.vo.MhSucBidNoticeVO;
import com.alrania.cgpt.foreignApi.vo.MhTaskVO;
import com.alrania.uc.api.impl.util.ContextUtil;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import java.time.LocalDateTime;

/**
 * 调用外部系统（主数据、门户）接口，应答为 JSON 对象
 */
@Service
public class ForeignCallService {

    /** 请求方式：POST，参数为 JSON 请求体 */
    public static final int TYPE_POST_JSON = 1;

    /** 请求方式：GET，参数拼在地址上 */
    public static final int TYPE_GET = 2;

    /** 超时（毫秒） */
    private static final int TIMEOUT = 30000;

    /** 门户：接收成交公告的地址 */
    @Value("${mh.sucBidNoticeUrl}")
    private String mhSucBidNoticeUrl;

    /** 门户：接收待办的地址 */
    @Value("${mh.pushTaskUrl}")
    private String mhPushTaskUrl;

    /** 门户：流程实例办结的地址 */
    @Value("${mh.completeTaskUrl}")
    private String mhCompleteTaskUrl;

    /** 门户待办链接到的本系统任务办理页面，后接任务ID */
    @Value("${mh.taskPageUrl}")
    private String mhTaskPageUrl;

    /** 门户事项类型：待办 */
    private static final int ITEM_TYPE_TODO = 1;

    /** 门户事项类型：已办 */
    private static final int ITEM_TYPE_DONE = 2;

    /**
     * 调用外部接口
     *
     * @param url   接口地址
     * @param param 参数
     * @param type  请求方式（1：POST JSON，2：GET）
     * @return 接口应答（如主数据的 {code:"0", data:..., msg}）
     */
    public JSONObject callInterfaceResponse(String url, JSONObject param, int type) {
        HttpRequest request;
        // The type picks POST with a JSON body, where a null param becomes "{}", or GET with param
        // sent as form parameters. Any other value throws before a request is built.
        if (type == TYPE_POST_JSON) {
            request = HttpRequest.post(url).body(param == null ? "{}" : param.toString(), "application/json;charset=UTF-8");
        } else if (type == TYPE_GET) {
            request = HttpRequest.get(url).form(param);
        } else {
            throw new BaseException("不支持的请求方式：" + type);
        }
        // Try-with-resources closes the response on every path, and the 30000 ms timeout is set on
        // the request before it executes.
        try (HttpResponse response = request.timeout(TIMEOUT).execute()) {
            String body = response.body();
            // Any non-2xx status fails, and the reply body goes into the message to help
            // diagnosis.
            if (!response.isOk()) {
                throw new BaseException("调用接口失败【" + url + "】：HTTP " + response.getStatus() + " " + body);
            }
            // Even a successful status fails when the body is a JSON array or plain text, so
            // callers always get an object back.
            if (!JSONUtil.isTypeJSONObject(body)) {
                throw new BaseException("接口【" + url + "】应答不是JSON对象：" + body);
            }
            return JSONUtil.parseObj(body);
        }
    }

    /**
     * 流程实例的任务已办理：通知门户该实例的待办转为已办
     */
    public void completeTaskToMh(String procInstId) {
        MhTaskVO task = newMhTask(ITEM_TYPE_DONE);
        // A done item is identified only by the process instance id, with no page link.
        task.setWorkflowInstanceId(procInstId);
        pushToMh(mhCompleteTaskUrl, task);
    }

    /**
     * 为流程任务在门户创建待办，待办链接到本系统的任务办理页面
     */
    public void pushTaskToMhByTaskId(String taskId) {
        MhTaskVO task = newMhTask(ITEM_TYPE_TODO);
        // The base URL and task id are joined with no separator, so mh.taskPageUrl must already
        // end with whatever comes before the id. The desktop and mobile links are the same.
        task.setUrl(mhTaskPageUrl + taskId);
        task.setMobileUrl(mhTaskPageUrl + taskId);
        pushToMh(mhPushTaskUrl, task);
    }

    private MhTaskVO newMhTask(int itemType) {
        MhTaskVO task = new MhTaskVO();
        task.setItemType(itemType);
        // The sender's account and name come from the current user context at call time.
        task.setSendUserAccount(ContextUtil.getCurrentUserAccount());
        task.setSendUserName(ContextUtil.getCurrentUserName());
        task.setSendDate(LocalDateTime.now());
        return task;
    }

    /**
     * 推送到门户；门户应答 {code:"0", msg, data}，非 "0" 时以门户消息报错
     */
    private JSONObject pushToMh(String url, Object body) {
        // Hutool turns the payload bean into a JSON object by its properties and posts it.
        JSONObject result = callInterfaceResponse(url, JSONUtil.parseObj(body), TYPE_POST_JSON);
        // The code is compared as the string "0", so a missing or numeric code counts as a
        // failure.
        if (!"0".equals(result.getStr("code"))) {
            throw new BaseException("门户：" + result.getStr("msg"));
        }
        return result;
    }

    /**
     * 成交公告推送到门户
     */
    public JSONObject pushSucBidNoticeToMh(MhSucBidNoticeVO notice) {
        // Returns the whole portal reply once its code is "0".
        return pushToMh(mhSucBidNoticeUrl, notice);
    }
}
