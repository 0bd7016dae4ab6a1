/*
 * Holds a level-one category reply: a status code and error message, plus a ResultInfoBean
 * wrapping dirList, the DirListBean entries. Each entry mixes Strings for ids and names, longs for
 * the two times, ints for state, type and weight, and plain Object for three fields whose shape is
 * not fixed here. A caller reading those three must check the runtime type before casting. No
 * method sorts or filters, so entries stay in the order they were set.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 一级分类: reply of getDirOneList.
 */
public class ResgisterListBean {
    private String result_code;
    private String err_msg;
    /**
     * Stays null when never set, so callers check it before reaching dirList.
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
        private List<DirListBean> dirList;

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<DirListBean> getDirList() {
            return dirList;
        }

        public void setDirList(List<DirListBean> dirList) {
            this.dirList = dirList;
        }

        /**
         * Level-one twin of LocalBean's DirListBean, with the same field types. Static, so entries
         * can be created without an enclosing object.
         */
        public static class DirListBean {
            private String one_dir_id;
            private String one_dir_name;
            /**
             * A long, so values above 2,147,483,647 fit where an int would overflow.
             */
            private long create_time;
            private long operation_time;
            /**
             * Typed Object, so whatever is stored comes back unchanged: null stays null, and a
             * String needs a cast.
             */
            private Object shop_user_id;
            /**
             * An int that reads 0 when never set, so an unset state looks like a real 0.
             */
            private int state;
            private int type;
            private Object icon_image_url;
            private Object other_desc;
            private String remark;
            /**
             * Stored as given; nothing here orders entries by it, so a caller that wants weight
             * order sorts the list itself.
             */
            private int order_weight_value;

            public String getOne_dir_id() {
                return one_dir_id;
            }

            public void setOne_dir_id(String one_dir_id) {
                this.one_dir_id = one_dir_id;
            }

            public String getOne_dir_name() {
                return one_dir_name;
            }

            public void setOne_dir_name(String one_dir_name) {
                this.one_dir_name = one_dir_name;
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

            /**
             * Returns Object, so a caller tests with instanceof before casting or risks a
             * ClassCastException.
             */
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

            /**
             * Same as shop_user_id: the stored value comes back as Object and needs a type check
             * before use.
             */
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
