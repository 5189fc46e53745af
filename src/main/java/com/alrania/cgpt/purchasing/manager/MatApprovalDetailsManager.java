/*
 * Extends BaseManager for MatApprovalDetails with paged queries and two queries that return a
 * whole MatApproval rather than detail rows. It also covers Excel import from an uploaded
 * MultipartFile and Excel export written straight to an HttpServletResponse. Every query and
 * export takes a QueryFilter of MatApprovalDetails, so one filter type drives paging, lookups and
 * exports.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 系统-采购申请明细表 服务类
 * </p>
 *
 */
public interface MatApprovalDetailsManager extends BaseManager<MatApprovalDetails> {

    PageList<MatApprovalDetails> queryAllByPage(QueryFilter<MatApprovalDetails> queryFilter);

    PageList<MatApprovalDetails> pageEvaDetail(QueryFilter<MatApprovalDetails> queryFilter) ;

    /**
     * Returns one MatApproval for a filter over detail rows, not a page of details.
     */
    MatApproval quoData(QueryFilter<MatApprovalDetails> queryFilter);

    MatApproval quoManageData(QueryFilter<MatApprovalDetails> queryFilter);

    PageList<MatApprovalDetails> bidOpenManageData(QueryFilter<MatApprovalDetails> queryFilter);

    PageList<MatApprovalDetails> pageEvaData(QueryFilter<MatApprovalDetails> queryFilter);

    // Excel 文件转换为Java对象
    List<MatApprovalDetails> excelToData(MultipartFile excelFile) throws Exception;

    // Excel 文件转换为其他数据
    List<Map<String, String>> excelTemplateToData(MultipartFile excelFile);

    /**
     * Writes its output to the response instead of returning it. It declares Exception, while the
     * two exports below declare only IOException.
     */
    void exportTemplateToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws Exception;

    void exportDataToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws IOException;

    void exportEvaDataToExcel(QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws IOException;
}
