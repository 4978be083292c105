/*
 * Binds one search-result row to a SearchAllTypeItemViewModel: a cover image, a top marker, an
 * HTML title, a price, a VIP flag and an original price. Setting the model or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads every value from the model and its data bean, and
 * pushes the values into the views through adapter calls. Changes inside the model are not
 * observed, so new values only appear after the model is set again or the binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAllSearchVipMusicServiceBindingImpl extends ItemAllSearchVipMusicServiceBinding {

    /**
     * Both are null, so there are no included layouts and no views found by id; mapBindings
     * locates every view through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is the top marker, shown only when TOPFLAG equals 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3 is the title, filled from DRETITLE parsed as HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and fills a 7-slot array: 0 root layout, 1 image, 2 marker, 3 title,
     * 4 price, 5 VIP flag, 6 original price. The private constructor then unpacks that array.
     */
    public ItemAllSearchVipMusicServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVipMusicServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slots 1, 4, 5 and 6
        // go to the base-class view fields in parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        // setRootTag then ties root to this binding so the binding can be recovered from the view.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model set yet, the marker and VIP flag are hidden and
        // tvPrice is shown, because a null price skips the empty test.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing into them. Since executeBindings tests the
     * mask 0x3, 0x2 alone is enough to force a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any set or invalidate until the next executeBindings clears the flags.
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
     * Only id 39 is accepted and routed to setMItemViewModel, and a value of the wrong type fails
     * the cast there. Any other id returns false, which tells the caller the variable is not part
     * of this layout.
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
     * Stores the model before OR-ing in bit 0x1, so the pass that follows reads the new reference.
     * A null model is allowed and resets every view to its default on that pass.
     */
    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Returns false because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means any set or invalidate arriving
        // during binding sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        java.lang.String goodsImg = null;
        android.text.Spanned tvTitle = null;
        com.km.kmbaselib.business.bean.SearchResultBean data = null;
        boolean mItemViewModelTOPFLAGInt1 = false;
        int topFlag = 0;
        boolean tvVipFlagEqualValue0 = false;
        boolean isVip = false;
        boolean uiPriceEqualValue = false;
        java.lang.String uiOriginalPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> itemClick = null;
        boolean uiOriginalPriceEqualValue = false;
        boolean uiOriginalPriceNotEmpty = false;
        java.lang.String uiPrice = null;
        java.lang.String dreTitle = null;

        // Bit 0x1 (model set) and bit 0x2 (invalidateAll) both lead to recomputing every value
        // from the current model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: null strings, false flags and
                // topFlag 0.
                if (mItemViewModel != null) {
                    // read mItemViewModel.data
                    data = mItemViewModel.getData();
                    // read mItemViewModel.uiPrice
                    uiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.vip
                    isVip = mItemViewModel.isVip();
                    // read mItemViewModel.uiOriginalPrice
                    uiOriginalPrice = mItemViewModel.getUiOriginalPrice();
                    // read mItemViewModel.itemClick
                    itemClick = mItemViewModel.getItemClick();
                }


                if (data != null) {
                    // read mItemViewModel.data.goodsImg
                    goodsImg = data.getGoodsImg();
                    // read mItemViewModel.data.TOPFLAG
                    topFlag = data.getTOPFLAG();
                    // read mItemViewModel.data.DRETITLE
                    dreTitle = data.getDRETITLE();
                }


                // Example: uiPrice "" gives true, so tvPrice is hidden. A null uiPrice skips the
                // test, so the value stays false and tvPrice is shown.
                if (uiPrice != null) {
                    // read mItemViewModel.uiPrice.isEmpty()
                    uiPriceEqualValue = uiPrice.isEmpty();
                }


                // The same rule drives tvVipPrice: an empty original price hides it, while null or
                // any text shows it.
                if (uiOriginalPrice != null) {
                    // read mItemViewModel.uiOriginalPrice.isEmpty()
                    uiOriginalPriceEqualValue = uiOriginalPrice.isEmpty();
                }


                // read mItemViewModel.data.TOPFLAG == 1
                mItemViewModelTOPFLAGInt1 = topFlag == 1;
                // read Html.fromHtml(mItemViewModel.data.DRETITLE)
                tvTitle = android.text.Html.fromHtml(dreTitle);
                // read !mItemViewModel.uiPrice.isEmpty()
                tvVipFlagEqualValue0 = !uiPriceEqualValue;
                // read !mItemViewModel.uiOriginalPrice.isEmpty()
                uiOriginalPriceNotEmpty = !uiOriginalPriceEqualValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads goodsImg into ivHeadImg, passing the same default mipmap in both drawable
            // slots. The remaining literal arguments are fixed for every row.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, goodsImg, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3.0F, false, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, itemClick, false);
            // Example: TOPFLAG 1 shows the marker, while 0, any other value, or missing data hides
            // it.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelTOPFLAGInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, uiPrice);
            // tvPrice, tvVipFlag and tvVipPrice each get their visibility from a separate boolean
            // computed above, not from their own text.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, tvVipFlagEqualValue0);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipFlag, isVip);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvVipPrice, uiOriginalPriceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipPrice, uiOriginalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
    flag mapping end*/
}
