/*
 * Holds one response as a tree of plain mutable objects: an outer record with a result code, an
 * error message and a ResultInfoBean, which in turn holds a single OneBean with the record's
 * details. No method does more than read or overwrite one field, so nothing is validated,
 * converted or kept in step between fields. A caller reaches the details through
 * getResult_info().getOne(), and each step of that chain returns null until its setter has stored
 * an object, so both links need a null check before use.
 */
package com.dramerix.marry.bean;

public class HotelDetailsBean {

    /**
     * Kept as a String rather than a number, so any check against an expected code is a text
     * comparison, and "0" and "00" do not match.
     */
    private String result_code;
    private String err_msg;
    /**
     * Null until setResult_info is called; getResult_info hands back the same instance that was
     * stored, so changes made through it are visible to every holder of this bean.
     */
    private ResultInfoBean result_info;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public ResultInfoBean getResult_info() {
        return result_info;
    }

    public void setResult_info(ResultInfoBean result_info) {
        this.result_info = result_info;
    }

    /**
     * Static nested class, so it can be created without an outer HotelDetailsBean; it only adds
     * one level of nesting between the outer record and OneBean.
     */
    public static class ResultInfoBean {

        private OneBean one;

        public OneBean getOne() {
            return one;
        }

        public void setOne(OneBean one) {
            this.one = one;
        }

        /**
         * Flat record of String and int fields with a matching getter and setter for each; the
         * accessor order differs from the field order, so find an accessor by name rather than by
         * position.
         */
        public static class OneBean {

            private String ID;
            private String TableIndex;
            private String TableIndexName;
            private String WeddingSegments;
            private String Remark;
            private String IntentionHotelIds;
            /**
             * BudgetStart and BudgetEnd are the only numeric fields in OneBean; as ints they read
             * 0 when never set, so a missing value and a real 0 look the same, and nothing checks
             * that the start is not above the end.
             */
            private int BudgetStart;
            private int BudgetEnd;
            private String DataFrom;
            private String MarriagePlanningProgress;
            private String RemarkImages;
            private String GroomName;
            private String GroomPhone;
            private String KeyContacts;
            private String PriceIndex;
            private String PriceIndexName;
            private String BrideName;
            private String BridePhone;
            /**
             * WeddingDates and InsertDate are kept as raw Strings with no date parsing, so their
             * format is whatever was set.
             */
            private String WeddingDates;
            private String State;
            /**
             * StateName, TableIndexName and PriceIndexName each have their own setter, separate
             * from those of State, TableIndex and PriceIndex, so nothing keeps a value and its
             * name field in agreement.
             */
            private String StateName;
            private String HotelNature;
            private String Area;
            private String OrderTypeName;
            private String InsertDate;
            /**
             * product_name is the only lower-case, underscored field in OneBean; its accessors are
             * getProduct_name and setProduct_name, keeping the underscore.
             */
            private String product_name;

            public String getWeddingSegments() {
                return WeddingSegments;
            }

            /**
             * The parameter differs from the field only by its first letter, which Java treats as
             * a different name, so the plain assignment reaches the field; renaming the parameter
             * to WeddingSegments without adding this. would assign the parameter to itself and
             * leave the field unchanged.
             */
            public void setWeddingSegments(String weddingSegments) {
                WeddingSegments = weddingSegments;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getPriceIndexName() {
                return PriceIndexName;
            }

            public void setPriceIndexName(String priceIndexName) {
                PriceIndexName = priceIndexName;
            }

            public String getTableIndexName() {
                return TableIndexName;
            }

            public void setTableIndexName(String tableIndexName) {
                TableIndexName = tableIndexName;
            }

            public String getRemarkImages() {
                return RemarkImages;
            }

            public void setRemarkImages(String remarkImages) {
                RemarkImages = remarkImages;
            }

            public String getDataFrom() {
                return DataFrom;
            }

            /**
             * Here the parameter has the same name as the field, so this. is required to reach the
             * field; the same pattern holds for the setters that follow.
             */
            public void setDataFrom(String DataFrom) {
                this.DataFrom = DataFrom;
            }

            public String getStateName() {
                return StateName;
            }

            public void setStateName(String StateName) {
                this.StateName = StateName;
            }

            public String getInsertDate() {
                return InsertDate;
            }

            public void setInsertDate(String InsertDate) {
                this.InsertDate = InsertDate;
            }

            public String getOrderTypeName() {
                return OrderTypeName;
            }

            public void setOrderTypeName(String OrderTypeName) {
                this.OrderTypeName = OrderTypeName;
            }

            public String getKeyContacts() {
                return KeyContacts;
            }

            public void setKeyContacts(String KeyContacts) {
                this.KeyContacts = KeyContacts;
            }

            public String getTableIndex() {
                return TableIndex;
            }

            public void setTableIndex(String TableIndex) {
                this.TableIndex = TableIndex;
            }

            public String getGroomPhone() {
                return GroomPhone;
            }

            public void setGroomPhone(String GroomPhone) {
                this.GroomPhone = GroomPhone;
            }

            public String getPriceIndex() {
                return PriceIndex;
            }

            public void setPriceIndex(String PriceIndex) {
                this.PriceIndex = PriceIndex;
            }

            public String getWeddingDates() {
                return WeddingDates;
            }

            public void setWeddingDates(String WeddingDates) {
                this.WeddingDates = WeddingDates;
            }

            public String getMarriagePlanningProgress() {
                return MarriagePlanningProgress;
            }

            public void setMarriagePlanningProgress(String MarriagePlanningProgress) {
                this.MarriagePlanningProgress = MarriagePlanningProgress;
            }

            public String getGroomName() {
                return GroomName;
            }

            public void setGroomName(String GroomName) {
                this.GroomName = GroomName;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getIntentionHotelIds() {
                return IntentionHotelIds;
            }

            public void setIntentionHotelIds(String IntentionHotelIds) {
                this.IntentionHotelIds = IntentionHotelIds;
            }

            public String getBridePhone() {
                return BridePhone;
            }

            public void setBridePhone(String BridePhone) {
                this.BridePhone = BridePhone;
            }

            public String getHotelNature() {
                return HotelNature;
            }

            public void setHotelNature(String HotelNature) {
                this.HotelNature = HotelNature;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public int getBudgetEnd() {
                return BudgetEnd;
            }

            /**
             * Stores any int, including negatives or a value below BudgetStart; no range is
             * enforced.
             */
            public void setBudgetEnd(int BudgetEnd) {
                this.BudgetEnd = BudgetEnd;
            }

            public String getBrideName() {
                return BrideName;
            }

            public void setBrideName(String BrideName) {
                this.BrideName = BrideName;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public int getBudgetStart() {
                return BudgetStart;
            }

            public void setBudgetStart(int BudgetStart) {
                this.BudgetStart = BudgetStart;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }
        }
    }
}
