/*
 * Binds a voice-performance search row. A cover from IMAGELINK2, a top marker, an HTML title, the
 * model's direction text and a VIP flag all come from one SearchAllTypeItemViewModel. Setting the
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, reads the model and its data bean, and applies the values
 * through adapter calls. Model internals are not observed, so the row only changes when the model
 * is set again or the binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAllSearchVoicePerformanceBindingImpl extends ItemAllSearchVoicePerformanceBinding {

    /**
     * Both are null because every view is found through its binding tag, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is the top marker, visible only when TOPFLAG is 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3 is the title, filled from DRETITLE parsed as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The 6-slot array holds 0 root, 1 image, 2 marker, 3 title, 4 time text and 5 VIP flag.
     */
    public ItemAllSearchVoicePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVoicePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing is observed. Slots 1, 4 and 5 fill the base-class
        // view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view, then ties root to this binding
        // through setRootTag.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSearchAllVoiceTime.setTag(null);
        this.tvVipFlag.setTag(null);
        setRootTag(root);
        // Schedules a first pass. Without a model, the marker and VIP flag come out hidden.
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
        // True whenever a set or invalidate is still waiting for executeBindings.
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
        // Only id 39 is handled. A value of another type fails the cast, and any other id returns
        // false.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel MItemViewModel) {
        // Stores the model first, then marks bit 0x1 under the lock, notifies id 39 and requests a
        // rebind. A null model resets the row on the next pass.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes made during binding queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        boolean isVip = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> itemClick = null;
        java.lang.String imagelink2 = null;
        android.text.Spanned tvTitle = null;
        com.km.kmbaselib.business.bean.SearchResultBean data = null;
        java.lang.String uiDirection = null;
        boolean mItemViewModelTOPFLAGInt1 = false;
        int topFlag = 0;
        java.lang.String dreTitle = null;

        // Runs when either bit is set: 0x1 for a new model or 0x2 for invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isVip false, the click command null and the strings null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.vip
                    isVip = mItemViewModel.isVip();
                    // read mItemViewModel.itemClick
                    itemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.uiDirection
                    uiDirection = mItemViewModel.getUiDirection();
                    // read mItemViewModel.data
                    data = mItemViewModel.getData();
                }


                // Missing data leaves topFlag 0, so the marker is hidden, and leaves the image
                // link null.
                if (data != null) {
                    // read mItemViewModel.data.DRETITLE
                    dreTitle = data.getDRETITLE();
                    // read mItemViewModel.data.IMAGELINK2
                    imagelink2 = data.getIMAGELINK2();
                    // read mItemViewModel.data.TOPFLAG
                    topFlag = data.getTOPFLAG();
                }


                // read mItemViewModel.data.TOPFLAG == 1
                mItemViewModelTOPFLAGInt1 = topFlag == 1;
                // read Html.fromHtml(mItemViewModel.data.DRETITLE)
                tvTitle = android.text.Html.fromHtml(dreTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads IMAGELINK2 into ivHeadImg with the same default mipmap in both drawable slots,
            // a different one from the other rows.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, imagelink2, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, true, 3.0F, false, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, itemClick, false);
            // Example: TOPFLAG 1 shows the marker, and any other value hides it.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelTOPFLAGInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvTitle);
            // The time view receives uiDirection as-is; null or empty text is not checked here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchAllVoiceTime, uiDirection);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, isVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
    flag mapping end*/
}
