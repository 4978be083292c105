/*
 * Fills one audio or music search result row from a SearchAllTypeItemViewModel: cover image, top
 * mark, HTML title, price, original price, video count, VIP mark and row click. No observables are
 * watched. The only triggers are setMItemViewModel (bit 0x1) and invalidateAll (bit 0x2). Either
 * one makes executeBindings read the model and its data bean, then push every value to the views
 * at once.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemAllSearchAudioMusicBindingImpl extends ItemAllSearchAudioMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Here there are no id-only views, so all eight slots come from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAllSearchAudioMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: the root, the image, two private TextViews and the parent's four
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchAudioMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Slot 1 becomes
        // ivHeadImg, 5 tvPrice, 4 tvVideoCount, 6 tvVipFlag and 7 tvVipPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVideoCount.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        // Attaches the binding to the root and forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, which lies inside mask 0x3, so every view is rebound.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 39 is accepted, cast to SearchAllTypeItemViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in 0x1 and schedules a rebind. A null model is allowed, and the next
     * pass then writes null, false or 0 to every view.
     */
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No local fields exist, so every callback returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set while binding is in progress causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiPrice = null;
        boolean vip = false;
        java.lang.String dRETITLE = null;
        java.lang.String uiVIDEOCOUNT = null;
        boolean booleanTopflag = false;
        boolean uiPriceNotEmpty = false;
        java.lang.String uiOriginalPrice = null;
        java.lang.String mItemViewModelDataIMAGELINK2 = null;
        android.text.Spanned dRETITLEFromHtmlMDataDRETITLE = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        // Read once into a local, so the whole pass uses one model.
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        int mItemViewModelDataTOPFLAG = 0;
        com.km.kmbaselib.business.bean.SearchResultBean mItemViewModelData = null;
        boolean uiOriginalPriceIsEmpty = false;
        boolean uiOriginalPriceNotEmpty = false;
        boolean uiPriceIsEmpty = false;

        // Mask 0x3 covers both bits, so either trigger runs this read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mItemViewModel != null) {
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                    // read mItemViewModel.uiPrice
                    uiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.uiVIDEOCOUNT
                    uiVIDEOCOUNT = mItemViewModel.getUiVIDEOCOUNT();
                    // read mItemViewModel.isVip()
                    vip = mItemViewModel.isVip();
                    // read mItemViewModel.uiOriginalPrice
                    uiOriginalPrice = mItemViewModel.getUiOriginalPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }

                // Bean fields are read only if the model returned a bean; otherwise the image link
                // and title stay null and TOP_FLAG stays 0.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.IMAGE_LINK2
                    mItemViewModelDataIMAGELINK2 = mItemViewModelData.getIMAGELINK2();
                    // read mItemViewModel.data.TOP_FLAG
                    mItemViewModelDataTOPFLAG = mItemViewModelData.getTOPFLAG();
                    // read mItemViewModel.data.DRE_TITLE
                    dRETITLE = mItemViewModelData.getDRETITLE();
                }

                // read uiPrice.isEmpty()
                uiPriceIsEmpty = uiPrice != null ? uiPrice.isEmpty() : false;
                // read uiOriginalPrice.isEmpty()
                uiOriginalPriceIsEmpty = uiOriginalPrice != null ? uiOriginalPrice.isEmpty() : false;
                // read mItemViewModel.data.TOP_FLAG == 1
                booleanTopflag = mItemViewModelDataTOPFLAG == 1;
                // read Html.fromHtml(mItemViewModel.data.DRE_TITLE)
                dRETITLEFromHtmlMDataDRETITLE = dRETITLE != null ? android.text.Html.fromHtml(dRETITLE) : null;
                // read !uiPrice.isEmpty()
                uiPriceNotEmpty = !uiPriceIsEmpty;
                // read !uiOriginalPrice.isEmpty()
                uiOriginalPriceNotEmpty = !uiOriginalPriceIsEmpty;
        }
        // A null uiPrice counts as not empty, because uiPriceIsEmpty stays false; tvPrice then
        // gets a true visibility flag with null text, and only an empty string gives false. The
        // same holds for uiOriginalPrice and tvVipPrice. The top mark's flag is true only when
        // TOP_FLAG is exactly 1. The title is parsed with Html.fromHtml, and a null title gives
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mipmap resource, ic_defult_img11, is passed for both drawable arguments;
            // the other literals are fixed options of setImageUri.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelDataIMAGELINK2, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, (float) 3.0, false, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            // The whole row root takes the item click command, which is null when there is no
            // model.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, booleanTopflag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dRETITLEFromHtmlMDataDRETITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, uiPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, uiPriceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoCount, uiVIDEOCOUNT);
            // tvVipFlag's visibility follows isVip(), while tvVipPrice shows the original price.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, vip);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipPrice, uiOriginalPriceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipPrice, uiOriginalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
