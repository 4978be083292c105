/*
 * Draws a pill-shaped line, 3dp tall and 4dp above the bottom edge, centred on a tab's text. The
 * pager calls onPositionDataProvide with each tab's text bounds. onPageScrolled and onPageSelected
 * move centerX between two tab centres and redraw. Nothing is drawn until the positions arrive.
 */
package com.garlenia.chncpa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A short rounded line under the current tab's text. mAnchorxIm is the line's width in dp; the
 * line slides between tabs as the pager scrolls.
 */
public class HomePagerIndicator extends View implements IPagerIndicator {

    /**
     * Converted by dip2px in every onDraw, so a new value shows on the next redraw.
     */
    public float mAnchorxIm = 20f;
    private int lineColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final float bottomMargin;
    private List<PositionData> positions = new ArrayList<>();
    private float centerX;

    public HomePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        bottomMargin = UIUtil.dip2px(context, 4);
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        paint.setColor(lineColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Positions stay empty until onPositionDataProvide runs, and drawing before then would
        // have no centre to use.
        if (positions.isEmpty()) return;
        // For example, 20dp at density 2 is 40px, half is 20, and centerX 100 spans 80 to 120.
        // With a height of 100px, bottomMargin 8 puts the bottom edge at 92 and the top edge at
        // 86. A corner radius of half the line height rounds the ends.
        float half = UIUtil.dip2px(getContext(), mAnchorxIm) / 2f;
        float bottom = getHeight() - bottomMargin;
        canvas.drawRoundRect(centerX - half, bottom - lineHeight, centerX + half, bottom,
                lineHeight / 2, lineHeight / 2, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Clamping keeps indexes in range; on the last tab both entries are the same tab, so the
        // offset moves nothing.
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float from = (current.mContentLeft + current.mContentRight) / 2f;
        float to = (next.mContentLeft + next.mContentRight) / 2f;
        // For example, from 50 and to 150 with offset 0.25 gives centerX 75.
        centerX = from + (to - from) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Offset 0 places the line at the selected tab's centre at once.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // A copy, so later changes to the caller's list do not move the line.
        positions = new ArrayList<>(dataList);
    }
}
