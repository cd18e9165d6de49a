/*
 * Checks the settings screen's two rows, video quality and clock, as D-pad left and right change
 * them. It covers the shown text, the VIDEO_QUALITY and IS_SHOW_TIME values stored in Preference,
 * and the clock view's visibility. press() focuses a row by index and sends a key-up event.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.utils.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SettingActivityTest extends AppCase {

    /**
     * Child indices in ll_container_setting, not setting values.
     */
    private static final int QUALITY = 0, CLOCK = 1;

    private SettingActivity settings;

    @Test
    public void dpadChangesQualityAndClockFromTheShownValues() {
        settings = openFromHome(SettingActivity.class, R.id.tv_tab_my, m -> m.findViewById(R.id.rl_settins_my_tab));
        // The defaults show the middle quality and the clock on. Right raises quality to 3, and
        // left turns the clock off, stored as 0.
        assertShown("高清", "开启");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_date_time).getVisibility());

        press(QUALITY, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(CLOCK, KeyEvent.KEYCODE_DPAD_LEFT);
        assertShown("超清", "关闭");
        assertEquals(3, Preference.getInt(Preference.VIDEO_QUALITY, -1));
        assertEquals(0, Preference.getInt(Preference.IS_SHOW_TIME, -1));
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.tv_date_time).getVisibility());
    }

    @Test
    public void valuesStopAtTheirBounds() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // From the default of 2, two lefts give 1 and then stay at 1; right on a clock that is
        // already on keeps 1. Three rights later go 2, 3, 3, and two lefts on the clock stop at 0.
        press(QUALITY, KeyEvent.KEYCODE_DPAD_LEFT);
        press(QUALITY, KeyEvent.KEYCODE_DPAD_LEFT);
        press(CLOCK, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertShown("标清", "开启");
        assertEquals(1, Preference.getInt(Preference.VIDEO_QUALITY, -1));
        assertEquals(1, Preference.getInt(Preference.IS_SHOW_TIME, 1));

        for (int i = 0; i < 3; i++) press(QUALITY, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(CLOCK, KeyEvent.KEYCODE_DPAD_LEFT);
        press(CLOCK, KeyEvent.KEYCODE_DPAD_LEFT);
        assertShown("超清", "关闭");
        assertEquals(3, Preference.getInt(Preference.VIDEO_QUALITY, -1));
        assertEquals(0, Preference.getInt(Preference.IS_SHOW_TIME, -1));
    }

    @Test
    public void clockLeavesTheSerialExecutorFree() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Thirty key presses go out before the executor check, so repeated clock refreshes have
        // all been started by the time it runs.
        for (int i = 0; i < 30; i++) press(QUALITY, KeyEvent.KEYCODE_DPAD_RIGHT); // each key shows the time again
        assertSerialExecutorRuns();
    }

    /** Focuses the row and sends the key's up event, as the remote's D-pad does. */
    private void press(int row, int keyCode) {
        ((ViewGroup) settings.findViewById(R.id.ll_container_setting)).getChildAt(row).requestFocus();
        // The row is focused just before, since onKeyUp acts on the row holding focus.
        settings.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private void assertShown(String quality, String clock) {
        assertEquals(quality, ((TextView) settings.findViewById(R.id.tv_video_quality_setting)).getText().toString());
        assertEquals(clock, ((TextView) settings.findViewById(R.id.tv_show_time_setting)).getText().toString());
    }
}
