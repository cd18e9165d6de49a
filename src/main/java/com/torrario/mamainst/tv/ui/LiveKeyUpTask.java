/*
 * The wait runs in doInBackground, off the UI thread, and titleText is changed only in
 * onPostExecute, on the main thread, where views may be touched.
 */
package com.torrario.mamainst.tv.ui;

import android.os.AsyncTask;
import android.view.View;

/**
 * Hides the live player's title again 3000 ms after D-pad up has shown it.
 */
class LiveKeyUpTask extends AsyncTask<Object, Object, Object> {

    final PlayLiveActivity activity;

    LiveKeyUpTask(PlayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            // An interrupted sleep is only logged and doInBackground still returns, so the title
            // is hidden early rather than left showing.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        activity.titleText.setVisibility(View.GONE);
    }
}
