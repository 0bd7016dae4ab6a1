/*
 * Holds a list of rehearsal entries, each carrying rehearsal and wedding date strings, an address,
 * remindType, remark and a list of reminder datetimes. All are plain stored values with no parsing
 * or validation. Lists stay null until set and remindType is 0 when unset.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 *彩排时间
 */

public class ClockjkBean {

    private List<RehearsalBean> rehearsal;

    public List<RehearsalBean> getRehearsal() {
        return rehearsal;
    }

    public void setRehearsal(List<RehearsalBean> rehearsal) {
        this.rehearsal = rehearsal;
    }

    /**
     * Unlike ClockBean.RehearsalBean, this type is not Serializable and has no meet_date field, so
     * the two cannot stand in for each other.
     */
    public static class RehearsalBean {

        private String rehearsal_date;
        private String address;
        private String wedding_date;
        private int remindType;
        private String remark;
        private List<RemindingBean> reminding;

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

        /**
         * Nested inside RehearsalBean, so it is a distinct type from ClockjBean.RemindingBean even
         * though both have the same single datetime field.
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
}
