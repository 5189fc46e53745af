/*
 * Paging request, defaulting to page 1 with 10 rows and a total count.
 */
package com.alrania.base.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分页参数
 */
@Data
@ApiModel(description = "分页参数")
public class PageBean {

    @ApiModelProperty("页码，从1开始")
    private Integer page = 1;

    @ApiModelProperty("每页条数")
    private Integer pageSize = 10;

    @ApiModelProperty("是否统计总数")
    private Boolean showTotal = true;

    /**
     * A null showTotal counts as true; only an explicit false skips the count.
     */
    public boolean showTotal() {
        return !Boolean.FALSE.equals(showTotal);
    }
}
