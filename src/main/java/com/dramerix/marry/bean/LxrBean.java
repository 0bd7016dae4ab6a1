package com.dramerix.marry.bean;

/**
 * 联系人角色 (LXR) and 档期类型 (DQLX) dictionary entries: the same merchant_diction_list record as
 * DqBean. type is the label shown and value the numeric code as text.
 */
public class LxrBean extends DqBean {
}
