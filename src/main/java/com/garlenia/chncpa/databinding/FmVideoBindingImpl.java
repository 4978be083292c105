/*
 * Keeps the fm_video views in step with a VideoViewModel through a bitmask of dirty flags. Three
 * events each set one bit and ask for a rebind: setting the view model, a change of its dataState
 * LiveData, and a change of its observableList. executeBindings then takes and clears the mask and
 * updates only the views tied to the bits that are set. Bit 0x1 is dataState, 0x2 is the list, 0x4
 * is the view model and 0x8 is a full invalidate. The methods read and write mDirtyFlags only
 * inside synchronized(this), so a change that arrives during a bind leaves its bits for the next
 * pass.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.km.kmbaselib.utils.ConstantUtils;

public class FmVideoBindingImpl extends FmVideoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by resource id to array slots 7 to 13, which the constructor reads
        // back; for example, R.id.cl_header lands in bindings[7] and becomes clHeader. Slots 0 to
        // 6 hold the views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Slot 1; a click on it runs the view model's toSearchClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 5; it is visible whenever dataState is not DATA_STATE_SUCCESS, and a click on it runs
     * dataIsEmptyRefreshClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Slot 6; it is visible only when dataState equals DATA_STATE_ISEMPTY or DATA_STATE_NET_ERROE.
     * Its text and top drawable are picked by the no-network check.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the views under root and fills a 14-slot array: seven slots from binding
     * tags and seven from sViewsWithIds. The private constructor then casts each slot to its view
     * type.
     */
    public FmVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FmVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the dataState LiveData and id 1
        // for the observable list, matching the two cases in onFieldChange.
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
        // Clears the binding tags that mapBindings used to find slots 0 to 6, so those views no
        // longer carry the tag values.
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
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets only bit 0x8 and requests the first bind. Under the masks below, that bind touches
        // every view group, including the line manager that is set only on an invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone matches every mask, 0xe, 0xc, 0xd and
                // 0x8. Every binding block then runs, which covers whatever earlier bits were
                // pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any call that set a bit until executeBindings takes and clears the
        // mask.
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
        // Only variable id 94 is handled here. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (94 == variableId) {
            setMVideoViewModel((com.garlenia.chncpa.ui.video.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMVideoViewModel(@Nullable com.garlenia.chncpa.ui.video.viewmodel.VideoViewModel MVideoViewModel) {
        // The field is stored outside the lock. Bit 0x4 is part of masks 0xe, 0xc and 0xd, so the
        // next bind rereads every view model getter.
        this.mMVideoViewModel = MVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local field id: 0 is the dataState
        // LiveData and 1 is the observable list. A true result reports that a dirty bit was set;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMVideoViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMVideoViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVideoViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MVideoViewModelDataState, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MVideoViewModelObservableList, int fieldId) {
        // Works like the dataState handler but sets bit 0x2. Among the inner masks only 0xe
        // contains 0x2, so a list change redoes just the adapter.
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
        // Copies and clears the mask in one locked step, so bits set by a change during this pass
        // stay for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMVideoViewModelDataStateGetValue = 0;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> mMVideoViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> mMVideoViewModelItemBinding = null;
        com.garlenia.chncpa.ui.video.viewmodel.VideoViewModel mMVideoViewModel = this.mMVideoViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mMVideoViewModelDataState = null;
        boolean isDataIsNotSuccess = false;
        int mDATASTATENETERROE = 0;
        int mDATASTATEISEMPTY = 0;
        int mDATASTATESUCCESS = 0;
        boolean dataIsNoNet = false;
        boolean dataIsEmpty = false;
        boolean emptyTextVisible = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMVideoViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMVideoViewModelToSearchClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMVideoViewModelVisithistoryClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMVideoViewModelOnRefresh = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableIcNoNetShowMboundView6AndroidDrawableIcNoDataShow = null;
        java.lang.String mDATASTATENETERROEJavaLangIntegerMMVideoViewModelDataStateGetValue = null;

        // 0xf covers all four input bits. With none of them set, the view model is not read and
        // every later block is skipped, because each later mask lies inside 0xf.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xe means list 0x2, view model 0x4 or invalidate 0x8. With a null view model,
                // both itemBinding and the list stay null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mMVideoViewModel != null) {
                            // read mMVideoViewModel.itemBinding
                            mMVideoViewModelItemBinding = mMVideoViewModel.getItemBinding();
                            // read mMVideoViewModel.observableList
                            mMVideoViewModelObservableList = mMVideoViewModel.getObservableList();
                        }
                        // Registers the current list under local field id 1, so later list changes
                        // reach onChangeMVideoViewModelObservableList.
                        updateRegistration(1, mMVideoViewModelObservableList);
                }
                // 0xc means view model 0x4 or invalidate 0x8, so the four commands are reread only
                // when the view model itself changes, not on a dataState or list change.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (mMVideoViewModel != null) {
                            // read mMVideoViewModel.dataIsEmptyRefreshClick
                            mMVideoViewModelDataIsEmptyRefreshClick = mMVideoViewModel.getDataIsEmptyRefreshClick();
                            // read mMVideoViewModel.toSearchClick
                            mMVideoViewModelToSearchClick = mMVideoViewModel.getToSearchClick();
                            // read mMVideoViewModel.visithistoryClick
                            mMVideoViewModelVisithistoryClick = mMVideoViewModel.getVisithistoryClick();
                            // read mMVideoViewModel.onRefresh
                            mMVideoViewModelOnRefresh = mMVideoViewModel.getOnRefresh();
                        }
                }
                // 0xd means dataState 0x1, view model 0x4 or invalidate 0x8.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mMVideoViewModel != null) {
                            // read mMVideoViewModel.dataState
                            mMVideoViewModelDataState = mMVideoViewModel.getDataState();
                        }
                        // Registers the LiveData under local field id 0, so its updates reach
                        // onChangeMVideoViewModelDataState. With a null view model the state reads
                        // as 0, and the three flags depend on how 0 compares with the
                        // ConstantUtils values.
                        updateLiveDataRegistration(0, mMVideoViewModelDataState);


                        // read mMVideoViewModel.dataState.getValue(), a missing value counts as 0
                        mMVideoViewModelDataStateGetValue = ViewDataBinding.safeUnbox(mMVideoViewModelDataState != null ? mMVideoViewModelDataState.getValue() : null);


                        // read ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                        mDATASTATENETERROE = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                        // read mMVideoViewModel.dataState.getValue() == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                        dataIsNoNet = (mMVideoViewModelDataStateGetValue) == (mDATASTATENETERROE);
                        // read ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                        mDATASTATESUCCESS = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                        // read mMVideoViewModel.dataState.getValue() != ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                        isDataIsNotSuccess = (mMVideoViewModelDataStateGetValue) != (mDATASTATESUCCESS);
                        // read ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                        mDATASTATEISEMPTY = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
                        // read mMVideoViewModel.dataState.getValue() == ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                        dataIsEmpty = (mMVideoViewModelDataStateGetValue) == (mDATASTATEISEMPTY);

                    if(dataIsNoNet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    if(dataIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }


                    // read mMVideoViewModel.dataState.getValue() == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? ic_no_net_show : ic_no_data_show
                    mboundView6AndroidDrawableIcNoNetShowMboundView6AndroidDrawableIcNoDataShow = (dataIsNoNet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_no_data_show));
                    // read mMVideoViewModel.dataState.getValue() == ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? "暂无网络哦～" : "暂无任何数据哦～"
                    mDATASTATENETERROEJavaLangIntegerMMVideoViewModelDataStateGetValue = (dataIsNoNet) ? ("暂无网络哦～") : ("暂无任何数据哦～");
                }
        }
        // the hint text shows when the data is empty or the network failed
        emptyTextVisible = ((dirtyFlags & 0xdL) != 0) ? ((dataIsEmpty) ? (true) : (dataIsNoNet)) : false;


        // Binds the three click commands and the refresh command on 0xc, so they follow the view
        // model. With a null view model, all four are passed as null.
        if ((0xcL & dirtyFlags) != 0) {

                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivSeehistory, mMVideoViewModelVisithistoryClick, false);
                com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMVideoViewModelOnRefresh, null);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMVideoViewModelToSearchClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView5, mMVideoViewModelDataIsEmptyRefreshClick, false);
        }
        // Of the methods here, only invalidateAll sets 0x8. So the horizontal15trans line manager
        // is set on the first bind and again only after another invalidateAll.
        if ((0x8L & dirtyFlags) != 0) {

                com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        // Rebuilds the adapter on a list change or a new view model, wrapping itemBinding with
        // toItemBinding and passing null for the remaining adapter arguments.
        if ((dirtyFlags & 0xeL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mMVideoViewModelItemBinding), mMVideoViewModelObservableList, null, null, null, null);
        }
        // Example: if dataState equals DATA_STATE_NET_ERROE and that constant differs from
        // DATA_STATE_SUCCESS, both mboundView5 and mboundView6 are shown, and mboundView6 gets
        // ic_no_net_show and the no-network text. If it equals DATA_STATE_SUCCESS and that differs
        // from the other two constants, both views are hidden.
        if ((dirtyFlags & 0xdL) != 0) {

                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, isDataIsNotSuccess);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, emptyTextVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView6, mboundView6AndroidDrawableIcNoNetShowMboundView6AndroidDrawableIcNoDataShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mDATASTATENETERROEJavaLangIntegerMMVideoViewModelDataStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
