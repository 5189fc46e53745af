/*
 * Reads the current login from Spring Security's thread-bound context, expecting the principal to
 * be an IUser and the authentication details to be an IGroup. Without authentication, or when
 * either object is of another type, the accessors return null (the account returns ""). The ID,
 * name and org getters are built on these two lookups.
 */
package com.alrania.uc.api.impl.util;

import com.alrania.uc.api.model.IGroup;
import com.alrania.uc.api.model.IUser;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 当前登录用户与其所属组织，取自安全上下文：
 * principal 为 IUser，details 为其主组织 IGroup
 */
public class ContextUtil {

    private ContextUtil() {
    }

    public static IUser getCurrentUser() {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // An anonymous principal, or any principal that is not an IUser, gives null rather than an
        // exception.
        return auth != null && auth.getPrincipal() instanceof IUser ? (IUser) auth.getPrincipal() : null;
    }

    public static IGroup getCurrentGroup() {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // Details set by another mechanism, such as web request details, are not an IGroup and
        // therefore give null.
        return auth != null && auth.getDetails() instanceof IGroup ? (IGroup) auth.getDetails() : null;
    }

    public static String getCurrentUserId() {
        IUser user = getCurrentUser();
        return user == null ? null : user.getUserId();
    }

    public static String getCurrentUserName() {
        IUser user = getCurrentUser();
        return user == null ? null : user.getFullname();
    }

    /**
     * 当前账号，未登录时为空串
     */
    public static String getCurrentUserAccount() {
        IUser user = getCurrentUser();
        return user == null ? "" : user.getAccount();
    }

    public static String getCurrentOrgId() {
        IGroup group = getCurrentGroup();
        return group == null ? null : group.getGroupId();
    }
}
