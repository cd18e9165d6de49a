/*
 * Static builders that turn screen inputs into the string maps sent as form parameters, for
 * example through HdPostRequest's getParams. Each call returns a new HashMap the caller can add
 * to. Most builders put every argument unconditionally, so a null argument becomes a null value.
 * The course-category builder instead skips empty inputs, and the teacher-list builder defaults an
 * empty sequence.
 */
package com.torrario.mamainst.tv.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数帮助类
 */
public class ParameterHelper {

    /**
     * 获取请求分类添加数据包
     */
    public static Map<String,String> getRequestCategoryListParameterMap() {
        // Returns an empty map, so this request sends no form fields.
        Map<String, String> hashMap = new HashMap<String, String>();
        return hashMap;
    }

    /**
     * 获取注册 获取验证码 数据包
     *
     * @param phone
     * @param salt
     * @param signature
     * @param type    验证码类型
     * @return
     */
    public static Map<String, String> getRequestValidCodeParameterMap(String phone, String salt,
                                                                      String signature, String type) {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(ParameterConstant.PHONE, phone);
        hashMap.put(ParameterConstant.SALT, salt);
        hashMap.put(ParameterConstant.SIGNATURE, signature);
        // Email is always sent as an empty string next to the phone, so the field is present but
        // blank.
        hashMap.put(ParameterConstant.EMAIL, "");
        hashMap.put(ParameterConstant.TYPE, type);
        return hashMap;
    }

    /**
     * @param account     账户
     * @param password    密码
     * @param validateCode    验证码
     * @param deviceToken 设备识别码
     * @param signature   签名
     */
    public static Map<String, String> getRequestRegisterParameterMap(String account, String password,
                                                                      String validateCode, String deviceToken, String signature) {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(ParameterConstant.ACCOUNT, account);
        hashMap.put(ParameterConstant.PASSWORD, password);
        hashMap.put(ParameterConstant.VALIDATECODE, validateCode);
        // Identity is fixed to "1"; callers cannot choose another identity through this builder.
        hashMap.put(ParameterConstant.IDENTIFY, "1");
        hashMap.put(ParameterConstant.DEVICETOKEN, deviceToken);
        hashMap.put(ParameterConstant.SIGNATURE, signature);
        return hashMap;
    }

    /**
     * @param account     账户
     * @param password    密码
     */
    public static Map<String, String> getRequestLoginParameterMap(String account, String password) {
        // The password is put in the map exactly as passed; this method applies no transformation.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(ParameterConstant.ACCOUNT, account);
        hashMap.put(ParameterConstant.PASSWORD, password);
        return hashMap;
    }

    /**
     * Builds a one-entry map keyed type.
     */
    public static Map<String, String> getRequestNewVersionParameterMap(String type) {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(ParameterConstant.TYPE, type);
        return hashMap;
    }

    public static Map<String, String> getRequestOtherLoginParameterMap(String platform, String access_token,
                                                                       String nickname, String photo, String deviceToken, String signature) {

        // Key access_token uses an underscore, unlike the camelCase keys in the other builders.
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(ParameterConstant.PLATFORM, platform);
        hashMap.put(ParameterConstant.ACCESS_TOKEN, access_token);
        hashMap.put(ParameterConstant.NICKNAME, nickname);
        hashMap.put(ParameterConstant.PHOTO, photo);
        hashMap.put(ParameterConstant.DEVICETOKEN, deviceToken);
        hashMap.put(ParameterConstant.SIGNATURE, signature);
        return hashMap;
    }

    /**
     * 获取课程列表，空参数不放入
     *
     * @param start 开始位置
     * @param number 条数
     * @param category 课程分类
     * @param sequence 排序方式
     * @return HashMap
     */
    public static Map<String, String> getRequestCourseCategoryParameterMap(String start, String number, String category, String sequence) {
        Map<String, String> hashMap = new HashMap<String, String>();
        // TextUtils.isEmpty treats null and "" alike. For example, ("0", "20", null, "") yields
        // only start=0 and number=20, with no category or sequence key.
        if(!TextUtils.isEmpty(start)) {
            hashMap.put("start", start);
        }
        if(!TextUtils.isEmpty(number)) {
            hashMap.put("number", number);
        }
        if(!TextUtils.isEmpty(category)) {
            hashMap.put("category", category);
        }
        if(!TextUtils.isEmpty(sequence)) {
            hashMap.put("sequence", sequence);
        }
        return hashMap;
    }

    /**
     * @param account
     * @param validateCode
     * @param password
     * @return
     */
    public static Map<String, String> getRequestForGetPwdParameterMap(String account,String validateCode ,String password,boolean isMobile) {
        Map<String, String> hashMap = new HashMap<String, String>();
        // The new password goes under newPassword, not under password as in the login and register
        // maps.
        hashMap.put(ParameterConstant.ACCOUNT, account);
        hashMap.put(ParameterConstant.VALIDATECODE,validateCode);
        hashMap.put(ParameterConstant.NEWPASSWORD,password);
        return hashMap;
    }

    /**
     * 获取老师列表数据包
     *
     * @param pageSize 每页条数
     * @param pageNum      页码
     * @param sequence   排序字段，为空时用 synthesis
     * @return
     */
    public static Map<String, String> getTeacherListParameterMap(int pageSize, int pageNum, String sequence) {
        Map<String, String> hashMap = new HashMap<String, String>();
        // Ints become strings by concatenation with "", and the keys are lower-case pagesize and
        // pagenum. For example, (20, 1, null) gives pagesize=20, pagenum=1, sequence=synthesis.
        hashMap.put("pagesize", ""+pageSize);
        hashMap.put("pagenum", ""+pageNum);
        // Null and empty both fall back to synthesis, so the map always holds exactly three
        // entries.
        if (TextUtils.isEmpty(sequence)) {
            hashMap.put("sequence", "synthesis");
        } else {
            hashMap.put("sequence", sequence);
        }
        return hashMap;
    }
}
