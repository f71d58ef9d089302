/*
 * Read-only holder of an upload reply: there are no setters here, so code only reads code, msg and
 * the nested url.
 */
package com.zaltavan.funny.bean;

/**
 * Reply of an upload: code 0 with data.url, where the uploaded file is served; msg says why
 * otherwise.
 */
public class UploadVideoOrImageBean {
    private int code;
    private String msg;
    /**
     * This field has no initializer, so getData() may return null; read its url only once
     * getCode() is 0.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
