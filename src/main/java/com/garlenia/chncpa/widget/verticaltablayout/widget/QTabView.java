package com.garlenia.chncpa.widget.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 文字标签：选中时加粗、变色
 */
public class QTabView extends TabView {

    private final TextView titleView;
    private TabTitle title = new TabTitle.Builder().build();

    public QTabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setChecked(false);
    }

    @Override
    public QTabView setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.getContent());
        return this;
    }

    @Override
    public TabTitle getTitle() {
        return title;
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
        titleView.setTextColor(checked ? Color.parseColor("#C8A063") : Color.parseColor("#666666"));
        titleView.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public TextView getTitleView() {
        return titleView;
    }
}
