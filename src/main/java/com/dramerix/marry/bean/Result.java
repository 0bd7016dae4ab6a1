package com.dramerix.marry.bean;

/**
 * Reply of schedule_is_free.
 */
public class Result {
    private String result_code;
    private String err_msg;
    /**
     * "true" or "false" as text; the getter keeps the is prefix callers use.
     */
    private String result_info;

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

    public String isResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }
}
