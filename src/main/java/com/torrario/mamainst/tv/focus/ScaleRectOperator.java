/*
 * Delegates focus highlighting to an OpenEffectBridge, passing the view with scale 1.2 on focus
 * and 1 on leave. Until setOpenEffectBridge supplies a bridge, both callbacks do nothing.
 */
package com.torrario.mamainst.tv.focus;

import android.view.View;

import com.open.androidtvwidget.bridge.OpenEffectBridge;

/**
 * 拉伸
 * 
 */
public class ScaleRectOperator extends AbsOperator {

    private OpenEffectBridge openEffectBridge;

    public ScaleRectOperator(View view) {
        super(view);
    }

    /**
     * 控制移动框
     * 
     */
    public void setOpenEffectBridge(OpenEffectBridge openEffectBridge) {
        this.openEffectBridge = openEffectBridge;
    }

    public OpenEffectBridge getOpenEffectBridge() {
        return openEffectBridge;
    }

    @Override
    public void onFocus() {
        if (openEffectBridge != null) {
            openEffectBridge.onFocusView(mFocusView, 1.2f, 1.2f);
        }
    }

    @Override
    public void onFocusLeft() {
        if (openEffectBridge != null) {
            // Scale 1 tells the bridge to return the previous view to normal size as the moving
            // frame leaves it.
            openEffectBridge.onOldFocusView(mFocusView, 1, 1);
        }
    }

}
