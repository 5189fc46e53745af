/*
 * Maps one outsourcing detail row, tied to its header only through outManifestId, with an id
 * assigned on insert.
 */
package com.alrania.cgpt.out.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 外协清单明细表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizOutManifestDetailedNew对象", description = "外协清单明细表")
@TableName("biz_out_manifest_detailed_new")
public class BizOutManifestDetailedNew extends BizNoModel<BizOutManifestDetailedNew> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the header's id; BizOutManifest.detailList is the in-memory side of this link and is
     * not filled by the mapping.
     */
    @ApiModelProperty(value = "外协表ID（关联外协表ID）")
    @TableField("OUT_MANIFEST_ID_")
    private String outManifestId;
}
