package com.dramerix.marry.bean;

/**
 * 图片上传: single-image twin of ImageBeanList. Like it, there is no err_msg field.
 */
public class ImageBean {
    private String result_code;
    /**
     * The URL of the uploaded image.
     */
    private String result_info;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }
}
