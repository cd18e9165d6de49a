/*
 * Turns a click on a chapter row into playback by building a CoursePo from the chapter at the
 * clicked position and opening PlayCourseActivity with it. Long clicks return false and are left
 * unhandled.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.socks.library.KLog;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

class CourseListItemClickListener implements OnItemClickListener<CourseChapterPo> {

    final CourseListActivity activity;

    CourseListItemClickListener(CourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parents, View view, CourseChapterPo data, int position) {
        KLog.i("simon", "====ItemClick===" + position);
        // The chapter is read from activity.chapters by position rather than from the data
        // argument, so position must index that list. The chapter's item id becomes the CoursePo
        // id, alongside its title and try-play flag.
        CoursePo coursePo = new CoursePo();
        coursePo.setTitle(activity.chapters.get(position).getTitle());
        coursePo.setId(activity.chapters.get(position).getItemId());
        coursePo.setIsTryPlay(activity.chapters.get(position).getIsTryPlay());
        KLog.i("coursePo.setIsTryPlay(courseList.get(position).getIsTryPlay());===" + coursePo.getIsTryPlay());
        PlayCourseActivity.toActivity(activity, coursePo);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parents, View view, CourseChapterPo data, int position) {
        return false;
    }
}
