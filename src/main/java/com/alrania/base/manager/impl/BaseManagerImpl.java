/*
 * Generic MyBatis-Plus service base that turns a QueryFilter into a Page and a QueryWrapper, which
 * subclasses pass to their own mapper queries. query runs the default paged select, while
 * convert2IPage and convert2Wrapper are reused by subclasses with custom mapper methods. Column
 * names come straight from the filter and are checked against an identifier pattern before they
 * reach SQL.
 */
package com.alrania.base.manager.impl;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用服务实现：通用查询器转为 MyBatis-Plus 分页与条件
 */
public abstract class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

    @Override
    public PageList<T> query(QueryFilter<T> queryFilter) {
        // currentModelClass supplies the entity class; convert2Wrapper receives it but builds its
        // conditions from the filter's property names alone.
        return new PageList<>(page(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public T get(Serializable id) {
        return getById(id);
    }

    @Override
    public Integer getNextSequence(Map<String, Object> params) {
        // allEq adds one equality per map entry; e.g. {NOTICE_ID_: n1} with stored SN_ values 3
        // and 7 gives MAX = 7, so the result is 8.
        QueryWrapper<T> wrapper = new QueryWrapper<T>().select("MAX(SN_)").allEq(params);
        List<Object> max = baseMapper.selectObjs(wrapper);
        // No rows, or only null SN_ values, leave MAX empty or null, so numbering starts at 1.
        if (max.isEmpty() || max.get(0) == null) {
            return 1;
        }
        // toString then parseInt accepts whatever integer type the driver returns for MAX.
        return Integer.parseInt(max.get(0).toString()) + 1;
    }

    protected IPage<T> convert2IPage(PageBean pageBean) {
        // A missing page bean falls back to PageBean defaults instead of failing.
        if (pageBean == null) {
            pageBean = new PageBean();
        }
        return new Page<>(pageBean.getPage(), pageBean.getPageSize(), pageBean.showTotal());
    }

    /**
     * 查询条件转为 QueryWrapper：property 为列名原样使用；
     * 同一分组的 OR 条件放进一个括号内，其余条件以 AND 连接。
     */
    protected QueryWrapper<T> convert2Wrapper(QueryFilter<T> queryFilter, Class<T> clazz) {
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        Map<String, List<QueryField>> orGroups = new LinkedHashMap<>();
        for (QueryField field : queryFilter.getQuerys()) {
            // A null value skips the condition, so unset filter fields do not narrow the result.
            if (field.getValue() == null) {
                continue;
            }
            if (field.getRelation() == FieldRelation.OR) {
                // Groups are keyed by the group's string form, so a null group becomes "null" and
                // all ungrouped OR fields share one bracket; LinkedHashMap keeps groups in
                // first-seen order.
                orGroups.computeIfAbsent(String.valueOf(field.getGroup()), k -> new ArrayList<>()).add(field);
            } else {
                addCondition(wrapper, field);
            }
        }
        for (List<QueryField> group : orGroups.values()) {
            // Each group becomes AND ( a OR b ... ); e.g. group 1 with NAME_ like x and CODE_ like
            // x gives AND (NAME_ LIKE '%x%' OR CODE_ LIKE '%x%').
            wrapper.and(w -> group.forEach(field -> addCondition(w.or(), field)));
        }
        for (FieldSort sort : queryFilter.getSorter()) {
            // The leading true always applies the sort; isAsc is false only for DESC.
            wrapper.orderBy(true, sort.getDirection() != Direction.DESC, checkColumn(sort.getProperty()));
        }
        return wrapper;
    }

    private void addCondition(QueryWrapper<T> wrapper, QueryField field) {
        String column = checkColumn(field.getProperty());
        Object value = field.getValue();
        // Operations not listed, EQUAL among them, fall back to an equality test.
        switch (field.getOperation()) {
            case NOT_EQUAL:
                wrapper.ne(column, value);
                break;
            case LIKE:
                wrapper.like(column, value);
                break;
            case GREAT_EQUAL:
                wrapper.ge(column, value);
                break;
            case LESS_EQUAL:
                wrapper.le(column, value);
                break;
            case IN:
                // A collection is used as it is; any other value is split on commas, so "a,b,c"
                // becomes IN ('a','b','c').
                wrapper.in(column, value instanceof Collection ? (Collection<?>) value : Arrays.asList(value.toString().split(",")));
                break;
            default:
                wrapper.eq(column, value);
        }
    }

    private static String checkColumn(String column) {
        // Only a letter or underscore followed by letters, digits, underscores or dots passes,
        // e.g. a.NOTICE_ID_; spaces, quotes or brackets are rejected before they reach SQL.
        if (column == null || !column.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
            throw new IllegalArgumentException("Invalid column name: " + column);
        }
        return column;
    }
}
