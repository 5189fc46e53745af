/*
 * Maintains data-sharing configurations, allowing at most one undeleted configuration per
 * organization. Each configuration owns detail rows naming the projects shared with that
 * organization. Saving rejects a second configuration for the same organization, stores the
 * header, then replaces all of its detail rows through DataSharingDetailManager in one
 * transaction. Reading by id rebuilds the header with every detail row from the detail manager's
 * joined query. Deletion only flags headers, and the list query shows unflagged ones.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.DataSharingDao;
import com.alrania.cgpt.supplier.manager.DataSharingDetailManager;
import com.alrania.cgpt.supplier.manager.DataSharingManager;
import com.alrania.cgpt.supplier.model.DataSharing;
import com.alrania.cgpt.supplier.model.DataSharingDetail;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：数据共享配置表manager接口实现：每个组织一条配置，明细为共享给该组织的立项（公告）
 */
@Service
public class DataSharingManagerImpl extends BaseManagerImpl<DataSharingDao, DataSharing> implements DataSharingManager {

    @Autowired
    private DataSharingDetailManager dataSharingDetailManager;

    @Override
    public PageList<DataSharing> queryByPage(QueryFilter<DataSharing> queryFilter) {
        // The condition is added to the caller's filter object itself, so a reused QueryFilter
        // keeps it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<DataSharing> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存共享配置：同一组织只能有一条配置；明细整体保存（先删后存）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(DataSharing entity) {
        // The uniqueness check is skipped when orgId is empty, so configurations without an
        // organization are never rejected as duplicates. On update, the row's own id is excluded
        // from the count.
        if (BeanUtils.isNotEmpty(entity.getOrgId())) {
            LambdaQueryWrapper<DataSharing> qw = new LambdaQueryWrapper<>();
            qw.eq(DataSharing::getOrgId, entity.getOrgId()).eq(DataSharing::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), DataSharing::getId, entity.getId());
            if (super.count(qw) > 0) {
                // The message uses the organization id when no organization name was sent.
                String name = BeanUtils.isNotEmpty(entity.getOrgName()) ? entity.getOrgName() : entity.getOrgId();
                throw new BaseException("组织【" + name + "】已配置数据共享，请直接修改");
            }
        }
        super.saveOrUpdate(entity);
        List<DataSharingDetail> detailList = entity.getDetailList();
        if (detailList != null) {
            // A null detail list keeps the stored details, while an empty list removes them all.
            // Otherwise the details sent replace the stored ones, because all rows with this
            // DATA_SHARING_ID_ are deleted before the insert.
            dataSharingDetailManager.remove(new LambdaQueryWrapper<DataSharingDetail>().eq(DataSharingDetail::getDataSharingId, entity.getId()));
            for (DataSharingDetail detail : detailList) {
                // Clearing the id forces each detail to be inserted as a new row. Clearing isDele
                // means a flag sent by the client is not carried over.
                detail.setId(null);
                detail.setIsDele(null);
                detail.setDataSharingId(entity.getId());
            }
            if (!detailList.isEmpty()) {
                dataSharingDetailManager.saveBatch(detailList);
            }
        }
    }

    /**
     * 详情：配置及其明细（带立项信息）
     */
    @Override
    public DataSharing getDataById(String bizEntityId) {
        DataSharing result = super.getById(bizEntityId);
        if (result != null) {
            QueryFilter<DataSharingDetail> filter = new QueryFilter<>();
            // The a. prefixes must match the detail table alias in the detail manager's joined
            // query. Sorting by a.ID_ gives the rows a fixed order.
            filter.addFilter("a.DATA_SHARING_ID_", bizEntityId, QueryOP.EQUAL);
            filter.getPageBean().setPageSize(-1);
            FieldSort sort = new FieldSort();
            sort.setProperty("a.ID_");
            filter.getSorter().add(sort);
            result.setDetailList(dataSharingDetailManager.queryAllByPage(filter).getRows());
        }
        return result;
    }

    @Override
    public List<String> getBizIdsByOrg(String orgId) {
        return baseMapper.getBizIdsByOrgId(orgId);
    }

    /**
     * 逻辑删除（ids 以逗号分隔）
     */
    @Override
    public void removeByIds(String ids) {
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // The string is split on commas, each part is trimmed, and blanks are dropped, e.g. " a,
        // ,b" becomes [a, b].
        List<String> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
        LambdaUpdateWrapper<DataSharing> uw = new LambdaUpdateWrapper<>();
        uw.set(DataSharing::getIsDele, "1").in(DataSharing::getId, idList);
        super.update(uw);
    }
}
