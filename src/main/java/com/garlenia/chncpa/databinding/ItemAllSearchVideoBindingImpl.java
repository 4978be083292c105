/*
 * Maps nine views of the video row and, on each rebind, fills them from the item view model and
 * its SearchResultBean. The price, original price and uiDirection strings drive both the text and
 * the visibility of their views. topFlag decides whether mboundView2 shows, vip toggles tvVipFlag,
 * and the title is rendered from HTML. Setting the model sets dirty bit 0x1 and invalidateAll sets
 * 0x2; both request a rebind. executeBindings later clears the flags under the lock, reads every
 * value when either bit is set, then writes all views together.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemAllSearchVideoBindingImpl extends ItemAllSearchVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all nine slots come from binding tags.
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

    public ItemAllSearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 ivHeadImg, 2 mboundView2, 3 mboundView3, 4 tvSearchAllVideoTime, 5
        // tvLine, 6 tvPrice, 7 tvVipFlag, 8 tvVipPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's binding marker is cleared after mapping, and setRootTag then stores
        // this binding on the root.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLine.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSearchAllVideoTime.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled here, because invalidateAll requests a rebind instead
        // of binding at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1; 0x2 alone still passes the 0x3 mask, so
                // everything is rebound.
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
        // Only id 39 is accepted; any other id returns false and changes nothing.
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
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2; listeners of property 39 hear of the change before the
            // rebind is requested.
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
            // Copy and clear share the setters' lock, so a bit set after the copy is handled by
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelUiDirection = null;
        com.km.kmbaselib.business.bean.SearchResultBean mItemViewModelData = null;
        java.lang.String mItemViewModelDataDRETITLE = null;
        java.lang.String mItemViewModelUiPrice = null;
        java.lang.String mItemViewModelDataIMAGELINK = null;
        java.lang.String mItemViewModelUiOriginalPrice = null;
        boolean mItemViewModelVip = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        int mItemViewModelDataTopFlag = 0;
        boolean mItemViewModelUiDirectionIsEmpty = false;
        boolean mItemViewModelUiPriceIsEmpty = false;
        boolean mItemViewModelUiOriginalPriceIsEmpty = false;
        boolean mItemViewModelUiDirectionVisible = false;
        boolean mItemViewModelDataTopFlagEqualOne = false;
        boolean mItemViewModelUiPriceVisible = false;
        boolean mItemViewModelUiOriginalPriceVisible = false;
        android.text.Spanned mboundView3AndroidTextDRETITLE = null;

        // Example: flags 0x3 (model set before the first pass) give 0x3 & 0x3 = 3, so all values
        // are read; with a null model the strings stay null, vip stays false and topFlag stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.uiDirection
                    mItemViewModelUiDirection = mItemViewModel.getUiDirection();
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                    // read mItemViewModel.uiPrice
                    mItemViewModelUiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.vip
                    mItemViewModelVip = mItemViewModel.isVip();
                    // read mItemViewModel.uiOriginalPrice
                    mItemViewModelUiOriginalPrice = mItemViewModel.getUiOriginalPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }

                // read mItemViewModel.uiDirection.empty
                if (mItemViewModelUiDirection != null) {
                    // A null uiDirection skips isEmpty and leaves the flag false, so its visible
                    // flag below ends up true.
                    mItemViewModelUiDirectionIsEmpty = mItemViewModelUiDirection.isEmpty();
                }

                // A null data bean leaves topFlag 0, so mboundView2 is hidden, and leaves the
                // title and image link null.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.topFlag
                    mItemViewModelDataTopFlag = mItemViewModelData.getTOPFLAG();
                    // read mItemViewModel.data.DRETITLE
                    mItemViewModelDataDRETITLE = mItemViewModelData.getDRETITLE();
                    // read mItemViewModel.data.IMAGELINK
                    mItemViewModelDataIMAGELINK = mItemViewModelData.getIMAGELINK();
                }

                // read mItemViewModel.uiPrice.empty
                if (mItemViewModelUiPrice != null) {
                    // Example: uiPrice "" gives IsEmpty true and visible false; uiPrice null gives
                    // IsEmpty false and visible true, with null text.
                    mItemViewModelUiPriceIsEmpty = mItemViewModelUiPrice.isEmpty();
                }
                // read mItemViewModel.uiOriginalPrice.empty
                if (mItemViewModelUiOriginalPrice != null) {
                    // Same rule for uiOriginalPrice, which drives tvVipPrice.
                    mItemViewModelUiOriginalPriceIsEmpty = mItemViewModelUiOriginalPrice.isEmpty();
                }

                // read !mItemViewModel.uiDirection.empty
                mItemViewModelUiDirectionVisible = !mItemViewModelUiDirectionIsEmpty;
                // read mItemViewModel.data.topFlag == 1
                mItemViewModelDataTopFlagEqualOne = (mItemViewModelDataTopFlag) == (1);
                // read android.text.Html.fromHtml(mItemViewModel.data.DRETITLE)
                mboundView3AndroidTextDRETITLE = android.text.Html.fromHtml(mItemViewModelDataDRETITLE);
                // read !mItemViewModel.uiPrice.empty
                mItemViewModelUiPriceVisible = !mItemViewModelUiPriceIsEmpty;
                // read !mItemViewModel.uiOriginalPrice.empty
                mItemViewModelUiOriginalPriceVisible = !mItemViewModelUiOriginalPriceIsEmpty;
        }

        // Same mask as the read step, so views are written exactly when values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image link goes to ImageViewAdapter.setImageUri with the same mipmap resource in
            // both resource slots and fixed remaining options.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelDataIMAGELINK, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelDataTopFlagEqualOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidTextDRETITLE);
            // tvLine follows uiPrice emptiness rather than its own text, so it shows and hides
            // together with tvPrice.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvLine, mItemViewModelUiPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemViewModelUiPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, mItemViewModelUiPriceVisible);
            // tvSearchAllVideoTime shows the uiDirection string and is hidden when that string is
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchAllVideoTime, mItemViewModelUiDirection);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvSearchAllVideoTime, mItemViewModelUiDirectionVisible);
            // vip comes straight from the model and is false when no model is set.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, mItemViewModelVip);
            // tvVipPrice is visible when uiOriginalPrice is not empty and shows that string as
            // plain text.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipPrice, mItemViewModelUiOriginalPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipPrice, mItemViewModelUiOriginalPrice);
        }
    }
    // dirty flag: 0x1L marks mItemViewModel changed, 0x2L marks invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
