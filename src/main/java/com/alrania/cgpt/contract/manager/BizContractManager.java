/*
 * Service interface for contracts on top of the base manager's CRUD, adding filtered paging,
 * saving, detail lookup, batch removal and status changes, and operations that produce, download
 * or send contract documents.
 */
package com.alrania.cgpt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.cgpt.contract.vo.ContractVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 合同 服务类
 * </p>
 *
 */
public interface BizContractManager extends BaseManager<BizContract> {

    public Integer getNoSignContrCount(String noticeId, String vendorId);


    PageList<BizContract> queryAllByPage(QueryFilter<BizContract> queryFilter);


    PageList<BizContract> pageVendorGroup(QueryFilter<BizContract> queryFilter);

    String saveOrUpdateEntity(BizContract contract);

    /**
     * 保存合同对象：包含签订、合同包件清单、附件时可用
     * 
     * @param contractVo
     */
    void saveVo(ContractVo contractVo);

    BizContract getDetailById(String id);

    /**
     * 合同批量删除
     * @param ids
     */
    void removeData(List<String> ids);

    /**
     * 批量设置签订状态
     * @param ids
     */
    void updateStatusByIds(String ids, String status);

    String browseContract(String contractId);

    /**
     * Writes the download into the given servlet response; the ids here are Long, while removeData
     * takes String ids.
     */
    void downBatchContract(List<Long> ids, HttpServletResponse response);

    /**
     * 重新生成合同
     *
     * @param contractId
     * @return
     */
    String createContract(String contractId) throws Exception;

    /**
     * Like createContract, declared to throw checked exceptions, so callers must handle or
     * propagate them.
     */
    void sendContract(String contractId) throws Exception;
}
