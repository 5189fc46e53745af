/*
 * Service contract for registration orders that extends BaseManager with an id lookup named as
 * tenant-free, a filtered paged query, detail loading, saving, a wallet balance returned as a
 * hutool JSONObject, payment from balance, and a bond refund keyed by a UserParticipation.
 */
package com.alrania.cgpt.order.manager;

import cn.hutool.json.JSONObject;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.model.BizRegistrationOrder;
import com.alrania.cgpt.project.model.UserParticipation;

public interface BizRegistrationOrderManager extends BaseManager<BizRegistrationOrder> {

    BizRegistrationOrder getByIdNoTenant(String id);

    PageList<BizRegistrationOrder> queryAllByPage(QueryFilter<BizRegistrationOrder> queryFilter);

    /**
     * 通过订单id 查询订单数据
     */
    BizRegistrationOrder getDetailById(String id);

    void saveVo(BizRegistrationOrder bizRegistrationOrder);
    /**
     * 获取当前用户钱包余额
     * */
    JSONObject getCurrentAccount();

    void payByBalance(BizRegistrationOrder registrationOrder);

    void refundBond(UserParticipation userParticipation);
}
