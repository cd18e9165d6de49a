/*
 * Builds the main TV screen: five tab fragments in a ViewPager, a row of tab TextViews above them,
 * a search view, a moving focus frame (MainUpView driven by an OpenEffectBridge) and a clock. One
 * global focus listener restyles the tabs and the search view on every focus move in the window
 * and turns the pager to the page of a newly focused tab. Tabs and fragments both report focus
 * through onFocus with an IOperator, and currentOperator keeps the last one so it can be told it
 * lost focus before the next one takes over. Destroying the activity ends the whole process.
 */
package com.torrario.mamainst.tv.ui;

import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.IOperator;
import com.torrario.mamainst.tv.focus.OnFocusListener;
import com.torrario.mamainst.tv.focus.ScaleOperator;
import com.torrario.mamainst.tv.focus.ScaleRectOperator;
import com.torrario.mamainst.tv.ui.adapter.TabFragmentPagerAdapter;
import com.torrario.mamainst.tv.ui.fragment.TabCatFragment;
import com.torrario.mamainst.tv.ui.fragment.TabHeadFragment;
import com.torrario.mamainst.tv.ui.fragment.TabLiveFragment;
import com.torrario.mamainst.tv.ui.fragment.TabMyFragment;
import com.torrario.mamainst.tv.ui.fragment.TabVipFragment;
import com.torrario.mamainst.tv.utils.TimeShowUtil;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.utils.Utils;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnFocusChangeListener,
        ViewTreeObserver.OnGlobalFocusChangeListener, OnFocusListener {

    // 标签样式
    private static final int TAB_UN_SELECTED = 0;
    private static final int TAB_FOCUS = 1;
    private static final int TAB_SELECTED = 2;
    // 时间控件
    TextView timeText;
    /**
     * Kept so that updateTime can cancel the clock task of an earlier call before it starts a new
     * one.
     */
    private MainTimeUpdateTask timeTask;
    private ViewPager viewPager;
    private MainUpView mainUpView;
    private ViewGroup tabsLayout;
    private TextView headPageText;
    private TabFragmentPagerAdapter pagerAdapter;
    private ReflectItemView searchView;
    /**
     * Operator that last received onFocus; it stays null until the first focus event.
     */
    private IOperator currentOperator;
    /**
     * Also handed to each ScaleRectOperator in onFocus, so operators and the frame share one
     * bridge.
     */
    private OpenEffectBridge effectBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        updateTime();
    }

    private void initViews() {
        timeText = (TextView) findViewById(R.id.tv_date_time);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        initFragments();
        headPageText = (TextView) findViewById(R.id.tv_tab_head_page);
        searchView = (ReflectItemView) findViewById(R.id.search_view);
        // The listener goes on the window's whole view tree, so onGlobalFocusChanged fires for
        // every focus move, not only for moves into or out of the search view.
        searchView.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        tabsLayout = (ViewGroup) findViewById(R.id.tabs_layout);
        // 光斑
        mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        effectBridge = new OpenEffectBridge();
        mainUpView.setEffectBridge(effectBridge);
        // On API level 17 only, the frame gets an EffectNoDrawBridge instead; effectBridge still
        // points to the first bridge, and onFocus keeps using it.
        if (Utils.getSDKVersion() == 17) {
            initEffectBridge();
        }
        // Listeners are bound before the head tab takes focus; that tab starts focused and styled
        // as selected, matching the head fragment that the pager shows first.
        bindTabFocusListeners();
        headPageText.requestFocus();
        setTabStyle(headPageText, TAB_SELECTED);
        searchView.setOnClickListener(new MainSearchClickListener(this));
    }

    /**
     * When TimeShowUtil allows it, the current time is shown at once and MainTimeUpdateTask keeps
     * it going with the same formatter, on the thread pool. Each call first cancels the task of the
     * call before. INVISIBLE keeps the clock's space in the layout.
     */
    private void updateTime() {
        boolean showTime = TimeShowUtil.isShowTime();
        String time = getResources().getString(R.string.date_time_format);
        SimpleDateFormat timeFormat = new SimpleDateFormat(time);
        if (timeTask != null) {
            timeTask.cancel(true);
        }

        if (showTime) {
            timeText.setVisibility(View.VISIBLE);
            String date = timeFormat.format(new Date());
            timeText.setText(date);
            timeTask = new MainTimeUpdateTask(this, timeFormat);
            timeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            timeText.setVisibility(View.INVISIBLE);
        }
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        TabHeadFragment headFragment = new TabHeadFragment();
        headFragment.setOnFocusListener(this);
        TabCatFragment catFragment = new TabCatFragment();
        catFragment.setOnFocusListener(this);
        TabLiveFragment liveFragment = new TabLiveFragment();
        liveFragment.setOnFocusListener(this);
        TabMyFragment tabMyFragment = new TabMyFragment();
        tabMyFragment.setOnFocusListener(this);
        TabVipFragment tabVipFragment = new TabVipFragment();
        tabVipFragment.setOnFocusListener(this);
        fragments.add(headFragment);
        fragments.add(catFragment);
        fragments.add(liveFragment);
        fragments.add(tabMyFragment);
        fragments.add(tabVipFragment);

        // List order sets the page indices (head 0, cat 1, live 2, my 3, vip 4), and
        // onGlobalFocusChanged maps tab child i to page i, so the children of tabsLayout must come
        // in the same order.
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    private void bindTabFocusListeners() {
        int tabsCount = tabsLayout.getChildCount();
        for (int i = 0; i < tabsCount; i++) {
            // Each tab then passes through onFocusChange, which scales it with a ScaleOperator
            // when it gains focus.
            tabsLayout.getChildAt(i).setOnFocusChangeListener(this);
        }
    }

    private void initEffectBridge() {
        /** 设置移动边框的移动方式 . */
        RectF rectF = new RectF(this.getDimension(R.dimen.w_20), this.getDimension(R.dimen.h_20),
                this.getDimension(R.dimen.w_18), this.getDimension(R.dimen.h_18));
        // The RectF from dimension resources is the padding around the up-rect drawable, and the
        // frame's move takes 200 ms.
        EffectNoDrawBridge bridge = new EffectNoDrawBridge();
        bridge.setTranDurAnimTime(200);
        mainUpView.setEffectBridge(bridge);
        //设置外框框图片资源
        this.mainUpView.setUpRectResource(R.drawable.white_light_10);
        this.mainUpView.setDrawUpRectPadding(rectF);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Focus arriving at search records where it came from as its down target, so pressing down
        // goes back there; a null oldFocus keeps the earlier target.
        if (newFocus == searchView) {
            if (oldFocus != null) {
                searchView.setNextFocusDownId(oldFocus.getId());
            }
            searchView.setBackgroundResource(R.drawable.app_style_rect_corner_primary_color);
        }

        if (oldFocus == searchView) {
            searchView.setBackgroundResource(R.drawable.app_style_rect_corner_search);
        }

        // Tab to tab moves the selected style along; leaving the row for other content marks the
        // old tab with the focus color, so the tab of the visible page stays marked.
        if (isTabView(oldFocus)) {
            if (isTabView(newFocus)) {
                setTabStyle((TextView) newFocus, TAB_SELECTED);
                setTabStyle((TextView) oldFocus, TAB_UN_SELECTED);
            } else {
                setTabStyle((TextView) oldFocus, TAB_FOCUS);
            }
        }

        if (isTabView(newFocus)) {
            int i, count = tabsLayout.getChildCount();
            // Coming into the row from outside, the new tab is selected and every other tab is
            // reset, which clears the focus color left by a tab exited earlier; for example,
            // moving up from content into the live tab selects it and unstyles the other four.
            if (!isTabView(oldFocus)) {
                setTabStyle((TextView) newFocus, TAB_SELECTED);
                for (i = 0; i < count; i++) {
                    View child = tabsLayout.getChildAt(i);
                    if (child != newFocus) {
                        // Every child of tabsLayout is cast to TextView, so the row must hold only
                        // TextViews.
                        setTabStyle((TextView) child, TAB_UN_SELECTED);
                    }
                }
            }
            // The page index is the tab's position among the children of tabsLayout.
            for (i = 0; i < count; i++) {
                if (tabsLayout.getChildAt(i) == newFocus)
                    viewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * Compares by identity with the five tab views and looks each one up again on every call; a
     * null view gives false only while all five ids exist in the layout.
     */
    private boolean isTabView(View view) {
        return findViewById(R.id.tv_tab_head_page) == view ||
                findViewById(R.id.tv_tab_vip) == view ||
                findViewById(R.id.tv_tab_my) == view ||
                findViewById(R.id.tv_tab_live) == view ||
                findViewById(R.id.tv_tab_cat) == view;
    }

    /**
     * A style value other than the three constants leaves the view unchanged.
     */
    private void setTabStyle(TextView view, int tabStyle) {
        switch (tabStyle) {
            case TAB_SELECTED:
                view.setTextColor(this.getResources().getColor(R.color.white));
                view.setBackgroundResource(R.drawable.app_style_rect);
                break;
            case TAB_FOCUS:
                view.setBackground(null);
                view.setTextColor(this.getResources().getColor(R.color.colorPrimaryStyle));
                break;
            case TAB_UN_SELECTED:
                view.setBackground(null);
                view.setTextColor(this.getResources().getColor(R.color.white));
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is handled here; the tab that loses focus is told through onFocusLeft
        // on the previous operator in onFocus.
        if (hasFocus && isTabView(v)) {
            IOperator iOperator = new ScaleOperator(v);
            onFocus(iOperator);
        }
    }

    @Override
    public void onFocus(IOperator iOperator) {
        KLog.v("call onFocus IOperator = " + iOperator);
        // A ScaleRectOperator gets the shared bridge and the bridge's widget is hidden; any other
        // operator shows the widget. The previous operator's onFocusLeft runs before the new
        // onFocus, and only then is the new one recorded.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The analytics agent is told first, since killProcess ends the process and every
        // component running in it.
        MobclickAgent.onKillProcess(this);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reads the show-time setting again and restarts the clock, so
        // a change made on another screen takes effect.
        updateTime();
    }
}
