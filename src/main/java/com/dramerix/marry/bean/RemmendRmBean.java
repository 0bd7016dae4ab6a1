package com.dramerix.marry.bean;

import java.util.List;

/**
 * 桌数 (RM) and 预算 (PRBT) dictionary entries. Here value is the label shown and diction_id the id
 * sent back.
 */
public class RemmendRmBean {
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
        private String diction_id;
        private String value;
        /**
         * Lower budget bound for PRBT entries.
         */
        private String extend_01;
        /**
         * Upper budget bound for PRBT entries.
         */
        private String extend_02;
        /**
         * Client-side flag, 1 when chosen; reads 0 until set.
         */
        private int is_selected;

        public String getDiction_id() {
            return diction_id;
        }

        public void setDiction_id(String diction_id) {
            this.diction_id = diction_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getExtend_01() {
            return extend_01;
        }

        public void setExtend_01(String extend_01) {
            this.extend_01 = extend_01;
        }

        public String getExtend_02() {
            return extend_02;
        }

        public void setExtend_02(String extend_02) {
            this.extend_02 = extend_02;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }
    }
}
