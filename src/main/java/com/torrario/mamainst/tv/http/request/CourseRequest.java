/*
 * Wraps course list, detail and personal course list calls, each building a string parameter map
 * and passing it to OkHttpManager.get. Unlike the chapter requests, the token is added only when
 * TextUtils.isEmpty finds it neither null nor empty. The recommended, boutique and latest lists
 * all go through getCoursePoList with no token, page 1 and page size 10.
 */
package com.torrario.mamainst.tv.http.request;

import android.text.TextUtils;

import com.torrario.mamainst.tv.http.core.OkHttpManager;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CoursePo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @labe 课程请求
 */
public class CourseRequest {

    /**
     * Paged list query: pageNum and pageSize become decimal strings, so page 2 of 20 sends
     * pageNum=2 and pageSize=20.
     */
    public static void getCoursePoList(String token, String type, int pageNum, int pageSize, ResponseListener responseListener) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("type", type);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        OkHttpManager.get("http://api.learning.example/v1/200", params, responseListener);
    }

    // 推荐课程列表
    public static void getRecommendCourseList(ResponseListener responseListener) {
        getCoursePoList(null, "recommended", 1, 10, responseListener);
    }

    // 精品课程列表
    public static void getBoutiqueCourseList(ResponseListener responseListener) {
        getCoursePoList(null, "boutique", 1, 10, responseListener);
    }

    // 最新课程列表
    public static void getLatestCourseList(ResponseListener responseListener) {
        // Sends type "famous" with the same first page of ten items.
        getCoursePoList(null, "famous", 1, 10, responseListener);
    }

    // 课程详情
    public static void getCourseDetail(long courseId, ResponseListener responseListener) {
        // The detail lookup sends only courseId, never a token.
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId + "");

        OkHttpManager.get("http://api.learning.example/v2/214", params, responseListener);
    }

    /**
     * Same endpoint and parameters as getCoursePoList plus a fixed isShow of "0", with the
     * listener typed to a list of CoursePo.
     */
    public static void getMarkedCoursePoList(String token, String type, int pageNum, int pageSize, ResponseListener<List<CoursePo>> responseListener) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("type", type);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("isShow", "0");

        OkHttpManager.get("http://api.learning.example/v1/200", params, responseListener);
    }


    /**
     * Always asks for the first page of ten; there are no paging arguments to change that.
     */
    public static void getMyCourseList(String token, ResponseListener<List<CoursePo>> responseListener) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("pageNum", "1");
        params.put("pageSize", "10");

        OkHttpManager.get("http://api.learning.example/v1/210", params, responseListener);
    }

}
