/*
 * Keeps the views of fm_mybuy_musicpackage_list in step with a MyBuyMusicPackageListViewModel
 * through a bitmask of pending work. Setting the view model sets bit 0x8, and changes to its
 * dataIsEmpty LiveData, netIsError LiveData and observableList set bits 0x1, 0x2 and 0x4 through
 * onFieldChange. Bit 0x10 stands for a full refresh and is set by invalidateAll. Each path
 * requests a rebind, and executeBindings then takes and clears the mask under the object lock and
 * runs only the blocks whose masks overlap it. That pass also re-registers the three observables,
 * so the listeners follow whatever objects the current view model returns.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmMybuyMusicpackageListBindingImpl extends FmMybuyMusicpackageListBinding {

    /**
     * Both stay null: the layout has no included layouts, and no view is looked up through an id
     * map.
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
     * mboundView3 is the empty-state container whose visibility and click command are bound.
     * mboundView4 is the TextView whose text and top drawable switch on netIsError.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FmMybuyMusicpackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. The casts below take slot 0 as the root
        // ConstraintLayout, 1 as the refresh layout, 2 as the RecyclerView, and 3 and 4 as the
        // empty-state views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmMybuyMusicpackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2, one for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass with every block enabled, so the views are bound even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x10 is part of every mask in
                // executeBindings (0x1c, 0x1a, 0x18, 0x19 and 0x10), so the next pass redoes all
                // the work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a change whose pass has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id this binding declares is accepted, and any other id returns false without
        // touching state. A non-null object of the wrong type for this id fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setMMyBuyMusicPackageListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMyBuyMusicPackageListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListViewModel MMyBuyMusicPackageListViewModel) {
        this.mMMyBuyMusicPackageListViewModel = MMyBuyMusicPackageListViewModel;
        synchronized(this) {
            // 0x8 appears in every mask except the one that is 0x10 alone. A new view model
            // therefore refreshes the list, the commands and both state views, but not the line
            // manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls: 0 is dataIsEmpty, 1 is
        // netIsError and 2 is observableList. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMMyBuyMusicPackageListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMyBuyMusicPackageListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMMyBuyMusicPackageListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMyBuyMusicPackageListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyBuyMusicPackageListViewModelDataIsEmpty, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit. Returning true lets the base
        // class schedule a rebind, while any other fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyBuyMusicPackageListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyBuyMusicPackageListViewModelNetIsError, int fieldId) {
        // Same rule for netIsError, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyBuyMusicPackageListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel> MMyBuyMusicPackageListViewModelObservableList, int fieldId) {
        // Marks 0x4 for observableList. That bit is only in mask 0x1c, so a list change resets the
        // adapter but leaves the empty-state text, drawable and visibility as they were.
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
        // Copying and zeroing the mask inside the lock means a change that lands during this pass
        // sets fresh bits and gets its own pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangStringNoNetWorkNoDataWorked = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel> mMMyBuyMusicPackageListViewModelItemBinding = null;
        boolean mMMyBuyMusicPackageListViewModelDataIsEmptyGetValueJavaLangBoolean = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMyBuyMusicPackageListViewModelDataIsEmptyRefreshClick = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel> mMMyBuyMusicPackageListViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMyBuyMusicPackageListViewModelOnLoadMore = null;
        com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListViewModel mMMyBuyMusicPackageListViewModel = this.mMMyBuyMusicPackageListViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMyBuyMusicPackageListViewModelOnRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyBuyMusicPackageListViewModelNetIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyBuyMusicPackageListViewModelDataIsEmpty = null;
        boolean mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean = false;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableDrawableIcNoNetShowMboundView4AndroidDrawableIcNoDataShowMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean = null;

        // 0x1c = 0x10 | 0x8 | 0x4: runs on a full refresh, a new view model or a list change.
        if ((dirtyFlags & 0x1cL) != 0) {

                // With a null view model, the item binding and the list stay null, and registering
                // null in slot 2 drops the listener on any earlier list.
                if (mMMyBuyMusicPackageListViewModel != null) {
                    // read mMyBuyMusicPackageListViewModel.itemBinding
                    mMMyBuyMusicPackageListViewModelItemBinding = mMMyBuyMusicPackageListViewModel.getItemBinding();
                    // read mMyBuyMusicPackageListViewModel.observableList
                    mMMyBuyMusicPackageListViewModelObservableList = mMMyBuyMusicPackageListViewModel.getObservableList();
                }
                updateRegistration(2, mMMyBuyMusicPackageListViewModelObservableList);
        }

        // 0x1a = 0x10 | 0x8 | 0x2: runs when the view model or netIsError changed.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (mMMyBuyMusicPackageListViewModel != null) {
                    // read mMyBuyMusicPackageListViewModel.netIsError
                    mMMyBuyMusicPackageListViewModelNetIsError = mMMyBuyMusicPackageListViewModel.getNetIsError();
                }
                // Moves slot 1's listener to the current netIsError LiveData. safeUnbox then turns
                // a null LiveData or a null value into false.
                updateLiveDataRegistration(1, mMMyBuyMusicPackageListViewModelNetIsError);


                // read mMyBuyMusicPackageListViewModel.netIsError.getValue()
                mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMMyBuyMusicPackageListViewModelNetIsError != null ? mMMyBuyMusicPackageListViewModelNetIsError.getValue() : null);
            // Example: netIsError holding true selects the network-error message and
            // ic_no_net_show. False, null or no view model selects the empty-data message and
            // ic_no_data_show, with the drawable loaded through AppCompatResources using
            // mboundView4's context.
            if((dirtyFlags & 0x1aL) != 0) {
                if(mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read mMyBuyMusicPackageListViewModel.netIsError.getValue() ? "暂无网络哦～" : "暂无任何数据哦～"
                mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangStringNoNetWorkNoDataWorked = ((mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                // read mMyBuyMusicPackageListViewModel.netIsError.getValue() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                mboundView4AndroidDrawableDrawableIcNoNetShowMboundView4AndroidDrawableIcNoDataShowMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean = ((mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show)));
        }


        // 0x18 = 0x10 | 0x8: the three commands depend only on which view model is set, not on any
        // LiveData value.
        if ((dirtyFlags & 0x18L) != 0) {

                if (mMMyBuyMusicPackageListViewModel != null) {
                    // read mMyBuyMusicPackageListViewModel.dataIsEmptyRefreshClick
                    mMMyBuyMusicPackageListViewModelDataIsEmptyRefreshClick = mMMyBuyMusicPackageListViewModel.getDataIsEmptyRefreshClick();
                    // read mMyBuyMusicPackageListViewModel.onLoadMore
                    mMMyBuyMusicPackageListViewModelOnLoadMore = mMMyBuyMusicPackageListViewModel.getOnLoadMore();
                    // read mMyBuyMusicPackageListViewModel.onRefresh
                    mMMyBuyMusicPackageListViewModelOnRefresh = mMMyBuyMusicPackageListViewModel.getOnRefresh();
                }
        }
        // 0x19 = 0x10 | 0x8 | 0x1. Registers slot 0 on dataIsEmpty and unboxes its value, with
        // null becoming false.
        if ((dirtyFlags & 0x19L) != 0) {

                if (mMMyBuyMusicPackageListViewModel != null) {
                    // read mMyBuyMusicPackageListViewModel.dataIsEmpty
                    mMMyBuyMusicPackageListViewModelDataIsEmpty = mMMyBuyMusicPackageListViewModel.getDataIsEmpty();
                }
                updateLiveDataRegistration(0, mMMyBuyMusicPackageListViewModelDataIsEmpty);


                // read mMyBuyMusicPackageListViewModel.dataIsEmpty.getValue()
                mMMyBuyMusicPackageListViewModelDataIsEmptyGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMMyBuyMusicPackageListViewModelDataIsEmpty != null ? mMMyBuyMusicPackageListViewModelDataIsEmpty.getValue() : null);
        }
        // Only bit 0x10 enables this, so the grid divider is installed once per invalidateAll and
        // not on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(30));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding and the list were read together above, so both come from the same
            // view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMMyBuyMusicPackageListViewModelItemBinding, mMMyBuyMusicPackageListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the onRefresh and onLoadMore commands to the refresh layout. With no view
            // model, both are null.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMMyBuyMusicPackageListViewModelOnRefresh, mMMyBuyMusicPackageListViewModelOnLoadMore);
            // Binds the refresh-click command to the empty-state container.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMyBuyMusicPackageListViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The container's visibility follows dataIsEmpty and is false when the LiveData or its
            // value is null.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMMyBuyMusicPackageListViewModelDataIsEmptyGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Drawable and text are applied together from the same netIsError reading, so within a
            // pass they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4AndroidDrawableDrawableIcNoNetShowMboundView4AndroidDrawableIcNoDataShowMMyBuyMusicPackageListViewModelNetIsErrorJavaLangBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMMyBuyMusicPackageListViewModelNetIsErrorJavaLangStringNoNetWorkNoDataWorked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
