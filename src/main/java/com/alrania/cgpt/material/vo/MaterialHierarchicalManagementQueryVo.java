package com.alrania.cgpt.material.vo;

import com.alrania.cgpt.material.model.MaterialHierarchicalManagementRange;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 物料分层管理 查询数据
 * </p>
 *
 */
@Data
public class MaterialHierarchicalManagementQueryVo extends MaterialVo {

    /**
     * 主键id
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_" ,type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 别名（可暂时不用）
     */
    @ApiModelProperty("别名（可暂时不用）")
    @TableField("MAT_SHORT_NAME_")
    private String matShortName;

    /**
     * 物料类型（1：平台物料，2：企业物料）
     */
    @ApiModelProperty("物料类型（1：平台物料，2：企业物料）")
    @TableField("MAT_TYPE_")
    private Integer matType;

    /**
     * 物料ID（关联物料表id）
     */
    @ApiModelProperty("物料ID（关联物料表ID）")
    @TableField("MAT_ID_")
    private String matId;

    /**
     * 物料编码（关联物料表code）
     */
    @ApiModelProperty("物料编码（关联物料表CODE）")
    @TableField("MAT_CODE_")
    private String matCode;

    /**
     * 父ID（本表id）
     */
    @ApiModelProperty("父级ID（本表ID）")
    @TableField("PARENT_ID_")
    private String parentId;

    /**
     * 父级物料ID（顶级为root）
     */
    @ApiModelProperty("父级物料ID（顶级为root）")
    @TableField("PARENT_MAT_ID_")
    private String parentMatId;

    /**
     * 父级物料编码（顶级为root）
     */
    @ApiModelProperty("父级物料CODE（顶级为root）")
    @TableField("PARENT_MAT_CODE_")
    private String parentMatCode;

    /**
     * 创建企业id
     */
    @ApiModelProperty("创建企业ID）")
    @TableField("SUPPLIER_ID_")
    private String supplierId;

    /**
     * 创建企业编码
     */
    @ApiModelProperty("创建企业编码")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;

    /**
     * 创建企业名称
     */
    @ApiModelProperty("创建企业名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @TableField("NOTES_")
    private String notes;

    /**
     * 应用企业集合
     */
    @ApiModelProperty("应用企业集合")
    @TableField(exist = false)
    private List<MaterialHierarchicalManagementRange> materialHierarchicalManagementRangelList;

    /**排序号（自动生成）*/
    @ApiModelProperty("排序号（自动生成）")
    @TableField("SN_")
    private Long sn;

    /**
     * 数据子集
     */
    @ApiModelProperty(value = "数据子集")
    @TableField(exist = false)
    private List<MaterialHierarchicalManagementQueryVo> children;
}
