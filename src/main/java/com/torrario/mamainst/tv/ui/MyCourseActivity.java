/*
 * Lists the user's courses in a four-column TV grid. The adapter is bound to courseList while it
 * is still empty, and a course request sent with the stored token is answered through
 * MyCourseResponseListener. Item clicks and grid child selection go to their own listener classes.
 * Focused views grow to 120% with the shared effect frame and return to normal size when they lose
 * focus, and onFocus passes focus between IOperator instances, telling the previous one it lost
 * focus first.
 */
package com.torrario.mamainst.tv.ui;

import android.os.Bundle;
import android.view.View;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.IOperator;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.torrario.mamainst.tv.http.request.CourseRequest;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.Preference;
import com.torrario.mamainst.tv.utils.TimeShowUtil;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.recycle.GridLayoutManagerTV;
import com.open.androidtvwidget.recycle.RecyclerViewTV;
import com.open.androidtvwidget.view.MainUpView;
import com.socks.library.KLog;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity implements View.OnFocusChangeListener, OnFocusListener {

    RecyclerViewTV recyclerView;
    CommonAdapter<CoursePo> adapter;
    /**
     * The list instance handed to the adapter in initAdapter.
     */
    List<CoursePo> courseList = new ArrayList<>();
    private OpenEffectBridge effectBridge;
    private MainUpView mainUpView;
    private IOperator currentOperator;
    private GridLayoutManagerTV layoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        TimeShowUtil.shouldShowTime(this);
        initViews();
        // Order matters: bindListeners uses both adapter and layoutManager, which initViews and
        // initAdapter create first.
        initAdapter();
        bindListeners();
    }

    private void initViews() {
        recyclerView = (RecyclerViewTV) findViewById(R.id.rv_my_course);
        layoutManager = new GridLayoutManagerTV(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        effectBridge = new OpenEffectBridge();
        mainUpView.setEffectBridge(effectBridge);
    }

    private void initAdapter() {
        adapter = new MyCourseAdapter(this, this, R.layout.item_my_course, courseList);
        recyclerView.setAdapter(adapter);
        // The grid first shows the empty list; the request is sent only after the adapter is in
        // place.
        adapter.notifyDataSetChanged();
        loadCourses();
    }

    private void loadCourses() {
        // The token is read from Preference at the time of the call.
        CourseRequest.getMyCourseList(Preference.getToken(), new MyCourseResponseListener(this));
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new MyCourseItemClickListener(this));
        layoutManager.setOnChildSelectedListener(new MyCourseSelectedListener(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The focused view and the frame scale to 1.2 in both directions; losing focus scales
            // back to 1.0.
            effectBridge.onFocusView(v, 1.2f, 1.2f);
        } else {
            effectBridge.onOldFocusView(v, 1.0f, 1.0f);
        }

    }

    @Override
    public void onFocus(IOperator iOperator) {
        KLog.v("call onFocus IOperator = " + iOperator);
        if (iOperator instanceof ScaleRectOperator) {
            effectBridge.setVisibleWidget(false);
            ((ScaleRectOperator) iOperator).setOpenEffectBridge(effectBridge);
        } else {
            effectBridge.setVisibleWidget(true);
        }
        if (currentOperator != null) {
            currentOperator.onFocusLeft();
        }
        iOperator.onFocus();
        currentOperator = iOperator;
    }
}
