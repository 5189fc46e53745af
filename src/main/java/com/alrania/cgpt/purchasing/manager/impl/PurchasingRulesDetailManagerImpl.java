/*
 * Serves paged lists of approval-rule detail rows while hiding logically deleted ones. queryByPage
 * filters only the unqualified IS_DELE_ column. queryAllByPage filters the rows under both aliases
 * a and b, so it returns a row only when both joined rows are undeleted.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.purchasing.dao.PurchasingRulesDetailDao;
import com.alrania.cgpt.purchasing.manager.PurchasingRulesDetailManager;
import com.alrania.cgpt.purchasing.model.PurchasingRulesDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购审批规则明细 服务实现类
 * </p>
 */
@Service
public class PurchasingRulesDetailManagerImpl extends BaseManagerImpl<PurchasingRulesDetailDao, PurchasingRulesDetail> implements PurchasingRulesDetailManager {

    /**
     * 未删除的规则明细
     */
    @Override
    public PageList<PurchasingRulesDetail> queryByPage(QueryFilter<PurchasingRulesDetail> queryFilter) {
        // Unqualified column: this works only if the mapper's paged query does not make IS_DELE_
        // ambiguous.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<PurchasingRulesDetail> result = baseMapper.queryByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 未删除的规则明细，带所属规则（未删除）的采购公司；主表列以 b. 过滤
     */
    @Override
    public PageList<PurchasingRulesDetail> queryAllByPage(QueryFilter<PurchasingRulesDetail> queryFilter) {
        // Both conditions must hold. A row whose b-side row is flagged 1 is dropped even when its
        // a-side flag is 0.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        queryFilter.addFilter("b.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<PurchasingRulesDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
