package com.dramerix.marry.bean;

/**
 * 档期详情: reply of get_schedule_detail.
 */
public class MovieDetilbean {
    private String result_code;
    private String err_msg;
    /**
     * The same record type as a MovieListBean list entry, so it can be used wherever one is.
     */
    private MovieListBean.ResultInfoBean.ListBean result_info;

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

    public MovieListBean.ResultInfoBean.ListBean getResult_info() {
        return result_info;
    }

    public void setResult_info(MovieListBean.ResultInfoBean.ListBean result_info) {
        this.result_info = result_info;
    }
}
