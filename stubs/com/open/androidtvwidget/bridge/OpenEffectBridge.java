// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.bridge;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.open.androidtvwidget.view.MainUpView;

/**
 * Focus effect: scales the focused view up and the old one back, and, when installed on a
 * MainUpView, moves a frame drawn by that view onto the focused view. Works without a MainUpView too
 * (then it only scales).
 */
public class OpenEffectBridge {

    private MainUpView mainUpView;
    private boolean visibleWidget = true;
    private int tranDurAnimTime = 300;
    private View focusView;

    private final RectF drawnRect = new RectF();
    private final RectF tmpRect = new RectF();

    /** Called by MainUpView.setEffectBridge with the view that draws the frame (null when replaced). */
    public void onInitBridge(MainUpView view) {
        mainUpView = view;
        drawnRect.setEmpty();
    }

    /** Shows (true) or hides (false) the frame drawn on the MainUpView. */
    public void setVisibleWidget(boolean visible) {
        visibleWidget = visible;
        invalidateUpView();
    }

    /** Duration in ms of the scale animation. */
    public void setTranDurAnimTime(int time) {
        tranDurAnimTime = Math.max(0, time);
    }

    /** The focused view is scaled to (scaleX, scaleY) and the frame moves onto it. */
    public void onFocusView(View view, float scaleX, float scaleY) {
        if (view == null) {
            return;
        }
        scaleView(view, scaleX, scaleY);
        focusView = view;
        invalidateUpView();
    }

    /** Forgets the focused view, so no frame is drawn until the next onFocusView. */
    public void clearFocusView() {
        focusView = null;
        invalidateUpView();
    }

    /** The view losing focus is scaled back to (scaleX, scaleY), normally 1. */
    public void onOldFocusView(View view, float scaleX, float scaleY) {
        if (view == null) {
            return;
        }
        scaleView(view, scaleX, scaleY);
        invalidateUpView();
    }

    protected void scaleView(View view, float scaleX, float scaleY) {
        view.animate().cancel();
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(tranDurAnimTime).start();
    }

    private void invalidateUpView() {
        if (mainUpView != null) {
            mainUpView.invalidate();
        }
    }

    /**
     * The frame in MainUpView coordinates: the focused view's current (scaled) bounds plus the
     * MainUpView's padding. False when nothing is shown.
     */
    protected boolean computeFrameRect(RectF out) {
        View view = focusView;
        MainUpView upView = mainUpView;
        if (!visibleWidget || view == null || upView == null || view.getWindowToken() == null
                || view.getWindowToken() != upView.getWindowToken() || !view.isShown()
                || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        int[] viewLoc = new int[2];
        int[] upLoc = new int[2];
        view.getLocationInWindow(viewLoc); // includes the view's own scale
        upView.getLocationInWindow(upLoc);
        float left = viewLoc[0] - upLoc[0];
        float top = viewLoc[1] - upLoc[1];
        out.set(left, top, left + view.getWidth() * view.getScaleX(), top + view.getHeight() * view.getScaleY());
        RectF pad = upView.getDrawUpRectPadding();
        out.left -= pad.left;
        out.top -= pad.top;
        out.right += pad.right;
        out.bottom += pad.bottom;
        return true;
    }

    /** True when the frame's place changed since the last draw (the view scrolled, scaled, ...). */
    public boolean needsRedraw() {
        if (!computeFrameRect(tmpRect)) {
            return !drawnRect.isEmpty();
        }
        return !tmpRect.equals(drawnRect);
    }

    /** Called from MainUpView.onDraw: draws the frame around the focused view. */
    public void onDrawMainUpView(Canvas canvas) {
        if (!computeFrameRect(tmpRect)) {
            drawnRect.setEmpty();
            return;
        }
        drawnRect.set(tmpRect);
        mainUpView.drawFrame(canvas, tmpRect);
    }
}
