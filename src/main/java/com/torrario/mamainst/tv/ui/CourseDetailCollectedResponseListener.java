/*
 * Handles the reply to a course's collected-status request on the detail screen. On success, the
 * left compound drawable of the activity's storeView is swapped. Both failure paths show a long
 * network-error toast and log the cause.
 */
package com.torrario.mamainst.tv.ui;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.socks.library.KLog;

/**
 * Uses the is-collected reply only to set the collect star on the activity's storeView.
 */
class CourseDetailCollectedResponseListener extends ResponseListener<CourseChapterPo> {
    final CourseDetailActivity activity;

    CourseDetailCollectedResponseListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(CourseChapterPo data) {
        updateCollectIcon(data);
    }

    @Override
    protected void onError(Exception e) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show();
        KLog.d(e);
    }

    /**
     * An isCollected of exactly 1 picks the selected star; any other value, including 0 or an
     * unexpected code, shows the plain store icon.
     */
    protected void updateCollectIcon(CourseChapterPo chapterCourse) {
        if (chapterCourse.getIsCollected() == 1) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_star_selected);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // applied first; both branches repeat this for the same reason.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.storeView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_store);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.storeView.setCompoundDrawables(drawable, null, null, null);
        }
    }


    @Override
    protected void onErrorCode(int errorCode, String message) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show();
        KLog.d("Error====code:" + errorCode + "  :" + message);
    }
}
