package com.alrania.cgpt.sysfile.dao;

import com.alrania.cgpt.sysfile.model.BizSysField;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * Mapper 接口
 * </p>
 *
 */
public interface BizSysFieldDao extends BaseMapper<BizSysField> {

}
