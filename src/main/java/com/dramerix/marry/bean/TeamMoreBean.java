package com.dramerix.marry.bean;

/**
 * 空闲成员: reply of get_free_schedule_members, the same member rows as TeamMeamberBean.
 */
public class TeamMoreBean extends TeamMeamberBean {
}
