/*
 * Holds a reply listing packages or halls, with result_info declared directly as a list rather
 * than wrapped in a result object. Each entry has an id, name, cover picture and current price. It
 * also has a minimum spend, description, two product-count figures, hall measurements and shape,
 * and a list of detail pictures. Every figure is a String and reads null when unset, so a reader
 * must check and parse each one before any arithmetic.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 套餐/宴会厅: reply of app_get_packageOrHall_list.
 */
public class MealBean {
    private String result_code;
    private String err_msg;
    /**
     * The reply's result_info is a JSON array of packages or halls.
     */
    private List<ProListBean> result_info;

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
     * Returns null when unset, so check the list before iterating over it.
     */
    public List<ProListBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<ProListBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * Nested directly in MealBean, not inside a ResultInfoBean.
     */
    public static class ProListBean {
        private String product_id;
        private String product_name;
        private String product_image_url;
        /**
         * Text; callers turn it into a number with Double.valueOf.
         */
        private String product_price_now;
        /**
         * Text like the price. Any sum or comparison needs it converted first, with the same null
         * and format checks.
         */
        private String consumption_min;
        private String describe;
        /**
         * product_num_max and product_num_best are two separate counts, both text. Nothing here
         * relates one to the other.
         */
        private String product_num_max;
        private String product_num_best;
        /**
         * column_num, room_height, floor and shape are all strings as well. Any of them used as a
         * number must be parsed, and any of them can be null.
         */
        private String column_num;
        private String room_height;
        private String floor;
        private String shape;
        /**
         * Null until set.
         */
        private List<ProductDetailInfoListBean> productDetailInfoList;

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

        public String getProduct_image_url() {
            return product_image_url;
        }

        public void setProduct_image_url(String product_image_url) {
            this.product_image_url = product_image_url;
        }

        /**
         * Double.valueOf throws NullPointerException on null and NumberFormatException on
         * non-numeric text. Check this value before converting it.
         */
        public String getProduct_price_now() {
            return product_price_now;
        }

        public void setProduct_price_now(String product_price_now) {
            this.product_price_now = product_price_now;
        }

        public String getConsumption_min() {
            return consumption_min;
        }

        public void setConsumption_min(String consumption_min) {
            this.consumption_min = consumption_min;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getProduct_num_max() {
            return product_num_max;
        }

        public void setProduct_num_max(String product_num_max) {
            this.product_num_max = product_num_max;
        }

        public String getProduct_num_best() {
            return product_num_best;
        }

        public void setProduct_num_best(String product_num_best) {
            this.product_num_best = product_num_best;
        }

        public String getColumn_num() {
            return column_num;
        }

        public void setColumn_num(String column_num) {
            this.column_num = column_num;
        }

        public String getRoom_height() {
            return room_height;
        }

        public void setRoom_height(String room_height) {
            this.room_height = room_height;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public List<ProductDetailInfoListBean> getProductDetailInfoList() {
            return productDetailInfoList;
        }

        public void setProductDetailInfoList(List<ProductDetailInfoListBean> productDetailInfoList) {
            this.productDetailInfoList = productDetailInfoList;
        }

        /**
         * One detail picture of a package or hall.
         */
        public static class ProductDetailInfoListBean {
            /**
             * The only field of a detail entry, so each list element yields exactly one picture
             * URL.
             */
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
