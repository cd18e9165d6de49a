/*
 * Builds live-stream list and live info queries for OkHttpManager.get. None of the methods use
 * their token argument: the token sent is read from Preference at call time, so it is whatever was
 * last stored there.
 */
package com.torrario.mamainst.tv.http.request;

import android.util.Log;

import com.torrario.mamainst.tv.http.core.OkHttpManager;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.utils.Preference;

import java.util.HashMap;
import java.util.Map;

/**
 * @labe 直播请求
 */
public class LiveRequest {

    /**
     * 查询直播列表（token 取自本地存储）
     */
    public static void queryLiveList(String token,int type, int pageNum, int pageSize, ResponseListener responseListener) {
        // This overload also sends type and targets a different endpoint from the type-less
        // overload below.
        Map<String, String> params = new HashMap<>();

        Log.i("TabLiveFragment","queryLiveList");
        params.put("token", Preference.getString(Preference.TOKEN));
        params.put("type", type + "");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        OkHttpManager.get("http://api.learning.example/v1/300", params, responseListener);
    }


    /**
     * 查询直播列表（token 取自本地存储）
     */
    public static void queryLiveList(String token, int pageNum, int pageSize, ResponseListener responseListener) {
        // Without type, only paging and the stored token are sent.
        Map<String, String> params = new HashMap<>();

        params.put("token", Preference.getString(Preference.TOKEN));
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        OkHttpManager.get("http://api.learning.example/v1/305", params, responseListener);
    }

    /**
     * 获取直播的信息
     */
    public void requestLiveInfo(String token, long liveId, ResponseListener responseListener) {
        Map<String, String> params = new HashMap<>();
        // Unlike the list queries it reads the token through Preference.getToken and, being an
        // instance method, needs a LiveRequest object.
        params.put("token", Preference.getToken());
        params.put("liveId", liveId + "");
        OkHttpManager.get("http://api.learning.example/v1/303", params, responseListener);
    }

}
