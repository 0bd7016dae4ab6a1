/*
 * Wraps one team's profile in the result code, error message and payload shape that the other
 * beans in this package also use. The nested ResultInfoBean holds the team's id, name,
 * introduction, phone, price text, head and background images, web URL, owner user id, read count
 * and create and update times. The address is split into province, city and area plus a street
 * field. All members are plain fields with getters and setters and no checks, so each value is
 * whatever was last set.
 */
package com.dramerix.marry.bean;

public class MyTeamBean {

    private String result_code;
    private String err_msg;
    /**
     * Null until set, so a caller must check it before reading any team field.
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
     * Static nested, and distinct from the top-level ResultInfoBean in this package despite the
     * shared simple name; the imports decide which one a caller sees.
     */
    public static class ResultInfoBean {

        private String area;
        private String city;
        /**
         * Both timestamps are plain strings, and no ordering between create and update time is
         * enforced.
         */
        private String create_datetime;
        private String main_page_bg_img;
        private String province;
        /**
         * Stays 0 when never set, the same value as a team with no reads.
         */
        private int read_num;
        private String team_address;
        private String team_head;
        /**
         * An int, whereas user_id is a String, so the two ids are compared in different ways.
         */
        private int team_id;
        private String team_introduce;
        private String team_name;
        private String team_web_url;
        private String update_datetime;
        private String user_id;
        private String team_price_explain;
        /**
         * Kept as text, so leading zeros or a plus sign survive as given.
         */
        private String team_phone;

        public String getMain_page_bg_img() {
            return main_page_bg_img;
        }

        public void setMain_page_bg_img(String main_page_bg_img) {
            this.main_page_bg_img = main_page_bg_img;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTeam_head() {
            return team_head;
        }

        public void setTeam_head(String team_head) {
            this.team_head = team_head;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTeam_address() {
            return team_address;
        }

        public void setTeam_address(String team_address) {
            this.team_address = team_address;
        }

        public String getTeam_introduce() {
            return team_introduce;
        }

        public void setTeam_introduce(String team_introduce) {
            this.team_introduce = team_introduce;
        }

        public String getUpdate_datetime() {
            return update_datetime;
        }

        public void setUpdate_datetime(String update_datetime) {
            this.update_datetime = update_datetime;
        }

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public int getRead_num() {
            return read_num;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public String getTeam_web_url() {
            return team_web_url;
        }

        public void setTeam_web_url(String team_web_url) {
            this.team_web_url = team_web_url;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        public String getTeam_price_explain() {
            return team_price_explain;
        }

        public void setTeam_price_explain(String team_price_explain) {
            this.team_price_explain = team_price_explain;
        }

        public String getTeam_phone() {
            return team_phone;
        }

        public void setTeam_phone(String team_phone) {
            this.team_phone = team_phone;
        }
    }
}
