/*
 * Holds a paged response-shaped record: a result code and error message, then a ResultInfoBean
 * with count and pages ints and a list of ListBean users, each of whom carries a list of
 * ProductionsBean records. Data nests from LookupBean to ResultInfoBean to ListBean to
 * ProductionsBean. Each level is a plain mutable holder whose accessors read or write one field
 * directly. Nothing cross-checks the levels: count, pages and the list sizes are stored
 * independently, and every reference field stays null until its setter is called.
 */
package com.dramerix.marry.bean;

import java.util.List;

public class LookupBean {
    private String result_code;
    private String err_msg;
    /**
     * Null until setResult_info runs, so getResult_info().getList() on a fresh bean throws
     * NullPointerException.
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

    /**
     * Shares its simple name with the ResultInfoBean nested in the other bean classes of this
     * package. Refer to it as LookupBean.ResultInfoBean when more than one is imported.
     */
    public static class ResultInfoBean {

        /**
         * count and pages are stored as given and are not derived from list. For example, list may
         * hold 10 entries while count reads 37 and pages reads 4; the class neither computes these
         * numbers nor checks them against list.size().
         */
        private int count;
        private int pages;

        /**
         * getList() returns this same reference, so callers that modify it modify the bean. It is
         * null, not empty, until setList is called.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested, so new LookupBean.ResultInfoBean.ListBean() works without an outer
         * instance.
         */
        public static class ListBean {
            /**
             * head_url, user_id, user_name and mobile are Strings held as given. No format check
             * is made, so an empty string and null are both storable and stay distinct.
             */
            private String head_url;
            private String user_id;
            private String user_name;
            private String mobile;
            private String user_occupation;
            /**
             * order is an int defaulting to 0. The class keeps it only as data and does not
             * reorder list or productions by it.
             */
            private int order;

            /**
             * Each ListBean owns its own productions list reference. The getter returns it
             * uncopied, and it stays null until set.
             */
            private List<ProductionsBean> productions;

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getUser_occupation() {
                return user_occupation;
            }

            public void setUser_occupation(String user_occupation) {
                this.user_occupation = user_occupation;
            }

            public List<ProductionsBean> getProductions() {
                return productions;
            }

            /**
             * Replaces the whole list reference. The previous list object is not cleared or
             * merged, and anything else still holding it keeps its items.
             */
            public void setProductions(List<ProductionsBean> productions) {
                this.productions = productions;
            }

            /**
             * One record per entry in a ListBean's productions. It carries forty-one fields of
             * ids, counts, prices, timestamps and text, all stored independently of one another.
             */
            public static class ProductionsBean {
                private String product_id;
                private String product_key_words;
                /**
                 * two_dir_id and one_dir_id share their names with fields of LocalBean's
                 * DirListBean, but no code here links the two; matching them is up to the caller.
                 */
                private String two_dir_id;
                private String area_id;
                private String city_id;
                private int order_weight_value;
                private String shop_user_id;
                private int state;
                /**
                 * longitude and latitude are Strings while the prices below are doubles. A caller
                 * must parse these two before any arithmetic, and a malformed or null value only
                 * fails at that parse.
                 */
                private String longitude;
                private String remark;
                private String jump_url;
                private String latitude;
                private String product_name;
                /**
                 * The three product_num ints are set independently. Calling setProduct_num_min(5)
                 * and then setProduct_num_max(2) is accepted, so no min <= max rule is kept here.
                 */
                private int product_num_min;
                private int product_num_max;
                private int product_num_best;
                /**
                 * Prices and consumption_min are doubles, so decimal amounts are held in binary
                 * floating point. For example, 0.1 + 0.2 yields 0.30000000000000004, which matters
                 * if amounts are summed or compared for equality.
                 */
                private double product_price_now;
                private double product_price_old;
                /**
                 * create_time and operation_time are longs defaulting to 0, unlike MovieListBean's
                 * operation_time, which is a String.
                 */
                private long create_time;
                private double consumption_min;
                /**
                 * column_num, floor and room_height are ints defaulting to 0, and the class
                 * accepts negative values as readily as positive ones.
                 */
                private int column_num;
                private int floor;
                private String product_image_url;
                private String shape;
                /**
                 * other_flag is an int, not a boolean, so any value can be stored; 0 is both the
                 * default and a storable value.
                 */
                private int other_flag;
                private String product_image_size;
                private int room_height;
                private String about_user_id;
                private String product_desc;
                private int num_read;
                /**
                 * The num_ counters are plain ints with no increment helpers. Updating one means
                 * reading it, adding, and calling the setter, which is not atomic if two threads
                 * share the bean.
                 */
                private int num_good;
                private int num_collect;
                private int num_buy;
                private int num_comment;
                /**
                 * product_type is an unconstrained int; which values are meaningful is not defined
                 * in this class.
                 */
                private int product_type;
                private long operation_time;
                private String province_id;
                private String one_dir_id;
                private String other_attribute;
                /**
                 * inventory_num is not tied to num_buy or the product_num fields; each is stored
                 * on its own.
                 */
                private int inventory_num;
                /**
                 * describe and product_desc are separate String fields, so setting one leaves the
                 * other unchanged.
                 */
                private String describe;

                /**
                 * The accessors below do not follow field order, so look them up by name rather
                 * than by position.
                 */
                public String getShape() {
                    return shape;
                }

                public void setShape(String shape) {
                    this.shape = shape;
                }

                public String getOne_dir_id() {
                    return one_dir_id;
                }

                public void setOne_dir_id(String one_dir_id) {
                    this.one_dir_id = one_dir_id;
                }

                public String getProvince_id() {
                    return province_id;
                }

                public void setProvince_id(String province_id) {
                    this.province_id = province_id;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public String getProduct_key_words() {
                    return product_key_words;
                }

                public void setProduct_key_words(String product_key_words) {
                    this.product_key_words = product_key_words;
                }

                public String getTwo_dir_id() {
                    return two_dir_id;
                }

                public void setTwo_dir_id(String two_dir_id) {
                    this.two_dir_id = two_dir_id;
                }

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public int getOrder_weight_value() {
                    return order_weight_value;
                }

                public void setOrder_weight_value(int order_weight_value) {
                    this.order_weight_value = order_weight_value;
                }

                public String getShop_user_id() {
                    return shop_user_id;
                }

                public void setShop_user_id(String shop_user_id) {
                    this.shop_user_id = shop_user_id;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getJump_url() {
                    return jump_url;
                }

                public void setJump_url(String jump_url) {
                    this.jump_url = jump_url;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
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
                 * Returns the raw double. Any rounding or currency formatting for display has to
                 * be applied by the caller.
                 */
                public double getProduct_price_now() {
                    return product_price_now;
                }

                public void setProduct_price_now(double product_price_now) {
                    this.product_price_now = product_price_now;
                }

                public double getProduct_price_old() {
                    return product_price_old;
                }

                public void setProduct_price_old(double product_price_old) {
                    this.product_price_old = product_price_old;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public double getConsumption_min() {
                    return consumption_min;
                }

                public void setConsumption_min(double consumption_min) {
                    this.consumption_min = consumption_min;
                }

                public int getColumn_num() {
                    return column_num;
                }

                public void setColumn_num(int column_num) {
                    this.column_num = column_num;
                }

                public int getFloor() {
                    return floor;
                }

                public void setFloor(int floor) {
                    this.floor = floor;
                }

                public String getProduct_image_url() {
                    return product_image_url;
                }

                public void setProduct_image_url(String product_image_url) {
                    this.product_image_url = product_image_url;
                }

                /**
                 * product_image_size is a String kept apart from product_image_url; the class
                 * neither parses it nor relates it to the url.
                 */
                public String getProduct_image_size() {
                    return product_image_size;
                }

                public void setProduct_image_size(String product_image_size) {
                    this.product_image_size = product_image_size;
                }

                public int getRoom_height() {
                    return room_height;
                }

                public void setRoom_height(int room_height) {
                    this.room_height = room_height;
                }

                public String getAbout_user_id() {
                    return about_user_id;
                }

                public void setAbout_user_id(String about_user_id) {
                    this.about_user_id = about_user_id;
                }

                public String getProduct_desc() {
                    return product_desc;
                }

                public void setProduct_desc(String product_desc) {
                    this.product_desc = product_desc;
                }

                public int getNum_read() {
                    return num_read;
                }

                public void setNum_read(int num_read) {
                    this.num_read = num_read;
                }

                public int getNum_good() {
                    return num_good;
                }

                public void setNum_good(int num_good) {
                    this.num_good = num_good;
                }

                public int getNum_collect() {
                    return num_collect;
                }

                public void setNum_collect(int num_collect) {
                    this.num_collect = num_collect;
                }

                public int getNum_buy() {
                    return num_buy;
                }

                public void setNum_buy(int num_buy) {
                    this.num_buy = num_buy;
                }

                public int getNum_comment() {
                    return num_comment;
                }

                public void setNum_comment(int num_comment) {
                    this.num_comment = num_comment;
                }

                public int getProduct_type() {
                    return product_type;
                }

                public void setProduct_type(int product_type) {
                    this.product_type = product_type;
                }

                public long getOperation_time() {
                    return operation_time;
                }

                public void setOperation_time(long operation_time) {
                    this.operation_time = operation_time;
                }

                public int getOther_flag() {
                    return other_flag;
                }

                public void setOther_flag(int other_flag) {
                    this.other_flag = other_flag;
                }

                public String getOther_attribute() {
                    return other_attribute;
                }

                public void setOther_attribute(String other_attribute) {
                    this.other_attribute = other_attribute;
                }

                /**
                 * Returns 0 both when never set and when set to 0, so callers cannot tell these
                 * apart from this bean alone.
                 */
                public int getInventory_num() {
                    return inventory_num;
                }

                public void setInventory_num(int inventory_num) {
                    this.inventory_num = inventory_num;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }
            }
        }
    }
}
