/*
 * Carries three daily team counters inside the usual result code, error message and payload
 * wrapper, all as plain fields with getters and setters.
 */
package com.dramerix.marry.bean;

public class MyTeamMessageBean {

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
     * Static nested payload whose simple name repeats the top-level ResultInfoBean, so the import
     * decides which class is meant.
     */
    public static class ResultInfoBean {

        /**
         * All three counters default to 0 when unset, so a missing value reads the same as a true
         * zero.
         */
        private int member_schedule;
        private int today_have_order;
        private int today_new;

        public int getToday_new() {
            return today_new;
        }

        public void setToday_new(int today_new) {
            this.today_new = today_new;
        }

        public int getToday_have_order() {
            return today_have_order;
        }

        public void setToday_have_order(int today_have_order) {
            this.today_have_order = today_have_order;
        }

        public int getMember_schedule() {
            return member_schedule;
        }

        public void setMember_schedule(int member_schedule) {
            this.member_schedule = member_schedule;
        }
    }
}
