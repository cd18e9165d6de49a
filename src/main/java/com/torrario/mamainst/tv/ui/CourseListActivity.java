/*
 * Lists a course's chapters in a three-column vertical TV grid. onCreate sets up the grid, then
 * loadCourseData reads the course id from the Intent and attaches an adapter built over an empty
 * chapters list. It then requests the chapters at the clarity chosen from the stored video-quality
 * setting and registers the item click listener. The server reply goes to
 * CourseListResponseListener and item clicks go to CourseListItemClickListener, both given this
 * activity.
 */
package com.torrario.mamainst.tv.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.http.request.CourseChapterRequest;
import com.torrario.mamainst.tv.pojo.CourseChapterPo;
import com.torrario.mamainst.tv.utils.ClarityConstant;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.TimeShowUtil;
import com.open.androidtvwidget.recycle.GridLayoutManagerTV;
import com.open.androidtvwidget.recycle.RecyclerViewTV;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity {
    private long courseId;
    private RecyclerViewTV courseRecyclerView;

    private GridLayoutManagerTV layoutManager;
    CommonAdapter<CourseChapterPo> adapter;

    List<CourseChapterPo> chapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_list);

        initRecyclerView();
        loadCourseData();
        TimeShowUtil.shouldShowTime(this);

    }

    private void initRecyclerView() {
        courseRecyclerView = (RecyclerViewTV) findViewById(R.id.rv_courseList);
        layoutManager = new GridLayoutManagerTV(this, 3);
        layoutManager.setOrientation(GridLayoutManagerTV.VERTICAL);
        courseRecyclerView.setLayoutManager(layoutManager);
    }

    private void loadCourseData() {
        if (getIntent() != null) {
            // Falls back to 0 when no "courseId" extra is present, and the request is still sent
            // with that id.
            courseId = getIntent().getLongExtra("courseId", 0);
            String quality = getQualityCode();

            chapters = new ArrayList<>();
            // The adapter exists before the request goes out, so the grid is in place, empty,
            // while the reply is awaited.
            adapter = new CourseListAdapter(this, this, R.layout.item_simple_text, chapters);
            courseRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            loadChapters(quality);
            // Runs after the adapter is created; bindItemClick's null check covers the path where
            // getIntent returned null and no adapter was made.
            bindItemClick();
        }
    }

    private void loadChapters(String quality) {
        CourseChapterRequest.getCourseChapterPoList(Preference.getToken(), courseId, quality, new CourseListResponseListener(this));
    }

    private void bindItemClick() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new CourseListItemClickListener(this));
        }
    }

    @NonNull
    private String getQualityCode() {
        String quality;
        // Maps the stored setting to a clarity code: 1 gives Clarity_S, 2 gives Clarity_H, 3 gives
        // Clarity_G, and any other value, such as 0 or 7, falls back to Clarity_H.
        int qual = Preference.getInt(Preference.VIDEO_QUALITY);
        switch (qual) {
            case 1:
                quality = ClarityConstant.Clarity_S;
                break;
            case 2:
                quality = ClarityConstant.Clarity_H;
                break;
            case 3:
                quality = ClarityConstant.Clarity_G;
                break;
            default:
                quality = ClarityConstant.Clarity_H;
                break;
        }
        return quality;
    }
}
