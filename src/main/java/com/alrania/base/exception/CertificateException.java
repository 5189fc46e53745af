/*
 * Checked exception for certificate check failures; callers must catch or declare it.
 */
package com.alrania.base.exception;

/**
 * 证书校验异常
 */
public class CertificateException extends Exception {

    private static final long serialVersionUID = 1L;

    public CertificateException(String message) {
        super(message);
    }
}
