/*
 * Value object for one My tab entry; the icon resource is fixed at construction, while the name
 * has a setter.
 */
package com.selsaria.tici.data;

/**
 * One entry of the My tab's list: its icon and its name.
 */
public class MyItemBean {
    private int imgRes;
    private String name;

    public MyItemBean(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
