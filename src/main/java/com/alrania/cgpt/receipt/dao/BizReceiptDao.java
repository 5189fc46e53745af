package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.BizReceipt;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 对账单 Mapper 接口
 * </p>
 *
 */

public interface BizReceiptDao extends BaseMapper<BizReceipt> {

	 /**
	  * 分页查询
	  * @param objectPage page
	  * @param ew ew
	  * @return page
	  */
    IPage<BizReceipt> pageVendorGroup(IPage<BizReceipt> objectPage, @Param(Constants.WRAPPER) Wrapper<BizReceipt> ew);
}
