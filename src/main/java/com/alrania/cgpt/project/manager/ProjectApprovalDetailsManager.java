/*
 * Service contract for project approval detail lines. It covers paged listings for several stages,
 * single lookups, and a round trip through Excel: a template is written to the HTTP response, and
 * uploaded files are read back as string maps.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * 【采购项目明细】;(项目立项明细表)表服务接口
 *
 */
public interface ProjectApprovalDetailsManager extends BaseManager<ProjectApprovalDetails> {

    PageList<ProjectApprovalDetails> queryAllByPage(QueryFilter<ProjectApprovalDetails> queryFilter);

    /**
     * Looks up a single detail line by its id string.
     */
    ProjectApprovalDetails getDataById(String id);



    /**
     * Filters detail rows but returns a single ProjectApproval, so the details come back under a
     * parent approval rather than as a page.
     */
    ProjectApproval quoData(QueryFilter<ProjectApprovalDetails> queryFilter);

    /**
     * Has the same shape as quoData: a detail filter in, one ProjectApproval out.
     */
    ProjectApproval quoManageData(QueryFilter<ProjectApprovalDetails> queryFilter);

    /**
     * A paged listing of detail lines for bid-opening management.
     */
    PageList<ProjectApprovalDetails> bidOpenManageData(QueryFilter<ProjectApprovalDetails> queryFilter);

    /**
     * Writes straight to the servlet response and declares a checked Exception, so callers must
     * handle failures and leave the response uncommitted beforehand.
     */
    void exportTemplateToExcel(QueryFilter<ProjectApprovalDetails> queryFilter, HttpServletResponse response) throws Exception;

    /**
     * Reads an uploaded file into a list of string-keyed, string-valued maps.
     */
    List<Map<String, String>> excelTemplateToData(MultipartFile multipartFile);

    /**
     * A paged listing of detail lines for evaluation.
     */
    PageList<ProjectApprovalDetails> pageEvaDetail(QueryFilter<ProjectApprovalDetails> queryFilter);
}
