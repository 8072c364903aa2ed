package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/** An error the server reported, with its code and a message fit to show. */
public class StarbabaServerError extends VolleyError {

    private int errorCode;
    private String message;

    public StarbabaServerError() {
    }

    public StarbabaServerError(String detail) {
        super(detail);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
