/*
 * Page of results sent to clients, built from a MyBatis-Plus IPage or from a plain list.
 */
package com.alrania.base.query;

import com.baomidou.mybatisplus.core.metadata.IPage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页结果
 */
@Data
@ApiModel(description = "分页结果")
public class PageList<T> {

    @ApiModelProperty("当前页数据")
    private List<T> rows = new ArrayList<>();

    @ApiModelProperty("总条数")
    private long total;

    @ApiModelProperty("页码")
    private long page = 1;

    @ApiModelProperty("每页条数")
    private long pageSize;

    public PageList() {
    }

    public PageList(IPage<T> page) {
        this.rows = page.getRecords();
        this.total = page.getTotal();
        this.page = page.getCurrent();
        this.pageSize = page.getSize();
    }

    /**
     * Treats the whole list as one page: a list of 7 gives total 7, pageSize 7 and page 1. A null
     * list throws.
     */
    public PageList(List<T> rows) {
        this.rows = rows;
        this.total = rows.size();
        this.pageSize = rows.size();
    }
}
