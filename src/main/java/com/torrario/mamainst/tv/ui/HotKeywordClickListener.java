/*
 * Puts a tapped hot keyword into the search field, so the field's text watcher sees the change as
 * if it had been typed. Long presses return false and are not consumed.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.base.adapter.recyclerview.OnItemClickListener;

class HotKeywordClickListener implements OnItemClickListener<String> {
    final SearchActivity searchActivity;

    HotKeywordClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, String keyword, int position) {
        onHotKeywordClick(parent, view, keyword, position);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, String keyword, int position) {
        return onHotKeywordLongClick(parent, view, keyword, position);
    }

    public void onHotKeywordClick(ViewGroup parent, View view, String keyword, int position) {
        Log.i("SearchActivity", "hotAdapter.setOnItemClickListener");
        // setText replaces whatever was typed, unlike the on-screen keyboard, which appends.
        searchActivity.searchEditText.setText(keyword);
    }

    public boolean onHotKeywordLongClick(ViewGroup parent, View view, String keyword, int position) {
        return false;
    }
}
