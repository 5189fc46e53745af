/*
 * Runs once per request in the security chain. A valid Bearer token puts the loaded user and that
 * user's main group into the security context, and the request always continues down the chain. A
 * missing or invalid token leaves the request anonymous, so protected URLs are rejected later by
 * the authorization rules.
 */
package com.alrania.base.security;

import com.alrania.base.feign.UCFeignService;
import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.uc.api.model.IUser;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.web.filter.OncePerRequestFilter;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 读取 Authorization: Bearer token，把用户（principal）与其主组织（details）放入安全上下文
 */
public class JwtAuthenticationFilter extends OncePerRequestFilter {

    private static final String BEARER = "Bearer ";

    private final JwtTokenHandler jwtTokenHandler;

    private final UserDetailsService userDetailsService;

    private final UCFeignService ucFeignService;

    public JwtAuthenticationFilter(JwtTokenHandler jwtTokenHandler, UserDetailsService userDetailsService, UCFeignService ucFeignService) {
        this.jwtTokenHandler = jwtTokenHandler;
        this.userDetailsService = userDetailsService;
        this.ucFeignService = ucFeignService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws ServletException, IOException {
        String header = request.getHeader("Authorization");
        // Only the exact "Bearer " prefix, with that capitalisation and one space, is read.
        if (header != null && header.startsWith(BEARER)) {
            String username = jwtTokenHandler.getUsernameFromToken(header.substring(BEARER.length()));
            // Null means a bad signature, an expired token or a malformed token.
            if (username != null) {
                try {
                    UserDetails user = userDetailsService.loadUserByUsername(username);
                    // Authorities come from the freshly loaded user, not from the token.
                    UsernamePasswordAuthenticationToken auth = new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities());
                    if (user instanceof IUser) {
                        // Only IUser principals get details, and this remote lookup runs on every
                        // authenticated request.
                        auth.setDetails(ucFeignService.getMainGroupByUserId(((IUser) user).getUserId()));
                    }
                    SecurityContextHolder.getContext().setAuthentication(auth);
                } catch (UsernameNotFoundException e) {
                    // A token for a user who can no longer be loaded leaves the request
                    // unauthenticated.
                    SecurityContextHolder.clearContext();
                }
            }
        }
        chain.doFilter(request, response);
    }
}
