/*
 * Holds a bank-card list reply: status code and error text, with result_info declared directly as
 * a list of cards rather than wrapped in a result object. Each card has an id, bank and branch
 * names, card number, and the holder's name, ID number and phone, all as strings. The card class
 * implements Serializable and the outer wrapper does not, so cards can be passed on one at a time.
 */
package com.dramerix.marry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表: reply of merchant_account_bank_list.
 */
public class MyBankBean {
    private String result_code;
    private String err_msg;
    /**
     * The reply's result_info is a JSON array of bank cards.
     */
    private List<ResultInfoBean> result_info;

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

    /**
     * Null until set. Check it before iterating, as with the other list replies.
     */
    public List<ResultInfoBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<ResultInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * Serializable because it is passed in an Intent extra.
     */
    public static class ResultInfoBean implements Serializable {
        private String bank_id;
        private String bank_name;
        private String bank_name_sub;
        /**
         * Holds the card number exactly as received. Nothing here shortens or masks it, so any
         * shortening for display is left to the reader.
         */
        private String bank_no;
        private String bank_user_name;
        /**
         * bank_user_idcard and bank_user_phone are stored as plain strings like the other fields,
         * and are written out with the card when it is serialized.
         */
        private String bank_user_idcard;
        private String bank_user_phone;

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_name_sub() {
            return bank_name_sub;
        }

        public void setBank_name_sub(String bank_name_sub) {
            this.bank_name_sub = bank_name_sub;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getBank_user_name() {
            return bank_user_name;
        }

        public void setBank_user_name(String bank_user_name) {
            this.bank_user_name = bank_user_name;
        }

        public String getBank_user_idcard() {
            return bank_user_idcard;
        }

        public void setBank_user_idcard(String bank_user_idcard) {
            this.bank_user_idcard = bank_user_idcard;
        }

        public String getBank_user_phone() {
            return bank_user_phone;
        }

        public void setBank_user_phone(String bank_user_phone) {
            this.bank_user_phone = bank_user_phone;
        }
    }
}
