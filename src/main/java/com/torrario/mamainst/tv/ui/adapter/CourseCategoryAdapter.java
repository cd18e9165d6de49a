/*
 * Fills a RecyclerView with course category rows, one item_course_category row per
 * CourseCategoryPo, showing only the category title.
 */
package com.torrario.mamainst.tv.ui.adapter;

import android.content.Context;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CourseCategoryPo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 课程列表 Adapter
 */
public class CourseCategoryAdapter extends CommonAdapter<CourseCategoryPo> {
    public CourseCategoryAdapter(Context context, List<CourseCategoryPo> mDatas) {
        // Defaults to item_course_category, which must contain tv_category.
        this(context, R.layout.item_course_category, mDatas);
    }

    public CourseCategoryAdapter(Context context, int layoutId, List<CourseCategoryPo> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(ViewHolder holder, CourseCategoryPo categoryPo) {
        // Only the title is bound; no click or image handling happens here.
        holder.setText(R.id.tv_category, categoryPo.getTitle());
    }
}
