/*
 * Appends the tapped key's character to the search field. The position indexes keyboardData, whose
 * maps hold each character under "key" in the same order the grid shows them.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity searchActivity;

    KeyboardItemClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("SearchActivity", "-------------------------");
        String key = (String) searchActivity.keyboardData.get(position).get("key");
        searchActivity.searchEditText.append(key);
    }
}
