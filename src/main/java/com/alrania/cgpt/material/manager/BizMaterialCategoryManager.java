/*
 * Declares the operations on material categories that go beyond the generic BaseManager ones:
 * reading categories as a tree, either overall or for one company, paged querying, Excel export
 * written into an HTTP response, and saving either from an entity or from a JSON payload received
 * through an API.
 */
package com.alrania.cgpt.material.manager;

import cn.hutool.json.JSONObject;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.material.model.BizMaterialCategory;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface BizMaterialCategoryManager extends BaseManager<BizMaterialCategory> {

	/**
	 * @title selectTree
	 * @description 选择树
	 */
	List<BizMaterialCategory> selectTree();

	/**
	 * @param  bizMaterialCategoryQueryFilter query filter
	 * @return PageList<BizMaterialCategory>
	 * @title queryAllByPage
	 * @description 带分页Page查询
	 */
	PageList<BizMaterialCategory> queryAllByPage(QueryFilter<BizMaterialCategory> bizMaterialCategoryQueryFilter);

	List<BizMaterialCategory> getEnterpriseCategoryTree();

	/**
	 * Overload of the tree read that narrows it by the given company code, while the no-argument
	 * form above takes no company.
	 */
	List<BizMaterialCategory> getEnterpriseCategoryTree(String companyCode);

	/**
	 * @param  bizMaterialCategoryQueryFilter queryFilter
	 * @param  response                       HttpServletResponse
	 */
	void exportExcelData(QueryFilter<BizMaterialCategory> bizMaterialCategoryQueryFilter, HttpServletResponse response) throws IOException;

	void saveOrUpdateEntity(BizMaterialCategory entity);

	/**
	 * Unlike saveOrUpdateEntity, this takes raw JSON and reports its outcome back as a Response.
	 */
	Response saveOrUpdateByApi(JSONObject jsonObject);
	/**
	 * @title updateYqcCategory
	 * @description 更新云企采同步的分类
	 */
	void updateYqcCategory(BizMaterialCategory entity);

	/**
	 * One status value is applied to the whole list of ids.
	 */
	void updateStatus(List<String> ids, String status);
}
