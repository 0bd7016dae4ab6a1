/*
 * Holds a response-shaped record: a result code and error message as strings, plus one nested
 * ResultInfoBean carrying a user id and twelve int values. The outer and inner classes are plain
 * mutable holders, and every accessor reads or writes its field directly with no validation,
 * copying or derived state. A caller builds or fills an IteamBean, then reaches the ints through
 * getResult_info(), which stays null until setResult_info is called.
 */
package com.dramerix.marry.bean;

public class IteamBean {
    /**
     * Kept as a String, so comparing it against a code needs equals rather than ==, and it is null
     * until set.
     */
    private String result_code;
    private String err_msg;
    /**
     * getResult_info() returns this same reference, so changes made through it are visible to
     * everything holding the outer bean.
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
     * Static nested, so it can be created alone as new IteamBean.ResultInfoBean(). Other classes
     * in this package declare their own ResultInfoBean, so the name must be qualified by its outer
     * class when more than one is in scope.
     */
    public static class ResultInfoBean {
        private String user_id;
        /**
         * The twelve ints form admin_ and member_ pairs over the same six suffixes. Each defaults
         * to 0, so an unset field reads the same as one set to 0, and the setters accept any int,
         * negative ones included.
         */
        private int admin_open;
        private int admin_collaborator;
        private int admin_contacts;
        private int admin_address;
        private int admin_price;
        private int admin_remark;
        private int member_open;
        private int member_collaborator;
        private int member_contacts;
        private int member_address;
        private int member_price;
        private int member_remark;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getAdmin_open() {
            return admin_open;
        }

        public void setAdmin_open(int admin_open) {
            this.admin_open = admin_open;
        }

        public int getAdmin_collaborator() {
            return admin_collaborator;
        }

        public void setAdmin_collaborator(int admin_collaborator) {
            this.admin_collaborator = admin_collaborator;
        }

        public int getAdmin_contacts() {
            return admin_contacts;
        }

        public void setAdmin_contacts(int admin_contacts) {
            this.admin_contacts = admin_contacts;
        }

        public int getAdmin_address() {
            return admin_address;
        }

        public void setAdmin_address(int admin_address) {
            this.admin_address = admin_address;
        }

        public int getAdmin_price() {
            return admin_price;
        }

        public void setAdmin_price(int admin_price) {
            this.admin_price = admin_price;
        }

        public int getAdmin_remark() {
            return admin_remark;
        }

        public void setAdmin_remark(int admin_remark) {
            this.admin_remark = admin_remark;
        }

        public int getMember_open() {
            return member_open;
        }

        public void setMember_open(int member_open) {
            this.member_open = member_open;
        }

        public int getMember_collaborator() {
            return member_collaborator;
        }

        public void setMember_collaborator(int member_collaborator) {
            this.member_collaborator = member_collaborator;
        }

        public int getMember_contacts() {
            return member_contacts;
        }

        public void setMember_contacts(int member_contacts) {
            this.member_contacts = member_contacts;
        }

        public int getMember_address() {
            return member_address;
        }

        public void setMember_address(int member_address) {
            this.member_address = member_address;
        }

        public int getMember_price() {
            return member_price;
        }

        public void setMember_price(int member_price) {
            this.member_price = member_price;
        }

        public int getMember_remark() {
            return member_remark;
        }

        public void setMember_remark(int member_remark) {
            this.member_remark = member_remark;
        }
    }
}
