/*
 * Tab title for a MagicIndicator navigator. While the pager scrolls, it fades its text colour
 * between the normal and selected colours. When its tab is selected or deselected, it swaps
 * between two background drawables. The text size stays at 12sp in both states.
 */
package com.garlenia.chncpa.widget;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import com.garlenia.chncpa.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ClassSelectTitleView extends SimplePagerTitleView {

    public ClassSelectTitleView(Context context) {
        super(context);

        int padding = UIUtil.dip2px(context, 6);
        int paddingWidth = UIUtil.dip2px(context, 16);
        // Only horizontal padding of 16dp is applied; top and bottom padding stay zero.
        setPadding(paddingWidth, 0, paddingWidth, 0);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent runs from 0 to 1: at 0 the text keeps mSelectedColor, at 1 it has reached
        // mNormalColor, and at 0.5 it is the ARGB midpoint.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        Log.e("----", "onLeave");
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: at enterPercent 0 the text is still mNormalColor and at 1 it is
        // mSelectedColor.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        Log.e("----", "onEnter");
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Uses the same size as onDeselected, so only the background drawable marks the selected
        // tab.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setBackgroundResource(R.drawable.bg_class_select_true);
        Log.e("----", "onSelected");
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setBackgroundResource(R.drawable.bg_class_select_false);
        Log.e("----", "onDeselected");
    }
}
