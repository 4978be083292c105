/*
 * Binds a single-music search row: the model's price, HTML title and click command go to two text
 * views and the root layout. The cover image is located by id but never written here. Setting the
 * model or invalidating sets dirty bits and requests a rebind, and executeBindings then copies the
 * bits under the lock, clears them and rereads everything from the model. Model internals are not
 * observed, so the model must be set again to refresh the row.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemAllSearchVipSingleMusicBindingImpl extends ItemAllSearchVipSingleMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_head_img carries no binding expression, so it has no binding tag and is found by its id,
     * placed into slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAllSearchVipSingleMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds 0 root layout, 1 title, 2 price and 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVipSingleMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order (image, price, title), not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views are cleared; ivHeadImg is skipped because it was found by id, not
        // by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSinglePrice.setTag(null);
        this.tvSingleTitle.setTag(null);
        setRootTag(root);
        // The first pass runs even with no model, leaving both texts empty-sourced and the click
        // command null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still passes the 0x3 mask in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any set or invalidate until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only variable this row accepts; any other id returns false.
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
        // The model is stored before bit 0x1 is set, so the rebind reads the new reference. A null
        // model is accepted.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets a change that arrives mid-pass schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        java.lang.String uiPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> itemClick = null;
        android.text.Spanned tvTitle = null;
        com.km.kmbaselib.business.bean.SearchResultBean data = null;
        java.lang.String dreTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the price, click command and data all null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.uiPrice
                    uiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.itemClick
                    itemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.data
                    data = mItemViewModel.getData();
                }


                // Missing data leaves dreTitle null before it reaches Html.fromHtml.
                if (data != null) {
                    // read mItemViewModel.data.DRETITLE
                    dreTitle = data.getDRETITLE();
                }


                // read Html.fromHtml(mItemViewModel.data.DRETITLE)
                tvTitle = android.text.Html.fromHtml(dreTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command goes on the root layout, so a tap anywhere on the row triggers it.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, itemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinglePrice, uiPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleTitle, tvTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
    flag mapping end*/
}
