/*
 * Binds a shopping-cart row layout to a ShopCarItemViewModel: a check icon, a head image, a title,
 * a price and a click command on the root layout. Setting the view model, or a change in its
 * isChecked LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, reads only the model values the bits call for, and pushes
 * them into the views. isChecked is observed as local field 0, so a checked-state change reaches
 * the check icon through onFieldChange without reapplying the other views.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemShopcarBindingImpl extends ItemShopcarBinding  {

    /**
     * Both tables are null, so mapBindings fills the bindings array only from tagged views, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 of the bindings array, which shows the model's title.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4 of the bindings array, which shows the model's price.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and collects 5 views into an array indexed by their binding tag:
     * slot 0 is the root layout, 1 and 2 are the image views, and 3 and 4 are the text views.
     */
    public ItemShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which holds the isChecked LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared once the views are mapped, so the views no longer carry the binding
        // tags.
        this.ivCheck.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both gates in executeBindings (0x4 & 0x7 = 4 and 0x4 & 0x6 = 4), so
                // every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x2 is set, so the scheduled pass reads the new model;
     * null is accepted and then blanks the text, image and click command and shows the unchecked
     * icon.
     */
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isChecked LiveData registered with
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeMItemViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 alone refreshes only the check icon: 0x1 & 0x7 is nonzero, but 0x1 & 0x6
                    // is 0, so title, price, image and click are skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mItemViewModelIsCheckedGetValue = null;
        com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel mItemViewModel = mMItemViewModel;
        boolean mItemViewModelIsCheckedBoolean = false;
        java.lang.String mItemViewModelTitle = null;
        java.lang.String mItemViewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsChecked = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImgurl = null;
        Drawable mItemViewModelIsCheckedDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The four plain properties are re-read only when the model itself was set (0x2)
                // or everything was invalidated (0x4).
                if ((dirtyFlags & 0x6L) != 0 && mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.price
                    mItemViewModelPrice = mItemViewModel.getPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                }


                if (mItemViewModel != null) {
                    // read mItemViewModel.isChecked
                    mItemViewModelIsChecked = mItemViewModel.isChecked();
                }
                // Runs on every pass, so the observed LiveData always follows the current model; a
                // null model passes null and leaves no LiveData observed.
                updateLiveDataRegistration(0, mItemViewModelIsChecked);


                if (mItemViewModelIsChecked != null) {
                    // read mItemViewModel.isChecked.getValue()
                    mItemViewModelIsCheckedGetValue = mItemViewModelIsChecked.getValue();
                }


                // read ViewDataBinding.safeUnbox(mItemViewModel.isChecked.getValue())
                mItemViewModelIsCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckedGetValue);
            // This branch is reached whenever dirtyFlags & 0x7 is nonzero, so it only records
            // which of the two icon cases was chosen in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(mItemViewModelIsCheckedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(mItemViewModel.isChecked.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                mItemViewModelIsCheckedDrawable = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckedGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_choose_hl) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_choose_nm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox maps a null value to false, so a missing model or an unset isChecked shows
            // ic_choose_nm, and only true shows ic_choose_hl, resolved through AppCompatResources
            // with ivCheck's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, mItemViewModelIsCheckedDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads imgurl into the head image, passing R.mipmap.ic_defult_img11 for both drawable
            // arguments.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            // Attaches the model's itemClick command to the root layout; with a null model the
            // command passed is null.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemViewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.isChecked
        flag 1 (0x2L): mItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
