/*
 * Shows the VIP tab by inflating tab_fragment_vip with no parent, and adds no behaviour of its
 * own; the listener passed to setOnFocusListener is only stored, and onDestroy drops it again.
 */
package com.torrario.mamainst.tv.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrario.mamainst.tv.R;
import com.torrario.mamainst.tv.focus.OnFocusListener;

public class TabVipFragment extends BaseFragment{

    private OnFocusListener focusListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_vip, null);

        return view;
    }

    public void setOnFocusListener(OnFocusListener listener){
        this.focusListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        focusListener = null;
    }
}
