/*
 * Opens the course detail screen for a tapped search result, passing the SearchActivity and the
 * clicked CoursePo. Long presses do nothing and return false, so the event is not consumed.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.pojo.CoursePo;
import com.socks.library.KLog;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

class CourseResultClickListener implements OnItemClickListener<CoursePo> {
    final SearchActivity searchActivity;

    CourseResultClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, CoursePo course, int position) {
        onCourseClick(parent, view, course, position);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, CoursePo course, int position) {
        return onCourseLongClick(parent, view, course, position);
    }

    public void onCourseClick(ViewGroup parent, View view, CoursePo course, int position) {
        Log.i("SearchActivity", "resultAdapter.setOnItemClickListener");
        CourseDetailActivity.toActivity(searchActivity, course);
        // This logs the number of result views currently attached to the recycler, which is the
        // count of laid-out children, not the size of the result list.
        KLog.i("dev", "rvResult.getChildCount()" + searchActivity.searchResultRecycler.getChildCount());
    }

    public boolean onCourseLongClick(ViewGroup parent, View view, CoursePo course, int position) {
        return false;
    }
}
