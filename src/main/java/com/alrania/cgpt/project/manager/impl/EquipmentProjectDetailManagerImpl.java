/*
 * Spring service for paged reads of equipment project detail rows: it turns a query filter into a
 * page and a wrapper, runs the inherited mapper's query and wraps the result.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.EquipmentProjectDetailDao;
import com.alrania.cgpt.project.manager.EquipmentProjectDetailManager;
import com.alrania.cgpt.project.model.EquipmentProjectDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 设备类项目详情表 业务实现类
 *

 */
@Service
public class EquipmentProjectDetailManagerImpl extends BaseManagerImpl<EquipmentProjectDetailDao, EquipmentProjectDetail> implements EquipmentProjectDetailManager {
    @Override
    public PageList<EquipmentProjectDetail> queryAllByPage(QueryFilter<EquipmentProjectDetail> queryFilter) {
        // Paging and conditions travel separately. The page bean only picks the page, while the
        // filter conditions are bound to the model class. A null filter throws a
        // NullPointerException at getPageBean().
        IPage<EquipmentProjectDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
