/*
 * Handles bidding breach records and their detail rows. It reads a record with its details, marks
 * a record as handled by refusal, and sets the handle status and type. Refusal first checks that
 * the record exists, then sets its status and type, then saves the remarks sent for each detail
 * row that belongs to it, all in one transaction.
 */
package com.alrania.cgpt.violate.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.violate.dao.BizViolateRecordDao;
import com.alrania.cgpt.violate.manager.BizViolateRecordDetailManager;
import com.alrania.cgpt.violate.manager.BizViolateRecordManager;
import com.alrania.cgpt.violate.model.BizViolateRecord;
import com.alrania.cgpt.violate.model.BizViolateRecordDetail;
import com.alrania.cgpt.violate.vo.ViolateRecordVo;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 竞价违约记录表 服务实现类
 */
@Service
public class BizViolateRecordManagerImpl extends BaseManagerImpl<BizViolateRecordDao, BizViolateRecord> implements BizViolateRecordManager {

    /** 处理状态：已处理 */
    private static final int HANDLED = 1;

    /** 处理方式：不执行（驳回违约） */
    private static final int HANDLE_TYPE_REFUSE = 0;

    @Autowired
    private BizViolateRecordDetailManager violateRecordDetailManager;

    /**
     * 违约记录及其明细
     */
    @Override
    public ViolateRecordVo getDetail(String id) {
        ViolateRecordVo vo = new ViolateRecordVo();
        // A missing id yields a VO whose record is null, while details are still looked up by the
        // same id.
        vo.setViolateRecord(super.getById(id));
        vo.setRecordDetails(violateRecordDetailManager.getByPid(id));
        return vo;
    }

    /**
     * 不执行（驳回）违约：记录为已处理、处理方式为不执行；明细带来的备注（驳回说明）一并保存
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void refuse(ViolateRecordVo violateRecordVo) {
        BizViolateRecord record = violateRecordVo.getViolateRecord();
        // The id must be present and match a stored row before anything is written.
        if (record == null || BeanUtils.isEmpty(record.getId()) || super.getById(record.getId()) == null) {
            throw new BaseException("违约记录不存在");
        }
        // Status and type are set before the remarks inside the same transaction, so a failing
        // remark update also undoes the status change.
        updateHandleStatus(record.getId(), HANDLED, HANDLE_TYPE_REFUSE);
        List<BizViolateRecordDetail> details = violateRecordVo.getRecordDetails();
        if (BeanUtils.isNotEmpty(details)) {
            for (BizViolateRecordDetail detail : details) {
                // Only the remarks change. The extra vrId condition skips detail ids that belong
                // to another record, and ids that match nothing update nothing without raising an
                // error.
                violateRecordDetailManager.update(new LambdaUpdateWrapper<BizViolateRecordDetail>()
                        .set(BizViolateRecordDetail::getRemarks, detail.getRemarks())
                        .eq(BizViolateRecordDetail::getId, detail.getId()).eq(BizViolateRecordDetail::getVrId, record.getId()));
            }
        }
    }

    /**
     * 修改违约记录的处理状态与处理方式
     *
     * @param id 违约记录ID
     */
    @Override
    public void updateHandleStatus(String id, Integer handleStatus, Integer handleType) {
        // There is no existence check here: an unknown id updates nothing and reports nothing,
        // which is why refuse checks the record before calling this.
        LambdaUpdateWrapper<BizViolateRecord> wrapper = new LambdaUpdateWrapper<>();
        wrapper.set(BizViolateRecord::getHandleStatus, handleStatus).set(BizViolateRecord::getHandleType, handleType)
                .eq(BizViolateRecord::getId, id);
        super.update(wrapper);
    }
}
