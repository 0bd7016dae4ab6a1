/*
 * Holds a merchant-list reply in three levels. The top object carries a status code and error
 * text, result_info wraps a single list, and each list entry describes one merchant by id, name,
 * picture, category name, price bounds and two promotion figures. Every value is a String, so a
 * reader must parse any number it needs. No getter supplies a default, so an unset field or nested
 * object comes back as null.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 服务商家列表: reply of getServerList.
 */
public class HotelBeand {
    /**
     * A String, so test it with equals rather than ==, which compares references.
     */
    private String result_code;
    private String err_msg;
    /**
     * Null until set, so reaching the merchant list through getResult_info().getList() needs a
     * null check at each of the two levels.
     */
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

        public static class ListBean {
            private String user_id;
            private String user_name;
            private String pic_url;
            private String one_dir_name;
            /**
             * min_price and max_price are two independent strings, and nothing here keeps min at
             * or below max. A range label built from them shows whatever text each one holds.
             */
            private String min_price;
            private String max_price;
            /**
             * Held as text here, unlike HotelModelBean where it is an int; callers parse it.
             */
            private String newPeopleDisCount;
            /**
             * Text like newPeopleDisCount, while HotelModelBean declares platformReturn as an int.
             * Copying a value between the two types therefore needs Integer.parseInt one way and
             * String.valueOf the other.
             */
            private String platformReturn;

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

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getOne_dir_name() {
                return one_dir_name;
            }

            public void setOne_dir_name(String one_dir_name) {
                this.one_dir_name = one_dir_name;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public String getNewPeopleDisCount() {
                return newPeopleDisCount;
            }

            public void setNewPeopleDisCount(String newPeopleDisCount) {
                this.newPeopleDisCount = newPeopleDisCount;
            }

            public String getPlatformReturn() {
                return platformReturn;
            }

            public void setPlatformReturn(String platformReturn) {
                this.platformReturn = platformReturn;
            }
        }
    }
}
