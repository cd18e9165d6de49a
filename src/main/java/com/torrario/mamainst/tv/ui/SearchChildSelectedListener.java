/*
 * When a result grid item is selected, it is drawn above its siblings and DPAD left is pointed at
 * the keyboard's delete button. A ScaleRectOperator for the item is then passed to
 * SearchActivity's focus listener, if one is still set.
 */
package com.torrario.mamainst.tv.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.open.androidtvwidget.recycle.OnChildSelectedListener;

class SearchChildSelectedListener extends OnChildSelectedListener {
    final SearchActivity searchActivity;

    SearchChildSelectedListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onChildSelected(RecyclerView parent, View view, int position, int offset) {
        view.bringToFront();
        view.setNextFocusLeftId(R.id.iv_delete_keyboard);
        if (searchActivity.focusListener != null) {
            searchActivity.focusListener.onFocus(new ScaleRectOperator(view));
        }
    }
}
