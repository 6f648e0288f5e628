/*
 * Holds one row made of month, money and info strings and a select flag, all set by the
 * constructor with no checks, so money stays text.
 */
package com.selsaria.tici.data;

public class MyVipItemBean {
    private String month;
    private String money;
    private String info;
    /**
     * Boolean, so it can be null, and unboxing null to boolean throws NullPointerException.
     */
    private Boolean select;

    public MyVipItemBean(String month, String money, String info, Boolean select) {
        this.month = month;
        this.money = money;
        this.info = info;
        this.select = select;
    }

    public String getInfo() {
        return info;
    }

    public String getMoney() {
        return money;
    }

    public String getMonth() {
        return month;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
