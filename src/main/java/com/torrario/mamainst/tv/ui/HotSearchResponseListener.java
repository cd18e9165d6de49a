/*
 * Turns the hot search reply into keywords for SearchActivity. The data string is treated as the
 * text of a JSON array: its outer brackets are cut off and the rest is split on commas.
 */
package com.torrario.mamainst.tv.ui;

import android.text.TextUtils;

import com.android.volley.Response;
import com.torrario.mamainst.tv.utils.ParseUtils;

import org.json.JSONObject;

class HotSearchResponseListener implements Response.Listener<JSONObject> {
    final SearchActivity searchActivity;

    HotSearchResponseListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleHotSearchResponse(response);
    }

    public void handleHotSearchResponse(JSONObject response) {
        if (ParseUtils.isRequestSuccess(response)) {
            String jsonString = ParseUtils.parseDataJsonString(response);
            // Drops the first and last characters: for example, ["a","b"] becomes "a","b", which
            // then splits into "a" and "b".
            String hotWordStr = jsonString.substring(1, jsonString.length() - 1);
            if (!TextUtils.isEmpty(hotWordStr)) {
                String[] split = hotWordStr.split(",");
                // Old keywords are cleared only when the inner text is non-empty, so an empty
                // array [] leaves the previous list on screen.
                searchActivity.hotKeywords.clear();
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        // 去掉引号
                        String replaceStr = split[i].replaceAll("\"", "");
                        searchActivity.hotKeywords.add(replaceStr);
                    }
                    // The adapter was built on this same list, so it must be told to redraw after
                    // the list is changed in place.
                    searchActivity.hotAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
