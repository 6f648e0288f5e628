/*
 * Holds a title, a Boolean folder flag and a Long id, all set by the constructor with no checks.
 */
package com.selsaria.tici.data;

public class ScriptFolderBean {
    private String title;
    /**
     * Boolean and Long can be null, and unboxing a null one to a primitive throws
     * NullPointerException.
     */
    private Boolean folder;
    private Long id;

    public ScriptFolderBean(String title, Boolean folder, Long id) {
        this.title = title;
        this.folder = folder;
        this.id = id;
    }

    public Boolean getFolder() {
        return folder;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setFolder(Boolean folder) {
        this.folder = folder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
