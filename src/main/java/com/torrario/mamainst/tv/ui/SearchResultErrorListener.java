/*
 * Treats a failed full search like an empty one by showing the no-data hint, then logs the error
 * at warning level without touching the result list.
 */
package com.torrario.mamainst.tv.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.socks.library.KLog;

class SearchResultErrorListener implements Response.ErrorListener {
    final SearchActivity searchActivity;

    SearchResultErrorListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        searchActivity.updateNoDataVisibility(0);
        KLog.w("VolleyError:" + error);
    }
}
