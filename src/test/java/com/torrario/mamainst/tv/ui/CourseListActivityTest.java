/*
 * Opens the chapter list screen with a courseId extra and checks the grid, the no-data view, the
 * quality parameter each request sends, and the messages shown on a refusal or a failure.
 * withInterceptor uses reflection to swap OkHttpUtils' static client for the length of an action,
 * so a test can watch requests or make them fail. Network results arrive asynchronously, so each
 * check first waits for something visible to change.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.Preference;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class CourseListActivityTest extends AppCase {

    static CourseListActivity start(long courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class);
        intent.putExtra("courseId", courseId);
        return Robolectric.buildActivity(CourseListActivity.class, intent).setup().get();
    }

    /** Runs action with OkHttpUtils' shared client swapped for one that sends requests through interceptor. */
    static void withInterceptor(Interceptor interceptor, Runnable action) {
        // The client is swapped before the action runs, so the screen's request goes through the
        // interceptor.
        ReflectionHelpers.setStaticField(OkHttpUtils.class, "client",
                new OkHttpClient.Builder().addInterceptor(interceptor).build());
        try {
            action.run();
        } finally {
            // Cleared in finally, even when the action throws, so the interceptor cannot leak into
            // later tests.
            ReflectionHelpers.setStaticField(OkHttpUtils.class, "client", null);
        }
    }

    static TextView noData(CourseListActivity activity) {
        return activity.findViewById(R.id.include_no_data).findViewById(R.id.tv_no_data);
    }

    @Test
    public void showsChaptersAndClickOpensPlayer() {
        CourseListActivity activity = start(101);
        RecyclerView grid = activity.findViewById(R.id.rv_courseList);
        // Course 101 has three chapters; the item at position 1 is the second one, id 1012.
        waitUntil(() -> grid.getChildCount() == 3);
        assertEquals("孕中期补钙补铁", ((TextView) grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_simple_text_item)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.include_no_data).getVisibility());
        // Clicking an item starts the player at once, with no further request.
        grid.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCourseActivity.class.getName(), next.getComponent().getClassName());
        CoursePo chapter = next.getParcelableExtra("key_course");
        assertEquals(1012, chapter.getId());
        assertEquals("孕中期补钙补铁", chapter.getTitle());
        assertEquals(1, chapter.getIsTryPlay());
    }

    @Test
    public void asksAtTheSetQuality() {
        List<String> asked = new CopyOnWriteArrayList<>();
        withInterceptor(chain -> {
            // Records each request's urlType parameter. The list is a CopyOnWriteArrayList because
            // the interceptor may run off the test thread.
            asked.add(chain.request().url().queryParameter("urlType"));
            return chain.proceed(chain.request());
        }, () -> {
            // Quality settings 1, 2 and 3 send s, h and g, and a setting of 0 sends h, as asserted
            // below.
            int[] settings = {1, 2, 3, 0};
            for (int i = 0; i < settings.length; i++) {
                Preference.putInt(Preference.VIDEO_QUALITY, settings[i]);
                start(101);
                // n holds a fixed copy of i+1 for the lambda. Each start waits for its own
                // request, so the recorded order matches the order of the settings.
                int n = i + 1;
                waitUntil(() -> asked.size() == n);
            }
        });
        assertEquals(List.of("s", "h", "g", "h"), asked);
    }

    @Test
    public void noChaptersShowsNoData() {
        // With no chapters the no-data view is shown in place of the grid, with its own text.
        CourseListActivity activity = start(109); // a course without chapters
        waitUntil(() -> activity.findViewById(R.id.include_no_data).getVisibility() == View.VISIBLE);
        assertEquals("没有课程", noData(activity).getText().toString());
    }

    @Test
    public void refusedOrFailedRequestShowsAMessage() {
        // The backend refuses an unknown id, and its message is shown in a toast.
        start(999); // unknown to the backend
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());

        // Throwing inside the interceptor fails the request on the client side, so this tests the
        // failure path rather than a refusal.
        withInterceptor(chain -> {
            throw new SocketTimeoutException("timeout");
        }, () -> {
            CourseListActivity activity = start(101);
            // The app's own string resource is read before waiting, so the toast is compared
            // against the same text the screen uses.
            String network = activity.getString(R.string.not_network_remind);
            waitUntil(() -> network.equals(ShadowToast.getTextOfLatestToast()));
        });
    }
}
