/*
 * Implements the item_relate_video_changzheng binding: it maps a row layout, the image view and
 * two text views, and on each pass fills them from the model's click command, image url, title and
 * description. State flows through one dirty-flag word guarded by this object's lock: the setter
 * and invalidateAll set bits and request a rebind, hasPendingBindings reports any bit, and
 * executeBindings takes and clears them before it reads the model and updates the views together.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemRelateVideoChangzhengBindingImpl extends ItemRelateVideoChangzhengBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings uses only the binding tags in the layout to find the
        // four views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRelateVideoChangzhengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 are read below, so the array size 4 must not drop below the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRelateVideoChangzhengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, plus slot 1 passed up to become the public ivHeadImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivHeadImg is already set by the base constructor here, so its tag is cleared along with
        // the private views.
        this.ivHeadImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last, after all views are in their fields, because the rebind it requests writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which passes the 0x3 test in executeBindings and so refreshes all
                // four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work, checked under the lock that writers
            // also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id sets the model; an object of the wrong type fails the cast with
        // ClassCastException.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 as it is, so setting a model never cancels a full refresh
            // already queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so this switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the same lock as the setter's write, so no change is lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImgurl = null;
        java.lang.String mItemViewModelTitle = null;
        java.lang.String mItemViewModelDesc = null;
        // Taken into a local once so the four values read below cannot come from different models.
        com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel mItemViewModel = mMItemViewModel;

        // Example: setMItemViewModel on an idle binding gives dirtyFlags 0x1, and 0x1 & 0x3 = 1,
        // so all four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the command, url, title and description stay null and
                // are applied anyway.
                if (mItemViewModel != null) {
                    // read mItemViewModel.getItemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.getImgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.getTitle
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.getDesc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // After the click command goes to the row, the url is passed on with ic_defult_img169
            // in two resource slots and the other fixed arguments unchanged.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
            // Title goes to the view from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
            // Description goes to the view from slot 3; like the title it is refreshed on every
            // pass that passes the mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelDesc);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
