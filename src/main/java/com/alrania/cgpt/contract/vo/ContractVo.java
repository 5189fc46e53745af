/*
 * Pairs one BizContract with its list of ContractItem records in a single object; Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.alrania.cgpt.contract.vo;

import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.cgpt.contract.model.ContractItem;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class ContractVo {

    @ApiModelProperty(value = "合同")
    private BizContract bizContract;

    @ApiModelProperty(value = "合同明细")
    private List<ContractItem> contractItems;

}
