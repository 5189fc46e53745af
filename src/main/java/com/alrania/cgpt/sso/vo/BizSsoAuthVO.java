/*
 * Carries the access key and secret key that identify a registered single sign-on system.
 */
package com.alrania.cgpt.sso.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 单点系统获取token参数
 */
@Data
public class BizSsoAuthVO {

    @ApiModelProperty("ak")
    private String accessKey;

    @ApiModelProperty("sk")
    private String secretKey;
}
