/*
 * Concrete binding that fills one search result row from a SearchAllTypeItemViewModel: a head
 * image, an HTML title, a current price, a VIP flag and an original price, plus a click command on
 * the root. Setting the view model raises dirty flag 0x1, notifies observers of property 39 and
 * requests a rebind, while invalidateAll raises 0x2 instead. executeBindings snapshots and clears
 * the flags, reads every view-model value once, derives the visibility booleans and then writes
 * all the views. Both flags lead to the same full pass, so no single view is updated on its own.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.business.bean.SearchResultBean;

@SuppressWarnings("unchecked")
public class ItemSearchRecommendBindingImpl extends ItemSearchRecommendBinding  {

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

    public ItemSearchRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 6 views: index 0 is the root layout, 1 the head image, 2 the title
        // text, 3 tvPrice, 4 tvVipFlag and 5 tvVipPrice, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first scheduled pass can write to all of
        // them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the generated id of the mItemViewModel variable
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable SearchAllTypeItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses to read and clear
            // it, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property before the rebind is scheduled; 39 is the
        // same id that setVariable accepts.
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
            // Copying and then zeroing the flags under the lock means anything set after this
            // point starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelUiPrice = null;
        android.text.Spanned fromHtmlDRETITLE = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty = false;
        java.lang.String mItemViewModelData0IMAGELINK = null;
        java.lang.String mItemViewModelData0DRETITLE = null;
        BindingCommand<Boolean> mItemViewModelItemClick = null;
        boolean mItemViewModelIsVip = false;
        SearchResultBean mItemViewModelData = null;
        java.lang.String mItemViewModelUiOriginalPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvVipPriceAndroidStringIsEmpty = false;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        boolean tvVipPriceAndroidStringIsEmpty = false;

        // Mask 0x3 covers both flags, so a new view model and an invalidateAll both recompute
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local keeps its default: null strings, a null
                // command and false for isVip.
                if (mItemViewModel != null) {
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                    // read mItemViewModel.uiPrice
                    mItemViewModelUiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.isVip
                    mItemViewModelIsVip = mItemViewModel.isVip();
                    // read mItemViewModel.uiOriginalPrice
                    mItemViewModelUiOriginalPrice = mItemViewModel.getUiOriginalPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }

                // Title and image link are read only when data exists; otherwise both stay null
                // and the image adapter receives a null link.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.DRETITLE
                    mItemViewModelData0DRETITLE = mItemViewModelData.getDRETITLE();
                    // read mItemViewModel.data.IMAGELINK
                    mItemViewModelData0IMAGELINK = mItemViewModelData.getIMAGELINK();
                }

                // A null price leaves this flag false, which the negation below turns into true.
                // An empty price gives true, which becomes false.
                if (mItemViewModelUiPrice != null) {
                    // read mItemViewModel.uiPrice.isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty = mItemViewModelUiPrice.isEmpty();
                }
                if (mItemViewModelUiOriginalPrice != null) {
                    // read mItemViewModel.uiOriginalPrice.isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxTvVipPriceAndroidStringIsEmpty = mItemViewModelUiOriginalPrice.isEmpty();
                }

                fromHtmlDRETITLE = android.text.Html.fromHtml(mItemViewModelData0DRETITLE);

                // read !mItemViewModel.uiOriginalPrice.isEmpty()
                tvVipPriceAndroidStringIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxTvVipPriceAndroidStringIsEmpty;
                // read !mItemViewModel.uiPrice.isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mipmap resource fills both drawable arguments next to the image link; the
            // remaining literals are fixed arguments to setImageUri.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelData0IMAGELINK, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3, false, false, 0, 0, false, false, false, false, 0, 0);
            // The item's click command goes to the root ConstraintLayout through
            // LinearLayoutAdapter.onClickCommand, with false as the third argument.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromHtmlDRETITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemViewModelUiPrice);
            // tvPrice and tvVipPrice each take their text and their isVisible flag from the same
            // string, so the flag always tracks the text being set.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty);
            // The VIP flag view depends only on isVip, not on either price.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, mItemViewModelIsVip);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipPrice, tvVipPriceAndroidStringIsEmpty);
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
