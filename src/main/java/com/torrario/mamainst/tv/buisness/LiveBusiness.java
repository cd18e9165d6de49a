/*
 * Builds a paged GET request for the live list and adds it to the application's shared Volley
 * queue. The stored token and the page values go in as query parameters, and the reply goes to the
 * caller's listener.
 */
package com.torrario.mamainst.tv.buisness;

import android.content.Context;

import com.torrario.mamainst.tv.app.HdApplication;
import com.torrario.mamainst.tv.http.HttpUrlConstant;
import com.torrario.mamainst.tv.http.request.hd.GetRequest;
import com.torrario.mamainst.tv.http.request.hd.ResponseListener;
import com.torrario.mamainst.tv.utils.Preference;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播业务：直播列表请求走 Volley
 */
public class LiveBusiness {

    private Context context;

    public LiveBusiness(Context context) {
        this.context = context;
    }

    /**
     * pageNum and pageSize are sent as decimal strings, so 2 and 20 become "2" and "20"; tag is
     * handed on to the request unchanged.
     */
    public void queryLiveList(String tag, int pageNum, int pageSize, ResponseListener responseListener) {
        Map<String, String> params = new HashMap<>();
        // Read from Preference at call time, so the request carries whichever user is stored at
        // that moment.
        params.put("token", Preference.getToken());
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        GetRequest request = new GetRequest(tag, HttpUrlConstant.URL_LIVE_LIST, params, responseListener);
        ((HdApplication) context.getApplicationContext()).getRequestQueue().add(request);
    }
}
