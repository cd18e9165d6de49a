// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Told by GridLayoutManagerTV / LinearLayoutManagerTV when a child of the RecyclerView takes focus. */
public abstract class OnChildSelectedListener {

    /**
     * @param parent      the RecyclerView
     * @param focusview   its direct child (item view) that holds the focus
     * @param position    that item's adapter position
     * @param oldPosition the previously selected position, or RecyclerView.NO_POSITION
     */
    public abstract void onChildSelected(RecyclerView parent, View focusview, int position, int oldPosition);
}
