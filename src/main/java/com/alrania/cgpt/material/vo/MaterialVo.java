package com.alrania.cgpt.material.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 物料信息属性
 **/
@Data
public class MaterialVo implements Serializable {
    /**所属企业*/
    private String matCompany;

    /**物料编码*/
    private String matCode;

    /**平台物料编码*/
    private String matPlatcode;

    /**物料名称*/
    private String matName;

    /**物料分类*/
    private String matCategory;

    /**父级物料分类*/
    private String parentMatCategory;

    /**材料*/
    private String matMaterial;

    /**规格型号*/
    private String matSpec;

    /**计量单位*/
    private String matUnit;

    /**品牌*/
    private String matBrand;

    /**基本扩展属性*/
    private String matBaseExt;

    /**其它扩展属性*/
    private String matOtherExt;

    /**状态*/
    private Integer matStatus;

    /**是否平台物料*/
    private Integer matIfPlat;

    /**匹配税率*/
    private Integer matTaxrate;

    /**企业名称*/
    private String companyName;
}
