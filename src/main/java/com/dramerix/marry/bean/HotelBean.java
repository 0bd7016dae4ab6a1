/*
 * Holds the hotel list reply: status fields plus a result_info whose list gives each hotel's
 * user_id and name. result_info and its list both read null when never set, so a caller must check
 * both before iterating. Both nested classes are static with implicit no-arg constructors, so each
 * can be built on its own.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 酒店列表: reply of get_hotel_base_list.
 */
public class HotelBean {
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
         * Null until set, not an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One hotel entry, holding only an id and a name.
         */
        public static class ListBean {
            private String user_id;
            private String name;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
