/*
 * Service interface for contract package items, adding removal and lookup of every item that
 * belongs to one contract.
 */
package com.alrania.cgpt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.contract.model.ContractItem;

import java.util.List;

/**
 * <p>
 * 合同包件清单 服务类
 * </p>
 *
 */
public interface ContractItemManager extends BaseManager<ContractItem> {

    void deleByContractId(String id);

    List<ContractItem> getByContractId(String contractId);
}
