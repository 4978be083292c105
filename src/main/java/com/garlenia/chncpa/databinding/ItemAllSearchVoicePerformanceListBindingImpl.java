/*
 * Fills one row of the all-search voice performance list from a SearchAllTypeItemViewModel.
 * Setting the view model or calling invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the view model once and pushes the
 * values into the cover image, the row's click command, the top marker, the HTML title, the two
 * prices, the count text and the VIP marker. The constructor must locate the views through
 * mapBindings before anything reads them, and it ends with invalidateAll so that the first pass
 * binds everything even before a view model is set.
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
public class ItemAllSearchVoicePerformanceListBindingImpl extends ItemAllSearchVoicePerformanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so each of the eight views
        // in this row is located by its binding tag.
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

    public ItemAllSearchVoicePerformanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-slot array whose slot 0 is the root
        // ConstraintLayout; the private constructor hands slots 1 and 4 to 7 to the base class and
        // keeps slots 2 and 3 for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAllSearchVoicePerformanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag after the views are found removes the binding markers used to locate
        // them; setRootTag then stores this binding on root so it can be looked up from the view
        // later.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSearchAllVoiceTime.setTag(null);
        this.tvVipFlag.setTag(null);
        this.tvVipPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because executeBindings tests the
                // mask 0x3, so a pending 0x1 is still covered by 0x2 alone.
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
            // Any other id returns false, which lets a caller that sets variables by id tell
            // whether this layout declares that one.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable SearchAllTypeItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x1 records the view-model change. notifyPropertyChanged(39) then tells
            // listeners on the @Bindable property, and requestRebind schedules executeBindings
            // instead of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, since the constructor passes 0 as the local field count,
        // so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned fromHtmlDRETITLE = null;
        java.lang.String mItemViewModelUiPrice = null;
        java.lang.String mItemViewModelUiOriginalPrice = null;
        java.lang.String mItemViewModelData0IMAGELINK2 = null;
        java.lang.String mItemViewModelData0DRETITLE = null;
        java.lang.String mItemViewModelUiVIDEOCOUNT = null;
        int mItemViewModelData0TOPFLAG = 0;
        boolean mItemViewModelIsVip = false;
        BindingCommand<Boolean> mItemViewModelItemClick = null;
        boolean tvVipPriceAndroidStringIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty = false;
        boolean mItemViewModelData0TOPFLAGInt1 = false;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxTvVipPriceAndroidStringIsEmpty = false;
        SearchResultBean mItemViewModelData = null;

        // Both dirty bits lead to the same full read, so a view-model change and invalidateAll
        // rebind the same set of views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, each local keeps its default: null strings, TOPFLAG 0
                // and isVip false, which hide the top and VIP markers.
                if (mItemViewModel != null) {
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                    // read mItemViewModel.uiPrice
                    mItemViewModelUiPrice = mItemViewModel.getUiPrice();
                    // read mItemViewModel.uiVIDEOCOUNT
                    mItemViewModelUiVIDEOCOUNT = mItemViewModel.getUiVIDEOCOUNT();
                    // read mItemViewModel.isVip
                    mItemViewModelIsVip = mItemViewModel.isVip();
                    // read mItemViewModel.uiOriginalPrice
                    mItemViewModelUiOriginalPrice = mItemViewModel.getUiOriginalPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }

                // For example, data with TOPFLAG 1 makes the test below true and shows
                // mboundView2, while TOPFLAG 0 or 2 hides it.
                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.IMAGELINK2
                    mItemViewModelData0IMAGELINK2 = mItemViewModelData.getIMAGELINK2();
                    // read mItemViewModel.data.TOPFLAG
                    mItemViewModelData0TOPFLAG = mItemViewModelData.getTOPFLAG();
                    // read mItemViewModel.data.DRETITLE
                    mItemViewModelData0DRETITLE = mItemViewModelData.getDRETITLE();
                }

                // The isEmpty results are flipped below, so each price view shows only when its
                // text is non-empty: a uiPrice of "30" shows tvPrice, and "" hides it.
                if (mItemViewModelUiPrice != null) {
                    // read mItemViewModel.uiPrice.isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty = mItemViewModelUiPrice.isEmpty();
                }
                if (mItemViewModelUiOriginalPrice != null) {
                    // read mItemViewModel.uiOriginalPrice.isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxTvVipPriceAndroidStringIsEmpty = mItemViewModelUiOriginalPrice.isEmpty();
                }

                // read (mItemViewModel.data.TOPFLAG) == (1)
                mItemViewModelData0TOPFLAGInt1 = ((mItemViewModelData0TOPFLAG) == (1));
                fromHtmlDRETITLE = android.text.Html.fromHtml(mItemViewModelData0DRETITLE);

                // read !mItemViewModel.uiPrice.isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty;
                // read !mItemViewModel.uiOriginalPrice.isEmpty()
                tvVipPriceAndroidStringIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxTvVipPriceAndroidStringIsEmpty;
        }
        // Pushes every value in one pass: itemClick to the root, TOPFLAG to the visibility of
        // mboundView2, the HTML title to mboundView3, each price with its visibility, the count to
        // tvSearchAllVoiceTime, and isVip to tvVipFlag.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover loads IMAGELINK2 through ImageViewAdapter.setImageUri, with
            // R.mipmap.ic_defult_img11 passed twice.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelData0IMAGELINK2, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3, false, false, 0, 0, false, false, false, false, 0, 0);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelData0TOPFLAGInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fromHtmlDRETITLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mItemViewModelUiPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPrice, androidxDatabindingViewDataBindingSafeUnboxTvPriceAndroidStringIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchAllVoiceTime, mItemViewModelUiVIDEOCOUNT);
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
