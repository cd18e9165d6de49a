/*
 * When a child is selected, the item is raised in drawing order, its up-focus target is set, and a
 * ScaleRectOperator built from it is passed to MyCourseActivity.onFocus.
 */
package com.torrario.mamainst.tv.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;
import com.socks.library.KLog;

class MyCourseSelectedListener extends OnChildSelectedListener {
    final MyCourseActivity activity;

    MyCourseSelectedListener(MyCourseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View itemView, int position, int id) {
        KLog.v("call onChildSelected :" + itemView);
        itemView.bringToFront();

        // Pressing up from the selected item moves focus to the view that is currently the
        // recycler's first attached child. getChildAt(0) returns that first attached child, which
        // is not necessarily adapter item 0 once the list has scrolled.
        itemView.setNextFocusUpId(activity.recyclerView.getChildAt(0).getId());
        activity.onFocus(new ScaleRectOperator(itemView));
    }
}
