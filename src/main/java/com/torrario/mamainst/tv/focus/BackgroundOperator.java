/*
 * Swaps the view's background between two drawable resource IDs as focus arrives and leaves. Both
 * IDs stay 0 until setBackgroundResId is called. On focus, a non-positive ID leaves the current
 * background untouched.
 */
package com.torrario.mamainst.tv.focus;

import android.view.View;

/**
 * 点亮/消失时 改变背景
 * 
 */
public class BackgroundOperator extends AbsOperator {

    /**
     * 获取焦点时背景
     */
    private int focusBackgroundResId;
    /**
     * 失去焦点时背景
     */
    private int unfocusBackgroundResId;
    
    public void setBackgroundResId(int focusBackgroundResId,int unfocusBackgroundResId){
        this.focusBackgroundResId = focusBackgroundResId;
        this.unfocusBackgroundResId = unfocusBackgroundResId;
    }

    public BackgroundOperator(View view) {
        super(view);
    }

    @Override
    public void onFocus() {
        if (mFocusView != null) {
            if(focusBackgroundResId > 0) {
                mFocusView.setBackgroundResource(focusBackgroundResId);
            }
        }
    }

    @Override
    public void onFocusLeft() {
        if (mFocusView != null) {
            // Asymmetric with onFocus: with IDs (R, 0), leaving focus removes the background
            // entirely instead of keeping the focused one.
            if(unfocusBackgroundResId <= 0) {
                mFocusView.setBackground(null);
            }else {
                mFocusView.setBackgroundResource(unfocusBackgroundResId);
            }
        }
        
    }

}
