/*
 * Binds a VipZoneListViewModel to a coordinator layout that holds a SmartRefreshLayout, a
 * RecyclerView of SearchVipZoneItemViewModel items, a clickable ImageView, a LinearLayout and a
 * TextView. Setting the view model, or a change in its dataState LiveData or its observableList,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the view groups whose mask matches. The dataState integer
 * is compared against the ConstantUtils states to choose visibility, hint text and icon, while the
 * item binding and the list feed the RecyclerView adapter.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchVipZoneItemViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.VipZoneListViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FmVipzoneListBindingImpl extends FmVipzoneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views that have ids but no bound expressions are listed, at indexes 6 and 7
        // of the bindings array; indexes 0 to 5 are the views that carry bound values.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_search_history, 6);
        sViewsWithIds.put(R.id.btnLabels, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FmVipzoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmVipzoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers: slot 0 for dataState
        // and slot 1 for observableList, the same slots onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.garlenia.chncpa.widget.LabelsView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The tags used to find the views during mapping are cleared once the views are held in
        // fields, and setRootTag ties root back to this binding.
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view-model values reach the views until
        // something else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 also replaces the all-ones start value. It is enough because every
                // apply mask in executeBindings (0xc, 0xd, 0xe) includes 0x8, so this bit alone
                // rebinds every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the same id that the setter passes to notifyPropertyChanged; any other id leaves
        // variableSet false, so the caller can tell that this binding does not know the variable.
        if (95 == variableId) {
            setMVipZoneListViewModel((com.garlenia.chncpa.ui.main.viewmodel.VipZoneListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVipZoneListViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VipZoneListViewModel MVipZoneListViewModel) {
        this.mMVipZoneListViewModel = MVipZoneListViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new model rereads the commands, the
            // data state and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; an unknown slot returns false, which reports that nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMVipZoneListViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMVipZoneListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchVipZoneItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVipZoneListViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MVipZoneListViewModelDataState, int fieldId) {
        // Only BR._all counts as a change. Example: a new dataState value sets 0x1, which in
        // executeBindings matches mask 0xd only, so the empty-state views are redone while the
        // commands and the adapter are left alone.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVipZoneListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchVipZoneItemViewModel> MVipZoneListViewModelObservableList, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0xe only, so a list change rebinds just the
                    // RecyclerView adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model; with a null model every value
        // read below stays null, 0 or false.
        VipZoneListViewModel mVipZoneListViewModel = mMVipZoneListViewModel;
        ObservableArrayList<SearchVipZoneItemViewModel> mVipZoneListViewModelObservableList = null;
        BindingCommand<SmartRefreshLayout> mVipZoneListViewModelOnLoadMore = null;
        BindingCommand<Boolean> mVipZoneListViewModelDeleteClick = null;
        BindingCommand<Boolean> mVipZoneListViewModelDataIsEmptyRefreshClick = null;
        BindingCommand<SmartRefreshLayout> mVipZoneListViewModelOnRefresh = null;
        MutableLiveData<Integer> mVipZoneListViewModelDataState = null;
        int dataStateValue = 0;
        int constantUtilsINSTANCEGetDATA_STATE_SUCCESS = 0;
        int constantUtilsINSTANCEGetDATA_STATE_NET_ERROE = 0;
        int constantUtilsINSTANCEGetDATA_STATE_ISEMPTY = 0;
        boolean dataStateNotSuccess = false;
        boolean dataStateNetError = false;
        boolean dataStateIsEmpty = false;
        boolean emptyHintVisible = false;
        String emptyHintText = null;
        Drawable emptyHintDrawable = null;
        OnItemBind<SearchVipZoneItemViewModel> mVipZoneListViewModelItemBinding = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the model was replaced or everything was invalidated, so a dataState or
            // list change alone does not reread the four commands.
            if ((dirtyFlags & 0xcL) != 0) {

                if (mVipZoneListViewModel != null) {
                    // read mVipZoneListViewModel.onLoadMore
                    mVipZoneListViewModelOnLoadMore = mVipZoneListViewModel.getOnLoadMore();
                    // read mVipZoneListViewModel.deleteClick
                    mVipZoneListViewModelDeleteClick = mVipZoneListViewModel.getDeleteClick();
                    // read mVipZoneListViewModel.dataIsEmptyRefreshClick
                    mVipZoneListViewModelDataIsEmptyRefreshClick = mVipZoneListViewModel.getDataIsEmptyRefreshClick();
                    // read mVipZoneListViewModel.onRefresh
                    mVipZoneListViewModelOnRefresh = mVipZoneListViewModel.getOnRefresh();
                }
            }

            // Mask 0xd (dataState, model or full bind) gates every value derived from the state
            // integer.
            if ((dirtyFlags & 0xdL) != 0) {
                // read ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                constantUtilsINSTANCEGetDATA_STATE_SUCCESS = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                // read ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                constantUtilsINSTANCEGetDATA_STATE_NET_ERROE = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                // read ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                constantUtilsINSTANCEGetDATA_STATE_ISEMPTY = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();

                    if (mVipZoneListViewModel != null) {
                        // read mVipZoneListViewModel.dataState
                        mVipZoneListViewModelDataState = mVipZoneListViewModel.getDataState();
                    }
                    // Registering under slot 0 moves the observer to the current LiveData, or
                    // drops it when the model is null, so case 0 of onFieldChange follows the live
                    // instance.
                    updateLiveDataRegistration(0, mVipZoneListViewModelDataState);

                // read mVipZoneListViewModel.dataState.getValue(), null counts as 0
                dataStateValue = ViewDataBinding.safeUnbox(mVipZoneListViewModelDataState != null ? mVipZoneListViewModelDataState.getValue() : null);

                // read mVipZoneListViewModel.dataState != ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                dataStateNotSuccess = dataStateValue != constantUtilsINSTANCEGetDATA_STATE_SUCCESS;
                // read mVipZoneListViewModel.dataState == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                dataStateNetError = dataStateValue == constantUtilsINSTANCEGetDATA_STATE_NET_ERROE;
                // read mVipZoneListViewModel.dataState == ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                dataStateIsEmpty = dataStateValue == constantUtilsINSTANCEGetDATA_STATE_ISEMPTY;
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataStateNetError) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataStateIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read mVipZoneListViewModel.dataState == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? "暂无网络哦～" : "暂无任何数据哦～"
                emptyHintText = ((dataStateNetError) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                // read mVipZoneListViewModel.dataState == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                emptyHintDrawable = ((dataStateNetError) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_no_net_show)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_no_data_show)));
            }


            // Mask 0xe (list, model or full bind) rereads the item binding and the list together,
            // because the adapter call below needs both.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (mVipZoneListViewModel != null) {
                        // read mVipZoneListViewModel.itemBinding
                        mVipZoneListViewModelItemBinding = mVipZoneListViewModel.getItemBinding();
                        // read mVipZoneListViewModel.observableList
                        mVipZoneListViewModelObservableList = mVipZoneListViewModel.getObservableList();
                    }
                    // The slot 1 registration routes list changes to
                    // onChangeMVipZoneListViewModelObservableList; a null list when the model is
                    // null drops the listener on the old list.
                    updateRegistration(1, mVipZoneListViewModelObservableList);
            }
        }

        // The hint shows for the empty state or the network-error state. Example: a null LiveData
        // value unboxes to 0; if 0 equals neither constant, emptyHintVisible is false, yet
        // mboundView4 still shows whenever 0 differs from the success constant.
        if ((dirtyFlags & 0xdL) != 0) {

                // read mVipZoneListViewModel.dataState == ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY() ? true : mVipZoneListViewModel.dataState == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                emptyHintVisible = ((dataStateIsEmpty) ? (true) : (dataStateNetError));
        }
        // The grid divider with argument 20 is applied only on a full bind, never on a model or
        // field change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding is wrapped by toItemBinding and paired with the list; the four
            // nulls leave the remaining adapter parameters unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mVipZoneListViewModelItemBinding), mVipZoneListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both the refresh and the load-more commands go to SmartRefreshLayoutAdapter; with a
            // null model all four commands in this block are null.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mVipZoneListViewModelOnRefresh, mVipZoneListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mVipZoneListViewModelDeleteClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mVipZoneListViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView4 shows for any state other than success; mboundView5 gets the icon and
            // text chosen by dataStateNetError, so any state that is not a network error gets the
            // no-data text and icon.
            ViewAdapter.isVisible(this.mboundView4, dataStateNotSuccess);
            ViewAdapter.isVisible(this.mboundView5, emptyHintVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView5, emptyHintDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, emptyHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mVipZoneListViewModel.dataState
        flag 1 (0x2L): mVipZoneListViewModel.observableList
        flag 2 (0x4L): mVipZoneListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
