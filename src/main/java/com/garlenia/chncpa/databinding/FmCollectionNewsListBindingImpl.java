/*
 * Binds a CollectionNewsListViewModel to a screen with a refresh layout, a recycler list and an
 * empty-state panel holding a text view. Setting the model, or a change to its netIsError or
 * dataIsEmpty LiveData or to its item list, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings swaps those bits out, re-reads only the affected members,
 * re-registers the observers, and applies the values through binding adapters. In this class slot
 * 0 and bit 0x1 are netIsError and slot 2 and bit 0x4 are dataIsEmpty, and bit 0x10 forces every
 * block to run.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FmCollectionNewsListBindingImpl extends FmCollectionNewsListBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills the array only from tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container: its visibility follows dataIsEmpty, and it receives the click
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Its text and top drawable follow netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The array has 5 slots; the constructor below reads indices 1 and 2 for the base fields and
     * 0, 3 and 4 for the local ones.
     */
    public FmCollectionNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmCollectionNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots (0 to 2); any new observed member would need this count and the
        // onFieldChange switch changed together.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags served only to find the views and are cleared once they are captured.
        this.mSmartRefreshLayout.setTag(null);
        this.mSwipeRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets a lookup from the root view return this binding.
        setRootTag(root);
        // Sets bit 0x10 so the first pass fills every view, even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it is enough, because every mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change is any bit left unconsumed since the last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 maps to the view-model setter; other ids return false and change nothing. A
        // value of the wrong type for this id throws ClassCastException.
        if (19 == variableId) {
            setMCollectionNewsListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.CollectionNewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c but not in 0x10. So swapping the model, or
     * setting it to null, re-reads every member and moves the observers, but leaves the divider as
     * it is.
     */
    public void setMCollectionNewsListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.CollectionNewsListViewModel MCollectionNewsListViewModel) {
        this.mMCollectionNewsListViewModel = MCollectionNewsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The slot numbers here must agree with the registration calls: 0 is netIsError, 1 the list, 2
     * dataIsEmpty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMCollectionNewsListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMCollectionNewsListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMCollectionNewsListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and requests a rebind; any other field id returns false.
     */
    private boolean onChangeMCollectionNewsListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCollectionNewsListViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, with bit 0x2 for the item list.
     */
    private boolean onChangeMCollectionNewsListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel> MCollectionNewsListViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, with bit 0x4 for dataIsEmpty.
     */
    private boolean onChangeMCollectionNewsListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCollectionNewsListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a change made during this pass
        // from being lost; it sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false are what the views receive for any member that is not read.
        boolean mMCollectionNewsListViewModelNetIsErrorGetValue = false;
        java.lang.String mMCollectionNewsListViewModelNetIsErrorGetValueEmptyRoomTxt = null;
        boolean mMCollectionNewsListViewModelDataIsEmptyGetValue = false;
        com.garlenia.chncpa.ui.mine.viewmodel.CollectionNewsListViewModel mMCollectionNewsListViewModel = this.mMCollectionNewsListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMCollectionNewsListViewModelNetIsError = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMCollectionNewsListViewModelOnLoadMore = null;
        java.lang.Boolean mMCollectionNewsListViewModelNetIsErrorGetValue1 = null;
        java.lang.Boolean mMCollectionNewsListViewModelDataIsEmptyGetValue1 = null;
        android.graphics.drawable.Drawable mMCollectionNewsListViewModelNetIsErrorGetValueDrawable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel> mMCollectionNewsListViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMCollectionNewsListViewModelDataIsEmptyRefreshClickCom = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMCollectionNewsListViewModelDataIsEmpty = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel> mMCollectionNewsListViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMCollectionNewsListViewModelOnRefresh = null;

        // All later masks are subsets of 0x1f, so an empty set of bits skips everything.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are not observed, so only a model change (0x8) or a full refresh (0x10)
            // reloads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (mMCollectionNewsListViewModel != null) {
                        // read mMCollectionNewsListViewModel.onLoadMore
                        mMCollectionNewsListViewModelOnLoadMore = mMCollectionNewsListViewModel.getOnLoadMore();
                        // read mMCollectionNewsListViewModel.dataIsEmptyRefreshClick
                        mMCollectionNewsListViewModelDataIsEmptyRefreshClickCom = mMCollectionNewsListViewModel.getDataIsEmptyRefreshClick();
                        // read mMCollectionNewsListViewModel.onRefresh
                        mMCollectionNewsListViewModelOnRefresh = mMCollectionNewsListViewModel.getOnRefresh();
                    }
            }
            // 0x19 is netIsError (0x1) plus the model plus a full refresh. Example: if only
            // netIsError changes, the bits are 0x1, so this block and the text/drawable update run
            // while the list (0x1a) and dataIsEmpty (0x1c) blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (mMCollectionNewsListViewModel != null) {
                        // read mMCollectionNewsListViewModel.netIsError
                        mMCollectionNewsListViewModelNetIsError = mMCollectionNewsListViewModel.getNetIsError();
                    }
                    // The observer follows whichever LiveData the current model returns and is
                    // dropped for null; its updates arrive only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, mMCollectionNewsListViewModelNetIsError);


                    // Null LiveData or a null value unboxes to false, which picks the second
                    // literal and ic_no_data_show; true picks the first literal and
                    // ic_no_net_show.
                    if (mMCollectionNewsListViewModelNetIsError != null) {
                        // read mMCollectionNewsListViewModel.netIsError.getValue()
                        mMCollectionNewsListViewModelNetIsErrorGetValue1 = mMCollectionNewsListViewModelNetIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionNewsListViewModel.netIsError.getValue())
                    mMCollectionNewsListViewModelNetIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionNewsListViewModelNetIsErrorGetValue1);


                    // read mMCollectionNewsListViewModel.netIsError.getValue() ? "暂无网络哦～" : "暂无任何数据哦～"
                    mMCollectionNewsListViewModelNetIsErrorGetValueEmptyRoomTxt = ((mMCollectionNewsListViewModelNetIsErrorGetValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                if((dirtyFlags & 0x19L) != 0) {
                    if(mMCollectionNewsListViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read mMCollectionNewsListViewModel.netIsError.getValue() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mMCollectionNewsListViewModelNetIsErrorGetValueDrawable = ((mMCollectionNewsListViewModelNetIsErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.garlenia.chncpa.R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.garlenia.chncpa.R.drawable.ic_no_data_show)));
            }
            // 0x1a is the list bit 0x2 plus the model plus a full refresh; the list and its item
            // binding are fetched together for the single adapter call.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (mMCollectionNewsListViewModel != null) {
                        // read mMCollectionNewsListViewModel.observableList
                        mMCollectionNewsListViewModelObservableList = mMCollectionNewsListViewModel.getObservableList();

                        // read mMCollectionNewsListViewModel.itemBinding
                        mMCollectionNewsListViewModelItemBinding = mMCollectionNewsListViewModel.getItemBinding();
                    }
                    // Observing the list makes item edits set bit 0x2 and re-run setAdapter.
                    updateRegistration(1, mMCollectionNewsListViewModelObservableList);
            }
            // 0x1c is dataIsEmpty (0x4) plus the model plus a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (mMCollectionNewsListViewModel != null) {
                        // read mMCollectionNewsListViewModel.dataIsEmpty
                        mMCollectionNewsListViewModelDataIsEmpty = mMCollectionNewsListViewModel.getDataIsEmpty();
                    }
                    // Slot 2 follows the current model's dataIsEmpty, just as slot 0 follows
                    // netIsError.
                    updateLiveDataRegistration(2, mMCollectionNewsListViewModelDataIsEmpty);


                    // A missing LiveData or value ends as false after safeUnbox, and that false is
                    // what the empty-state panel receives.
                    if (mMCollectionNewsListViewModelDataIsEmpty != null) {
                        // read mMCollectionNewsListViewModel.dataIsEmpty.getValue()
                        mMCollectionNewsListViewModelDataIsEmptyGetValue1 = mMCollectionNewsListViewModelDataIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionNewsListViewModel.dataIsEmpty.getValue())
                    mMCollectionNewsListViewModelDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionNewsListViewModelDataIsEmptyGetValue1);
            }
        }
        // Applies the refresh and load-more commands to the refresh layout and the retry click
        // command to the empty-state panel.
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMCollectionNewsListViewModelOnRefresh, mMCollectionNewsListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMCollectionNewsListViewModelDataIsEmptyRefreshClickCom, false);
        }
        // Bit 0x10 alone: the divider is applied at construction and on invalidateAll only.
        if ((dirtyFlags & 0x10L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mSwipeRecyclerView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal(10f, 0f, 0f, com.garlenia.chncpa.R.color.color_222222));
        }
        // With a null model, both arguments here are null.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mSwipeRecyclerView, mMCollectionNewsListViewModelItemBinding, mMCollectionNewsListViewModelObservableList, null, null, null, null);
        }
        // Visibility follows the dataIsEmpty bit mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMCollectionNewsListViewModelDataIsEmptyGetValue);
        }
        // The text and drawable use mask 0x19 because they depend on netIsError, which is bit 0x1
        // in this class.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mMCollectionNewsListViewModelNetIsErrorGetValueDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMCollectionNewsListViewModelNetIsErrorGetValueEmptyRoomTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMCollectionNewsListViewModel.netIsError
        flag 1 (0x2L): mMCollectionNewsListViewModel.observableList
        flag 2 (0x4L): mMCollectionNewsListViewModel.dataIsEmpty
        flag 3 (0x8L): mMCollectionNewsListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
