// Stand-in for base-adapter (com.zhy, not served by any registry): only the members this app calls.
package com.zhy.base.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/** Item click / long click of a recyclerview.CommonAdapter, with the item's data and adapter position. */
public interface OnItemClickListener<T> {

    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
