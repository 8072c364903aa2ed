package com.syvetor.basis.net;

/** A server error of the status-envelope requests: the status code and the whole reply as well. */
public class CommonServerError extends StarbabaServerError {

    private int status;
    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
