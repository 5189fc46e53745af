/*
 * Stamps each tender document confirmation with the current organisation as vendor and the current
 * user as confirmer, then saves the whole list in one transaction.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.purchasing.dao.TenderDocumentConfirmDao;
import com.alrania.cgpt.purchasing.manager.TenderDocumentConfirmManager;
import com.alrania.cgpt.purchasing.model.TenderDocumentConfirm;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.alrania.uc.api.model.IUser;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招标文件确认Manager实现
 */
@Service
public class TenderDocumentConfirmManagerImpl extends BaseManagerImpl<TenderDocumentConfirmDao, TenderDocumentConfirm> implements TenderDocumentConfirmManager {
    @Override
    @Transactional
    public void saveList(List<TenderDocumentConfirm> data) {
        // Group, user and time are read once before the loop, so every record in the list gets
        // identical vendor, confirmer and confirm-time values.
        IGroup org = ContextUtil.getCurrentGroup();
        LocalDateTime now = LocalDateTime.now();
        IUser user = ContextUtil.getCurrentUser();
        // Any vendor or confirmer values already on the records are overwritten.
        data.forEach(s -> {
            s.setVendorId(org.getGroupId());
            s.setVendorCode(org.getGroupCode());
            s.setVendorName(org.getName());
            s.setConfirmTime(now);
            s.setConfirmUserId(user.getUserId());
            s.setConfirmUserAccount(user.getAccount());
            s.setConfirmUserName(user.getFullname());
        });
        // The batch insert runs in the transaction declared on this method, so a runtime exception
        // rolls back the whole list.
        super.saveBatch(data);
    }
}
