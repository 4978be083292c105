/*
 * Implements the disclaimer binding, whose only live link is the finish command of
 * DisclaimerViewModel, sent to the first ImageView. Two bits track state: 0x1 when the view model
 * is set and 0x2 for a full invalidation. executeBindings takes and clears them under the lock
 * and, if either is set, reads getFinishClick and hands it to LinearLayoutAdapter.onClickCommand.
 * No field of the view model is observed, so changes inside it are not picked up until the view
 * model is set again or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ActivityDisclaimerBindingImpl extends ActivityDisclaimerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and the title have no bound expressions, so they are found by id and placed
        // in slots 2 and 3, after the root and the image view.
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityDisclaimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is the ImageView, 2 is the header and 3 is the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright drops any pending 0x1, which has no effect on the result
                // because the 0x3 mask covers both bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is handled; other ids return false and change nothing.
        if (27 == variableId) {
            setMDisclaimerViewModel((com.garlenia.chncpa.ui.common.viewmodel.DisclaimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDisclaimerViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.DisclaimerViewModel MDisclaimerViewModel) {
        this.mMDisclaimerViewModel = MDisclaimerViewModel;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask, so replacing the view model reads the finish
            // command again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change during the pass causes a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.common.viewmodel.DisclaimerViewModel mMDisclaimerViewModel = this.mMDisclaimerViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mDisclaimerViewModelFinishClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and null is passed to the click
                // adapter.
                if (mMDisclaimerViewModel != null) {
                    // read mDisclaimerViewModel.finishClick
                    mDisclaimerViewModelFinishClick = mMDisclaimerViewModel.getFinishClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mDisclaimerViewModelFinishClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDisclaimerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
