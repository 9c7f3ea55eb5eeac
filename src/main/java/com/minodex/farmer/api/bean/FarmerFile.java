/*
 * Holds a single string, fileUrl, the URL of an uploaded file, with a plain getter and setter.
 */
package com.minodex.farmer.api.bean;

/**
 * 上传文件结果.
 */
public class FarmerFile {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
