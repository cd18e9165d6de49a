/*
 * Shows a course's mark state from the server on the activity's storeView by switching its left
 * compound drawable between a selected star and the default icon. Exceptions and error codes both
 * show the same fixed long toast and are logged.
 */
package com.torrario.mamainst.tv.ui;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.socks.library.KLog;

class CourseDetailMarkResponseListener extends ResponseListener<CourseChapterPo> {
    final CourseDetailActivity activity;

    CourseDetailMarkResponseListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(CourseChapterPo response) {
        updateStarIcon(response);
    }

    @Override
    protected void onError(Exception exception) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show();
        KLog.d(exception);
    }

    /**
     * Any getIsMark value other than 1, including 0, selects the default icon.
     */
    protected void updateStarIcon(CourseChapterPo chapterPo) {
        if (1 == chapterPo.getIsMark()) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_star_selected);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum width and height first; without this the icon would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.storeView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_store);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.storeView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    protected void onErrorCode(int code, String errorMessage) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show();
        KLog.d("Error====code:" + code + "  :" + errorMessage);
    }
}
