/*
 * Common reply fields every call can read: two numeric codes, two message fields (msg typed as
 * Object) and a success flag, all read-only through getters.
 */
package com.selsaria.tici.data;

/**
 * Reply envelope: status 1 = success, otherwise message tells why. The calls whose data nobody
 * reads answer it as it is; the replies that carry data (OrderBean, AppInfoBean, UrlParseBean)
 * extend it.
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
