/*
 * Static helpers for the request bound to the current thread and for a User-Agent mobile check.
 */
package com.alrania.base.util;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * 当前请求
 */
public class HttpUtil {

    /**
     * Substring match, so any User-Agent containing "Mobile" anywhere, in any case, counts.
     */
    private static final Pattern MOBILE = Pattern.compile("android|iphone|ipad|ipod|mobile|windows phone", Pattern.CASE_INSENSITIVE);

    private HttpUtil() {
    }

    public static HttpServletRequest getRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Null on a thread that has no bound request.
        return attributes == null ? null : attributes.getRequest();
    }

    /**
     * 按 User-Agent 判断是否移动端
     */
    public static boolean isMobile(HttpServletRequest request) {
        String userAgent = request.getHeader("User-Agent");
        return userAgent != null && MOBILE.matcher(userAgent).find();
    }
}
