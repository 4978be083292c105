/*
 * Shows a purchased-audio row from MyBuyAudioListItemViewModel: the title and description go to
 * two text views and the item click command goes to the root layout. The setter and invalidateAll
 * set bits in mDirtyFlags and schedule a pass. executeBindings takes those bits under the lock
 * and, when either is set, reads three getters and writes all three targets. The views come from a
 * three-slot array built by mapBindings.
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

import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;

public class ItemMybuyAudiolistBindingImpl extends ItemMybuyAudiolistBinding {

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
    @NonNull
    private final TextView mboundView2;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the first pass. 0x1 marks a
     * new model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMybuyAudiolistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, 1 the title text and 2 the description text. No views are
        // reached by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMybuyAudiolistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass so the texts and the click command are written even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, because executeBindings tests the 0x3 mask and
                // either bit triggers every write.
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
        // Only id 39 is handled; other ids return false and change nothing.
        if (39 == variableId) {
            setMItemViewModel((MyBuyAudioListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable MyBuyAudioListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rewrites
            // both texts and the click command.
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
            // Snapshotting and zeroing inside the lock means a setter running during this pass
            // raises a bit for another pass.
            mDirtyFlags = 0;
        }
        // mItemViewModel.itemClick
        BindingCommand<Boolean> mItemViewModelItemClick = null;
        // mItemViewModel
        MyBuyAudioListItemViewModel mItemViewModel = mMItemViewModel;
        // mItemViewModel.title
        String mItemViewModelTitle = null;
        // mItemViewModel.desc
        String mItemViewModelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title and description stay null, clearing both texts, and
                // the click command passed on is null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole row is the click target: the root LinearLayout receives itemClick, rebound
            // on each pass.
            LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelDesc);
        }
    }
}
