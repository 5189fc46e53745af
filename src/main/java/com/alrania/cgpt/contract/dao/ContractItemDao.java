package com.alrania.cgpt.contract.dao;

import com.alrania.cgpt.contract.model.ContractItem;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 合同包件清单 Mapper 接口
 * </p>
 *
 */
public interface ContractItemDao extends BaseMapper<ContractItem> {

}
