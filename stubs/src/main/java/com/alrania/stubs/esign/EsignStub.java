/*
 * 桩：电子合同签章平台（电子签）的替身。保存程序发来的合同文件（内存中），回答文件编号、签署地址、查看地址
 * 与文件下载；有人经签署地址签署（POST /stubs/esign/contract/sign）时记下该签署方，并像真平台一样以表单
 * 向文件登记的回调地址推送文件状态（签署方全部签完为 COMPLETE，否则 SIGNING）。
 */
package com.alrania.stubs.esign;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RestController
@RequestMapping("/stubs/esign")
public class EsignStub {

    /** 平台保存的合同文件，键为文件编号 */
    private final Map<String, Document> documents = new ConcurrentHashMap<>();

    /**
     * 生成合同草稿：{subject, sn, callbackUrl, content, signatories:[{tenantName, receiverName, contact}]}
     */
    @PostMapping("/contract/draft")
    public JSONObject draft(@RequestBody String body, @RequestHeader(value = "x-esign-accesskey", required = false) String accessKey,
                            @RequestHeader(value = "x-esign-secretkey", required = false) String secretKey) {
        JSONObject json = JSONUtil.parseObj(body);
        Document doc = new Document();
        doc.id = String.valueOf(IdWorker.getId());
        doc.subject = json.getStr("subject");
        doc.sn = json.getStr("sn");
        doc.callbackUrl = json.getStr("callbackUrl");
        doc.content = json.getStr("content", "");
        doc.accessKey = accessKey;
        doc.secretKey = secretKey;
        JSONArray signatories = json.getJSONArray("signatories");
        if (signatories != null) {
            signatories.forEach(s -> doc.signatories.add(((JSONObject) s).set("signed", false)));
        }
        documents.put(doc.id, doc);
        return ok(new JSONObject().set("id", doc.id).set("status", doc.status));
    }

    /**
     * 发起签署：草稿进入签署中，答各签署方的签署地址
     */
    @PostMapping("/contract/send")
    public JSONObject send(@RequestParam("contractId") String contractId) {
        Document doc = documents.get(contractId);
        if (doc == null) {
            return fail(1001, "合同不存在");
        }
        if (!"DRAFT".equals(doc.status)) {
            return fail(1002, "合同不是草稿状态，不能发起签署");
        }
        doc.status = "SIGNING";
        JSONArray signUrls = new JSONArray();
        for (JSONObject s : doc.signatories) {
            signUrls.add(new JSONObject().set("tenantName", s.getStr("tenantName")).set("signUrl", base() + "/contract/sign?contractId="
                    + doc.id + "&tenantName=" + URLEncoder.encode(s.getStr("tenantName", ""), StandardCharsets.UTF_8)));
        }
        return ok(new JSONObject().set("id", doc.id).set("status", doc.status).set("signUrls", signUrls));
    }

    @GetMapping("/contract/viewurl")
    public JSONObject viewUrl(@RequestParam("contractId") String contractId) {
        if (!documents.containsKey(contractId)) {
            return fail(1001, "合同不存在");
        }
        return ok(new JSONObject().set("viewUrl", base() + "/contract/view?contractId=" + contractId));
    }

    /**
     * 查看地址：合同正文与签署情况
     */
    @GetMapping(value = "/contract/view", produces = "text/plain;charset=UTF-8")
    public String view(@RequestParam("contractId") String contractId) {
        Document doc = documents.get(contractId);
        return doc == null ? "合同不存在" : doc.render();
    }

    /**
     * 下载合同文件（含签署情况）
     */
    @GetMapping("/contract/download")
    public ResponseEntity<byte[]> download(@RequestParam("contractId") String contractId) {
        Document doc = documents.get(contractId);
        if (doc == null) {
            return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON).body(fail(1001, "合同不存在").toString().getBytes(StandardCharsets.UTF_8));
        }
        String fileName = URLEncoder.encode(doc.subject + ".txt", StandardCharsets.UTF_8).replace("+", "%20");
        return ResponseEntity.ok().contentType(MediaType.TEXT_PLAIN)
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment;filename*=UTF-8''" + fileName)
                .body(doc.render().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 签署方在签署地址签署（由人或测试调用）：记下签署，向回调地址推送表单回调
     */
    @PostMapping("/contract/sign")
    public JSONObject sign(@RequestParam("contractId") String contractId, @RequestParam("tenantName") String tenantName) {
        Document doc = documents.get(contractId);
        if (doc == null) {
            return fail(1001, "合同不存在");
        }
        if (!"SIGNING".equals(doc.status)) {
            return fail(1003, "合同不在签署中");
        }
        JSONObject signatory = doc.signatories.stream().filter(s -> tenantName.equals(s.getStr("tenantName"))).findFirst().orElse(null);
        if (signatory == null) {
            return fail(1004, "不是该合同的签署方");
        }
        if (signatory.getBool("signed")) {
            return fail(1005, "该签署方已签署");
        }
        signatory.set("signed", true).set("signTime", LocalDateTime.now().toString());
        boolean all = doc.signatories.stream().allMatch(s -> s.getBool("signed"));
        doc.status = all ? "COMPLETE" : "SIGNING";
        Map<String, Object> form = new HashMap<>();
        form.put("contractId", doc.id);
        form.put("sn", doc.sn);
        form.put("status", doc.status);
        form.put("type", all ? "CONTRACT_COMPLETE" : "SIGNATORY_COMPLETE");
        form.put("contact", signatory.getStr("contact"));
        form.put("operatorName", signatory.getStr("receiverName"));
        form.put("operatorMobile", signatory.getStr("contact"));
        form.put("accessKey", doc.accessKey);
        form.put("secretKey", doc.secretKey);
        int callbackStatus = HttpRequest.post(doc.callbackUrl).form(form).timeout(30000).execute().getStatus();
        return ok(new JSONObject().set("id", doc.id).set("status", doc.status).set("callbackStatus", callbackStatus));
    }

    /** 本平台的地址（签署地址、查看地址的前缀） */
    private String base() {
        return ServletUriComponentsBuilder.fromCurrentContextPath().path("/stubs/esign").toUriString();
    }

    private JSONObject ok(JSONObject result) {
        return new JSONObject().set("code", 0).set("message", "SUCCESS").set("result", result);
    }

    private JSONObject fail(int code, String message) {
        return new JSONObject().set("code", code).set("message", message);
    }

    /** 合同文件 */
    private static class Document {
        private String id;
        private String subject;
        private String sn;
        private String callbackUrl;
        private String content;
        private String accessKey;
        private String secretKey;
        private String status = "DRAFT";
        private final List<JSONObject> signatories = new ArrayList<>();

        private String render() {
            StringBuilder text = new StringBuilder(content).append("\n\n签署情况（").append(status).append("）：\n");
            for (JSONObject s : signatories) {
                text.append(s.getStr("tenantName")).append("：")
                        .append(s.getBool("signed") ? "已签署 " + s.getStr("signTime") : "未签署").append('\n');
            }
            return text.toString();
        }
    }
}
