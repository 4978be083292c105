// Stand-in for recyclerview-flexibledivider (com.yqritc, not served): the builder calls the code makes,
// drawing a solid divider of the given colour and size between items, inset by the margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** A line to the right of each item of a horizontal list. */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect dividerBounds(View child) {
        int left = child.getRight() + (int) child.getTranslationX();
        return new Rect(left, child.getTop() + marginStart, left + size, child.getBottom() - marginEnd);
    }

    @Override
    protected void setOffset(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
