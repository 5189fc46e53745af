/*
 * Extends BaseManager for MatApproval with paged queries, lookups by id, saving and removal, and
 * four state setters that each take a record id and a new state string. The paged methods all take
 * a QueryFilter of MatApproval and return a PageList of it, while the lookups return one
 * MatApproval.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.MatApproval;

import java.util.List;

/**
 * <p>
 * 系统-采购申请表 服务类
 * </p>
 *
 */
public interface MatApprovalManager extends BaseManager<MatApproval> {

    MatApproval getByIdNoTenantId(String id);

    PageList<MatApproval> queryByPage(QueryFilter<MatApproval> queryFilter);

    PageList<MatApproval> queryAllByPage(QueryFilter<MatApproval> queryFilter);

    void removeByIds(List<String> ids);

    /**
     * Returns a MatApproval rather than nothing.
     */
    MatApproval saveOrUpdateEntity(MatApproval matApproval);

    void uploadTenderDoc(MatApproval matApproval);

    /**
     * 修改招标状态
     * @param id
     * @param bidState
     */
    void modifyBidStatus(String id, String bidState);

    /**
     * 修改发布状态
     * @param id
     * @param releaseState
     */
    void modifyReleaseStatus(String id, String releaseState);
    /**
     * Takes the same id-and-state string pair as the bid and release setters above.
     */
    void modifyCalibraStatus(String id,String calibraState);

    void modifyPublicityStatus(String id, String publicityState);

    /**
     * 根据主键查询数据
     * @param id
     * @return
     */
    MatApproval getDataById(String id);

    MatApproval getReleaseDataById(String id);

    PageList<MatApproval> signData(QueryFilter<MatApproval> queryFilter);

    MatApproval getInfoById(String id);

    /**
     * Takes a user id string besides the record id, unlike getInfoById.
     */
    MatApproval getInfoByIdAndUserId(String id,String userId);

    PageList<MatApproval> quoData(QueryFilter<MatApproval> queryFilter);

    PageList<MatApproval> quoManageData(QueryFilter<MatApproval> queryFilter);

    PageList<MatApproval> bidOpenData(QueryFilter<MatApproval> queryFilter);

    void openingBid(MatApproval matApproval);

    void newRoundQuo(MatApproval matApproval);

    PageList<MatApproval> bidEvaData(QueryFilter<MatApproval> queryFilter);

    /**
     * The only method in this manager that declares a checked exception.
     */
    void releaseWinBidNotice(String matApprovalId) throws Exception;

    PageList<MatApproval> bidEvaAgencyData(QueryFilter<MatApproval> queryFilter);

    Integer getNoticeTypeById(String id);
}
