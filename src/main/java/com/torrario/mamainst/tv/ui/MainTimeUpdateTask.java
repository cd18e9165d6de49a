package com.torrario.mamainst.tv.ui;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Refreshes the clock text every 30 seconds until the activity is finishing.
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
        // Publishes before sleeping so the time shows at once; finishing is checked only after
        // each 30000 ms sleep.
        do {
            publishProgress();
            try {
                Thread.sleep(30000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!activity.isFinishing());

        return null;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        activity.timeText.setText(format.format(new Date()));
    }
}
