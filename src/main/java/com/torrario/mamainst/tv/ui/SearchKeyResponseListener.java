/*
 * Fills SearchActivity's result grid from a suggestion reply. On success, the data string is
 * parsed by Gson as a JSON array of courses, those courses replace searchResults in place, and the
 * no-data hint follows the count. Unsuccessful replies change nothing.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.ParseUtils;

import java.util.List;

import org.json.JSONObject;

class SearchKeyResponseListener implements Response.Listener<JSONObject> {
    final SearchActivity searchActivity;

    SearchKeyResponseListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleSearchKeyResponse(response);
    }

    public void handleSearchKeyResponse(JSONObject response) {
        if (ParseUtils.isRequestSuccess(response)) {
            Log.i("SearchActivity", "response = " + response.toString());
            String jsonString = ParseUtils.parseDataJsonString(response);
            // A new Gson is built for each reply, and the type token supplies List<CoursePo>,
            // which a plain class literal cannot express.
            List<CoursePo> resultCourses = new Gson()
                    .fromJson(jsonString, new CoursePoListTypeToken().getType());
            // 刷新列表
            searchActivity.searchResults.clear();
            // The list is cleared and refilled rather than replaced, because resultAdapter was
            // built on this same list object.
            searchActivity.searchResults.addAll(resultCourses);
            searchActivity.resultAdapter.notifyDataSetChanged();
            // 更新无数据提示
            searchActivity.updateNoDataVisibility(resultCourses.size());
        }
    }
}
