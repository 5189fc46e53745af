/*
 * Reads, removes and pages the detail lines of arrival (delivery) notes, keyed by their parent
 * arrival id. ArrivalManagerImpl calls getByArrivalId when loading a note and removeByArrivalId
 * before re-inserting its lines.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.receipt.dao.ArrivalDetailDao;
import com.alrania.cgpt.receipt.manager.ArrivalDetailManager;
import com.alrania.cgpt.receipt.model.ArrivalDetail;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购发货明细表 服务实现类
 * </p>
 *
 */
@Service
public class ArrivalDetailManagerImpl extends BaseManagerImpl<ArrivalDetailDao, ArrivalDetail> implements ArrivalDetailManager {

    @Override
    public List<ArrivalDetail> getByArrivalId(String arrivalId) {
        LambdaQueryWrapper<ArrivalDetail> wrapper = new LambdaQueryWrapper<>();
        // Only rows whose IS_DELE_ is "0" come back, so soft-deleted lines are hidden.
        wrapper.eq(ArrivalDetail::getArrivalId, arrivalId).eq(ArrivalDetail::getIsDele, "0");
        return super.list(wrapper);
    }

    @Override
    public void removeByArrivalId(String arrivalId) {
        LambdaQueryWrapper<ArrivalDetail> wrapper = new LambdaQueryWrapper<>();
        // There is no IS_DELE_ condition, so rows already flagged deleted are removed along with
        // live ones.
        wrapper.eq(ArrivalDetail::getArrivalId, arrivalId);
        super.remove(wrapper);
    }

    @Override
    public ArrivalDetail getDetail(String id) {
        // Unlike getByArrivalId, there is no IS_DELE_ check, so a flagged row is still returned.
        return super.getById(id);
    }

    @Override
    public PageList<ArrivalDetail> queryAllPage(QueryFilter<ArrivalDetail> dtParam) {
        // The filter is added to the caller's QueryFilter object itself, so that object now
        // carries the IS_DELE_ condition.
        dtParam.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(dtParam.getPageBean()), convert2Wrapper(dtParam, currentModelClass())));
    }
}
