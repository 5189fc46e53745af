/*
 * Maintains the single sign-on system registry, in which each system has a unique code plus an
 * access key and a secret key. Every insert or update also registers the code as a user-centre
 * account through the Feign client. checkSysCode runs before any write, so duplicates fail early.
 * getCurrentSysCode resolves the calling system from a request header or, failing that, from the
 * logged-in account.
 */
package com.alrania.cgpt.sso.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.sso.dao.SsoSystemDao;
import com.alrania.cgpt.sso.manager.SsoSystemManager;
import com.alrania.cgpt.sso.model.SsoSystem;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

/**
 * <pre>
 * 描述：单点系统配置 服务实现
 * </pre>
 */
@Service
public class SsoSystemManagerImpl extends BaseManagerImpl<SsoSystemDao, SsoSystem> implements SsoSystemManager {

    /**
     * Called after each save or update. An exception from it rolls back the database write,
     * because both methods roll back on any Exception.
     */
    @Autowired
    private UCFeignService ucFeignService;

    @Override
    public SsoSystem getEntityByAkAndSk(String ak, String sk) {
        return baseMapper.getByAkAndSk(ak, sk);
    }

    /**
     * 新增单点系统：系统编码必填且唯一，未给密钥时生成；系统编码登记为用户中心账号，供第三方认证后使用
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean insertSsoSystem(SsoSystem ssoSystem) throws Exception {
        checkSysCode(ssoSystem);
        if (BeanUtils.isEmpty(ssoSystem.getAccessKey())) {
            // A random UUID with its dashes removed gives a 32-character hex string; the secret
            // key is generated the same way but independently.
            ssoSystem.setAccessKey(UUID.randomUUID().toString().replace("-", ""));
        }
        if (BeanUtils.isEmpty(ssoSystem.getSecretKey())) {
            ssoSystem.setSecretKey(UUID.randomUUID().toString().replace("-", ""));
        }
        if (BeanUtils.isEmpty(ssoSystem.getIsIpAstrict())) {
            // Defaults to 0, meaning no IP restriction.
            ssoSystem.setIsIpAstrict(0);
        }
        boolean result = save(ssoSystem);
        ucFeignService.registerAccount(ssoSystem.getSysCode(), ssoSystem.getSysName());
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateSsoSystem(SsoSystem ssoSystem) {
        // An empty id fails here, before any check or write.
        if (BeanUtils.isEmpty(ssoSystem.getId())) {
            throw new BaseException("请选择要更新的系统");
        }
        checkSysCode(ssoSystem);
        boolean result = updateById(ssoSystem);
        ucFeignService.registerAccount(ssoSystem.getSysCode(), ssoSystem.getSysName());
        return result;
    }

    @Override
    public String getSysNameByCode(String sysCode) {
        return baseMapper.getSysNameByCode(sysCode);
    }

    /**
     * 当前请求的系统编码：请求头 sysCode，未给时为当前登录账号对应的系统
     */
    @Override
    public String getCurrentSysCode(HttpServletRequest request) {
        String sysCode = request.getHeader("sysCode");
        if (BeanUtils.isNotEmpty(sysCode)) {
            return sysCode;
        }
        // Without the header, the current account counts as a system code only if a system with
        // that code exists. For example, account "erp" returns "erp" when sso_system has code
        // "erp", and null otherwise.
        return BeanUtils.isEmpty(getSysNameByCode(ContextUtil.getCurrentUserAccount())) ? null : ContextUtil.getCurrentUserAccount();
    }

    private void checkSysCode(SsoSystem ssoSystem) {
        if (BeanUtils.isEmpty(ssoSystem.getSysCode())) {
            throw new BaseException("系统编码不能为空");
        }
        LambdaQueryWrapper<SsoSystem> qw = new LambdaQueryWrapper<>();
        // Only non-deleted rows count. On update the row's own id is excluded, so saving a system
        // with its unchanged code passes.
        qw.eq(SsoSystem::getSysCode, ssoSystem.getSysCode()).eq(SsoSystem::getIsDele, "0")
                .ne(BeanUtils.isNotEmpty(ssoSystem.getId()), SsoSystem::getId, ssoSystem.getId());
        if (count(qw) > 0) {
            throw new BaseException("系统编码已存在");
        }
    }
}
