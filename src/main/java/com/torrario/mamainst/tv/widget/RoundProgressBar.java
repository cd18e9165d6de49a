/*
 * Draws the ring and its text in onDraw from the current view size, so the drawing scales with
 * whatever size the layout gives. Each setter stores its value and calls invalidate to schedule a
 * redraw. The ring's track and its arc share one stroke width, and the text size follows the
 * height.
 */
package com.torrario.mamainst.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：圆环按 value/max 填充，中间显示标题和百分比
 */
public class RoundProgressBar extends View {

    /**
     * Paint and oval are reused on every draw instead of being allocated inside onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int value;
    private String titleText = "";

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the width but never under 4 px: a 120 px wide view gets 10
        // px, and a 36 px wide view gets 4 px.
        float stroke = Math.max(4f, getWidth() / 12f);
        float half = stroke / 2;
        // Insetting the oval by half the stroke keeps the ring's outer edge inside the view
        // bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x2E, 0xB8, 0x72));
        // The sweep starts at -90 degrees, the top, and runs clockwise: value 25 of max 100 gives
        // 90 degrees. A max of zero or less draws no arc instead of dividing by zero.
        canvas.drawArc(oval, -90, max > 0 ? 360f * value / max : 0, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 6f);
        // The title sits a third of the text size above the vertical centre, and the percentage
        // sits one text size below it.
        canvas.drawText(titleText, getWidth() / 2f, getHeight() / 2f - paint.getTextSize() / 3, paint);
        // Integer division truncates, so value 2 of max 3 shows 66%.
        canvas.drawText((max > 0 ? 100 * value / max : 0) + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize(), paint);
    }
}
