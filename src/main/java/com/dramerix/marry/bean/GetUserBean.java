/*
 * Holds a user-details response: result_code, err_msg and a result_info that groups a UserCounts,
 * a disableMoney string, an OtherDescInfoBean, a UserBean and a list of EnvirListBean. UserCounts
 * is nested directly in GetUserBean rather than in ResultInfoBean, so code elsewhere refers to it
 * as GetUserBean.UserCounts. The classes only hold data; accessors return and assign fields with
 * no checks, conversion or copying of lists. Unset objects, strings and lists are null and unset
 * ints are 0, so each step of a path such as result_info, then otherDescInfo, then serve_region
 * needs a null check.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * Top-level wrapper; result_code and err_msg are strings, so any code comparison is a text
 * comparison with equals.
 */
public class GetUserBean {

    private String result_code;
    private String err_msg;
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
     * Fields and accessors are interleaved here; Java field order has no effect, so moving
     * declarations changes nothing at run time.
     */
    public static class ResultInfoBean {

        /**
         * Typed with GetUserBean.UserCounts, the sibling nested class declared near the end of the
         * file, not a class inside ResultInfoBean.
         */
        private UserCounts user_counts;

        public UserCounts getUser_counts() {
            return user_counts;
        }

        public String getDisableMoney() {
            return disableMoney;
        }

        public void setDisableMoney(String disableMoney) {
            this.disableMoney = disableMoney;
        }

        /**
         * A String, so any amount held here has to be parsed before arithmetic; this class sets no
         * format and returns null when unset.
         */
        private String disableMoney;

        public void setUser_counts(UserCounts user_counts) {
            this.user_counts = user_counts;
        }

        /**
         * Null until set; the shop and contact fields are reached only through this object.
         */
        private OtherDescInfoBean otherDescInfo;

        public OtherDescInfoBean getOtherDescInfo() {
            return otherDescInfo;
        }

        public void setOtherDescInfo(OtherDescInfoBean otherDescInfo) {
            this.otherDescInfo = otherDescInfo;
        }

        /**
         * Only a reference is held; it is null until setUser is called.
         */
        private UserBean user;

        /**
         * Null until set and possibly empty; each element holds file_value, file_type, state and
         * related fields for one record.
         */
        private List<EnvirListBean> envirList;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<EnvirListBean> getEnvirList() {
            return envirList;
        }

        public void setEnvirList(List<EnvirListBean> envirList) {
            this.envirList = envirList;
        }

        /**
         * Mixes types: file_type and state are ints that default to 0, file_name is an Object, and
         * the other fields are strings. Because file_name is an Object, its runtime type depends
         * on what was stored, and a caller must check it with instanceof before casting.
         */
        public static class EnvirListBean {
            private String id_value;
            private String file_value;
            private int file_type;

            public String getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(String attachment_id) {
                this.attachment_id = attachment_id;
            }

            public String getFile_value() {
                return file_value;
            }

            public void setFile_value(String file_value) {
                this.file_value = file_value;
            }

            private Object file_name;

            public Object getFile_name() {
                return file_name;
            }

            public void setFile_name(Object file_name) {
                this.file_name = file_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * The accessor uses the same spelling as the field opeartion_time, so code calling it
             * must match that spelling exactly.
             */
            public String getOpeartion_time() {
                return opeartion_time;
            }

            public void setOpeartion_time(String opeartion_time) {
                this.opeartion_time = opeartion_time;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            private String create_time;
            private String opeartion_time;
            private int state;
            private String attachment_id;

            public int getFile_type() {
                return file_type;
            }

            public void setFile_type(int file_type) {
                this.file_type = file_type;
            }

            public String getId_value() {
                return id_value;
            }

            public void setId_value(String id_value) {
                this.id_value = id_value;
            }


        }

        /**
         * Flat record of shop and contact details. Images are nine separate title_image_url fields
         * rather than a list, so code wanting all of them reads each of the nine getters in turn.
         * prices is an int defaulting to 0, discount is text, shop_image_urls is an Object, and
         * serve_region is a list of strings.
         */
        public static class OtherDescInfoBean {

            private String contact_name;
            private String contact_mobile;
            private String work_time_begin;
            private String work_time_end;
            /**
             * Nine numbered fields, 1 through 9; nothing here indexes them, so a tenth image would
             * need a new field plus its own getter and setter.
             */
            private String title_image_url1;
            private String title_image_url2;
            private String title_image_url3;
            private String title_image_url4;
            private String title_image_url5;
            private String title_image_url6;
            private String title_image_url7;
            private String title_image_url8;
            private String title_image_url9;
            private String keywords;
            private String ck_shop;
            private String ck_sign;
            private String shop_gift;
            private String sign_gift;
            private String business_time;
            /**
             * An int, so an unset value and a real 0 look the same; discount on the next line is
             * kept as text and needs parsing for arithmetic.
             */
            private int prices;
            private String discount;
            private String seller_info;
            private String description;
            private String shop_name;
            /**
             * Declared as Object, so any value may be stored here; callers must test its type with
             * instanceof before casting.
             */
            private Object shop_image_urls;
            /**
             * The only collection in this class; it is null until set, and the setter stores the
             * given list itself rather than a copy.
             */
            private List<String> serve_region;

            public String getContact_name() {
                return contact_name;
            }

            public void setContact_name(String contact_name) {
                this.contact_name = contact_name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }

            public String getWork_time_begin() {
                return work_time_begin;
            }

            public void setWork_time_begin(String work_time_begin) {
                this.work_time_begin = work_time_begin;
            }

            public String getWork_time_end() {
                return work_time_end;
            }

            public void setWork_time_end(String work_time_end) {
                this.work_time_end = work_time_end;
            }

            public String getTitle_image_url1() {
                return title_image_url1;
            }

            public void setTitle_image_url1(String title_image_url1) {
                this.title_image_url1 = title_image_url1;
            }

            public String getTitle_image_url2() {
                return title_image_url2;
            }

            public void setTitle_image_url2(String title_image_url2) {
                this.title_image_url2 = title_image_url2;
            }

            public String getTitle_image_url3() {
                return title_image_url3;
            }

            public void setTitle_image_url3(String title_image_url3) {
                this.title_image_url3 = title_image_url3;
            }

            public String getTitle_image_url4() {
                return title_image_url4;
            }

            public void setTitle_image_url4(String title_image_url4) {
                this.title_image_url4 = title_image_url4;
            }

            public String getTitle_image_url5() {
                return title_image_url5;
            }

            public void setTitle_image_url5(String title_image_url5) {
                this.title_image_url5 = title_image_url5;
            }

            public String getTitle_image_url6() {
                return title_image_url6;
            }

            public void setTitle_image_url6(String title_image_url6) {
                this.title_image_url6 = title_image_url6;
            }

            public String getTitle_image_url7() {
                return title_image_url7;
            }

            public void setTitle_image_url7(String title_image_url7) {
                this.title_image_url7 = title_image_url7;
            }

            public String getTitle_image_url8() {
                return title_image_url8;
            }

            public void setTitle_image_url8(String title_image_url8) {
                this.title_image_url8 = title_image_url8;
            }

            public String getTitle_image_url9() {
                return title_image_url9;
            }

            public void setTitle_image_url9(String title_image_url9) {
                this.title_image_url9 = title_image_url9;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getCk_shop() {
                return ck_shop;
            }

            public void setCk_shop(String ck_shop) {
                this.ck_shop = ck_shop;
            }

            public String getCk_sign() {
                return ck_sign;
            }

            public void setCk_sign(String ck_sign) {
                this.ck_sign = ck_sign;
            }

            public String getShop_gift() {
                return shop_gift;
            }

            public void setShop_gift(String shop_gift) {
                this.shop_gift = shop_gift;
            }

            public String getSign_gift() {
                return sign_gift;
            }

            public void setSign_gift(String sign_gift) {
                this.sign_gift = sign_gift;
            }

            public String getBusiness_time() {
                return business_time;
            }

            public void setBusiness_time(String business_time) {
                this.business_time = business_time;
            }

            public int getPrices() {
                return prices;
            }

            public void setPrices(int prices) {
                this.prices = prices;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getSeller_info() {
                return seller_info;
            }

            public void setSeller_info(String seller_info) {
                this.seller_info = seller_info;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public Object getShop_image_urls() {
                return shop_image_urls;
            }

            public void setShop_image_urls(Object shop_image_urls) {
                this.shop_image_urls = shop_image_urls;
            }

            public List<String> getServe_region() {
                return serve_region;
            }

            public void setServe_region(List<String> serve_region) {
                this.serve_region = serve_region;
            }
        }
    }
    /**
     * Nested in GetUserBean itself, not in ResultInfoBean. All four counts are strings, so a count
     * such as 12 is held as text and needs parsing before arithmetic; unset counts are null.
     */
    public static class UserCounts {
        private String fans_count;
        private String follow_count;

        public String getSchedule_count() {
            return schedule_count;
        }

        public void setSchedule_count(String schedule_count) {
            this.schedule_count = schedule_count;
        }

        /**
         * recommend_count is read and written only through getRecommeng_count and
         * setRecommeng_count, whose spelling differs from the field. Bean tools that derive names
         * from accessors therefore see a property named Recommeng_count, while tools reading
         * fields directly see recommend_count.
         */
        private String recommend_count;
        private String schedule_count;

        public String getFans_count() {
            return fans_count;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public void setFollow_count(String follow_count) {
            this.follow_count = follow_count;
        }

        public String getRecommeng_count() {
            return recommend_count;
        }

        /**
         * The parameter recommeng_count and the field recommend_count have different names, so the
         * assignment reaches the field without shadowing; renaming the field means editing both
         * accessors.
         */
        public void setRecommeng_count(String recommeng_count) {
            this.recommend_count = recommeng_count;
        }
    }


}
