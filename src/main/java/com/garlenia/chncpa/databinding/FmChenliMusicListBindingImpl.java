/*
 * Concrete binding that keeps three views in step with the music list view model. The RecyclerView
 * gets the model's list and item binding, tvAllPlay gets its click command, and tvSongsize shows
 * the value of its musicSizeBottom LiveData. Setter calls and change callbacks from the LiveData
 * (slot 0) and the list (slot 1) set bits in mDirtyFlags under the lock. executeBindings takes and
 * clears those bits and runs only the updates whose mask they touch. After a new model is set,
 * observation moves to that model's LiveData and list.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FmChenliMusicListBindingImpl extends FmChenliMusicListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FmChenliMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four view slots: 0 is the root, 1 and 2 are the TextViews, and 3 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmChenliMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved, matching the two localFieldIds handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllPlay.setTag(null);
        this.tvSongsize.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which lies in every mask tested later, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The id matches the one passed to notifyPropertyChanged in the setter; other ids return
        // false.
        if (15 == variableId) {
            setMChenliMusicListViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMChenliMusicListViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListViewModel MChenliMusicListViewModel) {
        this.mMChenliMusicListViewModel = MChenliMusicListViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside 0xd, 0xe and 0xc, so a new model rebinds the text, the adapter
            // and the click command. The line manager is not rebound, because it needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered with updateLiveDataRegistration; slot 1 is the
                // list registered with updateRegistration.
                return onChangeMChenliMusicListViewModelMusicSizeBottom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMChenliMusicListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMChenliMusicListViewModelMusicSizeBottom(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliMusicListViewModelMusicSizeBottom, int fieldId) {
        // A LiveData value change sets bit 0x1, which only mask 0xd contains, so only tvSongsize
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChenliMusicListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel> MChenliMusicListViewModelObservableList, int fieldId) {
        // A list change sets bit 0x2, which only mask 0xe contains, so the list and item binding
        // are re-read and setAdapter is called again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a callback firing mid-pass marks the next pass rather
            // than being cleared unseen.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mChenliMusicListViewModel.musicSizeBottom.getValue()
        java.lang.String mChenliMusicListViewModelMusicSizeBottomGetValue = null;
        // mChenliMusicListViewModel.musicSizeBottom
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliMusicListViewModelMusicSizeBottom = null;
        // mChenliMusicListViewModel.allPlayClick
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliMusicListViewModelTvAllPlay = null;
        // mChenliMusicListViewModel.Observablelist
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel> mChenliMusicListViewModelObservablelist = null;
        // mChenliMusicListViewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel> mChenliMusicListViewModelItemBinding = null;
        com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListViewModel mChenliMusicListViewModel = mMChenliMusicListViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: for dirty bits 0x1, 0x1 & 0xd = 0x1, so this branch runs, while 0x1 & 0xe
            // and 0x1 & 0xc are zero and those reads are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mChenliMusicListViewModel != null) {
                    // read mChenliMusicListViewModel.musicSizeBottom
                    mChenliMusicListViewModelMusicSizeBottom = mChenliMusicListViewModel.getMusicSizeBottom();
                }
                // Registered even when null, which stops observation of a LiveData from an earlier
                // model.
                updateLiveDataRegistration(0, mChenliMusicListViewModelMusicSizeBottom);


                // With no model or no LiveData, the text value stays null and setText receives
                // null.
                if (mChenliMusicListViewModelMusicSizeBottom != null) {
                    // read mChenliMusicListViewModel.musicSizeBottom.getValue()
                    mChenliMusicListViewModelMusicSizeBottomGetValue = mChenliMusicListViewModelMusicSizeBottom.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (mChenliMusicListViewModel != null) {
                    // read mChenliMusicListViewModel.Observablelist
                    mChenliMusicListViewModelObservablelist = mChenliMusicListViewModel.getObservableList();
                    // read mChenliMusicListViewModel.itemBinding
                    mChenliMusicListViewModelItemBinding = mChenliMusicListViewModel.getItemBinding();
                }
                updateRegistration(1, mChenliMusicListViewModelObservablelist);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mChenliMusicListViewModel != null) {
                        // read mChenliMusicListViewModel.allPlayClick
                        mChenliMusicListViewModelTvAllPlay = mChenliMusicListViewModel.getAllPlayClick();
                    }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the 0x8 pass from invalidateAll; later changes never reapply the line
            // manager.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontalmagin0());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mChenliMusicListViewModelItemBinding, mChenliMusicListViewModelObservablelist, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rebinds whenever the model is set or the binding is invalidated; a null model passes
            // a null command.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvAllPlay, mChenliMusicListViewModelTvAllPlay, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongsize, mChenliMusicListViewModelMusicSizeBottomGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mChenliMusicListViewModel.musicSizeBottom
        flag 1 (0x2L): mChenliMusicListViewModel.Observablelist
        flag 2 (0x4L): mChenliMusicListViewModel
    flag mapping end*/
}
