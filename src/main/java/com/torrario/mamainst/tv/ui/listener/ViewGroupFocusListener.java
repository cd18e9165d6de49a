/*
 * Holds a ViewGroup, given at construction, and a child-selected listener that stays null until
 * setOnChildSelectedListener is called.
 */
package com.torrario.mamainst.tv.ui.listener;

import android.view.ViewGroup;

import com.open.androidtvwidget.recycle.OnChildSelectedListener;

/**
 * 自定义VIEW Focus 监听器
 */
public class ViewGroupFocusListener {
    private ViewGroup viewGroup;
    private OnChildSelectedListener childSelectedListener = null;

    /**
     * Package-private flag, true by default.
     */
    boolean focusEnabled = true; // 是否开放焦点状态变化

    public ViewGroupFocusListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setOnChildSelectedListener(OnChildSelectedListener childSelectedListener) {
        this.childSelectedListener = childSelectedListener;
    }
}
