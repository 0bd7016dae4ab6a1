package com.dramerix.marry.bean;

import java.util.List;

/**
 * 联系人角色 (LXR) and 档期类型 (DQLX) dictionary entries. type is the label shown and value the numeric
 * code as text.
 */
public class LxrBean {
    private String result_code;
    private String err_msg;
    /**
     * The reply's result_info is a JSON array, so the entries sit here directly with no list
     * wrapper object.
     */
    private List<ResultInfoBean> result_info;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public List<ResultInfoBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<ResultInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * Static with the implicit no-arg constructor, so entries can also be made by hand.
     */
    public static class ResultInfoBean {
        /**
         * A numeric code held as text.
         */
        private String value;
        private String type;
        /**
         * Client-side flag, 1 when chosen; reads 0 until set.
         */
        private int is_selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }
    }
}
