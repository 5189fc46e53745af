/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for a notice paired with
 * its detail list.
 */
package com.alrania.cgpt.winbind.vo;

import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 新增,查询返回对象
 */
@Data
public class BiddingNoticeVo {

    @ApiModelProperty("中标记录表")
    private BizWinBiddingNotice bizWinBiddingNotice;

    /**
     * Not initialised, so it stays null until set.
     */
    @ApiModelProperty("中标通知确认记录表")
    private List<BizWinBiddingNoticeDetaile> detaileList;

}
