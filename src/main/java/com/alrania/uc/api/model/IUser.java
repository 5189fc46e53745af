/*
 * Read-only view of a user: its id, account, full name and tenant.
 */
package com.alrania.uc.api.model;

/**
 * 用户
 */
public interface IUser {

    String getUserId();

    String getAccount();

    String getFullname();

    String getTenantId();
}
