/*
 * Carries a notice's id, type and detailed id with the list of quotations being evaluated under
 * it.
 */
package com.alrania.cgpt.bidding.vo;

import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import lombok.Data;

import java.util.List;

/**
* @Description: 报价评选Vo对象
*/
@Data
public class EvaVo {
    private String noticeId;
    private String noticeType;
    private String noticeDetailedId;
    private List<BizBiddingQuotation> quotationList;
}
