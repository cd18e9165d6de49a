package com.torrario.mamainst.tv.ui;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Refreshes the clock text every 30 seconds until the task is cancelled or the activity is
 * finishing or destroyed.
 */
class MainTimeUpdateTask extends AsyncTask<Object, Object, Object> {
    final MainActivity activity;
    final SimpleDateFormat format;

    MainTimeUpdateTask(MainActivity activity, SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Publishes before sleeping so the time shows at once; the end is checked only after each
        // 30000 ms sleep, which a cancel interrupts.
        do {
            publishProgress();
            try {
                Thread.sleep(30000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!isCancelled() && !activity.isFinishing() && !activity.isDestroyed());

        return null;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        activity.timeText.setText(format.format(new Date()));
    }
}
