/*
 * Keeps the news list screen in step with its view model. The recycler view shows the model's
 * observable list through its item binding, the refresh layout and a retry row receive the model's
 * commands, and a hint row and text reflect an empty or no-network state. Each input raises a bit
 * in mDirtyFlags: 0x1 the list, 0x2 the data state LiveData, 0x4 a new view model, 0x8 a full
 * invalidation. Setters and change callbacks set bits and request a rebind; executeBindings later
 * takes and clears the bits and refreshes only the views whose masks they touch.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmNewsListBindingImpl extends FmNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no views that are found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FmNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array: 0 root ConstraintLayout, 1
        // refresh layout, 2 recycler view, 3 hint LinearLayout, 4 hint TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches the list, slot 1 the data state
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so bind on that view can return this instance.
        setRootTag(root);
        // Schedules a first full pass, so the views get their initial state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask executeBindings tests, so
                // this one bit refreshes every view, including the divider that is set only on
                // full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll has already
            // replaced that value with 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67, the same id passed to notifyPropertyChanged below, is accepted; any other id
        // returns false and changes nothing, and a value of another type fails the cast.
        if (67 == variableId) {
            setMNewsListViewModel((com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMNewsListViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel MNewsListViewModel) {
        this.mMNewsListViewModel = MNewsListViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read the list, item binding, data state and commands from
            // the new model, but the divider is not reapplied, since that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMNewsListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMNewsListViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNewsListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel> MNewsListViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMNewsListViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MNewsListViewModelDataState, int fieldId) {
        // A new LiveData value sets 0x2, which reaches only the views under mask 0xe.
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
        // Takes and clears the flags under the lock, so a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model, even if the setter runs
        // meanwhile and queues another pass.
        com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel mNewsListViewModel = mMNewsListViewModel;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel> mNewsListViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel> mNewsListViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mNewsListViewModelOnRefresh = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mNewsListViewModelOnLoadMore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mNewsListViewModelDataState = null;
        java.lang.Integer mNewsListViewModelDataStateGetValue = null;
        int mNewsListViewModelDataStateGetValueUnboxMNoNet = 0;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShow = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mNewsListViewModelDataIsEmptyRefreshClick = null;
        boolean mNewsListViewModelDataStateGetValueUnboxMNoNetMboundView4BooleanFalseMboundView4BooleanTrue = false;
        boolean mNewsListViewModelDataStateGetValueUnboxMSuccessMboundView4BooleanFalseMboundView4BooleanTrue = false;
        int mNewsListViewModelDataStateGetValueUnboxMEmpty = 0;
        boolean mNewsListViewModelDataStateGetValueUnboxMEmptyMboundView4BooleanTrueMboundView4BooleanFalseMNoNetMboundView4BooleanTrueMboundView4BooleanFalse = false;
        int mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShowJavaLangObjectNull = 0;
        java.lang.String mboundView4AndroidStringLabelNoDataShowMboundView4AndroidStringLabelNoNetShowJavaLangObjectNull = null;
        int mNewsListViewModelDataStateGetValueUnboxMSuccess = 0;

        // 0xf passes for any input bit; the nested masks pick what to recompute. For example, a
        // data state change alone (0x2) passes 0xe but not 0xd or 0xc, so the adapter and the
        // commands are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mNewsListViewModel != null) {
                        // read mNewsListViewModel.observableList
                        mNewsListViewModelObservableList = mNewsListViewModel.getObservableList();
                        // read mNewsListViewModel.itemBinding
                        mNewsListViewModelItemBinding = mNewsListViewModel.getItemBinding();
                    }
                    // Runs even when the model is null, so a null model drops the listener on the
                    // previous list.
                    updateRegistration(0, mNewsListViewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mNewsListViewModel != null) {
                        // read mNewsListViewModel.dataState
                        mNewsListViewModelDataState = mNewsListViewModel.getDataState();
                    }
                    // Watches the LiveData in slot 1; with a null model the slot is cleared
                    // instead.
                    updateLiveDataRegistration(1, mNewsListViewModelDataState);


                    // The value may be null, and so may the model; safeUnbox below turns a null
                    // Integer into 0 for the comparisons.
                    if (mNewsListViewModelDataState != null) {
                        // read mNewsListViewModel.dataState.getValue()
                        mNewsListViewModelDataStateGetValue = mNewsListViewModelDataState.getValue();
                    }


                    // read ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                    mNewsListViewModelDataStateGetValueUnboxMNoNet = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                    // read ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                    mNewsListViewModelDataStateGetValueUnboxMEmpty = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
                    // read ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                    mNewsListViewModelDataStateGetValueUnboxMSuccess = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();

                    // read (mNewsListViewModel.dataState.getValue()) == (ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE())
                    mNewsListViewModelDataStateGetValueUnboxMNoNetMboundView4BooleanFalseMboundView4BooleanTrue = ((ViewDataBinding.safeUnbox(mNewsListViewModelDataStateGetValue)) == (mNewsListViewModelDataStateGetValueUnboxMNoNet));
                    // read (mNewsListViewModel.dataState.getValue()) == (ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY())
                    mNewsListViewModelDataStateGetValueUnboxMEmptyMboundView4BooleanTrueMboundView4BooleanFalseMNoNetMboundView4BooleanTrueMboundView4BooleanFalse = ((ViewDataBinding.safeUnbox(mNewsListViewModelDataStateGetValue)) == (mNewsListViewModelDataStateGetValueUnboxMEmpty));
                    // read (mNewsListViewModel.dataState.getValue()) != (ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS())
                    mNewsListViewModelDataStateGetValueUnboxMSuccessMboundView4BooleanFalseMboundView4BooleanTrue = ((ViewDataBinding.safeUnbox(mNewsListViewModelDataStateGetValue)) != (mNewsListViewModelDataStateGetValueUnboxMSuccess));
                // These bits go only into the local copy and record which branch each comparison
                // took; they never reach mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(mNewsListViewModelDataStateGetValueUnboxMNoNetMboundView4BooleanFalseMboundView4BooleanTrue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(mNewsListViewModelDataStateGetValueUnboxMEmptyMboundView4BooleanTrueMboundView4BooleanFalseMNoNetMboundView4BooleanTrueMboundView4BooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read noNet ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShowJavaLangObjectNull = mNewsListViewModelDataStateGetValueUnboxMNoNetMboundView4BooleanFalseMboundView4BooleanTrue ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show;
                    // AppCompatResources loads the drawable with the TextView's context; a
                    // net-error state gives ic_no_net_show, and every other state gives
                    // ic_no_data_show.
                    mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShowJavaLangObjectNull);
                    // no-network hint or no-data hint
                    mboundView4AndroidStringLabelNoDataShowMboundView4AndroidStringLabelNoNetShowJavaLangObjectNull = mNewsListViewModelDataStateGetValueUnboxMNoNetMboundView4BooleanFalseMboundView4BooleanTrue ? "暂无网络哦～" : "暂无任何数据哦～";
            }
            // Commands are plain getters with no registration, so they are re-read only when a new
            // model is set or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                if (mNewsListViewModel != null) {
                    // read mNewsListViewModel.onLoadMore
                    mNewsListViewModelOnLoadMore = mNewsListViewModel.getOnLoadMore();
                    // read mNewsListViewModel.dataIsEmptyRefreshClick
                    mNewsListViewModelDataIsEmptyRefreshClick = mNewsListViewModel.getDataIsEmptyRefreshClick();
                    // read mNewsListViewModel.onRefresh
                    mNewsListViewModelOnRefresh = mNewsListViewModel.getOnRefresh();
                }
            }
        }

        java.lang.String mboundView4AndroidStringLabelNoDataShowMboundView4AndroidStringLabelNoNetShow = mboundView4AndroidStringLabelNoDataShowMboundView4AndroidStringLabelNoNetShowJavaLangObjectNull;
        // the hint shows when the list is empty or the network failed
        boolean mboundView4Visible = false;
        if ((dirtyFlags & 0xeL) != 0) {
            // If the state equals the empty constant the result is true, otherwise it takes the
            // net-error comparison; a state matching neither leaves the text hidden.
            mboundView4Visible = mNewsListViewModelDataStateGetValueUnboxMEmptyMboundView4BooleanTrueMboundView4BooleanFalseMNoNetMboundView4BooleanTrueMboundView4BooleanFalse ? true : mNewsListViewModelDataStateGetValueUnboxMNoNetMboundView4BooleanFalseMboundView4BooleanTrue;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Guarded by 0x8 alone: the grid divider is applied on construction and on
            // invalidateAll, not on each model change.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the current item binding and list to the adapter, passing null for the
            // remaining four arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mNewsListViewModelItemBinding, mNewsListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the refresh and load-more commands to the refresh layout; both are null when
            // no model is set.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mNewsListViewModelOnRefresh, mNewsListViewModelOnLoadMore);
            // Binds the retry row's click to dataIsEmptyRefreshClick.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mNewsListViewModelDataIsEmptyRefreshClick, false);
        }
        if (((dirtyFlags & 0xeL) != 0)) {
            // The row shows for any state other than success; a null value unboxes to 0, so it
            // shows unless the success constant is 0.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mNewsListViewModelDataStateGetValueUnboxMSuccessMboundView4BooleanFalseMboundView4BooleanTrue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mboundView4Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringLabelNoDataShowMboundView4AndroidStringLabelNoNetShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
