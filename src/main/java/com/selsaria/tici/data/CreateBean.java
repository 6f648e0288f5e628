/*
 * Holds a boxed select flag, a text label and two Integer values, all set by the single
 * constructor and replaceable through setters; no method reads one field to pick another.
 */
package com.selsaria.tici.data;

public class CreateBean {

    /**
     * Boxed Boolean, so it can be null; unboxing getSelect() in a condition would then throw
     * NullPointerException.
     */
    private Boolean select;
    private String info;
    private Integer resIdSelect;
    private Integer resIdUnSelect;

    public CreateBean(Boolean select, String info, Integer resIdSelect, Integer resIdUnSelect) {
        this.select = select;
        this.info = info;
        this.resIdSelect = resIdSelect;
        this.resIdUnSelect = resIdUnSelect;
    }

    public String getInfo() {
        return info;
    }

    public Integer getResIdSelect() {
        return resIdSelect;
    }

    public Integer getResIdUnSelect() {
        return resIdUnSelect;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResIdSelect(Integer resIdSelect) {
        this.resIdSelect = resIdSelect;
    }

    public void setResIdUnSelect(Integer resIdUnSelect) {
        this.resIdUnSelect = resIdUnSelect;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
