// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.recycle;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** GridLayoutManager that reports the child taking focus to an OnChildSelectedListener. */
public class GridLayoutManagerTV extends GridLayoutManager {

    private OnChildSelectedListener childSelectedListener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GridLayoutManagerTV(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        childSelectedListener = listener;
    }

    /** Called by RecyclerView.requestChildFocus whenever child, or a view inside it, gains focus. */
    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        selectedPosition = LinearLayoutManagerTV.notifySelected(childSelectedListener, parent, child, selectedPosition);
        return super.onRequestChildFocus(parent, state, child, focused);
    }
}
