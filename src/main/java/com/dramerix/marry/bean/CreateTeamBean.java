package com.dramerix.marry.bean;

/**
 * Reply of create_team and update_team.
 */
public class CreateTeamBean {
    private String result_code;
    private String err_msg;
    /**
     * The id of the team created or updated, as text.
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

    public String getResult_info() {
        return result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info;
    }
}
