/*
 * Service contract for user participation in bid sections. It covers paged and unpaged queries,
 * joining a section directly or through qualification recommendation, status changes by ids or by
 * notice id, and refunding winning-bid bonds to participations found by the no-refund lookup.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.UserParticipation;
import com.baomidou.mybatisplus.core.conditions.Wrapper;

import java.util.List;

/**
 * 【用户参与】;(【用户参与】)表服务接口
 *
 */
public interface UserParticipationManager extends BaseManager<UserParticipation> {

    /**
     * Takes no filter, so the selection rules live below this layer.
     */
    List<UserParticipation> getNoRefundData();

    /**
     * Takes a MyBatis-Plus wrapper instead of a QueryFilter and returns an unpaged list.
     */
    List<UserParticipation> queryList(Wrapper<UserParticipation> userParticipationWrapper);

    PageList<UserParticipation> queryAllByPage(QueryFilter<UserParticipation> queryFilter);

    /**
     * Looks up a single participation by its id string.
     */
    UserParticipation getDataById(String id);

    /**
     * A paged listing alongside queryAllByPage, with the same types.
     */
    PageList<UserParticipation> queryByPage(QueryFilter<UserParticipation> queryFilter);

    /**
     * A paged listing for registration and bid data.
     */
    PageList<UserParticipation> pageRegistraAndBid(QueryFilter<UserParticipation> queryFilter);

    /**
     * 标段参与
     *
     * @param entity
     */
    void participate(UserParticipation entity);

    /**
     * 标段参与-资质推荐
     */
    String qualificationsParticipate(UserParticipation entity);

    /**
     * Several ids arrive as one string, whose format the implementation defines, together with the
     * new status value.
     */
    void modifyStatus(String ids, String userParticipationStatus);

    /**
     *
     * @param noticeId 标段
     * @param userParticipationStatus 标段参与状态
     */
    void modifyStatusByNoticeId(String noticeId, String userParticipationStatus);

    /**
     * Takes no input, so the implementation chooses which participations to refund.
     */
    void refundWinBidBond();
}
