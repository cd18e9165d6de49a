// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Focusable FrameLayout item for TV layouts (no reflection drawing). */
public class ReflectItemView extends FrameLayout {

    public ReflectItemView(Context context) {
        this(context, null);
    }

    public ReflectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReflectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
    }
}
