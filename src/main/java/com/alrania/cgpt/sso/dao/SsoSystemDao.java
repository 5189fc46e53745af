/*
 * MyBatis-Plus mapper for single sign-on system records. It adds two lookups, by access key and
 * secret key and by system code, beyond the inherited CRUD methods.
 */
package com.alrania.cgpt.sso.dao;

import com.alrania.cgpt.sso.model.SsoSystem;
import com.baomidou.mybatisplus.annotation.SqlParser;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：单点系统配置 Dao接口
 * </pre>
 */
public interface SsoSystemDao extends BaseMapper<SsoSystem> {

    /**
     * filter = true excludes these statements from MyBatis-Plus SQL parser interceptors, such as
     * tenant conditions, so the lookup is not narrowed by the current context.
     */
    @SqlParser(filter = true)
    SsoSystem getByAkAndSk(@Param("ak") String ak,@Param("sk") String sk);

    @SqlParser(filter = true)
    String getSysNameByCode(@Param("sysCode")String sysCode);
}
