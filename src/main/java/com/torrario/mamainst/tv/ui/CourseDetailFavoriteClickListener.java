/*
 * Click handler that passes every click on its view to CourseDetailActivity.markFavorite, without
 * using anything from the clicked view.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;

class CourseDetailFavoriteClickListener implements View.OnClickListener {
    final CourseDetailActivity activity;

    CourseDetailFavoriteClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.markFavorite();
    }
}
