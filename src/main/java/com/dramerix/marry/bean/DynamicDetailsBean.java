/*
 * Holds a single-item response: result_code, err_msg and a flat result_info with one entry's
 * fields, including a comment total but no comment list. Accessors only store and return values
 * with no checks, so unset strings are null and unset ints are 0. Most fields match those of
 * DynamciBean's list entry, but good_num is an int here and a String there, so a caller copying
 * between the two must convert.
 */
package com.dramerix.marry.bean;

/**
 * Top-level wrapper; result_info stays null until set, so callers check it before reading any
 * field through it.
 */
public class DynamicDetailsBean {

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
     * Only comment_total_count and good_num are ints here. Every other field, counters like
     * read_num included, is a String that must be parsed before any arithmetic.
     */
    public static class ResultInfoBean {
        private String content;
        /**
         * Holds only a count. The class has no comment list, so this total is the only comment
         * data it carries, and it reads 0 when never set.
         */
        private int comment_total_count;
        private String id;
        private String create_date;
        private String user_nick_name;
        private String user_real_name;
        private String dynamic_user_id;
        private String user_head_url;

        public String getHave_follow_user() {
            return have_follow_user;
        }

        public void setHave_follow_user(String have_follow_user) {
            this.have_follow_user = have_follow_user;
        }

        /**
         * A String, not a boolean, so callers compare text values; the same holds for
         * have_good_dynamic below.
         */
        private String have_follow_user;


        /**
         * An int that defaults to 0 when never set, so an unset count and a real 0 look the same,
         * unlike the String good_num in DynamciBean, which is null when unset.
         */
        private int good_num;

        /**
         * Raw string; no method here parses it, so any structure inside is left for the caller to
         * decode.
         */
        private String media_json;
        private String have_good_dynamic;
        private String user_occupation;
        private String read_num;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        private String team_id;
        private String team_name;

        public String getUser_occupation() {
            return user_occupation;
        }

        public void setUser_occupation(String user_occupation) {
            this.user_occupation = user_occupation;
        }

        public String getRead_num() {
            return read_num;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public String getUser_head_url() {
            return user_head_url;
        }

        public void setUser_head_url(String user_head_url) {
            this.user_head_url = user_head_url;
        }

        public String getUser_real_name() {
            return user_real_name;
        }

        public void setUser_real_name(String user_real_name) {
            this.user_real_name = user_real_name;
        }

        public String getDynamic_user_id() {
            return dynamic_user_id;
        }

        public void setDynamic_user_id(String dynamic_user_id) {
            this.dynamic_user_id = dynamic_user_id;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public void setUser_nick_name(String user_nick_name) {
            this.user_nick_name = user_nick_name;
        }

        public String getHave_good_dynamic() {
            return have_good_dynamic;
        }

        public void setHave_good_dynamic(String have_good_dynamic) {
            this.have_good_dynamic = have_good_dynamic;
        }

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public String getMedia_json() {
            return media_json;
        }

        public void setMedia_json(String media_json) {
            this.media_json = media_json;
        }

        public int getComment_total_count() {
            return comment_total_count;
        }

        public void setComment_total_count(int comment_total_count) {
            this.comment_total_count = comment_total_count;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
