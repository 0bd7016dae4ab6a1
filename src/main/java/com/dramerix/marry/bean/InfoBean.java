package com.dramerix.marry.bean;

/**
 * The IM server reply carried in DataBean's result text; only the code is kept.
 */
public class InfoBean {
    /**
     * 200 when the IM account exists, 414 when it does not.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
