/*
 * Drives the material category endpoints over MockMvc with the request helpers inherited through
 * MaterialTestSupport. The first test builds a parent and child category, then checks duplicate
 * codes, the tree view, the yqc category passing from parent to child, the export and that a plain
 * enterprise user cannot delete. The second ties a platform material and then a company material
 * to one category code and expects disabling to be refused until neither remains.
 */
package com.alrania.cgpt.material;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 物料分类：树的建立、渝企采分类下传、导出、仅管理员可删，以及被物料使用的分类不能禁用
 */
class MaterialCategoryTest extends MaterialTestSupport {

    private static final String URL = "/bizMaterialCategory/v1/";

    @Test
    void treeIsBuiltYqcCategoryFlowsDownExportedAndOnlyAdminDeletes() throws Exception {
        // The child code is root plus "01", so the LIKE filter on root used for the export matches
        // exactly these two rows.
        String root = "T" + unique();
        String rootId = saveCategory("0", root);
        String childId = saveCategory(rootId, root + "01");
        // Resending the child code under parent "0" is refused, so codes must be unique across the
        // whole tree, not only among siblings.
        assertEquals("【" + root + "01】编号已存在，请重新输入", call(json(post(URL + "saveCategory"),
                "{\"parentId\":\"0\",\"code\":\"" + root + "01\",\"name\":\"重复\"}")).get("message").asText());

        JsonNode node = null;
        // Keeps the last top-level node whose code equals root; if none matches, node stays null
        // and the next line fails with a NullPointerException.
        for (JsonNode n : call(post(URL + "selectTree")).get("value")) {
            node = root.equals(n.get("code").asText()) ? n : node;
        }
        assertEquals(1, node.get("hasChildren").asInt());
        assertEquals(childId, node.at("/children/0/id").asText());

        call(json(post(URL + "updateYqcCategory"),
                "{\"id\":\"" + rootId + "\",\"code\":\"" + root + "\",\"yqcCategoryCode\":\"A01\",\"yqcCategoryName\":\"货物\"}"));
        // Only the root was updated, yet the child row carries A01, which is how the test proves
        // the value flows down.
        assertEquals("A01", page(URL + "pageAll", "CODE_", root + "01").at("/value/rows/0/yqcCategoryCode").asText());

        String filter = "{\"querys\":[{\"property\":\"CODE_\",\"value\":\"" + root + "\",\"operation\":\"LIKE\"}],"
                + "\"sorter\":[{\"property\":\"CODE_\",\"direction\":\"ASC\"}]}";
        List<List<String>> rows = exportRows(URL + "exportExcelData", filter, adminToken());
        assertEquals("物料分类-导出数据", rows.get(0).get(0));
        // Row 0 is the title, row 1 the header, rows 2 and 3 the root and child sorted by CODE_
        // ascending, hence four rows and the child at index 3.
        assertEquals(4, rows.size());
        List<String> header = rows.get(1);
        List<String> child = rows.get(3);
        assertEquals(root + "01", child.get(header.indexOf("分类编号")));
        assertEquals("分类" + root + "01", child.get(header.indexOf("分类名称")));
        assertEquals("货物", child.get(header.indexOf("渝企采分类名称")));
        assertEquals("没有要导出的的数据！", call(json(post(URL + "exportExcelData"),
                "{\"querys\":[{\"property\":\"CODE_\",\"value\":\"无此" + root + "\"}]}")).get("message").asText());

        String user = token(pushEnterpriseUser("C" + unique(), null));
        assertEquals("无权限，删除失败", call(post(URL + "deletCategory").param("ids", childId), user).get("message").asText());
        // A total still at 1 proves the refused request removed nothing; the next call, sent
        // without a token, is accepted.
        assertEquals(1, page(URL + "pageAll", "CODE_", root + "01").at("/value/total").asInt());
        call(post(URL + "deletCategory").param("ids", childId));
        assertEquals(0, page(URL + "pageAll", "CODE_", root + "01").at("/value/total").asInt());
    }

    @Test
    void categoryInUseByMaterialsCannotBeDisabled() throws Exception {
        String code = "D" + unique();
        String id = saveCategory("0", code);
        String platId = call(json(post("/platMaterial/v1/"), "{\"matCategory\":\"" + code + "\",\"matPlatcode\":\"P" + code + "\"}"))
                .get("value").asText();
        assertEquals("分类编号【" + code + "】下存在平台物料，无法禁用",
                call(json(post(URL + "updateStatus").param("status", "0"), List.of(id))).get("message").asText());

        // Moving the platform material to another category clears the first check, so the company
        // material added next triggers the second message.
        call(json(post("/platMaterial/v1/updateMatCategory").param("categoryCode", "其他"), List.of(platId)));
        call(json(post("/bizMaterial/v1/save"), "{\"matCategory\":\"" + code + "\",\"matCode\":\"M" + code + "\"}"));
        assertEquals("分类编号【" + code + "】下存在企业物料，无法禁用",
                call(json(post(URL + "updateStatus").param("status", "0"), List.of(id))).get("message").asText());
        call(post("/bizMaterial/v1/remove").param("ids", page("/bizMaterial/v1/pageAll", "MAT_CODE_", "M" + code).at("/value/rows/0/id").asText()));
        assertTrue(call(json(post(URL + "updateStatus").param("status", "0"), List.of(id))).get("state").asBoolean());
        assertEquals(0, page(URL + "pageAll", "CODE_", code).at("/value/rows/0/status").asInt());
    }
}
