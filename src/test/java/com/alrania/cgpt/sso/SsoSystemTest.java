/*
 * Tests token issue and system-to-system authentication. Posting an access key and secret key pair
 * to getTokenOfSso returns a token for the admin account, and protected endpoints answer 401
 * without a valid bearer token. External systems registered through saveEntity authenticate by
 * sending their code and the hex MD5 digest of code, access key and secret key concatenated; the
 * token in the response value then opens protected endpoints. Updated keys replace the old ones,
 * and empty or unknown input is rejected with specific messages. An IP-restricted system is served
 * only when the request address matches the one configured for it.
 */
package com.alrania.cgpt.sso;

import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * 单点登录：取 token、维护单点系统、第三方系统认证，以及未登录和错误密钥
 */
class SsoSystemTest extends CgptTestBase {

    @Test
    void adminTokenOpensOtherEndpoints() throws Exception {
        // The body is parsed directly because this response carries account, userId and token at
        // the top level.
        JsonNode login = objectMapper.readTree(mockMvc.perform(json(post("/ssoSystem/v1/getTokenOfSso"),
                "{\"accessKey\":\"" + ACCESS_KEY + "\",\"secretKey\":\"" + SECRET_KEY + "\"}"))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
        assertEquals("admin", login.get("account").asText());
        assertEquals("1", login.get("userId").asText());
        // The token from the login is passed to call and is accepted on an unrelated protected
        // endpoint.
        JsonNode page = call(json(post("/bizWinBiddingNoticePublicity/v1/page"), "{}"), login.get("token").asText());
        assertTrue(page.get("state").asBoolean());
    }

    @Test
    void requestWithoutOrWithBadTokenIsRefused() throws Exception {
        // Without an Authorization header the request is refused with 401, and a bearer value that
        // is not a valid token gets the same.
        mockMvc.perform(json(post("/bizWinBiddingNoticePublicity/v1/page"), "{}")).andExpect(status().isUnauthorized());
        mockMvc.perform(json(post("/bizWinBiddingNoticePublicity/v1/page"), "{}").header("Authorization", "Bearer not-a-token"))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void wrongKeysGetNoToken() throws Exception {
        // No status expectation is set; the refused pair still returns a JSON body with state
        // false and a message.
        JsonNode answer = objectMapper.readTree(mockMvc.perform(json(post("/ssoSystem/v1/getTokenOfSso"),
                "{\"accessKey\":\"" + ACCESS_KEY + "\",\"secretKey\":\"wrong\"}"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
        assertFalse(answer.get("state").asBoolean());
        assertEquals("用户不存在或授权过期，请联系管理员", answer.get("message").asText());
    }

    @Test
    void addedSystemAuthenticatesWithMd5KeyAndItsTokenWorks() throws Exception {
        // Eight characters of a random UUID make the system code unique, so repeated runs do not
        // hit the duplicate check.
        String sysCode = "sys" + UUID.randomUUID().toString().substring(0, 8);
        JsonNode saved = call(json(post("/ssoSystem/v1/saveEntity"),
                "{\"sysCode\":\"" + sysCode + "\",\"sysName\":\"外部系统\",\"accessKey\":\"ak1\",\"secretKey\":\"sk1\"}"));
        assertTrue(saved.get("state").asBoolean());
        // A second save with the same code fails the uniqueness check even when it sends no other
        // fields.
        assertEquals("系统编码已存在", call(json(post("/ssoSystem/v1/saveEntity"), "{\"sysCode\":\"" + sysCode + "\"}")).get("message").asText());

        // A well-formed but wrong 32-character hex key fails.
        JsonNode wrong = auth(sysCode, "0123456789abcdef0123456789abcdef");
        assertEquals("认证失败", wrong.get("message").asText());
        // The expected key is the MD5 hex digest of sysCode + accessKey + secretKey. This test
        // upper-cases it while the later tests send it lower-case, and both are accepted.
        String key = DigestUtils.md5DigestAsHex((sysCode + "ak1" + "sk1").getBytes(StandardCharsets.UTF_8)).toUpperCase();
        JsonNode ok = auth(sysCode, key);
        assertTrue(ok.get("state").asBoolean());
        // On success the token is in value, not in a token field as with getTokenOfSso.
        String token = ok.get("value").asText();
        assertTrue(call(json(post("/bizWinBiddingNoticePublicity/v1/page"), "{}"), token).get("state").asBoolean());
    }

    @Test
    void updatedKeysAreTheOnesThatAuthenticate() throws Exception {
        String sysCode = "sys" + UUID.randomUUID().toString().substring(0, 8);
        call(json(post("/ssoSystem/v1/saveEntity"), "{\"sysCode\":\"" + sysCode + "\",\"accessKey\":\"ak1\",\"secretKey\":\"sk1\"}"));
        // The generated id is read straight from the sso_system table, because the save response
        // is not kept.
        String id = jdbc.queryForObject("select ID_ from sso_system where SYS_CODE_ = ?", String.class, sysCode);
        // A PUT to the base path with the id updates the record, replacing ak1/sk1 with ak2/sk2.
        JsonNode updated = call(json(put("/ssoSystem/v1/"), "{\"id\":\"" + id + "\",\"sysCode\":\"" + sysCode + "\",\"accessKey\":\"ak2\",\"secretKey\":\"sk2\"}"));
        assertTrue(updated.get("state").asBoolean());
        String oldKey = DigestUtils.md5DigestAsHex((sysCode + "ak1sk1").getBytes(StandardCharsets.UTF_8));
        String newKey = DigestUtils.md5DigestAsHex((sysCode + "ak2sk2").getBytes(StandardCharsets.UTF_8));
        // After the update the digest built from the old keys fails, and only the one built from
        // the new keys passes.
        assertEquals("认证失败", auth(sysCode, oldKey).get("message").asText());
        assertTrue(auth(sysCode, newKey).get("state").asBoolean());
    }

    @Test
    void authenticationChecksItsInput() throws Exception {
        // An empty code and an empty key each get their own message, and a code with no saved
        // system gets a third.
        assertEquals("系统编码不能为空", auth("", "k").get("message").asText());
        assertEquals("密钥不能为空", auth("x", "").get("message").asText());
        JsonNode unknown = auth("no-such-system", "k");
        assertFalse(unknown.get("state").asBoolean());
        assertEquals("系统配置不存在", unknown.get("message").asText());
    }

    @Test
    void ipRestrictedSystemIsServedOnlyFromItsAddress() throws Exception {
        String here = "sys" + UUID.randomUUID().toString().substring(0, 8);
        String elsewhere = "sys" + UUID.randomUUID().toString().substring(0, 8);
        call(json(post("/ssoSystem/v1/saveEntity"), "{\"sysCode\":\"" + here + "\",\"accessKey\":\"ak-" + here
                + "\",\"secretKey\":\"sk\",\"isIpAstrict\":1,\"ipAddress\":\"127.0.0.1\"}"));
        call(json(post("/ssoSystem/v1/saveEntity"), "{\"sysCode\":\"" + elsewhere + "\",\"accessKey\":\"ak-" + elsewhere
                + "\",\"secretKey\":\"sk\",\"isIpAstrict\":1,\"ipAddress\":\"::1\"}"));
        assertTrue(auth(here, DigestUtils.md5DigestAsHex((here + "ak-" + here + "sk").getBytes(StandardCharsets.UTF_8))).get("state").asBoolean());
        assertEquals("认证失败", auth(elsewhere, DigestUtils.md5DigestAsHex((elsewhere + "ak-" + elsewhere + "sk").getBytes(StandardCharsets.UTF_8))).get("message").asText());
        // The same restriction applies when getting a token by access and secret key: the allowed
        // system receives a non-empty token, and the other gets state false.
        JsonNode served = objectMapper.readTree(mockMvc.perform(json(post("/ssoSystem/v1/getTokenOfSso"),
                "{\"accessKey\":\"ak-" + here + "\",\"secretKey\":\"sk\"}")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
        assertFalse(served.get("token").asText().isEmpty());
        JsonNode refused = objectMapper.readTree(mockMvc.perform(json(post("/ssoSystem/v1/getTokenOfSso"),
                "{\"accessKey\":\"ak-" + elsewhere + "\",\"secretKey\":\"sk\"}")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
        assertFalse(refused.get("state").asBoolean());
    }

    /**
     * Posts the code and key to the authentication endpoint and parses the body without checking
     * the HTTP status, so callers read failures from state and message.
     */
    private JsonNode auth(String sysCode, String key) throws Exception {
        return objectMapper.readTree(mockMvc.perform(json(post("/ssoSystem/v1/authentication"),
                "{\"sysCode\":\"" + sysCode + "\",\"key\":\"" + key + "\"}"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }
}
