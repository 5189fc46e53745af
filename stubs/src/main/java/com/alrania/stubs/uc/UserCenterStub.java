/*
 * 桩：用户中心（UC）服务的替身。真实的用户中心是另一个登录服务，这里以本库的
 * uc_user、uc_org、uc_user_role、uc_login_log 表回答用户、组织、角色与登录记录。
 */
package com.alrania.stubs.uc;

import com.alrania.base.feign.UCFeignService;
import com.alrania.base.service.LoginLogService;
import com.alrania.base.service.LoginUserService;
import com.alrania.uc.api.model.IGroup;
import com.alrania.uc.manager.OrgManager;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.Map;

/**
 * Serves login lookups, role and organization queries, account registration and login logging
 * straight from local tables through JdbcTemplate. loadUserByUsername takes the first row for the
 * account and attaches its role codes; organization ids come from a recursive walk down
 * PARENT_ID_; the main group is null when the user or its ORG_ID_ is missing.
 */
@Service
public class UserCenterStub implements UserDetailsService, UCFeignService, LoginUserService, LoginLogService {

    private final JdbcTemplate jdbcTemplate;

    private final OrgManager orgManager;

    public UserCenterStub(JdbcTemplate jdbcTemplate, OrgManager orgManager) {
        this.jdbcTemplate = jdbcTemplate;
        this.orgManager = orgManager;
    }

    @Override
    public UserDetails loadUserByUsername(String account) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "select ID_, ACCOUNT_, FULLNAME_, TENANT_ID_ from uc_user where ACCOUNT_ = ?", account);
        if (rows.isEmpty()) {
            throw new UsernameNotFoundException("用户不存在：" + account);
        }
        Map<String, Object> row = rows.get(0);
        String userId = (String) row.get("ID_");
        return new UcUser(userId, (String) row.get("ACCOUNT_"), (String) row.get("FULLNAME_"),
                (String) row.get("TENANT_ID_"), getRoleCodesByUserId(userId));
    }

    @Override
    public List<String> getRoleCodesByUserId(String userId) {
        return jdbcTemplate.queryForList("select ROLE_CODE_ from uc_user_role where USER_ID_ = ?", String.class, userId);
    }

    /**
     * 用户的主组织及其下级组织
     */
    @Override
    public List<String> getOrgIdsByUserId(String userId) {
        return jdbcTemplate.queryForList("with recursive o as (select ID_ from uc_org where ID_ = (select ORG_ID_ from uc_user where ID_ = ?)"
                + " union select c.ID_ from uc_org c join o on c.PARENT_ID_ = o.ID_) select ID_ from o", String.class, userId);
    }

    @Override
    public IGroup getMainGroupByUserId(String userId) {
        List<String> orgIds = jdbcTemplate.queryForList("select ORG_ID_ from uc_user where ID_ = ?", String.class, userId);
        return orgIds.isEmpty() || orgIds.get(0) == null ? null : orgManager.getById(orgIds.get(0));
    }

    @Override
    public void registerAccount(String account, String fullname) {
        jdbcTemplate.update("insert ignore into uc_user (ID_, ACCOUNT_, FULLNAME_) values (?, ?, ?)", IdWorker.getIdStr(), account, fullname);
    }

    @Override
    public void updateLastLoginTime(String account) {
        jdbcTemplate.update("update uc_user set LAST_LOGIN_TIME_ = now() where ACCOUNT_ = ?", account);
    }

    @Override
    public void log(String username, String loginType) {
        jdbcTemplate.update("insert into uc_login_log (ID_, ACCOUNT_, LOGIN_TYPE_, LOGIN_TIME_) values (?, ?, ?, now())",
                IdWorker.getIdStr(), username, loginType);
    }
}
