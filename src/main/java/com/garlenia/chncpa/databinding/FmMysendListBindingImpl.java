/*
 * Keeps the views of fm_mysend_list in step with a MySendListViewModel through a bitmask of
 * pending work. Setting the view model sets 0x4, changes to the netIsError and dataIsEmpty
 * LiveData set 0x1 and 0x2 via onFieldChange, and invalidateAll sets 0x8 for a full refresh. Each
 * path requests a rebind. executeBindings takes and clears the mask under the lock, re-registers
 * both LiveData listeners, and updates the refresh layout, the empty-state views and the list
 * divider whose masks overlap the taken bits. rvSend gets only a line manager from this binding,
 * with no adapter or item list.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmMysendListBindingImpl extends FmMysendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvSendState is found by its id and stored in slot 5. The constructor clears tags on
        // every other view but not on this one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSendState, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the refresh layout that receives the refresh and load-more commands.
     * mboundView3 and mboundView4 are the empty-state container and its message view.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FmMysendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from binding tags and 5 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmMysendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for netIsError and 1 for dataIsEmpty, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSend.setTag(null);
        setRootTag(root);
        // The first pass runs with every block enabled, before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because every mask in executeBindings (0xc, 0xd, 0xe and 0x8)
                // contains it.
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
        // Any id other than the one this binding declares returns false and changes nothing.
        if (64 == variableId) {
            setMMySendListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MySendListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMySendListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MySendListViewModel MMySendListViewModel) {
        this.mMMySendListViewModel = MMySendListViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xc, 0xd and 0xe, so a new view model redoes everything except the
            // line manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order is the reverse of the music-package binding: here 0 is netIsError and 1
        // is dataIsEmpty, matching the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeMMySendListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMySendListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMySendListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMySendListViewModelNetIsError, int fieldId) {
        // Only fieldId 0 records a change. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySendListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMySendListViewModelDataIsEmpty, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMySendListViewModelNetIsErrorJavaLangStringNoNetWorkNoDataWorked = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMySendListViewModelOnLoadMore = null;
        boolean mMMySendListViewModelNetIsErrorJavaLangBoolean = false;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableDrawableIcNoNetShowMboundView4AndroidDrawableIcNoDataShowMMySendListViewModelNetIsErrorJavaLangBoolean = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMySendListViewModelOnRefresh = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMySendListViewModelDataIsEmptyRefreshClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMySendListViewModelNetIsError = null;
        boolean mMMySendListViewModelDataIsEmptyGetValueJavaLangBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMySendListViewModelDataIsEmpty = null;
        com.garlenia.chncpa.ui.mine.viewmodel.MySendListViewModel mMMySendListViewModel = this.mMMySendListViewModel;

        // 0xc = 0x8 | 0x4: the commands are re-read only on a full refresh or a new view model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mMMySendListViewModel != null) {
                    // read mMySendListViewModel.onLoadMore
                    mMMySendListViewModelOnLoadMore = mMMySendListViewModel.getOnLoadMore();
                    // read mMySendListViewModel.onRefresh
                    mMMySendListViewModelOnRefresh = mMMySendListViewModel.getOnRefresh();
                    // read mMySendListViewModel.dataIsEmptyRefreshClick
                    mMMySendListViewModelDataIsEmptyRefreshClick = mMMySendListViewModel.getDataIsEmptyRefreshClick();
                }
        }
        // 0xd = 0x8 | 0x4 | 0x1: runs when the view model or netIsError changed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mMMySendListViewModel != null) {
                    // read mMySendListViewModel.netIsError
                    mMMySendListViewModelNetIsError = mMMySendListViewModel.getNetIsError();
                }
                // Slot 0 follows the current netIsError, and a null LiveData or value unboxes to
                // false.
                updateLiveDataRegistration(0, mMMySendListViewModelNetIsError);


                // read mMySendListViewModel.netIsError.getValue()
                mMMySendListViewModelNetIsErrorJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMMySendListViewModelNetIsError != null ? mMMySendListViewModelNetIsError.getValue() : null);
            // Example: true gives the network-error text with ic_no_net_show, while false or null
            // gives the empty-data text with ic_no_data_show.
            if((dirtyFlags & 0xdL) != 0) {
                if(mMMySendListViewModelNetIsErrorJavaLangBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read mMySendListViewModel.netIsError.getValue() ? "暂无网络哦～" : "暂无任何数据哦～"
                mMMySendListViewModelNetIsErrorJavaLangStringNoNetWorkNoDataWorked = ((mMMySendListViewModelNetIsErrorJavaLangBoolean) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                // read mMySendListViewModel.netIsError.getValue() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                mboundView4AndroidDrawableDrawableIcNoNetShowMboundView4AndroidDrawableIcNoDataShowMMySendListViewModelNetIsErrorJavaLangBoolean = ((mMMySendListViewModelNetIsErrorJavaLangBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show)));
        }
        // 0xe = 0x8 | 0x4 | 0x2. Registers slot 1 on dataIsEmpty and unboxes it, with null
        // becoming false.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mMMySendListViewModel != null) {
                    // read mMySendListViewModel.dataIsEmpty
                    mMMySendListViewModelDataIsEmpty = mMMySendListViewModel.getDataIsEmpty();
                }
                updateLiveDataRegistration(1, mMMySendListViewModelDataIsEmpty);


                // read mMySendListViewModel.dataIsEmpty.getValue()
                mMMySendListViewModelDataIsEmptyGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMMySendListViewModelDataIsEmpty != null ? mMMySendListViewModelDataIsEmpty.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, all three commands passed here are null.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mboundView1, mMMySendListViewModelOnRefresh, mMMySendListViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMySendListViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Empty-state visibility follows dataIsEmpty and is false when the LiveData or its
            // value is null.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMMySendListViewModelDataIsEmptyGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text and drawable come from the same netIsError value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4AndroidDrawableDrawableIcNoNetShowMboundView4AndroidDrawableIcNoDataShowMMySendListViewModelNetIsErrorJavaLangBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMMySendListViewModelNetIsErrorJavaLangStringNoNetWorkNoDataWorked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on bit 0x8, so the divider is set once per invalidateAll.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.rvSend, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal10trans());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
