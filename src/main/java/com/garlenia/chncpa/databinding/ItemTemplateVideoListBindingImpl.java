/*
 * Copies values from a TemplateItemChildViewModel into five views: a title row, its text, a "more"
 * button, and a RecyclerView. A bit mask records what has changed since the last pass. The setter
 * marks the view model changed. A change to the model's observable list reaches the binding
 * through onFieldChange. invalidateAll marks every block for refresh. executeBindings takes the
 * mask and refreshes only the views those bits cover.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;

public class ItemTemplateVideoListBindingImpl extends ItemTemplateVideoListBinding {

    /**
     * Both tables are null, so mapBindings finds the five views by their binding tags alone and
     * ignores includes and view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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

    public ItemTemplateVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array; indexes 0 to 4 become mboundView0 to mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTemplateVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the view model's list so that list changes can call
        // back into onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has located the view, so the views keep no binding
        // tags afterwards.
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
        // Runs during construction, so the first pass refreshes every block, including the
        // one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 falls inside the 0x7, 0x6 and 0x4 masks, so every block in
                // executeBindings runs. As one example, after a later list change the mask is only
                // 0x1, which runs the 0x7 block but not the 0x6 or 0x4 blocks.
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
        // Id 85 is the one the setter passes to notifyPropertyChanged; any other id returns false
        // and sets nothing.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 and 0x6 masks but not the 0x4 mask, so swapping view models
            // leaves the line manager as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        // Schedules executeBindings; it does not run it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one updateRegistration(0, ...) in executeBindings fills with the
                // current list.
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets the list bit; returning true tells the base class to rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mHaveTitle = false;
        boolean mHaveLookMore = false;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mMTemplateItemChildViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMoreClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mMTemplateItemChildViewModel = this.mMTemplateItemChildViewModel;
        java.lang.String mTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mMTemplateItemChildViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the locals keep null and false, so the views get a null
                // title, a null list and false for both visibility calls.
                if (mMTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.observableList
                    mMTemplateItemChildViewModelObservableList = mMTemplateItemChildViewModel.getObservableList();
                    // read mTemplateItemChildViewModel.getItemBindingVideo()
                    mMTemplateItemChildViewModelItemBinding = mMTemplateItemChildViewModel.getItemBindingVideo();
                }
                // Moves the slot-0 listener to the current list; with null, the old list stops
                // calling onFieldChange.
                updateRegistration(0, mMTemplateItemChildViewModelObservableList);

            if ((dirtyFlags & 0x6L) != 0) {

                if (mMTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.haveTitle
                    mHaveTitle = mMTemplateItemChildViewModel.isHaveTitle();
                    // read mTemplateItemChildViewModel.haveLookMore
                    mHaveLookMore = mMTemplateItemChildViewModel.isHaveLookMore();
                    // read mTemplateItemChildViewModel.moreClick
                    mMoreClick = mMTemplateItemChildViewModel.getMoreClick();
                    // read mTemplateItemChildViewModel.title
                    mTitle = mMTemplateItemChildViewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility of the title row follows haveTitle, and visibility of the more button
            // follows haveLookMore.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mHaveTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mHaveLookMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMoreClick, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under bit 0x4, which only invalidateAll sets, so the line manager is not
            // applied again on view model or list changes.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView4, LineManagers.verticaltrans((float) 25.0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The RecyclerView's items and item binding are set again on any change, including
            // when only the list's contents changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, mMTemplateItemChildViewModelItemBinding, mMTemplateItemChildViewModelObservableList, null, null, null, null);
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
