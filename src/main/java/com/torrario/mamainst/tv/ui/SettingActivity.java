/*
 * Keeps the two setting labels in step with stored preferences. Every key release first runs the
 * adjust step and then redraws both labels from storage, so the labels hold no state of their own
 * and always reflect what was last saved.
 */
package com.torrario.mamainst.tv.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.TimeShowUtil;

/**
 * Settings screen. DPAD left or right on the focused row changes a stored value. Row 0 is
 * "video_quality" in 1..3 (default 2); row 1 is "is_show_time", 0 or 1 (default 1).
 */
public class SettingActivity extends BaseActivity {

    /**
     * Its first two children are the rows the key handler checks for focus, so their order in the
     * layout decides which preference each row changes.
     */
    private LinearLayout containerLayout;
    private TextView videoQualityText;
    private TextView showTimeText;
    private TextView updateCheckText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        initViews();
        initData();
    }

    private void initViews(){
        containerLayout= (LinearLayout) findViewById(R.id.ll_container_setting);
        videoQualityText= (TextView) findViewById(R.id.tv_video_quality_setting);
        showTimeText= (TextView) findViewById(R.id.tv_show_time_setting);
        updateCheckText= (TextView) findViewById(R.id.tv_update_check_setting);
    }

    private void initData(){
        refreshTexts();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Runs before super.onKeyUp and for every key, not just DPAD left and right; other keys
        // only cause a redraw of the labels.
        applyKeyAction(keyCode);
        return super.onKeyUp(keyCode, event);
    }

    private void applyKeyAction(int keyCode){
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // hasFocus is true when the row itself or any view inside it holds focus.
            if(containerLayout.getChildAt(0).hasFocus()){
                int videoQuality = Preference.getInt(Preference.VIDEO_QUALITY, 2);
                // The lower bound is 1: for example, 2 becomes 1, and further left presses write
                // nothing.
                if(videoQuality>1){
                    Preference.putInt(Preference.VIDEO_QUALITY, videoQuality-1);
                }
            }

            if(containerLayout.getChildAt(1).hasFocus()){
                int isShowTime= Preference.getInt(Preference.IS_SHOW_TIME, 1);
                // The lower bound is 0: a press at 1 stores 0 (off), and a press at 0 changes
                // nothing.
                if(isShowTime>0){
                    Preference.putInt(Preference.IS_SHOW_TIME, isShowTime-1);
                }
            }
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if(containerLayout.getChildAt(0).hasFocus()){
                int videoQuality = Preference.getInt(Preference.VIDEO_QUALITY, 2);
                // The upper bound is 3: for example, 2 becomes 3, and further right presses leave
                // it at 3.
                if(videoQuality<3){
                    Preference.putInt(Preference.VIDEO_QUALITY, videoQuality+1);
                }
            }

            if(containerLayout.getChildAt(1).hasFocus()){
                int isShowTime=Preference.getInt(Preference.IS_SHOW_TIME, 1);
                // Only 0 can rise, and only to 1, so each right press keeps the stored flag at 0
                // or 1.
                if(isShowTime<1){
                    Preference.putInt(Preference.IS_SHOW_TIME,isShowTime+1);
                }
            }
        }
        refreshTexts();
    }

    private void refreshTexts() {
        // Uses the same default of 2 as the key handler, so a quality that was never set shows 高清;
        // any value outside 1..3 shows the same label as 1.
        int videoQuality=Preference.getInt(Preference.VIDEO_QUALITY, 2);
        switch (videoQuality){
            case 1:
                videoQualityText.setText("标清");
                break;
            case 2:
                videoQualityText.setText("高清");
                break;
            case 3:
                videoQualityText.setText("超清");
                break;
            default:
                videoQualityText.setText("标清");
                break;
        }



        // Any value other than 0 shows the on label, which matches the default of 1.
        int isShowTime=Preference.getInt(Preference.IS_SHOW_TIME, 1);
        switch (isShowTime){
            case 0:
                showTimeText.setText("关闭");
                break;
            case 1:
                showTimeText.setText("开启");
                break;
            default:
                showTimeText.setText("开启");
                break;
        }

        // Rerun after every label refresh, so it reads the value that was just stored.
        TimeShowUtil.shouldShowTime(this);
    }
}
