/*
 * Holds an upload response as a String result code and two lists of Strings, result_info and
 * certifiedPath, with plain getters and setters. Both lists are null until set, and the setters
 * keep the caller's list rather than a copy.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 图片上传
 */
public class ImageBeanList {

    private String result_code;
    private List<String> result_info;
    private List<String> certifiedPath;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public List<String> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<String> result_info) {
        this.result_info = result_info;
    }

    public List<String> getCertifiedPath() {
        return certifiedPath;
    }

    public void setCertifiedPath(List<String> certifiedPath) {
        this.certifiedPath = certifiedPath;
    }
}
