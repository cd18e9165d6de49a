/*
 * Callback that receives the operator which handled the focus change.
 */
package com.torrario.mamainst.tv.focus;

/**
 * 焦点回调，连同操作者一起返回
 * 
 */
public interface OnFocusListener {

    void onFocus(IOperator operator);
}
