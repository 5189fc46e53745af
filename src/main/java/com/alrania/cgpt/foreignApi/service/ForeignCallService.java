package com.alrania.cgpt.foreignApi.service;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alrania.base.exception.BaseException;
import com.alrania.cgpt.foreignApi.vo.MhSucBidNoticeVO;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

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
        if (type == TYPE_POST_JSON) {
            request = HttpRequest.post(url).body(param == null ? "{}" : param.toString(), "application/json;charset=UTF-8");
        } else if (type == TYPE_GET) {
            request = HttpRequest.get(url).form(param);
        } else {
            throw new BaseException("不支持的请求方式：" + type);
        }
        try (HttpResponse response = request.timeout(TIMEOUT).execute()) {
            String body = response.body();
            if (!response.isOk()) {
                throw new BaseException("调用接口失败【" + url + "】：HTTP " + response.getStatus() + " " + body);
            }
            if (!JSONUtil.isTypeJSONObject(body)) {
                throw new BaseException("接口【" + url + "】应答不是JSON对象：" + body);
            }
            return JSONUtil.parseObj(body);
        }
    }

    /**
     * 成交公告推送到门户；门户应答 {code:"0", msg, data}，非 "0" 时以门户消息报错
     */
    public JSONObject pushSucBidNoticeToMh(MhSucBidNoticeVO notice) {
        JSONObject result = callInterfaceResponse(mhSucBidNoticeUrl, JSONUtil.parseObj(notice), TYPE_POST_JSON);
        if (!"0".equals(result.getStr("code"))) {
            throw new BaseException("门户：" + result.getStr("msg"));
        }
        return result;
    }
}
