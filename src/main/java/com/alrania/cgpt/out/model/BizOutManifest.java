/*
 * Maps an outsourcing header row that has only its assigned id here. Its detail rows link back by
 * outManifestId and are carried in detailList.
 */
package com.alrania.cgpt.out.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 外协表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizOutManifest对象", description = "外协表")
@TableName("biz_out_manifest")
public class BizOutManifest extends BizModel<BizOutManifest> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Not a column: reading a header leaves this null, and saving one stores no details.
     */
    @ApiModelProperty(value = "外协清单明细集合")
    @TableField(exist = false)
    private List<BizOutManifestDetailedNew> detailList;
}
