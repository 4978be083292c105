/*
 * Shows a MyOrderItemViewModel's title in the single text view of the order header row. The setter
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings swaps those bits
 * out under the lock; if either of the two bits is set, it reads getTitle and writes the result
 * through TextViewBindingAdapter. The two views come from a two-slot array that mapBindings builds
 * in the public constructor.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemViewModel;

public class ItemMyOrderHeaderBindingImpl extends ItemMyOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * -1L sets every bit so a new binding reports pending work. 0x1 marks a new view model and 0x2
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMyOrderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 the title TextView. No views are found by id
        // alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, because executeBindings tests the 0x3 mask and
                // either bit triggers the write.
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
        // Variable id 39 is the only one handled; other ids return false so the caller knows the
        // value was not taken.
        if (39 == variableId) {
            setMItemViewModel((MyOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable MyOrderItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 bit from invalidateAll if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Taking and zeroing the flags inside the lock means a setter called during this pass
            // raises a bit for the next pass.
            mDirtyFlags = 0;
        }
        // mItemViewModel.title
        String mItemViewModelTitle = null;
        // mItemViewModel
        MyOrderItemViewModel mItemViewModel = mMItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the title stays null, which clears the text.
                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                }
        }
        // Example: after only setMItemViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
        // title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelTitle);
        }
    }
}
