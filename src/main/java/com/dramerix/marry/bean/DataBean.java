/*
 * Holds the status fields of the token refresh reply and a result_info that carries the refreshed
 * im_token and the IM server's reply text. Any field that was never set reads null, so a caller
 * must check result_info before reading the token.
 */
package com.dramerix.marry.bean;

/**
 * Reply of wyim_refresh_token.
 */
public class DataBean {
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

    /**
     * Static, with the implicit no-arg constructor, so it can be built without an outer DataBean.
     */
    public static class ResultInfoBean {
        /**
         * The IM server's own reply as escaped JSON text; unescape it before parsing it as
         * InfoBean.
         */
        private String result;
        /**
         * The refreshed IM token as text.
         */
        private String im_token;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getIm_token() {
            return im_token;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }
    }
}
