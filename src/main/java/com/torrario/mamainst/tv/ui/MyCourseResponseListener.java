/*
 * Replaces MyCourseActivity's course list with the server's courses and notifies the adapter.
 * Exceptions show the no-network string and error codes show the server's message, both as long
 * toasts.
 */
package com.torrario.mamainst.tv.ui;

import android.widget.Toast;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.CollectionUtils;
import com.socks.library.KLog;

import java.util.List;

class MyCourseResponseListener extends ResponseListener<List<CoursePo>> {
    final MyCourseActivity activity;

    MyCourseResponseListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(List<CoursePo> response) {
        updateCourses(response);
    }

    @Override
    protected void onError(Exception exception) {
        KLog.d(exception);
        Toast.makeText(activity, R.string.not_network_remind, Toast.LENGTH_LONG).show();
    }

    protected void updateCourses(List<CoursePo> courses) {
        // An empty response changes nothing, so the previously shown courses stay and no
        // empty-state view is shown.
        if (!CollectionUtils.isEmpty(courses)) {
            activity.courseList.clear();
            activity.courseList.addAll(courses);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onErrorCode(int code, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();

    }
}
