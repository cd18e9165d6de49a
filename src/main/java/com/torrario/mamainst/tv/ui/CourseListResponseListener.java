/*
 * Fills CourseListActivity's chapter list from the server response and toggles the included
 * no-data view. A non-empty response is appended to activity.chapters and the adapter is notified;
 * an empty one shows the no-data view with fixed text. Exceptions show the no-network string
 * resource and error codes show the server message, both as long toasts.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.torrario.mamainst.tv.utils.CollectionUtils;
import com.socks.library.KLog;

import java.util.List;

class CourseListResponseListener extends ResponseListener<List<CourseChapterPo>> {
    final CourseListActivity activity;

    CourseListResponseListener(CourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(List<CourseChapterPo> response) {
        showCourses(response);
    }

    @Override
    protected void onPostExecute() {
        super.onPostExecute();
    }

    @Override
    protected void onError(Exception exception) {
        Toast.makeText(activity, R.string.not_network_remind, Toast.LENGTH_LONG).show();
        KLog.i("simon", "onError = " + exception);
    }

    protected void showCourses(List<CourseChapterPo> courses) {
        // On an empty response, the list and adapter are left as they were; only the no-data view
        // and its text change.
        if (CollectionUtils.isEmpty(courses)) {
            View noDataView = activity.findViewById(R.id.include_no_data);
            noDataView.setVisibility(View.VISIBLE);
            TextView noDataText = (TextView) noDataView.findViewById(R.id.tv_no_data);
            noDataText.setText("没有课程");
            return;
        }

        // Appends rather than replaces, so a second response with chapters adds its rows after
        // those already present.
        activity.chapters.addAll(courses);
        activity.findViewById(R.id.include_no_data).setVisibility(View.GONE);

        KLog.d(activity.chapters + "=============" + activity.chapters.size());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onErrorCode(int code, String errorMessage) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        KLog.i("simon", "onErrorCode = " + code + "  :" + errorMessage);
    }
}
