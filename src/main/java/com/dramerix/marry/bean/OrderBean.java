/*
 * Holds an order-list reply: a status code and error message, plus a ResultInfoBean with a total
 * count and the ListBean orders. Each order keeps every value as a String, including its state
 * code and dates, so no parsing happens here and callers compare or parse the text themselves. The
 * field casing is mixed (OrderId, NAME, product_name), and each getter and setter pair keeps that
 * casing in its name.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 订单列表: reply of business_getOrders.
 */
public class OrderBean {
    /**
     * Kept as text, so a status check compares strings with equals rather than numbers.
     */
    private String result_code;
    private String err_msg;
    /**
     * Stays null when never set, so callers check it before reading count or list.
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
         * An int because it goes straight to initListView.
         */
        private int count;
        /**
         * Null until set, not an empty list.
         */
        private List<ListBean> list;

        /**
         * Returns 0 when the count was never set, the same as a real empty result.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Keys are in the same mixed case as HotelDetailsBean.OneBean; NAME is all capitals.
         */
        public static class ListBean {
            /**
             * Text, so ids are matched with equals and never compared as numbers.
             */
            private String OrderId;
            private String CreateDate;
            /**
             * "0" new, "1" or "-1" handled, "2" expired.
             */
            private String State;
            /**
             * Display text that travels alongside State; nothing in this class keeps the two in
             * step.
             */
            private String StateName;
            /**
             * All capitals, so its accessors are getNAME and setNAME.
             */
            private String NAME;
            private String Phone;
            /**
             * A single String despite the plural name; any splitting into separate dates is left
             * to the caller.
             */
            private String WeddingDates;
            private String TableIndexName;
            private String PriceIndexName;
            /**
             * The one lower-case, underscored key among the entry's fields.
             */
            private String product_name;

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            /**
             * Returns the raw code, so a test for a handled order must accept both "1" and "-1",
             * and a code outside the four listed matches none of them.
             */
            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getStateName() {
                return StateName;
            }

            public void setStateName(String StateName) {
                this.StateName = StateName;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getWeddingDates() {
                return WeddingDates;
            }

            public void setWeddingDates(String WeddingDates) {
                this.WeddingDates = WeddingDates;
            }

            public String getTableIndexName() {
                return TableIndexName;
            }

            public void setTableIndexName(String TableIndexName) {
                this.TableIndexName = TableIndexName;
            }

            public String getPriceIndexName() {
                return PriceIndexName;
            }

            public void setPriceIndexName(String PriceIndexName) {
                this.PriceIndexName = PriceIndexName;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
        }
    }
}
