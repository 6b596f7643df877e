package com.android.business.exception;

/**
 * A failure of the platform, with its error code: 14 when the platform class cannot be loaded,
 * otherwise the code the platform server replied with.
 */
public class BusinessException extends Exception {
    private final int code;

    public BusinessException(int code) {
        // For example, code -1 gives the message "error code -1".
        super("error code " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
