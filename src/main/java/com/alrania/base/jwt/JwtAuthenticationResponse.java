/*
 * Login response body: signed token, user identity, token lifetime, login status flag and extra
 * user attributes.
 */
package com.alrania.base.jwt;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Map;

/**
 * 登录结果：token 与用户信息
 */
@Data
@AllArgsConstructor
public class JwtAuthenticationResponse {

    private String token;

    private String username;

    private String account;

    private String userId;

    private long expiration;

    private boolean loginStatus;

    private Map<String, Object> userAttrs;
}
