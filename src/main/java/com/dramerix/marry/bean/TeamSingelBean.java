/*
 * Holds the order ranking reply. Unlike the other team beans, its result_info is the list of rows
 * itself, with no page count or wrapper object. Each accessor stores or returns its field
 * unchanged, and the list stays null until set.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 单量排行: reply of order_ranking.
 */
public class TeamSingelBean {
    private String result_code;
    private String err_msg;
    /**
     * The reply's result_info is a JSON array of ranking rows.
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

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes the bean.
     */
    public List<ResultInfoBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<ResultInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * One ranked member. No rank field exists, so the position in the list is the only rank kept.
     */
    public static class ResultInfoBean {
        private String user_id;
        private String user_name;
        private String head_url;
        private String user_occupation;
        /**
         * The member's number of orders in the month.
         */
        private String count;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getUser_occupation() {
            return user_occupation;
        }

        public void setUser_occupation(String user_occupation) {
            this.user_occupation = user_occupation;
        }

        /**
         * Count is text; a caller that sorts or sums rows must parse it and handle a null or
         * non-numeric value.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
