/*
 * Handles the reply to the full search sent with the field's trimmed text. It follows the same
 * steps as the suggestion reply: parse a CoursePo array, replace searchResults in place, redraw,
 * and update the no-data hint. The data is also logged as formatted JSON.
 */
package com.torrario.mamainst.tv.ui;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.torrario.mamainst.tv.pojo.CoursePo;
import com.torrario.mamainst.tv.utils.ParseUtils;
import com.socks.library.KLog;

import java.util.List;

import org.json.JSONObject;

class SearchResultResponseListener implements Response.Listener<JSONObject> {
    final SearchActivity searchActivity;

    SearchResultResponseListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResultResponse(response);
    }

    public void handleResultResponse(JSONObject response) {
        if (ParseUtils.isRequestSuccess(response)) {
            String dataJsonString = ParseUtils.parseDataJsonString(response);
            KLog.json("SearchActivity", dataJsonString);
            List<CoursePo> resultData = new Gson()
                    .fromJson(dataJsonString, new CoursePoListTypeToken().getType());
            // 刷新列表
            searchActivity.searchResults.clear();
            // An empty array leaves the list empty and passes 0, which shows the no-data hint.
            searchActivity.searchResults.addAll(resultData);
            searchActivity.resultAdapter.notifyDataSetChanged();

            // 更新无数据提示
            searchActivity.updateNoDataVisibility(resultData.size());
        }
    }
}
