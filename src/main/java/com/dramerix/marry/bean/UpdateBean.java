/*
 * Holds the version check reply: the status pair and a ResultInfoBean with the offered version and
 * download address. All values are text with plain accessors.
 */
package com.dramerix.marry.bean;

/**
 * 版本更新: reply of android/get_version.do.
 */
public class UpdateBean {
    private String result_code;
    private String err_msg;
    private ResultInfoBean result_info;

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

    public ResultInfoBean getResult_info() {
        return result_info;
    }

    public void setResult_info(ResultInfoBean result_info) {
        this.result_info = result_info;
    }

    public static class ResultInfoBean {
        /**
         * Version as text. No comparison with the installed version happens here, so callers
         * decide how to compare it.
         */
        private String downversion;
        /**
         * Download address as given; null until set.
         */
        private String downurl;

        public String getDownversion() {
            return downversion;
        }

        public void setDownversion(String downversion) {
            this.downversion = downversion;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }
    }
}
