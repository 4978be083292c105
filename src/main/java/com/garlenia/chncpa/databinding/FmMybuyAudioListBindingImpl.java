/*
 * Binds a list screen to a MyBuyAudioListViewModel. The RecyclerView gets the model's item binding
 * and observable list. The SmartRefreshLayout gets the refresh and load-more commands. A
 * LinearLayout and its TextView show either an empty state or a network-error state. Setting the
 * model, or a change in any observed field, ORs bits into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and rereads only the
 * properties whose masks they hit; bit 0x8 (new model) is in every model-dependent mask and bit
 * 0x10 (invalidateAll) is in all of them.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmMybuyAudioListBindingImpl extends FmMybuyAudioListBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound by id alone, so
     * mapBindings locates every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This container holds the empty/error state: its visibility follows dataIsEmpty and its
     * clicks run dataIsEmptyRefreshClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * This view shows the no-network or no-data message and the matching top drawable, both chosen
     * from netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and returns an array of 5 views indexed by their binding tags,
     * which the private constructor unpacks.
     */
    public FmMybuyAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout, 1 the SmartRefreshLayout, 2 the RecyclerView, 3 the
     * LinearLayout and 4 the TextView. The 3 passed to super is the number of observable slots
     * this binding watches: netIsError, observableList and dataIsEmpty.
     */
    private FmMybuyAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaching the binding to the root lets the data binding library look it up again from
        // that view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before a view model is set; with
        // no model every value read is null or false.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing them in. Every mask in executeBindings
     * includes 0x10, so the next pass rereads all model properties and also reapplies the line
     * manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit still waits for executeBindings; this binding has no child
     * bindings to ask.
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
     * Only variable id 56 is accepted; any other id returns false and changes nothing. A non-null
     * value of another type fails the cast with ClassCastException, while null is stored as the
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setMMyBuyAudioListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x8, so the rebind reads the new one. Bit 0x8 is in
     * masks 0x18, 0x19, 0x1a and 0x1c, so every model-dependent view is recomputed.
     * notifyPropertyChanged(56) tells listeners of this binding's own property.
     */
    @Override
    public void setMMyBuyAudioListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListViewModel MMyBuyAudioListViewModel) {
        this.mMMyBuyAudioListViewModel = MMyBuyAudioListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered observable changes. localFieldId is the slot given
     * at registration in executeBindings: 0 is netIsError, 1 is observableList and 2 is
     * dataIsEmpty. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMyBuyAudioListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMyBuyAudioListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMMyBuyAudioListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole value) sets bit 0x1; other ids leave the flags untouched and
     * return false.
     */
    private boolean onChangeMMyBuyAudioListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyBuyAudioListViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only into the 0x1a branches, so a list change calls setAdapter again without
     * touching the refresh commands or the empty view.
     */
    private boolean onChangeMMyBuyAudioListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListItemViewModel> MMyBuyAudioListViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only into the 0x1c branches, which reread dataIsEmpty and reapply the empty
     * view's visibility.
     */
    private boolean onChangeMMyBuyAudioListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyBuyAudioListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It reads the model properties named by the dirty bits, moves observers
     * onto the LiveData and list it finds, then pushes the values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListItemViewModel> mMMyBuyAudioListViewModelObservableList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyBuyAudioListViewModelDataIsEmpty = null;
        boolean mMMyBuyAudioListViewModelNetIsErrorGetValue = false;
        boolean dataIsEmpty = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMyBuyAudioListViewModelDataIsEmptyRefreshClick = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableMMyBuyAudioListViewModelNetIsErrorBooleanJavaLangObjectNullableAndroidIcNoNetShowAndroidIcNoDataShow = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMyBuyAudioListViewModelOnLoadMore = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMyBuyAudioListViewModelOnRefresh = null;
        java.lang.String mboundView4AndroidStringNoNullAndroidStringNoData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListItemViewModel> mMMyBuyAudioListViewModelItemBinding = null;
        com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListViewModel mMMyBuyAudioListViewModel = this.mMMyBuyAudioListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyBuyAudioListViewModelNetIsError = null;

        // 0x1f is the union of all property bits, so a pass with no bit set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, with only netIsError changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this block and the text
            // view update below run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (mMMyBuyAudioListViewModel != null) {
                    // read mMMyBuyAudioListViewModel.netIsError
                    mMMyBuyAudioListViewModelNetIsError = mMMyBuyAudioListViewModel.getNetIsError();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null. safeUnbox next turns a missing model, a missing LiveData
                // or a null value into false, which selects the no-data text and icon.
                updateLiveDataRegistration(0, mMMyBuyAudioListViewModelNetIsError);

                // read mMMyBuyAudioListViewModel.netIsError.getValue()
                mMMyBuyAudioListViewModelNetIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMyBuyAudioListViewModelNetIsError != null ? mMMyBuyAudioListViewModelNetIsError.getValue() : null);

                // record which branch of netIsError was taken
                if ((dirtyFlags & 0x19L) != 0) {
                    if (mMMyBuyAudioListViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read mMMyBuyAudioListViewModel.netIsError.getValue() ? no-network text : no-data text
                mboundView4AndroidStringNoNullAndroidStringNoData = ((mMMyBuyAudioListViewModelNetIsErrorGetValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                // read mMMyBuyAudioListViewModel.netIsError.getValue() ? ic_no_net_show : ic_no_data_show
                mboundView4AndroidDrawableMMyBuyAudioListViewModelNetIsErrorBooleanJavaLangObjectNullableAndroidIcNoNetShowAndroidIcNoDataShow = ((mMMyBuyAudioListViewModelNetIsErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show)));
            }
            // itemBinding and observableList are read together because setAdapter needs both; only
            // the list is observed, in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mMMyBuyAudioListViewModel != null) {
                    // read mMMyBuyAudioListViewModel.itemBinding
                    mMMyBuyAudioListViewModelItemBinding = mMMyBuyAudioListViewModel.getItemBinding();
                    // read mMMyBuyAudioListViewModel.observableList
                    mMMyBuyAudioListViewModelObservableList = mMMyBuyAudioListViewModel.getObservableList();
                }
                // A null list clears slot 1's observer, and setAdapter then receives null items as
                // well.
                updateRegistration(1, mMMyBuyAudioListViewModelObservableList);
            }
            // The three commands are plain getters with no observer, so they are read again only
            // when the model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                if (mMMyBuyAudioListViewModel != null) {
                    // read mMMyBuyAudioListViewModel.onLoadMore
                    mMMyBuyAudioListViewModelOnLoadMore = mMMyBuyAudioListViewModel.getOnLoadMore();
                    // read mMMyBuyAudioListViewModel.dataIsEmptyRefreshClick
                    mMMyBuyAudioListViewModelDataIsEmptyRefreshClick = mMMyBuyAudioListViewModel.getDataIsEmptyRefreshClick();
                    // read mMMyBuyAudioListViewModel.onRefresh
                    mMMyBuyAudioListViewModelOnRefresh = mMMyBuyAudioListViewModel.getOnRefresh();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (mMMyBuyAudioListViewModel != null) {
                    // read mMMyBuyAudioListViewModel.dataIsEmpty
                    mMMyBuyAudioListViewModelDataIsEmpty = mMMyBuyAudioListViewModel.getDataIsEmpty();
                }
                // Slot 2 tracks dataIsEmpty; its unboxed value is false when unset, and that value
                // is what isVisible receives.
                updateLiveDataRegistration(2, mMMyBuyAudioListViewModelDataIsEmpty);

                // read mMMyBuyAudioListViewModel.dataIsEmpty.getValue()
                dataIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mMMyBuyAudioListViewModelDataIsEmpty != null ? mMMyBuyAudioListViewModelDataIsEmpty.getValue() : null);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so LineManagers.gridGroupDivider(30) is applied
        // on a full invalidation and not on model or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(30));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMMyBuyAudioListViewModelItemBinding, mMMyBuyAudioListViewModelObservableList, null, null, null, null);
        }
        // Both calls use values read under mask 0x18, so they receive null commands when no model
        // is set.
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMMyBuyAudioListViewModelOnRefresh, mMMyBuyAudioListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMyBuyAudioListViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, dataIsEmpty);
        }
        // The text and the drawable follow the same netIsError value. True gives the no-network
        // message and ic_no_net_show; false, including null, gives the no-data message and
        // ic_no_data_show.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4AndroidDrawableMMyBuyAudioListViewModelNetIsErrorBooleanJavaLangObjectNullableAndroidIcNoNetShowAndroidIcNoDataShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringNoNullAndroidStringNoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMyBuyAudioListViewModel.netIsError
        flag 1 (0x2L): mMyBuyAudioListViewModel.observableList
        flag 2 (0x4L): mMyBuyAudioListViewModel.dataIsEmpty
        flag 3 (0x8L): mMyBuyAudioListViewModel
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): netIsError branch, 0x40L/0x100L when true, 0x20L/0x80L when false
      flag mapping end*/
}
