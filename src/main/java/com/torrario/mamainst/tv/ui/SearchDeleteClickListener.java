/*
 * Acts as a backspace for the search field: each click drops the last character of the trimmed
 * text and writes the result back.
 */
package com.torrario.mamainst.tv.ui;

import android.util.Log;
import android.view.View;

class SearchDeleteClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchDeleteClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.i("SearchActivity", "ivDelete.setOnClickListener");

        String name = activity.searchEditText.getText().toString().trim();
        char[] chars = name.toCharArray();
        // An empty field is left untouched; otherwise, for example, "abc " trims to "abc" and
        // becomes "ab".
        if (chars.length > 0) {
            char[] strings = new char[chars.length - 1];
            System.arraycopy(chars, 0, strings, 0, strings.length);
            name = new String(strings);
            activity.searchEditText.setText(name);
        }
    }
}
