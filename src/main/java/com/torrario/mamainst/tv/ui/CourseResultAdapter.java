/*
 * Binds each CoursePo in SearchActivity's result grid to an item view, where SearchActivity
 * supplies its searchResults list as the data. The cover image is loaded by Glide and shaped into
 * a rounded, center-cropped thumbnail, and the title is set on a text view.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Context;
import android.util.Log;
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

class CourseResultAdapter extends CommonAdapter<CoursePo> {
    final SearchActivity searchActivity;

    CourseResultAdapter(SearchActivity searchActivity, Context context, int layoutId, List<CoursePo> datas) {
        super(context, layoutId, datas);
        this.searchActivity = searchActivity;
    }


    @Override
    public void convert(ViewHolder holder, CoursePo course) {
        bindCourseItem(holder, course);
    }

    public void bindCourseItem(ViewHolder holder, CoursePo course) {
        Log.i("SearchActivity", "resultAdapter Url = " + course.getCoverUrl() + "   title= " + course.getTitle());
        ImageView imageView = holder.getView(R.id.iv_cover);
        // The corner radius is 5dp converted to pixels for the current screen density, and a
        // margin of 0 keeps the rounding at the image edge.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, DensityUtil.dip2px(mContext, 5.0F), 0);
        // Transformations apply in the given order, so the image is cropped to fill the view
        // before its corners are rounded; the placeholder shows until loading finishes.
        Glide.with(mContext)
                .load(course.getCoverUrl())
                .bitmapTransform(new CenterCrop(mContext), transformation)
                .placeholder(R.drawable.course_placeholder_corner)
                .into(imageView);

        holder.setText(R.id.tv_title, course.getTitle());
    }
}
