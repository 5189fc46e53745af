/*
 * Static helpers that services call with their own Feign clients. They fetch the next serial
 * number by alias, check the current user's roles, narrow a QueryFilter to the user's
 * organization, and sync a business record's attachment list. Role checks and filters read the
 * current user, org and group from ContextUtil. The filter helpers add conditions to the filter
 * they are given and return nothing.
 */
package com.alrania.cgpt.utils;

import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import cn.hutool.json.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 业务工具：流水号、管理员判断、按登录人组织过滤与业务数据的附件保存
 */
public class BizUtils {

    /** 管理员角色 */
    public static final String ROLE_ADMIN = "admin";

    /** 维护人角色：可查看所有公司数据 */
    public static final String ROLE_MAINTAINER = "maintainer";

    /** 查询条件中组织过滤的分组名 */
    private static final String ORG_QUERY = "orgQuery";

    /**
     * Not instantiable; every member is static.
     */
    private BizUtils() {
    }

    /**
     * 按别名取下一个流水号
     */
    public static String getNextSerialNumber(SystemConfigFeignService systemConfigFeignService, String alias) {
        // The reply is parsed as JSON and its value field is returned as text; a reply without
        // value throws NullPointerException.
        return new JSONObject(systemConfigFeignService.getNextIdByAlias(alias)).get("value").toString();
    }

    /**
     * 当前登录人是否管理员
     */
    public static boolean isAdmin(UCFeignService ucFeignService) {
        return hasRole(ucFeignService, ROLE_ADMIN);
    }

    /**
     * 根据登录人员组织管理公司和是否维护人角色过滤：管理员、维护人查看所有，其他人只看所属组织的数据
     */
    public static <T> void addFilterByUserOrgAndRole(QueryFilter<T> queryFilter, UCFeignService ucFeignService, String fieldName) {
        // Admins and maintainers get no filter at all.
        if (isAdmin(ucFeignService) || hasRole(ucFeignService, ROLE_MAINTAINER)) {
            return;
        }
        List<String> orgIds = ucFeignService.getOrgIdsByUserId(ContextUtil.getCurrentUserId());
        if (BeanUtils.isEmpty(orgIds)) {
            // With no organizations, the filter matches an empty value instead of being skipped,
            // so the query finds only rows whose field is empty rather than everything.
            queryFilter.addFilter(fieldName, "", QueryOP.EQUAL);
            return;
        }
        queryFilter.addFilter(fieldName, orgIds, QueryOP.IN);
    }

    /**
     * 当前公司数据（管理员查看所有）
     */
    public static <T> void addFilterByUserOrgAndRoleBusiness(QueryFilter<T> queryFilter, UCFeignService ucFeignService, String fieldName) {
        if (isAdmin(ucFeignService)) {
            return;
        }
        // Only the user's current org is matched; an empty org id is filtered as an empty string
        // rather than left unfiltered.
        String orgId = ContextUtil.getCurrentOrgId();
        queryFilter.addFilter(fieldName, BeanUtils.isEmpty(orgId) ? "" : orgId, QueryOP.EQUAL);
    }

    /**
     * 按当前公司编码及其历史企业编码过滤（管理员查看所有）
     */
    public static <T> void addFilterByHisOrgCodeAndRole(QueryFilter<T> queryFilter, UCFeignService ucFeignService, String fieldName, EnterpriseManager enterpriseManager) {
        if (isAdmin(ucFeignService)) {
            return;
        }
        IGroup org = ContextUtil.getCurrentGroup();
        if (BeanUtils.isEmpty(org)) {
            queryFilter.addFilter(fieldName, "", QueryOP.EQUAL);
            return;
        }
        // Both conditions go into the orgQuery group joined by OR, so a row matches either the
        // current group code or the enterprise's historical code.
        queryFilter.addFilter(fieldName, org.getGroupCode(), QueryOP.EQUAL, FieldRelation.OR, ORG_QUERY);
        // The enterprise is looked up by group id or code, and the historical code is added only
        // when both the enterprise and that code are present.
        Enterprise enterprise = enterpriseManager.getByOrgIdOrCode(org.getGroupId(), org.getGroupCode());
        if (BeanUtils.isNotEmpty(enterprise) && BeanUtils.isNotEmpty(enterprise.getHistoryCompanyCode())) {
            queryFilter.addFilter(fieldName, enterprise.getHistoryCompanyCode(), QueryOP.EQUAL, FieldRelation.OR, ORG_QUERY);
        }
    }

    /**
     * 业务数据随附件列表保存（列表为 null 时附件不动）：附件关联到业务数据，不在列表中的原附件删除
     */
    public static void saveAccessories(AccessoryService accessoryService, String sourceId, List<Accessory> accessoryList) {
        if (accessoryList != null) {
            // Entries with an id are kept; entries without one are new and are inserted by
            // saveAccessory.
            List<String> keepIds = accessoryList.stream().map(Accessory::getId).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
            // Deletes this source's attachments that are not in the keep list. When no entry has
            // an id, the notIn condition is dropped and every attachment of the source is deleted.
            accessoryService.remove(new LambdaQueryWrapper<Accessory>().eq(Accessory::getSourceId, sourceId).notIn(!keepIds.isEmpty(), Accessory::getId, keepIds));
            // sourceId is set on every entry before saving, so records made at upload are attached
            // to this record.
            accessoryList.forEach(s -> s.setSourceId(sourceId));
            accessoryService.saveAccessory(accessoryList);
        }
    }

    /**
     * 业务数据随附件列表保存（列表为 null 时附件不动）：原附件全部删除，列表中的附件关联到业务数据重新保存
     */
    public static void replaceAccessories(AccessoryService accessoryService, String sourceId, List<Accessory> accessoryList) {
        if (accessoryList != null) {
            // Unlike saveAccessories, every row of the source is deleted first; an empty list
            // therefore removes all attachments and saves nothing.
            accessoryService.removeBySourceId(sourceId);
            accessoryList.forEach(s -> s.setSourceId(sourceId));
            accessoryService.saveAccessory(accessoryList);
        }
    }

    private static boolean hasRole(UCFeignService ucFeignService, String roleCode) {
        String userId = ContextUtil.getCurrentUserId();
        // No current user means no role. Otherwise the user's role codes are fetched on every
        // call, so addFilterByUserOrgAndRole may fetch them twice.
        return BeanUtils.isNotEmpty(userId) && ucFeignService.getRoleCodesByUserId(userId).contains(roleCode);
    }
}
