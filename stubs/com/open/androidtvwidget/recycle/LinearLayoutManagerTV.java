// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.recycle;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** LinearLayoutManager that reports the child taking focus to an OnChildSelectedListener. */
public class LinearLayoutManagerTV extends LinearLayoutManager {

    private OnChildSelectedListener childSelectedListener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public LinearLayoutManagerTV(Context context) {
        super(context);
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        childSelectedListener = listener;
    }

    /** Called by RecyclerView.requestChildFocus whenever child, or a view inside it, gains focus. */
    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        selectedPosition = notifySelected(childSelectedListener, parent, child, selectedPosition);
        return super.onRequestChildFocus(parent, state, child, focused);
    }

    /**
     * Tells the listener about child's position; returns the new selected position. A child that
     * already holds the parent's focus (re-attached by a layout) is not reported again.
     */
    static int notifySelected(OnChildSelectedListener listener, RecyclerView parent, View child, int oldPosition) {
        if (child == parent.getFocusedChild()) {
            return oldPosition;
        }
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(child);
        }
        if (position == RecyclerView.NO_POSITION) {
            return oldPosition;
        }
        if (listener != null) {
            listener.onChildSelected(parent, child, position, oldPosition);
        }
        return position;
    }
}
