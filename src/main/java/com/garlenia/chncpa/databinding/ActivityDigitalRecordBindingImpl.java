/*
 * Implements the digital record binding: it resolves the views, watches two ObservableArrayList
 * instances from DigitalRecordViewModel, and binds two RecyclerView adapters, two click commands
 * and a refresh command. Four dirty bits record what changed: 0x1 the list, 0x2 the grid list, 0x4
 * the view model and 0x8 invalidate all. executeBindings tests masks of these bits so that only
 * the parts depending on a changed input are rebound. List changes reach onFieldChange after
 * updateRegistration has subscribed this binding to the current lists as local fields 0 and 1, and
 * every access to mDirtyFlags is synchronized because setters, list callbacks and the binding pass
 * all share it.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityDigitalRecordBindingImpl extends ActivityDigitalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 come from these ids and slots 0 to 5 from layout tags, which makes the 9
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id; they receive the finish and list-exchange commands and the two
     * adapters.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ActivityDigitalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, the two lists observed through updateRegistration with ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The refresh layout is found by tag as slot 3, so its tag is cleared like those of the
        // views without an id.
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes everything, because 0x8 is part of every mask
                // tested in executeBindings, and it is the only bit that applies the divider
                // managers.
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
        // Only variable id 26, the id the setter notifies, is accepted; any other id returns false
        // and changes nothing.
        if (26 == variableId) {
            setMDigitalRecordViewModel((com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDigitalRecordViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordViewModel MDigitalRecordViewModel) {
        this.mMDigitalRecordViewModel = MDigitalRecordViewModel;
        synchronized(this) {
            // Marks the model bit before requesting the rebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for observableList and 1 for
        // observableListGrid. A change in either list sets its bit and returns true, which reports
        // the change to the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeMDigitalRecordViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel>) object, fieldId);
            case 1 :
                return onChangeMDigitalRecordViewModelObservableListGrid((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDigitalRecordViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MDigitalRecordViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDigitalRecordViewModelObservableListGrid(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel> MDigitalRecordViewModelObservableListGrid, int fieldId) {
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
            // Copies and clears the bits under the lock, so a list change that arrives during this
            // pass sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MDigitalRecordViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> MDigitalRecordViewModelFinishClickCommand = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MDigitalRecordViewModelObservableList = null;
        com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordViewModel mDigitalRecordViewModel = mMDigitalRecordViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> MDigitalRecordViewModelListExchangeClickCommand = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel> MDigitalRecordViewModelObservableListGrid = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel> MDigitalRecordViewModelItemBindingGrid = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> MDigitalRecordViewModelOnRefreshCommand = null;

        // 0xf is any of the four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the list, the model or invalidate all. For example, a change in
            // observableList gives dirtyFlags 0x1, and 0x1 & 0xd is 1, so itemBinding and the list
            // are read again; 0x1 & 0xc and 0x1 & 0xe are both 0, so the commands and the grid are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (mDigitalRecordViewModel != null) {
                    // read mDigitalRecordViewModel.itemBinding
                    MDigitalRecordViewModelItemBinding = mDigitalRecordViewModel.getItemBinding();
                    // read mDigitalRecordViewModel.observableList
                    MDigitalRecordViewModelObservableList = mDigitalRecordViewModel.getObservableList();
                }
                // Moves the local field 0 subscription to the list just read; with a null model
                // the list is null, and the earlier list is no longer observed.
                updateRegistration(0, MDigitalRecordViewModelObservableList);
            }
            // 0xc is 0x4|0x8, because the commands depend only on the model itself and not on the
            // contents of either list.
            if ((dirtyFlags & 0xcL) != 0) {

                if (mDigitalRecordViewModel != null) {
                    // read mDigitalRecordViewModel.finishClick
                    MDigitalRecordViewModelFinishClickCommand = mDigitalRecordViewModel.getFinishClick();
                    // read mDigitalRecordViewModel.listExchangeClick
                    MDigitalRecordViewModelListExchangeClickCommand = mDigitalRecordViewModel.getListExchangeClick();
                    // read mDigitalRecordViewModel.onRefresh
                    MDigitalRecordViewModelOnRefreshCommand = mDigitalRecordViewModel.getOnRefresh();
                }
            }
            // 0xe is 0x2|0x4|0x8: the grid list, the model or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mDigitalRecordViewModel != null) {
                    // read mDigitalRecordViewModel.itemBindingGrid
                    MDigitalRecordViewModelItemBindingGrid = mDigitalRecordViewModel.getItemBindingGrid();
                    // read mDigitalRecordViewModel.observableListGrid
                    MDigitalRecordViewModelObservableListGrid = mDigitalRecordViewModel.getObservableListGrid();
                }
                // Moves the local field 1 subscription to the current grid list, the same way as
                // for the first list.
                updateRegistration(1, MDigitalRecordViewModelObservableListGrid);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Gives the onRefresh command to the refresh layout; the third argument is always
            // null.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, MDigitalRecordViewModelOnRefreshCommand, null);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, MDigitalRecordViewModelFinishClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, MDigitalRecordViewModelListExchangeClickCommand, false);
        }
        // Only invalidate all applies the divider managers, so they are set on the first pass and
        // after each invalidateAll, but never on a model or list change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView4, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal20trans());
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView5, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list's OnItemBind is wrapped into an ItemBinding with toItemBinding, whereas the
            // grid's ItemBinding is passed directly below.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(MDigitalRecordViewModelItemBinding), MDigitalRecordViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, MDigitalRecordViewModelItemBindingGrid, MDigitalRecordViewModelObservableListGrid, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set; the constructor then replaces this value with 0x8 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MDigitalRecordViewModelObservableList
        flag 1 (0x2L): MDigitalRecordViewModelObservableListGrid
        flag 2 (0x4L): mDigitalRecordViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
