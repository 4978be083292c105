/*
 * Binds a CollectionAudioListViewModel to a screen made of a refresh layout, a recycler list and
 * an empty-state panel that holds a text view. Two things request a rebind: setting the view
 * model, or a change in one of its three observed members, which are the dataIsEmpty and
 * netIsError LiveData and the observable item list. Either one sets bits in mDirtyFlags under the
 * object lock and then calls requestRebind. executeBindings later takes and clears those bits,
 * re-reads only the view-model members whose bits are set, re-registers observers on them, and
 * pushes the results into the views through binding adapters. Bit 0x10 means a full refresh and
 * enables every block.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * All mutable binding state lives in mDirtyFlags and the inherited view-model field, and
 * mDirtyFlags is only touched inside synchronized(this).
 */
public class FmCollectionAudioListBindingImpl extends FmCollectionAudioListBinding  {

    /**
     * Both tables are null, so mapBindings collects only views that carry binding tags and has no
     * included layouts to expand.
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
     * Empty-state container: its visibility follows dataIsEmpty, and it receives the empty-state
     * click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Its text and top drawable both follow netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings collects 5 views, indices 0 to 4, from the inflated tree; the private
     * constructor casts indices 1 and 2 into the base-class fields and keeps the rest locally.
     */
    public FmCollectionAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmCollectionAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots, and it must match the slot ids 0 to 2 used in
        // onFieldChange and in the registration calls of executeBindings.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags removes the markers that were used only to locate these views during
        // mapBindings.
        this.mSmartRefreshLayout.setTag(null);
        this.mSwipeRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Linking the root view to this binding lets a later lookup from the root return this
        // instance.
        setRootTag(root);
        // The first pass is a full refresh, so every view is filled even before a view model is
        // set; in that case nulls and false are pushed.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x10 rather than ORed in. Every mask in executeBindings contains
     * 0x10, so the next pass recomputes all views, including the divider that only this bit
     * applies.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any change sets a bit until executeBindings consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is accepted and routed to the view-model setter; a value of the wrong type for it
     * throws ClassCastException. Any other id leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setMCollectionAudioListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: every read is skipped, the registrations are dropped, and the views
     * get nulls or false. Example: bit 0x8 meets masks 0x19, 0x1a, 0x18 and 0x1c but not 0x10, so
     * every view-model value is re-read while the divider is not reapplied.
     */
    public void setMCollectionAudioListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListViewModel MCollectionAudioListViewModel) {
        this.mMCollectionAudioListViewModel = MCollectionAudioListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Slot 0 is dataIsEmpty, slot 1 is the item list and slot 2 is netIsError, matching the
     * registration calls in executeBindings. Returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMCollectionAudioListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMCollectionAudioListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMCollectionAudioListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dataIsEmpty bit 0x1; any other field id returns false, so no rebind
     * follows.
     */
    private boolean onChangeMCollectionAudioListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCollectionAudioListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for the item list and bit 0x2.
     */
    private boolean onChangeMCollectionAudioListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel> MCollectionAudioListViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for netIsError and bit 0x4.
     */
    private boolean onChangeMCollectionAudioListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCollectionAudioListViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the actual view updates for whatever bits were set since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a block skipped for a null view model still
        // pushes empty values to its views.
        boolean mMCollectionAudioListViewModelDataIsEmptyGetValue = false;
        java.lang.String mMCollectionAudioListViewModelNetIsErrorGetValueEmptyRoomTxt = null;
        boolean mMCollectionAudioListViewModelNetIsErrorGetValue = false;
        com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListViewModel mMCollectionAudioListViewModel = this.mMCollectionAudioListViewModel;
        java.lang.Boolean mMCollectionAudioListViewModelDataIsEmptyGetValue1 = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel> mMCollectionAudioListViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMCollectionAudioListViewModelOnLoadMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel> mMCollectionAudioListViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMCollectionAudioListViewModelDataIsEmptyRefreshClickCom = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMCollectionAudioListViewModelNetIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMCollectionAudioListViewModelDataIsEmpty = null;
        java.lang.Boolean mMCollectionAudioListViewModelNetIsErrorGetValue1 = null;
        android.graphics.drawable.Drawable mMCollectionAudioListViewModelNetIsErrorGetValueDrawable = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMCollectionAudioListViewModelOnRefresh = null;

        // Every mask below lies within 0x1f, so when no input bit is set the whole pass does
        // nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is dataIsEmpty (0x1) plus the model (0x8) plus a full refresh (0x10). Example:
            // a new dataIsEmpty value sets only 0x1, so this block and the visibility update run
            // while the list block (0x1a) is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mMCollectionAudioListViewModel != null) {
                        // read mMCollectionAudioListViewModel.dataIsEmpty
                        mMCollectionAudioListViewModelDataIsEmpty = mMCollectionAudioListViewModel.getDataIsEmpty();
                    }
                    // Registering again on each pass moves the observer to the current model's
                    // LiveData, or drops it when the model is null. LiveData changes reach
                    // onFieldChange only once the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, mMCollectionAudioListViewModelDataIsEmpty);


                    // A null LiveData or a null value becomes false after safeUnbox, so the
                    // empty-state panel then receives false.
                    if (mMCollectionAudioListViewModelDataIsEmpty != null) {
                        // read mMCollectionAudioListViewModel.dataIsEmpty.getValue()
                        mMCollectionAudioListViewModelDataIsEmptyGetValue1 = mMCollectionAudioListViewModelDataIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionAudioListViewModel.dataIsEmpty.getValue())
                    mMCollectionAudioListViewModelDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionAudioListViewModelDataIsEmptyGetValue1);
            }
            // 0x1a is the item list (0x2) plus the model plus a full refresh. The list and its
            // item binding are read together because the adapter call needs both.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (mMCollectionAudioListViewModel != null) {
                        // read mMCollectionAudioListViewModel.observableList
                        mMCollectionAudioListViewModelObservableList = mMCollectionAudioListViewModel.getObservableList();

                        // read mMCollectionAudioListViewModel.itemBinding
                        mMCollectionAudioListViewModelItemBinding = mMCollectionAudioListViewModel.getItemBinding();
                    }
                    // Watching the list makes edits to it set bit 0x2, which re-runs setAdapter
                    // with the same list.
                    updateRegistration(1, mMCollectionAudioListViewModelObservableList);
            }
            // These three commands are not observed, so they are re-read only when the model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                if (mMCollectionAudioListViewModel != null) {
                    // read mMCollectionAudioListViewModel.onLoadMore
                    mMCollectionAudioListViewModelOnLoadMore = mMCollectionAudioListViewModel.getOnLoadMore();
                    // read mMCollectionAudioListViewModel.dataIsEmptyRefreshClick
                    mMCollectionAudioListViewModelDataIsEmptyRefreshClickCom = mMCollectionAudioListViewModel.getDataIsEmptyRefreshClick();
                    // read mMCollectionAudioListViewModel.onRefresh
                    mMCollectionAudioListViewModelOnRefresh = mMCollectionAudioListViewModel.getOnRefresh();
                }
            }
            // 0x1c is netIsError (0x4) plus the model plus a full refresh. The text and the
            // drawable come from the same unboxed flag, so they always change together.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (mMCollectionAudioListViewModel != null) {
                        // read mMCollectionAudioListViewModel.netIsError
                        mMCollectionAudioListViewModelNetIsError = mMCollectionAudioListViewModel.getNetIsError();
                    }
                    // Slot 2 is re-registered the same way as slot 0 above.
                    updateLiveDataRegistration(2, mMCollectionAudioListViewModelNetIsError);


                    // A null LiveData or null value unboxes to false, which selects the second
                    // literal and ic_no_data_show. A true value selects the first literal and
                    // ic_no_net_show.
                    if (mMCollectionAudioListViewModelNetIsError != null) {
                        // read mMCollectionAudioListViewModel.netIsError.getValue()
                        mMCollectionAudioListViewModelNetIsErrorGetValue1 = mMCollectionAudioListViewModelNetIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionAudioListViewModel.netIsError.getValue())
                    mMCollectionAudioListViewModelNetIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMCollectionAudioListViewModelNetIsErrorGetValue1);


                    // read mMCollectionAudioListViewModel.netIsError.getValue() ? "暂无网络哦～" : "暂无任何数据哦～"
                    mMCollectionAudioListViewModelNetIsErrorGetValueEmptyRoomTxt = ((mMCollectionAudioListViewModelNetIsErrorGetValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(mMCollectionAudioListViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read mMCollectionAudioListViewModel.netIsError.getValue() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mMCollectionAudioListViewModelNetIsErrorGetValueDrawable = ((mMCollectionAudioListViewModelNetIsErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.garlenia.chncpa.R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.garlenia.chncpa.R.drawable.ic_no_data_show)));
            }
        }
        // The refresh and load-more commands go to the refresh layout, and the empty-state click
        // command goes to mboundView3.
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMCollectionAudioListViewModelOnRefresh, mMCollectionAudioListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMCollectionAudioListViewModelDataIsEmptyRefreshClickCom, false);
        }
        // Runs only on bit 0x10, so the divider is applied at construction and on invalidateAll,
        // but not when the view model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mSwipeRecyclerView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal(10f, 0f, 0f, com.garlenia.chncpa.R.color.color_222222));
        }
        // With a null view model, both the item binding and the list passed here are null.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mSwipeRecyclerView, mMCollectionAudioListViewModelItemBinding, mMCollectionAudioListViewModelObservableList, null, null, null, null);
        }
        // Receives the unboxed dataIsEmpty value, which is false whenever the model or its value
        // is null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMCollectionAudioListViewModelDataIsEmptyGetValue);
        }
        // Text and drawable are applied together from the values computed in the 0x1c block.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mMCollectionAudioListViewModelNetIsErrorGetValueDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMCollectionAudioListViewModelNetIsErrorGetValueEmptyRoomTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMCollectionAudioListViewModel.dataIsEmpty
        flag 1 (0x2L): mMCollectionAudioListViewModel.observableList
        flag 2 (0x4L): mMCollectionAudioListViewModel.netIsError
        flag 3 (0x8L): mMCollectionAudioListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
