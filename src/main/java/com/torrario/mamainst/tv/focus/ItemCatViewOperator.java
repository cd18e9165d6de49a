/*
 * Adds a text colour change to the background swap for a category navigation item. Each callback
 * first runs the parent's background logic, then recolours the view's first child if that child is
 * a TextView. Both colours are 0 until setFocusTextViewColor is called. setTextColor(0) is fully
 * transparent, so unset colours hide the text.
 */
package com.torrario.mamainst.tv.focus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 分类导航栏
 * 
 */
public class ItemCatViewOperator extends BackgroundOperator {

    public ItemCatViewOperator(View view) {
        super(view);
    }
    
    private int focusTextColor;
    private int unfocusTextColor;
    
    /**
     * Takes the unfocused colour first and the focused colour second, the reverse of
     * setBackgroundResId's argument order. Values are colour ints passed straight to setTextColor,
     * not resource IDs.
     */
    public void setFocusTextViewColor(int unfocusTextColor,int focusTextColor) {
        this.focusTextColor = focusTextColor;
        this.unfocusTextColor = unfocusTextColor;
    }
    
    @Override
    public void onFocus() {
        if (mFocusView != null) {
            super.onFocus();
            // Only child index 0 is checked. A TextView at a later index or nested deeper keeps
            // its colour, and a view that is not a group gets only the background change.
            if (mFocusView instanceof ViewGroup) {
                ViewGroup parentView = (ViewGroup) mFocusView;
                if (parentView.getChildCount() > 0) {
                    View childAt = parentView.getChildAt(0);
                    if(childAt instanceof TextView) {
                        TextView textView = (TextView) childAt;
                        textView.setTextColor(focusTextColor);
                    }
                }
            }
        }
    }

    @Override
    public void onFocusLeft() {
        if (mFocusView != null) {
            super.onFocusLeft();
            if (mFocusView instanceof ViewGroup) {
                ViewGroup parentView = (ViewGroup) mFocusView;
                if (parentView.getChildCount() > 0) {
                    View childAt = parentView.getChildAt(0);
                    if(childAt instanceof TextView) {
                        TextView textView = (TextView) childAt;
                        textView.setTextColor(unfocusTextColor);
                    }
                }
            }
        }
    }

}
