package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.BizProjectOwnerOrg;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @description: 项目信息-业主单位
 **/
public interface BizProjectOwnerOrgDao extends BaseMapper<BizProjectOwnerOrg> {

}
