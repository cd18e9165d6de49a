/*
 * Moves focus to a touched view when the touch ends. It returns false so the event still reaches
 * the view's own touch handling.
 */
package com.torrario.mamainst.tv.ui;

import android.view.MotionEvent;
import android.view.View;

class HomeTouchListener implements View.OnTouchListener {
    final HomeActivity activity;

    HomeTouchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP)
            v.requestFocus();

        return false;
    }
}
