/*
 * Holds one page of a team list: a status code and error message, plus a ResultInfoBean with a
 * page count and ListBean teams. Each team gives its team_id, a user_id, team_head, team_name and
 * team_address, all as Strings with no checks or conversions.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 团队列表: reply of get_team_list.
 */
public class TeamListBean {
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
         * Returns the stored list itself, not a copy, so appending a further page through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static, so entries can be created without an enclosing ResultInfoBean.
         */
        public static class ListBean {
            private String team_id;
            /**
             * Separate from team_id; both are text, and nothing here links one to the other.
             */
            private String user_id;
            private String team_head;
            private String team_name;
            private String team_address;

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTeam_head() {
                return team_head;
            }

            public void setTeam_head(String team_head) {
                this.team_head = team_head;
            }

            public String getTeam_name() {
                return team_name;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public String getTeam_address() {
                return team_address;
            }

            public void setTeam_address(String team_address) {
                this.team_address = team_address;
            }
        }
    }
}
