/*
 * Handles a failed hot search request by logging the error only; the hot keyword grid keeps what
 * it showed before, which is empty on the first load.
 */
package com.torrario.mamainst.tv.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.socks.library.KLog;

class HotSearchErrorListener implements Response.ErrorListener {
    final SearchActivity searchActivity;

    HotSearchErrorListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        KLog.w("VolleyError:" + error);
    }
}
