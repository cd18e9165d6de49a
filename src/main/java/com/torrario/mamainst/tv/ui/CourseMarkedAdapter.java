/*
 * Binds a favorited course to a grid cell. The cover loads through Glide with a center crop
 * followed by rounded corners, a placeholder shows until the image arrives, and the title text is
 * set.
 */
package com.torrario.mamainst.tv.ui;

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

class CourseMarkedAdapter extends CommonAdapter<CoursePo> {
    final CourseMarkedActivity activity;

    CourseMarkedAdapter(CourseMarkedActivity activity, Context context, int layoutId, List<CoursePo> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, CoursePo coursePo) {
        bindCourseItem(holder, coursePo);
    }

    public void bindCourseItem(ViewHolder holder, CoursePo coursePo) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_cover);
        // The corner radius is 5 dp converted to pixels for the screen density, with a margin of
        // 0; on a 2.0-density screen that gives a radius of about 10 px.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, DensityUtil.dip2px(mContext, 5), 0);
        Glide.with(mContext).load(coursePo.getCoverUrl()).bitmapTransform(new CenterCrop(mContext), roundedCornersTransformation).placeholder(R.drawable.course_placeholder_corner).into(imageView);
        //设置标题
        holder.setText(R.id.tv_title, coursePo.getTitle());
    }
}
