/*
 * Error kinds whose message is the default text of a failed CommonResult.
 */
package com.alrania.base.enums;

/**
 * 通用错误类型
 */
public enum ResponseErrorEnums {

    FAIL_OPTION("操作失败");

    private final String message;

    ResponseErrorEnums(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
