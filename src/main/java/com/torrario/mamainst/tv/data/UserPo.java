/*
 * Holds the signed-in user as Gson fills it from the login reply's data object. There are no
 * setters, so the values come only from that parsing. AppCase stores such an object with
 * Preference.putUserPo.
 */
package com.torrario.mamainst.tv.data;

/**
 * 登录用户，由 Gson 从登录返回的 data 填充
 */
public class UserPo {

    /**
     * Primitive fields default to 0 when the reply omits them, so a missing vip reads as not VIP.
     */
    private long userId;
    private String token;
    private String phone;
    private String password;
    private String nickname;
    private String intro;
    private String smallPhoto;
    private String isOtherLogin;
    private String sex;
    private String region;
    //非0为VIP
    private int vip;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntro() {
        return intro;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public String getIsOtherLogin() {
        return isOtherLogin;
    }

    public String getSex() {
        return sex;
    }

    public String getRegion() {
        return region;
    }

    public int getVip() {
        return vip;
    }

    @Override
    public String toString() {
        // Prints only userId, nickname and vip, and leaves token, phone and password out of the
        // text.
        return "UserPo{userId=" + userId + ", nickname='" + nickname + "', vip=" + vip + '}';
    }
}
