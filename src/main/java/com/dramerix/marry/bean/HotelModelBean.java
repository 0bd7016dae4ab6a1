/*
 * Holds a hotel-list reply: status code and error text, then result_info wrapping one list of
 * hotels. Each hotel carries an id, name, area and category names, a picture, price and
 * table-count bounds, two promotion figures and a VR link. The two promotion figures are ints and
 * read 0 when unset, while every String field reads null. A reader therefore has to test the two
 * kinds of field differently.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 酒店列表: reply of getHotelList.
 */
public class HotelModelBean {
    private String result_code;
    private String err_msg;
    /**
     * Null until set, so check it before calling getList().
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
            private String hotelId;
            private String hotelName;
            private String area_name;
            private String one_dir_name;
            private String pic_url;
            /**
             * price_min and price_max are a pair of strings with no ordering enforced between
             * them.
             */
            private String price_min;
            private String price_max;
            /**
             * tables_min and tables_max are text as well. Joining them with + turns a missing one
             * into the word "null": for example "10" + "-" + null gives "10-null".
             */
            private String tables_min;
            private String tables_max;
            /**
             * An int here, unlike HotelBeand where it is text; 0 when absent.
             */
            private int newPeopleDisCount;
            /**
             * An int here, while HotelBeand keeps platformReturn as text. An unset value reads 0,
             * so 0 cannot be told apart from an absent one.
             */
            private int platformReturn;
            /**
             * Null when unset. Check it before opening or showing a VR link.
             */
            private String vr_url;

            public String getHotelId() {
                return hotelId;
            }

            public void setHotelId(String hotelId) {
                this.hotelId = hotelId;
            }

            public String getHotelName() {
                return hotelName;
            }

            public void setHotelName(String hotelName) {
                this.hotelName = hotelName;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getOne_dir_name() {
                return one_dir_name;
            }

            public void setOne_dir_name(String one_dir_name) {
                this.one_dir_name = one_dir_name;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getPrice_min() {
                return price_min;
            }

            public void setPrice_min(String price_min) {
                this.price_min = price_min;
            }

            public String getPrice_max() {
                return price_max;
            }

            public void setPrice_max(String price_max) {
                this.price_max = price_max;
            }

            public String getTables_min() {
                return tables_min;
            }

            public void setTables_min(String tables_min) {
                this.tables_min = tables_min;
            }

            public String getTables_max() {
                return tables_max;
            }

            public void setTables_max(String tables_max) {
                this.tables_max = tables_max;
            }

            public int getNewPeopleDisCount() {
                return newPeopleDisCount;
            }

            public void setNewPeopleDisCount(int newPeopleDisCount) {
                this.newPeopleDisCount = newPeopleDisCount;
            }

            public int getPlatformReturn() {
                return platformReturn;
            }

            public void setPlatformReturn(int platformReturn) {
                this.platformReturn = platformReturn;
            }

            public String getVr_url() {
                return vr_url;
            }

            public void setVr_url(String vr_url) {
                this.vr_url = vr_url;
            }
        }
    }
}
