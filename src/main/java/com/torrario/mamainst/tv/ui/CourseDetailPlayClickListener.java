/*
 * Click listener tied to one CourseDetailActivity: it calls playCourse when the activity's
 * chapters are set, and loadChapters otherwise.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;

class CourseDetailPlayClickListener implements View.OnClickListener {

    final CourseDetailActivity activity;

    CourseDetailPlayClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty but non-null list still goes to playCourse.
        if (activity.chapters != null) {
            activity.playCourse();
            return;
        }

        // Chapters not loaded yet: request them first
        activity.loadChapters();
    }
}
