/*
 * Generic reply envelope for the external API, holding a string status code where "0" means
 * success, a message and a typed payload.
 */
package com.alrania.cgpt.foreignApi.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 对外接口响应（code："0" 成功，其他失败）
 */
@Data
public class Response<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String message;

    private T data;

    public Response() {
    }

    public Response(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
