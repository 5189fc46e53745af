package com.alrania.cgpt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.model.ContractCallBack;

/**
 * <p>
 * 合同回调对象表 服务类
 * </p>
 */
public interface ContractCallBackManager extends BaseManager<ContractCallBack> {

    /**
     * 分页查询合同回调记录
     *
     * @param queryFilter 通用查询器
     * @return 分页结果
     */
    PageList<ContractCallBack> queryAllByPage(QueryFilter<ContractCallBack> queryFilter);

    /**
     * 签署完成（电子签章平台回调）：记录回调并更新合同/附件签署状态
     *
     * @param source 回调来源（1：合同，2：通用附件）
     */
    void signingCompleted(String contractId, String sn, String status, String type, String contact,
                          String operatorName, String operatorMobile, String operatorNumber, String receiverNumber,
                          String accessKey, String secretKey, Integer source);
}
