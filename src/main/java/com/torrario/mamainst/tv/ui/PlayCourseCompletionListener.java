/*
 * Closes PlayCourseActivity as soon as its media playback completes.
 */
package com.torrario.mamainst.tv.ui;

import android.media.MediaPlayer;

class PlayCourseCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayCourseActivity activity;

    PlayCourseCompletionListener(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.finish();
    }
}
