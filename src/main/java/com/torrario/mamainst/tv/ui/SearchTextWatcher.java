/*
 * Only afterTextChanged does any work; the two other TextWatcher callbacks are left empty.
 */
package com.torrario.mamainst.tv.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Switches between hot keywords and results on each change, and searches for non-empty text.
 */
class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs before the empty check, so clearing the field still switches the view back from the
        // results.
        activity.updateResultVisibility();
        if (!TextUtils.isEmpty(s)) {
            // Every edit that leaves text starts a new search: typing three letters sends three
            // refreshes.
            activity.refreshResultSearchList();
        }
    }
}
