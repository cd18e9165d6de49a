/*
 * Home tab with three horizontal course rows, latest, recommended and boutique, each filled by its
 * own request. onCreateView binds the three lists, gives each a horizontal layout manager and a
 * child-selected listener holding this fragment, then starts the requests. Clicking a course opens
 * its detail screen; focusListener is set from outside and cleared in onDestroy.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.http.request.CourseRequest;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.ui.CourseDetailActivity;
import com.open.androidtvwidget.recycle.LinearLayoutManagerTV;
import com.open.androidtvwidget.recycle.RecyclerViewTV;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

/***
 * 主频道Fragment
 */
public class TabHeadFragment extends BaseFragment implements OnItemClickListener<CoursePo> {
    RecyclerViewTV latestList, boutiqueList, recommendList;
    OnFocusListener focusListener;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_head, null);
        bindViews(view);
        // Argument order does not matter here, since every list gets the same setup.
        setupLists(latestList, recommendList, boutiqueList);
        // Started last so the rows are configured before the requests go out.
        loadAllCourses();
        return view;
    }

    private void bindViews(View view) {
        this.latestList = (RecyclerViewTV) view.findViewById(R.id.rv_latest_course);
        this.recommendList = (RecyclerViewTV) view.findViewById(R.id.rv_recommand_course);
        this.boutiqueList = (RecyclerViewTV) view.findViewById(R.id.rv_boutique_course);
    }

    /**
     * Each list gets its own layout manager and listener instance, since a RecyclerView layout
     * manager can be attached to only one RecyclerView.
     */
    private void setupLists(RecyclerViewTV... lists) {
        for (RecyclerViewTV list : lists) {
            LinearLayoutManagerTV layout = new LinearLayoutManagerTV(getActivity());
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            list.setLayoutManager(layout);
            list.setFocusable(false);
            layout.setOnChildSelectedListener(new TabHeadChildSelectedListener(this));
        }
    }

    public void setOnFocusListener(OnFocusListener listener) {
        this.focusListener = listener;
    }

    private void loadAllCourses() {
        requestCourseLists();
    }

    /**
     * The three requests run independently and may answer in any order. The listener names follow
     * rows rather than call order: RowOne takes latest, RowTwo recommend, RowThree boutique.
     */
    private void requestCourseLists() {
        CourseRequest.getLatestCourseList(new TabHeadRowOneResponseListener(this));
        CourseRequest.getRecommendCourseList(new TabHeadRowTwoResponseListener(this));
        CourseRequest.getBoutiqueCourseList(new TabHeadRowThreeResponseListener(this));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.focusListener = null;
    }

    @Override public void onItemClick(ViewGroup parent, View view, CoursePo course, int position) {
        // The clicked CoursePo is handed straight to the detail screen; no lookup by position is
        // made.
        CourseDetailActivity.toActivity(getActivity(), course);
    }

    @Override public boolean onItemLongClick(ViewGroup parent, View view, CoursePo data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
