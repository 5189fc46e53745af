/*
 * Extends BaseManager for PurchasingApplicationDetails with a paged query, an Excel import from an
 * uploaded MultipartFile into a list of detail rows, and an export that writes to an
 * HttpServletResponse.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 系统-采购申请明细表 服务类
 * </p>
 *
 */
public interface PurchasingApplicationDetailsManager extends BaseManager<PurchasingApplicationDetails> {

    PageList<PurchasingApplicationDetails> queryAllByPage(QueryFilter<PurchasingApplicationDetails> queryFilter);

    List<PurchasingApplicationDetails> excelToData(MultipartFile excelFile) throws Exception;

    /**
     * Declares Exception and returns nothing; its output goes to the response passed in.
     */
    void exportDataToExcel(QueryFilter<PurchasingApplicationDetails> queryFilter, HttpServletResponse response) throws Exception;
}
