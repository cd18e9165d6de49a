/*
 * Category tab: a vertical category list beside a three-column course grid, where clicking a
 * course opens its detail screen. onCreateView inflates the layout, gives both lists layout
 * managers and child-selected listeners that receive this fragment, then attaches an adapter over
 * the empty courses list and starts the category request. loadCoursesByCategory builds a paged
 * query for one parent category and hands the reply to a response listener holding this fragment.
 * focusListener is set from outside and dropped in onDestroy.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.http.core.OkHttpManager;
import com.torrario.mamainst.tv.http.request.CourseCatRequest;
import com.torrario.mamainst.tv.pojo.CourseCategoryPo;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.ui.CourseDetailActivity;
import com.torrario.mamainst.tv.ui.adapter.CourseAdapter;
import com.torrario.mamainst.tv.utils.Preference;
import com.open.androidtvwidget.recycle.GridLayoutManagerTV;
import com.open.androidtvwidget.recycle.LinearLayoutManagerTV;
import com.open.androidtvwidget.recycle.RecyclerViewTV;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/***
 * 分类Fragment
 */
public class TabCatFragment extends BaseFragment implements OnItemClickListener<CoursePo> {
    private final String tag = "TabCatFragment";
    RecyclerViewTV categoryList;
    private RecyclerViewTV courseGrid;
    CourseAdapter courseAdapter;
    ArrayList<CourseCategoryPo> categories;
    ArrayList<CoursePo> courses;
    OnFocusListener focusListener;

    /**
     * Fixed values, so every category query asks for the first page of ten courses.
     */
    private final int pageNum = 1;
    private final int pageSize = 10;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_category, null);
        bindViews(view);
        // Must run after bindViews, because loadCourses sets the adapter on courseGrid.
        loadCourses();
        return view;
    }

    private void bindViews(View view) {
        this.categoryList = (RecyclerViewTV) view.findViewById(R.id.lv_cat);
        this.courseGrid = (RecyclerViewTV) view.findViewById(R.id.gv_course);
        setupLists();
    }

    private void setupLists() {
        // types
        LinearLayoutManagerTV verticalLayout = new LinearLayoutManagerTV(getActivity());
        verticalLayout.setOrientation(LinearLayoutManager.VERTICAL);
        categoryList.setLayoutManager(verticalLayout);
        // The list itself takes no focus; selections are reported to a listener given this
        // fragment.
        categoryList.setFocusable(false);
        verticalLayout.setOnChildSelectedListener(new TabCatCategorySelectedListener(this));
        // courses
        GridLayoutManagerTV gridLayout = new GridLayoutManagerTV(getActivity(), 3);
        gridLayout.setOnChildSelectedListener(new TabCatItemSelectedListener(this));
        gridLayout.setOrientation(LinearLayoutManager.VERTICAL);
        courseGrid.setLayoutManager(gridLayout);
        courseGrid.setFocusable(false);
    }

    private void loadCourses() {
        // The adapter wraps this same list, so filling courses and notifying the adapter updates
        // the grid without a new adapter.
        courses = new ArrayList<>();
        courseAdapter = new CourseAdapter(getActivity(), courses);
        courseAdapter.setOnItemClickListener(this);
        courseGrid.setAdapter(courseAdapter);
        // 网络请求获取类型
        CourseCatRequest.getCourseCategoryList(new TabCatCategoryResponseListener(this));
    }

    public void setOnFocusListener(OnFocusListener listener) {this.focusListener = listener;}

    @Override public void onDestroy() {
        super.onDestroy();
        this.focusListener = null;
    }

    void loadCoursesByCategory(long categoryId) {
        Map<String, String> params = new HashMap<>();
        // isEmpty covers both null and empty, so with no token the parameter is left out instead
        // of sent blank.
        if (!TextUtils.isEmpty(Preference.getToken())) {
            params.put("token", Preference.getToken());
        }
        params.put("type", "parentCategory");
        // Numbers become strings by concatenation: categoryId 7 gives parentCategoryId "7", with
        // pageNum "1" and pageSize "10".
        params.put("parentCategoryId", categoryId + "");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        OkHttpManager.get("https://app.courses.example/v1/200", params, new TabCatCourseResponseListener(this));
    }

    @Override public void onItemClick(ViewGroup parent, View view, CoursePo course, int position) {
        // The clicked CoursePo itself is passed on; position is not used.
        CourseDetailActivity.toActivity(getActivity(), course);
    }

    @Override public boolean onItemLongClick(ViewGroup parent, View view, CoursePo data, int position) {
        return false;
    }
}
