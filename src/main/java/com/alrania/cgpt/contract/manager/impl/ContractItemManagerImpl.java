/*
 * Implements contract package item removal and lookup by building MyBatis-Plus condition wrappers
 * on the contract ID and passing them to the inherited base service methods.
 */
package com.alrania.cgpt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.contract.dao.ContractItemDao;
import com.alrania.cgpt.contract.manager.ContractItemManager;
import com.alrania.cgpt.contract.model.ContractItem;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同包件清单 服务实现类
 * </p>
 *
 */
@Service
public class ContractItemManagerImpl extends BaseManagerImpl<ContractItemDao, ContractItem> implements ContractItemManager {

    @Override
    public void deleByContractId(String contractId) {
        QueryWrapper<ContractItem> wrapper = new QueryWrapper<>();
        wrapper.eq("CONTRACT_ID_",contractId);
        // Only rows whose IS_DELE_ column equals "0" are matched; rows for the same contract with
        // any other value are left in place.
        wrapper.eq("IS_DELE_", "0");
        remove(wrapper);
    }

    @Override
    public List<ContractItem> getByContractId(String contractId) {
        LambdaQueryWrapper<ContractItem> wrapper = new LambdaQueryWrapper<>();
        // The lambda column reference resolves to the entity's mapped contract ID column, and no
        // IS_DELE_ condition is added here, unlike deleByContractId.
        wrapper.eq(ContractItem::getContractId, contractId);
        return super.list(wrapper);
    }
}
