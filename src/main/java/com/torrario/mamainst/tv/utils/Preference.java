/*
 * Persists user session data, settings and a cached course in the app's default SharedPreferences
 * through static getters and putters. putUserPo writes a user's fields in one call, and
 * putCoursePo and getCoursePo round-trip a CoursePo as Gson JSON under a private key. String, int
 * and boolean writes commit synchronously, while long writes and clearData apply in the
 * background.
 */
package com.torrario.mamainst.tv.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torrario.mamainst.tv.app.HdApplication;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.data.UserPo;

/**
 * 保存数据
 */
public class Preference {
    /**
     * 是否是一级目录界面
     */
    public static final String IS_ONE = "is_one";

    /**
     * 视频清晰度
     */
    public static final String KEY_Video_Clarity = "clarity";
    /**
     * 是否需要显示引导页
     */
    public static final String KEY_iS_NEED_DISPLAY_GUILD_PAGE = "is_need_display_guild_page";
    public static final String ISOTHERLOGIN = "isOtherLogin";
    public static final String SEX = "sex";
    public static final String REGION = "region";
    public static final String INTRO = "intro";
    public static final String AVATAR_URL = "avatarUrl";
    public static final String TOKEN = "token";
    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";
    public static final String USER_ID = "user_id";
    public static final String NICKNAME = "nickname";
    public static final String IS_VIP = "is_vip";
    public static final String LOGIIN_IS_POPUP_ATTENTION_UI = "logiin_is_popup_attention_ui";

    public static final String VIDEO_QUALITY = "video_quality";
    public static final String IS_SHOW_TIME = "is_show_time";
    /***
     * 保存课程详情的 KEY
     */
    private static final String KEY_Course_PO = "key_course";
    /**
     * Created once when the class loads, so HdApplication.getInstance() must already return the
     * application by the first use of any member.
     */
    private static SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(HdApplication.getInstance());

    /***
     * 保存用户信息及VIP状态
     *
     * @param userPo
     */
    public static void putUserPo(UserPo userPo) {
        // User id, token and phone are always overwritten; the optional fields after them are
        // written only when non-empty, so an empty value keeps whatever was stored before.
        putLong(USER_ID, userPo.getUserId());
        putString(TOKEN, userPo.getToken());
        putString(PHONE, userPo.getPhone());
        if (!TextUtils.isEmpty(userPo.getNickname()))
            putString(NICKNAME, userPo.getNickname());
        if (!TextUtils.isEmpty(userPo.getIntro()))
            putString(INTRO, userPo.getIntro());
        if (!TextUtils.isEmpty(userPo.getSmallPhoto()))
            putString(AVATAR_URL, userPo.getSmallPhoto());
        if (!TextUtils.isEmpty(userPo.getIsOtherLogin()))
            putString(ISOTHERLOGIN, userPo.getIsOtherLogin());
        if (!TextUtils.isEmpty(userPo.getSex()))
            putString(SEX, userPo.getSex());
        if (!TextUtils.isEmpty(userPo.getRegion()))
            putString(REGION, userPo.getRegion());

        // isVIP reads this flag back and defaults to false when nothing was saved.
        putBoolean(IS_VIP, userPo.getVip() != 0); //同步更新VIP状态 非0为VIP
    }

    /*
    * 保存课程详情
    * */
    public static void putCoursePo(CoursePo m) {
        putString(KEY_Course_PO,
                new Gson().toJson(m));
    }

    /**
     * 获取课程详情
     */
    public static CoursePo getCoursePo() {
        // A null default, unlike getString(key), makes an absent entry return null instead of an
        // empty string; Gson then runs only on a non-empty stored value.
        String string = getString(KEY_Course_PO, null);
        CoursePo m = null;
        if (!TextUtils.isEmpty(string)) {
            m = new Gson().fromJson(string, CoursePo.class);
        }
        return m;
    }

    public static boolean isVIP() {
        return getBoolean(IS_VIP, false);
    }

    public static String getToken() {
        // Returns "" rather than null when no token is stored.
        return Preference.getString(TOKEN);
    }

    public static String getPhone() {
        return Preference.getString(PHONE);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit blocks the calling thread until the write finishes.
        editor.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean b) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, b);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        // apply returns at once and writes asynchronously, unlike the commit used by the other
        // putters.
        editor.apply();
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * Missing keys read as the empty string.
     */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static long getLong(String key) {
        // Missing keys read as 0.
        return preferences.getLong(key, 0);
    }

    public static void clearData() {
        // Removes every key, including the user session, the settings and the cached course; apply
        // makes the removal asynchronous.
        preferences.edit().clear().apply();
    }
}
