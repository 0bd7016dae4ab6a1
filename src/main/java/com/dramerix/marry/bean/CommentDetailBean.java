/*
 * Models a comment response with the same result_code, err_msg and result_info envelope as
 * CommentBean. Here result_info carries an int comment_total_count and a comment_list of
 * CommentListBean entries. Each entry repeats the single-comment fields of CommentBean and adds
 * its own comment_total_count, good_num, have_good_dynamic and last_comment_user_nick_name, all as
 * strings. Nothing here parses, counts or checks values; lists and nested objects stay null until
 * set.
 */
package com.dramerix.marry.bean;

import java.util.List;

public class CommentDetailBean {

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
         * An int, so it reads 0 when never set, while each entry's comment_total_count is a
         * String. Nothing here keeps the two in step: a comment_list of 3 entries does not set
         * this total to 3.
         */
        private int comment_total_count;
        private List<CommentListBean> comment_list;

        public int getComment_total_count() {
            return comment_total_count;
        }

        public void setComment_total_count(int comment_total_count) {
            this.comment_total_count = comment_total_count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * Same simple name as the top-level CommentListBean class but a different nested type.
         * Only this one has last_comment_user_nick_name, and code that imports both must qualify
         * which one it means.
         */
        public static class CommentListBean {

            private String create_date;
            /**
             * Upper-case field reached through getCOMMENT and setCOMMENT, as in CommentBean's
             * record.
             */
            private String COMMENT;
            private String dynamic_id;
            private String id;
            private String from_nick_name;
            private String from_real_name;
            private String from_head_url;
            private String to_user_id;
            private String from_user_id;
            private String to_nick_name;
            private String to_real_name;
            private String to_head_url;
            /**
             * A String, not an int like the outer total. Callers must parse it before any
             * arithmetic and must handle null or non-numeric text themselves.
             */
            private String comment_total_count;
            /**
             * Also stored as text; no count is worked out from it here.
             */
            private String good_num;

            //是否是自己的点赞
            private String have_good_dynamic;

            //最后一个回复有回复人nickname
            private String last_comment_user_nick_name;

            public String getGood_num() {
                return good_num;
            }

            public void setGood_num(String good_num) {
                this.good_num = good_num;
            }

            public String getHave_good_dynamic() {
                return have_good_dynamic;
            }

            /**
             * Stores whatever text it is given; this class does not define which values mean the
             * item is liked.
             */
            public void setHave_good_dynamic(String have_good_dynamic) {
                this.have_good_dynamic = have_good_dynamic;
            }

            public String getComment_total_count() {
                return comment_total_count;
            }

            public void setComment_total_count(String comment_total_count) {
                this.comment_total_count = comment_total_count;
            }

            public String getLast_comment_user_nick_name() {
                return last_comment_user_nick_name;
            }

            public void setLast_comment_user_nick_name(String last_comment_user_nick_name) {
                this.last_comment_user_nick_name = last_comment_user_nick_name;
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

            public String getTo_real_name() {
                return to_real_name;
            }

            public void setTo_real_name(String to_real_name) {
                this.to_real_name = to_real_name;
            }

            public String getTo_nick_name() {
                return to_nick_name;
            }

            public void setTo_nick_name(String to_nick_name) {
                this.to_nick_name = to_nick_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getCOMMENT() {
                return COMMENT;
            }

            public void setCOMMENT(String COMMENT) {
                this.COMMENT = COMMENT;
            }

            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
            }
        }
    }
}
