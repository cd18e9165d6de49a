/*
 * Opens the live player by clicking a card on the home screen's Live tab through play(). It then
 * checks playback of a live that is on now, the toast-then-close path for upcoming and ended
 * lives, and that the LivePo in the intent survives a parcel round trip. video() reaches the
 * player's VideoView shadow to read the address and fire listeners. up() sends the D-pad up key.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.VideoView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.LivePo;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PlayLiveActivityTest extends AppCase {

    /** The Live tab lists the backend's lives in order: 301 on now, 302 upcoming, 303 ended. */
    private static final int ON_NOW = 0, UPCOMING = 1, ENDED = 2;

    @Test
    public void playsOnceReadyUpShowsTitleUntilTaskHidesItAndErrorCloses() {
        PlayLiveActivity live = play(ON_NOW);
        ShadowVideoView video = video(live);
        View progress = live.findViewById(R.id.pb_progress_bar_live);
        assertEquals("孕期营养答疑直播", live.titleText.getText().toString());
        assertEquals("http://live.example/301.m3u8", video.getVideoURIString());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Preparing hides the progress bar and starts playback.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // After the first up, the test waits until the title has been hidden by a scheduled task;
        // a second up makes it visible again.
        up(live);
        waitUntil(() -> live.titleText.getVisibility() == View.GONE);
        up(live);
        assertEquals(View.VISIBLE, live.titleText.getVisibility());

        // An error during playback toasts the not-started text and closes the player, even for a
        // live that is on now.
        video.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());
        assertTrue(live.isFinishing());
    }

    @Test
    public void outsideItsTimeToastsAndClosesThreeSecondsLater() {
        // Lives outside their time toast at once but are not finished yet. Both close later, and
        // neither ever gets a video address.
        PlayLiveActivity upcoming = play(UPCOMING);
        assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());
        assertFalse(upcoming.isFinishing());
        PlayLiveActivity ended = play(ENDED);
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        assertFalse(ended.isFinishing());

        waitUntil(() -> upcoming.isFinishing() && ended.isFinishing());
        assertNull(video(upcoming).getVideoURIString());
        assertNull(video(ended).getVideoURIString());
    }

    @Test
    public void theLiveHandedOnKeepsEveryFieldThroughAParcel() {
        // Lives travel under the extra key live, not key_course as courses do.
        LivePo handed = play(ON_NOW).getIntent().getParcelableExtra("live");
        Parcel parcel = Parcel.obtain();
        handed.writeToParcel(parcel, 0);
        // The data position must go back to 0 before reading, otherwise createFromParcel would
        // start after the written data.
        parcel.setDataPosition(0);
        LivePo received = LivePo.CREATOR.createFromParcel(parcel);
        assertEquals("http://img.example/teacher/501.png", received.getTeacherCover());
        // Comparing toString output stands in for a field-by-field check, so a field dropped by
        // writeToParcel or CREATOR shows up as long as toString prints it.
        assertEquals(handed.toString(), received.toString());
    }

    /** Opens the live at this place of the Live tab's grid, as a click there does. */
    private static PlayLiveActivity play(int index) {
        // Picks a grid child by index, so it relies on the three cards being laid out in the order
        // given above.
        return openFromHome(PlayLiveActivity.class, R.id.tv_tab_live,
                m -> ((RecyclerView) m.findViewById(R.id.rv_live_recyclerView)).getChildAt(index));
    }

    private static ShadowVideoView video(PlayLiveActivity live) {
        return shadowOf((VideoView) live.findViewById(R.id.vv_video_live));
    }

    private static void up(PlayLiveActivity live) {
        live.onKeyUp(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
    }
}
