/*
 * Holds one entry of title, num and info strings plus two int values, bgColor and ivBg. All are
 * set by the constructor and changed only through setters, with no checks.
 */
package com.selsaria.tici.data;

public class ServiceBean {
    private String title;
    /**
     * num is a String, so a numeric value is kept as text and must be parsed before any
     * arithmetic.
     */
    private String num;
    private String info;
    private int bgColor;
    private int ivBg;

    public ServiceBean(String title, String num, String info, int bgColor, int ivBg) {
        this.title = title;
        this.num = num;
        this.info = info;
        this.bgColor = bgColor;
        this.ivBg = ivBg;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getInfo() {
        return info;
    }

    public int getIvBg() {
        return ivBg;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIvBg(int ivBg) {
        this.ivBg = ivBg;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
