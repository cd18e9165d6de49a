/*
 * Builds query-parameter maps for chapter list, single chapter item, favourite and collected-state
 * calls, and hands each to OkHttpManager.get with the caller's typed listener. Every method adds
 * the token only when it is non-null, so an anonymous caller passes null, while an empty string is
 * still sent. Numeric ids become strings by concatenation with "".
 */
package com.torrario.mamainst.tv.http.request;

import com.torrario.mamainst.tv.http.core.OkHttpManager;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.torrario.mamainst.tv.pojo.CourseItemPo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @labe 课程章节请求
 */
public class CourseChapterRequest {

    /**
     * Fetches the chapters of one course; urlType is forwarded unchanged and the listener is typed
     * to a list of CourseChapterPo.
     */
    public static void getCourseChapterPoList(String token, long courseId, String urlType, ResponseListener<List<CourseChapterPo>> responseListener) {
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        params.put("courseId", courseId + "");
        params.put("urlType", urlType);
        OkHttpManager.get("http://api.learning.example/v2/203", params, responseListener);
    }

    /**
     * Same pattern as the chapter list, but keyed by courseItemId and answered as a single
     * CourseItemPo.
     */
    public static void getCourseChapterPoItem(String token, long courseItemId, String urlType, ResponseListener<CourseItemPo> responseListener) {
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        params.put("courseItemId", courseItemId + "");
        params.put("urlType", urlType);
        OkHttpManager.get("http://api.learning.example/v2/215", params, responseListener);
    }

    public static void markFavorite(String token, long courseId, ResponseListener<CourseChapterPo> responseListener) {
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        params.put("courseId", courseId + "");
        OkHttpManager.get("http://api.learning.example/v1/206", params, responseListener);
    }


    /**
     * type and id are sent as given; a null type still puts the "type" key into the map, since
     * HashMap accepts null values.
     */
    public static void getIsCollected(String token, String type, long id, ResponseListener<CourseChapterPo> responseListener) {
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        params.put("type", type);
        params.put("id", id + "");
        OkHttpManager.get("http://api.learning.example/v1/205", params, responseListener);
    }

}
