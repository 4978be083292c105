/*
 * Indicator container that draws a thin theme-coloured baseline to the left and right of a tab
 * frame, leaving a gap where that frame sits, then draws the navigator on top. The frame is the
 * view with id fl_tab inside the CommonNavigator's first child, and it is looked up and measured
 * on every dispatchDraw. setNavigator2 records whether that frame should be pinned left before
 * attaching the navigator. setNavigator then invalidates so the gap is recomputed.
 */
package com.garlenia.chncpa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.garlenia.chncpa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CnpaMagicIndicator extends MagicIndicator {

    private Paint mPaint;
    private int color;
    /**
     * 10dp; only half of it is used, as the baseline's offset above the bottom edge.
     */
    private int mTriangleHeight;
    /**
     * 1dp stroke width shared by both baseline segments.
     */
    private int lineHeight;
    private Boolean isLeft = false;
    private Context context;

    public CnpaMagicIndicator(Context context) {
        super(context);
        this.context = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        color = ContextCompat.getColor(context, R.color.color_theme);
        mPaint.setColor(color);
        lineHeight = UIUtil.dip2px(context, 1);
        mTriangleHeight = UIUtil.dip2px(context, 10);
        mPaint.setStrokeWidth(lineHeight);
    }

    public CnpaMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        color = ContextCompat.getColor(context, R.color.color_theme);
        mPaint.setColor(color);
        lineHeight = UIUtil.dip2px(context, 1);
        mTriangleHeight = UIUtil.dip2px(context, 10);
        mPaint.setStrokeWidth(lineHeight);
    }

    @Override
    public void setNavigator(IPagerNavigator navigator) {
        super.setNavigator(navigator);
        // Forces dispatchDraw to run again so the baseline gap follows the new navigator.
        invalidate();
    }

    /**
     * Sets isLeft before calling setNavigator, so the draw triggered by its invalidate already
     * applies the left gravity.
     */
    public void setNavigator2(IPagerNavigator navigator, Boolean isLeft) {
        this.isLeft = isLeft;
        setNavigator(navigator);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int leftPadding = 0;
        int rightPadding = 0;
        FrameLayout frameLayout;
        int tabWdiht = 0;
        // With any other navigator both ends stay 0, so the left segment has zero length and the
        // right one spans the full width.
        if (getNavigator() instanceof CommonNavigator) {
            tabWdiht = ((CommonNavigator) getNavigator()).getChildCount();
            // Expects the navigator's first child to contain fl_tab; the lookup repeats on every
            // draw.
            frameLayout = ((CommonNavigator) getNavigator()).getChildAt(0).findViewById(R.id.fl_tab);
            if (isLeft) {
                // Replaces the frame's layout params on each draw with wrap-content width, full
                // height and left gravity.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.LEFT;
                frameLayout.setLayoutParams(params);
            }
            int tabWidth = frameLayout.getWidth();
            // The frame's left and right edges, taken from its own layout position, become the
            // inner ends of the two segments.
            leftPadding = frameLayout.getLeft();
            rightPadding = frameLayout.getRight();
        }

        //在标签栏左右两侧画底线
        canvas.drawLine(0, getHeight() - mTriangleHeight / 2, leftPadding, getHeight() - mTriangleHeight / 2, mPaint);
        // Example: with mTriangleHeight 30px on a 100px-tall view, both segments are drawn at y =
        // 100 - 15 = 85.
        canvas.drawLine(rightPadding, getHeight() - mTriangleHeight / 2, getWidth(), getHeight() - mTriangleHeight / 2, mPaint);

        // Called last so the navigator's tabs paint over the lines.
        super.dispatchDraw(canvas);
    }
}
