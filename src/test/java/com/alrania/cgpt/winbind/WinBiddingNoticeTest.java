/*
 * Drives the win-bidding notice endpoints end to end and checks the results through the same read
 * endpoints: the notice list, the single-notice view, the joined detail list and the portal stub's
 * notice list. Each test builds notices with notice(), finds the stored id by code with idOf(),
 * then reads state back with detail() or portal(). Every code and vendor id carries the inherited
 * run value, so code filters and the "-"+run LIKE filter should match only rows made in this run.
 * The statuses checked are 3 after saving, 2 after publishing and 1 after confirming.
 */
package com.alrania.cgpt.winbind;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 成交通知：保存草稿（含明细）、发布并推送到门户替身、供应商确认；成交供应商去重；联查主表；Excel 转明细；逻辑删除
 */
class WinBiddingNoticeTest extends CgptTestBase {

    /**
     * Builds a two-detail notice body as a mutable HashMap so that tests can remove or add keys.
     * Only the first detail sets detailType. The detail amounts 50 and 40 are what the pushed deal
     * price must add up to.
     */
    private Map<String, Object> notice(String code, String vendorId) {
        Map<String, Object> notice = new HashMap<>(Map.of("noticeId", "NT-" + run, "noticeCode", code, "noticeName", "钢材采购",
                "noticeTitle", "钢材采购成交通知", "vendorId", vendorId, "vendorName", "供应商" + vendorId,
                "winBiddingNoticeDetailList", List.of(Map.of("matName", "钢板", "matNum", 10, "winBidAmount", 50, "detailType", 2),
                        Map.of("matName", "角钢", "matNum", 4, "winBidAmount", 40))));
        return notice;
    }

    /**
     * Returns null rather than throwing when no notice has the code. The deletion test relies on
     * this to show that a removed notice no longer appears. Only the first row of page 1 is read.
     */
    private String idOf(String code) throws Exception {
        JsonNode rows = call(json(post("/bizWinBiddingNotice/v1/pageAll"), "{\"pageBean\":{\"page\":1,\"pageSize\":10},"
                + "\"querys\":[{\"property\":\"NOTICE_CODE_\",\"value\":\"" + code + "\"}]}")).get("value").get("rows");
        return rows.size() == 0 ? null : rows.get(0).get("id").asText();
    }

    private JsonNode detail(String id) throws Exception {
        return call(post("/bizWinBiddingNotice/v1/selectOne").param("id", id)).get("value");
    }

    /**
     * Reads what the portal stub has stored under this project code, which is an empty array until
     * a notice is pushed.
     */
    private JsonNode portal(String code) throws Exception {
        return call(json(post("/stubs/mh/sucBidNotice/list"), Map.of("projectCode", code))).get("data");
    }

    /**
     * The save request sends no procureOrgCode or sendUserAccount, so the asserted PTYY and admin
     * must be filled in by the server. Saving alone must not reach the portal, which is why the
     * list is still empty before the push.
     */
    @Test
    void noticeIsSavedPublishedPushedAndConfirmed() throws Exception {
        String code = "LX" + run;
        call(json(post("/bizWinBiddingNotice/v1/saveOrUpdateEntity"), notice(code, "V-" + run)));
        String id = idOf(code);
        JsonNode saved = detail(id);
        assertEquals(3, saved.get("status").asInt());
        assertEquals("PTYY", saved.get("procureOrgCode").asText());
        assertEquals("admin", saved.get("sendUserAccount").asText());
        // Index 1 is the second detail, so the notice code and status are copied to details other
        // than the first.
        assertEquals(code, saved.get("winBiddingNoticeDetailList").get(1).get("noticeCode").asText());
        assertEquals(3, saved.get("winBiddingNoticeDetailList").get(1).get("status").asInt());
        assertEquals(0, portal(code).size());

        call(json(post("/bizWinBiddingNotice/v1/pushWinBidNotice"), Map.of("id", id)));
        JsonNode published = detail(id);
        assertEquals(2, published.get("status").asInt());
        assertEquals(1, published.get("noticeType").asInt());
        assertFalse(published.get("sendTime").isNull());
        assertEquals(2, published.get("winBiddingNoticeDetailList").get(0).get("status").asInt());
        JsonNode pushed = portal(code).get(0);
        assertEquals("钢材采购成交通知", pushed.get("noticeTitle").asText());
        assertEquals("供应商V-" + run, pushed.get("trader").asText());
        assertEquals("平台运营公司", pushed.get("affCompany").asText());
        // The material names are joined with "、" in detail order, and the deal price 90 is the sum
        // of the two winBidAmount values, 50 + 40.
        assertEquals("钢板、角钢", pushed.get("dealMaterial").asText());
        assertEquals(90, pushed.get("dealPrice").asInt());
        assertEquals(3, pushed.get("category").asInt());

        // Status "1" here confirms the notice, and the confirm time must then be set on both the
        // notice and its details.
        call(post("/bizWinBiddingNotice/v1/updateStatusById").param("id", id).param("status", "1"));
        JsonNode confirmed = detail(id);
        assertEquals(1, confirmed.get("status").asInt());
        assertFalse(confirmed.get("confirmTime").isNull());
        assertFalse(confirmed.get("winBiddingNoticeDetailList").get(0).get("confirmTime").isNull());
    }

    /**
     * pushWinBidNoticePro saves and pushes in one call. Its notices get noticeType 2 and portal
     * category 1, where the plain push gives noticeType 1 and category 3.
     */
    @Test
    void projectNoticeIsPushedUnderItsCategoryAndAPushWithoutNumberIsRefused() throws Exception {
        String code = "XM" + run;
        call(json(post("/bizWinBiddingNotice/v1/pushWinBidNoticePro"), notice(code, "V-" + run)));
        assertEquals(2, detail(idOf(code)).get("noticeType").asInt());
        assertEquals(1, portal(code).get(0).get("category").asInt());

        // notice() needs a code argument, so a placeholder is passed and then removed. A name
        // unique to this run lets the later name query find only this attempt.
        Map<String, Object> noNumber = notice("-", "V-" + run);
        noNumber.remove("noticeCode");
        noNumber.put("noticeName", "无编号" + run);
        JsonNode refused = call(json(post("/bizWinBiddingNotice/v1/pushWinBidNoticePro"), noNumber));
        // The portal's refusal comes back with a "门户：" prefix. The empty name query below shows
        // that the failed push left no notice behind.
        assertFalse(refused.get("state").asBoolean());
        assertEquals("门户：公告编号和公告标题不能为空", refused.get("message").asText());
        JsonNode rows = call(json(post("/bizWinBiddingNotice/v1/pageAll"), "{\"pageBean\":{\"page\":1,\"pageSize\":10},"
                + "\"querys\":[{\"property\":\"NOTICE_NAME_\",\"value\":\"无编号" + run + "\"}]}")).get("value").get("rows");
        assertEquals(0, rows.size());
    }

    /**
     * Four notices are saved: two for vendor A, one for B, and one for C under a different
     * procureOrgId. The LIKE filter on "-"+run matches all three vendor ids. Only 2 rows come back
     * because A's two notices collapse into one row and C belongs to another purchaser. The
     * ascending sort puts A first.
     */
    @Test
    void winBidVendorsAreDistinctForTheCurrentPurchaser() throws Exception {
        call(json(post("/bizWinBiddingNotice/v1/saveOrUpdateEntity"), notice("A1" + run, "A-" + run)));
        call(json(post("/bizWinBiddingNotice/v1/saveOrUpdateEntity"), notice("A2" + run, "A-" + run)));
        call(json(post("/bizWinBiddingNotice/v1/saveOrUpdateEntity"), notice("B1" + run, "B-" + run)));
        Map<String, Object> otherOrg = notice("C1" + run, "C-" + run);
        otherOrg.put("procureOrgId", "other-" + run);
        call(json(post("/bizWinBiddingNotice/v1/saveOrUpdateEntity"), otherOrg));
        JsonNode rows = call(json(post("/bizWinBiddingNotice/v1/queryWinBidVendor"), "{\"pageBean\":{\"page\":1,\"pageSize\":10},"
                + "\"querys\":[{\"property\":\"VENDOR_ID_\",\"value\":\"-" + run + "\",\"operation\":\"LIKE\"}],"
                + "\"sorter\":[{\"property\":\"VENDOR_ID_\",\"direction\":\"ASC\"}]}")).get("value").get("rows");
        assertEquals(2, rows.size());
        assertEquals("A-" + run, rows.get(0).get("vendorId").asText());
        assertEquals("B-" + run, rows.get(1).get("vendorId").asText());
    }

    @Test
    void detailsJoinTheirNoticeAndGoAwayWithIt() throws Exception {
        String code = "J" + run;
        call(json(post("/bizWinBiddingNotice/v1/saveOrUpdateEntity"), notice(code, "V-" + run)));
        String id = idOf(code);
        // The "a." prefix qualifies the column because pageWinNotice joins each detail with its
        // notice. That join is why the rows carry vendorId and procureOrgCode, which are set only
        // on the notice.
        String filter = "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[{\"property\":\"a.WIN_NOTICE_ID_\",\"value\":\"" + id + "\"}]}";
        JsonNode rows = call(json(post("/bizWinBiddingNoticeDetaile/v1/pageWinNotice"), filter)).get("value").get("rows");
        assertEquals(2, rows.size());
        assertEquals("V-" + run, rows.get(0).get("vendorId").asText());
        assertEquals("PTYY", rows.get(0).get("procureOrgCode").asText());

        // The detail endpoint takes several ids as one comma-separated parameter.
        String detailIds = rows.get(0).get("id").asText() + "," + rows.get(1).get("id").asText();
        call(post("/bizWinBiddingNoticeDetaile/v1/updateStatusById").param("ids", detailIds).param("status", "4"));
        assertEquals(4, detail(id).get("winBiddingNoticeDetailList").get(1).get("status").asInt());

        // An empty id list is answered with the message "请选择数据", and nothing is removed.
        JsonNode empty = call(json(post("/bizWinBiddingNotice/v1/removeIdList"), List.of()));
        assertEquals("请选择数据", empty.get("message").asText());
        call(json(post("/bizWinBiddingNotice/v1/removeIdList"), List.of(id)));
        // After removal the notice no longer matches its code, and the join reports total 0, so
        // its details disappear with it.
        assertEquals(null, idOf(code));
        assertEquals(0, call(json(post("/bizWinBiddingNoticeDetaile/v1/pageWinNotice"), filter)).get("value").get("total").asInt());
    }

    @Test
    void excelRowsBecomeDetails() throws Exception {
        // Builds an .xlsx in memory with one header row and two data rows. Every cell, numbers
        // included, is written as text, so the endpoint has to map columns by the header names and
        // convert "4" and "9" to numbers itself.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet();
            String[][] cells = {{"企业物料编号", "物料名称", "数量", "税率(%)"}, {"M1", "钢板", "10", "13"}, {"M2", "角钢", "4", "9"}};
            for (int r = 0; r < cells.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < cells[r].length; c++) {
                    row.createCell(c).setCellValue(cells[r][c]);
                }
            }
            workbook.write(out);
        }
        JsonNode rows = call(multipart("/bizWinBiddingNoticeDetaile/v1/excelToData")
                .file(new MockMultipartFile("file", "win.xlsx", null, out.toByteArray()))).get("value");
        // The header row is not returned, so there are 2 rows. The second one carries M2, 角钢, 4
        // and 9. winNoticeId stays null because the upload is not tied to any notice.
        assertEquals(2, rows.size());
        assertEquals("M2", rows.get(1).get("matCode").asText());
        assertEquals("角钢", rows.get(1).get("matName").asText());
        assertEquals(4, rows.get(1).get("matNum").asInt());
        assertEquals(9, rows.get(1).get("taxRate").asInt());
        assertTrue(rows.get(0).get("winNoticeId").isNull());
    }
}
