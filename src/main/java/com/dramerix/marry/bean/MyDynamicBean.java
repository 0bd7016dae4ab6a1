/*
 * Holds one paged list of dynamic messages. An outer object carries a result code, an error
 * message and a nested ResultInfoBean, and that payload holds page and item totals plus a list of
 * DynamicMessageListBean entries. Each entry describes one message between a sender and a
 * receiver: their names, head image URLs and ids, a creation date, a message type and a media
 * string. Every type is a plain mutable holder with no logic, so callers fill it through setters
 * and read it back through getters. Nothing checks that the totals agree with the list.
 */
package com.dramerix.marry.bean;

import java.util.List;

public class MyDynamicBean {

    /**
     * Kept as a String rather than a number, so callers compare it as text; it is null until set.
     */
    private String result_code;
    private String err_msg;
    /**
     * Null until set, so callers must check it before reaching the list or the totals inside.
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
     * Static nested, so it can be built without an outer MyDynamicBean instance.
     */
    public static class ResultInfoBean {

        /**
         * Both totals are ints that stay 0 when never set, so a count of 0 cannot be told apart
         * from a missing value.
         */
        private int dynamic_message_total_pages;
        private int dynamic_message_total_count;
        /**
         * Null when unset, and a null list and an empty list are distinct states. The getter hands
         * back the stored reference itself, so changes made through it show in this object.
         */
        private List<DynamicMessageListBean> dynamic_message_list;

        public int getDynamic_message_total_pages() {
            return dynamic_message_total_pages;
        }

        public void setDynamic_message_total_pages(int dynamic_message_total_pages) {
            this.dynamic_message_total_pages = dynamic_message_total_pages;
        }

        public int getDynamic_message_total_count() {
            return dynamic_message_total_count;
        }

        public void setDynamic_message_total_count(int dynamic_message_total_count) {
            this.dynamic_message_total_count = dynamic_message_total_count;
        }

        public List<DynamicMessageListBean> getDynamic_message_list() {
            return dynamic_message_list;
        }

        public void setDynamic_message_list(List<DynamicMessageListBean> dynamic_message_list) {
            this.dynamic_message_list = dynamic_message_list;
        }

        /**
         * Also static, so entries can exist without any ResultInfoBean.
         */
        public static class DynamicMessageListBean {

            private String content;
            /**
             * Unlike the other members, its accessors are getCOMMENT and setCOMMENT, in upper case
             * like the field.
             */
            private String COMMENT;
            private String from_real_name;
            private String to_user_id;
            /**
             * Held as one opaque string; nothing here parses it.
             */
            private String media_json;
            private String from_user_id;
            /**
             * Stored as text, so no date parsing or time zone handling happens here.
             */
            private String create_date;
            private String from_nick_name;
            private String to_nick_name;
            /**
             * The only int field in the entry; it stays 0 when never set, the same as an explicit
             * type of 0.
             */
            private int message_type;
            private String from_head_url;
            private String to_head_url;
            private String to_real_name;
            private String dynamic_id;

            public String getFrom_head_url() {
                return from_head_url;
            }

            public void setFrom_head_url(String from_head_url) {
                this.from_head_url = from_head_url;
            }

            public String getDynamic_id() {
                return dynamic_id;
            }

            public void setDynamic_id(String dynamic_id) {
                this.dynamic_id = dynamic_id;
            }

            public String getTo_real_name() {
                return to_real_name;
            }

            public void setTo_real_name(String to_real_name) {
                this.to_real_name = to_real_name;
            }

            public int getMessage_type() {
                return message_type;
            }

            public void setMessage_type(int message_type) {
                this.message_type = message_type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFrom_real_name() {
                return from_real_name;
            }

            public void setFrom_real_name(String from_real_name) {
                this.from_real_name = from_real_name;
            }

            public String getTo_user_id() {
                return to_user_id;
            }

            public void setTo_user_id(String to_user_id) {
                this.to_user_id = to_user_id;
            }

            public String getTo_head_url() {
                return to_head_url;
            }

            public void setTo_head_url(String to_head_url) {
                this.to_head_url = to_head_url;
            }

            public String getMedia_json() {
                return media_json;
            }

            public void setMedia_json(String media_json) {
                this.media_json = media_json;
            }

            public String getTo_nick_name() {
                return to_nick_name;
            }

            public void setTo_nick_name(String to_nick_name) {
                this.to_nick_name = to_nick_name;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getFrom_nick_name() {
                return from_nick_name;
            }

            public void setFrom_nick_name(String from_nick_name) {
                this.from_nick_name = from_nick_name;
            }

            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
            }

            public String getCOMMENT() {
                return COMMENT;
            }

            public void setCOMMENT(String COMMENT) {
                this.COMMENT = COMMENT;
            }
        }
    }
}
