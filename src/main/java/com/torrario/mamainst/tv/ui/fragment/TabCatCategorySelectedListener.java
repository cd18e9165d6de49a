/*
 * Reacts to a category row gaining selection. It raises the row above its siblings and makes Up
 * lead to the category tab. If the fragment has a focus listener, it passes it a focus effect set
 * up with white and primary-style text colors and a rounded background. It then loads courses for
 * the category at that position, so positions must match the order of the fragment's categories
 * list.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.ItemCatViewOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;
import com.socks.library.KLog;

class TabCatCategorySelectedListener extends OnChildSelectedListener {

    final TabCatFragment fragment;

    TabCatCategorySelectedListener(TabCatFragment tabCatFragment) {
        this.fragment = tabCatFragment;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View globalView, int pos, int oldPos) {
        KLog.v("call onChildSelected :" + globalView);
        globalView.bringToFront();
        globalView.setNextFocusUpId(R.id.tv_tab_cat);

        if (fragment.focusListener != null) {
            ItemCatViewOperator operator = new ItemCatViewOperator(globalView);
            operator.setFocusTextViewColor(fragment.getResources().getColor(R.color.white),
                    fragment.getResources().getColor(R.color.colorPrimaryStyle));
            operator.setBackgroundResId(-1, R.drawable.item_cate_rect_corner);
            fragment.focusListener.onFocus(operator);
        }

        Log.i("TabCatFragment", "CatId = " + fragment.categories.get(pos).getCatId());
        fragment.loadCoursesByCategory(fragment.categories.get(pos).getCatId());
    }
}
