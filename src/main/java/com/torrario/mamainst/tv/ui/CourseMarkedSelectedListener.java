/*
 * When the TV recycler selects a child, the item is raised above its siblings in drawing order,
 * and a ScaleRectOperator built from it is passed to CourseMarkedActivity.onFocus.
 */
package com.torrario.mamainst.tv.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;
import com.socks.library.KLog;

class CourseMarkedSelectedListener extends OnChildSelectedListener {
    final CourseMarkedActivity activity;

    CourseMarkedSelectedListener(CourseMarkedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View itemView, int position, int id) {
        KLog.v("call onChildSelected :" + itemView);
        itemView.bringToFront();
        activity.onFocus(new ScaleRectOperator(itemView));
    }
}
