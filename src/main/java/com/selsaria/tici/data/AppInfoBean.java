/*
 * Typed reply for the app info request. It has no setters, so its fields are filled only by
 * whatever builds it from the reply; they are read as getData().getLink() followed by the three
 * getters.
 */
package com.selsaria.tici.data;

/**
 * Reply of getapp: the app's contact info under data.link (qq1, qq2, email).
 */
public class AppInfoBean extends BaseResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private LinkDTO link;

        public LinkDTO getLink() {
            return link;
        }
    }

    public static class LinkDTO {
        private String qq1;
        private String qq2;
        private String email;

        public String getQq1() {
            return qq1;
        }

        public String getQq2() {
            return qq2;
        }

        public String getEmail() {
            return email;
        }
    }
}
