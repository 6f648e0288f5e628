/*
 * Typed reply for the link parse request; the address is nested one level down and is read as
 * getData().getVideoUrl().
 */
package com.selsaria.tici.data;

/**
 * Reply of urlParse: data.videoUrl is the video address found in the text sent.
 */
public class UrlParseBean extends BaseResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
