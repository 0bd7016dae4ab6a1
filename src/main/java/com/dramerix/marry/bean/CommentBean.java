/*
 * Models a response envelope with result_code, err_msg and result_info, the same three keys
 * ProgressSubscriber.onNext reads; only a result_code of "0" counts as success there. Here
 * result_info is an object holding a result string and one comment record. That record has from_
 * and to_ user ids, nicknames, real names and head urls, plus a dynamic_id, its own id and a
 * create_date. Every value, ids and dates included, is stored as a String with no conversion, and
 * nested objects stay null until set.
 */
package com.dramerix.marry.bean;

public class CommentBean {

    /**
     * Kept as a String, so success checks compare it with "0" as text, not as a number.
     */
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

    /**
     * Holds one comment, not a list. CommentDetailBean's result_info carries a list and a count
     * instead.
     */
    public static class ResultInfoBean {

        private String result;
        private CommentBeanResult comment;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public CommentBeanResult getComment() {
            return comment;
        }

        public void setComment(CommentBeanResult comment) {
            this.comment = comment;
        }

        /**
         * Mirrors the fields of CommentDetailBean's list entries but has no good_num,
         * have_good_dynamic, comment_total_count or last_comment_user_nick_name, so it cannot be
         * used in place of those entries.
         */
        public static class CommentBeanResult {

            private String create_date;
            private String from_nick_name;
            /**
             * Upper-case field with getCOMMENT and setCOMMENT accessors, unlike the lower
             * snake_case of the fields around it.
             */
            private String COMMENT;
            private String dynamic_id;
            private String id;
            private String from_real_name;
            private String from_head_url;
            private String to_user_id;
            private String from_user_id;
            private String to_nick_name;
            private String to_real_name;
            private String to_head_url;

            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
            }

            public String getFrom_nick_name() {
                return from_nick_name;
            }

            public void setFrom_nick_name(String from_nick_name) {
                this.from_nick_name = from_nick_name;
            }

            public String getFrom_real_name() {
                return from_real_name;
            }

            public void setFrom_real_name(String from_real_name) {
                this.from_real_name = from_real_name;
            }

            public String getFrom_head_url() {
                return from_head_url;
            }

            public void setFrom_head_url(String from_head_url) {
                this.from_head_url = from_head_url;
            }


            public String getTo_user_id() {
                return to_user_id;
            }

            public void setTo_user_id(String to_user_id) {
                this.to_user_id = to_user_id;
            }

            public String getTo_nick_name() {
                return to_nick_name;
            }

            public void setTo_nick_name(String to_nick_name) {
                this.to_nick_name = to_nick_name;
            }

            public String getTo_real_name() {
                return to_real_name;
            }

            public void setTo_real_name(String to_real_name) {
                this.to_real_name = to_real_name;
            }

            public String getTo_head_url() {
                return to_head_url;
            }

            public void setTo_head_url(String to_head_url) {
                this.to_head_url = to_head_url;
            }

            public String getDynamic_id() {
                return dynamic_id;
            }

            public void setDynamic_id(String dynamic_id) {
                this.dynamic_id = dynamic_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCOMMENT() {
                return COMMENT;
            }

            public void setCOMMENT(String COMMENT) {
                this.COMMENT = COMMENT;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }
        }
    }
}
