/*
 * Checks the generic create, get-by-id and update endpoints on out manifests and their detail
 * lines: POST answers the new id in value, GET answers the entity itself, and PUT answers a state
 * flag.
 */
package com.alrania.cgpt.out;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

/**
 * 外协表与外协清单明细：BaseController 的新增、按id查询、更新
 */
class OutManifestTest extends CgptTestBase {

    @Test
    void createReadAndUpdateManifestDetail() throws Exception {
        JsonNode created = call(json(post("/bizOutManifest/v1/"), "{}"));
        assertTrue(created.get("state").asBoolean());
        String manifestId = created.get("value").asText();
        JsonNode manifest = call(get("/bizOutManifest/v1/" + manifestId));
        assertEquals(manifestId, manifest.get("id").asText());
        // A new manifest starts with isDele "0", and createBy is "1" for a request sent without a
        // token.
        assertEquals("0", manifest.get("isDele").asText());
        assertEquals("1", manifest.get("createBy").asText());

        String detailId = call(json(post("/bizOutManifestDetailedNew/v1/"), "{\"outManifestId\":\"" + manifestId + "\"}")).get("value").asText();
        assertEquals(manifestId, call(get("/bizOutManifestDetailedNew/v1/" + detailId)).get("outManifestId").asText());

        // The update accepts any outManifestId; the value "other" is read back without a manifest
        // of that id having to exist.
        JsonNode updated = call(json(put("/bizOutManifestDetailedNew/v1/"), "{\"id\":\"" + detailId + "\",\"outManifestId\":\"other\"}"));
        assertTrue(updated.get("state").asBoolean());
        assertEquals("other", call(get("/bizOutManifestDetailedNew/v1/" + detailId)).get("outManifestId").asText());
    }

    @Test
    void updateOfUnknownIdFails() throws Exception {
        // Updating an id that matches no row answers state false with the message 更新失败.
        JsonNode updated = call(json(put("/bizOutManifest/v1/"), "{\"id\":\"no-such-id\"}"));
        assertEquals(false, updated.get("state").asBoolean());
        assertEquals("更新失败", updated.get("message").asText());
    }
}
