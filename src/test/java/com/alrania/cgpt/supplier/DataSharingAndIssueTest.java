/*
 * Covers data sharing and supplier issues through the HTTP endpoints. A sharing config per org
 * holds detail rows pointing at notice ids, and each detail is enriched from a biz_mat_approval
 * row when one exists. The org-level id list follows the current details, and removal clears the
 * listing, the id list and the detail rows. An issue is saved with attachments and a first detail,
 * then gets answers through the detail endpoint and a handle status through updateHandleStatus;
 * bad statuses and unknown issue ids are refused with messages.
 */
package com.alrania.cgpt.supplier;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 数据共享（每组织一条、明细带立项信息、共享的立项ID、逻辑删除）与供应商问题（附件、问答记录、处理状态）
 */
class DataSharingAndIssueTest extends SupplierTestSupport {

    @Test
    void sharingWithDetailsIsListedForTheOrgAndGivesItsNoticeIds() throws Exception {
        String code = "DS" + unique();
        String orgId = pushEnterprise(code, null);
        String token = userToken(code);
        // An approval row exists only for notice MA plus code, with procure type 2 and validity
        // 30. Notice MB plus code has none, so only the first detail can pick up approval fields.
        jdbc.update("insert into biz_mat_approval (ID_, PROJECT_NUMBER_, NOTICE_TITLE_, PROCURE_TYPE_, WIN_BID_VALIDITY, IS_DELE_) values (?, ?, ?, 2, 30, '0')",
                "MA" + code, code, "钢材采购" + code);
        // Left without a closing brace so each call can append a detailList, or just close it.
        String sharing = "{\"orgId\":\"" + orgId + "\",\"orgCode\":\"" + code + "\",\"orgName\":\"企业" + code + "\"";
        JsonNode saved = call(json(post("/dataSharing/v1/saveOrUpdateEntity"), sharing + ",\"detailList\":[{\"sharingNoticeId\":\"MA" + code
                + "\",\"sharingNoticeCode\":\"" + code + "\"},{\"sharingNoticeId\":\"MB" + code + "\"}]}"));
        assertTrue(saved.get("state").asBoolean(), saved.toString());
        // A second save for the same org without an id is refused with this message instead of
        // adding another config.
        assertEquals("组织【企业" + code + "】已配置数据共享，请直接修改",
                call(json(post("/dataSharing/v1/saveOrUpdateEntity"), sharing + "}")).get("message").asText());

        // Listed with the enterprise user's token, exactly the one config of that org comes back,
        // and its id is used for every later call.
        JsonNode rows = call(json(post("/dataSharing/v1/queryByPage"), "{}"), token).get("rows");
        assertEquals(1, rows.size());
        String id = rows.at("/0/id").asText();
        assertEquals(1, page("/dataSharing/v1/queryAll", "ORG_CODE_", code).get("total").asInt());

        JsonNode details = call(post("/dataSharing/v1/getDataById").param("id", id)).at("/value/detailList");
        assertEquals(2, details.size());
        // Detail 0 is the MA notice, carrying the title and win-bid validity from the approval row
        // inserted above.
        assertEquals("钢材采购" + code, details.at("/0/noticeTitle").asText());
        assertEquals(30, details.at("/0/winBidValidity").asInt());
        assertEquals(2, page("/dataSharingDetail/v1/queryAll", "DATA_SHARING_ID_", id).at("/value/total").asInt());
        // Filtering details by notice title matches only the detail joined to an approval, so the
        // total is 1 and that row has procure type 2.
        JsonNode withNotice = page("/dataSharingDetail/v1/queryAllByPage", "NOTICE_TITLE_", "钢材采购" + code).at("/value");
        assertEquals(1, withNotice.get("total").asInt());
        assertEquals(2, withNotice.at("/rows/0/procureType").asInt());
        // getBizIdsByOrg gives the notice ids of the org's details as a JSON array, here MA then
        // MB, even though MB has no approval row.
        assertEquals("[\"MA" + code + "\",\"MB" + code + "\"]",
                call(post("/dataSharing/v1/getBizIdsByOrg").param("orgId", orgId)).get("value").toString());

        // 修改：明细整体替换；删除后不再列出、不再共享
        call(json(post("/dataSharing/v1/saveOrUpdateEntity"), "{\"id\":\"" + id + "\"," + sharing.substring(1) + ",\"detailList\":[{\"sharingNoticeId\":\"MB" + code + "\"}]}"));
        // Only MB is left, so the update replaced the detail list rather than adding to it.
        assertEquals("[\"MB" + code + "\"]", call(post("/dataSharing/v1/getBizIdsByOrg").param("orgId", orgId)).get("value").toString());
        call(post("/dataSharing/v1/removeByIds").param("ids", id));
        assertEquals(0, call(json(post("/dataSharing/v1/queryByPage"), "{}"), token).get("total").asInt());
        assertEquals(0, call(post("/dataSharing/v1/getBizIdsByOrg").param("orgId", orgId)).get("value").size());
        // The detail rows of the removed config are no longer found either.
        assertEquals(0, page("/dataSharingDetail/v1/queryAll", "DATA_SHARING_ID_", id).at("/value/total").asInt());
    }

    @Test
    void issueIsRecordedAnsweredAndHandled() throws Exception {
        String code = "IS" + unique();
        // Saved with one attachment and one first detail, and with no handle status or enterprise
        // in the body.
        JsonNode saved = call(json(post("/supplierIssueManagement/v1/saveOrUpdateEntity"), "{\"supplierCode\":\"" + code
                + "\",\"supplierName\":\"供应商" + code + "\",\"problemCategory\":2,\"problemDescription\":\"送货迟到三天\","
                + "\"accessoryList\":[{\"originalName\":\"签收单.jpg\"}],\"supplierIssueManagementDetailList\":[{\"describe\":\"请说明原因\"}]}"));
        assertTrue(saved.get("state").asBoolean(), saved.toString());
        JsonNode row = page("/supplierIssueManagement/v1/page", "SUPPLIER_CODE_", code).at("/value/rows/0");
        // The server fills handleStatus 0, enterpriseId "1" and a recordTime.
        assertEquals(0, row.get("handleStatus").asInt());
        assertEquals("1", row.get("enterpriseId").asText());
        assertTrue(row.hasNonNull("recordTime"));
        String id = row.get("id").asText();

        // An answer linked by issueManagementId becomes the issue's second detail row.
        assertTrue(call(json(post("/supplierIssueManagementDetail/v1/saveOrUpdateEntity"), "{\"issueManagementId\":\"" + id + "\",\"describe\":\"物流延误，已改进\"}")).get("state").asBoolean());
        // Sets status 2 with a handling note; getById below shows both, plus a handleTime filled
        // by this call.
        assertTrue(call(json(post("/supplierIssueManagement/v1/updateHandleStatus"), "{\"id\":\"" + id + "\",\"handleStatus\":2,\"handlingSituation\":\"已约谈\"}")).get("state").asBoolean());

        JsonNode issue = call(get("/supplierIssueManagement/v1/getById/" + id));
        assertEquals(2, issue.get("handleStatus").asInt());
        assertEquals("已约谈", issue.get("handlingSituation").asText());
        assertTrue(issue.hasNonNull("handleTime"));
        assertEquals("签收单.jpg", issue.at("/accessoryList/0/originalName").asText());
        JsonNode answers = issue.get("supplierIssueManagementDetailList");
        assertEquals(2, answers.size());
        assertEquals("请说明原因", answers.at("/0/describe").asText());
        // Answer 1 is the one added through the detail endpoint and records the operator's name;
        // the first answer, saved with the issue, is checked only for its text.
        assertEquals("超级管理员", answers.at("/1/operateName").asText());
        assertEquals(2, page("/supplierIssueManagementDetail/v1/page", "ISSUE_MANAGEMENT_ID_", id).at("/value/total").asInt());
    }

    @Test
    void wrongHandleStatusAndAnswersToMissingIssuesAreRefused() throws Exception {
        String code = "W" + unique();
        // A minimal issue with only a supplier code, so that a real id is available for the status
        // check.
        call(json(post("/supplierIssueManagement/v1/saveOrUpdateEntity"), "{\"supplierCode\":\"" + code + "\"}"));
        String id = page("/supplierIssueManagement/v1/page", "SUPPLIER_CODE_", code).at("/value/rows/0/id").asText();
        // Status 5 is refused, while 2 was accepted in the test above; an unknown id is refused
        // both for a status change and for a new answer.
        assertEquals("处理状态不正确", call(json(post("/supplierIssueManagement/v1/updateHandleStatus"), "{\"id\":\"" + id + "\",\"handleStatus\":5}")).get("message").asText());
        assertEquals("供应商问题不存在", call(json(post("/supplierIssueManagement/v1/updateHandleStatus"), "{\"id\":\"none\",\"handleStatus\":1}")).get("message").asText());
        assertEquals("供应商问题不存在", call(json(post("/supplierIssueManagementDetail/v1/saveOrUpdateEntity"), "{\"issueManagementId\":\"none\",\"describe\":\"x\"}")).get("message").asText());
    }
}
