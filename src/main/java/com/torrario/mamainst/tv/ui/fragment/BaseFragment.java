/*
 * Base for the tab fragments: a view scales up (1.2 by default) on focus and back to 1.0 on
 * restore, each over 300 ms; null views are ignored.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Tab 子项基础类
 */

public class BaseFragment extends Fragment {
    private int animDuration = 300;

    protected void onFocusView(View v) {
        onFocusView(v, 1.2f, 1.2f);
    }

    protected void onFocusView(View v, float x, float y) {
        if (v != null) {
            v.animate().scaleX(x).scaleY(y).setDuration(animDuration).start();
        }
    }

    protected void onRestoreView(View v) {
        if (v != null) {
            v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(animDuration).start();
        }
    }
}
