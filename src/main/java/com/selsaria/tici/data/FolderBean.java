/*
 * Holds one folder record as plain mutable state: a Long id, account and folder strings, a time
 * string and an int state. All five are given to the single constructor and can be replaced
 * through setters, with no checks.
 */
package com.selsaria.tici.data;

public class FolderBean {

    /**
     * Boxed Long, so null is possible, and there is no no-argument constructor to create an empty
     * instance.
     */
    private Long id;
    private String account;
    private String folder;
    private String time;
    /**
     * Stored as given; no set of allowed values is enforced.
     */
    private int state;

    public FolderBean(Long id, String account, String folder, String time, int state) {
        this.id = id;
        this.account = account;
        this.folder = folder;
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

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
