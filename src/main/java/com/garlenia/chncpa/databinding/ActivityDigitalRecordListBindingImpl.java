/*
 * Implements the digital record list binding by recording in a bit mask which inputs changed and
 * pushing only the affected values into the views. Setting the view model, a change to its title
 * LiveData and a change to its observable list each set their own bit and then lead to a rebind.
 * executeBindings takes and clears the mask under the object lock, reads the needed getters from
 * the view model, and calls the binding adapters for the refresh layout, the two image views, the
 * RecyclerView and the title. The title LiveData and the list are watched through local field
 * slots 0 and 1, which are registered again on each pass so the listeners follow the current view
 * model's objects.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ActivityDigitalRecordListBindingImpl extends ActivityDigitalRecordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_header has no bound expression, so it is found by id and placed in slot 6 of the
        // bindings array, after the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ActivityDigitalRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 and 3 are the ImageViews, 2 is the title,
        // 4 is the refresh layout, 5 is the RecyclerView and 6 is the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the title LiveData and slot 1
        // for the observable list.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once mapBindings has located them in the bindings
        // array.
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the constant bit, so the first pass sets up the divider and runs every other
        // branch, even before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any pending bits with 0x8.
                // Every mask in executeBindings contains 0x8, so every branch runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings call
            // that clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled; any other id leaves the binding untouched and returns
        // false.
        if (25 == variableId) {
            setMDigitalRecordListViewModel((com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDigitalRecordListViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordListViewModel MDigitalRecordListViewModel) {
        this.mMDigitalRecordListViewModel = MDigitalRecordListViewModel;
        synchronized(this) {
            // Bit 0x4 makes every branch that depends on the view model run, since 0xe, 0xd and
            // 0xc all contain it. The same id 25 is then sent to property observers before the
            // rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration or
        // updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMDigitalRecordListViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMDigitalRecordListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.AudioProgramItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDigitalRecordListViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordListViewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false, so no rebind follows. A true
        // result sets bit 0x1, which only the 0xd branch reads, so only the title is read again
        // and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDigitalRecordListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.AudioProgramItemViewModel> MDigitalRecordListViewModelObservableList, int fieldId) {
        // Same rule as for the title. Bit 0x2 feeds only the 0xe branch, which reads the item
        // binding and list again and passes them to the RecyclerView adapter.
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
        // The mask is copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDigitalRecordListViewModelTitleGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordListViewModelToSearchClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordListViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mDigitalRecordListViewModelOnRefresh = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mDigitalRecordListViewModelOnLoadMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mDigitalRecordListViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList mDigitalRecordListViewModelObservableList = null;
        // Read once into a local so the whole pass works with one view model reference.
        com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordListViewModel mMDigitalRecordListViewModel = this.mMDigitalRecordListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordListViewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: only the list changed, so dirtyFlags is 0x2. 0x2 & 0xe is nonzero, so
                // this branch runs, while 0x2 & 0xd and 0x2 & 0xc are zero, so the title and the
                // commands are left as they are.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mMDigitalRecordListViewModel != null) {
                            // read mDigitalRecordListViewModel.itemBinding
                            mDigitalRecordListViewModelItemBinding = mMDigitalRecordListViewModel.getItemBinding();
                            // read mDigitalRecordListViewModel.observableList
                            mDigitalRecordListViewModelObservableList = mMDigitalRecordListViewModel.getObservableList();
                        }
                        // Points slot 1 at the list just read, so later changes to it reach
                        // onFieldChange; with a null view model the list is null as well.
                        updateRegistration(1, mDigitalRecordListViewModelObservableList);
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (mMDigitalRecordListViewModel != null) {
                            // read mDigitalRecordListViewModel.title
                            mDigitalRecordListViewModelTitle = mMDigitalRecordListViewModel.getTitle();
                        }
                        // Runs even when the LiveData is null, so slot 0 always follows the
                        // current view model's title.
                        updateLiveDataRegistration(0, mDigitalRecordListViewModelTitle);


                        // A null LiveData and a null value both leave the text argument null.
                        if (mDigitalRecordListViewModelTitle != null) {
                            // read mDigitalRecordListViewModel.title.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxMDigitalRecordListViewModelTitleGetValue = mDigitalRecordListViewModelTitle.getValue();
                        }
                }
                // The click and refresh commands are read again only when the view model is set or
                // everything is invalidated; no observed field change reaches this branch.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (mMDigitalRecordListViewModel != null) {
                            // read mDigitalRecordListViewModel.finishClick
                            mDigitalRecordListViewModelFinishClick = mMDigitalRecordListViewModel.getFinishClick();
                            // read mDigitalRecordListViewModel.toSearchClick
                            mDigitalRecordListViewModelToSearchClick = mMDigitalRecordListViewModel.getToSearchClick();
                            // read mDigitalRecordListViewModel.onLoadMore
                            mDigitalRecordListViewModelOnLoadMore = mMDigitalRecordListViewModel.getOnLoadMore();
                            // read mDigitalRecordListViewModel.onRefresh
                            mDigitalRecordListViewModelOnRefresh = mMDigitalRecordListViewModel.getOnRefresh();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives both the refresh and the load-more commands; with a null view model both
            // are null.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mDigitalRecordListViewModelOnRefresh, mDigitalRecordListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mDigitalRecordListViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mDigitalRecordListViewModelToSearchClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under 0x8, which only invalidateAll sets and no field or view model change
            // sets, so the divider is applied once per full invalidation.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView5, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and the list come from the same read, so both are passed again
            // whenever the list reports a change or the view model is replaced.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, mDigitalRecordListViewModelItemBinding, mDigitalRecordListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxMDigitalRecordListViewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDigitalRecordListViewModel.title
        flag 1 (0x2L): mDigitalRecordListViewModel.observableList
        flag 2 (0x4L): mDigitalRecordListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
