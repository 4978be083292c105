/*
 * Binds R.layout.fm_live to a LiveViewModel. Click commands go to three views, refresh and
 * load-more commands go to the SmartRefreshLayout, and the RecyclerView gets a line manager plus
 * an adapter fed by the model's list and item binding. Two observed sources (the list in local
 * slot 0 and dataState in slot 1), together with the view-model and full-rebind bits, feed
 * mDirtyFlags. executeBindings snapshots and clears those bits, then reruns only the groups whose
 * masks they hit. dataState decides whether mboundView5 and mboundView6 are shown, and sets
 * mboundView6's caption and top drawable.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.live.viewmodel.LiveViewModel;

public class FmLiveBindingImpl extends FmLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 7 through 13 of the 14-slot array. Slots 0 to 6 hold the views the
     * constructor casts and untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.ly_bar, 8);
        sViewsWithIds.put(R.id.view_bar, 9);
        sViewsWithIds.put(R.id.iv_home_logo, 10);
        sViewsWithIds.put(R.id.iv_home_logo_bottom, 11);
        sViewsWithIds.put(R.id.ic_headbg_up, 12);
        sViewsWithIds.put(R.id.ic_headbg_down, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag: 0x1L observableList, 0x2L dataState, 0x4L view model, 0x8L full rebind
    private  long mDirtyFlags = -1L;

    public FmLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array from the inflated tree; 14 slots cover the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FmLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observer slots: 0 for the observable list and 1 for dataState,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the binding-lookup tag on each tagged view once the array is built.
        this.ivSeehistory.setTag(null);
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask tested below (0xf, 0xc, 0xd, 0xe and 0x8). A full
                // rebind therefore reruns every group, including the line manager that only 0x8
                // triggers.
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
        // Only id 42 is accepted; it is the same id setMLiveViewModel passes to
        // notifyPropertyChanged. Other ids return false without side effects.
        if (42 == variableId) {
            setMLiveViewModel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLiveViewModel(@Nullable LiveViewModel MLiveViewModel) {
        this.mMLiveViewModel = MLiveViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xc, 0xd and 0xe, so a new model re-reads the commands, list, item
            // binding and dataState. It is not in 0x8, so the line manager is not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes list notifications and slot 1 routes dataState. Any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMLiveViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel>) object, fieldId);
            case 1 :
                return onChangeMLiveViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLiveViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MLiveViewModelObservableList, int fieldId) {
        // A list notification with field id 0 sets 0x1, which reaches only the 0xd mask. The
        // adapter is rebound while commands and status views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLiveViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MLiveViewModelDataState, int fieldId) {
        // A dataState change sets 0x2, which reaches only the 0xe mask, so just the visibility,
        // caption and drawable are recomputed.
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
        // Copies and zeroes the flags under the lock, so changes during the pass set fresh bits
        // and trigger another bind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStateSuccess = 0;
        int dataStateNetErro = 0;
        int dataStateIsempty = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValue = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> liveViewModelItemBinding = null;
        androidx.databinding.ObservableList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> liveViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> liveViewModelToSearchClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateIsempty = false;
        boolean liveViewModelDataStateGetValueDataStateIsemptyOrNetErro = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> liveViewModelVisithistoryClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> liveViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> liveViewModelOnRefresh = null;
        java.lang.Integer liveViewModelDataStateGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErroMboundView6AndroidStringNoDataText = null;
        boolean liveViewModelDataStateGetValueDataStateSuccess = false;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableTopDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> liveViewModelDataState = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> liveViewModelOnLoadMore = null;

        // 0xf covers all four reasons, so the three ConstantUtils codes are re-read on every pass
        // that does any work.
        if ((dirtyFlags & 0xfL) != 0) {

                // read com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                dataStateSuccess = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                // read com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                dataStateNetErro = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                // read com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                dataStateIsempty = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
            if((dirtyFlags & 0xcL) != 0) {

                // With a null model these five commands stay null, and they are still passed to
                // the adapters below.
                if (mMLiveViewModel != null) {
                    // read mLiveViewModel.onRefresh
                    liveViewModelOnRefresh = mMLiveViewModel.getOnRefresh();
                    // read mLiveViewModel.toSearchClick
                    liveViewModelToSearchClick = mMLiveViewModel.getToSearchClick();
                    // read mLiveViewModel.onLoadMore
                    liveViewModelOnLoadMore = mMLiveViewModel.getOnLoadMore();
                    // read mLiveViewModel.visithistoryClick
                    liveViewModelVisithistoryClick = mMLiveViewModel.getVisithistoryClick();
                    // read mLiveViewModel.dataIsEmptyRefreshClick
                    liveViewModelDataIsEmptyRefreshClick = mMLiveViewModel.getDataIsEmptyRefreshClick();
                }
            }
            // 0xd means list change, new model or full rebind. Registering slot 0 here makes the
            // observer follow the list the model now returns, which is null when the model is
            // null.
            if((dirtyFlags & 0xdL) != 0) {
                if (mMLiveViewModel != null) {
                    // read mLiveViewModel.observableList
                    liveViewModelObservableList = mMLiveViewModel.getObservableList();
                    // read mLiveViewModel.itemBinding
                    liveViewModelItemBinding = mMLiveViewModel.getItemBinding();
                }
                updateRegistration(0, liveViewModelObservableList);
            }

            // 0xe means dataState change, new model or full rebind. A null model or a null value
            // unboxes to 0, and that 0 is compared with each code.
            if((dirtyFlags & 0xeL) != 0) {
                if (mMLiveViewModel != null) {
                    // read mLiveViewModel.dataState
                    liveViewModelDataState = mMLiveViewModel.getDataState();
                }
                // read mLiveViewModel.dataState.getValue()
                liveViewModelDataStateGetValue = liveViewModelDataState != null ? liveViewModelDataState.getValue() : null;
            // Re-registers slot 1 each pass, so later value changes of the model's current
            // LiveData reach onChangeMLiveViewModelDataState.
            updateLiveDataRegistration(1, liveViewModelDataState);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelDataStateGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro = (androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValue) == (dataStateNetErro);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateIsempty = (androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValue) == (dataStateIsempty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) != com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                liveViewModelDataStateGetValueDataStateSuccess = (androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValue) != (dataStateSuccess);
            // One network-error comparison picks both outputs for mboundView6. True gives
            // ic_no_net_show with the first literal; false gives ic_no_data_show with the second.
            if((dirtyFlags & 0xeL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                    if((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro ? 0x20L : 0x10L;
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro ? 0x80L : 0x40L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                    if((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateIsempty ? 0x200L : 0x100L;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? "暂无网络哦～" : "暂无任何数据哦～"
                    androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErroMboundView6AndroidStringNoDataText = ((androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLiveViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mboundView6AndroidDrawableTopDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show)));
            }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView6 is shown when the state equals either the empty code or the
            // network-error code; a state matching neither hides it.
            liveViewModelDataStateGetValueDataStateIsemptyOrNetErro = androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateIsempty ? true : androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErro;
        }
        // 0xc means new model or full rebind only, because command objects do not depend on the
        // list or on dataState. Refresh and load-more travel together in one
        // SmartRefreshLayoutAdapter.setImageResourceId call.
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivSeehistory, liveViewModelVisithistoryClick, false);
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, liveViewModelOnRefresh, liveViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, liveViewModelToSearchClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView5, liveViewModelDataIsEmptyRefreshClick, false);
        }
        // Only the full-rebind bit reaches here. LineManagers.horizontal15trans is applied on the
        // first bind after construction and after each invalidateAll, never on model or data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Rebinds the adapter with the current item binding, wrapped by toItemBinding, and the
            // current list. With a null model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(liveViewModelItemBinding), liveViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView5 is visible whenever the unboxed state differs from DATA_STATE_SUCCESS. A
            // null dataState unboxes to 0, so the row shows unless the success code is 0.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, liveViewModelDataStateGetValueDataStateSuccess);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, liveViewModelDataStateGetValueDataStateIsemptyOrNetErro);
            // Drawable and caption come from the same boolean, so the icon and text on mboundView6
            // always belong to the same case.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView6, mboundView6AndroidDrawableTopDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxLiveViewModelDataStateGetValueDataStateNetErroMboundView6AndroidStringNoDataText);
        }
    }
}
