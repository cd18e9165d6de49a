/*
 * RecyclerView adapter for the chapter list in CourseListActivity. convert is the per-item bind
 * hook of CommonAdapter, and here it only fills the row's text view with the chapter title.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Context;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.List;

class CourseListAdapter extends CommonAdapter<CourseChapterPo> {
    final CourseListActivity activity;

    CourseListAdapter(CourseListActivity activity, Context context, int layoutId, List<CourseChapterPo> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, CourseChapterPo chapterPo) {
        bindChapterItem(holder, chapterPo);
    }

    public void bindChapterItem(ViewHolder holder, CourseChapterPo chapterPo) {
        holder.setText(R.id.tv_simple_text_item, chapterPo.getTitle());
    }
}
