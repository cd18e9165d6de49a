/*
 * Animates the view to 1.2x scale on focus and back to 1.0x on leave. Each animation lasts
 * animationDuration, 300 ms, and the class has no setter for it.
 */
package com.torrario.mamainst.tv.focus;

import android.view.View;

/**
 * focus 方法时放大
 * 
 */
public class ScaleOperator extends AbsOperator {

    private int animationDuration = 300;

    public ScaleOperator(View view) {
        super(view);
    }

    @Override
    public void onFocus() {
        if (mFocusView != null) {
            // animate() reuses the view's property animator, so a new scale animation takes over
            // from the current scale mid-animation instead of jumping.
            mFocusView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(animationDuration).start();
        }
    }

    @Override
    public void onFocusLeft() {
        if (mFocusView != null) {
            mFocusView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(animationDuration).start();
        }
    }
}
