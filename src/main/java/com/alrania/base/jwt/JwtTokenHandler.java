/*
 * Signs and parses HMAC-signed JWTs keyed by the configured secret, with the username as subject.
 * Issued tokens are stored in Redis under keys built per terminal, tenant and user.
 */
package com.alrania.base.jwt;

import com.alrania.base.conf.JwtConfig;
import com.alrania.redis.util.RedisUtil;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Date;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

/**
 * jwt 的签发与校验
 */
@Component
public class JwtTokenHandler {

    /**
     * Redis key prefix; a full key is the prefix plus userAgent:tenantId:username, with :ip
     * appended in the IP variant.
     */
    private static final String TOKEN_CACHE = "jwt:token:";

    private final JwtConfig jwtConfig;

    private final RedisUtil redisUtil;

    public JwtTokenHandler(JwtConfig jwtConfig, RedisUtil redisUtil) {
        this.jwtConfig = jwtConfig;
        this.redisUtil = redisUtil;
    }

    private Key key() {
        // Rebuilt from the secret on each call. jjwt rejects a secret shorter than 32 UTF-8 bytes
        // and chooses HS256, HS384 or HS512 from its length.
        return Keys.hmacShaKeyFor(jwtConfig.getSecret().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 以用户名为主题签发 token
     */
    public String generateToken(UserDetails userDetails) {
        Date now = new Date();
        return Jwts.builder()
                .setSubject(userDetails.getUsername())
                .setIssuedAt(now)
                .setExpiration(new Date(now.getTime() + jwtConfig.getExpirationLong() * 1000))
                .signWith(key())
                .compact();
    }

    /**
     * 校验签名与有效期，返回 token 的用户名；无效时返回 null
     */
    public String getUsernameFromToken(String token) {
        try {
            // Signature and expiry are checked in one parse. A bad signature, an expired or a
            // malformed token throws JwtException, and a null or empty token throws
            // IllegalArgumentException.
            Claims claims = Jwts.parserBuilder().setSigningKey(key()).build().parseClaimsJws(token).getBody();
            return claims.getSubject();
        } catch (JwtException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 单点登录：按终端、租户、用户缓存当前 token
     */
    public void putTokenInCache(String userAgent, String tenantId, String username, int expiration, String token) {
        redisUtil.set(TOKEN_CACHE + userAgent + ":" + tenantId + ":" + username, token, expiration);
    }

    /**
     * 按终端、租户、用户与 IP 缓存当前 token
     */
    public void putTokenInCache(String userAgent, String tenantId, String username, String ip, int expiration, String token) {
        redisUtil.set(TOKEN_CACHE + userAgent + ":" + tenantId + ":" + username + ":" + ip, token, expiration);
    }
}
