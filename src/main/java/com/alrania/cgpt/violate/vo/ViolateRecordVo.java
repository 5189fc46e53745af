/*
 * Pairs one bidding-default record with its detail rows so both travel as one response object;
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.alrania.cgpt.violate.vo;

import com.alrania.cgpt.violate.model.BizViolateRecord;
import com.alrania.cgpt.violate.model.BizViolateRecordDetail;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 竞价违约记录及其明细
 */
@Data
public class ViolateRecordVo {

    @ApiModelProperty(value = "竞价违约记录")
    private BizViolateRecord violateRecord;

    @ApiModelProperty(value = "竞价违约明细记录")
    private List<BizViolateRecordDetail> recordDetails;
}
