package com.dramerix.marry.bean;

/**
 * 成员档期: reply of member_schedule_card_list, the same member rows as TeamShareBean.
 */
public class TeamMeamberBean extends TeamShareBean {
}
