/*
 * Manages purchase orders together with their detail lines, attachments and linked contracts.
 * saveVo fills defaults for a new order, copies contract numbers and the supplier from the chosen
 * contracts, works out line and order amounts, saves the order, replaces its detail lines and
 * moves the contract links onto this order. removeData soft-deletes orders and their lines and
 * unlinks their contracts through releaseContracts, which saveVo also calls before linking.
 * confirmOrder changes only status and change time, and pageMatCompanyGroup pages orders grouped
 * by purchasing company.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.contract.manager.BizContractManager;
import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.cgpt.purchasing.dao.BizPurchaseOrderDao;
import com.alrania.cgpt.purchasing.manager.BizPurchaseOrderDetailManager;
import com.alrania.cgpt.purchasing.manager.BizPurchaseOrderManager;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrder;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrderDetail;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购订单表 服务实现类
 * </p>
 */
@Service
public class BizPurchaseOrderManagerImpl extends BaseManagerImpl<BizPurchaseOrderDao, BizPurchaseOrder> implements BizPurchaseOrderManager {

    /** 状态：草稿 */
    private static final int STATUS_DRAFT = 1;

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private BizPurchaseOrderDetailManager detailManager;
    @Autowired
    private BizContractManager contractManager;
    @Autowired
    private AccessoryService accessoryService;

    @Override
    public PageList<BizPurchaseOrder> queryAllByPage(QueryFilter<BizPurchaseOrder> queryFilter) {
        // Deleted orders are excluded from every page.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public BizPurchaseOrder getDetailById(String id) {
        // Returns null for an unknown id; otherwise detail lines and attachments are loaded by the
        // order id.
        BizPurchaseOrder order = super.getById(id);
        if (order != null) {
            order.setDetailsList(detailManager.getListByOrderId(id));
            order.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        }
        return order;
    }

    /**
     * 逻辑删除订单及其明细，所引合同恢复为未生成订单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeData(List<String> ids) {
        // A null or empty list returns without any write.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<BizPurchaseOrder> orderUW = new LambdaUpdateWrapper<>();
        orderUW.set(BizModel::getIsDele, "1").in(BizPurchaseOrder::getId, ids);
        super.update(orderUW);
        // Detail lines are removed with one call per order id.
        ids.forEach(detailManager::delByOrderId);
        releaseContracts(ids);
    }

    /**
     * 订单所引合同恢复为未生成订单
     */
    private void releaseContracts(List<String> orderIds) {
        LambdaUpdateWrapper<BizContract> contractUW = new LambdaUpdateWrapper<>();
        // Every contract linked to these orders returns to order status 0 with no order id,
        // whatever the contract's own status.
        contractUW.set(BizContract::getOrderStatus, 0).set(BizContract::getOrderId, null).in(BizContract::getOrderId, orderIds);
        contractManager.update(contractUW);
    }

    /**
     * 保存订单：新订单编号按流水号生成、状态为草稿、采购公司默认当前公司；合同信息取自所选合同，
     * 明细按订单重新保存（金额未填时按数量乘单价），订单金额为明细金额合计，所选合同置为已生成订单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizPurchaseOrder order) {
        // A new order gets the same instant as creation and last-change time.
        LocalDateTime now = LocalDateTime.now();
        if (BeanUtils.isEmpty(order.getId())) {
            // Only new orders get a serial code; a status the caller already set is kept,
            // otherwise the order starts as draft.
            order.setOrderCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_cgdd"));
            if (BeanUtils.isEmpty(order.getStatus())) {
                order.setStatus(STATUS_DRAFT);
            }
            order.setOrderCreatedate(now);
            IGroup org = ContextUtil.getCurrentGroup();
            if (BeanUtils.isEmpty(order.getMatCompanyId()) && org != null) {
                order.setMatCompanyId(org.getGroupId());
                order.setMatCompanyCode(org.getGroupCode());
                order.setMatCompanyName(org.getName());
            }
        }
        order.setOrderLastchgdate(now);
        List<String> contractIds = new ArrayList<>();
        // The id list takes precedence over the comma-separated contractId; split entries are not
        // trimmed.
        if (BeanUtils.isNotEmpty(order.getContractIdList())) {
            contractIds.addAll(order.getContractIdList());
        } else if (BeanUtils.isNotEmpty(order.getContractId())) {
            contractIds.addAll(Arrays.asList(order.getContractId().split(",")));
        }
        List<BizContract> contracts = contractIds.isEmpty() ? new ArrayList<>() : contractManager.listByIds(contractIds);
        if (!contracts.isEmpty()) {
            // Ids, codes and names are joined by comma in the order listByIds returns them,
            // skipping nulls; if none of the ids are found, the given contractId is kept.
            order.setContractId(join(contracts, BizContract::getId));
            order.setContractNumber(join(contracts, BizContract::getContrCode));
            order.setContractName(join(contracts, BizContract::getContrName));
            BizContract first = contracts.get(0);
            // The supplier comes from the first contract, and only when the order has none.
            if (BeanUtils.isEmpty(order.getVendorId())) {
                order.setVendorId(first.getVendorId());
                order.setVendorCode(first.getVendorCode());
                order.setVendorName(first.getVendorName());
            }
        }
        List<BizPurchaseOrderDetail> details = order.getDetailsList();
        // A null list leaves the totals and the stored lines untouched, while an empty list sets
        // both totals to zero and deletes every line.
        if (details != null) {
            BigDecimal orderAmount = BigDecimal.ZERO;
            BigDecimal taxInvalue = BigDecimal.ZERO;
            for (BizPurchaseOrderDetail detail : details) {
                // Missing values are derived: quantity 10 at price 2.5 gives 25, at tax-inclusive
                // price 2.825 gives 28.25, and the tax is 28.25 − 25 = 3.25.
                if (detail.getOrderAmount() == null && detail.getMatNum() != null && detail.getOrderPrice() != null) {
                    detail.setOrderAmount(detail.getMatNum().multiply(detail.getOrderPrice()));
                }
                if (detail.getTaxInvalue() == null && detail.getMatNum() != null && detail.getTaxInprice() != null) {
                    detail.setTaxInvalue(detail.getMatNum().multiply(detail.getTaxInprice()));
                }
                if (detail.getTaxValue() == null && detail.getOrderAmount() != null && detail.getTaxInvalue() != null) {
                    detail.setTaxValue(detail.getTaxInvalue().subtract(detail.getOrderAmount()));
                }
                // A line whose amount is still null counts as zero in the order totals.
                orderAmount = orderAmount.add(Objects.requireNonNullElse(detail.getOrderAmount(), BigDecimal.ZERO));
                taxInvalue = taxInvalue.add(Objects.requireNonNullElse(detail.getTaxInvalue(), BigDecimal.ZERO));
            }
            order.setOrderAmount(orderAmount);
            order.setTaxInvalue(taxInvalue);
        }
        super.saveOrUpdate(order);
        // The code is read back from the database because an update may arrive without its order
        // code.
        String orderCode = super.getById(order.getId()).getOrderCode();
        if (details != null) {
            detailManager.delByOrderId(order.getId());
            details.forEach(s -> {
                // Ids are cleared so each line is inserted afresh after the old lines were
                // deleted.
                s.setId(null);
                s.setOrderId(order.getId());
                s.setOrderCode(orderCode);
            });
            detailManager.saveBatch(details);
        }
        if (!contracts.isEmpty()) {
            // Unlinking first returns contracts dropped from the selection to status 0 before the
            // chosen ones are linked; with no contracts chosen the old links stay.
            releaseContracts(Collections.singletonList(order.getId()));
            LambdaUpdateWrapper<BizContract> contractUW = new LambdaUpdateWrapper<>();
            contractUW.set(BizContract::getOrderStatus, 1).set(BizContract::getOrderId, order.getId())
                    .in(BizContract::getId, contracts.stream().map(BizContract::getId).collect(Collectors.toList()));
            contractManager.update(contractUW);
        }
        if (BeanUtils.isNotEmpty(order.getAccessoryList())) {
            // Attachments are added with this order as source; existing ones are not removed here.
            order.getAccessoryList().forEach(s -> s.setSourceId(order.getId()));
            accessoryService.saveBatch(order.getAccessoryList());
        }
    }

    /**
     * 修改订单状态（提交供应商确认、供应商确认或不同意）
     *
     * @param orderId 以逗号分隔的订单ID
     * @param status  状态（1.草稿，2.供应商待确认，3.已确认，4.不同意）
     */
    @Override
    public void confirmOrder(String orderId, String status) {
        LambdaUpdateWrapper<BizPurchaseOrder> orderUW = new LambdaUpdateWrapper<>();
        // The status must be numeric; ids are split on commas without trimming, and deleted orders
        // are not excluded.
        orderUW.set(BizPurchaseOrder::getStatus, Integer.valueOf(status)).set(BizPurchaseOrder::getOrderLastchgdate, LocalDateTime.now())
                .in(BizPurchaseOrder::getId, Arrays.asList(orderId.split(",")));
        super.update(orderUW);
    }

    /**
     * 按采购公司分组：每个采购公司一行，金额为其订单金额合计
     */
    @Override
    public PageList<BizPurchaseOrder> pageMatCompanyGroup(QueryFilter<BizPurchaseOrder> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        QueryWrapper<BizPurchaseOrder> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // Grouping by purchasing company id is added on top of the filter; summing the amounts is
        // left to the mapper's group query.
        wrapper.groupBy("MAT_COMPANY_ID_");
        return new PageList<>(baseMapper.pageMatCompanyGroup(convert2IPage(queryFilter.getPageBean()), wrapper));
    }

    private static String join(List<BizContract> contracts, Function<BizContract, String> field) {
        // Null values are dropped; an empty list gives an empty string.
        return contracts.stream().map(field).filter(Objects::nonNull).collect(Collectors.joining(","));
    }
}
