package com.torrario.mamainst.tv.focus;

/**
 * 焦点点亮/消失操作接口
 * 
 */
public interface IOperator {

    /**
     * 获取焦点时执行
     */
    void onFocus();

    /**
     * 失去焦点时执行
     */
    void onFocusLeft();

}
