/*
 * Binds an audio group block: a header row, made of a LinearLayout with a title TextView and a
 * more ImageView, and a RecyclerView whose items come from the view model's observable list. Three
 * bits in mDirtyFlags drive executeBindings: 0x1 when the registered list reports a change, 0x2
 * when a new TemplateItemChildViewModel is set, and 0x4 after invalidateAll. Each pass reads only
 * the values its bits need, re-registers the list listener at local field 0, and applies the
 * header, divider and adapter updates whose masks match. A list change therefore refreshes the
 * adapter without touching the header.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateAudioGroupBindingImpl extends ItemTemplateAudioGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ItemTemplateAudioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views by index: 0 and 1 LinearLayouts, 2 the title TextView, 3 the
        // ImageView, 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTemplateAudioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, the observable list registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which also
        // sets the grid divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. Every mask in executeBindings (0x7, 0x6, 0x4)
                // includes it, so all views are refreshed.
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
        // 85 is the only id accepted; other ids return false and leave the binding untouched.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x7 and 0x6 but not in 0x4, so a new view model refreshes the
            // header and adapter but not the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so events arrive here only from the list
                // set up by updateRegistration(0, ...).
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true lets the base class schedule a pass that
                    // redoes only the adapter binding.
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
            // Copying and clearing in one lock means changes arriving mid-pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mMTemplateItemChildViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mMTemplateItemChildViewModelItemBindingAudioGroup = null;
        java.lang.String mMTemplateItemChildViewModelTitle = null;
        boolean mMTemplateItemChildViewModelIsHaveLookMore = false;
        boolean mMTemplateItemChildViewModelIsHaveTitle = false;
        boolean mMTemplateItemChildViewModelIsHaveTitle1 = false;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mMTemplateItemChildViewModel = this.mMTemplateItemChildViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMTemplateItemChildViewModelMoreClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mMTemplateItemChildViewModel != null) {
                    // read mMTemplateItemChildViewModel.itemBindingAudioGroup
                    mMTemplateItemChildViewModelItemBindingAudioGroup = mMTemplateItemChildViewModel.getItemBindingAudioGroup();
                    // read mMTemplateItemChildViewModel.observableList
                    mMTemplateItemChildViewModelObservableList = mMTemplateItemChildViewModel.getObservableList();
                }
                // Moves the listener to the current list on each pass. With a null view model the
                // list is null, so the old listener is dropped and a previously bound list no
                // longer marks this binding dirty.
                updateRegistration(0, mMTemplateItemChildViewModelObservableList);


                // List-only changes (0x1) skip this block, so title, flags and click command are
                // read only for a new view model or a full rebind.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (mMTemplateItemChildViewModel != null) {
                        // read mMTemplateItemChildViewModel.haveTitle
                        mMTemplateItemChildViewModelIsHaveTitle = mMTemplateItemChildViewModel.isHaveTitle();
                        // read mMTemplateItemChildViewModel.title
                        mMTemplateItemChildViewModelTitle = mMTemplateItemChildViewModel.getTitle();
                        // read mMTemplateItemChildViewModel.haveLookMore
                        mMTemplateItemChildViewModelIsHaveLookMore = mMTemplateItemChildViewModel.isHaveLookMore();
                        // read mMTemplateItemChildViewModel.haveTitle
                        mMTemplateItemChildViewModelIsHaveTitle1 = mMTemplateItemChildViewModel.isHaveTitle();
                        // read mMTemplateItemChildViewModel.moreClick
                        mMTemplateItemChildViewModelMoreClick = mMTemplateItemChildViewModel.getMoreClick();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mMTemplateItemChildViewModelIsHaveTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMTemplateItemChildViewModelTitle);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisibleOrInVisible(this.mboundView2, mMTemplateItemChildViewModelIsHaveTitle1);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMTemplateItemChildViewModelIsHaveLookMore);
            // The more click command goes on the ImageView, the same view whose visibility
            // haveLookMore controls.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMTemplateItemChildViewModelMoreClick, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, so the divider is set once per full invalidation and not again
            // when the view model or list changes.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView4, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider((15)));
        }
        // Example: adding an item to the list sets only 0x1. 0x1 & 0x7 is nonzero, so the list and
        // item binding are re-read and passed to the adapter again. 0x1 & 0x6 and 0x1 & 0x4 are
        // zero, so the header and divider are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.recyclerview.widget.RecyclerView viewAdapterRecyclerView = this.mboundView4;
            // With a null view model, a null item binding and a null list are passed here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(viewAdapterRecyclerView, mMTemplateItemChildViewModelItemBindingAudioGroup, mMTemplateItemChildViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildViewModel.observableList
        flag 1 (0x2L): mTemplateItemChildViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
