/*
 * Turns each LiveCategoryPo into a tab row of item_category_live for a RecyclerView, labelled with
 * the category's live type text.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.content.Context;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.LiveCategoryPo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 直播分类 Category Adapter
 */

public class LiveCategoryAdapter extends CommonAdapter<LiveCategoryPo> {
    public LiveCategoryAdapter(Context context, List<LiveCategoryPo> mDatas) {
        // Defaults to item_category_live, which must hold tv_live_item_tab.
        this(context, R.layout.item_category_live, mDatas);
    }

    public LiveCategoryAdapter(Context context, int layoutId, List<LiveCategoryPo> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, LiveCategoryPo category) {
        // The tab label is the live type string set on the category object.
        holder.setText(R.id.tv_live_item_tab, category.getLiveType());
    }
}
