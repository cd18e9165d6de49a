/*
 * Shows the signed-in user's marked courses in a four-column vertical TV grid, and also looks up a
 * no-data view and its text. onCreate builds the views, attaches an adapter over the courses list,
 * sends one request for marked courses and then binds item clicks. There are two focus paths.
 * onFocusChange scales a view through the OpenEffectBridge. onFocus hands focus from one IOperator
 * to the next, hiding the bridge's widget when the operator is a ScaleRectOperator.
 */
package com.torrario.mamainst.tv.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

public class CourseMarkedActivity extends BaseActivity implements View.OnFocusChangeListener, OnFocusListener {
    RecyclerViewTV recyclerView;
    CommonAdapter<CoursePo> adapter;
    View noDataView;
    TextView noDataText;
    /**
     * Created at field initialisation so initAdapter can build the adapter over it.
     */
    List<CoursePo> courses = new ArrayList<>();

    /**
     * 焦点背景
     */
    private OpenEffectBridge effectBridge;
    private MainUpView mainUpView;
    private IOperator currentOperator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_marked);

        TimeShowUtil.shouldShowTime(this);

        initViews();
        initAdapter();
        loadMarkedCourses();
        bindItemClick();
    }

    private void initViews() {
        noDataView = findViewById(R.id.include_no_data);
        noDataText = ((TextView) noDataView.findViewById(R.id.tv_no_data));

        recyclerView = (RecyclerViewTV) findViewById(R.id.rv_course_marked);
        GridLayoutManagerTV layoutManager = new GridLayoutManagerTV(this, 4);
        layoutManager.setOrientation(GridLayoutManagerTV.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Selection changes in the grid are reported to CourseMarkedSelectedListener, which
        // receives this activity.
        layoutManager.setOnChildSelectedListener(new CourseMarkedSelectedListener(this));

        mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        effectBridge = new OpenEffectBridge();
        mainUpView.setEffectBridge(effectBridge);
    }

    private void initAdapter() {
        adapter = new CourseMarkedAdapter(this, this, R.layout.item_course, courses);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadMarkedCourses() {
        // Sent with the stored token whether or not it is empty; the reply goes to
        // CourseMarkedResponseListener.
        CourseRequest.getMarkedCoursePoList(Preference.getToken(), "marked", 1, 10, new CourseMarkedResponseListener(this));
    }

    private void bindItemClick() {
        // Must run after initAdapter, since adapter is null before it.
        adapter.setOnItemClickListener(new CourseMarkedItemClickListener(this));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            effectBridge.onFocusView(v, 1.2f, 1.2f);
        } else {
            effectBridge.onOldFocusView(v, 1.0f, 1.0f);
        }
    }

    @Override
    public void onFocus(IOperator operator) {
        KLog.v("call onFocus IOperator = " + operator);
        if (operator instanceof ScaleRectOperator) {
            // A ScaleRectOperator is handed the bridge and the bridge's own widget is hidden; any
            // other operator leaves the widget visible.
            effectBridge.setVisibleWidget(false);
            ((ScaleRectOperator) operator).setOpenEffectBridge(effectBridge);
        } else {
            effectBridge.setVisibleWidget(true);
        }

        // The previous operator is told it lost focus before the new one gains it. On the first
        // call currentOperator is null and this step is skipped. Passing the current operator
        // again makes it receive onFocusLeft and then onFocus.
        if (currentOperator != null) {
            currentOperator.onFocusLeft();
        }
        operator.onFocus();
        currentOperator = operator;
    }
}
