/*
 * Implements the video list item binding by finding ten views through their binding tags and
 * keeping six public and four private references. A flag word records pending work: bit 0x1 when a
 * new view model is set, and bit 0x2 from invalidateAll. setMItemViewModel and invalidateAll set a
 * bit and request a rebind. Later, executeBindings takes and clears the flags, reads every needed
 * value from the view model and its data bean in one pass, and writes them to the views. The views
 * show an image, the click command, a top marker, an HTML title, prices and the VIP state.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAllSearchVideolistBindingImpl extends ItemAllSearchVideolistBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views found only by id;
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * Views with no public field: the root (slot 0), a second image (slot 1), the top marker text
     * (slot 3) and the title text (slot 4).
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAllSearchVideolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 slots, indices 0 to 9, ordered by the binding tags in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the public views come
        // from slots 2, 6, 7, 5, 8 and 9 in constructor order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used, so the views carry no leftover data
        // binding tags.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLine.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSearchAllVideoListNum.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        // invalidateAll must come after every field is assigned, because the rebind it schedules
        // reads all of these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, so the all-ones start value becomes 0x2 before the
                // first bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable was not set here.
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
        // The field is written before the flag is set, so the rebind always reads the new model;
        // the same id 39 is then reported as changed.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mItemViewModelIsVip = false;
        boolean mItemViewModelUiOriginalPriceIsEmpty = false;
        boolean mItemViewModelUiPriceIsEmpty = false;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClickCommand = null;
        java.lang.String mItemViewModelUiOriginalPrice = null;
        java.lang.String mItemViewModelUiPrice = null;
        com.km.kmbaselib.business.bean.SearchResultBean mItemViewModelData = null;
        java.lang.String mItemViewModelUiVIDEOCOUNT = null;
        java.lang.String mItemViewModelDataIMAGELINK2 = null;
        int mItemViewModelDataTOPFLAG = 0;
        java.lang.String mItemViewModelDataDRETITLE = null;
        boolean stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice = false;
        boolean valueOfDataBindingAdapterStringMItemViewModelUiOriginalPrice = false;
        android.text.Spanned dataBindingAdapterHtmlFromHtmlMItemViewModelDataDRETITLE = null;
        boolean mItemViewModelDataTOPFLAG1 = false;

        // Either bit causes a full recompute; for example, after setMItemViewModel the flags are
        // 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mItemViewModel
                mItemViewModel = mMItemViewModel;


                // With a null view model every value keeps its default: strings and data null,
                // booleans false and the click command null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.isVip()
                    mItemViewModelIsVip = mItemViewModel.isVip();
                    // read mItemViewModel.uiPrice
                    mItemViewModelUiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                    // read mItemViewModel.uiVIDEOCOUNT
                    mItemViewModelUiVIDEOCOUNT = mItemViewModel.getUiVIDEOCOUNT();
                    // read mItemViewModel.uiOriginalPrice
                    mItemViewModelUiOriginalPrice = mItemViewModel.getUiOriginalPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClickCommand = mItemViewModel.getItemClick();
                }


                // A null data bean leaves the image link and title null and the top flag 0, which
                // hides the top marker.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.iMAGELINK2
                    mItemViewModelDataIMAGELINK2 = mItemViewModelData.getIMAGELINK2();
                    // read mItemViewModel.data.tOPFLAG
                    mItemViewModelDataTOPFLAG = mItemViewModelData.getTOPFLAG();
                    // read mItemViewModel.data.dRETITLE
                    mItemViewModelDataDRETITLE = mItemViewModelData.getDRETITLE();
                }


                // read mItemViewModel.uiPrice.isEmpty()
                mItemViewModelUiPriceIsEmpty = (mItemViewModelUiPrice != null) ? mItemViewModelUiPrice.isEmpty() : false;
                // read mItemViewModel.uiOriginalPrice.isEmpty()
                mItemViewModelUiOriginalPriceIsEmpty = (mItemViewModelUiOriginalPrice != null) ? mItemViewModelUiOriginalPrice.isEmpty() : false;
                // read !mItemViewModel.uiPrice.isEmpty()
                stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice = !mItemViewModelUiPriceIsEmpty;
                // read !mItemViewModel.uiOriginalPrice.isEmpty()
                valueOfDataBindingAdapterStringMItemViewModelUiOriginalPrice = !mItemViewModelUiOriginalPriceIsEmpty;


                // read mItemViewModel.data.tOPFLAG == 1
                mItemViewModelDataTOPFLAG1 = (mItemViewModelDataTOPFLAG) == (1);
                // read android.text.Html.fromHtml(mItemViewModel.data.dRETITLE)
                dataBindingAdapterHtmlFromHtmlMItemViewModelDataDRETITLE = (mItemViewModelDataDRETITLE != null) ? android.text.Html.fromHtml(mItemViewModelDataDRETITLE) : null;
        }
        // Every view is written on each pass, even when only one value changed, because one bit
        // covers the whole model.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views load the same IMAGELINK2 address with the same placeholder
            // resources but different adapter arguments.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelDataIMAGELINK2, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, false, 3.0f,false, false, 0, 0,false, false, false, false, 0, 0);
            // The click command goes on the root, so the whole item responds to a tap; a null
            // command is passed through unchanged.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClickCommand, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mItemViewModelDataIMAGELINK2, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, false, 0.0f,false, true, 0, 0,false, false, false, false, 0, 0);
            // The marker shows only when TOPFLAG equals 1, so TOPFLAG 0 or 2 hides it.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mItemViewModelDataTOPFLAG1);
            // The title is parsed as HTML; a null title is passed as null text rather than parsed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBindingAdapterHtmlFromHtmlMItemViewModelDataDRETITLE);
            // The line view and the price share one visibility value: uiPrice "" hides both, while
            // uiPrice "12" or null shows them, since null is not treated as empty.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvLine, stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemViewModelUiPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchAllVideoListNum, mItemViewModelUiVIDEOCOUNT);
            // The VIP flag view follows isVip directly and stays hidden when there is no view
            // model.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, mItemViewModelIsVip);
            // The original price hides only when it is exactly empty; a null value leaves the view
            // visible with null text.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipPrice, valueOfDataBindingAdapterStringMItemViewModelUiOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipPrice, mItemViewModelUiOriginalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
