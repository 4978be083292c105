/*
 * Binds the app card layout to an AppCardViewModel, whose only effect on the views is two click
 * commands. Setting the view model marks bit 0x1 and requests a rebind, and invalidateAll marks
 * bit 0x2. executeBindings takes and clears those bits under the lock and, if either is set, reads
 * the finish and share commands and attaches them to mboundView1 and mboundView2. No observable
 * fields are watched, so later changes inside the view model reach the views only when the view
 * model is set again or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityAppCardBindingImpl extends ActivityAppCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 of the 10-slot bindings array are found by id; slots 0 to 2 come from
        // binding tags and become the mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_headbg_down, 5);
        sViewsWithIds.put(R.id.iv_headbg_up, 6);
        sViewsWithIds.put(R.id.iv_qrcode, 7);
        sViewsWithIds.put(R.id.iv_app_top_word, 8);
        sViewsWithIds.put(R.id.iv_about_us_header, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityAppCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is ever registered, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, as for the two views
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough for a full bind, because executeBindings tests the mask
                // 0x3.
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
        // Variable id 4 is the only one accepted; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setMAppCardViewModel((com.garlenia.chncpa.ui.mine.viewmodel.AppCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAppCardViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.AppCardViewModel mMAppCardViewModel) {
        this.mMAppCardViewModel = mMAppCardViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read both commands from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are declared, so no listener reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a view model set during this pass
        // marks a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mMAppCardViewModel.getFinishClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMAppCardViewModelGetFinishClickInt0 = null;
        // mMAppCardViewModel
        com.garlenia.chncpa.ui.mine.viewmodel.AppCardViewModel mMAppCardViewModel = this.mMAppCardViewModel;
        // mMAppCardViewModel.getShareClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMAppCardViewModelGetShareClickInt0 = null;

        // Both bits share mask 0x3, so setting the view model and invalidateAll have the same
        // effect; with a null view model both commands stay null and null is passed on to the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mMAppCardViewModel != null) {
                    // read mMAppCardViewModel.getFinishClick()
                    mMAppCardViewModelGetFinishClickInt0 = mMAppCardViewModel.getFinishClick();
                    // read mMAppCardViewModel.getShareClick()
                    mMAppCardViewModelGetShareClickInt0 = mMAppCardViewModel.getShareClick();
                }
        }
        // Uses the same mask as the read block above, so the commands are never applied while
        // still unread.
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMAppCardViewModelGetFinishClickInt0, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mMAppCardViewModelGetShareClickInt0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMAppCardViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
