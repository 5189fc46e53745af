/*
 * Service contract for single sign-on system records. It extends the generic manager with insert
 * and update methods that report success as a boolean, key-pair and code lookups, and resolution
 * of the current system code from a request.
 */
package com.alrania.cgpt.sso.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.sso.model.SsoSystem;

import javax.servlet.http.HttpServletRequest;

/**
 * <pre>
 * 描述：单点系统配置 服务类
 * </pre>
 */
public interface SsoSystemManager extends BaseManager<SsoSystem> {
    SsoSystem getEntityByAkAndSk(String ak, String sk);

    /**
     * Unlike updateSsoSystem, this may throw a checked exception, and
     * SsoSystemController.saveEntity declares it.
     */
    boolean insertSsoSystem(SsoSystem ssoSystem) throws Exception;

    boolean updateSsoSystem(SsoSystem ssoSystem);

    String getSysNameByCode(String sysCode);

    String getCurrentSysCode(HttpServletRequest request);
}
