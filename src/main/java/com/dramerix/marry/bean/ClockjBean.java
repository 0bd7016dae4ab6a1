/*
 * Holds a list of meeting entries, each with meet and wedding date strings, an address, a
 * remindType, a remark and a list of RemindingBean datetimes. Nothing is parsed or validated,
 * lists stay null until set, and remindType is 0 when unset.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * 见面时间
 */

public class ClockjBean {


    private List<MeetBean> meet;

    public List<MeetBean> getMeet() {
        return meet;
    }

    public void setMeet(List<MeetBean> meet) {
        this.meet = meet;
    }

    public static class MeetBean {

        private String meet_date;
        private String wedding_date;
        private String address;
        private int remindType;
        private String remark;
        private List<RemindingBean> reminding;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMeet_date() {
            return meet_date;
        }

        public void setMeet_date(String meet_date) {
            this.meet_date = meet_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRemindType() {
            return remindType;
        }

        public void setRemindType(int remindType) {
            this.remindType = remindType;
        }

        public String getWedding_date() {
            return wedding_date;
        }

        public void setWedding_date(String wedding_date) {
            this.wedding_date = wedding_date;
        }


        public List<RemindingBean> getReminding() {
            return reminding;
        }

        public void setReminding(List<RemindingBean> reminding) {
            this.reminding = reminding;
        }
    }

    /**
     * RemindingBean sits directly in ClockjBean, not inside MeetBean. It is a separate type from
     * the reminder classes in ClockBean and ClockjkBean even though its one field has the same
     * shape, so a list of one cannot be passed where another is expected.
     */
    public static class RemindingBean {

        private String datetime;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
