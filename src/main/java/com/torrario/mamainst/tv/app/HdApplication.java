/*
 * Keeps the running Application in a static field for code without a Context, and builds one
 * Volley request queue on first use that all callers then share.
 */
package com.torrario.mamainst.tv.app;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds itself for Preference and the app's one Volley queue.
 */
public class HdApplication extends Application {

    private static HdApplication instance;

    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in onCreate, so getInstance returns null before the application has been
        // created.
        instance = this;
    }

    public static HdApplication getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }
}
