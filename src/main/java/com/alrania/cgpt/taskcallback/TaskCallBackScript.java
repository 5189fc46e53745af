/*
 * Provides process callbacks that a workflow engine calls with a node definition, a delegate task
 * and an action command; each callback reads the command's business key or instance id and moves
 * the matching business record forward. Most callbacks log the key, stop on a blank key, then hand
 * a fixed status code to one manager, choosing between the material and project approval managers
 * by notice type for release and award. The registration callback derives statuses from the
 * registration fee and an optional linked document-fee record. The push callback notifies the
 * external service at once and defers creating to-do tasks until the surrounding transaction
 * commits.
 */
package com.alrania.cgpt.taskcallback;

import com.alrania.base.exception.BaseException;
import com.alrania.base.groovy.IScript;
import com.alrania.base.util.BeanUtils;
import com.alrania.bpm.api.cmd.ActionCmd;
import com.alrania.bpm.api.model.delegate.BpmDelegateTask;
import com.alrania.bpm.api.model.process.nodedef.BpmNodeDef;
import com.alrania.bpm.persistence.manager.BpmProcessInstanceManager;
import com.alrania.cgpt.contract.manager.BizContractManager;
import com.alrania.cgpt.foreignApi.service.ForeignCallService;
import com.alrania.cgpt.project.manager.ProjectApprovalManager;
import com.alrania.cgpt.project.manager.UserParticipationManager;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.purchasing.manager.MatApprovalManager;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationManager;
import com.alrania.cgpt.qualification.manager.BizQualificationLabelManager;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * @Description: 流程回调Script
 */
@Component
public class TaskCallBackScript implements IScript {
    /**
     * Collaborators injected by Spring; each callback uses only the managers it needs, and none of
     * these fields is assigned anywhere else in the class.
     */
    @Autowired
    BpmProcessInstanceManager bpmProcessInstanceManager;
    @Autowired
    private ForeignCallService foreignCallService;
    @Autowired
    private UserParticipationManager userParticipationManager;

    @Autowired
    private PurchasingApplicationManager purchasingApplicationManager;
    @Autowired
    private MatApprovalManager matApprovalManager;
    @Autowired
    private BizQualificationLabelManager qualificationLabelManager;
    @Autowired
    private BizContractManager contractManager;
    @Autowired
    private ProjectApprovalManager projectApprovalManager;

    /**
     * @method:updateContractStatus
     * @description: 审批通过后， 更新合同状态到流程通过
     */
    public void updateContractStatus(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        // The business key is passed unchanged to updateStatusByIds; the node definition and
        // delegate task are not read here.
        String businessKey = cmd.getBusinessKey();
        System.out.println("************************************************执行采购合同审核完成回调函数****************************************************");
        System.out.println(businessKey);
        System.out.println("************************************************执行采购合同审核完成回调函数****************************************************");
        // A blank key (null, empty or whitespace) returns without touching any record, so a
        // process started without a business key still completes.
        if (StringUtils.isBlank(businessKey)) {
            return;
        }
        //更新合同签约状态到【流程通过】
        contractManager.updateStatusByIds(businessKey, "5");
    }

    /**
     * @method:updateQualificationStatusById
     * @description: 资质审批通过后， 更新供应商资质审批状态
     */
    public void updateQualificationStatusById(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        // Same log and blank-key guard as the contract callback, with status code "3" sent to the
        // qualification label manager.
        String businessKey = cmd.getBusinessKey();
        System.out.println("************************************************执行资质审核完成回调函数****************************************************");
        System.out.println(businessKey);
        System.out.println("************************************************执行资质审核完成回调函数****************************************************");
        if (StringUtils.isBlank(businessKey)) {
            return;
        }
        //更新资质审批状态
        qualificationLabelManager.updateApprovalStatusById(businessKey, "3");
    }


    /**
     * @method:updatePurApplicationStatusById
     * @description: 采购申请审批通过后， 更新采购申请到流程通过
     */
    public void updatePurApplicationStatusById(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        // Same read, log and blank-key guard as above; the key names the purchase application
        // whose status becomes "3".
        String businessKey = cmd.getBusinessKey();
        System.out.println("************************************************执行采购申请审核完成回调函数****************************************************");
        System.out.println(businessKey);
        System.out.println("************************************************执行采购申请审核完成回调函数****************************************************");
        if (StringUtils.isBlank(businessKey)) {
            return;
        }
        //更新采购申请状态到流程通过
        purchasingApplicationManager.modifyStatusById(businessKey, "3");
    }

    /**
     * @method:updateMatApprovalReleaseStatus
     * @description: 采购立项审批通过后， 更新发布状态到流程通过
     */
    public void updateMatApprovalReleaseStatus(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        String businessKey = cmd.getBusinessKey();
        System.out.println("************************************************执行采购立项审核完成回调函数****************************************************");
        System.out.println(businessKey);
        System.out.println("************************************************执行采购立项审核完成回调函数****************************************************");
        if (StringUtils.isBlank(businessKey)) {
            return;
        }
        //按公告类型更新对应立项的发布状态到流程通过
        if (matApprovalManager.getNoticeTypeById(businessKey)==1){
            // Notice type 1: the key is treated as a material approval id.
            matApprovalManager.modifyReleaseStatus(businessKey, "2");
        }else {
            // Any other notice type: the same key is updated through the project approval manager
            // instead.
            projectApprovalManager.modifyReleaseStatus(businessKey,"2");
        }
    }

    /**
     * @method:updateMatApprovalCalibraStatus
     * @description: 定标审批通过后， 更新定标状态到流程通过
     */
    public void updateMatApprovalCalibraStatus(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        String businessKey = cmd.getBusinessKey();
        System.out.println("************************************************执行定标审核完成回调函数****************************************************");
        System.out.println(businessKey);
        System.out.println("************************************************执行定标审核完成回调函数****************************************************");
        if (StringUtils.isBlank(businessKey)) {
            return;
        }
        //按公告类型更新对应立项的定标状态到流程通过
        if (matApprovalManager.getNoticeTypeById(businessKey)==1){
            // Same routing by notice type as the release callback, but it sets the calibra status
            // to "2".
            matApprovalManager.modifyCalibraStatus(businessKey, "2");
        }else {
            projectApprovalManager.modifyCalibraStatus(businessKey, "2");
        }
    }

    /*
     * @method:updateUserParticipationById
     * @description: 用户报名审批通过后， 更新用户报名状态
     */
    public void updateUserParticipationById(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        String businessKey = cmd.getBusinessKey();
        System.out.println("************************************************执行有资质报名审核完成回调函数****************************************************");
        System.out.println(businessKey);
        System.out.println("************************************************执行有资质报名审核完成回调函数****************************************************");
        if (StringUtils.isBlank(businessKey)) {
            return;
        }
        //按报名费是否收费更新用户报名状态
        UserParticipation userParticipation = userParticipationManager.getById(businessKey);
        // Status 3 when the registration fee is present and above zero, else 1; a price of 50
        // gives 3, a price of 0 gives 1.
        if (BeanUtils.isNotEmpty(userParticipation.getPrice())&&userParticipation.getPrice().compareTo(BigDecimal.ZERO)>0){
            userParticipation.setStatus(3);
        }else {
            userParticipation.setStatus(1);
        }

        // The document-fee id points to a second UserParticipation row loaded through the same
        // manager; without one, only the registration row is saved.
        if (BeanUtils.isNotEmpty(userParticipation.getDocumentFeeId())){
            //文件费Id不为空则更新文件费状态
            UserParticipation docPart = userParticipationManager.getById(userParticipation.getDocumentFeeId());
            // A missing document-fee row skips this block, and the registration status stays as
            // set above.
            if (BeanUtils.isNotEmpty(docPart)){
                //文件费金额大于0
                if (docPart.getPrice().compareTo(BigDecimal.ZERO)>0){
                    // A positive document fee marks that row 3, and a null or zero registration
                    // fee turns the registration into 4; fee 0 with a document fee of 20 ends as
                    // registration 4, document 3.
                    docPart.setStatus(3);
                    //文件费收费、报名费免费时，报名状态更新为4
                    if (userParticipation.getPrice() == null || userParticipation.getPrice().compareTo(BigDecimal.ZERO)==0){
                        userParticipation.setStatus(4);
                    }
                }else {
                    // A non-positive document fee marks that row 1 and leaves the registration
                    // status unchanged.
                    docPart.setStatus(1);
                }
                // The document-fee row is saved before the registration row; both saves go through
                // updateById.
                userParticipationManager.updateById(docPart);
            }

        }
        // Saved last so that it carries any change to 4 made in the document-fee branch.
        userParticipationManager.updateById(userParticipation);

    }

    /**
     * @method:completeTaskToMh
     * @description: 完成任务后推送流程实例
     */
    public void completeTaskToMh(BpmNodeDef nodeDef, BpmDelegateTask delegateTask, ActionCmd cmd) throws Exception {
        // This callback keys on the process instance id, not the business key.
        String proInstId = cmd.getInstId();
        System.out.println("************************************************执行流程后置推送回调函数****************************************************");
        if (StringUtils.isBlank(proInstId)) {
            return;
        }
        //根据实例id推送流程实例
        foreignCallService.completeTaskToMh(proInstId);
        //在事务提交后再创建任务
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            // Registering requires transaction synchronization to be active on this thread, or
            // Spring throws IllegalStateException. afterCommit runs only once the transaction
            // commits, so createPorTask queries committed data.
            @Override
            public void afterCommit() {
                try {
                    // cmd is captured by the anonymous class, and only its instance id is read
                    // later.
                    createPorTask(cmd);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The transaction has already committed at this point, so this exception
                    // cannot roll back the push above; it only reports the failure to whoever
                    // triggered the commit.
                    throw new BaseException("流程回调失败：" + e.getMessage());
                }
            }
        });

    }

    /**
     * @method: createPorTask
     * @description: 创建待办任务
     */
    public void createPorTask(ActionCmd cmd) throws Exception {
        // Looks up the task ids of the process instance and pushes each one to the external
        // service; a null or empty list pushes nothing.
        List<String> taskIds = bpmProcessInstanceManager.getBpmTaskIdByInstId(cmd.getInstId());
        if (BeanUtils.isNotEmpty(taskIds) && taskIds.size() > 0) {
            // A failing push throws out of the loop, so the remaining task ids in the list are not
            // pushed.
            for (String taskId : taskIds) {
                //创建待办任务
                foreignCallService.pushTaskToMhByTaskId(taskId);
            }
        }
    }
}
