/*
 * Binds CoursePo items into item_course rows for a RecyclerView, sharing the row layout and
 * binding steps of the list-style course adapter. convert crops the cover URL into iv_cover with
 * rounded corners and sets tv_title from the course title.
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
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 课程 Adapter
 */

public class CourseAdapter extends CommonAdapter<CoursePo> {

    /**
     * Uses item_course unless a caller passes another layout holding iv_cover and tv_title.
     */
    public CourseAdapter(Context context, List<CoursePo> datas) {
        this(context, R.layout.item_course, datas);
    }

    public CourseAdapter(Context context, int layoutId, List<CoursePo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CoursePo course) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        // The radius is given in dp and converted to pixels for the current screen, so corners
        // look alike across densities; the margin is zero.
        RoundedCornersTransformation t = new RoundedCornersTransformation(mContext, DensityUtil.dip2px(mContext, 5), 0);
        // Cropping comes first and rounding second; the placeholder fills iv_cover until Glide
        // finishes.
        Glide.with(mContext).load(course.getCoverUrl()).bitmapTransform(new CenterCrop(mContext), t).placeholder(R.drawable.course_placeholder_corner).into(ivCover);
        holder.setText(R.id.tv_title, course.getTitle());
    }
}
