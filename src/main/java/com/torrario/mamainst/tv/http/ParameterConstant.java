/*
 * Form field names and fixed field values for request maps. ParameterHelper uses the key constants
 * when filling its maps. The platform, pay type and banner type constants are values rather than
 * keys. Keys are case-sensitive, so their spelling has to match what the server reads.
 */
package com.torrario.mamainst.tv.http;

public class ParameterConstant {

    public static final String PHONE = "phone";
    public static final String TYPE = "type";
    public static final String VALIDATECODE = "validateCode";
    public static final String NICKNAME = "nickname"; //昵称
    public static final String EMAIL = "email";
    public static final String SALT = "salt";
    public static final String SIGNATURE = "signature";
    public static final String PASSWORD = "password";
    /**
     * ParameterHelper's register map always sends "1" here.
     */
    public static final String IDENTIFY = "identify"; //身份标识：1：监护人；2:学生；
    public static final String DEVICETOKEN = "deviceToken"; //设备token
    public static final String NEWPASSWORD = "newPassword"; //新密码
    /**
     * NEWPWD and PWD are separate keys from NEWPASSWORD and PASSWORD. ParameterHelper's builders
     * use only the longer names.
     */
    public static final String NEWPWD = "newPwd"; //新密码
    public static final String PWD = "pwd"; //旧密码
    public static final String ACCOUNT = "account"; //账号
    //第三方登陆
    public static final String PLATFORM = "platform";//平台 QQ Weixin Weibo
    public static final String ACCESS_TOKEN = "access_token";
    public static final String PHOTO = "photo";//头像
    public static final String LOGIN_NAME="loginName";//输入框账号数据
    public static final String CODES="codes";//加密数据
    public static final String PLATFORM_QQ = "QQ";
    public static final String PLATFORM_WEIXIN = "Weixin";
    public static final String PLATFORM_WEIBO = "Weibo";
    /**
     * Lower-case, unlike the three capitalised platform values above.
     */
    public static final String PLATFORM_STOCK = "stock";

    public static final String PAY_TYPE_COURSE = "onDemand"; // 单购
    public static final String PAY_TYPE_LIVE   = "live";     // 直播
    public static final String PAY_TYPE_VIP    = "vip";      // VIP

    /**
     * Banner type codes are strings, not ints. The list skips 2 and 3, and "100" sits well outside
     * the small range.
     */
    public static final String WAP_TYPE_BANNER_COURSE  = "0"; // 课程
    public static final String WAP_TYPE_BANNER_LIVE    = "1"; // 直播
    public static final String WAP_TYPE_BANNER_VIP     = "4"; // VIP
    public static final String WAP_TYPE_BANNER_NEWS    = "5"; // 新闻
    public static final String WAP_TYPE_BANNER_TEACHER = "6"; // 名师
    public static final String WAP_TYPE_LIVE_PREVIEW   = "100"; // 直播 简介
}
