/*
 * Holds a three-level response: a top-level result_code and err_msg, then a result_info page
 * summary with a list of entries, then under each entry a comment block with its own count and
 * list. The classes here only store values; getters return the field as it is, and setters assign
 * the argument with no check, copy or conversion, so nothing is validated or derived. Unset object
 * and list fields stay null and unset int fields stay 0. Code walking result_info, then
 * dynamic_list, then comment, then comment_list must therefore check each step for null. The
 * nested classes are static, so each can be created on its own without an outer instance.
 */
package com.dramerix.marry.bean;

import java.util.List;

/**
 * Top-level wrapper. result_code and err_msg are kept as strings, so a caller testing the code
 * must compare text with equals, not with a numeric ==.
 */
public class DynamciBean {

    private String result_code;
    private String err_msg;

    /**
     * Null until set; all page and entry data sits under this one object, so a missing result_info
     * means no count, no pages and no list.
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
     * Page summary. dynamic_total_pages and dynamic_total_count are ints that default to 0 when
     * never set. Nothing here ties them to the size of dynamic_list or checks that the three
     * agree, so a caller must not derive one from another.
     */
    public static class ResultInfoBean {

        private int dynamic_total_pages;
        private int dynamic_total_count;

        /**
         * Null until set. An empty list and a null list are separate states, and a caller
         * iterating entries has to handle both.
         */
        private List<DynamicListBean> dynamic_list;

        public int getDynamic_total_count() {
            return dynamic_total_count;
        }

        public void setDynamic_total_count(int dynamic_total_count) {
            this.dynamic_total_count = dynamic_total_count;
        }

        public int getDynamic_total_pages() {
            return dynamic_total_pages;
        }

        public void setDynamic_total_pages(int dynamic_total_pages) {
            this.dynamic_total_pages = dynamic_total_pages;
        }

        public List<DynamicListBean> getDynamic_list() {
            return dynamic_list;
        }

        public void setDynamic_list(List<DynamicListBean> dynamic_list) {
            this.dynamic_list = dynamic_list;
        }

        /**
         * One entry. Almost every field is a String, including counters such as read_num and
         * good_num, so arithmetic on them needs parsing first. Fields are declared in several
         * places through the class, some after the methods that use them; Java allows this for
         * fields, so the order has no effect.
         */
        public static class DynamicListBean {
            private String content;
            /**
             * Per-entry comment block of type CommentBean, which carries its own total and list.
             * It is null until set, so an entry with no comment data returns null here, not an
             * empty block.
             */
            private CommentBean comment;
            /**
             * Kept as a raw string; no method in this class parses it, so any structure inside
             * must be decoded by the caller.
             */
            private String media_json;
            private String id;
            private String create_date;
            private String user_nick_name;
            private String user_real_name;
            private String user_head_url;
            private String dynamic_user_id;
            /**
             * have_follow_user, like have_good_dynamic further down, is a String rather than a
             * boolean, so callers compare text values, and an unset field returns null.
             */
            private String have_follow_user;
            private String read_num;
            private String user_occupation;
            private String team_name;
            private String team_id;

            /**
             * Accessors for Is_Open, the int field declared further down with an initializer of 0;
             * a new instance reports 0 until setIs_Open is called.
             */
            public int getIs_Open() {
                return Is_Open;
            }

            public void setIs_Open(int is_Open) {
                // The parameter is_Open differs in case from the field Is_Open, so the plain
                // assignment needs no this. qualifier; giving both the same spelling would make
                // the parameter shadow the field and require one.
                Is_Open = is_Open;
            }

            public String getTeam_id() {
                return team_id;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public String getTeam_name() {
                return team_name;
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public String getUser_occupation() {
                return user_occupation;
            }

            public void setUser_occupation(String user_occupation) {
                this.user_occupation = user_occupation;
            }

            public String getRead_num() {
                return read_num;
            }

            public void setRead_num(String read_num) {
                this.read_num = read_num;
            }

            public String getHave_follow_user() {
                return have_follow_user;
            }

            public void setHave_follow_user(String have_follow_user) {
                this.have_follow_user = have_follow_user;
            }

            public String getDynamic_user_id() {
                return dynamic_user_id;
            }

            public void setDynamic_user_id(String dynamic_user_id) {
                this.dynamic_user_id = dynamic_user_id;
            }

            public String getUser_head_url() {
                return user_head_url;
            }

            public void setUser_head_url(String user_head_url) {
                this.user_head_url = user_head_url;
            }

            public String getUser_real_name() {
                return user_real_name;
            }

            public void setUser_real_name(String user_real_name) {
                this.user_real_name = user_real_name;
            }

            public String getUser_nick_name() {
                return user_nick_name;
            }

            public void setUser_nick_name(String user_nick_name) {
                this.user_nick_name = user_nick_name;
            }

            /**
             * good_num is a String here, while DynamicDetailsBean declares its good_num as an int,
             * so code moving a value between the two classes has to convert it.
             */
            private String good_num;
            /**
             * The only field in this file with an explicit initializer; = 0 is already the default
             * for an int, so it sets no start state beyond what Java gives.
             */
            private int Is_Open=0;

            public String getGood_num() {
                return good_num;
            }

            public void setGood_num(String good_num) {
                this.good_num = good_num;
            }

            public String getHave_good_dynamic() {
                return have_good_dynamic;
            }

            public void setHave_good_dynamic(String have_good_dynamic) {
                this.have_good_dynamic = have_good_dynamic;
            }

            private String have_good_dynamic;

            public String getMedia_json() {
                return media_json;
            }

            public void setMedia_json(String media_json) {
                this.media_json = media_json;
            }

            public CommentBean getComment() {
                return comment;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Comment block. comment_total_count is an int that defaults to 0 and is stored apart
             * from comment_list, so nothing here keeps it equal to the list size: a list of 2
             * items can sit beside a total of 5.
             */
            public static class CommentBean {
                private int comment_total_count;

                /**
                 * Null until set, like the other lists in this file; each element is a
                 * CommentListBean.
                 */
                private List<CommentListBean> comment_list;

                public int getComment_total_count() {
                    return comment_total_count;
                }

                public void setComment_total_count(int comment_total_count) {
                    this.comment_total_count = comment_total_count;
                }

                public List<CommentListBean> getComment_list() {
                    return comment_list;
                }

                public void setComment_list(List<CommentListBean> comment_list) {
                    this.comment_list = comment_list;
                }

                /**
                 * One comment, with a from_ group and a to_ group, each holding a user id, nick
                 * name, real name and head url, all as strings. dynamic_id is a separate string,
                 * and nothing here checks it against the owning DynamicListBean's id.
                 */
                public static class CommentListBean {
                    private String from_nick_name;
                    /**
                     * The field is spelled COMMENT in upper case, and its accessors are getCOMMENT
                     * and setCOMMENT, so code reaching it by name must use that exact spelling.
                     */
                    private String COMMENT;
                    private String id;
                    private String create_date;
                    private String to_nick_name;
                    private String dynamic_id;

                    public String getFrom_real_name() {
                        return from_real_name;
                    }

                    public void setFrom_real_name(String from_real_name) {
                        this.from_real_name = from_real_name;
                    }

                    public String getFrom_head_url() {
                        return from_head_url;
                    }

                    public void setFrom_head_url(String from_head_url) {
                        this.from_head_url = from_head_url;
                    }

                    public String getTo_user_id() {
                        return to_user_id;
                    }

                    public void setTo_user_id(String to_user_id) {
                        this.to_user_id = to_user_id;
                    }

                    public String getTo_head_url() {
                        return to_head_url;
                    }

                    public void setTo_head_url(String to_head_url) {
                        this.to_head_url = to_head_url;
                    }

                    /**
                     * These four fields, and to_real_name and from_real_name below, are declared
                     * after their accessors; field order in a Java class has no effect.
                     */
                    private String from_user_id;
                    private String from_head_url;
                    private String to_user_id;
                    private String to_head_url;

                    public String getTo_real_name() {
                        return to_real_name;
                    }

                    public void setTo_real_name(String to_real_name) {
                        this.to_real_name = to_real_name;
                    }

                    private String to_real_name;
                    private String from_real_name;

                    public String getDynamic_id() {
                        return dynamic_id;
                    }

                    public void setDynamic_id(String dynamic_id) {
                        this.dynamic_id = dynamic_id;
                    }

                    public String getTo_nick_name() {
                        return to_nick_name;
                    }

                    public void setTo_nick_name(String to_nick_name) {
                        this.to_nick_name = to_nick_name;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getCreate_date() {
                        return create_date;
                    }

                    public void setCreate_date(String create_date) {
                        this.create_date = create_date;
                    }

                    public String getFrom_nick_name() {
                        return from_nick_name;
                    }

                    public void setFrom_nick_name(String from_nick_name) {
                        this.from_nick_name = from_nick_name;
                    }

                    public String getCOMMENT() {
                        return COMMENT;
                    }

                    public void setCOMMENT(String COMMENT) {
                        this.COMMENT = COMMENT;
                    }

                    public String getFrom_user_id() {
                        return from_user_id;
                    }

                    public void setFrom_user_id(String from_user_id) {
                        this.from_user_id = from_user_id;
                    }
                }
            }
        }
    }
}
