package com.dramerix.marry.bean;

/**
 * The IM server's create-account reply, parsed from wyim_register's result_info text.
 */
public class ResgisterDataBean {
    /**
     * 200 on success.
     */
    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Not the top-level InfoBean: inside this class the name means this nested type.
     */
    public static class InfoBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
