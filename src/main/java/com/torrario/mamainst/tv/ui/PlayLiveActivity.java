/*
 * Plays a live stream for a LivePo passed in the intent by toActivity. At creation it compares the
 * current time with the stream's start and end times: too early or too late shows a toast and
 * schedules a task three seconds later, and inside the window it sets the stream URI and registers
 * itself as the prepared, completion and error listener. Preparation hides the spinner and starts
 * playback, while completion or an error closes the screen. Pressing D-pad up shows the title and
 * runs LiveKeyUpTask.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.LivePo;

import java.util.Timer;

public class PlayLiveActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    TextView titleText;
    private VideoView videoView;
    private ProgressBar progressBar;
    private LivePo live;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_live);
        initViews();
        initPlayer();
    }

    private void initViews() {
        videoView = (VideoView) findViewById(R.id.vv_video_live);
        titleText = (TextView) findViewById(R.id.tv_title_live);
        progressBar = (ProgressBar) findViewById(R.id.pb_progress_bar_live);
        // The spinner stays visible until onPrepared hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    private void initPlayer() {
        if (getIntent() != null) {
            live = getIntent().getParcelableExtra("live");
        }
        if (live != null) {
            titleText.setText(live.getTitle());
        }
        // The title view is shown even when no live item arrived in the intent.
        titleText.setVisibility(View.VISIBLE);
        long currentTime = System.currentTimeMillis();
        // Times are compared with System.currentTimeMillis, so getStartTime and getEndTime must be
        // epoch milliseconds; both bounds count as live, so with a start of 1000 and an end of
        // 2000 a current time of 2000 still plays.
        if (currentTime < live.getStartTime()) {
            Toast.makeText(this, "直播未开始", Toast.LENGTH_LONG).show();
            // Each new Timer starts its own background thread, and its task runs there after 3000
            // ms.
            new Timer().schedule(new PlayLiveTimeoutTask(this), 3000);
        } else if (currentTime > live.getEndTime()) {
            Toast.makeText(this, "直播已结束", Toast.LENGTH_LONG).show();
            new Timer().schedule(new PlayLiveDelayFinishTask(this), 3000);
        } else {
            Log.i("PlayLiveActivity","livePo.getLiveUrl() ===="+live.getLiveUrl());
            // Setting the URI starts preparation, and onPrepared then starts playback.
            videoView.setVideoURI(Uri.parse(live.getLiveUrl()));
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnErrorListener(this);
        }
    }


    public static void toActivity(Context context, LivePo live) {
        Intent intent = new Intent(context, PlayLiveActivity.class);
        intent.putExtra("live", live);
        context.startActivity(intent);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        progressBar.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The error path shows the same message as the not-started case, stops the player and
        // closes the screen; returning false passes the error on to VideoView's own handling.
        Toast.makeText(this, "直播未开始", Toast.LENGTH_LONG).show();
        mp.stop();
        finish();
        return false;
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only D-pad up is handled here; it shows the title and runs LiveKeyUpTask on AsyncTask's
        // default executor, and every key still reaches the base handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            titleText.setVisibility(View.VISIBLE);
            new LiveKeyUpTask(this).execute();
        }
        return super.onKeyUp(keyCode, event);
    }
}
