/*
 * Callback for a focus change on a view, given the view, a focus flag, a delay and one of the
 * view-type codes below.
 */
package com.torrario.mamainst.tv.ui.listener;

import android.view.View;

public interface OnMyFocusListener {
    // 当前视图类型数值
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_SCALE = 1;
    public static final int VIEW_TYPE_SCALE_AND_BORDER = 2;
    public static final int VIEW_TYPE_CHANGE_BACKGROUND = 3;

    public void onViewFocus(View v, int hasFocus,
                            int executeDelay, int viewType);
}
