/*
 * Holds one page of an industry-news reply. Below the status code and error text, result_info
 * holds a page count and a group with two lists, banners and news items. Banners and news items
 * both have id, title, type and html fields. A news item adds a month-day date string, a read
 * count and a list of detail blocks, each holding a picture or video URL plus a second picture
 * URL. Only the banner, item and detail classes implement Serializable; the reply, result and
 * group levels do not.
 */
package com.dramerix.marry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行业资讯: reply of industryInfo_get_infos, banners and news items of one page.
 */
public class HotelFoundBean {
    private String result_code;
    private String err_msg;
    /**
     * Null until set. A reader goes from getResult_info() to getGroup() and then to one of the two
     * lists, so it must check each level for null.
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

    public static class ResultInfoBean {
        /**
         * An int, so it reads 0 when unset, unlike the String counts elsewhere in this reply. A
         * loop from 1 to pages then runs zero times.
         */
        private int pages;
        /**
         * Null until set; check it before reading banners or infos.
         */
        private GroupBean group;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public static class GroupBean {
            /**
             * banners and infos are filled independently, so either one can be null while the
             * other holds entries.
             */
            private List<BannersBean> banners;
            private List<InfosBean> infos;

            public List<BannersBean> getBanners() {
                return banners;
            }

            public void setBanners(List<BannersBean> banners) {
                this.banners = banners;
            }

            public List<InfosBean> getInfos() {
                return infos;
            }

            public void setInfos(List<InfosBean> infos) {
                this.infos = infos;
            }

            /**
             * Serializable because it is passed in an Intent extra.
             */
            public static class BannersBean implements Serializable {
                /**
                 * Has the same id, title, type and html fields as InfosBean, but the two classes
                 * share no supertype. Code that handles both kinds must read each kind through its
                 * own getters.
                 */
                private String id;
                private String title;
                private String type;
                private String html;
                /**
                 * Only banners have their own image_url. A news item has no such field, and its
                 * pictures come from its detail entries.
                 */
                private String image_url;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getHtml() {
                    return html;
                }

                public void setHtml(String html) {
                    this.html = html;
                }

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }
            }

            /**
             * Serializable because it is passed in an Intent extra; its details go with it.
             */
            public static class InfosBean implements Serializable {
                private String id;
                private String title;
                private String type;
                private String html;
                /**
                 * The date arrives already formatted as month-day text and is kept as is. Sorting
                 * items by date would need this text parsed first.
                 */
                private String create_date_format_md;
                private String read_count;
                /**
                 * Null until set.
                 */
                private List<DetailBean> detail;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getHtml() {
                    return html;
                }

                public void setHtml(String html) {
                    this.html = html;
                }

                public String getCreate_date_format_md() {
                    return create_date_format_md;
                }

                public void setCreate_date_format_md(String create_date_format_md) {
                    this.create_date_format_md = create_date_format_md;
                }

                public String getRead_count() {
                    return read_count;
                }

                public void setRead_count(String read_count) {
                    this.read_count = read_count;
                }

                public List<DetailBean> getDetail() {
                    return detail;
                }

                public void setDetail(List<DetailBean> detail) {
                    this.detail = detail;
                }

                public static class DetailBean implements Serializable {
                    /**
                     * 2 means a video; anything else is an image.
                     */
                    private int type;
                    /**
                     * value holds the media URL for both kinds of block; type alone decides how it
                     * is shown.
                     */
                    private String value;
                    /**
                     * A second picture URL stored beside value. It is kept whatever the type is.
                     */
                    private String video_img;

                    /**
                     * Reads 0 when the reply omits type. Since only 2 selects video, such an entry
                     * is treated as an image.
                     */
                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getVideo_img() {
                        return video_img;
                    }

                    public void setVideo_img(String video_img) {
                        this.video_img = video_img;
                    }
                }
            }
        }
    }
}
