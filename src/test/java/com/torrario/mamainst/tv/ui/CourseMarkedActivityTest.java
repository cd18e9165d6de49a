/*
 * Exercises the favourites screen in three sign-in states: a VIP account with two marked courses,
 * a plain account with none, and no account at all. Each test builds the activity through start()
 * and waits for either the list or the no-data view to change. It then reads rows back through
 * item() and title(), which look rows up by adapter position in the layout manager.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseMarkedActivityTest extends AppCase {

    static CourseMarkedActivity start() {
        return Robolectric.buildActivity(CourseMarkedActivity.class).setup().get();
    }

    /**
     * findViewByPosition gives null for a position that is not laid out, so callers first wait for
     * the child count; title() would throw on such a position.
     */
    static View item(CourseMarkedActivity activity, int position) {
        return activity.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    static String title(CourseMarkedActivity activity, int position) {
        return ((TextView) item(activity, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsFavouritesAndClickOpensDetail() throws Exception {
        signIn(VIP_ACCOUNT, VIP_PASSWORD);
        CourseMarkedActivity activity = start();
        waitUntil(() -> activity.recyclerView.getChildCount() == 2);
        assertEquals("孕期营养全指南", title(activity, 0));
        assertEquals("新生儿洗澡与抚触", title(activity, 1));
        assertEquals(View.GONE, activity.noDataView.getVisibility());
        // Clicking position 1 must hand the course with id 105 to the detail screen under the
        // extra key key_course.
        item(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(105, ((CoursePo) next.getParcelableExtra("key_course")).getId());
    }

    @Test
    public void noFavouritesShowsNoData() throws Exception {
        signIn(PLAIN_ACCOUNT, PLAIN_PASSWORD);
        CourseMarkedActivity activity = start();
        waitUntil(() -> activity.noDataView.getVisibility() == View.VISIBLE);
        assertEquals("还没有收藏", activity.noDataText.getText().toString());
        assertEquals(0, activity.recyclerView.getChildCount());
    }

    @Test
    public void refusedRequestShowsMessageInNoData() {
        // No signIn here, so the request is refused and its message lands in the no-data text
        // rather than in the list.
        CourseMarkedActivity activity = start(); // signed out
        waitUntil(() -> activity.noDataView.getVisibility() == View.VISIBLE);
        assertEquals("请先登录", activity.noDataText.getText().toString());
    }
}
