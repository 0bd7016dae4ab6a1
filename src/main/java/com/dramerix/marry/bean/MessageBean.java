/*
 * Holds one page of a system-message reply: status code and error text, then result_info with the
 * total page count and the page's messages. Each message has an id, text, creation time, an int
 * handled flag, a type and two confirm fields. Only the message class implements Serializable, so
 * a single message can be serialized on its own while the wrapper levels cannot.
 */
package com.dramerix.marry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息: reply of get_system_message.
 */
public class MessageBean {
    private String result_code;
    private String err_msg;
    /**
     * Null until set. Both getTotal_pages() and getList() are reached only through it.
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
        private int total_pages;
        /**
         * Null until set, not an empty list.
         */
        private List<ListBean> list;

        public int getTotal_pages() {
            return total_pages;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String message;
            /**
             * Kept as the text received. Nothing here parses it into a date.
             */
            private String create_date;
            /**
             * 0 while not yet handled.
             */
            private int handled;
            /**
             * type and confirm_type are strings, so branch on them with equals. An unset value is
             * null, not an empty string.
             */
            private String type;
            private String confirm_type;
            private String confirm_target_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public int getHandled() {
                return handled;
            }

            /**
             * Only changes the flag on this object. No other state and no other copy of the
             * message is touched.
             */
            public void setHandled(int handled) {
                this.handled = handled;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getConfirm_type() {
                return confirm_type;
            }

            public void setConfirm_type(String confirm_type) {
                this.confirm_type = confirm_type;
            }

            public String getConfirm_target_id() {
                return confirm_target_id;
            }

            public void setConfirm_target_id(String confirm_target_id) {
                this.confirm_target_id = confirm_target_id;
            }
        }
    }
}
