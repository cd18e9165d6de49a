/*
 * Handles selection in the live tab's category column. The selected view is raised above its
 * siblings and Up leads to the live tab. If the fragment has a focus listener, it receives a focus
 * effect set up with white and primary-style text colors and a rounded-corner background. Unlike
 * the category tab's selection listener, selecting here loads no data.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.ItemCatViewOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;
import com.socks.library.KLog;

class TabLiveCatSelectedListener extends OnChildSelectedListener {

    final TabLiveFragment fragment;
    TabLiveCatSelectedListener(TabLiveFragment tabLiveFragment) {
        this.fragment = tabLiveFragment;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View globalView, int pos, int oldPos) {
        KLog.v("call onChildSelected :" + globalView);
        globalView.bringToFront();

        globalView.setNextFocusUpId(R.id.tv_tab_live);

        if (fragment.focusListener != null) {
            ItemCatViewOperator operator = new ItemCatViewOperator(globalView);
            operator.setFocusTextViewColor(fragment.getResources().getColor(R.color.white),
                    fragment.getResources().getColor(R.color.colorPrimaryStyle));
            operator.setBackgroundResId(-1, R.drawable.item_cate_rect_corner);
            fragment.focusListener.onFocus(operator);
        }


    }
}
