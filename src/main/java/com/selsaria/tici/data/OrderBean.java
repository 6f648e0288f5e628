package com.selsaria.tici.data;

/**
 * Reply of generatOrder for Alipay: data is the order string handed to the pay task.
 */
public class OrderBean {

    private int code;
    private Object msg;
    private int statusCode;
    private String message;
    private boolean success;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
