/*
 * Wraps each pay platform call as a JSON POST to the configured base URL plus a path. Transport
 * errors and unsuccessful answers both become BaseException, so callers only ever receive the data
 * object.
 */
package com.alrania.cgpt.order.client;

import com.alrania.base.exception.BaseException;

import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 支付平台客户端：以 JSON 调用平台接口，应答 {"success":true,"message":"...","data":{...}}，失败时以平台消息报错
 */
@Component
public class PayClient {

    /** 支付平台地址 */
    @Value("${pay.url}")
    private String url;

    /** 本系统在支付平台的系统标识 */
    @Getter
    @Value("${pay.sysCode}")
    private String sysCode;

    /**
     * @return 平台应答的 data
     */
    public JSONObject post(String path, Object body) {
        String res;
        try {
            // Times out after 30000 ms; any exception from building, sending or reading the
            // request is reported as a connection failure.
            res = HttpRequest.post(url + path).body(JSONUtil.toJsonStr(body)).timeout(30000).execute().body();
        } catch (Exception e) {
            throw new BaseException("支付平台连接失败：" + e.getMessage());
        }
        // A body that is not a JSON object is kept whole as the message, so the error below shows
        // it.
        JSONObject json = JSONUtil.isTypeJSONObject(res) ? JSONUtil.parseObj(res) : new JSONObject().set("message", res);
        // A missing success flag counts as failure.
        if (!json.getBool("success", false)) {
            throw new BaseException("支付平台：" + json.getStr("message"));
        }
        return json.getJSONObject("data");
    }
}
