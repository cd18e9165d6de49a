/*
 * Empties the search field of the shared SearchActivity on click, and setText fires that field's
 * text watchers just as typing would.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;
import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final SearchActivity searchActivity;

    ClearClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        Log.i("SearchActivity", "ivClear.setOnClickListener");
        searchActivity.searchEditText.setText("");
    }
}
