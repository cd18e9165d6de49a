/*
 * Handles selection in the live tab's main list. The chosen view is raised, Up goes to the live
 * tab, Left to the category tab and Right to the tv_tab_my view, so the edges of the list lead
 * across to the neighbouring tabs. A scale-rectangle focus effect reaches the fragment's focus
 * listener when one is set.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;
import com.socks.library.KLog;

class TabLiveChildSelectedListener extends OnChildSelectedListener {

    final TabLiveFragment fragment;

    TabLiveChildSelectedListener(TabLiveFragment tabLiveFragment) {
        this.fragment = tabLiveFragment;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View globalView, int pos, int oldPos) {
        KLog.v("call onChildSelected :" + globalView);
        globalView.bringToFront();
        globalView.setNextFocusUpId(R.id.tv_tab_live);
        globalView.setNextFocusLeftId(R.id.tv_tab_cat);
        globalView.setNextFocusRightId(R.id.tv_tab_my);
        if (fragment.focusListener != null) {
            fragment.focusListener.onFocus(new ScaleRectOperator(globalView));
        }
    }
}
