/*
 * Static string checks; isEmpty treats null and whitespace-only strings as empty.
 */
package com.alrania.base.util;

/**
 * 字符串工具
 */
public class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
