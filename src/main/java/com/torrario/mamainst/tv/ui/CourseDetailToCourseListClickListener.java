/*
 * Opens CourseListActivity for the course shown in CourseDetailActivity on each click, passing the
 * course id as the "courseId" extra.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Intent;
import android.view.View;

class CourseDetailToCourseListClickListener implements View.OnClickListener {
    final CourseDetailActivity activity;

    CourseDetailToCourseListClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CourseListActivity.class);
        intent.putExtra("courseId", activity.course.getId());
        activity.startActivity(intent);
    }
}
