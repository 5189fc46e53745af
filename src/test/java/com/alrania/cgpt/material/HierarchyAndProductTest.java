/*
 * Exercises material hierarchy nodes and their supplier ranges, products with their detail lists,
 * and government categories, through the material module's endpoints. In the first test, matType 1
 * is paired with a platform material and matType 2 with an enterprise material. That test builds a
 * root and a child, checks that duplicates are refused or skipped, reads ranges through both the
 * node and the range endpoint, and then deletes them. Products are saved with a fresh user's
 * token, and the same query without it finds none. Codes and names use unique() so each run's rows
 * stay apart.
 */
package com.alrania.cgpt.material;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 物料分级管理及其应用企业，产品及其物料明细，渝企采政府采购品目
 */
class HierarchyAndProductTest extends MaterialTestSupport {

    private static final String H = "/material/bizMaterialHierarchicalManagement/v1/";
    private static final String R = "/material/bizMaterialHierarchicalManagementRange/v1/";

    @Test
    void hierarchyNodesShowTheirMaterialsParentsAndRanges() throws Exception {
        String code = "F" + unique();
        // The platform and enterprise materials share one code, which also becomes the node's
        // supplierId and so scopes the hierarchy page to this test.
        String platId = call(json(post("/platMaterial/v1/"), "{\"matPlatcode\":\"" + code + "\",\"matName\":\"型钢\",\"matCategory\":\"K3\"}")).get("value").asText();
        call(json(post("/bizMaterial/v1/save"), "{\"matCompanyCode\":\"" + code + "\",\"matCode\":\"M1\",\"matName\":\"工字钢\"}"));
        String matId = page("/bizMaterial/v1/pageAll", "MAT_COMPANY_CODE_", code).at("/value/rows/0/id").asText();

        // Left unclosed so that ranges can be appended, or the object closed bare.
        String root = "{\"matType\":1,\"matId\":\"" + platId + "\",\"parentMatId\":\"root\",\"supplierId\":\"" + code + "\"";
        assertTrue(call(json(post(H), root + ",\"materialHierarchicalManagementRangelList\":[{\"supplierCode\":\"E1\"}]}")).get("state").asBoolean());
        // Reposting the root with no ranges is still refused as a duplicate.
        assertEquals("物料以存在，请勿重复添加！", call(json(post(H), root + "}")).get("message").asText());
        // This endpoint's page has rows at the top level rather than under value; it filters on
        // the aliased a.SUPPLIER_ID_ column.
        JsonNode top = page(H + "queryAllByPage", "a.SUPPLIER_ID_", code).at("/rows/0");
        String rootId = top.get("id").asText();
        assertEquals("型钢", top.get("matName").asText());
        assertEquals("E1", top.at("/materialHierarchicalManagementRangelList/0/supplierCode").asText());

        String child = "{\"matType\":2,\"matId\":\"" + matId + "\",\"parentId\":\"" + rootId + "\",\"parentMatId\":\"" + platId + "\",\"supplierId\":\"" + code + "\"}";
        call(json(post(H + "batch"), "[" + child + "]"));
        // The same child is batch-saved twice, yet only one child is listed.
        call(json(post(H + "batch"), "[" + child + "]"));
        JsonNode children = call(post(H + "queryAllByParentId").param("parentId", rootId));
        assertEquals(1, children.size());
        assertEquals("工字钢", children.at("/0/matName").asText());
        // parentMatCategory is the category of the parent's platform material, K3.
        assertEquals("K3", children.at("/0/parentMatCategory").asText());
        String childId = children.at("/0/id").asText();
        assertEquals(rootId, call(get(H + "getParentById").param("id", childId)).at("/0/id").asText());

        // The update replaces range E1 with E2 and E3, so two ranges remain on the node and
        // through the range endpoint.
        call(json(put(H), "{\"id\":\"" + rootId + "\",\"notes\":\"改\",\"materialHierarchicalManagementRangelList\":[{\"supplierCode\":\"E2\"},{\"supplierCode\":\"E3\"}]}"));
        JsonNode saved = call(get(H + rootId));
        assertEquals("改", saved.get("notes").asText());
        assertEquals(2, saved.get("materialHierarchicalManagementRangelList").size());
        assertEquals(2, page(R + "query", "MATERIAL_HIERARCHICAL_ID_", rootId).get("total").asInt());

        call(json(post(R), "{\"materialHierarchicalId\":\"" + childId + "\",\"supplierCode\":\"E4\"}"));
        assertEquals(1, page(R + "query", "MATERIAL_HIERARCHICAL_ID_", childId).get("total").asInt());

        // Deleting both nodes also removes their ranges, including E4, which was added straight to
        // the child.
        call(delete(H + "deleteByIdList").param("ids", childId));
        call(delete(H + rootId));
        assertEquals(0, page(H + "queryAllByPage", "a.SUPPLIER_ID_", code).get("total").asInt());
        assertEquals(0, page(R + "query", "MATERIAL_HIERARCHICAL_ID_", rootId).get("total").asInt());
        assertEquals(0, page(R + "query", "MATERIAL_HIERARCHICAL_ID_", childId).get("total").asInt());
    }

    @Test
    void productsBelongToTheUsersOrgAndKeepTheirDetails() throws Exception {
        String name = "产品" + unique();
        // A fresh enterprise user with a unique code; the product calls pass its token.
        String user = token(pushEnterpriseUser("R" + unique(), null));
        call(json(post("/product/v1/saveOrUpdateEntity"), "{\"name\":\"" + name + "\",\"detailList\":[{\"matCode\":\"M1\",\"num\":3},{\"matCode\":\"M2\",\"num\":2}]}"), user);
        JsonNode product = page("/product/v1/page", "NAME_", name, user).at("/value/rows/0");
        // A new product starts at status 1; the page without the user's token finds none.
        assertEquals(1, product.get("status").asInt());
        assertEquals(0, page("/product/v1/page", "NAME_", name).at("/value/total").asInt());
        String id = product.get("id").asText();
        assertEquals(2, call(post("/product/v1/getDataById").param("id", id), user).at("/value/detailList").size());

        // Saving with a new detailList replaces the two details with the single M3 row.
        call(json(post("/product/v1/saveOrUpdateEntity"), "{\"id\":\"" + id + "\",\"detailList\":[{\"matCode\":\"M3\",\"num\":5}]}"), user);
        JsonNode details = page("/productDetail/v1/page", "PRODUCT_ID_", id, user).at("/value/rows");
        assertEquals(1, details.size());
        assertEquals("M3", details.at("/0/matCode").asText());

        call(post("/product/v1/updateStatus").param("ids", id).param("status", "0"), user);
        assertEquals(0, call(post("/product/v1/getDataById").param("id", id), user).at("/value/status").asInt());
        // An empty id list is refused with a message.
        assertEquals("请选择数据", call(json(post("/product/v1/removeByIds"), List.of()), user).get("message").asText());
        call(json(post("/product/v1/removeByIds"), List.of(id)), user);
        // Removal also takes away the product's details.
        assertEquals(0, page("/product/v1/pageAll", "NAME_", name).at("/value/total").asInt());
        assertEquals(0, page("/productDetail/v1/page", "PRODUCT_ID_", id).at("/value/total").asInt());
    }

    @Test
    void deletedGovernmentCategoriesAreNotListed() throws Exception {
        String code = "Y" + unique();
        call(json(post("/yqcGovernmentCategory/v1/"), "{\"code\":\"" + code + "01\",\"name\":\"钢材\"}"));
        String id = call(json(post("/yqcGovernmentCategory/v1/"), "{\"code\":\"" + code + "02\",\"name\":\"木材\"}")).get("value").asText();
        // Setting isDele to "1" through the generic update hides the category, although LIKE on
        // the code prefix matches both.
        call(json(put("/yqcGovernmentCategory/v1/"), "{\"id\":\"" + id + "\",\"isDele\":\"1\"}"));
        JsonNode rows = call(json(post("/yqcGovernmentCategory/v1/page"),
                "{\"querys\":[{\"property\":\"CODE_\",\"value\":\"" + code + "\",\"operation\":\"LIKE\"}]}")).at("/value/rows");
        assertEquals(1, rows.size());
        assertEquals("钢材", rows.at("/0/name").asText());
    }
}
