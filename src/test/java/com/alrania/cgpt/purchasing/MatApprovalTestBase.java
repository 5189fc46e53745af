/*
 * Shared helpers for material-approval tests. approval builds a request body and save posts it to
 * saveOrUpdate and returns the new id. data, detailId, release and pastDeadline then read or
 * change that approval by the id. A test calls save first and hands the returned id to the others.
 * pastDeadline skips the endpoints and writes the deadline column straight through jdbc. upload
 * posts a multipart file to the object-storage endpoint and wraps the returned id in a map.
 */
package com.alrania.cgpt.purchasing;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 物料采购立项测试的公共部分：立项的保存与查询、附件上传
 */
public abstract class MatApprovalTestBase extends CgptTestBase {

    /**
     * Path prefix joined with the endpoint name, e.g. MAT + "saveOrUpdate" gives
     * "/matApproval/v1/saveOrUpdate".
     */
    protected static final String MAT = "/matApproval/v1/";

    /** 一个立项：两条明细、报价列，响应截止在三天后 */
    protected Map<String, Object> approval(String title) {
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", title);
        body.put("quotationRounds", 2);
        // Nanos are dropped so the ISO-8601 text ends at whole seconds with no fractional part.
        body.put("responseTimeDeadline", LocalDateTime.now().plusDays(3).withNano(0).toString());
        // Only the first detail line carries a platform code and a plan code, both suffixed with
        // run; the second has just name, quantity and price cap.
        body.put("detailsList", List.of(
                Map.of("matPlatcode", "P" + run, "matName", "螺纹钢", "matNum", 10, "maximumPriceLimit", 3000, "planCode", "PL" + run),
                Map.of("matName", "角钢", "matNum", 5, "maximumPriceLimit", 1000)));
        body.put("quotationTemplateDetailApprovalList", List.of(Map.of("quoArrange", "品牌", "throwEntry", 1)));
        return body;
    }

    protected String save(Map<String, Object> body, String token) throws Exception {
        // Reads the id field of the unwrapped response as text; that is the id the other helpers
        // take.
        return ok(postJson(MAT + "saveOrUpdate", body, token)).get("id").asText();
    }

    protected String save(String title) throws Exception {
        return save(approval(title), adminToken());
    }

    protected JsonNode data(String id) throws Exception {
        return ok(form(MAT + "getDataById", "id", id));
    }

    protected String detailId(String id) throws Exception {
        // Id of the first entry in detailsList of the fetched approval.
        return data(id).at("/detailsList/0/id").asText();
    }

    protected void release(String id) throws Exception {
        ok(form(MAT + "modifyReleaseStatus", "ids", id, "status", "2"));
    }

    protected void pastDeadline(String id) {
        // Puts the deadline an hour in the past directly in the table, since approval always sets
        // it three days ahead; call after save when an expired response window is needed.
        jdbc.update("update biz_mat_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), id);
    }

    /** 上传一个附件到对象存储，返回其 {id} */
    protected Map<String, Object> upload(String name, String token) throws Exception {
        JsonNode result = call(MockMvcRequestBuilders.multipart("/biz/universal/v1/minioUpload")
                .file(new MockMultipartFile("file", name, "text/plain", ("内容" + run).getBytes())).param("bizPath", "purchasing"), token);
        // The result is a one-entry map of the form {id: ...}, the same shape as an attachment
        // entry in a request list.
        return Map.of("id", ok(result).get("id").asText());
    }
}
