/*
 * Refreshes the activity's date view with the current time every 30 seconds until the activity is
 * finishing or destroyed. doInBackground loops off the UI thread and calls publishProgress, and
 * onProgressUpdate then writes the formatted time on the UI thread.
 */
package com.torrario.mamainst.tv.utils;

import android.app.Activity;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;

final class TimeRefreshTask extends AsyncTask<Object, String, Object> {
    final Activity activity;
    final SimpleDateFormat simpleDateFormat;

    TimeRefreshTask(Activity activity, SimpleDateFormat simpleDateFormat) {
        this.activity = activity;
        this.simpleDateFormat = simpleDateFormat;
    }

    @Override
    protected void onProgressUpdate(String... values) {

        updateDateView(values);
    }

    @Override
    protected Object doInBackground(Object... params) {
        while (true) {
            // Runs before the first sleep, so the view updates once at start and then after each
            // 30-second wait.
            this.publishProgress();
            try {
                // 每30秒刷新一次
                Thread.sleep(30000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                break;
            }
        }
        return null;
    }

    protected void updateDateView(String... values) {
        super.onProgressUpdate(values);
        TimeShowUtil.getDateView(activity).setText(simpleDateFormat.format(new Date()));
    }
}
