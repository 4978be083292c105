/*
 * Binds a MusicStoreItemViewModel to a title TextView and a RecyclerView whose items come from the
 * view model's observable list and item binding. The list is observed in slot 0, so adding or
 * removing entries raises flag 0x1, and executeBindings hands the list and item binding to the
 * RecyclerView adapter again. The title updates only on a new view model or a full refresh. The
 * line manager is set only on a full refresh.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMusicstroeBindingImpl extends ItemMusicstroeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are reached through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ItemMusicstroeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMusicstroeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, matching updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that reapplies the line manager.
                mDirtyFlags = 0x4L;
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
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // 0x2 is in the title mask 0x6 and the adapter mask 0x7 but not in 0x4, so swapping
            // view models keeps the current line manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the observable list. There are no other slots.
                return onChangeMItemViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel> MItemViewModelObservableList, int fieldId) {
        // List changes are reported with fieldId 0, so each insertion, removal or move raises 0x1
        // and schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the lock, so a list change during this pass sets
            // 0x1 again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMItemViewModelTitle = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel> mMItemViewModelObservableList = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel mMItemViewModel = this.mMItemViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel> mMItemViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The title is read only under 0x6, so a change to the list alone leaves it untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (mMItemViewModel != null) {
                            // read mItemViewModel.title
                            mMItemViewModelTitle = mMItemViewModel.getTitle();
                        }
                 }
                // The list and item binding are re-read for any flag, so a list-only change still
                // passes both to the adapter.
                if (mMItemViewModel != null) {
                    // read mItemViewModel.observableList
                    mMItemViewModelObservableList = mMItemViewModel.getObservableList();
                    // read mItemViewModel.itemBinding
                    mMItemViewModelItemBinding = mMItemViewModel.getItemBinding();
                }
                // Re-registering moves the list listener to the current list. A null list, as with
                // no view model, removes it.
                updateRegistration(0, mMItemViewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMItemViewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, that is at construction or after invalidateAll, and never on a
            // view-model swap alone.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView2, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.verticaltrans(20.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every flag, including list-only changes, with the current item binding and
            // list. The remaining adapter arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, mMItemViewModelItemBinding, mMItemViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.observableList
        flag 1 (0x2L): mItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
