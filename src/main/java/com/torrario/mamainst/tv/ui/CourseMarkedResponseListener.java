/*
 * Refreshes CourseMarkedActivity's favorites from the server. It clears the old items, copies in
 * any returned courses, notifies the adapter and reattaches the activity as focus listener on the
 * visible children. The no-data view shows when nothing came back or a request failed.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;

import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.CollectionUtils;
import com.socks.library.KLog;

import java.util.List;

class CourseMarkedResponseListener extends ResponseListener<List<CoursePo>> {
    final CourseMarkedActivity activity;

    CourseMarkedResponseListener(CourseMarkedActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRequestCallback(List<CoursePo> response) {
        showFavorites(response);
    }

    @Override
    protected void onError(Exception exception) {
        KLog.d("EEEEEEEEEEEEEEEEEEEEEEEEEEEEE");
        // Exceptions only reveal the no-data view, leaving its text and the list unchanged.
        activity.noDataView.setVisibility(View.VISIBLE);
    }

    protected void showFavorites(List<CoursePo> courses) {
        // Cleared first so that an empty response also empties the list the user sees.
        activity.courses.clear();

        if (!CollectionUtils.isEmpty(courses)) {
            activity.courses.addAll(courses);
            activity.noDataView.setVisibility(View.GONE);
        } else {
            activity.noDataView.setVisibility(View.VISIBLE);
            activity.noDataText.setText("还没有收藏");
        }

        activity.adapter.notifyDataSetChanged();

        // Child views may be recreated after the refresh, so set the focus listener again
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            activity.recyclerView.getChildAt(i).setOnFocusChangeListener(activity);
        }
    }

    @Override
    protected void onErrorCode(int code, String errorMessage) {
        KLog.d("onErrorCode=====" + code + "    :" + errorMessage);
        // Error codes show the server's message inside the no-data view instead of in a toast.
        activity.noDataView.setVisibility(View.VISIBLE);
        activity.noDataText.setText(errorMessage);
    }
}
