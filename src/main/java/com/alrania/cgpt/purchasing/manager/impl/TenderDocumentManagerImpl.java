/*
 * Manages tender and addendum documents: paged listing, attaching accessories, changing release
 * status, logical deletion, and saving uploads with defaults. It also checks whether the current
 * organisation has confirmed every matching document. Both queryConfirmStatus overloads select
 * undeleted, released documents that require vendor confirmation, then pass them to allConfirmed.
 * allConfirmed counts undeleted confirmation rows per document for the current org id.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.dao.TenderDocumentDao;
import com.alrania.cgpt.purchasing.manager.TenderDocumentConfirmManager;
import com.alrania.cgpt.purchasing.manager.TenderDocumentManager;
import com.alrania.cgpt.purchasing.model.TenderDocument;
import com.alrania.cgpt.purchasing.model.TenderDocumentConfirm;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招标/补遗文件 业务实现类
 */
@Service
public class TenderDocumentManagerImpl extends BaseManagerImpl<TenderDocumentDao, TenderDocument> implements TenderDocumentManager {

    /**
     * Counted per document to decide whether the current organisation has confirmed it.
     */
    @Autowired
    private TenderDocumentConfirmManager tenderDocumentConfirmManager;
    @Autowired
    private AccessoryService accessoryService;
    /**
     * Used in uploadByDoc only to test whether a project approval id exists in the MatApproval
     * table.
     */
    @Autowired
    private MatApprovalDao matApprovalDao;

    @Override
    public Boolean queryConfirmStatus(String id) {
        // 立项已发布、需供应商确认的补遗文件，当前公司是否全部确认
        LambdaQueryWrapper<TenderDocument> docQW = new LambdaQueryWrapper<>();
        // Filters by the project approval id passed in, not by a document id. The type, release
        // and confirm values are those compared throughout this class.
        docQW.eq(TenderDocument::getProjectApprovalId, id).eq(TenderDocument::getType, 2).eq(TenderDocument::getReleaseStatus, 2)
                .eq(TenderDocument::getIsVendorConfirm, 2).eq(BizModel::getIsDele, "0");
        return allConfirmed(super.list(docQW));
    }

    @Override
    public Boolean queryConfirmStatus(QueryFilter<TenderDocument> queryFilter) {
        // 查询条件下已发布、需供应商确认的文件，当前公司是否全部确认
        QueryWrapper<TenderDocument> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // These conditions go onto the converted wrapper with alias a, leaving the caller's
        // QueryFilter unchanged.
        wrapper.eq("a.IS_DELE_", "0").eq("a.RELEASE_STATUS_", 2).eq("a.IS_VENDOR_CONFIRM_", 2);
        // A page size of -1 asks MyBatis-Plus pagination for all matching rows rather than a
        // single page.
        return allConfirmed(baseMapper.queryAllByPage(new Page<>(1, -1), wrapper).getRecords());
    }

    /**
     * Issues one count query per document and stops at the first document with no confirmation.
     * For example, with three documents where the second is unconfirmed, it returns false after
     * two queries. An empty list returns true.
     */
    private boolean allConfirmed(List<TenderDocument> docs) {
        // The current org id is compared against the confirmation's vendor id.
        String orgId = ContextUtil.getCurrentOrgId();
        for (TenderDocument doc : docs) {
            LambdaQueryWrapper<TenderDocumentConfirm> confirmQW = new LambdaQueryWrapper<>();
            confirmQW.eq(TenderDocumentConfirm::getTenderDocumentId, doc.getId()).eq(TenderDocumentConfirm::getVendorId, orgId)
                    .eq(BizNoModel::getIsDele, "0");
            if (tenderDocumentConfirmManager.count(confirmQW) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PageList<TenderDocument> queryAllByPage(QueryFilter<TenderDocument> queryFilter) {
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<TenderDocument> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<TenderDocument> pageAccessory(QueryFilter<TenderDocument> queryFilter) {
        // Accessories are loaded with one lookup per row on the returned page.
        PageList<TenderDocument> result = queryAllByPage(queryFilter);
        result.getRows().forEach(s -> s.setAccessoryList(accessoryService.getAccessoryBySourceId(s.getId())));
        return result;
    }

    @Override
    public void modifyReleaseStatus(String id, String status) {
        LambdaUpdateWrapper<TenderDocument> statusUW = new LambdaUpdateWrapper<>();
        // id may hold several comma-separated ids. A status that is not numeric makes
        // Integer.valueOf throw before any update runs.
        statusUW.set(TenderDocument::getReleaseStatus, Integer.valueOf(status)).in(TenderDocument::getId, splitIds(id));
        super.update(statusUW);
    }

    @Override
    public void removeByIds(List<String> ids) {
        // Null or empty input returns without updating anything.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<TenderDocument> deleUW = new LambdaUpdateWrapper<>();
        // Only documents are flagged deleted. Their confirmation rows and accessories are not
        // touched here.
        deleUW.set(BizModel::getIsDele, "1").in(TenderDocument::getId, ids);
        super.update(deleUW);
    }

    /**
     * All documents share one transaction; by Spring's default only unchecked exceptions roll it
     * back, undoing documents already saved in the list.
     */
    @Override
    @Transactional
    public void uploadByDoc(List<TenderDocument> tenderDocumentList) {
        // 补遗文件（默认未发布）及其附件；立项类型未给出时按立项所在表判断
        for (TenderDocument doc : tenderDocumentList) {
            // A blank type becomes 2 and a blank release status becomes 1, matching the unreleased
            // addendum default.
            if (BeanUtils.isEmpty(doc.getType())) {
                doc.setType(2);
            }
            if (BeanUtils.isEmpty(doc.getReleaseStatus())) {
                doc.setReleaseStatus(1);
            }
            if (BeanUtils.isEmpty(doc.getProjectApprovalType()) && BeanUtils.isNotEmpty(doc.getProjectApprovalId())) {
                // Set to 1 when the id is found in the MatApproval table, otherwise 2. No lookup
                // happens when the type is given or there is no project id.
                doc.setProjectApprovalType(matApprovalDao.selectById(doc.getProjectApprovalId()) != null ? 1 : 2);
            }
            // Saved first so the document has the id that its accessories are stored under.
            super.saveOrUpdate(doc);
            BizUtils.saveAccessories(accessoryService, doc.getId(), doc.getAccessoryList());
        }
    }

    /**
     * Splits on commas, trims and drops blanks. For example, "a, b,,c" gives [a, b, c].
     */
    private List<String> splitIds(String ids) {
        return Arrays.stream(ids.split(",")).map(String::trim).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
    }
}
