/*
 * Holds one script entry as mutable fields set by the constructor and changed through setters,
 * with no checks on any value. The constructor sets every field but select, so a new instance
 * reads getSelect as 0 until setSelect runs.
 */
package com.selsaria.tici.data;

public class ScriptBean {

    /**
     * Long, not long, so an id may be null, and unboxing it to long throws NullPointerException.
     */
    private Long id;
    private String account;
    //文件夹id
    private String folder;
    private String title;
    private String info;
    /**
     * textCount and time are Strings, so any count or time value is kept as text and a caller must
     * parse it for arithmetic or ordering.
     */
    private String textCount;
    private String time;
    private int state;

    private int select;

    public ScriptBean(Long id, String account, String folder, String title, String info, String textCount, String time, int state) {
        this.id = id;
        this.account = account;
        this.folder = folder;
        this.title = title;
        this.info = info;
        this.textCount = textCount;
        this.time = time;
        this.state = state;
    }

    public String getAccount() {
        return account;
    }

    public String getFolder() {
        return folder;
    }

    public Long getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getSelect() {
        return select;
    }

    public int getState() {
        return state;
    }

    public String getTextCount() {
        return textCount;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTextCount(String textCount) {
        this.textCount = textCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
