/*
 * Static emptiness checks used to validate ids, strings, lists and maps before use. The private
 * constructor keeps the class from being instantiated.
 */
package com.alrania.base.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判空
 */
public class BeanUtils {

    private BeanUtils() {
    }

    /**
     * null、空白字符串、空集合、空 Map、空数组都视为空
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            // Whitespace-only text such as "  " counts as empty, since trim removes it.
            return o.toString().trim().isEmpty();
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        // Any other non-null object, such as the number 0 or Boolean false, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
