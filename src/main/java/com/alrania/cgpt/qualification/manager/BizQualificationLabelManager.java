package com.alrania.cgpt.qualification.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;

import java.util.List;

/**
 * <p>
 * 资质库 服务类
 * </p>
 */
public interface BizQualificationLabelManager extends BaseManager<BizQualificationLabel> {

    /**
     * 根据条件分页查询所有资质信息
     *
     * @param queryFilter 查询参数
     * @return PageList 分页对象
     */
    PageList<BizQualificationLabel> queryAllByPage(QueryFilter<BizQualificationLabel> queryFilter);

    /**
     * 保存或更新资质
     *
     * @param bizQualificationLabel 资质
     * @return 主键
     */
    String saveOrUpdateEntity(BizQualificationLabel bizQualificationLabel);

    /**
     * 根据主键查询资质详细信息
     *
     * @param qualificationId 主键
     * @return 实体
     */
    BizQualificationLabel getDataById(String qualificationId);

    /**
     * 批量删除数据
     *
     * @param ids ID数组
     */
    void removeByIds(List<String> ids);

     /**
     * 更新审批状态
     * @param id 主键
     * @param status 状态
     */
    void updateApprovalStatusById(String id, String status);
}
