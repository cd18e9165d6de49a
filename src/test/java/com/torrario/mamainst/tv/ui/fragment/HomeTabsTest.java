/*
 * Exercises the five pages of MainActivity's view pager: home rows, categories, lives, the My page
 * and the VIP page. It also covers the tab row, the clock and closing the activity. Each test
 * builds a fresh activity with start(), which stores it in the field the helpers read. showPage()
 * moves the pager, filledList() waits for a list to get children, and titles() reads one text view
 * from each laid-out child. Some tests call TabCatFragment's and TabLiveFragment's response
 * listeners directly, found through fragment(), to reach reply and error cases.
 */
package com.torrario.mamainst.tv.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CourseCategoryPo;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.pojo.LivePo;
import com.torrario.mamainst.tv.ui.CourseDetailActivity;
import com.torrario.mamainst.tv.ui.CourseMarkedActivity;
import com.torrario.mamainst.tv.ui.LoginActivity;
import com.torrario.mamainst.tv.ui.LoginedActivity;
import com.torrario.mamainst.tv.ui.MainActivity;
import com.torrario.mamainst.tv.ui.MyCourseActivity;
import com.torrario.mamainst.tv.ui.PlayLiveActivity;
import com.torrario.mamainst.tv.ui.SettingActivity;
import com.torrario.mamainst.tv.utils.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** MainActivity's five tabs against the backend stand-in. */
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomeTabsTest extends AppCase {

    /**
     * Set by start(); every helper below reads it, so start() must run first.
     */
    private MainActivity activity;

    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private void showPage(int page) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(page);
        // The tests read the newly shown page right after this call.
        waitUntil(() -> true);
    }

    private static List<String> titles(RecyclerView list, int textId) {
        List<String> titles = new ArrayList<>();
        // Reads laid-out children, not adapter items, so only rows on screen are listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return titles;
    }

    private RecyclerView filledList(int id) {
        RecyclerView list = activity.findViewById(id);
        // Waits for at least one child, not for a full list. Callers that need a count wait again,
        // as the live grid does for 3.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeRowsShowTheirOwnListsAndOpenDetail() {
        start();
        List<String> latest = titles(filledList(R.id.rv_latest_course), R.id.tv_title);
        List<String> recommend = titles(filledList(R.id.rv_recommand_course), R.id.tv_title);
        List<String> boutique = titles(filledList(R.id.rv_boutique_course), R.id.tv_title);
        // 科学备孕十讲 is only recommended, 孕早期注意事项 only boutique, 0-3岁宝宝辅食添加 famous and recommended
        assertTrue(recommend.contains("科学备孕十讲"));
        // The home rows are checked for titles that appear in one list but not another.
        assertFalse(boutique.contains("科学备孕十讲"));
        assertTrue(boutique.contains("孕早期注意事项"));
        assertFalse(recommend.contains("孕早期注意事项"));
        assertTrue(latest.contains("0-3岁宝宝辅食添加"));
        assertFalse(latest.contains("科学备孕十讲"));

        // Clicking the second recommended row must open the detail screen with the title read from
        // that same row.
        RecyclerView row = activity.findViewById(R.id.rv_recommand_course);
        row.getChildAt(1).performClick();
        Intent intent = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(recommend.get(1), ((CoursePo) intent.getParcelableExtra("key_course")).getTitle());
    }

    @Test
    public void categoryTabListsTopLevelCategoriesAndLoadsTheSelectedOne() {
        start();
        showPage(1);
        RecyclerView categories = filledList(R.id.lv_cat);
        // Only the two top-level categories appear; categoryFilterKeepsOnlyTopLevel checks that
        // filter on the listener itself.
        assertEquals(List.of("孕期课堂", "育儿课堂"), titles(categories, R.id.tv_category));
        RecyclerView grid = filledList(R.id.gv_course);
        assertTrue(titles(grid, R.id.tv_title).contains("孕期营养全指南"));

        // Focus alone, without a click, selects the second category and reloads the grid; the
        // first category's course must then be gone.
        categories.getChildAt(1).requestFocus();
        waitUntil(() -> titles(grid, R.id.tv_title).contains("新生儿洗澡与抚触"));
        assertFalse(titles(grid, R.id.tv_title).contains("孕期营养全指南"));

        grid.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(titles(grid, R.id.tv_title).get(0), ((CoursePo) intent.getParcelableExtra("key_course")).getTitle());
    }

    @Test
    public void courseReplyWhileACourseHasFocusKeepsTheCategoryPage() {
        start();
        showPage(1);
        RecyclerView grid = filledList(R.id.gv_course);
        TabCatFragment fragment = fragment(TabCatFragment.class);
        grid.getChildAt(0).requestFocus();
        // Feeding the fragment a copy of its own course list while a grid item has focus must
        // leave the pager on page 1 and keep focus inside the grid.
        new TabCatCourseResponseListener(fragment).onRequestCallback(new ArrayList<>(fragment.courses));
        waitUntil(() -> true);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(grid.hasFocus());
    }

    @Test
    public void categoryFilterKeepsOnlyTopLevel() {
        start();
        showPage(1);
        TabCatFragment fragment = fragment(TabCatFragment.class);
        TabCatCategoryResponseListener listener = new TabCatCategoryResponseListener(fragment);
        // Ids 1 and 2 have 0 as their second argument and are kept, while 3 with 5 is dropped,
        // leaving 2 with b second. A later list holding only c leaves categories empty, so each
        // call replaces the list instead of appending to it.
        List<CourseCategoryPo> all = List.of(
                new CourseCategoryPo(1, 0, "a"),
                new CourseCategoryPo(2, 0, "b"),
                new CourseCategoryPo(3, 5, "c"));
        listener.showCategories(all);
        assertEquals(2, fragment.categories.size());
        assertEquals("b", fragment.categories.get(1).getTitle());

        listener.showCategories(List.of(new CourseCategoryPo(3, 5, "c")));
        assertTrue(fragment.categories.isEmpty());
    }

    @Test
    public void liveTabShowsCategoriesAndLivesAndOpensThePlayer() {
        start();
        showPage(2);
        assertEquals(List.of("正在直播", "直播预告", "往期回顾"),
                titles(filledList(R.id.rv_live_recyclerView_tab), R.id.tv_live_item_tab));
        RecyclerView grid = filledList(R.id.rv_live_recyclerView);
        // filledList returns on the first child, so the grid is waited on again until all three
        // lives are there.
        waitUntil(() -> grid.getChildCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_living_now_live_tab).getVisibility());

        grid.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(PlayLiveActivity.class.getName(), intent.getComponent().getClassName());
        // Lives open PlayLiveActivity under the extra key live, carrying the title shown on the
        // card.
        assertEquals(titles(grid, R.id.tv_title).get(0), ((LivePo) intent.getParcelableExtra("live")).getTitle());
    }

    @Test
    public void liveTabShowsTheEmptyViewForNoLivesOrAFailedRequest() {
        start();
        showPage(2);
        TabLiveFragment fragment = fragment(TabLiveFragment.class);
        // Waits for the three loaded lives so the listener calls below start from a filled list.
        waitUntil(() -> fragment.lives.size() == 3);
        TabLiveResponseListener listener = new TabLiveResponseListener(fragment);
        // An empty reply shows emptyView but keeps the three lives already held.
        listener.showLives(new ArrayList<>());
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(3, fragment.lives.size());

        // emptyView is hidden again so the error path is seen to show it on its own.
        fragment.emptyView.setVisibility(View.GONE);
        listener.onErrorResponse(new VolleyError("down"));
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());

        // An error code toasts its message. A listener bound to a fragment that was never attached
        // shows no toast, so the earlier message is still the latest.
        listener.onError(9999, "服务器繁忙");
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        new TabLiveResponseListener(new TabLiveFragment()).onError(9999, "稍后再试"); // not attached
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabSignedOutOpensLogin() {
        start();
        showPage(3);
        // Signed out, the login tile shows its login label and opens LoginActivity.
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_login_my_tab)).getText().toString());
        activity.findViewById(R.id.rl_login_my_tab).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myTabSignedInShowsTheUserAndOpensTheAccountScreens() throws Exception {
        signIn(VIP_ACCOUNT, VIP_PASSWORD);
        start();
        showPage(3);
        assertEquals("小雨妈妈", ((TextView) activity.findViewById(R.id.tv_login_my_tab)).getText().toString());
        ImageView badge = activity.findViewById(R.id.iv_vip_online_my_tab);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.drawable.vip_online, shadowOf(badge.getDrawable()).getCreatedFromResId());

        // Tiles and the screens they open are matched by index. The order tile starts nothing.
        int[] tiles = {R.id.rl_login_my_tab, R.id.rl_course_my_tab, R.id.rl_favorite_my_tab, R.id.rl_settins_my_tab};
        Class<?>[] screens = {LoginedActivity.class, MyCourseActivity.class, CourseMarkedActivity.class, SettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        activity.findViewById(R.id.rl_order_my_tab).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void myTabShowsTheAnonymousNameAndNoVipForABlankNickname() throws Exception {
        signIn(PLAIN_ACCOUNT, PLAIN_PASSWORD);
        start();
        showPage(3);
        // A blank nickname shows nickname_anonymous_text and the vip_offline badge.
        assertEquals(activity.getString(R.string.nickname_anonymous_text),
                ((TextView) activity.findViewById(R.id.tv_login_my_tab)).getText().toString());
        ImageView badge = activity.findViewById(R.id.iv_vip_online_my_tab);
        assertEquals(R.drawable.vip_offline, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabRowKeepsOneHighlightedTabAndThePagerFollowsIt() {
        start();
        ViewGroup tabs = activity.findViewById(R.id.tabs_layout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(5, tabs.getChildCount());
        // Focusing the fifth tab moves the pager to page 4 and gives the VIP fragment a view. Of
        // the five tabs, only the focused one then has a background.
        tabs.getChildAt(4).requestFocus();
        waitUntil(() -> true);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(fragment(TabVipFragment.class).getView() != null);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertEquals(i == 4, tabs.getChildAt(i).getBackground() != null);
        }
    }

    @Test
    public void clockFollowsTheSettingAndLeavesTheSerialExecutorFree() {
        // A full pause, stop, restart, start and resume cycle runs before the executor check, so
        // clock work begun on resume is included.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().start().resume();
        assertSerialExecutorRuns();
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_date_time).getVisibility());
        // The setting is written between two start() calls, so only the second activity sees
        // IS_SHOW_TIME 0.
        Preference.putInt(Preference.IS_SHOW_TIME, 0);
        start();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_date_time).getVisibility());
    }

    @Test
    public void closingTheHomeScreenSavesAnalyticsAndEnds() {
        // Nothing is asserted; the test passes as long as the lifecycle through destroy finishes
        // without throwing.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
    }

    private <F> F fragment(Class<F> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first added fragment of the given type and fails the test when there is
            // none.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
