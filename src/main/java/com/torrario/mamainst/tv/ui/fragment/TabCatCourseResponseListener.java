package com.torrario.mamainst.tv.ui.fragment;

import android.util.Log;

import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.socks.library.KLog;

import java.util.List;

/**
 * Fills TabCatFragment's course grid for the chosen category. On error it only logs, leaving the
 * previous courses shown.
 */
class TabCatCourseResponseListener extends ResponseListener<List<CoursePo>> {

    final TabCatFragment fragment;

    TabCatCourseResponseListener(TabCatFragment tabCatFragment) {
        this.fragment = tabCatFragment;
    }

    @Override
    protected void onRequestCallback(List<CoursePo> bean) {
        showCourses(bean);
    }

    @Override
    protected void onError(Exception e) {
        Log.i("TabCatFragment", "switchCat onError");
    }

    protected void showCourses(List<CoursePo> list) {
        Log.i("TabCatFragment", "switchCat onRequestCallback");
        if (fragment.getActivity() == null || list == null) {
            return;
        }
        // The same list object is cleared and refilled rather than replaced, then the adapter is
        // told the old courses went and the new ones came, so a focused course hands its focus to
        // a new one instead of dropping it.
        int oldSize = fragment.courses.size();
        fragment.courses.clear();
        fragment.courses.addAll(list);
        fragment.courseAdapter.notifyItemRangeRemoved(0, oldSize);
        fragment.courseAdapter.notifyItemRangeInserted(0, list.size());
        KLog.d(fragment.courses.toString());
    }

    @Override
    protected void onErrorCode(int errorCode, String errorMsg) {
        Log.i("TabCatFragment", "switchCat onErrorCode " + errorCode + " :" + errorMsg);
    }
}
