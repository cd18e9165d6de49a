/*
 * Opens the course detail screen directly, with a course in the key_course extra, and checks what
 * it shows and which screens it starts. The star helper reads the resource id that storeView's
 * left drawable was created from; this is how the tests see the favourite state. Star changes
 * arrive asynchronously, so the tests wait for the expected icon. Being signed in decides whether
 * a favourite toggle succeeds, and the chapters loaded by the play click decide which course the
 * player receives.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CourseDetailActivityTest extends AppCase {

    /** The course as the home tab hands it on (fields of a v1/200 reply). */
    static CoursePo course(long id, String title) {
        // Sets only the fields the detail screen displays. Price is not set here, and the screen
        // shows it as ￥0.0.
        CoursePo course = new CoursePo();
        course.setId(id);
        course.setTitle(title);
        course.setIntro(title + "简介");
        course.setTeacherName("陈护士");
        course.setClickNum(6890);
        course.setCoverUrl("http://img.example/course/" + id + ".jpg");
        return course;
    }

    static CourseDetailActivity start(CoursePo course) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        // Uses the same extra key that the screen later uses to pass the course on to the player.
        intent.putExtra("key_course", course);
        return Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
    }

    static int star(CourseDetailActivity activity) {
        // Index 0 is the left compound drawable, where updateCollectIcon puts the star.
        return shadowOf(activity.storeView.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    static String text(CourseDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCourseAndTogglesItsStarWhenSignedIn() throws Exception {
        signIn(VIP_ACCOUNT, VIP_PASSWORD);
        CourseDetailActivity activity = start(course(105, "新生儿洗澡与抚触"));
        // The cover is checked against the placeholder resource, not against an image from
        // coverUrl.
        assertEquals(R.drawable.course_placeholder_corner,
                shadowOf(((ImageView) activity.findViewById(R.id.cover_view)).getDrawable()).getCreatedFromResId());
        assertEquals("新生儿洗澡与抚触", text(activity, R.id.tv_course_title));
        assertEquals("新生儿洗澡与抚触简介", text(activity, R.id.tv_course_intro));
        assertEquals("陈护士", text(activity, R.id.tv_course_teacher));
        assertEquals("6890", text(activity, R.id.tv_watch_num));
        assertEquals("￥0.0", text(activity, R.id.tv_course_price));
        // 105 is a favourite (v1/205); each click on 收藏 toggles it (v1/206)
        waitUntil(() -> star(activity) == R.drawable.icon_star_selected);
        // Each click waits for the previous icon change first, so one toggle's reply is in before
        // the next toggle is sent.
        activity.findViewById(R.id.tv_store).performClick();
        waitUntil(() -> star(activity) == R.drawable.icon_store);
        activity.findViewById(R.id.tv_store).performClick();
        waitUntil(() -> star(activity) == R.drawable.icon_star_selected);
    }

    @Test
    public void refusedFavouriteShowsToast() {
        CourseDetailActivity activity = start(course(105, "新生儿洗澡与抚触"));
        activity.findViewById(R.id.tv_store).performClick(); // signed out: v1/206 answers 请先登录
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused toggle shows the same text as a network failure.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // After the refusal the star is still the plain icon.
        assertEquals(R.drawable.icon_store, star(activity));
    }

    @Test
    public void playOpensPlayerOnFirstChapter() {
        CourseDetailActivity activity = start(course(102, "孕早期注意事项"));
        activity.findViewById(R.id.tv_play).performClick();
        // chapters is set when the play click's chapter request returns, and the player starts
        // after that, so the intent is read only once chapters is set.
        waitUntil(() -> activity.chapters != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCourseActivity.class.getName(), next.getComponent().getClassName());
        CoursePo played = next.getParcelableExtra("key_course");
        // The player gets chapter 1021 as a trial play, but with the course's title, not the
        // chapter's.
        assertEquals(1021, played.getId());
        assertEquals(1, played.getIsTryPlay());
        assertEquals("孕早期注意事项", played.getTitle());
        // Back on this screen, 章节 still asks for the course, not its first chapter.
        activity.findViewById(R.id.tv_course_chapter).performClick();
        // getLongExtra returns the default 0 if the extra is missing, so 102 shows that the course
        // id was sent.
        assertEquals(102L, shadowOf(activity).getNextStartedActivity().getLongExtra("courseId", 0));
    }

    @Test
    public void chapterOpensCourseList() {
        CourseDetailActivity activity = start(course(101, "孕期营养全指南"));
        // No wait is needed here: the chapter click starts CourseListActivity at once, with no
        // request first.
        activity.findViewById(R.id.tv_course_chapter).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101L, next.getLongExtra("courseId", 0));
    }
}
