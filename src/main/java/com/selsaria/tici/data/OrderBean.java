/*
 * Typed reply for the order request; it adds a string data field to BaseResponse.
 */
package com.selsaria.tici.data;

/**
 * Reply of generatOrder for Alipay: data is the order string handed to the pay task.
 */
public class OrderBean extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
