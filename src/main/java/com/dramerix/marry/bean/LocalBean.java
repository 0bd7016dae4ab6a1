/*
 * Holds a response-shaped record whose payload is a list of DirListBean entries. Each entry
 * carries two string ids, a name, two long timestamps, three int fields and three untyped Object
 * fields. Data runs from LocalBean to its ResultInfoBean to the list, and each level is a plain
 * mutable holder with direct field access and no checks. Both result_info and dirList are null
 * until set, so callers walk the chain with null checks.
 */
package com.dramerix.marry.bean;

import java.util.List;

public class LocalBean {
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
         * getDirList() hands back this exact list object, not a copy, so adding or removing items
         * through it changes the bean's contents.
         */
        private List<DirListBean> dirList;

        public List<DirListBean> getDirList() {
            return dirList;
        }

        public void setDirList(List<DirListBean> dirList) {
            this.dirList = dirList;
        }

        public static class DirListBean {
            private String two_dir_id;
            private String two_dir_name;
            private String one_dir_id;
            /**
             * create_time and operation_time are longs that default to 0 when never set, and the
             * class does no conversion on them.
             */
            private long create_time;
            private long operation_time;
            /**
             * Typed as Object, so any value, including null, can be stored. A reader has to check
             * the runtime type with instanceof before casting, or a ClassCastException follows.
             */
            private Object shop_user_id;
            /**
             * state and type are unconstrained ints, and 0 is both the default and a storable
             * value.
             */
            private int state;
            private int type;
            private Object icon_image_url;
            private Object other_desc;
            /**
             * Stored as given; nothing here sorts dirList by it, so any ordering by this value has
             * to be done by the caller.
             */
            private int order_weight_value;

            public String getTwo_dir_id() {
                return two_dir_id;
            }

            public void setTwo_dir_id(String two_dir_id) {
                this.two_dir_id = two_dir_id;
            }

            public String getTwo_dir_name() {
                return two_dir_name;
            }

            public void setTwo_dir_name(String two_dir_name) {
                this.two_dir_name = two_dir_name;
            }

            public String getOne_dir_id() {
                return one_dir_id;
            }

            public void setOne_dir_id(String one_dir_id) {
                this.one_dir_id = one_dir_id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public long getOperation_time() {
                return operation_time;
            }

            public void setOperation_time(long operation_time) {
                this.operation_time = operation_time;
            }

            public Object getShop_user_id() {
                return shop_user_id;
            }

            public void setShop_user_id(Object shop_user_id) {
                this.shop_user_id = shop_user_id;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIcon_image_url() {
                return icon_image_url;
            }

            public void setIcon_image_url(Object icon_image_url) {
                this.icon_image_url = icon_image_url;
            }

            public Object getOther_desc() {
                return other_desc;
            }

            public void setOther_desc(Object other_desc) {
                this.other_desc = other_desc;
            }

            public int getOrder_weight_value() {
                return order_weight_value;
            }

            public void setOrder_weight_value(int order_weight_value) {
                this.order_weight_value = order_weight_value;
            }
        }
    }
}
