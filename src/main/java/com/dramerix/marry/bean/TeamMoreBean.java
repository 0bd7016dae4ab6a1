package com.dramerix.marry.bean;

/**
 * 空闲成员: reply of get_free_schedule_members, the same member rows as TeamShareBean.
 */
public class TeamMoreBean extends TeamMeamberBean {
}
