/*
 * Implements the music package row binding by mapping nine tagged views, six public and three
 * private. Bit 0x1 of the dirty flags marks a new view model and bit 0x2 marks a full invalidate.
 * Each setter sets a bit and requests a rebind, and executeBindings clears the flags, reads the
 * view model and its data bean once, then updates every view. The views get an image from
 * IMAGELINK, a root click command, a top marker, an HTML title, a description from the count text,
 * prices and VIP visibility.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAllSearchVipMusicPackageBindingImpl extends ItemAllSearchVipMusicPackageBinding {

    /**
     * Null tables mean no included layouts and no id-only views, so mapBindings finds every view
     * by its binding tag.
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
     * Private views: slot 2 is the top marker text and slot 3 is the title text; the root is slot
     * 0.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAllSearchVipMusicPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVipMusicPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With local field count 0 nothing is observed; the public views come from slots 1, 4, 5,
        // 6, 7 and 8 in constructor order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLine.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is set, because the rebind it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, leaving only the invalidate bit
                // pending.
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
        // Only id 39 is accepted; any other id returns false.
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
        // The model is stored before the flag is set, so the scheduled bind always sees it.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during binding
            // leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mItemViewModelIsVip = false;
        boolean mItemViewModelUiOriginalPriceIsEmpty = false;
        boolean mItemViewModelUiPriceIsEmpty = false;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = null;
        int mItemViewModelDataTOPFLAG = 0;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClickCommand = null;
        java.lang.String mItemViewModelDataDRETITLE = null;
        java.lang.String mItemViewModelUiOriginalPrice = null;
        java.lang.String mItemViewModelUiPrice = null;
        com.km.kmbaselib.business.bean.SearchResultBean mItemViewModelData = null;
        java.lang.String mItemViewModelUiVIDEOCOUNT = null;
        boolean stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice = false;
        java.lang.String mItemViewModelDataIMAGELINK = null;
        boolean valueOfDataBindingAdapterStringMItemViewModelUiOriginalPrice = false;
        android.text.Spanned dataBindingAdapterHtmlFromHtmlMItemViewModelDataDRETITLE = null;
        boolean mItemViewModelDataTOPFLAG1 = false;

        // Any of bits 0x1 or 0x2 triggers a full read; for example, flags 0x2 after invalidateAll
        // give 0x2 & 0x3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mItemViewModel
                mItemViewModel = mMItemViewModel;


                // If the view model is null, all values stay at their defaults (null or false).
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


                // This row reads IMAGELINK rather than IMAGELINK2; a null bean leaves TOPFLAG 0
                // and the title and link null.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.tOPFLAG
                    mItemViewModelDataTOPFLAG = mItemViewModelData.getTOPFLAG();
                    // read mItemViewModel.data.dRETITLE
                    mItemViewModelDataDRETITLE = mItemViewModelData.getDRETITLE();
                    // read mItemViewModel.data.iMAGELINK
                    mItemViewModelDataIMAGELINK = mItemViewModelData.getIMAGELINK();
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
                dataBindingAdapterHtmlFromHtmlMItemViewModelDataDRETITLE = android.text.Html.fromHtml(mItemViewModelDataDRETITLE);
        }
        // All views are rewritten on each pass, because a single bit stands for the whole model.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads IMAGELINK into the head image, using ic_defult_img11 for both placeholder
            // arguments.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelDataIMAGELINK, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, true, 3.0f,false, false, 0, 0,false, false, false, false, 0, 0);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClickCommand, false);
            // The marker is visible only when TOPFLAG is exactly 1.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelDataTOPFLAG1);
            // The title text is the result of parsing the data bean's title as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBindingAdapterHtmlFromHtmlMItemViewModelDataDRETITLE);
            // tvDesc shows the view model's uiVIDEOCOUNT text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, mItemViewModelUiVIDEOCOUNT);
            // The line and price share one flag: uiPrice "" hides both, while "30" or null shows
            // them.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvLine, stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, stringIsEmptyDataBindingAdapterBooleanMItemViewModelUiPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemViewModelUiPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, mItemViewModelIsVip);
            // The original price hides only when it is exactly empty.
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
