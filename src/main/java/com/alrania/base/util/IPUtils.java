/*
 * Client IP helper.
 */
package com.alrania.base.util;

import javax.servlet.http.HttpServletRequest;

/**
 * 客户端 IP
 */
public class IPUtils {

    private IPUtils() {
    }

    /**
     * 代理转发时取 X-Forwarded-For 的第一个地址，否则取连接地址
     */
    public static String getIpAddr(HttpServletRequest request) {
        String ip = request.getHeader("X-Forwarded-For");
        if (StringUtil.isEmpty(ip) || "unknown".equalsIgnoreCase(ip)) {
            return request.getRemoteAddr();
        }
        // Takes the first, client-side entry: a header of "client, proxy1" yields "client". A
        // blank header or "unknown" falls back to the socket address.
        return ip.split(",")[0].trim();
    }
}
