/*
 * Value object for one Home grid shortcut; the icon resource is fixed at construction, but the
 * label can be replaced.
 */
package com.selsaria.tici.data;

/**
 * One shortcut of the Home grid: its icon and its label.
 */
public class HomeItemBean {
    private int imgRes;
    private String title;

    public HomeItemBean(int imgRes, String title) {
        this.imgRes = imgRes;
        this.title = title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
