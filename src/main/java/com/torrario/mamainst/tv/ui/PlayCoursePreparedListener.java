/*
 * Once the video is prepared, hides PlayCourseActivity's title text and progress bar, then starts
 * the VideoView.
 */
package com.torrario.mamainst.tv.ui;

import android.media.MediaPlayer;
import android.view.View;

class PlayCoursePreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayCourseActivity activity;

    PlayCoursePreparedListener(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //隐藏
        activity.titleText.setVisibility(View.GONE);
        //隐藏
        activity.progressBar.setVisibility(View.GONE);
        activity.videoView.start();
    }
}
