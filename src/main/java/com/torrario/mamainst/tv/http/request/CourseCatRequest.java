/*
 * Requests the course category list through OkHttpManager.get with an empty parameter map; the
 * caller's listener receives whatever that call delivers.
 */
package com.torrario.mamainst.tv.http.request;

import com.torrario.mamainst.tv.http.core.OkHttpManager;
import com.torrario.mamainst.tv.http.core.ResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @labe 课程分类请求
 */
public class CourseCatRequest {

    public static void getCourseCategoryList(ResponseListener responseListener) {
        Map<String, String> params = new HashMap<>();
        OkHttpManager.get("http://api.learning.example/v1/201", params, responseListener);
    }

}
