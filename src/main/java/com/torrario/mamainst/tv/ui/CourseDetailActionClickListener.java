package com.torrario.mamainst.tv.ui;

import android.view.View;

/**
 * Click handler that only delegates to the activity's markFavorite.
 */
class CourseDetailActionClickListener implements View.OnClickListener {
    final CourseDetailActivity activity;

    CourseDetailActionClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.markFavorite();
    }
}
