/*
 * Handles selection in the category tab's course grid: the selected view is drawn above its
 * neighbours, Up from it leads to the category tab, and a scale-rectangle focus effect goes to the
 * fragment's focus listener when one is set.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;

class TabCatItemSelectedListener extends OnChildSelectedListener {

    final TabCatFragment fragment;

    TabCatItemSelectedListener(TabCatFragment tabCatFragment) {
        this.fragment = tabCatFragment;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View globalView, int pos, int oldPos) {
        globalView.bringToFront();
        globalView.setNextFocusUpId(R.id.tv_tab_cat);

        if (fragment.focusListener != null) {
            fragment.focusListener.onFocus(new ScaleRectOperator(globalView));
        }
    }
}
