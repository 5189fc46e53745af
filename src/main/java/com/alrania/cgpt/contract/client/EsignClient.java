/*
 * Calls the e-signing platform through Hutool HTTP. Every request goes through execute, which adds
 * both key headers and a 30-second timeout and turns transport errors into BaseException. Every
 * method except download then passes the reply to result, which checks the code field and returns
 * the result object.
 */
package com.alrania.cgpt.contract.client;

import com.alrania.base.exception.BaseException;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 电子签章平台客户端：请求带接入密钥，应答 {"code":0,"message":"...","result":{...}}，code 非0时以平台消息报错
 */
@Component
public class EsignClient {

    /** 电子签章平台地址 */
    @Value("${esign.url}")
    private String url;
    @Value("${esign.accessKey}")
    private String accessKey;
    @Value("${esign.secretKey}")
    private String secretKey;

    /**
     * 生成电子合同草稿
     */
    public JSONObject draft(JSONObject body) {
        return result(execute(HttpRequest.post(url + "/contract/draft").body(body.toString())));
    }

    /**
     * 发起签署
     */
    public JSONObject send(String contractId) {
        // contractId is sent as a form parameter of the POST.
        return result(execute(HttpRequest.post(url + "/contract/send").form("contractId", contractId)));
    }

    /**
     * 电子合同的查看地址
     */
    public JSONObject viewUrl(String contractId) {
        // On a GET, Hutool appends the form parameter to the URL.
        return result(execute(HttpRequest.get(url + "/contract/viewurl").form("contractId", contractId)));
    }

    /**
     * 下载合同文件：原样返回平台应答
     */
    public HttpResponse download(Object contractId) {
        // Skips result, so the caller receives the raw response and must check the status itself.
        // An error reply does not become an exception here.
        return execute(HttpRequest.get(url + "/contract/download").form("contractId", contractId));
    }

    public JSONObject result(HttpResponse response) {
        String body = response.body();
        // A reply that is not a JSON object, such as an HTML error page with status 502, is
        // wrapped as code 502 with the body as its message, so it fails the check below.
        JSONObject res = JSONUtil.isTypeJSONObject(body) ? JSONUtil.parseObj(body) : new JSONObject().set("code", response.getStatus()).set("message", body);
        // A reply without a code field defaults to -1 and so is also treated as a failure.
        if (res.getInt("code", -1) != 0) {
            throw new BaseException("电子签章平台：" + res.getStr("message"));
        }
        // Returns null when a successful reply has no result object.
        return res.getJSONObject("result");
    }

    private HttpResponse execute(HttpRequest request) {
        try {
            // The 30000 ms timeout applies to both connecting and reading.
            return request.header("x-esign-accesskey", accessKey).header("x-esign-secretkey", secretKey).timeout(30000).execute();
        } catch (Exception e) {
            throw new BaseException("电子签章平台连接失败：" + e.getMessage());
        }
    }
}
