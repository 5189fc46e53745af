/*
 * Keeps enterprise records in step with organizations in the user center. Each undeleted
 * enterprise is bound to at most one organization, and saving fills a blank enterprise code or
 * name from that organization. Two API methods accept pushed master data. One creates or updates
 * an organization and then the enterprise, both matched by company code. The other creates or
 * updates a row in uc_user through JdbcTemplate, under the organization whose code equals
 * companyCode. Queries page organizations, optionally leaving out those an undeleted enterprise
 * already holds, and find enterprises by org id, current code or historical code.
 */
package com.alrania.cgpt.supplier.manager.impl;

import cn.hutool.json.JSONObject;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.supplier.dao.EnterpriseDao;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 描述：企业信息manager接口实现（企业对应用户中心的一个组织）
 */
@Service
public class EnterpriseManagerImpl extends BaseManagerImpl<EnterpriseDao, Enterprise> implements EnterpriseManager {

    @Autowired
    private OrgManager orgManager;

    /**
     * Used for direct SQL against uc_user in saveOrUpdateUserByApi.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * 未被企业占用的组织
     */
    @Override
    public PageList<Org> queryOrgNoOccupy(QueryFilter<Enterprise> queryFilter) {
        QueryWrapper<Enterprise> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // The o. prefix must match the organization table alias in the mapper's queryOrg SQL. The
        // subquery leaves out null ORG_ID_ values, because NOT IN against a list containing NULL
        // matches no row.
        wrapper.notInSql("o.ID_", "select e.ORG_ID_ from biz_enterprise e where e.IS_DELE_ = '0' and e.ORG_ID_ is not null");
        return new PageList<>(baseMapper.queryOrg(convert2IPage(queryFilter.getPageBean()), wrapper));
    }

    @Override
    public PageList<Org> queryAllOrg(QueryFilter<Enterprise> queryFilter) {
        // Same mapper query as queryOrgNoOccupy, but without excluding organizations held by
        // enterprises.
        return new PageList<>(baseMapper.queryOrg(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<Enterprise> queryByPage(QueryFilter<Enterprise> queryFilter) {
        // The condition is added to the caller's filter object itself, so a reused QueryFilter
        // keeps it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<Enterprise> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存企业：一个组织只能对应一个企业，企业编号、名称为空时取组织的
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(Enterprise entity) {
        if (BeanUtils.isNotEmpty(entity.getOrgId())) {
            LambdaQueryWrapper<Enterprise> qw = new LambdaQueryWrapper<>();
            qw.eq(Enterprise::getOrgId, entity.getOrgId()).eq(Enterprise::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), Enterprise::getId, entity.getId());
            // getOne with false returns the first match instead of throwing when several rows
            // match, so the message names one of the enterprises holding the organization.
            Enterprise occupied = getOne(qw, false);
            if (occupied != null) {
                throw new BaseException("该组织已被企业【" + occupied.getCompanyName() + "】占用");
            }
            // The organization's code and name are copied only when the entity's own values are
            // blank, so values sent by the caller win. If no organization is found, the values
            // stay as sent.
            Org org = orgManager.getById(entity.getOrgId());
            if (org != null) {
                if (BeanUtils.isEmpty(entity.getCompanyCode())) {
                    entity.setCompanyCode(org.getCode());
                }
                if (BeanUtils.isEmpty(entity.getCompanyName())) {
                    entity.setCompanyName(org.getName());
                }
            }
        }
        // These defaults apply only on insert, when there is no id, so an update that sends null
        // does not get them. For example, a new enterprise with all three fields null is saved
        // with isTempEnterprise 0, regisType 0 and taxpayerType 1.
        if (BeanUtils.isEmpty(entity.getId())) {
            if (entity.getIsTempEnterprise() == null) {
                entity.setIsTempEnterprise(0);
            }
            if (entity.getRegisType() == null) {
                entity.setRegisType(0);
            }
            if (entity.getTaxpayerType() == null) {
                entity.setTaxpayerType(1);
            }
        }
        super.saveOrUpdate(entity);
    }

    /**
     * 主数据推送企业：按企业编号新增或更新用户中心的组织，再新增或更新企业信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Response saveOrUpdateByApi(JSONObject param) {
        String code = "0";
        String message = "操作成功";
        String data = null;
        try {
            // JSON conversion happens inside the try, so a payload that cannot be converted is
            // reported in the Response instead of being thrown.
            Enterprise entity = param.toBean(Enterprise.class);
            if (BeanUtils.isEmpty(entity.getCompanyCode()) || BeanUtils.isEmpty(entity.getCompanyName())) {
                throw new BaseException("企业编号和企业名称不能为空");
            }
            //1.组织：按编号查找，没有则新建
            Org org = orgManager.getOne(new LambdaQueryWrapper<Org>().eq(Org::getCode, entity.getCompanyCode()), false);
            if (org == null) {
                org = new Org();
                org.setCode(entity.getCompanyCode());
                org.setParentId("0");
                org.setGrade("1");
                org.setOrgKind("ogn");
            }
            org.setName(entity.getCompanyName());
            orgManager.saveOrUpdate(org);
            //2.企业：按编号更新已有企业，没有则新增
            LambdaQueryWrapper<Enterprise> qw = new LambdaQueryWrapper<>();
            qw.eq(Enterprise::getCompanyCode, entity.getCompanyCode()).eq(Enterprise::getIsDele, "0");
            // An existing undeleted enterprise with this code supplies the id, so the save updates
            // it. Otherwise the id is null and a new row is inserted. Setting orgId first makes
            // saveOrUpdateEntity check this organization, so if a different enterprise already
            // holds it, that check throws and the catch turns it into a 500 response.
            Enterprise old = getOne(qw, false);
            entity.setId(old == null ? null : old.getId());
            entity.setOrgId(org.getId());
            saveOrUpdateEntity(entity);
            data = entity.getId();
        } catch (Exception e) {
            code = "500";
            message = "操作失败:" + e.getMessage();
            // Because the exception is caught, the rollbackFor rule never fires. Marking the
            // current transaction rollback-only undoes the organization and enterprise writes,
            // while the method still returns code 500 with the exception message.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return new Response<>(code, message, data);
    }

    /**
     * 主数据推送用户：按账号新增或更新用户中心的用户，所属组织为企业编号（companyCode）对应的组织
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Response saveOrUpdateUserByApi(JSONObject user) {
        // Input errors return a 500 Response without throwing. Exceptions from the JDBC calls are
        // not caught here and propagate, which rolls back under @Transactional.
        String account = user.getStr("account");
        String companyCode = user.getStr("companyCode");
        if (BeanUtils.isEmpty(account)) {
            return new Response<>("500", "操作失败:账号不能为空", null);
        }
        String orgId = null;
        if (BeanUtils.isNotEmpty(companyCode)) {
            Org org = orgManager.getOne(new LambdaQueryWrapper<Org>().eq(Org::getCode, companyCode), false);
            if (org == null) {
                return new Response<>("500", "操作失败:企业【" + companyCode + "】不存在，请先推送企业", null);
            }
            orgId = org.getId();
        }
        // The account must match exactly. When several rows match, only the first id is used.
        List<String> ids = jdbcTemplate.queryForList("select ID_ from uc_user where ACCOUNT_ = ?", String.class, account);
        String userId;
        if (ids.isEmpty()) {
            // A new user gets a MyBatis-Plus IdWorker id string, and only these four columns are
            // set.
            userId = IdWorker.getIdStr();
            jdbcTemplate.update("insert into uc_user (ID_, ACCOUNT_, FULLNAME_, ORG_ID_) values (?, ?, ?, ?)",
                    userId, account, user.getStr("fullname"), orgId);
        } else {
            userId = ids.get(0);
            // coalesce keeps the stored value when the payload omits it, e.g. a push without
            // companyCode leaves ORG_ID_ unchanged.
            jdbcTemplate.update("update uc_user set FULLNAME_ = coalesce(?, FULLNAME_), ORG_ID_ = coalesce(?, ORG_ID_) where ID_ = ?",
                    user.getStr("fullname"), orgId, userId);
        }
        return new Response<>("0", "操作成功", userId);
    }

    @Override
    public Enterprise getByOrgIdOrCode(String id, String code) {
        LambdaQueryWrapper<Enterprise> qw = new LambdaQueryWrapper<>();
        // The org-id and code conditions sit in one bracketed OR, so IS_DELE_ = '0' applies to
        // both. When several rows match, the first is returned.
        qw.eq(Enterprise::getIsDele, "0").and(w -> w.eq(Enterprise::getOrgId, id).or().eq(Enterprise::getCompanyCode, code));
        return getOne(qw, false);
    }

    @Override
    public Enterprise getByCodeOrHisCode(String code) {
        LambdaQueryWrapper<Enterprise> qw = new LambdaQueryWrapper<>();
        // Matches the current company code or a historical code, so a lookup by an old code still
        // finds the enterprise.
        qw.eq(Enterprise::getIsDele, "0").and(w -> w.eq(Enterprise::getCompanyCode, code).or().eq(Enterprise::getHistoryCompanyCode, code));
        return getOne(qw, false);
    }
}
