/*
 * Maps one row of biz_bid_documents through MyBatis-Plus annotations, tying a supplier's bid files
 * to a procurement approval and a quotation round, while Lombok generates the accessors, toString,
 * equals and hashCode. The accessoryList field has no column, so a caller must load or save the
 * attached files separately.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizNoModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * BidDocuments对象
 * </p>
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value="BidDocuments对象", description="投标文件关联表")
@TableName("biz_bid_documents")
public class BidDocuments extends BizNoModel<BidDocuments> {

	private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates this key on insert when it is still null, so callers
     * need not set it.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("立项类型（1.物资，2.项目）")
    @TableField("PROJECT_APPROVAL_TYPE_")
    private Integer projectApprovalType;

    @ApiModelProperty("采购立项ID（关联采购立项表ID）")
    @TableField("PROJECT_APPROVAL_ID_")
    private String projectApprovalId;

    @ApiModelProperty("供应商ID")
    @TableField("SUPPLIER_ID_")
    private String supplierId;

    @ApiModelProperty("上传时间")
    @TableField("UPLOAD_TIME_")
    private LocalDateTime uploadTime;

    /**
     * Nothing in this class applies the default of 1 named here; the field stays null until it is
     * assigned.
     */
    @ApiModelProperty("报价轮次（默认1）")
    @TableField("QUOTATION_ROUNDS_")
    private Integer quotationRounds;

    @ApiModelProperty("文件类型（1.电子投标，2.线下投标），默认1")
    @TableField("BID_TYPE_")
    private Integer bidType;

    /**
     * 投标文件集合
     */
    @ApiModelProperty("投标文件集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

}
