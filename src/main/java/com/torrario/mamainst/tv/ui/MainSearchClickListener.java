/*
 * Opens SearchActivity on each click through MainActivity's startActivity(Class) helper.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;

class MainSearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(SearchActivity.class);
    }
}
