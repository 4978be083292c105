/*
 * Binds one album-info row to a ChenliAlbuminfoItemViewModel without observing any LiveData. Only
 * setMItemViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the row dirty. executeBindings then
 * pushes title, image URL and click command into the three mapped views. Each of the image and
 * title views is shown only when its value is non-empty, so a row lacking an image URL shows just
 * the title, and one lacking a title shows just the image.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChenlialbuminfoBindingImpl extends ItemChenlialbuminfoBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChenlialbuminfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 is the image passed up as
        // imageView, and 2 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChenlialbuminfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are declared because nothing bound here is LiveData, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the one mask 0x3, so the first pass and any full
                // invalidation rebind every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 39, routing it to setMItemViewModel; other ids return false.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so replacing the model, or setting null, refreshes
            // the whole row.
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
            // Copying and zeroing under the lock means bits set during this pass trigger another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mItemViewModelImgurlObjectBooleanFalseBooleanTrue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.CharSequence mItemViewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelTitleObjectBooleanFalseBooleanTrue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelImgurlObjectBooleanFalseBooleanTrue = false;
        com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel mItemViewModel = mMItemViewModel;
        boolean mItemViewModelTitleObjectBooleanFalseBooleanTrue = false;
        java.lang.Boolean mItemViewModelTitleObjectBooleanFalse = null;
        java.lang.String mItemViewModelImgurl = null;
        java.lang.Boolean mItemViewModelImgurlObjectBooleanFalse = null;

        // Title, click command and image URL come from plain getters read only when the model is
        // replaced or everything is invalidated; a null model leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                }


                // read android.text.TextUtils.isEmpty(mItemViewModel.title)
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelTitleObjectBooleanFalseBooleanTrue = android.text.TextUtils.isEmpty(mItemViewModelTitle);
                // read android.text.TextUtils.isEmpty(mItemViewModel.imgurl)
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelImgurlObjectBooleanFalseBooleanTrue = android.text.TextUtils.isEmpty(mItemViewModelImgurl);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelTitleObjectBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelImgurlObjectBooleanFalseBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (android.text.TextUtils.isEmpty(mItemViewModel.title)) ? (false) : (true)
                mItemViewModelTitleObjectBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxMItemViewModelTitleObjectBooleanFalseBooleanTrue) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE));
                // read (android.text.TextUtils.isEmpty(mItemViewModel.imgurl)) ? (false) : (true)
                mItemViewModelImgurlObjectBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxMItemViewModelImgurlObjectBooleanFalseBooleanTrue) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE));


                // read androidx.databinding.ViewDataBinding.safeUnbox((android.text.TextUtils.isEmpty(mItemViewModel.title)) ? (false) : (true))
                mItemViewModelTitleObjectBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelTitleObjectBooleanFalse);
                // read androidx.databinding.ViewDataBinding.safeUnbox((android.text.TextUtils.isEmpty(mItemViewModel.imgurl)) ? (false) : (true))
                mItemViewModelImgurlObjectBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelImgurlObjectBooleanFalse);
        }
        // Example: a null imgurl makes isEmpty true, the ternary yields FALSE and imageView is
        // hidden, while a non-empty title yields TRUE and mboundView2 shows it.
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.imageView, mItemViewModelImgurlObjectBooleanFalseBooleanTrue);
            // Still runs for a hidden imageView, passing imgurl (possibly null) with every other
            // argument fixed.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.imageView, null, mItemViewModelImgurl, 0, 0, 0, false, false, 0f, false, 0, 0, false, false, false, false, 0f, 0f);
            // Binds itemClick to the root layout; a null model passes a null command.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelTitleObjectBooleanFalseBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(mItemViewModel.imgurl) is false
        flag 3 (0x8L): android.text.TextUtils.isEmpty(mItemViewModel.imgurl) is true
        flag 4 (0x10L): android.text.TextUtils.isEmpty(mItemViewModel.title) is false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(mItemViewModel.title) is true
      flag mapping end*/
}
