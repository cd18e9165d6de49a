package com.torrario.mamainst.tv.ui;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.torrario.mamainst.tv.app.HdApplication;

/**
 * Base of the app's screens: the app's Volley queue, starting a screen by class and dimensions.
 */
public class BaseActivity extends FragmentActivity {

    public RequestQueue getRequestQueue() {
        return HdApplication.getInstance().getRequestQueue();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public float getDimension(int id) {
        return getResources().getDimension(id);
    }
}
