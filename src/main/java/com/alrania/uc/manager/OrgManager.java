package com.alrania.uc.manager;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * 组织服务
 */
public interface OrgManager extends IService<Org> {
}
