/*
 * Handles clicks in the favorites list: a click opens CourseDetailActivity for the clicked course,
 * and a long click returns false so it is not consumed. The public helpers receive every click
 * argument but use only the course.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.pojo.CoursePo;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

class CourseMarkedItemClickListener implements OnItemClickListener<CoursePo> {
    final CourseMarkedActivity activity;

    CourseMarkedItemClickListener(CourseMarkedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parents, View view, CoursePo coursePo, int position) {
        openCourseDetail(parents, view, coursePo, position);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parents, View view, CoursePo coursePo, int position) {
        return handleLongClick(parents, view, coursePo, position);
    }


    public void openCourseDetail(ViewGroup parents, View view, CoursePo coursePo, int position) {
        CourseDetailActivity.toActivity(activity, coursePo);
    }

    /**
     * Always false, whatever the course or position, so long clicks are never reported as handled.
     */
    public boolean handleLongClick(ViewGroup parents, View view, CoursePo coursePo, int position) {
        return false;
    }
}
