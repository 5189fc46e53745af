package com.alrania.base.manager;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.extension.service.IService;

import java.io.Serializable;
import java.util.Map;

/**
 * 通用服务接口
 */
public interface BaseManager<T> extends IService<T> {

    /**
     * 按通用查询器分页查询
     */
    PageList<T> query(QueryFilter<T> queryFilter);

    /**
     * 根据主键查询
     */
    T get(Serializable id);

    /**
     * 下一个排序号（SN_ 最大值加一），params 为相等条件
     */
    Integer getNextSequence(Map<String, Object> params);
}
