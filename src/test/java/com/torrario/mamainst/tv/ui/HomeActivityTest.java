/*
 * Checks that taps on the home screen's item row move focus, and that the activity's lastFocusView
 * and focusEffect follow that focus. The qualifier pins a 1280x720 dp landscape mdpi configuration
 * for the measured layout.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomeActivityTest extends AppCase {

    @Test
    public void touchMovesFocusAndTheFrameFollowsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup items = home.findViewById(R.id.home_items);
        View first = items.getChildAt(0), second = items.getChildAt(1);
        int secondLeft = second.getLeft();

        touch(first);
        assertTrue(first.hasFocus());
        assertSame(first, home.lastFocusView);
        touch(second);
        assertTrue(second.hasFocus());
        assertSame(second, home.lastFocusView);
        // Idling the main looper for a second lets posted work run. Afterwards the focused item is
        // scaled to 1.2 and the earlier one is back at 1. Its left edge still equals the value
        // read before any touch, so scaling does not move it in the layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1.2f, second.getScaleX(), 0f);
        assertEquals(1f, first.getScaleX(), 0f);
        assertEquals(secondLeft, second.getLeft());
        // The focus frame must be the last child of its parent, which places it above the items in
        // the default drawing order.
        ViewGroup root = (ViewGroup) home.focusEffect.getParent();
        assertSame(home.focusEffect, root.getChildAt(root.getChildCount() - 1));
    }

    private static void touch(View view) {
        // Down and up share one down time and hit (10,10) in the view's own coordinates, 50 ms
        // apart.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
