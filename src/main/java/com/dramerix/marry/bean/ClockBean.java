/*
 * Holds reminder data grouped into three lists, meet, rehearsal and other, all of the same
 * RehearsalBean type. Each entry therefore carries both meet_date and rehearsal_date, whichever
 * list it sits in. Each RehearsalBean owns a list of ClockTime values holding one datetime string
 * each. These classes only store values: dates stay strings and are never parsed or checked here,
 * lists stay null until a setter fills them, and remindType reads 0 when never set.
 */
package com.dramerix.marry.bean;

import java.io.Serializable;
import java.util.List;

public class ClockBean {

    private List<RehearsalBean> other;
    private List<RehearsalBean> meet;
    private List<RehearsalBean> rehearsal;

    public List<RehearsalBean> getMeet() {
        return meet;
    }

    public void setMeet(List<RehearsalBean> meet) {
        this.meet = meet;
    }

    public List<RehearsalBean> getOther() {
        return other;
    }

    public void setOther(List<RehearsalBean> other) {
        this.other = other;
    }

    public List<RehearsalBean> getRehearsal() {
        return rehearsal;
    }

    public void setRehearsal(List<RehearsalBean> rehearsal) {
        this.rehearsal = rehearsal;
    }

    /**
     * This class and ClockTime are Serializable, but the outer ClockBean is not. Single entries
     * can be serialized; the grouping object cannot.
     */
    public static class RehearsalBean implements Serializable {
        private String meet_date;
        private String rehearsal_date;
        private String address;
        private String wedding_date;
        private int remindType;
        private String remark;
        private List<ClockTime> reminding;

        public String getMeet_date() {
            return meet_date;
        }

        public void setMeet_date(String meet_date) {
            this.meet_date = meet_date;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }


        public String getRehearsal_date() {
            return rehearsal_date;
        }

        public void setRehearsal_date(String rehearsal_date) {
            this.rehearsal_date = rehearsal_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ClockTime> getReminding() {
            return reminding;
        }

        public void setReminding(List<ClockTime> reminding) {
            this.reminding = reminding;
        }

        public static class ClockTime implements Serializable {
            /**
             * Package-private rather than private, so classes in this package can read it without
             * the getter.
             */
            String datetime;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }
        }


    }
}
