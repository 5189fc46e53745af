/*
 * Request body for third-party authentication: a system code plus a key derived from it.
 */
package com.alrania.cgpt.sso.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 第三方系统认证参数
 */
@Data
public class AuthVO {

    @ApiModelProperty("系统编码")
    private String sysCode;

    @ApiModelProperty("密钥（系统编码+ak+sk的MD5）")
    private String key;
}
