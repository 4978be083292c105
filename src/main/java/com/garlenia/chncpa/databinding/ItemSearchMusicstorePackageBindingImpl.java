/*
 * Implements ItemSearchMusicstorePackageBinding with a two-bit dirty mask: the view model setter
 * sets 0x1 and invalidateAll sets 0x2, each followed by a rebind request. executeBindings swaps
 * the mask to zero under the object lock. If either bit was set, it reads title, price, desc,
 * imgurl, itemClick and moreActionCarClick from the current model and writes them to six mapped
 * views. No observable fields are registered, so only a new setter call refreshes the row.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemSearchMusicstorePackageBindingImpl extends ItemSearchMusicstorePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null: there are no included layouts and no extra views to look up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills six slots from root: 0 is the root layout, 1 the head image, 2 to 4 the
     * desc, title and price texts, and 5 the more-action image.
     */
    public ItemSearchMusicstorePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives slot 5 as ivActionMore and slot 1 as ivHeadImg; keeping these
     * indices in step with the layout is required, or the casts fail.
     */
    private ItemSearchMusicstorePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivActionMore.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag lets this binding be found from root. invalidateAll sets the mask to 0x2, so
        // the first pass writes every view even while the model is null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or invalidateAll call until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 39 is the only variable; it is cast to SearchMusicStoreItemViewModel, so a value of
     * another type throws ClassCastException. Other ids return false.
     */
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

    /**
     * Stores the model first, then sets bit 0x1 and notifies id 39, so the rebind sees the new
     * value. A null model clears all texts and click commands on the next pass.
     */
    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }


    /**
     * The local field count is 0, so nothing inside the model is observed and this never asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the setter's lock means a change made during binding leaves a
        // new bit and its own rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTitle = null;
        java.lang.String mItemViewModelPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mItemViewModelMoreActionCarClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel mItemViewModel = mMItemViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImgurl = null;
        java.lang.String mItemViewModelDesc = null;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the getters
        // run; with no model they are skipped and every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {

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

            // The more-action image gets its own command, separate from the item-click command
            // placed on the root layout.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivActionMore, mItemViewModelMoreActionCarClick, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // Slot 2 shows desc, slot 3 title and slot 4 price, matching the mapping order above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemViewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
