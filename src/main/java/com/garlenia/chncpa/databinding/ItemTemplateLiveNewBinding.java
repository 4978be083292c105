/*
 * Wraps an inflated item_template_live_new layout and keeps direct references to its root
 * ScaleLayout and twelve child views, so callers need no repeated lookups. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, through
 * getRoot() and through slRoot.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;
import com.km.kmbaselib.widget.ScaleLayout;

/**
 * * Use the {@link ItemTemplateLiveNewBinding#inflate} or
 * {@link ItemTemplateLiveNewBinding#bind} methods to inflate an instance.
 *
 */
public final class ItemTemplateLiveNewBinding implements ViewBinding {
    /**
     * This is the same object as slRoot; both come from the view passed to bind.
     */
    @NonNull
    private final ScaleLayout rootView;

    @NonNull
    public final ConstraintLayout clIsshowLiveinfo;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout lyTime;

    /**
     * This view is not looked up by ID. bind casts the root view itself, so it is always the same
     * instance getRoot() returns.
     */
    @NonNull
    public final ScaleLayout slRoot;

    @NonNull
    public final TextView tvDayHint;

    @NonNull
    public final TextView tvDayLeft;

    @NonNull
    public final TextView tvMonthHint;

    @NonNull
    public final TextView tvMonthLeft;

    @NonNull
    public final TextView tvStateLeft;

    @NonNull
    public final TextView tvTimeLeft;

    @NonNull
    public final TextView tvTitleLeft;

    @NonNull
    public final TextView tvWeekLeft;

    @NonNull
    public final View vLineLeft;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view exists.
     */
    private ItemTemplateLiveNewBinding(@NonNull ScaleLayout rootView,
            @NonNull ConstraintLayout clIsshowLiveinfo, @NonNull ImageView ivBg,
            @NonNull LinearLayout lyTime, @NonNull ScaleLayout slRoot,
            @NonNull TextView tvDayHint, @NonNull TextView tvDayLeft, @NonNull TextView tvMonthHint,
            @NonNull TextView tvMonthLeft, @NonNull TextView tvStateLeft,
            @NonNull TextView tvTimeLeft, @NonNull TextView tvTitleLeft,
            @NonNull TextView tvWeekLeft, @NonNull View vLineLeft) {
        this.rootView = rootView;
        this.clIsshowLiveinfo = clIsshowLiveinfo;
        this.ivBg = ivBg;
        this.lyTime = lyTime;
        this.slRoot = slRoot;
        this.tvDayHint = tvDayHint;
        this.tvDayLeft = tvDayLeft;
        this.tvMonthHint = tvMonthHint;
        this.tvMonthLeft = tvMonthLeft;
        this.tvStateLeft = tvStateLeft;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTitleLeft = tvTitleLeft;
        this.tvWeekLeft = tvWeekLeft;
        this.vLineLeft = vLineLeft;
    }

    @NonNull
    @Override
    public ScaleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated without one and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateLiveNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching is done below instead, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_template_live_new, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateLiveNewBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each lookup writes its ID to id before searching. A break
        // therefore leaves id naming the missing view, and execution falls through to the throw
        // after the block.
        missingId: {
            id = R.id.cl_isshow_liveinfo;
            ConstraintLayout clIsshowLiveinfo = ViewBindings.findChildViewById(rootView, id);
            if (clIsshowLiveinfo == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ly_time;
            LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
            if (lyTime == null) {
                break missingId;
            }

            // If the root is not a ScaleLayout, this cast throws ClassCastException instead of the
            // missing-ID error.
            ScaleLayout slRoot = (ScaleLayout) rootView;

            id = R.id.tv_day_hint;
            TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDayHint == null) {
                break missingId;
            }

            id = R.id.tv_day_left;
            TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDayLeft == null) {
                break missingId;
            }

            id = R.id.tv_month_hint;
            TextView tvMonthHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthHint == null) {
                break missingId;
            }

            id = R.id.tv_month_left;
            TextView tvMonthLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthLeft == null) {
                break missingId;
            }

            id = R.id.tv_state_left;
            TextView tvStateLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvStateLeft == null) {
                break missingId;
            }

            id = R.id.tv_time_left;
            TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            id = R.id.tv_title_left;
            TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLeft == null) {
                break missingId;
            }

            id = R.id.tv_week_left;
            TextView tvWeekLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekLeft == null) {
                break missingId;
            }

            id = R.id.v_line_left;
            View vLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLineLeft == null) {
                break missingId;
            }

            return new ItemTemplateLiveNewBinding((ScaleLayout) rootView, clIsshowLiveinfo, ivBg,
                    lyTime, slRoot, tvDayHint, tvDayLeft, tvMonthHint, tvMonthLeft, tvStateLeft,
                    tvTimeLeft, tvTitleLeft, tvWeekLeft, vLineLeft);
        }
        // Example: if tv_month_hint is absent, id still holds R.id.tv_month_hint, and its full
        // resource name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
