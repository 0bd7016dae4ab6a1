/*
 * Groups schedules by month. Under the status code and error text, result_info holds month
 * entries, each with a year-month label, a count, an income figure and that month's schedule
 * records. The records reuse MovieListBean's entry type, so code written for a flat schedule list
 * can take each month's datas as it is. count and inCome are stored strings, not derived from
 * datas.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 档期 grouped by month: reply of get_schedules_groupby_month.
 */
public class MovieListTimeBean {
    private String result_code;
    private String err_msg;
    /**
     * Null until set, so check it before getList().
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
         * Month groups; null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String year_month;
            /**
             * Text like inCome. Nothing here compares it with the length of datas.
             */
            private String count;
            private String inCome;
            /**
             * The month's schedules, each the same type as a MovieListBean entry.
             */
            private List<MovieListBean.ResultInfoBean.ListBean> datas;

            public String getYear_month() {
                return year_month;
            }

            public void setYear_month(String year_month) {
                this.year_month = year_month;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getInCome() {
                return inCome;
            }

            public void setInCome(String inCome) {
                this.inCome = inCome;
            }

            public List<MovieListBean.ResultInfoBean.ListBean> getDatas() {
                return datas;
            }

            /**
             * Replaces only the schedule list. count and inCome keep their previous values, so
             * they can stop matching the new list.
             */
            public void setDatas(List<MovieListBean.ResultInfoBean.ListBean> datas) {
                this.datas = datas;
            }
        }
    }
}
