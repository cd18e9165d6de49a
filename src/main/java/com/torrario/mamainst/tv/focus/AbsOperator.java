/*
 * Base for focus operators: stores the target view, set by the constructor and replaceable later
 * through setFocusView.
 */
package com.torrario.mamainst.tv.focus;

import android.view.View;

/**
 * 视图操作者
 */
public abstract class AbsOperator implements IOperator {


    protected View mFocusView;

    public AbsOperator(View view) {
        mFocusView = view;
    }

    /**
     * 设置获取聚焦的View
     * @param view
     */
    public void setFocusView(View view) {
        mFocusView = view;
    }

}
