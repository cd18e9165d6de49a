/*
 * Adds spacing around RecyclerView items, choosing the rule by layout manager: grid and staggered
 * grid share one per-column calculation, linear layouts a simpler one. The vertical flag switches
 * between spacing the outer edges too and spacing only between items. Other layout managers keep
 * the zero offsets from the superclass call.
 */
package com.torrario.mamainst.tv.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private boolean vertical = false;

    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean vertical) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;

        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // For a grid the column is the position modulo the span count, which holds only while
            // every item spans one column.
            int column = position % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            applyGridSpacing(outRect, position, column, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount());
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // Staggered grids read the actual span index from the view's layout params instead.
            int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            applyGridSpacing(outRect, position, column, ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount());
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
            if (vertical) {
                if (position == 0) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                if (position > 0) {
                    outRect.top = verticalSpacing;
                }
            }
        }
    }

    private void applyGridSpacing(Rect outRect, int position, int column, int spanCount) {
        if (vertical) {
            // With edges included the two shares per column sum to spacing plus spacing/spanCount;
            // spacing 30 and 3 columns gives left/right 30/10, 20/20, 10/30, so every gap and both
            // outer edges are 30.
            outRect.left = horizontalSpacing * (spanCount - column) / spanCount;
            outRect.right = horizontalSpacing * (column + 1) / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Without edges, spacing 30 and 3 columns gives left/right 0/20, 10/10, 20/0, so outer
            // edges are 0 and inner gaps 30; only rows after the first get a top offset.
            outRect.left = horizontalSpacing * column / spanCount;
            outRect.right = horizontalSpacing * (spanCount - 1 - column) / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
