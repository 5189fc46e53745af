/*
 * Pages non-deleted evaluation items and builds the full item tree. selectTree loads all rows once
 * with queryAll1 and keeps those with an empty or "0" parent as roots. getChildren then attaches
 * each node's children recursively by scanning the same in-memory list.
 */
package com.alrania.cgpt.evaluation.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.evaluation.dao.BizEvaluationItemDao;
import com.alrania.cgpt.evaluation.manager.BizEvaluationItemManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationItem;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 评标项目表 业务实现类
 * </p>
 */
@Service
public class BizEvaluationItemManagerImpl extends BaseManagerImpl<BizEvaluationItemDao, BizEvaluationItem> implements BizEvaluationItemManager {

    @Override
    public PageList<BizEvaluationItem> queryAllByPage(QueryFilter<BizEvaluationItem> queryFilter) {
        // Adds IS_DELE_ = "0" to the caller's filter before paging.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizEvaluationItem> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 评标项目树：顶级（父级ID为0或空）为评分因素，其下为评分内容
     */
    @Override
    public List<BizEvaluationItem> selectTree() {
        // The tree contains whatever rows queryAll1 returns; any deletion filtering depends on
        // that query.
        List<BizEvaluationItem> items = baseMapper.queryAll1();
        // Both an empty parent id and "0" count as top level.
        List<BizEvaluationItem> roots = items.stream()
                .filter(item -> BeanUtils.isEmpty(item.getParentId()) || "0".equals(item.getParentId()))
                .collect(Collectors.toList());
        for (BizEvaluationItem root : roots) {
            root.setChildren(getChildren(root, items));
        }
        return roots;
    }

    /**
     * Each level scans the whole list again. The data must contain no parent cycle, because the
     * recursion has no depth guard.
     */
    private List<BizEvaluationItem> getChildren(BizEvaluationItem parent, List<BizEvaluationItem> items) {
        // Items reachable from no root are left out. For example, A(parent 0), B(parent A) and
        // C(parent X, where X is not in the list) give the tree A→B, and C is dropped.
        List<BizEvaluationItem> children = items.stream().filter(item -> parent.getId().equals(item.getParentId())).collect(Collectors.toList());
        for (BizEvaluationItem child : children) {
            child.setChildren(getChildren(child, items));
        }
        return children;
    }
}
