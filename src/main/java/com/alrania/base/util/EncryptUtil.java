/*
 * Static MD5 hex digest helper.
 */
package com.alrania.base.util;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

/**
 * 摘要工具
 */
public class EncryptUtil {

    private EncryptUtil() {
    }

    /**
     * UTF-8 字符串的 MD5，小写十六进制
     */
    public static String md5Hex(String s) {
        // Always 32 lowercase hex characters; a null input throws NullPointerException.
        return DigestUtils.md5DigestAsHex(s.getBytes(StandardCharsets.UTF_8));
    }
}
