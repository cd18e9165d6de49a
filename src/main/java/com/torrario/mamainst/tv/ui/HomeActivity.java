package com.torrario.mamainst.tv.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.R;
import com.open.androidtvwidget.view.MainUpView;

/**
 * Focus-frame screen: the MainUpView frame follows the focused item, and a touch moves focus.
 */
public class HomeActivity extends BaseActivity {

    MainUpView focusEffect;
    View lastFocusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        focusEffect = (MainUpView) findViewById(R.id.mainUpView1);
        ViewGroup items = (ViewGroup) findViewById(R.id.home_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnTouchListener(new HomeTouchListener(this));
        }
        items.getViewTreeObserver().addOnGlobalFocusChangeListener(new HomeFocusChangeListener(this));
    }

    /**
     * The focused view was brought to the front of its row; the frame is put on top of it again.
     */
    void bringFrameToFront(View newView, float scale) {
        focusEffect.bringToFront();
    }
}
