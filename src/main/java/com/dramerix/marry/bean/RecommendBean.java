/*
 * Holds one page of recommendations: a status code and error message, plus a ResultInfoBean with a
 * page count and ListBean entries. Only ListBean implements Serializable, so an entry can be
 * written with Java serialization on its own, while RecommendBean and ResultInfoBean cannot. Every
 * entry value is a String, including the comma-separated ones, so callers split and parse them.
 */
package com.dramerix.marry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的推荐: reply of my_recommend_list.
 */
public class RecommendBean {
    private String result_code;
    private String err_msg;
    /**
     * Stays null when never set, so callers check it before reaching pages or list.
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
         * An int because it goes straight to initListView; reads 0 when absent.
         */
        private int pages;
        /**
         * Null until set, not an empty list.
         */
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Returns the stored list itself, not a copy, so changes through it show up in this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Declares no serialVersionUID, so the JVM computes one from the class shape, and adding
         * or changing fields can make earlier serialized entries unreadable.
         */
        public static class ListBean implements Serializable {
            /**
             * All capitals, so its accessors are getID and setID.
             */
            private String ID;
            private String Name;
            private String Phone;
            /**
             * Comma-separated dates.
             */
            private String WeddingDates;
            /**
             * Kept as text; nothing here turns it into a number.
             */
            private String TableIndex;
            private String PriceIndex;
            /**
             * Comma-separated hotel names.
             */
            private String IntentionHotelNames;
            /**
             * Code as text, with StateName as its display form; nothing here ties the two
             * together.
             */
            private String State;
            private String StateName;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            /**
             * Returns the whole string. Splitting on commas gives one piece per date, and an empty
             * string still splits into one empty piece.
             */
            public String getWeddingDates() {
                return WeddingDates;
            }

            public void setWeddingDates(String WeddingDates) {
                this.WeddingDates = WeddingDates;
            }

            public String getTableIndex() {
                return TableIndex;
            }

            public void setTableIndex(String TableIndex) {
                this.TableIndex = TableIndex;
            }

            public String getPriceIndex() {
                return PriceIndex;
            }

            public void setPriceIndex(String PriceIndex) {
                this.PriceIndex = PriceIndex;
            }

            /**
             * Split the same way as the dates, so a hotel name that itself contains a comma would
             * come out as two pieces.
             */
            public String getIntentionHotelNames() {
                return IntentionHotelNames;
            }

            public void setIntentionHotelNames(String IntentionHotelNames) {
                this.IntentionHotelNames = IntentionHotelNames;
            }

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
        }
    }
}
