/*
 * Builds item_my_login rows for MyLoginPo entries in list-style widgets; what a row shows comes
 * from the layout, since convert reads nothing from the item.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.MyLoginPo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.abslistview.CommonAdapter;

import java.util.List;

/**
 * 用户登录 Adapter
 */

public class MyLoginAdapter extends CommonAdapter<MyLoginPo> {

    public MyLoginAdapter(Context context, List<MyLoginPo> datas) {
        // Defaults to item_my_login; convert looks up iv_login_my_tab in whatever layout is used.
        this(context, R.layout.item_my_login, datas);
    }

    public MyLoginAdapter(Context context, int layoutId, List<MyLoginPo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MyLoginPo login) {
        ImageView ivCover = holder.getView(R.id.iv_login_my_tab);
    }
}
