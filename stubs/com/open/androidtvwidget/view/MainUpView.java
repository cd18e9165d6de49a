// Stand-in for androidtvwidget (com.open, not served by any registry): only the members this app calls.
package com.open.androidtvwidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.open.androidtvwidget.bridge.OpenEffectBridge;

/**
 * Overlay view that draws the focus frame of its OpenEffectBridge: the up-rect drawable if one is
 * set, otherwise a plain stroked rectangle. Place it over the content in the layout.
 */
public class MainUpView extends View {

    private OpenEffectBridge bridge;
    private Drawable upRectDrawable;
    private final RectF upRectPadding = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect boundsRect = new Rect();

    /** Redraws when the focused view moved or scaled without this view being invalidated. */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (bridge != null && bridge.needsRedraw()) {
                invalidate();
            }
            return true;
        }
    };

    public MainUpView(Context context) {
        this(context, null);
    }

    public MainUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(false);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
        setEffectBridge(new OpenEffectBridge()); // default, so setFocusView works without setup
    }

    /** Installs the bridge that drives the frame; a replaced bridge keeps scaling but no longer draws here. */
    public void setEffectBridge(OpenEffectBridge effectBridge) {
        if (bridge != null && bridge != effectBridge) {
            bridge.onInitBridge(null);
        }
        bridge = effectBridge;
        if (bridge != null) {
            bridge.onInitBridge(this);
        }
        invalidate();
    }

    public void setUpRectResource(int resId) {
        upRectDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /** How far the frame reaches beyond the focused view on each side, in px. */
    public void setDrawUpRectPadding(RectF padding) {
        if (padding == null) {
            upRectPadding.setEmpty();
        } else {
            upRectPadding.set(padding);
        }
        invalidate();
    }

    public RectF getDrawUpRectPadding() {
        return upRectPadding;
    }

    /** Scales newView to scale and oldView back to 1, and moves the frame onto newView (hidden if null). */
    public void setFocusView(View newView, View oldView, float scale) {
        if (bridge == null) {
            return;
        }
        if (oldView != null) {
            bridge.onOldFocusView(oldView, 1.0f, 1.0f);
        }
        if (newView != null) {
            bridge.onFocusView(newView, scale, scale);
        } else {
            bridge.clearFocusView();
        }
    }

    /** Draws the frame at rect (this view's coordinates). */
    public void drawFrame(Canvas canvas, RectF rect) {
        if (upRectDrawable != null) {
            rect.round(boundsRect);
            upRectDrawable.setBounds(boundsRect);
            upRectDrawable.draw(canvas);
        } else {
            canvas.drawRect(rect, framePaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bridge != null) {
            bridge.onDrawMainUpView(canvas);
        }
    }
}
