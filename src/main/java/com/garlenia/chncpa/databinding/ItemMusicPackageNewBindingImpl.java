/*
 * Shows a MusicPackageClassItemViewModel as an image, a title and a clickable root. Nothing inside
 * the view model is observed. The views change only when setMItemViewModel or invalidateAll raises
 * a flag, and executeBindings then copies imgRes, title and itemClick into them in one step.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMusicPackageNewBindingImpl extends ItemMusicPackageNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v_bg has no binding expression, so it is found by id and placed at index 3 of the
        // bindings array. That slot becomes the superclass vBg field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMusicPackageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: indices 0 to 2 for the tagged views, plus 3 for v_bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMusicPackageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the view-model bit 0x1 it forms the
                // 0x3 mask used for every view.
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
        // The same variable id 39 as the other item bindings in this package. Any other id returns
        // false.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel MItemViewModel) {
        // A new model raises 0x1, and that bit alone is enough to rewrite all three views.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The copy is taken and cleared under the lock, so a setter call during the bind sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        int mMItemViewModelImgRes = 0;
        java.lang.String mMItemViewModelTitle = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel mMItemViewModel = this.mMItemViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMItemViewModelItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, imgRes stays 0, title null and itemClick null, and those
                // values are still written to the views.
                if (mMItemViewModel != null) {
                    // read mItemViewModel.imgRes
                    mMItemViewModelImgRes = mMItemViewModel.getImgRes();
                    // read mItemViewModel.title
                    mMItemViewModelTitle = mMItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mMItemViewModelItemClick = mMItemViewModel.getItemClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command goes on the root ConstraintLayout, so the whole row responds.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMItemViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageResourceId(this.mboundView1, mMItemViewModelImgRes, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMItemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
