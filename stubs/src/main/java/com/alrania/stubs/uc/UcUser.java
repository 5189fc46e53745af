/*
 * 桩：用户中心（UC）的登录用户。真实的用户中心是另一个服务，这里以 uc_user 表代替。
 */
package com.alrania.stubs.uc;

import com.alrania.uc.api.model.IUser;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;

@Getter
public class UcUser implements UserDetails, IUser {

    private static final long serialVersionUID = 1L;

    private final String userId;

    private final String account;

    private final String fullname;

    private final String tenantId;

    private final List<String> roleCodes;

    public UcUser(String userId, String account, String fullname, String tenantId, List<String> roleCodes) {
        this.userId = userId;
        this.account = account;
        this.fullname = fullname;
        this.tenantId = tenantId;
        this.roleCodes = roleCodes;
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return roleCodes.stream().map(SimpleGrantedAuthority::new).collect(Collectors.toList());
    }

    @Override
    public String getPassword() {
        return "";
    }

    @Override
    public String getUsername() {
        return account;
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
