/*
 * Drives the search screen opened from the search box on the home page. The tests pick a hot
 * keyword and follow a result to the course detail. They type with the on-screen keyboard through
 * press() and edit with its delete and clear keys. They also set the query text directly to reach
 * the no-result, result and offline states. The hot-search container and the result container swap
 * visibility as the query goes from empty to non-empty and back.
 */
package com.torrario.mamainst.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.torrario.mamainst.tv.AppCase;
import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.pojo.CoursePo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SearchActivityTest extends AppCase {

    private SearchActivity search;
    private RecyclerView results;

    @Before
    public void openFromSearchBox() {
        // search and results are set again before every test, so each one starts from a fresh
        // screen.
        search = openFromHome(SearchActivity.class, R.id.tv_tab_head_page, m -> m.findViewById(R.id.search_view));
        results = search.findViewById(R.id.rv_search_result_search);
    }

    @Test
    public void hotKeywordClickSearchesAndResultOpensCourse() {
        RecyclerView hot = search.findViewById(R.id.rv_hot_search_search);
        // Five hot keywords are expected; the one at index 1 is clicked below.
        waitUntil(() -> hot.getChildCount() == 5);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot_search_container_search).getVisibility());
        assertEquals("新生儿", title(hot.getChildAt(1), R.id.tv_simple_text_item));

        // Clicking a keyword copies it into the search field and shows the result container at
        // once; the results themselves arrive later.
        hot.getChildAt(1).performClick();
        assertEquals("新生儿", search.searchEditText.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_result_container_search).getVisibility());
        waitUntil(() -> results.getChildCount() == 2);
        assertEquals(View.GONE, search.findViewById(R.id.include_no_data).getVisibility());
        assertEquals("新生儿洗澡与抚触", title(results.getChildAt(0), R.id.tv_title));

        results.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The result opens the detail screen with course id 105.
        assertEquals(105, ((CoursePo) detail.getParcelableExtra("key_course")).getId());
    }

    @Test
    public void keyboardAppendsDeletesAndClears() {
        // The keyboard adapter holds 36 keys, but press() searches only those laid out as
        // children.
        assertEquals(36, ((GridView) search.findViewById(R.id.gv_keys_keyboard)).getAdapter().getCount());
        View delete = search.findViewById(R.id.iv_delete_keyboard);
        // Delete on an already empty field leaves it empty.
        delete.performClick();
        assertEquals("", search.searchEditText.getText().toString());

        press("Y");
        press("Q");
        assertEquals("YQ", search.searchEditText.getText().toString());
        // Typing alone starts a search; no submit key is pressed.
        waitUntil(() -> results.getChildCount() == 2);
        assertEquals("孕期营养全指南", title(results.getChildAt(0), R.id.tv_title));

        delete.performClick();
        assertEquals("Y", search.searchEditText.getText().toString());
        search.findViewById(R.id.iv_clear_keyboard).performClick();
        assertEquals("", search.searchEditText.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hot_search_container_search).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_result_container_search).getVisibility());
    }

    @Test
    public void noResultsAndFailedSearchShowNoDataView() {
        View noData = search.findViewById(R.id.include_no_data);
        // ZZ gives no results, so the no-data view shows and the adapter is empty. YQ brings
        // results back and hides the view. YQY sent while offline shows it again, so a failed
        // request and an empty reply look the same.
        search.searchEditText.setText("ZZ");
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());

        search.searchEditText.setText("YQ");
        waitUntil(() -> noData.getVisibility() == View.GONE);
        offline(() -> search.searchEditText.setText("YQY"), () -> noData.getVisibility() == View.VISIBLE);
    }

    /** Clicks the on-screen key that shows this label. */
    private void press(String label) {
        GridView keys = search.findViewById(R.id.gv_keys_keyboard);
        for (int i = 0; i < keys.getChildCount(); i++) {
            if (label.equals(title(keys.getChildAt(i), R.id.tv_key_keyboard_item))) {
                // The loop index serves as both position and id, since keys are found among the
                // grid's children.
                keys.performItemClick(keys.getChildAt(i), i, i);
                return;
            }
        }
        // Fails the test when no laid-out key shows the label, instead of silently typing nothing.
        throw new AssertionError("no key " + label);
    }

    private static String title(View item, int textId) {
        return ((TextView) item.findViewById(textId)).getText().toString();
    }
}
