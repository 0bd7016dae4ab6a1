package com.dramerix.marry.bean;

import java.util.List;

/**
 * 其他提醒. Sibling of ClockjBean (meet) and ClockjkBean (rehearsal); its entries carry no address or
 * date of their own.
 */
public class ClockjnBean {
    /**
     * Other reminders only; null until set.
     */
    private List<OtherBean> other;

    public List<OtherBean> getOther() {
        return other;
    }

    public void setOther(List<OtherBean> other) {
        this.other = other;
    }

    public static class OtherBean {
        private String wedding_date;
        private String remark;
        /**
         * 0 when never set.
         */
        private int remindType;
        /**
         * Reminder times for this entry; null until set.
         */
        private List<RemindingBean> reminding;

        public String getWedding_date() {
            return wedding_date;
        }

        public void setWedding_date(String wedding_date) {
            this.wedding_date = wedding_date;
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

        public List<RemindingBean> getReminding() {
            return reminding;
        }

        public void setReminding(List<RemindingBean> reminding) {
            this.reminding = reminding;
        }
    }

    /**
     * Separate from the RemindingBean classes of ClockjBean and ClockjkBean, so imports must name
     * the outer class.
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
