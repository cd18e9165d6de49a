/*
 * Plays a course video from a CoursePo passed in the intent by toActivity. The course title is
 * shown, a quality string is picked from the stored video-quality preference, and if the course
 * allows trial play a chapter request is sent with the token, the course id and that quality, with
 * its response handled by PlayCourseResponseListener. If trial play is 0, the spinner is hidden
 * and a no-data view asks the user to log in and buy the course. The VideoView is paired with a
 * MediaController and has prepared and completion listeners; playback stops when the activity is
 * destroyed.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.request.CourseChapterRequest;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.ClarityConstant;
import com.torrario.mamainst.tv.utils.Preference;
import com.socks.library.KLog;

public class PlayCourseActivity extends BaseActivity {

    VideoView videoView;
    TextView titleText;
    ProgressBar progressBar;
    private MediaController mediaController;
    private CoursePo course;
    private String tag = "PlayCourseActivity";
    private String defaultUrl = "http://baobab.wdjcdn.com/14562919706254.mp4";
    /**
     * Stays null until loadQualityPreference runs, which must happen before requestChapter.
     */
    private String quality = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_play);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initViews();
        initData();
    }

    private void initViews() {
        videoView = (VideoView) findViewById(R.id.videoView);
        mediaController = new MediaController(this);
        titleText = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        videoView.setMediaController(mediaController);
        // The controller and the video view are linked both ways so that the on-screen controls
        // drive playback.
        mediaController.setMediaPlayer(videoView);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new PlayCoursePreparedListener(this));
        videoView.setOnCompletionListener(new PlayCourseCompletionListener(this));
    }

    private void initData() {
        // The course and the quality are loaded first because the trial check and the chapter
        // request need course and quality.
        loadCourse();
        loadQualityPreference();
        Log.i("devuser","1111111111111111111");
        KLog.i("coursePo.getIsTryPlay()" + course.getIsTryPlay());
        // Only the value 0 blocks playback; any other value sends the chapter request.
        if (course.getIsTryPlay() == 0) {
            progressBar.setVisibility(View.GONE);
            findViewById(R.id.include_no_data).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.include_no_data).findViewById(R.id.tv_no_data)).setText("请登录购买当前课程");

        } else {
            requestChapter();
        }
    }

    private void loadQualityPreference() {
        // Stored 1, 2 and 3 map to standard, high and super definition; any other value, for
        // example 0, falls to the default and gives high definition.
        int definition = Preference.getInt(Preference.VIDEO_QUALITY);
        switch (definition) {
            case 1://标清
                this.quality = ClarityConstant.Clarity_S;
                break;
            case 2:   //高清
                this.quality = ClarityConstant.Clarity_H;
                break;
            case 3:  //超清
                this.quality = ClarityConstant.Clarity_G;
                break;
            default:        //默认高清
                this.quality = ClarityConstant.Clarity_H;
                break;
        }
    }

    private void loadCourse() {
        if (getIntent() != null) {
            // The extra key must match the one that toActivity writes.
            course = getIntent().getParcelableExtra("key_course");
        }
        if (course != null) {
            titleText.setText(course.getTitle());
            titleText.setVisibility(View.VISIBLE);
        }
        KLog.i(course.toString());
    }

    private void requestChapter() {
        Log.i("devuser","666666666666666666666");
        CourseChapterRequest.getCourseChapterPoItem(Preference.getToken(), course.getId(), quality, new PlayCourseResponseListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the case where the video view was never assigned.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        KLog.v("keycode : " + keyCode);
        switch (keyCode) {
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Use this to start playback: the course goes in as a parcelable extra under the key that
     * loadCourse reads back.
     */
    public static void toActivity(Context context, CoursePo course) {
        Intent intent = new Intent(context, PlayCourseActivity.class);
        intent.putExtra("key_course", course);
        context.startActivity(intent);
    }
}
