/*
 * Holds the reply of the like-list request: result_code and err_msg give the status, and
 * result_info wraps good_user_list, with one entry per user. Each entry has an id, a nickname and
 * an avatar URL. Any field that was never set reads null, so a caller must check result_info and
 * the list before iterating.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 点赞列表: the users who liked a dynamic.
 */
public class CommentZanBean {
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
     * Here result_info is an object that holds the list, unlike DqBean, where result_info is the
     * array itself.
     */
    public static class ResultInfoBean {
        /**
         * Null until set, not an empty list.
         */
        private List<GoodUserListBean> good_user_list;

        public List<GoodUserListBean> getGood_user_list() {
            return good_user_list;
        }

        public void setGood_user_list(List<GoodUserListBean> good_user_list) {
            this.good_user_list = good_user_list;
        }

        /**
         * One user who liked the dynamic; head_url holds the address of the avatar image.
         */
        public static class GoodUserListBean {
            private String user_id;
            private String nick_name;
            private String head_url;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }
        }
    }
}
