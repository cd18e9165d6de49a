/*
 * Fills the head tab's second course row from a network reply. When the fragment is attached and
 * the list is non-null, a new CourseAdapter over the list, with the fragment as its click
 * listener, replaces recommendList's adapter. Both error callbacks do nothing, so a failed request
 * leaves the row untouched.
 */
package com.torrario.mamainst.tv.ui.fragment;

import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.ui.adapter.CourseAdapter;

import java.util.List;

class TabHeadRowTwoResponseListener extends ResponseListener<List<CoursePo>> {

    final TabHeadFragment fragment;

    TabHeadRowTwoResponseListener(TabHeadFragment tabHeadFragment) {
        this.fragment = tabHeadFragment;
    }

    @Override
    protected void onRequestCallback(List<CoursePo> bean) {
        showRowTwoCourses(bean);
    }

    @Override
    protected void onError(Exception e) {
    }

    protected void showRowTwoCourses(List<CoursePo> list) {
        if (fragment.getActivity() == null || list == null) {
            return;
        }
        CourseAdapter adapter = new CourseAdapter(fragment.getActivity(), list);
        adapter.setOnItemClickListener(fragment);
        fragment.recommendList.setAdapter(adapter);
    }

    @Override
    protected void onErrorCode(int errorCode, String errorMsg) {
    }
}
