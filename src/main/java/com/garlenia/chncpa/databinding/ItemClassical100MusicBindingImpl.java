/*
 * Binds one list-item view model to a row made of a root LinearLayout, a ConstraintLayout, a
 * ShapeableImageView, a title TextView and a nested RecyclerView. Setting the view model raises
 * dirty bit 0x1, and invalidateAll raises bit 0x2; either one schedules a rebind. executeBindings
 * then reads every property of the view model in one pass and pushes them to the views. The bit
 * mask in mDirtyFlags is the only state shared between the setters and the binding pass, and a
 * lock on this guards it.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClassical100MusicBindingImpl extends ItemClassical100MusicBinding {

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
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;

    public ItemClassical100MusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: slots 0 to 2 are kept
        // here, and slots 3 and 4 are passed up as tvMusicListName and rvMusicList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassical100MusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMusicList.setTag(null);
        this.tvMusicListName.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first binding pass covers all
        // views even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value with the single invalidate bit, which mask
            // 0x3 in executeBindings still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has set a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id accepted; any other id returns false without touching state,
        // and a value of the wrong type fails the cast with ClassCastException.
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
            // OR keeps any pending invalidate bit, so a full rebind already queued is not
            // narrowed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change callback ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelName = null;
        java.util.List mItemViewModelList = null;
        com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel mItemViewModel = mMItemViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImageUrl = null;
        int mItemViewModelWith80 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding mItemViewModelItemBindingMusicItemList = null;

        // Mask 0x3 matches either the view-model bit or the invalidate bit, and every property is
        // reloaded together. With a null view model, each local keeps null or 0 and those values
        // are still pushed to the views.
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
                    // read mItemViewModel.with80
                    mItemViewModelWith80 = mItemViewModel.getWith80();
                    // read mItemViewModel.itemBindingMusicItemList
                    mItemViewModelItemBindingMusicItemList = mItemViewModel.getItemBindingMusicItemList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's width comes from getWith80, so a null view model passes width 0.
            com.garlenia.chncpa.utils.LayoutUtil.setLayoutWidth(this.mboundView0, mItemViewModelWith80);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mItemViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mItemViewModelImageUrl, null, 0, 0, 0, false, false, 0f, false, 0, 0, false, false, false, false, 0f, 0f);
            // The item layout and the list go to the RecyclerView together, so the nested rows
            // always match the current view model's list.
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
