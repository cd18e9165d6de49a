/*
 * Handles the reply to a category request: it keeps only top-level categories, those with parent
 * id 0, in the fragment's categories field, shows them in the category list and loads courses for
 * the first one. The category selection listener indexes that same field by position.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.util.Log;

import com.torrario.mamainst.tv.http.core.ResponseListener;
import com.torrario.mamainst.tv.pojo.CourseCategoryPo;
import com.torrario.mamainst.tv.ui.adapter.CourseCategoryAdapter;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

class TabCatCategoryResponseListener extends ResponseListener<List<CourseCategoryPo>> {

    final TabCatFragment fragment;

    TabCatCategoryResponseListener(TabCatFragment tabCatFragment) {
        this.fragment = tabCatFragment;
    }

    @Override
    protected void onRequestCallback(List<CourseCategoryPo> bean) {
        showCategories(bean);
    }

    @Override
    protected void onError(Exception e) {
        // Failures are only logged, and the category list keeps whatever adapter it already had.
        KLog.v("TabCatFragment", "onError");
    }

    protected void showCategories(List<CourseCategoryPo> cateList) {
        // Without an attached activity there is nothing to build the adapter with, so nothing
        // changes.
        if (fragment.getActivity() == null || cateList == null) {
            return;
        }
        // A fresh list replaces the old one. Example: catIds 1, 2, 3 with parent ids 0, 1, 0 leave
        // [1, 3], and courses for catId 1 are loaded below.
        fragment.categories = new ArrayList<CourseCategoryPo>();
        for (CourseCategoryPo categoryPo : cateList) {
            if (categoryPo.getParentCatId() == 0L) {
                fragment.categories.add(categoryPo);
            }
        }
        // get(0) here and below needs a top-level category; without one the list stays empty.
        if (fragment.categories.isEmpty()) {
            return;
        }
        KLog.v("TabCatFragment", "cateList.get(0).getCatId() = " + fragment.categories.get(0).getCatId());

        fragment.categoryList.setAdapter(new CourseCategoryAdapter(
                fragment.getActivity(),
                fragment.categories));

        fragment.loadCoursesByCategory(fragment.categories.get(0).getCatId());

        for (CourseCategoryPo categoryPo : fragment.categories) {
            Log.i("TabCatFragment", "categoryPo.toString() = " + categoryPo.toString());
        }
    }

    @Override
    protected void onErrorCode(int errorCode, String errorMsg) {
        KLog.v("TabCatFragment", "onErrorCode = " + errorCode + " : " + errorMsg);
    }
}
