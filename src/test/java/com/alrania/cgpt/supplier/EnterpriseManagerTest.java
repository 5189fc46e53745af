/*
 * Calls the enterprise manager directly rather than through HTTP. The checks cover pushed
 * enterprises creating and renaming their uc_org rows, updates matched by company code, orgs that
 * are already taken by an enterprise, and pushed users being placed in the enterprise's org. The
 * push methods answer with a result whose code "500" marks refused input instead of throwing,
 * while saveOrUpdateEntity throws BaseException.
 */
package com.alrania.cgpt.supplier;

import cn.hutool.json.JSONObject;

import com.alrania.base.exception.BaseException;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.uc.model.Org;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 企业信息：主数据推送企业与用户（无接口，直接调用），组织占用，按组织、编号或历史编号取企业
 */
class EnterpriseManagerTest extends SupplierTestSupport {

    @Test
    void pushedEnterpriseBecomesOrgAndIsUpdatedByCode() {
        String code = "E" + unique();
        String orgId = pushEnterprise(code, "91" + code);
        // After pushEnterprise, the org row is named 企业 plus the code.
        assertEquals("企业" + code, jdbc.queryForObject("select NAME_ from uc_org where ID_ = ?", String.class, orgId));
        Enterprise first = enterpriseManager.getByOrgIdOrCode(orgId, null);
        assertEquals(0, first.getIsTempEnterprise());

        // A second push with the same companyCode but a new name and a history code, and with no
        // companyOrgcode.
        enterpriseManager.saveOrUpdateByApi(new JSONObject().set("companyCode", code).set("companyName", "改名" + code)
                .set("historyCompanyCode", "H" + code));
        Enterprise again = enterpriseManager.getByCodeOrHisCode("H" + code);
        // The lookup by history code finds the same enterprise, so the push updated it, kept the
        // credit code from the first push and renamed the org.
        assertEquals(first.getId(), again.getId());
        assertEquals("91" + code, again.getCompanyOrgcode());
        assertEquals("改名" + code, jdbc.queryForObject("select NAME_ from uc_org where ID_ = ?", String.class, orgId));
        // A push without companyCode is answered with code "500".
        assertEquals("500", enterpriseManager.saveOrUpdateByApi(new JSONObject().set("companyName", "无编号")).getCode());
    }

    @Test
    void occupiedOrgIsNotOfferedAndCannotBeTakenTwice() {
        String code = "O" + unique();
        String orgId = pushEnterprise(code, null);
        String freeId = unique();
        // A free org inserted straight into uc_org, with no enterprise using it.
        jdbc.update("insert into uc_org (ID_, NAME_, CODE_, PARENT_ID_, GRADE_, ORG_KIND_) values (?, ?, ?, '0', '1', 'ogn')", freeId, "空闲" + freeId, freeId);

        QueryFilter<Enterprise> filter = new QueryFilter<>();
        // The IN filter on CODE_ limits both org queries to these two orgs, so other orgs in the
        // database don't change the counts.
        filter.addFilter("CODE_", List.of(code, freeId), QueryOP.IN);
        // queryOrgNoOccupy leaves out the org the pushed enterprise already holds, while
        // queryAllOrg still counts both.
        assertEquals(List.of(freeId), enterpriseManager.queryOrgNoOccupy(filter).getRows().stream().map(Org::getCode).collect(Collectors.toList()));
        assertEquals(2, enterpriseManager.queryAllOrg(filter).getTotal());

        Enterprise other = new Enterprise();
        other.setOrgId(orgId);
        // A second enterprise on a taken org throws, and the message names the enterprise that
        // holds it.
        BaseException e = assertThrows(BaseException.class, () -> enterpriseManager.saveOrUpdateEntity(other));
        assertEquals("该组织已被企业【企业" + code + "】占用", e.getMessage());

        Enterprise free = new Enterprise();
        free.setOrgId(freeId);
        // Given only an orgId, the enterprise takes its company code and company name from that
        // org's CODE_ and NAME_, as the query below shows.
        enterpriseManager.saveOrUpdateEntity(free);
        QueryFilter<Enterprise> byCode = new QueryFilter<>();
        byCode.addFilter("COMPANY_CODE_", freeId, QueryOP.EQUAL);
        assertEquals("空闲" + freeId, enterpriseManager.queryByPage(byCode).getRows().get(0).getCompanyName());
    }

    @Test
    void pushedUserJoinsTheEnterpriseOrg() {
        String code = "U" + unique();
        // A user push for a company code with no enterprise yet is refused with "500".
        assertEquals("500", enterpriseManager.saveOrUpdateUserByApi(new JSONObject().set("account", "x" + code).set("companyCode", code)).getCode());
        String orgId = pushEnterprise(code, null);
        userToken(code);
        // After the enterprise exists, the account u plus the lower-cased code has the
        // enterprise's org as ORG_ID_.
        assertEquals(orgId, jdbc.queryForObject("select ORG_ID_ from uc_user where ACCOUNT_ = ?", String.class, "u" + code.toLowerCase()));
        // An empty push is refused with a message that the account is required.
        assertTrue(enterpriseManager.saveOrUpdateUserByApi(new JSONObject()).getMessage().contains("账号不能为空"));
    }
}
