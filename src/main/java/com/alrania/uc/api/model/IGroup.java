/*
 * Minimal read contract for an organization, exposing its ID, code and name; Org implements it.
 */
package com.alrania.uc.api.model;

/**
 * 用户组（组织）
 */
public interface IGroup {

    String getGroupId();

    String getGroupCode();

    String getName();
}
