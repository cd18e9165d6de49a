/*
 * Starts playback in PlayCourseActivity from a fetched course item by parsing its URL address into
 * a Uri, setting it on the VideoView and starting it. Exceptions and error codes are only logged,
 * so on failure the player is left as it was.
 */
package com.torrario.mamainst.tv.ui;

import android.net.Uri;

import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseItemPo;
import com.socks.library.KLog;

class PlayCourseResponseListener extends ResponseListener<CourseItemPo> {
    final PlayCourseActivity activity;

    PlayCourseResponseListener(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(CourseItemPo response) {
        playVideo(response);
    }

    @Override
    protected void onError(Exception exception) {
        KLog.v("simon", "onError");
    }

    protected void playVideo(CourseItemPo courseItemPo) {
        KLog.i("simon", "7777777777777777777777777");
        KLog.i("simon", "courseItemPo=========" + courseItemPo.toString());
        KLog.i("simon", "999999999999999999999");

        Uri uri = Uri.parse(courseItemPo.getUrlAddr());
        activity.videoView.setVideoURI(uri);
        // VideoView accepts start before preparation finishes and begins playing once it is
        // prepared.
        activity.videoView.start();
    }

    @Override
    protected void onErrorCode(int code, String errorMessage) {
        KLog.v("simon", "code = " + code + "    : " + errorMessage);
    }
}
