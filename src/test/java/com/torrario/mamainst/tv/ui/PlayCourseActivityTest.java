/*
 * Starts the chapter player with an intent built by start() and checks how it handles the chapter.
 * The title overlay and progress bar show until the video is prepared. The stream address follows
 * the VIDEO_QUALITY setting, and the player finishes on completion. Chapters that are not
 * try-playable are refused. The VideoView's listeners are fired by hand through Robolectric's
 * ShadowVideoView.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

public class PlayCourseActivityTest extends AppCase {

    /** A chapter as CourseListItemClickListener hands it on. */
    static PlayCourseActivity start(int itemId, String title, int isTryPlay) {
        // Only id, title and isTryPlay are set; every other field keeps CoursePo's defaults.
        CoursePo chapter = new CoursePo();
        chapter.setId(itemId);
        chapter.setTitle(title);
        chapter.setIsTryPlay(isTryPlay);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayCourseActivity.class);
        intent.putExtra("key_course", chapter);
        return Robolectric.buildActivity(PlayCourseActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheChapterAndClosesAtCompletion() {
        PlayCourseActivity activity = start(1051, "洗澡前的准备", 1);
        assertEquals(View.VISIBLE, activity.titleText.getVisibility());
        assertEquals("洗澡前的准备", activity.titleText.getText().toString());
        ShadowVideoView video = shadowOf(activity.videoView);
        // The address appears only after the activity has fetched it, so the test waits for it
        // before comparing.
        waitUntil(() -> video.getVideoURIString() != null);
        assertEquals("http://media.example/1051-h.mp4", video.getVideoURIString());

        // onPrepared gets a null MediaPlayer, so the handler must not use its argument. It hides
        // the title and progress bar and starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, activity.titleText.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksAtTheSetQuality() {
        // Settings 1, 2 and 3 pick the -s, -h and -g files. A setting of 0 gets -h, the same file
        // as 2.
        int[] settings = {1, 2, 3, 0};
        String[] addresses = {"-s.mp4", "-h.mp4", "-g.mp4", "-h.mp4"};
        for (int i = 0; i < settings.length; i++) {
            Preference.putInt(Preference.VIDEO_QUALITY, settings[i]);
            // A new activity is built after each write, so the setting just stored is the one in
            // force when the chapter starts.
            ShadowVideoView video = shadowOf(start(1011, "孕早期的饮食原则", 1).videoView);
            waitUntil(() -> video.getVideoURIString() != null);
            assertEquals("http://media.example/1011" + addresses[i], video.getVideoURIString());
        }
    }

    @Test
    public void notTryPlayableAsksLoginAndSendsNoRequest() {
        // With isTryPlay 0 and no sign-in, the no-data include shows the login text, the progress
        // bar is hidden and no video address is ever set.
        PlayCourseActivity activity = start(1071, "建立睡前程序", 0);
        View noData = activity.findViewById(R.id.include_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("请登录购买当前课程", ((TextView) noData.findViewById(R.id.tv_no_data)).getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // An empty log under the http tag is taken to mean no request went out.
        assertTrue(ShadowLog.getLogsForTag("http").isEmpty());
        assertNull(shadowOf(activity.videoView).getVideoURIString());
    }
}
