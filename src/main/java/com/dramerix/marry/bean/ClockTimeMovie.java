/*
 * Pairs one datetime string with an int remindType; the string is stored as given and remindType
 * is 0 until set.
 */
package com.dramerix.marry.bean;

/**
 * 时间
 */

public class ClockTimeMovie{
    String datetime;
    private int remindType;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }
}
