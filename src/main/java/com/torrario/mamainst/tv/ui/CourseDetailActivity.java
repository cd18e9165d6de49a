/*
 * Shows one course passed in through the launching Intent and offers three focusable actions:
 * play, chapter list and favourite. onCreate reads the course, inflates the layout, looks up the
 * views and fills them from the course. When a token is stored, it also asks the server whether
 * the course is collected. Clicks and server replies go to separate listener classes that are
 * given this activity. A shared OpenEffectBridge draws the focus frame, scaling the focused action
 * to 1.2 and restoring the one that lost focus to 1.0.
 */
package com.torrario.mamainst.tv.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.request.CourseChapterRequest;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.ClarityConstant;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.TimeShowUtil;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.socks.library.KLog;

import java.util.List;

public class CourseDetailActivity extends BaseActivity implements View.OnFocusChangeListener {
    private ImageView coverView;
    private TextView titleView;
    private TextView introView;
    private TextView teacherView;
    private TextView watchNumView;
    private TextView scoreView;
    private TextView priceView;
    private TextView playView;
    TextView storeView;
    private TextView chapterView;
    private MainUpView mainUpView;
    private OpenEffectBridge effectBridge;

    CoursePo course;
    List<CourseChapterPo> chapters;

    /**
     * Launches this screen with the course under the "key_course" extra, the same key onCreate
     * reads back, so the two must change together. CoursePo has to be Parcelable for putExtra and
     * getParcelableExtra to accept it.
     */
    public static void toActivity(Context context, CoursePo coursePo) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("key_course", coursePo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Read before setContentView and bindCourseInfo so the views can be filled in one
            // pass; if the extra is missing, course stays null and bindCourseInfo leaves the views
            // as inflated.
            course = getIntent().getParcelableExtra("key_course");
        }

        setContentView(R.layout.activity_course_detail);

        initViews();
        bindCourseInfo();
        TimeShowUtil.shouldShowTime(this);
        loadCollectedState();
    }

    private void loadCollectedState() {
        // 加载收藏状态
        if (!TextUtils.isEmpty(Preference.getToken())) {
            // Only reached with a non-empty token, so a signed-out user sends no request; the
            // reply is handled by CourseDetailCollectedResponseListener.
            CourseChapterRequest.getIsCollected(Preference.getToken(), "course", course.getId(),
                    new CourseDetailCollectedResponseListener(this));
        }
    }

    private void bindCourseInfo() {
        if (course != null) {
            Glide.with(this).load(course.getCoverUrl()).placeholder(R.drawable.course_placeholder_corner).into(coverView);
            titleView.setText(course.getTitle());
            introView.setText(course.getIntro());

            teacherView.setText(course.getTeacherName());
            // Concatenating with an empty string makes sure the String overload of setText is
            // used; a bare int would be read as a string resource id.
            watchNumView.setText("" + course.getClickNum());
            priceView.setText("￥" + course.getPrice());
        }
    }

    private void initViews() {
        coverView = (ImageView) findViewById(R.id.cover_view);

        titleView = (TextView) findViewById(R.id.tv_course_title);
        introView = (TextView) findViewById(R.id.tv_course_intro);
        teacherView = (TextView) findViewById(R.id.tv_course_teacher);
        watchNumView = (TextView) findViewById(R.id.tv_watch_num);
        scoreView = (TextView) findViewById(R.id.tv_score);
        priceView = (TextView) findViewById(R.id.tv_course_price);
        chapterView = (TextView) findViewById(R.id.tv_course_chapter);

        playView = (TextView) findViewById(R.id.tv_play);
        storeView = (TextView) findViewById(R.id.tv_store);

        // All three actions share onFocusChange below, which scales them through effectBridge.
        playView.setOnFocusChangeListener(this);
        chapterView.setOnFocusChangeListener(this);
        storeView.setOnFocusChangeListener(this);

        // 焦点效果
        mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        effectBridge = new OpenEffectBridge();
        mainUpView.setEffectBridge(effectBridge);

        // Click handling lives in separate listener classes, each given this activity.
        chapterView.setOnClickListener(new CourseDetailToCourseListClickListener(this));
        playView.setOnClickListener(new CourseDetailPlayClickListener(this));
        storeView.setOnClickListener(new CourseDetailFavoriteClickListener(this));
    }

    final void markFavorite() {
        CourseChapterRequest.markFavorite(Preference.getToken(), course.getId(), new CourseDetailMarkResponseListener(this));
    }

    final void loadChapters() {
        // Always asks for Clarity_H chapters, unlike CourseListActivity, which picks the clarity
        // from the stored video-quality setting.
        CourseChapterRequest.getCourseChapterPoList(Preference.getToken(), course.getId(), ClarityConstant.Clarity_H, new CourseDetailChapterResponseListener(this));
    }

    final void playCourse() {
        KLog.i("CourseDetailActivity", "coursePo.toString()============" + course.toString());
        // The player gets a copy with the first chapter's id, so this screen keeps the course id.
        CoursePo chapterCourse = new Gson().fromJson(new Gson().toJson(course), CoursePo.class);
        // Needs chapters to be non-null with at least one entry when this runs. Index 0 supplies
        // both the item id and the try-play flag, so a course whose first chapter has item id 42
        // opens the player with id 42.
        chapterCourse.setId(chapters.get(0).getItemId());
        chapterCourse.setIsTryPlay(chapters.get(0).getIsTryPlay());
        PlayCourseActivity.toActivity(this, chapterCourse);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            effectBridge.onFocusView(v, 1.2f, 1.2f);
        } else {
            effectBridge.onOldFocusView(v, 1.0f, 1.0f);
        }
    }
}
