/*
 * Only BaseMapper's generic CRUD for BizBidOpening; no custom queries are declared.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BizBidOpening;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface BizBidOpeningDao extends BaseMapper<BizBidOpening> {
}
