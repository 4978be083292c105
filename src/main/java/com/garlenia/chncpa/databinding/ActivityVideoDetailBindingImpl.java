/*
 * Keeps the video detail screen's views in step with a VideoDetailViewModel: the constructor finds
 * every view by slot, and each executeBindings pass reads the view model and pushes its values
 * into those views. A 64-bit dirty mask is shared by the view model setter, the LiveData and list
 * observers, and executeBindings. Each source sets its own bit and requests a rebind, and
 * executeBindings takes and clears the mask under the object lock. Each update block runs only
 * when its mask overlaps that snapshot, so a change to one LiveData refreshes only the views built
 * from it. The view-model-swap bit 0x20 and the full-invalidation bit 0x40 appear in almost every
 * mask; the line-manager step tests 0x40 alone.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

/**
 * Concrete binding whose constructor builds all view references and whose overrides do the dirty
 * tracking for its single view model variable.
 */
public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    /**
     * Null because no bound layouts are included, so mapBindings has no included slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 10 to 18 hold views found by
        // id, while slots 0 to 9 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.cl_video, 12);
        sViewsWithIds.put(R.id.half_screen_layout, 13);
        sViewsWithIds.put(R.id.video_view, 14);
        sViewsWithIds.put(R.id.tv_dd_title, 15);
        sViewsWithIds.put(R.id.iv_video_share, 16);
        sViewsWithIds.put(R.id.cl_videolist, 17);
        sViewsWithIds.put(R.id.fl_fullscreen, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This field and its neighbours hold views that receive bound values but have no field in the
     * base class; each is assigned once in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots (indices 0 to 18) and lets mapBindings walk the root view to fill
        // them before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 used by
        // onFieldChange and the registration calls in executeBindings; the casts hand the slots to
        // the base class in its declared parameter order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (cntv.sdk.player.CNVideoView) bindings[14]
            );
        // Clears the tag mapBindings used to locate each bound view, so the tag no longer holds
        // layout data.
        this.clParent.setTag(null);
        this.ivPlay.setTag(null);
        this.ivVideoColletion.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so later lookups on the root return it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass reads every value and
        // also installs the list line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every block in executeBindings tests 0x40, so this one
                // bit covers any pending bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bits set by observers, means a pass is still pending; the
            // lock gives a consistent read against concurrent writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 92; any other id leaves the binding unchanged and reports
        // false.
        boolean variableSet = true;
        // 92: binding variable id of mVideoDetailViewModel
        if (92 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; null
            // passes and clears the view model.
            setMVideoDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVideoDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VideoDetailViewModel MVideoDetailViewModel) {
        // The field is written before the dirty bit, so the pass requested below reads the new
        // view model.
        this.mMVideoDetailViewModel = MVideoDetailViewModel;
        synchronized(this) {
            // 0x20 is in every mask that reads from the view model, so the next pass re-reads all
            // its values and re-registers every observer.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that property 92 changed before the rebind is requested.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; slots 0 to 4 map to dirty bits 0x1 to 0x10, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMVideoDetailViewModelDataListIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMVideoDetailViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMVideoDetailViewModelIsCollectedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMVideoDetailViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.RelateVideoItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMVideoDetailViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVideoDetailViewModelDataListIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVideoDetailViewModelDataListIsEmpty, int fieldId) {
        // Only the whole-object notification marks the bit; any other field id returns false and
        // leaves the mask unchanged. The four handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoDetailViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MVideoDetailViewModelDesc, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoDetailViewModelIsCollectedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVideoDetailViewModelIsCollectedState, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoDetailViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.RelateVideoItemViewModel> MVideoDetailViewModelObservableList, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoDetailViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MVideoDetailViewModelDataState, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets a fresh bit
        // in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garlenia.chncpa.ui.main.viewmodel.VideoDetailViewModel mMVideoDetailViewModel = this.mMVideoDetailViewModel;
        // Defaults for skipped blocks; each view setter below tests the same mask as the block
        // that computes its value, so a skipped default never reaches a view.
        int dataStateSuccess = 0;
        int dataStateNetError = 0;
        int dataStateIsEmpty = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMVideoDetailViewModelDataListIsEmpty = null;
        boolean mMVideoDetailViewModelDataListIsEmptyGet = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMVideoDetailViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMVideoDetailViewModelMoreActionClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMVideoDetailViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMVideoDetailViewModelDataListIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMVideoDetailViewModelOnRefresh = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMVideoDetailViewModelOnLoadMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMVideoDetailViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList mMVideoDetailViewModelObservableList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMVideoDetailViewModelDesc = null;
        java.lang.String mMVideoDetailViewModelDescGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMVideoDetailViewModelIsCollectedState = null;
        boolean mMVideoDetailViewModelIsCollectedStateGet = false;
        android.graphics.drawable.Drawable collectionDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mMVideoDetailViewModelDataState = null;
        int mMVideoDetailViewModelDataStateGet = 0;
        boolean isEmptyState = false;
        boolean isNetErrorState = false;
        boolean isNotSuccessState = false;
        boolean noDataHintVisible = false;
        android.graphics.drawable.Drawable noDataHintDrawable = null;
        java.lang.String noDataHintText = null;

        // The three state constants are fetched only when dataState or the view model changed, or
        // on full invalidation, because only the dataState block compares against them.
        if ((dirtyFlags & 0x70L) != 0) {
                    // read ConstantUtils.INSTANCE.DATA_STATE_SUCCESS
                    dataStateSuccess = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                    // read ConstantUtils.INSTANCE.DATA_STATE_NET_ERROE
                    dataStateNetError = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                    // read ConstantUtils.INSTANCE.DATA_STATE_ISEMPTY
                    dataStateIsEmpty = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
        }
        // 0x7f covers bits 0 to 6, so this block runs for any observed change, a view model swap
        // or a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is a dataListIsEmpty change, a view model swap or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                        // With a null view model the LiveData stays null, slot 0 is registered
                        // with null, and the value below unboxes to false.
                        if(mMVideoDetailViewModel != null) {
                            // read mMVideoDetailViewModel.getDataListIsEmpty()
                            mMVideoDetailViewModelDataListIsEmpty = mMVideoDetailViewModel.getDataListIsEmpty();
                        }
                        // Registering under slot 0 routes later value changes to onFieldChange
                        // case 0 and dirty bit 0x1.
                        updateLiveDataRegistration(0, mMVideoDetailViewModelDataListIsEmpty);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVideoDetailViewModel.getDataListIsEmpty().getValue())
                        mMVideoDetailViewModelDataListIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(mMVideoDetailViewModelDataListIsEmpty != null ? mMVideoDetailViewModelDataListIsEmpty.getValue() : null);
            }
            // Click and refresh commands are read only on a view model swap or a full
            // invalidation. They are not observed, so replacing one inside the same view model
            // reaches no view until one of those events.
            if ((dirtyFlags & 0x60L) != 0) {
                        if(mMVideoDetailViewModel != null) {
                            // read mMVideoDetailViewModel.getFinishClick()
                            mMVideoDetailViewModelFinishClick = mMVideoDetailViewModel.getFinishClick();
                            // read mMVideoDetailViewModel.getMoreActionClick()
                            mMVideoDetailViewModelMoreActionClick = mMVideoDetailViewModel.getMoreActionClick();
                            // read mMVideoDetailViewModel.getOnLoadMore()
                            mMVideoDetailViewModelOnLoadMore = mMVideoDetailViewModel.getOnLoadMore();
                            // read mMVideoDetailViewModel.getDataIsEmptyRefreshClick()
                            mMVideoDetailViewModelDataIsEmptyRefreshClick = mMVideoDetailViewModel.getDataIsEmptyRefreshClick();
                            // read mMVideoDetailViewModel.getOnRefresh()
                            mMVideoDetailViewModelOnRefresh = mMVideoDetailViewModel.getOnRefresh();
                            // read mMVideoDetailViewModel.getDataListIsEmptyRefreshClick()
                            mMVideoDetailViewModelDataListIsEmptyRefreshClick = mMVideoDetailViewModel.getDataListIsEmptyRefreshClick();
                        }
            }
            // The item binding and the list are read together because the adapter setter needs
            // both. The list is observed in slot 3, so adding or removing items sets 0x8 and
            // re-runs the adapter call.
            if ((dirtyFlags & 0x68L) != 0) {
                        if(mMVideoDetailViewModel != null) {
                            // read mMVideoDetailViewModel.getItemBinding()
                            mMVideoDetailViewModelItemBinding = mMVideoDetailViewModel.getItemBinding();
                            // read mMVideoDetailViewModel.getObservableList()
                            mMVideoDetailViewModelObservableList = mMVideoDetailViewModel.getObservableList();
                        }
                        updateRegistration(3, mMVideoDetailViewModelObservableList);
            }
            // The description stays null when the view model or its LiveData is null, and that
            // null is passed to setText.
            if ((dirtyFlags & 0x62L) != 0) {
                        if(mMVideoDetailViewModel != null) {
                            // read mMVideoDetailViewModel.getDesc()
                            mMVideoDetailViewModelDesc = mMVideoDetailViewModel.getDesc();
                        }
                        updateLiveDataRegistration(1, mMVideoDetailViewModelDesc);

                        if (mMVideoDetailViewModelDesc != null) {
                            // read mMVideoDetailViewModel.getDesc().getValue()
                            mMVideoDetailViewModelDescGet = mMVideoDetailViewModelDesc.getValue();
                        }
            }
            // Example: isCollectedState posts true, case 2 sets 0x4, and this block picks
            // ic_video_colletion; among the view updates only the ivVideoColletion setter matches
            // 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                        if(mMVideoDetailViewModel != null) {
                            // read mMVideoDetailViewModel.isCollectedState()
                            mMVideoDetailViewModelIsCollectedState = mMVideoDetailViewModel.isCollectedState();
                        }
                        // Slot 2 ties collection-state changes to bit 0x4; a null value unboxes to
                        // false, which selects ic_not_collection.
                        updateLiveDataRegistration(2, mMVideoDetailViewModelIsCollectedState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVideoDetailViewModel.isCollectedState().getValue())
                        mMVideoDetailViewModelIsCollectedStateGet = androidx.databinding.ViewDataBinding.safeUnbox(mMVideoDetailViewModelIsCollectedState != null ? mMVideoDetailViewModelIsCollectedState.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(mMVideoDetailViewModelIsCollectedStateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                        // read isCollectedState ? @drawable/ic_video_colletion : @drawable/ic_not_collection
                        collectionDrawable = mMVideoDetailViewModelIsCollectedStateGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoColletion.getContext(), R.drawable.ic_video_colletion) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoColletion.getContext(), R.drawable.ic_not_collection);
            }
            // 0x70 is a dataState change, a view model swap or a full invalidation; each
            // recomputes all three state comparisons.
            if ((dirtyFlags & 0x70L) != 0) {
                        if(mMVideoDetailViewModel != null) {
                            // read mMVideoDetailViewModel.getDataState()
                            mMVideoDetailViewModelDataState = mMVideoDetailViewModel.getDataState();
                        }
                        // Slot 4 ties dataState changes to bit 0x10; a null LiveData or null value
                        // unboxes to 0, which is then compared with the three constants like any
                        // other value.
                        updateLiveDataRegistration(4, mMVideoDetailViewModelDataState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVideoDetailViewModel.getDataState().getValue())
                        mMVideoDetailViewModelDataStateGet = androidx.databinding.ViewDataBinding.safeUnbox(mMVideoDetailViewModelDataState != null ? mMVideoDetailViewModelDataState.getValue() : null);

                        // read dataState == ConstantUtils.INSTANCE.DATA_STATE_ISEMPTY
                        isEmptyState = (mMVideoDetailViewModelDataStateGet == dataStateIsEmpty);
                        // read dataState == ConstantUtils.INSTANCE.DATA_STATE_NET_ERROE
                        isNetErrorState = (mMVideoDetailViewModelDataStateGet == dataStateNetError);
                        // read dataState != ConstantUtils.INSTANCE.DATA_STATE_SUCCESS
                        isNotSuccessState = (mMVideoDetailViewModelDataStateGet != dataStateSuccess);
                if((dirtyFlags & 0x70L) != 0) {
                    if(isEmptyState) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isNetErrorState) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                        // read isNetError ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                        noDataHintDrawable = isNetErrorState ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_no_net_show) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_no_data_show);
                        // Only the net-error state picks ic_no_net_show and the first string;
                        // every other state, success included, gets ic_no_data_show and the second
                        // string, and visibility decides whether they show.
                        noDataHintText = isNetErrorState ? "暂无网络哦～" : "暂无任何数据哦～";
            }
        }
        // Visible for the empty or net-error state. A value equal to DATA_STATE_SUCCESS that
        // matches neither leaves this false and hides mboundView9, though its drawable and text
        // are still set.
        if ((dirtyFlags & 0x70L) != 0) {
                // read isEmpty ? true : isNetError
                noDataHintVisible = isEmptyState ? true : isNetErrorState;
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // ivPlay gets the more-action command, mboundView1 the finish command, and mboundView7
            // and mboundView8 each get their own refresh command; all are null when the view model
            // is null.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivPlay, mMVideoDetailViewModelMoreActionClick, false);
            // Hands the refresh and load-more commands to the SmartRefreshLayout in one call.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMVideoDetailViewModelOnRefresh, mMVideoDetailViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMVideoDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView7, mMVideoDetailViewModelDataListIsEmptyRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mMVideoDetailViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Drawable was loaded with ivVideoColletion's own context above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoColletion, collectionDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMVideoDetailViewModelDescGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on full invalidation (0x40), not on a view model swap, because the line
            // manager uses no view model value.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView6, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the item binding and list with null for the remaining adapter arguments; runs
            // again whenever slot 3 reports a list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, mMVideoDetailViewModelItemBinding, mMVideoDetailViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView7 follows dataListIsEmpty and is hidden when that value is null.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, mMVideoDetailViewModelDataListIsEmptyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView8 shows for every value other than DATA_STATE_SUCCESS, so it can be
            // visible while mboundView9 stays hidden when the state is neither empty nor net
            // error.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView8, isNotSuccessState);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView9, noDataHintVisible);
            // Puts the chosen hint drawable above the hint text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView9, noDataHintDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, noDataHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVideoDetailViewModel.dataListIsEmpty
        flag 1 (0x2L): mMVideoDetailViewModel.desc
        flag 2 (0x4L): mMVideoDetailViewModel.isCollectedState
        flag 3 (0x8L): mMVideoDetailViewModel.observableList
        flag 4 (0x10L): mMVideoDetailViewModel.dataState
        flag 5 (0x20L): mMVideoDetailViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): isCollectedState false
        flag 8 (0x100L): isCollectedState true
        flag 9 (0x200L): dataState is not net error
        flag 10 (0x400L): dataState is net error
        flag 11 (0x800L): dataState is not empty
        flag 12 (0x1000L): dataState is empty
        flag 13 (0x2000L): dataState is not net error
        flag 14 (0x4000L): dataState is net error
    flag mapping end*/
}
