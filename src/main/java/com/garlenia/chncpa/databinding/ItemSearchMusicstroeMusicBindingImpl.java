/*
 * Binds a SearchMusicStoreItemViewModel to a music store search row. The root takes the item click
 * command, three text views take the title, description and price, and an image view takes a
 * second click command from getMoreActionCarClick. Setting the model or calling invalidateAll
 * marks a dirty bit under the lock and requests a rebind. executeBindings then snapshots and
 * clears the bits and rewrites all five views whenever any bit is set. No field inside the model
 * is observed, so the row refreshes only when the model is set again or invalidateAll runs.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemSearchMusicstroeMusicBindingImpl extends ItemSearchMusicstroeMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found through its binding tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemSearchMusicstroeMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the three texts at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchMusicstroeMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ending dirty means the first pass runs even with no model; a null model then clears the
        // texts and passes null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 becomes 0x3, and
            // executeBindings still does one full pass and clears the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 39 that setVariable checks.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a case to handle, so false is returned for every
        // id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a model set during binding leaves a
            // new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelItemClick = null;
        java.lang.String mItemViewModelTitle = null;
        java.lang.String mItemViewModelDesc = null;
        java.lang.String mItemViewModelPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelMoreActionCarClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel mItemViewModel = mMItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters run only for a non-null model; otherwise every value stays
                // null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.getItemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.getTitle
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.getDesc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                    // read mItemViewModel.getPrice
                    mItemViewModelPrice = mItemViewModel.getPrice();
                    // read mItemViewModel.getMoreActionCarClick
                    mItemViewModelMoreActionCarClick = mItemViewModel.getMoreActionCarClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelPrice);
            // The image view gets its own click command, separate from the row click set on the
            // root.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mItemViewModelMoreActionCarClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
