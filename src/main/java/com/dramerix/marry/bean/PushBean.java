package com.dramerix.marry.bean;

/**
 * Reply of posting a product or dynamic; only the status fields are kept.
 */
public class PushBean {
    private String result_code;
    private String err_msg;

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
}
