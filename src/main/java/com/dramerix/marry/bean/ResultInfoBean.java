/*
 * Keeps the signed-in user's data in two places: a process-wide shared instance with in-memory
 * fields such as token and user, and keys stored through SPUtil under the single group
 * app_cache_user_easyweb_info. setUserCache copies a fresh result's user id, token, open id,
 * mobile, names, industry id and seller type into that group. The other set methods write single
 * keys, and the readers return the stored value or an empty string. Fields and stored keys are
 * never synced: setToken changes only the field, and setUitkitToken changes only the stored token.
 */
package com.dramerix.marry.bean;

import com.dramerix.marry.utils.SPUtil;

public class ResultInfoBean {
    private double currentLongitude;
    private double curentlatitude;
    /**
     * The shared instance behind getInstance, getUserBean and getUserInfo; the setters can replace
     * it with any object, including null.
     */
    private static ResultInfoBean userBean = null;
    private String token;
    private String pay_pwd;
    private String message;
    private String isOfficial;
    private UserBean user;
    private String userOpenId;


    /**
     * Creates the shared instance lazily. The outer null check skips locking once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating one. If setUserBean(null) ran earlier, the next call builds a new empty instance.
     */
    public static ResultInfoBean getInstance() {
        if (userBean == null) {
            synchronized (ResultInfoBean.class) {
                if (userBean == null) {
                    userBean = new ResultInfoBean();
                }
            }
        }
        return userBean;
    }

    /**
     * Needs a non-null argument whose getUser() is non-null; otherwise the first SPUtil call
     * throws NullPointerException before anything is written. Each put overwrites its key, so
     * stored keys not listed here, such as userPassword or city_name, are kept.
     */
    public void setUserCache(ResultInfoBean resultInfoBeanCache) {
        UserBean user = resultInfoBeanCache.getUser();

        SPUtil.put("app_cache_user_easyweb_info", "userId", user.getUser_id());
        SPUtil.put("app_cache_user_easyweb_info", "token", resultInfoBeanCache.getToken());
        SPUtil.put("app_cache_user_easyweb_info", "openId", resultInfoBeanCache.getUserOpenId());
        SPUtil.put("app_cache_user_easyweb_info", "userAccounts", user.getMobile());
        SPUtil.put("app_cache_user_easyweb_info", "userNickname", user.getNick_name());
        SPUtil.put("app_cache_user_easyweb_info", "real_name", user.getReal_name());
        SPUtil.put("app_cache_user_easyweb_info", "one_dir_id", user.getOne_dir_id());
        // Converted to text with String.valueOf, so getSellerType returns it as a string; for
        // example, 3 is stored as "3".
        SPUtil.put("app_cache_user_easyweb_info", "seller_type", String.valueOf(user.getSeller_type()));
    }

    //存姓名
    public void setRealName(String realName) {
        SPUtil.put("app_cache_user_easyweb_info", "real_name", realName);
    }

    //取姓名
    public String getRealName() {
        return SPUtil.get("app_cache_user_easyweb_info", "real_name", "");
    }

    //存密码
    public void setUserPassword(String password) {
        SPUtil.put("app_cache_user_easyweb_info", "userPassword", password);
    }

    //存昵称
    public void setUserNickname(String nickname) {
        SPUtil.put("app_cache_user_easyweb_info", "userNickname", nickname);
    }

    //存更新时间
    public void setUserTime(String time) {
        SPUtil.put("app_cache_user_easyweb_info", "userTime", time);
    }

    public void setUserAccounts(String userAccounts) {
        SPUtil.put("app_cache_user_easyweb_info", "userAccounts", userAccounts);
    }

    public void setUitkitToken(String uitkittoken) {
        SPUtil.put("app_cache_user_easyweb_info", "token", uitkittoken);
    }

    public void saveIsOfficial(String isOfficial) {
        SPUtil.put("app_cache_user_easyweb_info", "isOfficial", isOfficial);
    }

    /**
     * 取缓存 uid
     *
     * @return DefVal 取不到时返回传入的值
     */

    public String setCacheUid(String cacheUid) {
        // Despite the set prefix, this only reads, and nothing is written.
        return SPUtil.get("app_cache_user_easyweb_info", "userId", cacheUid);
    }

    public String getCacheTime() {
        return SPUtil.get("app_cache_user_easyweb_info", "userTime", "");
    }

    public void setLocationCache(String City_Name) {
        SPUtil.put("app_cache_user_easyweb_info", "city_name", City_Name);
    }

    /**
     * 取缓存 uid
     *
     * @return DefVal 默认为空字符串
     */
    public String getCacheUid() {
        return SPUtil.get("app_cache_user_easyweb_info", "userId", "");
    }

    public String getSellerType() {
        return SPUtil.get("app_cache_user_easyweb_info", "seller_type", "");
    }

    /**
     * 取缓存 密码
     *
     * @return DefVal 默认为空字符串
     */
    public String getUserPassword() {
        return SPUtil.get("app_cache_user_easyweb_info", "userPassword", "");
    }

    /**
     * 取缓存 行业id
     *
     * @return DefVal 默认为空字符串
     */
    public String getOne_dir_id() {
        return SPUtil.get("app_cache_user_easyweb_info", "one_dir_id", "");
    }

    /**
     * 取缓存 昵称
     *
     * @return DefVal 默认为空字符串
     */
    public String getNickName() {
        return SPUtil.get("app_cache_user_easyweb_info", "userNickname", "");
    }

    /**
     * 取缓存 账号
     *
     * @return DefVal 默认为空字符串
     */
    public String getAccount() {
        return SPUtil.get("app_cache_user_easyweb_info", "userAccounts", "");
    }

    /**
     * 取缓存 备注
     *
     * @return DefVal 默认为空字符串
     */
    public String getMemoname() {
        // No method in this class writes memoname, gender, headportraits, longitude, latitude or
        // pay_pwd, so these readers return an empty string unless other code stores those keys.
        return SPUtil.get("app_cache_user_easyweb_info", "memoname", "");
    }

    /**
     * 取缓存 性别
     *
     * @return DefVal 默认为空字符串
     */
    public String getUserSex() {
        return SPUtil.get("app_cache_user_easyweb_info", "gender", "");
    }

    /**
     * 取缓存 头像
     *
     * @return DefVal 默认为空字符串
     */
    public String getHeadportraits() {
        return SPUtil.get("app_cache_user_easyweb_info", "headportraits", "");
    }

    /**
     * 取缓存 token
     *
     * @return DefVal 默认为空字符串
     */
    public String getCacheToken() {
        return SPUtil.get("app_cache_user_easyweb_info", "token", "");
    }

    /**
     * 取缓存 openId
     *
     * @return DefVal 默认为空字符串
     */
    public String getOpenId() {
        return SPUtil.get("app_cache_user_easyweb_info", "openId", "");
    }

    //取缓存  经度
    public String getLongitude() {
        return SPUtil.get("app_cache_user_easyweb_info", "longitude", "");
    }

    //取缓存  纬度
    public String getLatitude() {
        return SPUtil.get("app_cache_user_easyweb_info", "latitude", "");
    }

    /**
     * 取缓存 密码
     *
     * @return DefVal 默认为空字符串
     */
    public String getCachePassword() {
        // Reads the same userPassword key as getUserPassword, so both always return the same
        // value.
        return SPUtil.get("app_cache_user_easyweb_info", "userPassword", "");
    }

    /**
     * 取缓存 支付密码
     */
    public String getZhifuPassword() {
        // Reads the stored pay_pwd key, not the pay_pwd field set through setPay_pwd.
        return SPUtil.get("app_cache_user_easyweb_info", "pay_pwd", "");
    }

    /**
     * 取默认城市
     *
     * @return DefVal 默认为空字符串
     */
    public String getCacheCity() {
        return SPUtil.get("app_cache_user_easyweb_info", "city_name", "");
    }

    /**
     * 清除缓存 用户信息
     */
    public void cleanUserCache() {
        // Removes every key in the group, including the city, password and token; the shared
        // instance and its fields keep their values until replaced.
        SPUtil.clear("app_cache_user_easyweb_info");
    }


    public ResultInfoBean getUserInfo() {
        // Returns the shared static instance rather than this, so the result is the same whichever
        // instance is called.
        return userBean;
    }

    public void setUserInfo(ResultInfoBean userBean) {
        // Replaces the shared instance for every caller, with the same effect as setUserBean.
        ResultInfoBean.userBean = userBean;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsOfficial() {
        // Returns the in-memory field only; saveIsOfficial writes a separate stored key and leaves
        // this field untouched.
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }


    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


    public String getUserOpenId() {
        return userOpenId;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }


    public static ResultInfoBean getUserBean() {
        return userBean;
    }

    public static void setUserBean(ResultInfoBean userBean) {
        ResultInfoBean.userBean = userBean;
    }
}
