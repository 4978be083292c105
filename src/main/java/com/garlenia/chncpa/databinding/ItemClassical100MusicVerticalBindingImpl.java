/*
 * Binds one list-item view model to a vertical row made of a root LinearLayout, a clickable
 * ConstraintLayout, a plain ImageView, a title TextView and a nested RecyclerView. Assigning the
 * model sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each one requests a rebind, and
 * executeBindings then reads the name, list, click command, image URL and item layout in one pass.
 * Unlike the horizontal row, it does not set a width, and it gives the image loader a placeholder
 * drawable and a radius value.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemClassical100MusicVerticalBindingImpl extends ItemClassical100MusicVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemClassical100MusicVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; 3 and 4 become tvMusicListName and rvMusicList in the
        // superclass, and 0 to 2 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassical100MusicVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMusicList.setTag(null);
        this.tvMusicListName.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass binds all views even with a null
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with only the invalidate bit, which mask 0x3
            // still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed by executeBindings counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled; other ids return false and leave the binding unchanged.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // OR preserves a pending invalidate bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Listeners are notified first, and then a rebind is scheduled to push the new model's
        // values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered here, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so bits set during
            // the pass start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelName = null;
        java.util.List mItemViewModelList = null;
        com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel mItemViewModel = mMItemViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImageUrl = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mItemViewModelItemBindingMusicItemList = null;

        // Either dirty bit reloads every property; with a null model all locals stay null and the
        // views receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItemViewModel != null) {
                    // read mItemViewModel.name
                    mItemViewModelName = mItemViewModel.getName();
                    // read mItemViewModel.list
                    mItemViewModelList = mItemViewModel.getList();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.imageUrl
                    mItemViewModelImageUrl = mItemViewModel.getImageUrl();
                    // read mItemViewModel.itemBindingMusicItemList
                    mItemViewModelItemBindingMusicItemList = mItemViewModel.getItemBindingMusicItemList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mItemViewModelItemClick, false);
            // The same mipmap goes in both drawable slots, so one default image stands in for the
            // missing and the failed cases alike.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mItemViewModelImageUrl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 6f, false, 0, 0, false, false, false, false, 0f, 0f);
            // The item layout and list are applied together, so nested rows follow the current
            // model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMusicList, mItemViewModelItemBindingMusicItemList, mItemViewModelList, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicListName, mItemViewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
