/*
 * Bundles a material approval, a project approval and the auction end time into one quotation view
 * object; Lombok generates the accessors, and the Swagger annotations only label the fields in the
 * API docs.
 */
package com.alrania.cgpt.bidding.vo;

import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.purchasing.model.MatApproval;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
* @Description: 竞价报价对象VO
*/
@Data
@ApiModel(value = "QuoVo对象", description = "报价VO")
public class QuoVo {

    @ApiModelProperty(value = "物资立项")
    private MatApproval matApproval;

    @ApiModelProperty(value = "项目立项")
    private ProjectApproval projectApproval;

    @ApiModelProperty(value = "竞拍结束时间")
    private LocalDateTime auctionEndDate;
}
