/*
 * Checks the purchased-courses screen. After a VIP sign-in it lists three courses, each with its
 * title, a schedule value on the round progress bar and the placeholder cover, and a click hands
 * the course to the detail screen. When signed out, the refusal shows as a toast and the adapter
 * gets no items.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MyCourseActivityTest extends AppCase {

    @Test
    public void showsCoursesWithScheduleAndClickOpensDetail() throws Exception {
        signIn(VIP_ACCOUNT, VIP_PASSWORD);
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        waitUntil(() -> activity.recyclerView.getChildCount() == 3);
        String[] titles = {"孕期营养全指南", "新生儿洗澡与抚触", "宝宝睡眠训练"};
        // Expected progress for each row, matched to titles by index. The bar's value field is
        // read by reflection rather than through a getter.
        int[] schedules = {45, 100, 10};
        for (int i = 0; i < 3; i++) {
            View item = activity.recyclerView.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(schedules[i], (int) ReflectionHelpers.getField(item.findViewById(R.id.round_progress_bar), "value"));
            assertEquals(R.drawable.course_placeholder_corner,
                    shadowOf(((ImageView) item.findViewById(R.id.iv_cover)).getDrawable()).getCreatedFromResId());
        }
        activity.recyclerView.getLayoutManager().findViewByPosition(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the whole course, so both id 107 and the title must survive the trip
        // through the intent.
        CoursePo course = next.getParcelableExtra("key_course");
        assertEquals(107, course.getId());
        assertEquals("宝宝睡眠训练", course.getTitle());
    }

    @Test
    public void refusedRequestShowsToastAndKeepsList() {
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class).setup().get(); // signed out
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Only the toast reports the refusal; the adapter count stays 0.
        assertEquals(0, activity.adapter.getItemCount());
    }
}
