/*
 * Binds LivePo sessions into RecyclerView rows, loading each cover with Glide as a center-cropped,
 * rounded image and writing the session title. It reuses the course row layout and the course
 * placeholder.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.code19.library.DensityUtil;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.LivePo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播列表 Adapter
 */

public class LiveAdapter extends CommonAdapter<LivePo> {

    public LiveAdapter(Context context, List<LivePo> datas) {
        // Shares item_course with the course adapters, so iv_cover and tv_title ids are the same.
        this(context, R.layout.item_course, datas);
    }

    public LiveAdapter(Context context, int layoutId, List<LivePo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, LivePo live) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        RoundedCornersTransformation t = new RoundedCornersTransformation(mContext, DensityUtil.dip2px(mContext, 5), 0);
        // The cover comes from getCover rather than a cover URL getter; cropping runs before the 5
        // dp corner rounding, and the placeholder shows while loading.
        Glide.with(mContext).load(live.getCover()).bitmapTransform(new CenterCrop(mContext), t).placeholder(R.drawable.course_placeholder_corner).into(ivCover);
        holder.setText(R.id.tv_title, live.getTitle());
    }
}
