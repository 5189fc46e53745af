/*
 * Delegates to the ContextUtil of the same name in uc.api.impl.util, exposing only the current org
 * ID and group; results, including nulls, pass through unchanged.
 */
package com.alrania.uc.util;

import com.alrania.uc.api.model.IGroup;

/**
 * 当前登录组织
 */
public class ContextUtil {

    private ContextUtil() {
    }

    public static String getCurrentOrgId() {
        return com.alrania.uc.api.impl.util.ContextUtil.getCurrentOrgId();
    }

    public static IGroup getCurrentGroup() {
        return com.alrania.uc.api.impl.util.ContextUtil.getCurrentGroup();
    }
}
