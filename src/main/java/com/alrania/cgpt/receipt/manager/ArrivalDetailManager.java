/*
 * Extends the base manager for ArrivalDetail with lookups and removal keyed by an arrival id.
 */
package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.receipt.model.ArrivalDetail;

import java.util.List;

public interface ArrivalDetailManager extends BaseManager<ArrivalDetail> {

	List<ArrivalDetail> getByArrivalId(String arrivalId);

	void removeByArrivalId(String arrivalId);

	ArrivalDetail getDetail(String id);

    /**
     * Returns one page of details selected by the given query filter.
     */
    PageList<ArrivalDetail> queryAllPage(QueryFilter<ArrivalDetail> dtParam);
}
