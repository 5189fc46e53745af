/*
 * Entity for one row of biz_contract_callback, holding what a contract callback reported: the
 * external contract ID and custom number, its status and callback type, contact and operator
 * details, the key pair and the call result. Lombok generates accessors, equals, hashCode and
 * toString, plus a no-arg constructor alongside the full one.
 */
package com.alrania.cgpt.contract.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 合同回调对象表
 * </p>
 *
 */
@Data
@NoArgsConstructor
@TableName("biz_contract_callback")
@ApiModel(value = "合同回调对象-ContractCallBack", description = "合同回调对象表")
public class ContractCallBack extends BizModel<ContractCallBack> {
    /**
     * Fixed serialization version so serialized instances stay compatible when the class is
     * recompiled.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ID主键
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "文件编号（第三方合同id）")
    @TableField("CONTRACT_ID_")
    private String contractId;

    @ApiModelProperty(value = "文件自定义编号")
    @TableField("SN_")
    private String sn;

    /**
     * Stored as a plain status code string, so values are not checked against the listed set.
     */
    @ApiModelProperty(value = "文件状态（DRAFT：草稿，FILLING：拟定中，SIGNING：签署中，COMPLETE：已完成，REJECTED：已退回，" +
            "RECALLED：已撤回，EXPIRED：已过期，TERMINATING：作废中，TERMINATED：已作废，DELETE：已删除，FINISHED：强制完成）")
    @TableField("STATUS_")
    private String status;

    @ApiModelProperty(value = "回调类型")
    @TableField("TYPE_")
    private String type;

    @ApiModelProperty(value = "联系方式")
    @TableField("CONTACT")
    private String contact;

    @ApiModelProperty(value = "操作人姓名")
    @TableField("OPERATOR_NAME_")
    private String operatorName;

    @ApiModelProperty(value = "操作人手机号")
    @TableField("OPERATOR_MOBILE_")
    private String operatorMobile;

    @ApiModelProperty(value = "操作人员工编号")
    @TableField("OPERATOR_NUMBER_")
    private String operatorNumber;

    /**
     * The field and column spellings must stay exactly as they are for the mapping to match the
     * table column.
     */
    @ApiModelProperty(value = "经办人员工编号")
    @TableField("RECEIVDER_NUMBER_")
    private String receivderNumber;

    @ApiModelProperty(value = "ak")
    @TableField("ACCESSKEY_")
    private String accesskey;

    @ApiModelProperty(value = "sk")
    @TableField("SECRETKEY_")
    private String secretkey;

    /**
     * A nullable Integer, so a row may carry no result at all.
     */
    @ApiModelProperty(value = "调用结果（1：成功，2：失败）")
    @TableField("RESULT_")
    private Integer result;

    /**
     * Sets every column except the ID; with ASSIGN_ID, MyBatis-Plus generates an ID on insert
     * while it is still null. Arguments are stored as given, without checks.
     */
    public ContractCallBack(String contractId, String sn, String status, String type, String contact,
                            String operatorName, String operatorMobile, String operatorNumber, String receivderNumber,
                            String accesskey, String secretkey, Integer result) {
        this.contractId = contractId;
        this.sn = sn;
        this.status = status;
        this.type = type;
        this.contact = contact;
        this.operatorName = operatorName;
        this.operatorMobile = operatorMobile;
        this.operatorNumber = operatorNumber;
        this.receivderNumber = receivderNumber;
        this.accesskey = accesskey;
        this.secretkey = secretkey;
        this.result = result;
    }
}
