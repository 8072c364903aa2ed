package org.lzh.framework.updatepluginlib.impl;

/**
 * Stands in for the unserved update library's HttpException: an update check whose HTTP status
 * was not 2xx, with that status and message.
 */
public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(int code, String errorMsg) {
        super(code + " " + errorMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
