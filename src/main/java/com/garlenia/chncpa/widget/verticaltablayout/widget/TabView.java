package com.garlenia.chncpa.widget.verticaltablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 竖向标签栏中的一个标签
 */
public abstract class TabView extends FrameLayout implements ITabView {

    public TabView(Context context) {
        super(context);
    }

    @Override
    public abstract TabView setTitle(TabTitle title);

    /** 选中状态改变 */
    public abstract void setChecked(boolean checked);
}
