/*
 * Binds one MusicPackageAllStyleItemViewModel to a list row of six views: a head image, the
 * clickable root layout, three text views and a second clickable image. Setting the view model or
 * invalidating raises a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every property of the current view model, and
 * pushes them all into the views at once. No property is observed, so a view model whose values
 * change after binding is shown again only when it is set again or invalidateAll runs.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMusicPackageListBindingImpl extends ItemMusicPackageListBinding {

    /**
     * Both null: the row includes no other layouts and has no extra id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemMusicPackageListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array indexed 0 to 5; index 1 is the head image
        // handed to the superclass as ivHeadImg, and the rest are kept in the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMusicPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this row is registered for change observation,
        // which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the markers that were used to locate the views during mapping.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1 and replaces it with 0x2, so
        // the first executeBindings fills every view, with nulls if no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and executeBindings treats
                // it the same as a view model change because both fall under mask 0x3.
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
        // Only variable id 39 is handled, by casting to the item view model type; an object of
        // another type throws ClassCastException, and any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; OR keeps any refresh bit already pending,
            // so neither update is lost before the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside the lock means a change flagged while the views
        // are being updated sets a fresh bit and triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel mItemViewModel
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel mItemViewModel = mMItemViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // read mItemViewModel.title
            java.lang.String mItemViewModelTitle = null;
            // read mItemViewModel.price
            java.lang.String mItemViewModelPrice = null;
            // read mItemViewModel.moreActionCarClick
            com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelMoreActionCarClick = null;
            // read mItemViewModel.itemClick
            com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
            // read mItemViewModel.imgurl
            java.lang.String mItemViewModelImgurl = null;
            // read mItemViewModel.desc
            java.lang.String mItemViewModelDesc = null;

            if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value stays null, so the three texts receive null
                // and both click commands are passed as null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.price
                    mItemViewModelPrice = mItemViewModel.getPrice();
                    // read mItemViewModel.moreActionCarClick
                    mItemViewModelMoreActionCarClick = mItemViewModel.getMoreActionCarClick();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL and one default mipmap, given twice, go to the shared image adapter;
            // the remaining arguments are fixed options of that adapter.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemViewModelPrice);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView5, mItemViewModelMoreActionCarClick, false);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
