/*
 * Maps exceptions escaping controllers to CommonResult bodies with state false and the exception
 * message. Spring picks the handler whose declared type is nearest the thrown one, so the
 * catch-all runs only when no narrower handler matches.
 */
package com.alrania.base.handler;

import com.alrania.base.model.CommonResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;
import org.springframework.web.multipart.MultipartException;
import org.springframework.web.multipart.support.MissingServletRequestPartException;

import javax.servlet.http.HttpServletResponse;

/**
 * 统一异常处理：业务异常与其它失败都答以 CommonResult(false, 消息)
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    private static final Logger logger = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    @ExceptionHandler({com.alrania.base.exception.BaseException.class, com.alrania.uc.exception.BaseException.class})
    public CommonResult<String> handleBaseException(RuntimeException e) {
        return new CommonResult<>(false, e.getMessage());
    }

    /**
     * Also gives 401 for access denied. It only sees exceptions raised inside MVC dispatch;
     * failures in the security filter chain reach that chain's entry point instead.
     */
    @ExceptionHandler({AuthenticationException.class, AccessDeniedException.class})
    @ResponseStatus(HttpStatus.UNAUTHORIZED)
    public CommonResult<String> handleAuthentication(Exception e) {
        return new CommonResult<>(false, e.getMessage());
    }

    /**
     * These come from bad client input before the controller body runs, so they are not logged.
     */
    @ExceptionHandler({ServletRequestBindingException.class, HttpMessageNotReadableException.class, MethodArgumentTypeMismatchException.class,
            MultipartException.class, MissingServletRequestPartException.class})
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public CommonResult<String> handleBadRequest(Exception e) {
        return new CommonResult<>(false, e.getMessage());
    }

    /**
     * 下载、导出把文件写入应答后控制器仍返回 CommonResult，按文件的内容类型写不出：文件已发出（应答已提交）时不再写
     */
    @ExceptionHandler(HttpMessageNotWritableException.class)
    public CommonResult<String> handleNotWritable(HttpMessageNotWritableException e, HttpServletResponse response) {
        // Once the response is committed, the headers and file bytes are already sent. Returning
        // null writes nothing more and avoids a second failed write.
        if (response.isCommitted()) {
            return null;
        }
        logger.error(e.getMessage(), e);
        // Status and content type are set by hand because the response still carries the file's
        // content type, and the result can only be written as JSON once that is replaced.
        response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        return new CommonResult<>(false, e.getMessage());
    }

    @ExceptionHandler(Exception.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public CommonResult<String> handleException(Exception e) {
        // Only these unexpected failures and unwritable responses are logged with stack traces.
        logger.error(e.getMessage(), e);
        return new CommonResult<>(false, e.getMessage());
    }
}
