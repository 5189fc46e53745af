/*
 * Pages stored contract callbacks and handles signing-complete callbacks from the e-signing
 * platform. The source value decides whether a contract status or an attachment's sign status is
 * updated. Every call, whether the update succeeds or not, is then stored as a ContractCallBack
 * row together with its outcome.
 */
package com.alrania.cgpt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.dao.ContractCallBackDao;
import com.alrania.cgpt.contract.manager.ContractCallBackManager;
import com.alrania.cgpt.contract.model.ContractCallBack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同回调对象表 服务实现类
 * </p>
 */
@Service
public class ContractCallBackManagerImpl extends BaseManagerImpl<ContractCallBackDao, ContractCallBack> implements ContractCallBackManager {

    private static final Logger log = LoggerFactory.getLogger(ContractCallBackManagerImpl.class);

    /** 回调来源：合同 */
    private static final int SOURCE_CONTRACT = 1;

    /** 回调来源：通用附件 */
    private static final int SOURCE_ACCESSORY = 2;

    /** 合同状态：已签订 */
    private static final String CONTRACT_SIGNED = "3";

    @Override
    public PageList<ContractCallBack> queryAllByPage(QueryFilter<ContractCallBack> queryFilter) {
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 签署完成回调：合同签署完成（COMPLETE、FINISHED）时合同状态改为已签订，附件的签署状态记为平台的文件状态；
     * 每次回调都记录下来，处理结果记入 RESULT_（1：成功，2：失败）
     */
    @Override
    public void signingCompleted(String contractId, String sn, String status, String type, String contact,
                                 String operatorName, String operatorMobile, String operatorNumber, String receiverNumber,
                                 String accessKey, String secretKey, Integer source) {
        // Starts as success (1) and becomes 2 only if one of the updates throws.
        int result = 1;
        try {
            // A null source, or any value other than 1 or 2, updates nothing but is still recorded
            // with result 1.
            if (source != null && source == SOURCE_CONTRACT) {
                // Any other contract status is only recorded and leaves the contract unchanged.
                if ("COMPLETE".equals(status) || "FINISHED".equals(status)) {
                    // Sets status "3" (signed) on the rows the mapper matches by the platform's
                    // contractId.
                    baseMapper.updateContrStatusByThreeContrId(contractId, CONTRACT_SIGNED);
                }
            } else if (source != null && source == SOURCE_ACCESSORY) {
                // The platform's status string is stored as-is, whatever its value.
                baseMapper.updateAccessorySignStatusByContrId(contractId, status);
            }
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the callback row below is still saved,
            // marked as failed.
            log.error("签署完成回调处理失败，文件编号：{}", contractId, e);
            result = 2;
        }
        // The save is outside the try, so an error while saving propagates to the caller. The key
        // values passed in are stored on the record.
        super.save(new ContractCallBack(contractId, sn, status, type, contact, operatorName, operatorMobile,
                operatorNumber, receiverNumber, accessKey, secretKey, result));
    }
}
