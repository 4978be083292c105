/*
 * Implements ItemSearchAudioMusicBinding with a dirty bit mask: the view model setter sets bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * mask under the object lock. If either bit was set, it copies price, desc, imgurl, title and
 * itemClick from the current model into the mapped views. Only replacing the whole model triggers
 * a rebind, because no observable fields are registered.
 */
package com.garlenia.chncpa.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemSearchAudioMusicBindingImpl extends ItemSearchAudioMusicBinding {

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

    /**
     * mapBindings fills five slots from root: 0 is the root ConstraintLayout, 1 the image, 2 the
     * title text, 3 the description and 4 the price.
     */
    public ItemSearchAudioMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchAudioMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPrice.setTag(null);
        // setRootTag lets this binding be found again from root. invalidateAll then sets the mask
        // to 0x2, replacing its all-ones start value, so the first pass writes every view before
        // any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; once executeBindings zeroes the mask, this stays false
     * until the setter or invalidateAll runs again.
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
     * Only variable id 39 is accepted and cast to SearchVideoItemViewModel, so a value of another
     * type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so the rebind that follows reads the new model.
     * Passing null is allowed and binds null to every text on the next pass.
     */
    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }


    /**
     * The local field count is 0, so nothing is observed; changes inside the model show only after
     * the setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock the setter uses, so a change arriving
            // mid-pass sets a fresh bit and asks for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelDesc = null;
        java.lang.String mItemViewModelImgurl = null;
        java.lang.String mItemViewModelTitle = null;
        android.text.Spanned bindingSmallTitleTitle = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel mItemViewModel = mMItemViewModel;

        // Example: after the setter the mask is 0x1, and 0x1 & 0x3 is nonzero, so all getters run.
        // With a null model every value stays null, and Html.fromHtml parses the title only when
        // it is not null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.price
                    mItemViewModelPrice = mItemViewModel.getPrice();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                }


                // read Html.fromHtml(mItemViewModel.title)
                bindingSmallTitleTitle = mItemViewModelTitle != null ? Html.fromHtml(mItemViewModelTitle) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            // The item-click command goes to the root layout, not to a single child view.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingSmallTitleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, mItemViewModelDesc);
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
