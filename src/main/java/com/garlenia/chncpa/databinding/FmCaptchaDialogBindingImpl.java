/*
 * Concrete binding for the captcha dialog layout that finds its ten id-bearing views and hands
 * them to the parent. It watches no observable fields and binds no expressions, so the view-model
 * setter only stores a reference and executeBindings only clears the pending flags.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmCaptchaDialogBindingImpl extends FmCaptchaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 10 are filled by view id, and slot 0 is the root RelativeLayout, which gives
        // the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_block_title, 1);
        sViewsWithIds.put(R.id.ivSlideBlockClose, 2);
        sViewsWithIds.put(R.id.drag_fl_content, 3);
        sViewsWithIds.put(R.id.dragIvCover, 4);
        sViewsWithIds.put(R.id.dragIvBlock, 5);
        sViewsWithIds.put(R.id.drag_v_flash, 6);
        sViewsWithIds.put(R.id.fl_seekbg, 7);
        sViewsWithIds.put(R.id.dragSb, 8);
        sViewsWithIds.put(R.id.ivCheckSuccess, 9);
        sViewsWithIds.put(R.id.dragTvTips2, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FmCaptchaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FmCaptchaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The views are passed in the parent's parameter order, not slot order:
        // for example, slot 5 (dragIvBlock) goes second and slot 1 (slideBlockTitle) goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; it marks a pending bind until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setMCaptchaViewModel((com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCaptchaViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel MCaptchaViewModel) {
        // No dirty flag, notification or rebind follows, because executeBindings reads nothing
        // from the view model.
        this.mMCaptchaViewModel = MCaptchaViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags so that hasPendingBindings returns false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
