/*
 * Checks paging of win-bidding publicity notices through a generic query body of pageBean, querys
 * and sorter. save posts one notice by code and title. codes asks for the first page of ten and
 * returns the notice codes in row order, so asserts compare whole ordered lists. Titles and codes
 * carry the run value, so only this run's rows match.
 */
package com.alrania.cgpt.winbind;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 中标公示：保存、按通用查询器分页（条件、OR 分组、IN、排序）、删除
 */
class WinBiddingNoticePublicityTest extends CgptTestBase {

    private void save(String code, String title) throws Exception {
        call(json(post("/bizWinBiddingNoticePublicity/v1/save"),
                "{\"noticeCode\":\"" + code + "\",\"noticeTitle\":\"" + title + "\"}"));
    }

    /**
     * querys and sorter are raw JSON fragments pasted into the arrays, so the caller joins several
     * conditions with commas.
     */
    private List<String> codes(String querys, String sorter) throws Exception {
        JsonNode page = call(json(post("/bizWinBiddingNoticePublicity/v1/page"),
                "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[" + querys + "],\"sorter\":[" + sorter + "]}"));
        List<String> codes = new ArrayList<>();
        page.get("value").get("rows").forEach(row -> codes.add(row.get("noticeCode").asText()));
        return codes;
    }

    @Test
    void pageByLikeOrGroupInAndSort() throws Exception {
        save(run + "-A", run + " 钢材中标公示");
        save(run + "-B", run + " 水泥中标公示");
        save(run + "-C", run + " 钢材二次公示");
        String like = "{\"property\":\"NOTICE_TITLE_\",\"value\":\"" + run + " 钢材\",\"operation\":\"LIKE\"}";
        String desc = "{\"property\":\"NOTICE_CODE_\",\"direction\":\"DESC\"}";
        // LIKE on run plus 钢材 matches A and C only. Sorting codes in descending order puts C
        // first.
        assertEquals(List.of(run + "-C", run + "-A"), codes(like, desc));

        // The two conditions in group g are joined by OR and match A or B. With the LIKE condition
        // outside the group, only A remains.
        String orGroup = "{\"property\":\"NOTICE_CODE_\",\"value\":\"" + run + "-A\",\"relation\":\"OR\",\"group\":\"g\"},"
                + "{\"property\":\"NOTICE_CODE_\",\"value\":\"" + run + "-B\",\"relation\":\"OR\",\"group\":\"g\"}";
        String asc = "{\"property\":\"NOTICE_CODE_\",\"direction\":\"ASC\"}";
        assertEquals(List.of(run + "-A"), codes(orGroup + "," + like, asc));

        // IN takes a JSON array as its value and matches B and C, sorted ascending.
        String in = "{\"property\":\"NOTICE_CODE_\",\"value\":[\"" + run + "-B\",\"" + run + "-C\"],\"operation\":\"IN\"}";
        assertEquals(List.of(run + "-B", run + "-C"), codes(in, asc));
    }

    @Test
    void pageSizeAndTotal() throws Exception {
        for (int i = 0; i < 3; i++) {
            save(run + "-P" + i, run + " 分页");
        }
        JsonNode value = call(json(post("/bizWinBiddingNoticePublicity/v1/page"),
                "{\"pageBean\":{\"page\":2,\"pageSize\":2},\"querys\":[{\"property\":\"NOTICE_TITLE_\",\"value\":\"" + run + " 分页\"}]}")).get("value");
        // Page 2 of size 2 over 3 matching rows holds only the third row, while total still
        // reports 3.
        assertEquals(3, value.get("total").asInt());
        assertEquals(2, value.get("page").asInt());
        assertEquals(1, value.get("rows").size());
    }
}
