/*
 * Ends the given PlayLiveActivity by calling finish once the Timer it is scheduled on fires.
 */
package com.torrario.mamainst.tv.ui;

import java.util.TimerTask;

class PlayLiveTimeoutTask extends TimerTask {
    final PlayLiveActivity activity;

    PlayLiveTimeoutTask(PlayLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
