/*
 * Receives the chapter list of the course shown in CourseDetailActivity. When the list is
 * non-empty, it stores the list on the activity and starts playback through playCourse. Network
 * exceptions and server error codes appear only as long toasts: fixed text for exceptions, and the
 * server's own message for error codes.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;
import android.widget.Toast;

import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.torrario.mamainst.tv.utils.CollectionUtils;
import com.socks.library.KLog;

import java.util.List;

class CourseDetailChapterResponseListener extends ResponseListener<List<CourseChapterPo>> {
    final CourseDetailActivity activity;

    CourseDetailChapterResponseListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(List<CourseChapterPo> response) {
        handleChapters(response);
    }

    @Override
    protected void onError(Exception exception) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show();
    }

    /**
     * An empty list, as judged by CollectionUtils.isEmpty, returns after logging. In that case
     * activity.chapters keeps its earlier value and playCourse is not called.
     */
    protected void handleChapters(List<CourseChapterPo> chapterPos) {
        Log.v("CourseDetailActivity", "coursePo = " + activity.course.toString());
        if (CollectionUtils.isEmpty(chapterPos)) {
            KLog.i("CollectionUtils.isEmpty(courseChapterPos)");
            return;
        }

        KLog.i("List<CourseChapterPo> courseChapterPos===" + chapterPos);

        // Stored so later play-button clicks play at once instead of loading the chapters
        // again.
        activity.chapters = chapterPos;

        activity.playCourse();
    }

    @Override
    protected void onErrorCode(int code, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }
}
