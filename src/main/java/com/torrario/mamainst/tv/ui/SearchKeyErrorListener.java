/*
 * On a failed suggestion request, shows the activity's no-data hint and logs the error, leaving
 * the result list and grid as they were.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.socks.library.KLog;

class SearchKeyErrorListener implements Response.ErrorListener {
    final SearchActivity searchActivity;

    SearchKeyErrorListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        searchActivity.updateNoDataVisibility(0);
        KLog.d("VolleyError:" + error);
        Log.i("SearchActivity", "----------------------- ");
    }
}
