/*
 * Pairs a purchase receipt with its detail lines so they move together as one object; Lombok @Data
 * generates the accessors.
 */
package com.alrania.cgpt.receipt.vo;

import com.alrania.cgpt.receipt.model.BizReceipt;
import com.alrania.cgpt.receipt.model.BizReceiptDetail;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ReceiptVo {
    @ApiModelProperty("采购收货单")
    private BizReceipt bizReceipt;

    @ApiModelProperty("采购收货单明细")
    private List<BizReceiptDetail> detailList;
}
