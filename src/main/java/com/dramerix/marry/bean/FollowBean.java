/*
 * Holds a response with result_code, err_msg and a result_info that carries two lists, follow_list
 * and fans_list, both typed as lists of the same FollowListBean class. Each FollowListBean
 * therefore has both follow_ fields and fans_ fields, and the class does not tie either group to
 * either list, so a reader picks the fields by context. Page totals are stored for each list, but
 * only the follow side has a total count. All accessors store and return fields without checks;
 * unset lists are null and unset ints are 0.
 */
package com.dramerix.marry.bean;

import java.util.List;

public class FollowBean {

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
         * Only the follow side has a total count; this class holds no matching total count for
         * fans.
         */
        private int follow_total_count;
        /**
         * Page totals for the two lists are stored independently; both default to 0 when never
         * set, and nothing links them to the list sizes.
         */
        private int fans_total_pages;
        private int follow_total_pages;

        /**
         * Both lists may be null, and setting one leaves the other untouched, so each needs its
         * own null check before iterating.
         */
        private List<FollowListBean> follow_list;

        private List<FollowListBean> fans_list;

        public List<FollowListBean> getFans_list() {
            return fans_list;
        }

        public void setFans_list(List<FollowListBean> fans_list) {
            this.fans_list = fans_list;
        }

        public int getFollow_total_count() {
            return follow_total_count;
        }

        public void setFollow_total_count(int follow_total_count) {
            this.follow_total_count = follow_total_count;
        }

        public int getFans_total_pages() {
            return fans_total_pages;
        }

        public void setFans_total_pages(int fans_total_pages) {
            this.fans_total_pages = fans_total_pages;
        }

        public int getFollow_total_pages() {
            return follow_total_pages;
        }

        public void setFollow_total_pages(int follow_total_pages) {
            this.follow_total_pages = follow_total_pages;
        }

        public List<FollowListBean> getFollow_list() {
            return follow_list;
        }

        public void setFollow_list(List<FollowListBean> follow_list) {
            this.follow_list = follow_list;
        }


        /**
         * Element type of both follow_list and fans_list. It has a follow_ group and a fans_
         * group, each with a user id, nick name, real name, head url and occupation, all strings
         * and null when unset.
         */
        public static class FollowListBean {
            private String follow_head_url;
            private String follow_nick_name;
            private String follow_real_name;
            private String follow_user_id;
            /**
             * is_follow here and is_fans below are ints rather than booleans; this class gives no
             * meaning to their values, and both start at 0.
             */
            private int is_follow;
            private String fans_head_url;
            private String fans_nick_name;
            private String fans_real_name;

            public String getFollow_occupation() {
                return follow_occupation;
            }

            public void setFollow_occupation(String follow_occupation) {
                this.follow_occupation = follow_occupation;
            }

            private String follow_occupation;

            public String getFans_occupation() {
                return fans_occupation;
            }

            public void setFans_occupation(String fans_occupation) {
                this.fans_occupation = fans_occupation;
            }

            private String fans_occupation;

            public String getFans_head_url() {
                return fans_head_url;
            }

            public void setFans_head_url(String fans_head_url) {
                this.fans_head_url = fans_head_url;
            }

            public String getFans_nick_name() {
                return fans_nick_name;
            }

            public void setFans_nick_name(String fans_nick_name) {
                this.fans_nick_name = fans_nick_name;
            }

            public String getFans_real_name() {
                return fans_real_name;
            }

            public void setFans_real_name(String fans_real_name) {
                this.fans_real_name = fans_real_name;
            }

            public String getFans_user_id() {
                return fans_user_id;
            }

            public void setFans_user_id(String fans_user_id) {
                this.fans_user_id = fans_user_id;
            }

            private int is_fans;

            public int getIs_fans() {
                return is_fans;
            }

            public void setIs_fans(int is_fans) {
                this.is_fans = is_fans;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public String getFollow_real_name() {
                return follow_real_name;
            }

            public void setFollow_real_name(String follow_real_name) {
                this.follow_real_name = follow_real_name;
            }

            public String getFollow_nick_name() {
                return follow_nick_name;
            }

            public void setFollow_nick_name(String follow_nick_name) {
                this.follow_nick_name = follow_nick_name;
            }

            public String getFollow_head_url() {
                return follow_head_url;
            }

            public void setFollow_head_url(String follow_head_url) {
                this.follow_head_url = follow_head_url;
            }

            public String getFollow_user_id() {
                return follow_user_id;
            }

            public void setFollow_user_id(String follow_user_id) {
                this.follow_user_id = follow_user_id;
            }

            /**
             * Declared last, after its accessors; Java field order has no effect on behavior.
             */
            private String fans_user_id;

        }
    }
}
