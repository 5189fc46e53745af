/*
 * Stores registration orders with their detail lines and moves money for them through PayClient.
 * saveVo writes an order and replaces its details. payByBalance saves an unsaved order, checks the
 * company balance, charges it on the pay platform, then marks the order and its participation
 * paid. refundBond checks the original order, asks the platform to refund, then stores a mirrored
 * refund order and links it from the original order and the participation. In each money step the
 * platform call comes first, so when it throws no local row has changed and the transaction rolls
 * back.
 */
package com.alrania.cgpt.order.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.order.client.PayClient;
import com.alrania.cgpt.order.dao.BizRegistrationOrderDao;
import com.alrania.cgpt.order.manager.BizRegistrationOrderDetailsManager;
import com.alrania.cgpt.order.manager.BizRegistrationOrderManager;
import com.alrania.cgpt.order.model.BizRegistrationOrder;
import com.alrania.cgpt.order.model.BizRegistrationOrderDetails;
import com.alrania.cgpt.order.vo.OrderDetailsVo;
import com.alrania.cgpt.order.vo.TransVo;
import com.alrania.cgpt.project.dao.UserParticipationDao;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单 服务实现类；余额查询、余额付款与退还保证金经 HTTP 调用支付平台
 */
@Service
public class BizRegistrationOrderManagerImpl extends BaseManagerImpl<BizRegistrationOrderDao, BizRegistrationOrder> implements BizRegistrationOrderManager {

    /** 支付状态：未支付 */
    private static final Integer PAY_STATUS_UNPAID = 1;

    /** 支付状态：已支付 */
    private static final Integer PAY_STATUS_PAID = 3;

    /** 退款状态：未退款 */
    private static final Integer REFUND_STATUS_NONE = 1;

    /** 退款状态：已退款 */
    private static final Integer REFUND_STATUS_REFUNDED = 3;

    /** 费用类型：退还保证金 */
    private static final Integer PAY_TYPE_REFUND_BOND = 6;

    /** 参与报名状态：已支付 */
    private static final Integer PARTICIPATION_PAID = 4;

    /**
     * Used only as the source of order numbers through BizUtils.getNextSerialNumber.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private BizRegistrationOrderDetailsManager registrationOrderDetailsManager;
    @Autowired
    private UserParticipationDao userParticipationDao;

    @Autowired
    private PayClient payClient;

    @Override
    public BizRegistrationOrder getByIdNoTenant(String id) {
        return baseMapper.getByIdNoTenant(id);
    }

    @Override
    public PageList<BizRegistrationOrder> queryAllByPage(QueryFilter<BizRegistrationOrder> queryFilter) {
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public BizRegistrationOrder getDetailById(String id) {
        // Detail lines are attached only when the order exists; a missing id returns null with no
        // detail query.
        BizRegistrationOrder order = super.getById(id);
        if (order != null) {
            order.setDetailsList(registrationOrderDetailsManager.getListByOrderId(id));
        }
        return order;
    }

    /**
     * 保存订单：新订单生成订单号、未支付、未退款，下单人为当前用户；未填金额时为明细金额合计；明细先删后存
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizRegistrationOrder order) {
        List<BizRegistrationOrderDetails> detailsList = order.getDetailsList();
        // An empty id marks a new order; an existing order gets no new number or status here.
        if (BeanUtils.isEmpty(order.getId())) {
            order.setOrderNumber(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_ddbh"));
            order.setPayStatus(PAY_STATUS_UNPAID);
            order.setRefundStatus(REFUND_STATUS_NONE);
            // An order placed for someone else keeps the supplied user; only a missing user id is
            // filled from the logged-in user.
            if (BeanUtils.isEmpty(order.getUserId())) {
                order.setUserId(ContextUtil.getCurrentUserId());
                order.setUserAccount(ContextUtil.getCurrentUserAccount());
                order.setUserName(ContextUtil.getCurrentUserName());
            }
        }
        // Only a null amount is derived. For example, details priced 100.00, null and 50.50 give
        // 150.50, while an explicit 0 is kept.
        if (order.getPayAmount() == null && BeanUtils.isNotEmpty(detailsList)) {
            order.setPayAmount(detailsList.stream().map(BizRegistrationOrderDetails::getRechargePrice)
                    .filter(p -> p != null).reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        // Saving first gives a new order its assigned id, which the detail rows need below.
        super.saveOrUpdate(order);
        // A null list leaves the stored details alone; an empty list deletes them all and saves
        // none.
        if (detailsList != null) {
            LambdaQueryWrapper<BizRegistrationOrderDetails> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(BizRegistrationOrderDetails::getRegistrationOrderId, order.getId());
            registrationOrderDetailsManager.remove(wrapper);
            // Reads the stored row so each detail copies the order number as persisted, even when
            // the caller's object lacks it.
            BizRegistrationOrder saved = super.getById(order.getId());
            detailsList.forEach(d -> {
                d.setRegistrationOrderId(saved.getId());
                d.setRegistrationOrderNumber(saved.getOrderNumber());
            });
            registrationOrderDetailsManager.saveBatch(detailsList);
        }
    }

    /**
     * 当前公司在支付平台的账户：{"unitId":公司ID,"balance":余额}
     */
    @Override
    public JSONObject getCurrentAccount() {
        // Fails through currentOrg when the user has no company, before any request is sent.
        return payClient.post("/account/balance", new JSONObject().set("unitId", currentOrg().getGroupId()));
    }

    /**
     * 以当前公司余额支付订单（未保存的订单先保存）：余额不足时不付款；付款后订单为已支付，关联的参与报名为已支付
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void payByBalance(BizRegistrationOrder registrationOrder) {
        // An order whose id is set but not found in the database also goes through saveVo. Because
        // its id is set, it gets no new order number or statuses there.
        if (BeanUtils.isEmpty(registrationOrder.getId()) || super.getById(registrationOrder.getId()) == null) {
            saveVo(registrationOrder);
        }
        // Re-reading brings in the stored detail lines, so the platform transaction below lists
        // them.
        BizRegistrationOrder order = getDetailById(registrationOrder.getId());
        // Guards against charging the same order twice; any other status may proceed.
        if (PAY_STATUS_PAID.equals(order.getPayStatus())) {
            throw new BaseException("订单已支付，请勿重复支付");
        }
        IGroup org = currentOrg();
        // The paying company is the current user's company, overwriting any payer already on the
        // order.
        order.setPayUnitId(org.getGroupId());
        order.setPayUnitCode(org.getGroupCode());
        order.setPayUnitName(org.getName());
        // A null amount counts as zero, and a balance missing from the answer counts as zero. For
        // example, a balance of 80.00 against an amount of 100 fails, and the message shows the
        // balance as 80.
        BigDecimal amount = order.getPayAmount() == null ? BigDecimal.ZERO : order.getPayAmount();
        BigDecimal balance = getCurrentAccount().getBigDecimal("balance", BigDecimal.ZERO);
        if (balance.compareTo(amount) < 0) {
            throw new BaseException("账户余额不足，当前余额" + balance.stripTrailingZeros().toPlainString() + "元，请充值后再支付");
        }
        // The charge happens before any local update. A rejected payment leaves the order unpaid
        // and rolls back any order saved earlier in this call.
        payClient.post("/trans/payByBalance", toTrans(order));
        order.setPayStatus(PAY_STATUS_PAID);
        order.setPayTime(LocalDateTime.now());
        // payTimer stores the same moment as epoch milliseconds, read in the server's default time
        // zone.
        order.setPayTimer(order.getPayTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        super.updateById(order);
        // A participation is updated only when the order is tied to one; it is set paid and
        // records this order's id and number.
        if (BeanUtils.isNotEmpty(order.getParticipationId())) {
            LambdaUpdateWrapper<UserParticipation> wrapper = new LambdaUpdateWrapper<>();
            wrapper.set(UserParticipation::getStatus, PARTICIPATION_PAID)
                    .set(UserParticipation::getRegistrationOrderId, order.getId())
                    .set(UserParticipation::getRegistrationOrderNumber, order.getOrderNumber())
                    .eq(UserParticipation::getId, order.getParticipationId());
            // A null entity makes the update write only the columns set on the wrapper.
            userParticipationDao.update(null, wrapper);
        }
    }

    /**
     * 退还参与报名的保证金：支付平台把原付款退回付款单位，记一条退还保证金的订单，原订单为已退款，参与报名记下退款订单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void refundBond(UserParticipation userParticipation) {
        // The three checks below all run before the platform is called, so a rejected refund sends
        // nothing to it.
        BizRegistrationOrder order = getByIdNoTenant(userParticipation.getRegistrationOrderId());
        if (order == null) {
            throw new BaseException("保证金订单不存在");
        }
        if (!PAY_STATUS_PAID.equals(order.getPayStatus())) {
            throw new BaseException("保证金未支付，无法退还");
        }
        if (REFUND_STATUS_REFUNDED.equals(order.getRefundStatus())) {
            throw new BaseException("保证金已退还");
        }
        // The refund is recorded as a new order row with its own serial number; on the original
        // order only the refund fields change.
        BizRegistrationOrder refund = new BizRegistrationOrder();
        refund.setParticipationId(order.getParticipationId());
        refund.setOrderNumber(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_ddbh"));
        refund.setPayType(PAY_TYPE_REFUND_BOND);
        refund.setNoticeId(order.getNoticeId());
        refund.setNoticeType(order.getNoticeType());
        refund.setUserId(order.getUserId());
        refund.setUserAccount(order.getUserAccount());
        refund.setUserName(order.getUserName());
        refund.setUserPhone(order.getUserPhone());
        // 退款由原收款单位付给原付款单位
        refund.setPayUnitId(order.getCollectUnitId());
        refund.setPayUnitCode(order.getCollectUnitCode());
        refund.setPayUnitName(order.getCollectUnitName());
        refund.setPayAccount(order.getCollectAccount());
        refund.setPayAccountBank(order.getCollectAccountBank());
        // The refund's collector fields take the original payer's values, mirroring the payer swap
        // above.
        refund.setCollectUnitId(order.getPayUnitId());
        refund.setCollectUnitCode(order.getPayUnitCode());
        refund.setCollectUnitName(order.getPayUnitName());
        refund.setCollectAccount(order.getPayAccount());
        refund.setCollectAccountBank(order.getPayAccountBank());
        // The whole original amount is returned; no partial amount is computed here.
        refund.setPayAmount(order.getPayAmount());
        refund.setPayDescribe("退还保证金（原订单号：" + order.getOrderNumber() + "）");
        refund.setRefundStatus(REFUND_STATUS_NONE);
        TransVo trans = toTrans(refund);
        // toTrans uses order numbers as statements codes, so this names the original order's
        // transaction.
        trans.setRefundTransId(order.getOrderNumber());
        payClient.post("/trans/refundBond", trans);
        // Recorded as paid at once, since the platform call above returned without error.
        refund.setPayStatus(PAY_STATUS_PAID);
        refund.setPayTime(LocalDateTime.now());
        refund.setPayTimer(refund.getPayTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // Saving assigns the refund's id, which the two updates below store as links.
        super.save(refund);
        LambdaUpdateWrapper<BizRegistrationOrder> orderWrapper = new LambdaUpdateWrapper<>();
        orderWrapper.set(BizRegistrationOrder::getRefundStatus, REFUND_STATUS_REFUNDED)
                .set(BizRegistrationOrder::getRefundOrderId, refund.getId())
                .eq(BizRegistrationOrder::getId, order.getId());
        super.update(orderWrapper);
        LambdaUpdateWrapper<UserParticipation> wrapper = new LambdaUpdateWrapper<>();
        wrapper.set(UserParticipation::getRefundRegistrationOrderId, refund.getId())
                .set(UserParticipation::getRefundRegistrationOrderNumber, refund.getOrderNumber())
                .eq(UserParticipation::getId, userParticipation.getId());
        userParticipationDao.update(null, wrapper);
    }

    /**
     * 订单转为支付平台的交易记录，流水号为订单号
     */
    private TransVo toTrans(BizRegistrationOrder order) {
        // Copies fields with matching names, then overrides the statements code with the order
        // number.
        TransVo trans = BeanUtil.copyProperties(order, TransVo.class);
        trans.setStatementsCode(order.getOrderNumber());
        trans.setPayMethod(1);
        trans.setSysCode(payClient.getSysCode());
        // refundBond sets no detail list on the refund order, so no details are added for it.
        if (BeanUtils.isNotEmpty(order.getDetailsList())) {
            trans.setOrderDetails(order.getDetailsList().stream().map(d -> {
                OrderDetailsVo vo = BeanUtil.copyProperties(d, OrderDetailsVo.class);
                vo.setStatementsCode(order.getOrderNumber());
                vo.setPayType(order.getPayType());
                // Detail quantity comes from rechargeNumber, and each line repeats the order's pay
                // type and order number.
                vo.setQuantity(d.getRechargeNumber());
                return vo;
            }).collect(Collectors.toList()));
        }
        return trans;
    }

    private IGroup currentOrg() {
        // getCurrentAccount and payByBalance both depend on this; a user without a company gets an
        // error instead of a null payer id.
        IGroup org = ContextUtil.getCurrentGroup();
        if (org == null) {
            throw new BaseException("当前用户未关联公司");
        }
        return org;
    }
}
