package com.selsaria.tici.data;

/**
 * Reply of urlParse: data.videoUrl is the video address found in the text sent.
 */
public class UrlParseBean {

    private int code;
    private Object msg;
    private int statusCode;
    private String message;
    private boolean success;
    private DataDTO data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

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
