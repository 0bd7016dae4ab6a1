/*
 * Holds the signed-in user's profile as one flat object, with a getter and setter per field that
 * store or return the value unchanged. Most fields are strings, even numeric ones such as money,
 * birthday, height and score, so callers parse them. is_real_name, seller_type, phone_open and
 * schedule_open are ints and read 0 until set. Nothing here validates values, converts units or
 * keeps paired fields in step, such as an id and its matching name.
 */
package com.dramerix.marry.bean;

/**
 * The signed-in user as the login replies and merchant_get_base_info return it.
 */
public class UserBean {
    private String user_id;
    private String pwd;
    /**
     * mobile and tell_phone are separate fields, and neither is ever filled from the other.
     */
    private String mobile;
    private String tell_phone;
    private String nick_name;
    private String real_name;
    /**
     * 1 once the real name is verified.
     */
    private int is_real_name;
    private String head_url;
    private String main_page_bg_img;
    /**
     * "1" or "2" as text.
     */
    private String gender;
    /**
     * Epoch milliseconds as text.
     */
    private String birthday;
    private String height;
    private String weight;
    private String address;
    /**
     * Each region level has an id field and a name field. Setting one does not touch the other, so
     * callers must set both together.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    /**
     * one_dir_id and one_dir_name form the same kind of id-and-name pair as the region fields.
     */
    private String one_dir_id;
    private String one_dir_name;
    private int seller_type;
    /**
     * 0, 1 or 2.
     */
    private int phone_open;
    /**
     * 0, 1 or 2.
     */
    private int schedule_open;
    /**
     * "0" or "1" as text.
     */
    private String newPeopleDisCountPrivacy;
    /**
     * "0" or "1" as text.
     */
    private String platformReturnPrivacy;
    /**
     * A count kept as text, like score; it is not parsed here.
     */
    private String num_read;
    /**
     * Balance in fen as text.
     */
    private String money;
    private String score;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTell_phone() {
        return tell_phone;
    }

    public void setTell_phone(String tell_phone) {
        this.tell_phone = tell_phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Returns 0 both for an unverified user and when the value was never set, so the two cases
     * cannot be told apart here.
     */
    public int getIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(int is_real_name) {
        this.is_real_name = is_real_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getMain_page_bg_img() {
        return main_page_bg_img;
    }

    public void setMain_page_bg_img(String main_page_bg_img) {
        this.main_page_bg_img = main_page_bg_img;
    }

    /**
     * Text, so compare it with "1" and "2" as strings; a null or any other value passes through
     * unchecked.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * A caller must parse the text as a long before building a date; for example, "86400000" is
     * one day after the epoch.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getOne_dir_id() {
        return one_dir_id;
    }

    public void setOne_dir_id(String one_dir_id) {
        this.one_dir_id = one_dir_id;
    }

    public String getOne_dir_name() {
        return one_dir_name;
    }

    public void setOne_dir_name(String one_dir_name) {
        this.one_dir_name = one_dir_name;
    }

    /**
     * An int, so it reads 0 until set.
     */
    public int getSeller_type() {
        return seller_type;
    }

    public void setSeller_type(int seller_type) {
        this.seller_type = seller_type;
    }

    /**
     * The field note lists 0, 1 or 2, but any int the setter receives is kept as is.
     */
    public int getPhone_open() {
        return phone_open;
    }

    public void setPhone_open(int phone_open) {
        this.phone_open = phone_open;
    }

    public int getSchedule_open() {
        return schedule_open;
    }

    public void setSchedule_open(int schedule_open) {
        this.schedule_open = schedule_open;
    }

    /**
     * Text flag; compare it with "0" or "1" as strings, not as a boolean.
     */
    public String getNewPeopleDisCountPrivacy() {
        return newPeopleDisCountPrivacy;
    }

    public void setNewPeopleDisCountPrivacy(String newPeopleDisCountPrivacy) {
        this.newPeopleDisCountPrivacy = newPeopleDisCountPrivacy;
    }

    public String getPlatformReturnPrivacy() {
        return platformReturnPrivacy;
    }

    public void setPlatformReturnPrivacy(String platformReturnPrivacy) {
        this.platformReturnPrivacy = platformReturnPrivacy;
    }

    public String getNum_read() {
        return num_read;
    }

    public void setNum_read(String num_read) {
        this.num_read = num_read;
    }

    /**
     * To show yuan, divide by 100 after parsing; for example, "1250" fen is 12.50.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
