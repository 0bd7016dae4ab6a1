/*
 * Holds a response whose result_info is one ResultInfoBean wrapping a productListByMap list of
 * ProductListByMapBean records, each a plain mutable object of product data. Every method only
 * returns or overwrites one field, so nothing is validated or kept consistent between fields.
 * Reaching an item takes the chain getResult_info().getProductListByMap().get(i), and both the
 * wrapper and the list are null until their setters run, so each link needs a check. The record
 * shares its simple name and almost all its fields with the one in IProductBean, but it differs in
 * the types of the two prices and shop_user_id, so the two classes are distinct and not
 * interchangeable.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 套菜
 */
public class IProductSussBean {

    private String result_code;
    private String err_msg;
    /**
     * A single object rather than a list, adding one level of nesting that the IProductBean
     * response does not have.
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

    /**
     * Keeps the reference passed in, so a later setProductListByMap on that same wrapper object
     * also changes what this bean returns.
     */
    public void setResult_info(ResultInfoBean result_info) {
        this.result_info = result_info;
    }

    /**
     * Static nested wrapper whose only content is the product list; it can be built on its own
     * without an outer IProductSussBean.
     */
    public static class ResultInfoBean {
        private List<ProductListByMapBean> productListByMap;

        public List<ProductListByMapBean> getProductListByMap() {
            return productListByMap;
        }

        /**
         * Stores the list itself, not a copy, so additions or removals by the caller show through
         * getProductListByMap.
         */
        public void setProductListByMap(List<ProductListByMapBean> productListByMap) {
            this.productListByMap = productListByMap;
        }

        /**
         * Static nested record for one item; default values follow Java rules, so unset ints read
         * 0, unset doubles read 0.0 and unset Object or String fields read null.
         */
        public static class ProductListByMapBean {

            private String product_id;
            private Object product_type;
            private String product_name;
            private Object product_key_words;
            private String product_image_url;
            private Object product_image_size;
            private Object one_dir_id;
            private Object two_dir_id;
            private String product_desc;
            private Object other_attribute;
            private Object inventory_num;
            /**
             * Prices are doubles here, unlike the int prices in the IProductBean record; as binary
             * floating point they cannot hold every decimal exactly, so 0.1 plus 0.2 gives
             * 0.30000000000000004, and equality tests on sums can fail.
             */
            private double product_price_old;
            private double product_price_now;
            private String create_time;
            private Object operation_time;
            /**
             * shop_user_id is an Object here, while about_user_id stays a String, so reading
             * shop_user_id needs a type check before any cast to String.
             */
            private Object shop_user_id;
            private String about_user_id;
            /**
             * state and the other Object fields take any value; code reading them must check the
             * runtime type with instanceof before casting, or a ClassCastException is thrown.
             */
            private Object state;
            private Object other_flag;
            private Object num_good;
            private Object num_comment;
            private Object num_collect;
            private int num_read;
            private Object num_buy;
            private Object longitude;
            private Object latitude;
            private Object remark;
            private Object area_id;
            private Object city_id;
            private Object province_id;
            /**
             * These int limits are stored as given; nothing keeps product_num_min at or below
             * product_num_max or product_num_best between them, and negatives are accepted.
             */
            private int product_num_min;
            private int product_num_max;
            private int product_num_best;
            private int consumption_min;
            private int room_height;
            private int column_num;
            private String shape;
            private String jump_url;
            private Object order_weight_value;
            private Object auther_name;
            private Object price_all;
            private int floor;
            private Object describe;
            private Object userInfoList;
            /**
             * Elements have an unknown type and come back only as Object, so each one needs a cast
             * after a type check.
             */
            private List<?> productDetailInfoList;

            /**
             * product_id is text, so two ids match only if their strings are equal; "7" and "07"
             * are different ids.
             */
            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public Object getProduct_type() {
                return product_type;
            }

            public void setProduct_type(Object product_type) {
                this.product_type = product_type;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public Object getProduct_key_words() {
                return product_key_words;
            }

            public void setProduct_key_words(Object product_key_words) {
                this.product_key_words = product_key_words;
            }

            public String getProduct_image_url() {
                return product_image_url;
            }

            public void setProduct_image_url(String product_image_url) {
                this.product_image_url = product_image_url;
            }

            public Object getProduct_image_size() {
                return product_image_size;
            }

            public void setProduct_image_size(Object product_image_size) {
                this.product_image_size = product_image_size;
            }

            public Object getOne_dir_id() {
                return one_dir_id;
            }

            public void setOne_dir_id(Object one_dir_id) {
                this.one_dir_id = one_dir_id;
            }

            public Object getTwo_dir_id() {
                return two_dir_id;
            }

            public void setTwo_dir_id(Object two_dir_id) {
                this.two_dir_id = two_dir_id;
            }

            public String getProduct_desc() {
                return product_desc;
            }

            public void setProduct_desc(String product_desc) {
                this.product_desc = product_desc;
            }

            public Object getOther_attribute() {
                return other_attribute;
            }

            public void setOther_attribute(Object other_attribute) {
                this.other_attribute = other_attribute;
            }

            public Object getInventory_num() {
                return inventory_num;
            }

            public void setInventory_num(Object inventory_num) {
                this.inventory_num = inventory_num;
            }

            public double getProduct_price_old() {
                return product_price_old;
            }

            /**
             * Takes any double, including negative, NaN or infinite values; no relation to
             * product_price_now is enforced.
             */
            public void setProduct_price_old(double product_price_old) {
                this.product_price_old = product_price_old;
            }

            public double getProduct_price_now() {
                return product_price_now;
            }

            public void setProduct_price_now(double product_price_now) {
                this.product_price_now = product_price_now;
            }

            /**
             * create_time is a raw String with no parsing, while operation_time is an Object, so
             * comparing the two needs conversion first.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public Object getOperation_time() {
                return operation_time;
            }

            public void setOperation_time(Object operation_time) {
                this.operation_time = operation_time;
            }

            public Object getShop_user_id() {
                return shop_user_id;
            }

            /**
             * Accepts an object of any type, so a number and a String with the same digits can
             * both end up here.
             */
            public void setShop_user_id(Object shop_user_id) {
                this.shop_user_id = shop_user_id;
            }

            public String getAbout_user_id() {
                return about_user_id;
            }

            public void setAbout_user_id(String about_user_id) {
                this.about_user_id = about_user_id;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public Object getOther_flag() {
                return other_flag;
            }

            public void setOther_flag(Object other_flag) {
                this.other_flag = other_flag;
            }

            public Object getNum_good() {
                return num_good;
            }

            public void setNum_good(Object num_good) {
                this.num_good = num_good;
            }

            public Object getNum_comment() {
                return num_comment;
            }

            public void setNum_comment(Object num_comment) {
                this.num_comment = num_comment;
            }

            public Object getNum_collect() {
                return num_collect;
            }

            public void setNum_collect(Object num_collect) {
                this.num_collect = num_collect;
            }

            /**
             * num_read is the only num_* field held as an int; the others are Objects and need
             * conversion before arithmetic.
             */
            public int getNum_read() {
                return num_read;
            }

            public void setNum_read(int num_read) {
                this.num_read = num_read;
            }

            public Object getNum_buy() {
                return num_buy;
            }

            public void setNum_buy(Object num_buy) {
                this.num_buy = num_buy;
            }

            /**
             * Coordinates are Objects, so they must be converted to a number before any distance
             * or map calculation.
             */
            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getArea_id() {
                return area_id;
            }

            public void setArea_id(Object area_id) {
                this.area_id = area_id;
            }

            public Object getCity_id() {
                return city_id;
            }

            public void setCity_id(Object city_id) {
                this.city_id = city_id;
            }

            public Object getProvince_id() {
                return province_id;
            }

            public void setProvince_id(Object province_id) {
                this.province_id = province_id;
            }

            public int getProduct_num_min() {
                return product_num_min;
            }

            public void setProduct_num_min(int product_num_min) {
                this.product_num_min = product_num_min;
            }

            public int getProduct_num_max() {
                return product_num_max;
            }

            public void setProduct_num_max(int product_num_max) {
                this.product_num_max = product_num_max;
            }

            public int getProduct_num_best() {
                return product_num_best;
            }

            public void setProduct_num_best(int product_num_best) {
                this.product_num_best = product_num_best;
            }

            /**
             * consumption_min and room_height are ints, so they cannot hold a fraction; a source
             * value such as 3.5 has to be rounded before it is set.
             */
            public int getConsumption_min() {
                return consumption_min;
            }

            public void setConsumption_min(int consumption_min) {
                this.consumption_min = consumption_min;
            }

            public int getRoom_height() {
                return room_height;
            }

            public void setRoom_height(int room_height) {
                this.room_height = room_height;
            }

            public int getColumn_num() {
                return column_num;
            }

            public void setColumn_num(int column_num) {
                this.column_num = column_num;
            }

            public String getShape() {
                return shape;
            }

            public void setShape(String shape) {
                this.shape = shape;
            }

            /**
             * jump_url is plain text; this class does not check that it is a well-formed URL.
             */
            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public Object getOrder_weight_value() {
                return order_weight_value;
            }

            public void setOrder_weight_value(Object order_weight_value) {
                this.order_weight_value = order_weight_value;
            }

            public Object getAuther_name() {
                return auther_name;
            }

            public void setAuther_name(Object auther_name) {
                this.auther_name = auther_name;
            }

            public Object getPrice_all() {
                return price_all;
            }

            public void setPrice_all(Object price_all) {
                this.price_all = price_all;
            }

            public int getFloor() {
                return floor;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public Object getDescribe() {
                return describe;
            }

            public void setDescribe(Object describe) {
                this.describe = describe;
            }

            /**
             * Returns the stored object unchanged, possibly null; this class fixes no shape for
             * it.
             */
            public Object getUserInfoList() {
                return userInfoList;
            }

            public void setUserInfoList(Object userInfoList) {
                this.userInfoList = userInfoList;
            }

            public List<?> getProductDetailInfoList() {
                return productDetailInfoList;
            }

            /**
             * Keeps the caller's list reference, so the list is shared rather than copied.
             */
            public void setProductDetailInfoList(List<?> productDetailInfoList) {
                this.productDetailInfoList = productDetailInfoList;
            }
        }

    }
}
