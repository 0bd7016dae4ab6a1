/*
 * Holds one page of account history: a status code and error message, plus a ResultInfoBean with a
 * page count and the ListBean records. Each record carries two remarks, an amount as text, an
 * in-or-out flag and an insertion date. The same record shape serves both the money and the points
 * history, so the caller must know which one was requested to read num correctly.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 账户明细: reply of merchant_accouont_history, money (type 0) or points (type 1).
 */
public class PersonAccountBean {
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
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String remark1;
            private String remark2;
            /**
             * Money in fen as text, or points.
             */
            private String num;
            /**
             * 1 for money out, 0 for money in.
             */
            private int operation;
            /**
             * Kept as text; no date parsing happens here.
             */
            private String insert_date;

            public String getRemark1() {
                return remark1;
            }

            public void setRemark1(String remark1) {
                this.remark1 = remark1;
            }

            public String getRemark2() {
                return remark2;
            }

            public void setRemark2(String remark2) {
                this.remark2 = remark2;
            }

            /**
             * For a money record the text is in fen, so "1250" displays as 12.50 yuan; a points
             * record is read as it stands.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /**
             * Reads 0, meaning money in, when never set, so a missing flag looks the same as an
             * incoming record.
             */
            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            public String getInsert_date() {
                return insert_date;
            }

            public void setInsert_date(String insert_date) {
                this.insert_date = insert_date;
            }
        }
    }
}
