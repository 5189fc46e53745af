package com.alrania.cgpt.qualification.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationCategory;

import java.util.List;

/**
 * <p>
 * 资质类别 服务类
 * </p>
 */
public interface BizQualificationCategoryManager extends BaseManager<BizQualificationCategory> {

    /**
     * 保存或更新资质类别
     *
     * @param bizQualificationCategory 资质类别
     */
    void saveOrUpdateEntity(BizQualificationCategory bizQualificationCategory);

    /**
     * 根据条件分页查询所有资质类别
     *
     * @param queryFilter 查询参数
     * @return PageList 分页对象
     */
    PageList<BizQualificationCategory> queryAllByPage(QueryFilter<BizQualificationCategory> queryFilter);

    /**
     * 批量删除数据
     *
     * @param ids ID数组
     */
    void removeByIds(List<String> ids);
}
