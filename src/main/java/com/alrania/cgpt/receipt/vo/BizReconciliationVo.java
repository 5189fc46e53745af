/*
 * Carries a reconciliation header and its detail rows together as one object; Lombok @Data
 * generates the accessors.
 */
package com.alrania.cgpt.receipt.vo;

import com.alrania.cgpt.receipt.model.BizReconciliation;
import com.alrania.cgpt.receipt.model.BizReconciliationDetail;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class BizReconciliationVo {
    @ApiModelProperty("对账单表")
    private BizReconciliation bizReconciliation;

    @ApiModelProperty("对账单明细")
    private List<BizReconciliationDetail> detailList;
}
