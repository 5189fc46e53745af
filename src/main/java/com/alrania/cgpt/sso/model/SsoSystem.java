/*
 * Entity for the sso_system table, holding a system's code, name, key pair and optional IP
 * restriction.
 */
package com.alrania.cgpt.sso.model;

import com.alrania.base.entity.BizModel;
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
 * 单点系统配置
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "SsoSystem对象", description = "单点系统配置")
@TableName("sso_system")
public class SsoSystem extends BizModel<SsoSystem> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the id on insert when none is set.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("系统编码")
    @TableField("SYS_CODE_")
    private String sysCode;

    @ApiModelProperty("系统名称")
    @TableField("SYS_NAME_")
    private String sysName;

    /**
     * SsoSystemManagerImpl fills this with a random 32-character value when it is empty on insert;
     * the secret key below is handled the same way.
     */
    @ApiModelProperty("ak")
    @TableField("ACCESS_KEY_")
    private String accessKey;

    @ApiModelProperty("sk")
    @TableField("SECRET_KEY_")
    private String secretKey;

    @ApiModelProperty("是否限制IP（0：否，1：是）")
    @TableField("IS_IP_ASTRICT_")
    private Integer isIpAstrict;

    @ApiModelProperty("IP地址")
    @TableField("IP_ADDRESS_")
    private String ipAddress;
}
