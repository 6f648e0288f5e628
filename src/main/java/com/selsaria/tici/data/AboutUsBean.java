/*
 * Plain value object for one about-us row. Title and version can be changed later; showVersion is
 * fixed by the constructor because it has no setter.
 */
package com.selsaria.tici.data;

/**
 * One row of the about-us list: a title and, on the version row, the version text.
 */
public class AboutUsBean {
    private String title;
    private String version;
    private Boolean showVersion;

    public AboutUsBean(String title, String version, Boolean showVersion) {
        this.title = title;
        this.version = version;
        this.showVersion = showVersion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns a boxed Boolean, so a null passed to the constructor comes back as null.
     */
    public Boolean getShowVersion() {
        return showVersion;
    }
}
