/*
 * Binds a list screen to a MyBuyMusicColumnListViewModel. The RecyclerView gets the model's item
 * binding and column list. The SmartRefreshLayout gets the refresh and load-more commands. A
 * LinearLayout and its TextView show either an empty state or a network-error state. Setting the
 * model, or a change in an observed field, ORs bits into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and rereads only the
 * matching properties. Bit 0x8 (new model) is in every model-dependent mask and bit 0x10
 * (invalidateAll) is in all masks.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmMybuyMusiccolumnListBindingImpl extends FmMybuyMusiccolumnListBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound by id alone;
     * mapBindings finds views by their binding tags.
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
     * Shows the no-network or no-data message and its top drawable, both picked from netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings returns 5 views indexed by binding tag, which the private constructor unpacks.
     */
    public FmMybuyMusiccolumnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root, 1 the SmartRefreshLayout, 2 the RecyclerView, 3 the LinearLayout and 4
     * the TextView. The 3 passed to super sizes the slots for dataIsEmpty, netIsError and the
     * column list.
     */
    private FmMybuyMusiccolumnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaching the binding to the root lets the library find it again from that view.
        setRootTag(root);
        // Schedules the first pass so the views are filled even with no model set; in that case
        // every value read is null or false.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing, and every mask in executeBindings includes
     * 0x10. So the next pass rereads all properties and reapplies the line manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings; there are no child bindings to
     * consult.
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
     * Only variable id 57 is accepted; other ids return false. A non-null value of the wrong type
     * throws ClassCastException at the cast, while null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setMMyBuyMusicColumnListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicColumnListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x8 is set, so the rebind sees it. Bit 0x8 is in masks 0x18,
     * 0x19, 0x1a and 0x1c, so all model-dependent views are recomputed; notifyPropertyChanged(57)
     * informs property listeners.
     */
    @Override
    public void setMMyBuyMusicColumnListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicColumnListViewModel MMyBuyMusicColumnListViewModel) {
        this.mMMyBuyMusicColumnListViewModel = MMyBuyMusicColumnListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The slot order differs from the audio list binding: 0 is dataIsEmpty, 1 is netIsError and 2
     * is the column list. The slots must match the numbers passed to the registration calls in
     * executeBindings, or a change would set the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMyBuyMusicColumnListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMyBuyMusicColumnListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMMyBuyMusicColumnListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which leads only into the 0x19 branches and reapplies the empty
     * view's visibility.
     */
    private boolean onChangeMMyBuyMusicColumnListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyBuyMusicColumnListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only into the 0x1a branches, which recompute the message and drawable of the
     * text view.
     */
    private boolean onChangeMMyBuyMusicColumnListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyBuyMusicColumnListViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only into the 0x1c branches, so a list change calls setAdapter again and
     * nothing else.
     */
    private boolean onChangeMMyBuyMusicColumnListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel> MMyBuyMusicColumnListViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model properties named by the dirty bits, moves observers onto the current
     * LiveData and list, then applies the values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyBuyMusicColumnListViewModelDataIsEmpty = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMyBuyMusicColumnListViewModelDataIsEmptyRefreshClick = null;
        java.lang.String mboundView4AndroidStringNoNullAndroidStringNoData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel> mMMyBuyMusicColumnListViewModelItemBinding = null;
        com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicColumnListViewModel mMMyBuyMusicColumnListViewModel = this.mMMyBuyMusicColumnListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyBuyMusicColumnListViewModelNetIsError = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMyBuyMusicColumnListViewModelOnRefresh = null;
        boolean mMMyBuyMusicColumnListViewModelDataIsEmptyGetValue = false;
        boolean mMMyBuyMusicColumnListViewModelNetIsErrorGetValue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMyBuyMusicColumnListViewModelOnLoadMore = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableMMyBuyMusicColumnListViewModelNetIsErrorBooleanJavaLangObjectNullableAndroidIcNoNetShowAndroidIcNoDataShow = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel> mMMyBuyMusicColumnListViewModelObservableList = null;

        // 0x1f covers all property bits; with none set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, after a dataIsEmpty change dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // nonzero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this read and the isVisible
            // call run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (mMMyBuyMusicColumnListViewModel != null) {
                    // read mMMyBuyMusicColumnListViewModel.dataIsEmpty
                    mMMyBuyMusicColumnListViewModelDataIsEmpty = mMMyBuyMusicColumnListViewModel.getDataIsEmpty();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is
                // none; safeUnbox then maps a missing value to false.
                updateLiveDataRegistration(0, mMMyBuyMusicColumnListViewModelDataIsEmpty);

                // read mMMyBuyMusicColumnListViewModel.dataIsEmpty.getValue()
                mMMyBuyMusicColumnListViewModelDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMyBuyMusicColumnListViewModelDataIsEmpty != null ? mMMyBuyMusicColumnListViewModelDataIsEmpty.getValue() : null);
            }
            // The item binding and list are read together because setAdapter takes both; only the
            // list is observed, in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (mMMyBuyMusicColumnListViewModel != null) {
                    // read mMMyBuyMusicColumnListViewModel.itemBinding
                    mMMyBuyMusicColumnListViewModelItemBinding = mMMyBuyMusicColumnListViewModel.getItemBinding();
                    // read mMMyBuyMusicColumnListViewModel.observableList
                    mMMyBuyMusicColumnListViewModelObservableList = mMMyBuyMusicColumnListViewModel.getObservableList();
                }
                // A null list clears slot 2's observer, and setAdapter then gets null items.
                updateRegistration(2, mMMyBuyMusicColumnListViewModelObservableList);
            }
            // These commands are not observed, so they are read again only on a new model or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (mMMyBuyMusicColumnListViewModel != null) {
                    // read mMMyBuyMusicColumnListViewModel.onRefresh
                    mMMyBuyMusicColumnListViewModelOnRefresh = mMMyBuyMusicColumnListViewModel.getOnRefresh();
                    // read mMMyBuyMusicColumnListViewModel.dataIsEmptyRefreshClick
                    mMMyBuyMusicColumnListViewModelDataIsEmptyRefreshClick = mMMyBuyMusicColumnListViewModel.getDataIsEmptyRefreshClick();
                    // read mMMyBuyMusicColumnListViewModel.onLoadMore
                    mMMyBuyMusicColumnListViewModelOnLoadMore = mMMyBuyMusicColumnListViewModel.getOnLoadMore();
                }
            }
            // A missing model, LiveData or value unboxes to false here, which picks the no-data
            // text and ic_no_data_show.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mMMyBuyMusicColumnListViewModel != null) {
                    // read mMMyBuyMusicColumnListViewModel.netIsError
                    mMMyBuyMusicColumnListViewModelNetIsError = mMMyBuyMusicColumnListViewModel.getNetIsError();
                }
                // Slot 1 tracks netIsError for this binding.
                updateLiveDataRegistration(1, mMMyBuyMusicColumnListViewModelNetIsError);

                // read mMMyBuyMusicColumnListViewModel.netIsError.getValue()
                mMMyBuyMusicColumnListViewModelNetIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMyBuyMusicColumnListViewModelNetIsError != null ? mMMyBuyMusicColumnListViewModelNetIsError.getValue() : null);

                // record which branch of netIsError was taken
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (mMMyBuyMusicColumnListViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read mMMyBuyMusicColumnListViewModel.netIsError.getValue() ? no-network text : no-data text
                mboundView4AndroidStringNoNullAndroidStringNoData = ((mMMyBuyMusicColumnListViewModelNetIsErrorGetValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                // read mMMyBuyMusicColumnListViewModel.netIsError.getValue() ? ic_no_net_show : ic_no_data_show
                mboundView4AndroidDrawableMMyBuyMusicColumnListViewModelNetIsErrorBooleanJavaLangObjectNullableAndroidIcNoNetShowAndroidIcNoDataShow = ((mMMyBuyMusicColumnListViewModelNetIsErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show)));
            }
        }
        // Only invalidateAll sets 0x10, so LineManagers.horizontaltrans(30f) is applied on full
        // invalidations and not on model or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontaltrans(((float) 30)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMMyBuyMusicColumnListViewModelItemBinding, mMMyBuyMusicColumnListViewModelObservableList, null, null, null, null);
        }
        // Both calls use commands read under 0x18, which are null when no model is set.
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMMyBuyMusicColumnListViewModelOnRefresh, mMMyBuyMusicColumnListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMyBuyMusicColumnListViewModelDataIsEmptyRefreshClick, false);
        }
        // The visibility uses the value read under the same 0x19 mask, so it is reapplied only
        // when dataIsEmpty changes, the model changes or invalidateAll runs.
        if ((dirtyFlags & 0x19L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMMyBuyMusicColumnListViewModelDataIsEmptyGetValue);
        }
        // The text and drawable come from one netIsError value. True gives the no-network message
        // and ic_no_net_show; false gives the no-data message and ic_no_data_show.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4AndroidDrawableMMyBuyMusicColumnListViewModelNetIsErrorBooleanJavaLangObjectNullableAndroidIcNoNetShowAndroidIcNoDataShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringNoNullAndroidStringNoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMyBuyMusicColumnListViewModel.dataIsEmpty
        flag 1 (0x2L): mMyBuyMusicColumnListViewModel.netIsError
        flag 2 (0x4L): mMyBuyMusicColumnListViewModel.observableList
        flag 3 (0x8L): mMyBuyMusicColumnListViewModel
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): netIsError branch, 0x40L/0x100L when true, 0x20L/0x80L when false
      flag mapping end*/
}
