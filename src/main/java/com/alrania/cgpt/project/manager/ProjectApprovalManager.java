/*
 * Service contract for project approvals. It covers loading and saving, setting bid, release and
 * calibration status by id, paged views for the sign-up, quotation, bid-opening and evaluation
 * stages, and stage actions: opening bids, starting a new quotation round and releasing the
 * winning-bid notice.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectApproval;

import java.util.List;

/**
 * 【项目立项】;(项目立项表)表服务接口
 *
 */
public interface ProjectApprovalManager extends BaseManager<ProjectApproval> {

    PageList<ProjectApproval> queryAllByPage(QueryFilter<ProjectApproval> queryFilter);

    /**
     * Takes a list of id strings.
     */
    void removeByIds(List<String> ids);

    /**
     * Looks up a single approval by its id string.
     */
    ProjectApproval getDataById(String id);

    /**
     * 修改
     * @param entity
     */
    ProjectApproval saveOrUpdateEntity(ProjectApproval entity);

    /**
     * Receives the whole approval entity rather than an id, so the caller supplies the tender
     * document data on it.
     */
    void uploadTenderDoc(ProjectApproval entity);

    /**
     * 修改招标状态
     * @param id 标段id
     * @param bidStatus 招标状态
     */
    void modifyBidStatus(String id, String bidStatus);

    /**
     * 修改发布状态
     * @param id 标段id
     * @param releaseState 发布状态
     */
    void modifyReleaseStatus(String id, String releaseState);

    /**
     * 修改校准状态
     * @param id 标段id
     * @param calibraState 定标状态
     */
    void modifyCalibraStatus(String id, String calibraState);

    /**
     * Each stage view below takes the same approval filter and returns a page, so the stage is set
     * by the method chosen rather than by the filter.
     */
    PageList<ProjectApproval> signData(QueryFilter<ProjectApproval> queryFilter);

    PageList<ProjectApproval> quoData(QueryFilter<ProjectApproval> queryFilter);

    PageList<ProjectApproval> quoManageData(QueryFilter<ProjectApproval> queryFilter);

    PageList<ProjectApproval> bidOpenData(QueryFilter<ProjectApproval> queryFilter);

    /**
     * Stage actions receive the full entity, which carries the identifying data they need.
     */
    void openingBid(ProjectApproval entity);

    /**
     * Uses the same whole-entity input as openingBid.
     */
    void newRoundQuo(ProjectApproval entity);

    /**
     * The paged view for the evaluation stage.
     */
    PageList<ProjectApproval> bidEvaData(QueryFilter<ProjectApproval> queryFilter);



    /**
     * Declares a checked Exception, so callers must handle or rethrow it.
     */
    void releaseWinBidNotice(String id) throws Exception;


    /**
     * The lookup requires both an approval id and a user id.
     */
    ProjectApproval getInfoByIdAndUserId(String id, String userId);
}
