/*
 * Holds a paged response-shaped record whose ResultInfoBean carries count and pages ints and a
 * list of ListBean entries. Each entry is a flat set of ints and Strings for one scheduled item.
 * Data runs from MovieListBean to ResultInfoBean to ListBean, with every accessor reading or
 * writing one field directly and no validation. Only ListBean implements Serializable, so a single
 * entry can be written through Java serialization, while the outer wrapper and ResultInfoBean
 * cannot.
 */
package com.dramerix.marry.bean;

import java.io.Serializable;
import java.util.List;

public class MovieListBean {

    private String result_code;
    private String err_msg;
    /**
     * Null until set, so chained calls like getResult_info().getList() need a null check first.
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
         * count and pages are stored independently of list, so list.size() may differ from count;
         * nothing here reconciles them.
         */
        private int count;
        private int pages;

        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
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
         * Serializable works for this class because each of its fields is an int or a String.
         * Adding a field of a non-serializable type would make serializing an instance throw
         * NotSerializableException.
         */
        public static class ListBean implements Serializable {
            /**
             * is_yuliu and yuliu_days are ints stored as given; setting one does not change the
             * other.
             */
            private int is_yuliu;
            private int yuliu_days;
            private int id;
            /**
             * pay_state is an int defaulting to 0, so an entry whose pay_state was never set reads
             * the same as one set to 0.
             */
            private int pay_state;
            private String schedule_date;
            /**
             * pay_money and total_price are Strings, not numbers. A caller must parse them before
             * comparing or adding, and null or non-numeric text fails only at that parse.
             */
            private String pay_money;
            /**
             * operation_time is a String here, unlike the long timestamps in the other bean
             * classes, so it can't be compared numerically without parsing.
             */
            private String operation_time;
            private String total_price;
            /**
             * schedule_segment is an int while schedule_type is a String. These are stored
             * separately from schedule_type_name, so changing the type does not update its name.
             */
            private int schedule_segment;
            /**
             * The fields ending in _json hold text as received. The class never parses them, so a
             * malformed value is stored without error and only surfaces when a caller decodes it.
             */
            private String meet_reminding_json;
            private String address_detail;
            private String address_map;
            private String remark_image_json;
            /**
             * collaborator_name and collaborator_phone are plain Strings with no format check.
             */
            private String collaborator_name;
            private String collaborator_phone;
            private String rehearsal_reminding_json;
            private String other_reminding_json;
            private String contacts_json;
            private String remark_text;
            private String product_id;
            private String create_date;
            private String schedule_type;
            private String product_name;
            private String schedule_type_name;


            public String getSchedule_type() {
                return schedule_type;
            }

            public void setSchedule_type(String schedule_type) {
                this.schedule_type = schedule_type;
            }

            public String getSchedule_type_name() {
                return schedule_type_name;
            }

            public void setSchedule_type_name(String schedule_type_name) {
                this.schedule_type_name = schedule_type_name;
            }

            public String getOperation_time() {
                return operation_time;
            }

            public void setOperation_time(String operation_time) {
                this.operation_time = operation_time;
            }

            public int getPay_state() {
                return pay_state;
            }

            public void setPay_state(int pay_state) {
                this.pay_state = pay_state;
            }

            public int getYuliu_days() {
                return yuliu_days;
            }

            public void setYuliu_days(int yuliu_days) {
                this.yuliu_days = yuliu_days;
            }

            public int getIs_yuliu() {
                return is_yuliu;
            }

            public void setIs_yuliu(int is_yuliu) {
                this.is_yuliu = is_yuliu;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getCollaborator_phone() {
                return collaborator_phone;
            }

            public void setCollaborator_phone(String collaborator_phone) {
                this.collaborator_phone = collaborator_phone;
            }

            public String getContacts_json() {
                return contacts_json;
            }

            public void setContacts_json(String contacts_json) {
                this.contacts_json = contacts_json;
            }

            public String getRehearsal_reminding_json() {
                return rehearsal_reminding_json;
            }

            public void setRehearsal_reminding_json(String rehearsal_reminding_json) {
                this.rehearsal_reminding_json = rehearsal_reminding_json;
            }

            public String getOther_reminding_json() {
                return other_reminding_json;
            }

            public void setOther_reminding_json(String other_reminding_json) {
                this.other_reminding_json = other_reminding_json;
            }

            public String getSchedule_date() {
                return schedule_date;
            }

            public void setSchedule_date(String schedule_date) {
                this.schedule_date = schedule_date;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }


            public int getSchedule_segment() {
                return schedule_segment;
            }

            public void setSchedule_segment(int schedule_segment) {
                this.schedule_segment = schedule_segment;
            }

            public String getMeet_reminding_json() {
                return meet_reminding_json;
            }

            public void setMeet_reminding_json(String meet_reminding_json) {
                this.meet_reminding_json = meet_reminding_json;
            }


            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getRemark_image_json() {
                return remark_image_json;
            }

            public void setRemark_image_json(String remark_image_json) {
                this.remark_image_json = remark_image_json;
            }

            public String getCollaborator_name() {
                return collaborator_name;
            }

            public void setCollaborator_name(String collaborator_name) {
                this.collaborator_name = collaborator_name;
            }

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

            public String getRemark_text() {
                return remark_text;
            }

            public void setRemark_text(String remark_text) {
                this.remark_text = remark_text;
            }


            /**
             * id is an int defaulting to 0, so an entry that never had setId called reports 0.
             * product_id is a separate String and is not derived from it.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }


            public String getAddress_map() {
                return address_map;
            }

            public void setAddress_map(String address_map) {
                this.address_map = address_map;
            }

            /**
             * create_date is a String like schedule_date. The class does no date parsing, so
             * ordering entries by date needs a parse or a string format that sorts lexically.
             */
            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

        }
    }
}
