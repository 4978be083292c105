/*
 * Creates one TextView per item in setLabels, filling in the text, padding and click handler, and
 * keeps the items in a parallel list. onMeasure and onLayout both walk the children left to right
 * and start a new row when the next label would pass the inner width. An 8dp spacing separates
 * labels and rows. A click reports the label view, its item and its index to whichever listener is
 * set at the time of the click.
 */
package com.garlenia.chncpa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels laid out in rows that wrap to the view's width; a tap on a label reports its text
 * view, its data and its position.
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final int spacing;
    private final List<Object> labels = new ArrayList<>();
    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An 8dp gap is used both between labels and between rows, and the label padding is
        // derived from it.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /** Shows one label per item (its text is the item's toString); null shows none. */
    public <T> void setLabels(List<T> items) {
        removeAllViews();
        labels.clear();
        // The old labels are already removed, so null leaves the view empty.
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            final Object data = items.get(i);
            // Captured for the click lambda, so each label reports the index it had when setLabels
            // ran.
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(String.valueOf(data));
            // At 8dp spacing this is 16dp left and right and 4dp top and bottom.
            label.setPadding(spacing * 2, spacing / 2, spacing * 2, spacing / 2);
            label.setOnClickListener(v -> {
                if (listener != null) listener.onLabelClick((TextView) v, data, position);
            });
            labels.add(data);
            addView(label);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // A copy, so callers cannot change the stored items. The cast is unchecked, so asking for
        // a T other than the type passed to setLabels fails only when an element is read.
        return (List<T>) new ArrayList<>(labels);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // When the width is UNSPECIFIED, no wrapping happens and every label goes on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Because of x > 0, a label wider than the row still gets a row to itself. For
            // example, with maxWidth 300, spacing 16 and labels 120px wide, x goes 136 then 272,
            // and the third label wraps because 392 exceeds 300.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
            // Removes the trailing spacing added after the last label on the row.
            widest = Math.max(widest, x - spacing);
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps each size within the limits the parent set.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, so rows break where onMeasure broke them when that width
        // equals the measured one.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Children keep their measured size; only the position comes from the row walk.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
