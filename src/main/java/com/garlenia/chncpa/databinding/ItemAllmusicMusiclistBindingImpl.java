/*
 * Binds one row of the all-music list to an AllMusicListItemViewModel: a description, an audio
 * count, a formatted time, and two click commands, one for the row and one for a more icon.
 * Nothing in the view model is observed, so a row is refreshed only by setMItemViewModel or
 * invalidateAll. Each of those sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites every view in one pass.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAllmusicMusiclistBindingImpl extends ItemAllmusicMusiclistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; every mapped slot carries a bound expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemAllmusicMusiclistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots, indices 0 to 5, are filled by mapBindings from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllmusicMusiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means no LiveData is registered, and onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivActionMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAudioNums.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first pass writes all views even with no view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings covers.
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
        // Only variable id 39 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Null is allowed. The row is then bound with null texts and null commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshot and cleared under the lock, so a set that arrives mid-pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTime = null;
        java.lang.String mItemViewModelTimeTimeUtilsHandleTimeShowMItemViewModelTime = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelMoreClick = null;
        java.lang.String mItemViewModelDesc = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel mItemViewModel = mMItemViewModel;
        java.lang.String mItemViewModelAudioNumber = null;

        // 0x3 covers both a new view model and invalidateAll. Both cases recompute everything,
        // since this layout has no finer-grained bits.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItemViewModel != null) {
                    // read mItemViewModel.time
                    mItemViewModelTime = mItemViewModel.getTime();
                    // read mItemViewModel.moreClick
                    mItemViewModelMoreClick = mItemViewModel.getMoreClick();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                    // read mItemViewModel.audioNumber
                    mItemViewModelAudioNumber = mItemViewModel.getAudioNumber();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }


                // read TimeUtils.handleTimeShow(mItemViewModel.time)
                mItemViewModelTimeTimeUtilsHandleTimeShowMItemViewModelTime = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModelTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The more icon gets moreClick and the root gets itemClick, so the two taps reach
            // separate commands.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivActionMore, mItemViewModelMoreClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // The same description is written to both text views in slots 2 and 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioNums, mItemViewModelAudioNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mItemViewModelTimeTimeUtilsHandleTimeShowMItemViewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): mItemViewModel == null
    flag mapping end*/
}
