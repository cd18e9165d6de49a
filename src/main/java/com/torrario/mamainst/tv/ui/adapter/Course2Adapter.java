/*
 * Binds CoursePo items into item_course rows for list-style (AbsListView) widgets: convert loads
 * the course cover with Glide into iv_cover and writes the title into tv_title. The first
 * constructor fixes the layout; the second lets a caller supply another layout, which must hold
 * both ids.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.code19.library.DensityUtil;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.abslistview.CommonAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 课程 Adapter
 */

public class Course2Adapter extends CommonAdapter<CoursePo> {

    /**
     * Defaults to item_course, the layout whose iv_cover and tv_title ids convert looks up.
     */
    public Course2Adapter(Context context, List<CoursePo> datas) {
        this(context, R.layout.item_course, datas);
    }

    public Course2Adapter(Context context, int layoutId, List<CoursePo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CoursePo course) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        RoundedCornersTransformation t = new RoundedCornersTransformation(mContext, DensityUtil.dip2px(mContext, 5), 0);
        // CenterCrop runs before the rounding, so the 5 dp corners are cut from the already
        // cropped image; the corner-shaped placeholder shows until the cover loads.
        Glide.with(mContext).load(course.getCoverUrl()).bitmapTransform(new CenterCrop(mContext), t).placeholder(R.drawable.course_placeholder_corner).into(ivCover);
        holder.setText(R.id.tv_title, course.getTitle());
    }
}
