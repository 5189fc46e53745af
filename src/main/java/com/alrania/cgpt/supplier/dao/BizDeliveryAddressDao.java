package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizDeliveryAddress;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 服务商递送地址(BizDeliveryAddress)表数据库访问层
 *

 */
public interface BizDeliveryAddressDao extends BaseMapper<BizDeliveryAddress> {

}
