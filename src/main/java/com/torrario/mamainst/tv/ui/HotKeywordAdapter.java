/*
 * Shows each hot search keyword string in a simple text item of SearchActivity's hot grid; the
 * backing list is hotKeywords, which HotSearchResponseListener refills in place.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Context;

import com.torrario.mamainst.tv.R;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

class HotKeywordAdapter extends CommonAdapter<String> {
    final SearchActivity searchActivity;

    HotKeywordAdapter(SearchActivity searchActivity, Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.searchActivity = searchActivity;
    }


    @Override
    public void convert(ViewHolder holder, String keyword) {
        bindKeywordText(holder, keyword);
    }

    public void bindKeywordText(ViewHolder holder, String keyword) {
        holder.setText(R.id.tv_simple_text_item, keyword);
    }
}
