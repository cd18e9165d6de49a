/*
 * Tracks focus across the whole HomeActivity window and moves the activity's focus effect from the
 * last focused view to the new one.
 */
package com.torrario.mamainst.tv.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class HomeFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    final HomeActivity activity;

    HomeFocusChangeListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus != null) {
            newFocus.bringToFront();
        }
        // Runs even when newFocus is null, in which case lastFocusView is cleared too. The same
        // 1.2f value is passed to bringFrameToFront below.
        activity.focusEffect.setFocusView(newFocus, activity.lastFocusView, 1.2f);
        activity.lastFocusView = newFocus;

        if (newFocus != null) {
            activity.bringFrameToFront(newFocus, 1.2f);
        }
    }
}
