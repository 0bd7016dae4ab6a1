package com.dramerix.marry.bean;

/**
 * One contact or chip row. Built by hand and also written into contacts_json with Gson, so the
 * field names are the JSON keys.
 */
public class GuBean {
    private String name;
    private String phone;
    private String occupation;
    /**
     * Row id compared with ==; the name keeps its spelling because it is also the JSON key in
     * contacts_json.
     */
    private int occuptionld;
    private String occuptionName;
    /**
     * 1 when the chip is selected.
     */
    private int is_seled;
    private String web_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getOccuptionld() {
        return occuptionld;
    }

    public void setOccuptionld(int occuptionld) {
        this.occuptionld = occuptionld;
    }

    public String getOccuptionName() {
        return occuptionName;
    }

    public void setOccuptionName(String occuptionName) {
        this.occuptionName = occuptionName;
    }

    public int getIs_seled() {
        return is_seled;
    }

    public void setIs_seled(int is_seled) {
        this.is_seled = is_seled;
    }

    public String getWeb_time() {
        return web_time;
    }

    public void setWeb_time(String web_time) {
        this.web_time = web_time;
    }
}
