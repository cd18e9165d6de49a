/*
 * Builds item_my_function rows for MyFuctionPo entries in list-style (AbsListView) widgets,
 * writing each entry's text into tv_title.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.MyFuctionPo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.abslistview.CommonAdapter;

import java.util.List;

/**
 * 我的功能 Adapter
 */

public class MyFuctionAdapter extends CommonAdapter<MyFuctionPo> {

    public MyFuctionAdapter(Context context, List<MyFuctionPo> datas) {
        // Defaults to item_my_fuction; a custom layout must contain tv_title.
        this(context, R.layout.item_my_fuction, datas);
    }

    public MyFuctionAdapter(Context context, int layoutId, List<MyFuctionPo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MyFuctionPo fuction) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        // The label is the entry's getText value; the row image comes from the layout.
        holder.setText(R.id.tv_title, fuction.getText());
    }
}
