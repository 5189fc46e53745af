/*
 * Manages quotation templates and their detail rows, refusing edits and deletes of any template
 * still referenced by a non-deleted MatApproval or ProjectApproval. existData throws on such a
 * reference before anything is written; existDataStatus runs the same two counts to give paged
 * results a 0/1 flag. Saving writes the template first, then replaces its details.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.QuotationTemplateDao;
import com.alrania.cgpt.bidding.manager.QuotationTemplateDetailManager;
import com.alrania.cgpt.bidding.manager.QuotationTemplateManager;
import com.alrania.cgpt.bidding.model.QuotationTemplate;
import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;
import com.alrania.cgpt.project.manager.ProjectApprovalManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.purchasing.manager.MatApprovalManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.utils.BizUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QuotationTemplateManagerImpl extends BaseManagerImpl<QuotationTemplateDao, QuotationTemplate> implements QuotationTemplateManager {

    /**
     * Used only to draw the code for a new template.
     */
    @Autowired
    SystemConfigFeignService systemConfigFeignService;

    @Autowired
    private QuotationTemplateDetailManager quotationTemplateDetailManager;
    @Autowired
    private MatApprovalManager matApprovalManager;
    @Autowired
    private ProjectApprovalManager projectApprovalManager;

    @Override
    public PageList<QuotationTemplate> queryAllByPage(QueryFilter<QuotationTemplate> queryFilter) {
        // Soft-deleted templates (IS_DELE_ = 1) never appear in the page.
        queryFilter.addFilter("IS_DELE_", "1", QueryOP.NOT_EQUAL);
        IPage<QuotationTemplate> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        List<QuotationTemplate> records = result.getRecords();
        if (BeanUtils.isNotEmpty(records) && records.size() > 0) {
            //为每个模板设置是否被关联的状态
            for (QuotationTemplate data : records) {
                // Up to two count queries per record, so a page of 20 templates can add 40
                // queries.
                data.setDataQuoteStatus(existDataStatus(data));
            }
        }
        return new PageList<>(result);
    }

    /**
     * BaseException is unchecked (existData throws it with no throws clause), so an in-use
     * template or a failed batch rolls back both the detail removal and the template save.
     */
    @Override
    @Transactional
    public void saveOrUpdateData(QuotationTemplate data) {
        //获取明细列表
        List<QuotationTemplateDetail> detailList = data.getDetailList();
        // An empty id means a new template with a fresh code; an edit is checked for references
        // and has its live details removed so the sent list replaces them.
        if (BeanUtils.isEmpty(data.getId())) {
            //新增
            data.setCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "bjmb_bm"));
        } else {
            //编辑，查询当前id是否被使用
            existData(data);
            //删除原先明细数据
            LambdaQueryWrapper<QuotationTemplateDetail> detailQW = new LambdaQueryWrapper<>();
            detailQW.eq(QuotationTemplateDetail::getTemplateId, data.getId())
                    .eq(BizModel::getIsDele, "0");
            quotationTemplateDetailManager.remove(detailQW);
        }
        //新增、修改保存
        super.saveOrUpdate(data);
        //设置明细数据所属模板的id
        if (BeanUtils.isNotEmpty(detailList) && detailList.size() > 0) {
            // The template is saved above before this, so a new template already has its id when
            // its details are linked to it.
            detailList.stream().forEach(s -> s.setTemplateId(data.getId()));
        }
        // On an edit the old details are already gone, so sending no details leaves the template
        // with none.
        quotationTemplateDetailManager.saveOrUpdateBatch(detailList);

    }

    @Override
    public QuotationTemplate dataById(String id) {
        QuotationTemplate result = super.getById(id);

        //获取明细数据
        LambdaQueryWrapper<QuotationTemplateDetail> detailQW = new LambdaQueryWrapper<>();
        detailQW.eq(QuotationTemplateDetail::getTemplateId, id)
                .ne(BizModel::getIsDele, "1");
        List<QuotationTemplateDetail> detailList = quotationTemplateDetailManager.list(detailQW);
        // With no live details the template keeps whatever detail list getById loaded.
        if (BeanUtils.isNotEmpty(detailList)) {
            result.setDetailList(detailList);
        }
        return result;
    }

    @Override
    public void removeByIds(List<String> ids) {
        //删除时判断数据是否被材料请批或项目请批关联
        List<QuotationTemplate> quotationTemplates = super.listByIds(ids);
        // Every template is checked before any removal, so one in-use template stops the whole
        // call with nothing removed.
        for (QuotationTemplate data : quotationTemplates) {
            this.existData(data);
        }
        super.removeByIds(ids);
    }

    /**
     * Throws naming the template code when any isDele 0 MatApproval or ProjectApproval has this
     * template as its quotation template.
     */
    void existData(QuotationTemplate data) {
        //判断数据是否被材料请批关联
        LambdaQueryWrapper<MatApproval> matApprovalQW = new LambdaQueryWrapper<>();
        matApprovalQW.eq(MatApproval::getQuotationTemplate, data.getId())
                .eq(BizModel::getIsDele, "0");
        if (matApprovalManager.count(matApprovalQW) > 0) {
            throw new BaseException("模版编码【" + data.getCode() + "】已存在关联数据，无法操作");
        }
        //判断数据是否被项目请批关联
        LambdaQueryWrapper<ProjectApproval> projectApprovalQW = new LambdaQueryWrapper<>();
        projectApprovalQW.eq(ProjectApproval::getQuotationTemplate, data.getId())
                .eq(BizModel::getIsDele, "0");
        if (projectApprovalManager.count(projectApprovalQW) > 0) {
            throw new BaseException("模版编码【" + data.getCode() + "】已存在关联数据，无法操作");
        }
    }

    /**
     * Same counts as existData returned as a flag: 1 on the first match, else 0; change both
     * methods together.
     */
    Integer existDataStatus(QuotationTemplate data) {
        //查询模板是否被材料请批 项目请批关联
        //判断数据是否被材料请批关联
        LambdaQueryWrapper<MatApproval> matApprovalQW = new LambdaQueryWrapper<>();
        matApprovalQW.eq(MatApproval::getQuotationTemplate, data.getId())
                .eq(BizModel::getIsDele, "0");
        if (matApprovalManager.count(matApprovalQW) > 0) {
            return 1;
        }
        //判断数据是否被项目请批关联
        LambdaQueryWrapper<ProjectApproval> projectApprovalQW = new LambdaQueryWrapper<>();
        projectApprovalQW.eq(ProjectApproval::getQuotationTemplate, data.getId())
                .eq(BizModel::getIsDele, "0");
        if (projectApprovalManager.count(projectApprovalQW) > 0) {
            return 1;
        }
        return 0;
    }
}
