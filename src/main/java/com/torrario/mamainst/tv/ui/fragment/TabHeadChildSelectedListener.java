/*
 * Handles selection in the head tab's course rows. The chosen view is drawn on top, Up leads to
 * the head tab and Right to the category tab. A scale-rectangle focus effect goes to the
 * fragment's focus listener if one is registered. Selecting a course here loads nothing.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;
import com.socks.library.KLog;

class TabHeadChildSelectedListener extends OnChildSelectedListener {

    final TabHeadFragment fragment;

    TabHeadChildSelectedListener(TabHeadFragment tabHeadFragment) {
        this.fragment = tabHeadFragment;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View globalView, int pos, int oldPos) {
        KLog.v("call onChildSelected :" + globalView);
        globalView.bringToFront();
        globalView.setNextFocusUpId(R.id.tv_tab_head_page);
        globalView.setNextFocusRightId(R.id.tv_tab_cat);
        if (fragment.focusListener != null) {
            fragment.focusListener.onFocus(new ScaleRectOperator(globalView));
        }
    }
}
