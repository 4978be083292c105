/*
 * Binds an AudioGroupViewModel to a SmartRefreshLayout and a RecyclerView. The view model's
 * observable list and item binding fill the RecyclerView, and its refresh and load-more commands
 * go to the refresh layout. Three dirty bits record what changed: 0x1 the list, 0x2 a new view
 * model, 0x4 a full invalidate. executeBindings clears them under the lock and updates only the
 * views those bits reach. Only the list is observed; the commands are read again just when the
 * view model is replaced or all is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.ui.main.viewmodel.AudioGroupViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAudioGroupBindingImpl extends FragmentAudioGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentAudioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root, the refresh layout and the list into indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the observable list in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks tested later, 0x7 and 0x6, so on its own it refreshes
                // every view, including the one-time divider.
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
        // Only id 7 is accepted; other ids return false.
        if (7 == variableId) {
            setMAudioGroupVModel((com.garlenia.chncpa.ui.main.viewmodel.AudioGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMAudioGroupVModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.AudioGroupViewModel MAudioGroupVModel) {
        // Only the reference is stored. The list listener moves to the new model's list in
        // executeBindings, because 0x2 lies inside mask 0x7.
        this.mMAudioGroupVModel = MAudioGroupVModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMAudioGroupVModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAudioGroupVModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel> MAudioGroupVModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, which lets the base class request
        // a rebind.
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
        // Taking and clearing the bits in one locked step means a change made during the pass sets
        // new bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand mMAudioGroupVModelOnLoadMore = null;
        ItemBinding<SearchVideoItemViewModel> mMAudioGroupVModelItemBinding = null;
        AudioGroupViewModel mMAudioGroupVModel = this.mMAudioGroupVModel;
        ObservableArrayList<SearchVideoItemViewModel> mMAudioGroupVModelObservableList = null;
        BindingCommand mMAudioGroupVModelOnRefresh = null;

        // Any bit re-reads the list and the item binding. Example: a list change gives 0x1.
        // Because 0x1 & 0x7 is nonzero, the adapter is re-set. Because 0x1 & 0x6 and 0x1 & 0x4 are
        // zero, the commands and the divider are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                        if (mMAudioGroupVModel != null) {
                            // read mMAudioGroupVModel.observableList
                            mMAudioGroupVModelObservableList = mMAudioGroupVModel.getObservableList();
                            // read mMAudioGroupVModel.itemBinding
                            mMAudioGroupVModelItemBinding = mMAudioGroupVModel.getItemBinding();
                        }
                        // Moves the slot-0 listener to the current list; with a null view model
                        // the list is null and nothing is observed.
                        updateRegistration(0, mMAudioGroupVModelObservableList);


                        // The commands have no listener, so they are re-read only for a new view
                        // model or a full invalidate.
                        if ((dirtyFlags & 0x6L) != 0 && mMAudioGroupVModel != null) {
                            // read mMAudioGroupVModel.onLoadMore
                            mMAudioGroupVModelOnLoadMore = mMAudioGroupVModel.getOnLoadMore();
                            // read mMAudioGroupVModel.onRefresh
                            mMAudioGroupVModelOnRefresh = mMAudioGroupVModel.getOnRefresh();
                        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Passes the refresh command first and the load-more command second; both are null
                // without a view model.
                SmartRefreshLayoutAdapter.setImageResourceId(this.mboundView1, mMAudioGroupVModelOnRefresh, mMAudioGroupVModelOnLoadMore);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Set only on a full invalidate, because it uses no view-model value.
                RecyclerviewViewAdapter.setLineManager(this.mboundView2, LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Uses the item binding and list read above; the four trailing nulls pass no
                // further adapter options.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView2, mMAudioGroupVModelItemBinding, mMAudioGroupVModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMAudioGroupVModel.observableList
        flag 1 (0x2L): mMAudioGroupVModel
        flag 2 (0x4L): null
    flag mapping end*/
}
