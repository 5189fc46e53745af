/*
 * Maps one row of biz_data_sharing, which names an organization by id, code and name, and carries
 * its detail records in a list that is not a column.
 */
package com.alrania.cgpt.supplier.model;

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
 * DataSharing对象
 * - 数据共享配置表（将公告数据共享给组织，明细见数据共享管理明细）
 * </p>
 */
@ApiModel(value = "DataSharing对象", description = "数据共享配置表")
@TableName("biz_data_sharing")
@Data
@EqualsAndHashCode(callSuper = false)
public class DataSharing extends BizModel<DataSharing> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Id, code and name are stored side by side, and nothing here keeps them in step with the
     * organization they copy.
     */
    @ApiModelProperty(value = "共享组织ID（关联组织表ID）")
    @TableField("ORG_ID_")
    private String orgId;

    @ApiModelProperty(value = "共享组织编码")
    @TableField("ORG_CODE_")
    private String orgCode;

    @ApiModelProperty(value = "共享组织名称")
    @TableField("ORG_NAME_")
    private String orgName;

    /**
     * Because exist = false keeps this list out of every generated statement, saving a DataSharing
     * does not store its details; they need their own writes.
     */
    @ApiModelProperty(value = "数据共享管理明细集合")
    @TableField(exist = false)
    private List<DataSharingDetail> detailList;
}
