package com.selsaria.tici.data;

/**
 * Reply envelope of the calls whose data nobody reads: status 1 = success, otherwise message
 * tells why.
 */
public class BaseResponse {

    private int code;
    private Object msg;
    private int statusCode;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
