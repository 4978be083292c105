/*
 * Fills one VIP music package row from a SearchVipZoneItemViewModel: the image URL goes to the
 * head image, the HTML-parsed title to one text view, and the description and price to tvDesc and
 * tvPrice, while the item click command goes to the root layout. setMItemViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then swaps the flags
 * for zero under the lock, reads the view model once and writes every value. With no observed
 * fields, a new value inside the view model shows only after the view model is set again or
 * invalidateAll runs.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchVipZoneItemViewModel;

public class ItemSearchVipMusicPackageBindingImpl extends ItemSearchVipMusicPackageBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings
     * gathers only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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

    public ItemSearchVipMusicPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root ConstraintLayout, 1 the head image, 2 the title
        // text, 3 tvDesc and 4 tvPrice, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchVipMusicPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its binding tag cleared once it has been captured.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Forces the first full bind so the row is filled without waiting for a variable to be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh; it overwrites pending bits, but 0x2 & 0x3 is
                // non-zero, so executeBindings still rewrites every view.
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
        // 39 matches the id notified by the setter; any other id returns false with no change, and
        // an object of another type fails the cast with ClassCastException.
        if (39 == variableId) {
            setMItemViewModel((SearchVipZoneItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next bind then reads none of its getters.
     */
    public void setMItemViewModel(@Nullable SearchVipZoneItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0 is set before listeners hear of the change and before the rebind request, so the
        // pass that follows includes it.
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
        // Reading and clearing under the lock means a setter call made during this pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImgurl = null;
        java.lang.String mItemViewModelDesc = null;
        java.lang.String mItemViewModelPrice = null;
        android.text.Spanned htmlFromHtmlMItemViewModelTitle = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchVipZoneItemViewModel mItemViewModel = mMItemViewModel;

        // Example: flags 0x1 from the setter give 0x1 & 0x3 = 1, and flags 0x2 from invalidateAll
        // give 2, so both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the five getter locals stay null; otherwise each getter is
                // called once, and the title is then passed through Html.fromHtml so its markup is
                // shown as styled text.
                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.price
                    mItemViewModelPrice = mItemViewModel.getPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }


                // read android.text.Html.fromHtml(mItemViewModel.title)
                htmlFromHtmlMItemViewModelTitle = android.text.Html.fromHtml(mItemViewModelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // R.mipmap.ic_defult_img11 fills both default-image arguments; the remaining literals
            // are fixed adapter options.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
            // The click command is handed to the adapter with the root layout, so the whole row is
            // its target view.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlFromHtmlMItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, mItemViewModelDesc);
            // The price string is shown as given; any currency text or formatting must already be
            // in the value the view model returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemViewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
