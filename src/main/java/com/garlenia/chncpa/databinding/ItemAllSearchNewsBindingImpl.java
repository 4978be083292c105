/*
 * Maps five views from the inflated news row and copies the item view model's SearchResultBean
 * into them. setVariable or setMItemViewModel sets dirty bit 0x1 and invalidateAll sets 0x2; both
 * then call requestRebind, so the views change later in executeBindings rather than at once.
 * executeBindings takes and clears the flags under the object lock, reads the model when either
 * bit is set, and writes the head image, root click command, top-flag visibility, HTML title and
 * publish time.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemAllSearchNewsBindingImpl extends ItemAllSearchNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so each of the five slots is filled through a
        // binding tag.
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAllSearchNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the head image and slots 2 to 4 the three
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding markers left on the views once they are mapped; setRootTag then
        // stores this binding on the root.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 mask, so everything is rebound.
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
        // 39 is the only variable id handled here; any other id returns false and leaves the
        // binding unchanged.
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
            // OR keeps any pending 0x2; listeners of property 39 are told before the rebind is
            // requested.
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
        // Copy and clear share the lock the setters use, so a bit set after the copy is left for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.business.bean.SearchResultBean mItemViewModelData = null;
        java.lang.String mItemViewModelDataDRETITLE = null;
        java.lang.String mItemViewModelDataPUBTIME = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        boolean mItemViewModelDataTopFlagEqualOne = false;
        java.lang.String mItemViewModelDataIMAGELINK = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        int mItemViewModelDataTopFlag = 0;
        android.text.Spanned mboundView3AndroidTextDRETITLE = null;

        // Example: after setMItemViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the model is
        // read. With a null model every local keeps its default: the image link and texts are
        // null, and topFlag 0 hides mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                }

                // data can be null while the model is not; then title, image link and publish time
                // stay null and topFlag stays 0.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.DRETITLE
                    mItemViewModelDataDRETITLE = mItemViewModelData.getDRETITLE();
                    // read mItemViewModel.data.IMAGELINK
                    mItemViewModelDataIMAGELINK = mItemViewModelData.getIMAGELINK();
                    // read mItemViewModel.data.PUBTIME
                    mItemViewModelDataPUBTIME = mItemViewModelData.getPUBTIME();
                    // read mItemViewModel.data.topFlag
                    mItemViewModelDataTopFlag = mItemViewModelData.getTOPFLAG();
                }

                // read android.text.Html.fromHtml(mItemViewModel.data.DRETITLE)
                mboundView3AndroidTextDRETITLE = android.text.Html.fromHtml(mItemViewModelDataDRETITLE);

                // read mItemViewModel.data.topFlag == 1
                mItemViewModelDataTopFlagEqualOne = (mItemViewModelDataTopFlag) == (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelDataIMAGELINK, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // Shown only for topFlag equal to 1; topFlag 2 or a missing data bean gives false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelDataTopFlagEqualOne);
            // DRETITLE goes through Html.fromHtml first, so markup in the title appears as styled
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidTextDRETITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemViewModelDataPUBTIME);
        }
    }
    // dirty flag: 0x1L marks mItemViewModel changed, 0x2L marks invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
