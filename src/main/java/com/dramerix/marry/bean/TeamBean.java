/*
 * Pairs a member's fields with the fields of one schedule detail. A member with three details
 * therefore gives three TeamBean rows that share user_id, name and date but differ in id, address
 * and segment name. Each field is a plain String with a getter and setter, and nothing here checks
 * that the two sources match.
 */
package com.dramerix.marry.bean;

/**
 * One row of today's orders, built by hand from a TeamListsBean entry and one of its schedule
 * details.
 */
public class TeamBean {
    private String user_id;
    private String user_name;
    private String head_url;
    private String user_occupation;
    private String mobile;
    /**
     * Taken from the member level, so every row built from the same member carries the same date.
     */
    private String schedule_date;
    private String address_detail;
    private String schedule_segment_name;
    /**
     * The schedule detail's id, not the member's; user_id holds the member.
     */
    private String id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getUser_occupation() {
        return user_occupation;
    }

    public void setUser_occupation(String user_occupation) {
        this.user_occupation = user_occupation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public String getSchedule_segment_name() {
        return schedule_segment_name;
    }

    public void setSchedule_segment_name(String schedule_segment_name) {
        this.schedule_segment_name = schedule_segment_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
