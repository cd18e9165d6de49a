/*
 * Live tab: a horizontal row of three fixed category tabs above a two-column grid of live
 * sessions, with a text view for the empty case. onCreateView binds the views, sets up the grid
 * and the tab row, then initData builds the tabs, and setupAdapters attaches both adapters before
 * loadLives asks LiveBusiness for the first page. Each list reports selected children to a
 * listener that receives this fragment, and clicking a session opens the live player for it.
 * focusListener is set from outside and cleared on destroy.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.buisness.LiveBusiness;
import com.torrario.mamainst.tv.pojo.LivePo;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.itemdecoration.SpacingDecoration;
import com.torrario.mamainst.tv.pojo.LiveCategoryPo;
import com.torrario.mamainst.tv.ui.PlayLiveActivity;
import com.torrario.mamainst.tv.ui.adapter.LiveAdapter;
import com.torrario.mamainst.tv.ui.adapter.LiveCategoryAdapter;
import com.open.androidtvwidget.recycle.GridLayoutManagerTV;
import com.open.androidtvwidget.recycle.LinearLayoutManagerTV;
import com.open.androidtvwidget.recycle.RecyclerViewTV;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播Fragment
 */
public class TabLiveFragment extends BaseFragment implements OnItemClickListener<LivePo> {
    /**
     * Passed as the first argument of queryLiveList.
     */
    private final String tag = "TabLiveFragment";

    private RecyclerViewTV liveGrid, categoryList;
    TextView emptyView;
    LiveAdapter liveAdapter;

    private List<LiveCategoryPo> categories;
    private LiveCategoryAdapter categoryAdapter;
    List<LivePo> lives;

    OnFocusListener focusListener;

    private LiveBusiness liveBusiness;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_live, null);
        bindViews(view);
        // Must follow bindViews, which assigns liveGrid and categoryList; before that they are
        // null.
        setupLiveGrids(liveGrid);
        setupCategoryList();
        initData();
        return view;
    }

    private void bindViews(View view) {
        this.liveGrid = (RecyclerViewTV) view.findViewById(R.id.rv_live_recyclerView);
        this.categoryList = (RecyclerViewTV) view.findViewById(R.id.rv_live_recyclerView_tab);
        this.emptyView = (TextView) view.findViewById(R.id.tv_no_living_now_live_tab);
    }

    private void setupLiveGrids(RecyclerViewTV... lists) {
        for (RecyclerViewTV list : lists) {
            // Two columns: the third session starts row 2 and the fourth sits beside it.
            GridLayoutManagerTV layout = new GridLayoutManagerTV(getActivity(), 2);
            list.setLayoutManager(layout);
            list.setFocusable(false);
            layout.setOnChildSelectedListener(new TabLiveChildSelectedListener(this));
        }
    }

    /**
     * 设置直播分类列表
     */
    private void setupCategoryList() {
        LinearLayoutManagerTV horizontalLayout = new LinearLayoutManagerTV(getActivity());
        // The categories form a single row of tabs.
        horizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryList.setLayoutManager(horizontalLayout);
        categoryList.setFocusable(false);
        SpacingDecoration itemDecoration = new SpacingDecoration(99, 0, false);
        categoryList.addItemDecoration(itemDecoration);
        horizontalLayout.setOnChildSelectedListener(new TabLiveCatSelectedListener(this));
    }

    private void initData() {
        // Both lists start empty and are wrapped by the adapters, so later changes show once the
        // adapters are notified.
        this.lives = new ArrayList<>();
        this.categories = new ArrayList<>();
        LiveCategoryPo living = new LiveCategoryPo();
        living.setLiveType("正在直播");
        LiveCategoryPo preview = new LiveCategoryPo();
        preview.setLiveType("直播预告");
        LiveCategoryPo replay = new LiveCategoryPo();
        replay.setLiveType("往期回顾");
        // Tab order follows insertion: position 0 is the live-now tab, 1 the preview tab, 2 the
        // replay tab.
        categories.add(living);
        categories.add(preview);
        categories.add(replay);
        setupAdapters();
    }

    private void setupAdapters() {
        this.categoryAdapter = new LiveCategoryAdapter(getActivity(), categories);
        this.categoryList.setAdapter(categoryAdapter);
        this.liveAdapter = new LiveAdapter(getActivity(), lives);
        this.liveAdapter.setOnItemClickListener(this);
        this.liveGrid.setAdapter(liveAdapter);
        // Loading starts only here, after liveGrid has its adapter, so the adapter is attached
        // before the request is sent.
        loadLives();
    }

    private void loadLives() {
        liveBusiness = new LiveBusiness(getActivity());
        // Asks for page 1 with 10 per page, tagged with this fragment's tag; each call creates a
        // new LiveBusiness.
        liveBusiness.queryLiveList(tag, 1, 10, new TabLiveResponseListener(this));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the outside listener once the fragment is destroyed.
        this.focusListener = null;
    }

    public void setOnFocusListener(OnFocusListener listener) {this.focusListener = listener;}

    @Override public void onItemClick(ViewGroup parent, View view, LivePo live, int position) {
        // The clicked LivePo itself is passed to the player; position is not used.
        PlayLiveActivity.toActivity(getActivity(), live);
    }

    @Override public boolean onItemLongClick(ViewGroup parent, View view, LivePo data, int position) {
        return false;
    }
}
