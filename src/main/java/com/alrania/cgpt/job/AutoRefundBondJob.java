/*
 * Scheduled Quartz job that refunds bonds to participants once they have no unsigned contracts
 * left. It loads the participation records, then asks the contract manager for the
 * unsigned-contract count for each record's notice and company. It refunds through the
 * registration order manager only for notice type 1 whose approval notice has a positive bond, and
 * only when the participation has a registration order. Refund failures are caught per record, so
 * the batch continues.
 */
package com.alrania.cgpt.job;

import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.contract.manager.BizContractManager;
import com.alrania.cgpt.order.manager.BizRegistrationOrderManager;
import com.alrania.cgpt.project.manager.UserParticipationManager;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.purchasing.manager.MatApprovalManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.job.model.BaseJob;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import org.quartz.JobExecutionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AutoRefundBondJob extends BaseJob {
    protected Logger logger = LoggerFactory.getLogger(AutoRefundBondJob.class);
    @Autowired
    private UserParticipationManager userParticipationManager;
    @Autowired
    private BizContractManager contractManager;
    @Autowired
    private MatApprovalManager matApprovalManager;
    @Autowired
    private BizRegistrationOrderManager registrationOrderManager;

    @Autowired
    SystemConfigFeignService systemConfigFeignService;

    @Override
    public void executeJob(JobExecutionContext context) throws Exception {
        System.out.println("-----定时退还已签订合同成交供应商的保证金接口执行开始--时间：" + LocalDateTime.now() + "-----");
        List<UserParticipation> noRefundData = userParticipationManager.getNoRefundData();
        // A null or empty result skips the loop and goes straight to the completion log.
        if(BeanUtils.isNotEmpty(noRefundData) && noRefundData.size()>0){
            for (UserParticipation userPart : noRefundData) {
                // The count is scoped to this record's notice and company, so unsigned contracts
                // for other suppliers on the same notice do not block this refund.
                Integer noSignContrCount = contractManager.getNoSignContrCount(userPart.getNoticeId(), userPart.getCompanyId());
                //当前供应商在该项目没有未签订的合同时做退款操作
                if(noSignContrCount==0){
                    // Only type 1 is refunded, because its notice id is looked up as a
                    // MatApproval; records of any other type are left untouched for a later run.
                    if(userPart.getNoticeType()==1){
                        MatApproval notice = matApprovalManager.getById(userPart.getNoticeId());
                        // The bond must be present and strictly greater than zero: a bond of 0.00
                        // compares as 0 and is skipped, while 500.00 compares as 1 and proceeds.
                        if(BeanUtils.isNotEmpty(notice.getBond()) && notice.getBond().compareTo(new BigDecimal(0))>0) {
                            // Without a registration order id there is no order to refund against,
                            // so the record is skipped.
                            if (!BeanUtils.isEmpty(userPart.getRegistrationOrderId())) {
                                // The try covers only the refund call, so one failing record is
                                // logged to stdout and the info log, and the loop moves on to the
                                // next.
                                try {
                                    registrationOrderManager.refundBond(userPart);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("定时退还已签订合同成交供应商的保证金接口执行失败：" + e.getMessage());
                                    logger.info("-----定时退还已签订合同成交供应商的保证金接口执行失败：" + e.getMessage() + "-----");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Exceptions thrown outside the try, such as from the contract count or notice lookup, end
        // the run before this line.
        logger.info("-----定时退还已签订合同成交供应商的保证金接口执行完成--时间：" + LocalDateTime.now() + "-----");
    }
}
