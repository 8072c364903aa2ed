package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the CSJ SDK's splash error. */
public final class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
