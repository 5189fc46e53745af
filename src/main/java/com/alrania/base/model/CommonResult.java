/*
 * Uniform response envelope of state, message and value; every constructor chains down to the
 * three-argument one.
 */
package com.alrania.base.model;

import com.alrania.base.enums.ResponseErrorEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 接口统一返回结果
 */
@Data
@ApiModel(description = "接口统一返回结果")
public class CommonResult<T> {

    @ApiModelProperty("是否成功")
    private Boolean state;

    @ApiModelProperty("提示信息")
    private String message;

    @ApiModelProperty("返回数据")
    private T value;

    public CommonResult() {
        this(true, "操作成功");
    }

    public CommonResult(String message) {
        this(true, message);
    }

    public CommonResult(boolean state, String message) {
        this(state, message, null);
    }

    public CommonResult(boolean state, String message, T value) {
        this.state = state;
        this.message = message;
        this.value = value;
    }

    /**
     * 失败结果，调用方以第二个参数传入失败说明
     */
    public CommonResult(ResponseErrorEnums error, T value) {
        // A String value doubles as the message: (FAIL_OPTION, "添加失败") yields state false, message
        // "添加失败" and value "添加失败". A value that is not a String falls back to the enum's message
        // "操作失败".
        this(false, value instanceof String ? (String) value : error.getMessage(), value);
    }
}
