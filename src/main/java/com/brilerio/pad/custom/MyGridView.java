/*
 * A GridView whose styleable boolean decides whether it scrolls itself or measures tall enough to
 * show all its rows.
 */
package com.brilerio.pad.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import com.brilerio.pad.R;

/**
 * 可以通过属性isScroll设置为false调整为当前数据忽略滚动的GridView
 */
public class MyGridView extends GridView {
    /**
     * false,该GridView不滚动，高度展开以显示全部内容 (测量高度上限为2的29次幂减1)
     * true,该GridView正常滚动
     */
    private boolean isScroll;

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.mygridview);
        // Index 0 is the first attribute of the mygridview styleable; when it is missing,
        // scrolling stays on.
        isScroll = ta.getBoolean(0, true);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With scrolling off, the height spec becomes AT_MOST with a very large bound, so the grid
        // measures all its rows and reports their full height instead of the parent's limit.
        if (!isScroll) {
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(536870911), MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean isScroll) {
        // Takes effect on the next measure pass.
        this.isScroll = isScroll;
    }
}
