/*
 * Holds a product-list reply: a status code and error message, plus a ResultInfoBean whose proList
 * carries one ProListBean per product. Each product has an id, a name, its current price as text
 * and an is_selected flag that the caller sets to mark picks.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 商品列表: reply of get_wx_serve_product_list_by_user.
 */
public class ShopBean {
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
        private List<ProListBean> proList;

        /**
         * Returns the stored list itself, so toggling is_selected on its entries changes this
         * bean's own entries.
         */
        public List<ProListBean> getProList() {
            return proList;
        }

        public void setProList(List<ProListBean> proList) {
            this.proList = proList;
        }

        public static class ProListBean {
            private String product_id;
            private String product_name;
            /**
             * Text, so any arithmetic needs a parse first; "99.00" must be parsed before it can be
             * added to another price.
             */
            private String product_price_now;
            /**
             * Client-side flag, 1 when chosen.
             */
            private int is_selected;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_price_now() {
                return product_price_now;
            }

            public void setProduct_price_now(String product_price_now) {
                this.product_price_now = product_price_now;
            }

            public int getIs_selected() {
                return is_selected;
            }

            /**
             * Stores any int; only 1 marks a pick, and 0, the default, reads as not chosen.
             */
            public void setIs_selected(int is_selected) {
                this.is_selected = is_selected;
            }
        }
    }
}
