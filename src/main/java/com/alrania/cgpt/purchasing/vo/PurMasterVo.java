/*
 * Carries a purchase document's header fields (code, company, creator, times, department,
 * publisher) together with its list of detail rows as one serializable object, with Swagger
 * annotations describing each field in generated API docs.
 */
package com.alrania.cgpt.purchasing.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field below.
 */
@Data
public class PurMasterVo implements Serializable {

    /**
     * 单据编号
     */
    @ApiModelProperty("单据编号")
    private String prbillCode;

    /**
     * 编制公司
     */
    @ApiModelProperty("编制公司")
    private String matCompany;

    /**
     * 编制人
     */
    @ApiModelProperty("编制人")
    private String purCreator;

    /**
     * 编制时间
     */
    @ApiModelProperty("编制时间")
    private LocalDateTime purCreatedate;

    /**
     * 最后修改时间
     */
    @ApiModelProperty("最后修改时间")
    private LocalDateTime purLastchgdate;

    /**
     * 编制部门
     */
    @ApiModelProperty("编制部门")
    private String purBzbm;

    /**
     * 发布人ID
     */
    @ApiModelProperty("发布人ID")
    private String purPublisherId;

    /**
     * 发布人
     */
    @ApiModelProperty("发布人")
    private String purPublisher;

    /**
     * Holds this header's detail rows; left null unless a caller sets it.
     */
    @ApiModelProperty("明细集合")
    private List<PurDetailVo> detailList;


}
