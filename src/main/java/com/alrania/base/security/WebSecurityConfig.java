/*
 * Builds the stateless security chain. Listed URLs are open, and every other request needs an
 * authentication placed by JwtAuthenticationFilter. Unauthenticated requests get a 401 JSON
 * CommonResult.
 */
package com.alrania.base.security;

import com.alrania.base.feign.UCFeignService;
import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.base.model.CommonResult;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * 无状态的 jwt 认证：登录、回调、文档与桩服务之外的接口都要 token
 */
@Configuration
public class WebSecurityConfig {

    /**
     * Ant patterns for login, signing-completed callbacks, Swagger resources, static PDFs, stubs
     * and the error path. /error stays open so that error forwards from open URLs are not turned
     * into 401.
     */
    private static final String[] OPEN_URLS = {
            "/ssoSystem/v1/getTokenOfSso", "/ssoSystem/v1/authentication",
            "/bizContract/v1/signingCompleted", "/biz/universal/v1/signingCompleted",
            "/swagger-resources/**", "/v2/api-docs/**", "/webjars/**", "/swagger-ui.html",
            "/static/pdf/**", "/stubs/**", "/error"
    };

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http, JwtTokenHandler jwtTokenHandler,
                                                   UserDetailsService userDetailsService, UCFeignService ucFeignService,
                                                   ObjectMapper objectMapper) throws Exception {
        // No HTTP session is created or used, so each request must carry its own token.
        http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and()
                .authorizeRequests().antMatchers(OPEN_URLS).permitAll().anyRequest().authenticated()
                .and()
                .exceptionHandling().authenticationEntryPoint((request, response, e) -> {
                    // Runs in the filter chain, outside controller advice, so
                    // GlobalExceptionHandler never shapes this response.
                    response.setStatus(HttpStatus.UNAUTHORIZED.value());
                    response.setContentType(MediaType.APPLICATION_JSON_VALUE);
                    response.setCharacterEncoding("UTF-8");
                    response.getWriter().write(objectMapper.writeValueAsString(new CommonResult<>(false, "未登录或登录已过期")));
                })
                .and()
                .addFilterBefore(new JwtAuthenticationFilter(jwtTokenHandler, userDetailsService, ucFeignService), UsernamePasswordAuthenticationFilter.class);
        return http.build();
    }
}
