/*
 * Checks under the Robolectric runner that ParseUtils.parseCourseCategory carries a JSON id and
 * name into a CourseCategoryPo's catId and title, and that isRequestSuccess accepts a state of 1
 * or true and nothing else.
 */
package com.torrario.mamainst.tv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrario.mamainst.tv.pojo.CourseCategoryPo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseUtilsTest {

    @Test
    public void courseCategoryKeepsIdAndName() throws Exception {
        CourseCategoryPo category = ParseUtils.parseCourseCategory(new JSONObject("{\"id\":7,\"name\":\"孕期课堂\"}"));
        assertEquals(7, category.getCatId());
        assertEquals("孕期课堂", category.getTitle());
    }

    @Test
    public void requestSucceedsOnlyForStateOneOrTrue() throws Exception {
        assertTrue(ParseUtils.isRequestSuccess(new JSONObject("{\"state\":1}")));
        assertTrue(ParseUtils.isRequestSuccess(new JSONObject("{\"state\":true}")));
        // A state of 0 must fail even though the reply also carries a code field.
        assertFalse(ParseUtils.isRequestSuccess(new JSONObject("{\"state\":0,\"code\":3}")));
        // An object with no state key at all must give false rather than throw.
        assertFalse(ParseUtils.isRequestSuccess(new JSONObject("{}")));
    }
}
