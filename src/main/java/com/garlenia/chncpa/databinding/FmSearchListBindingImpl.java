/*
 * Applies a SearchListViewModel to the fm_search_list views. It locates the eight views once and
 * records what changed as bits in mDirtyFlags. On each rebind it copies only the values those bits
 * affect. Setting the view model sets bit 2, while the list and data-state observers registered in
 * executeBindings set bits 0 and 1. Each path requests a rebind, and executeBindings then takes
 * and clears the flags under the lock. The data state decides whether the retry row and the hint
 * are shown and which text and icon the hint uses, while the list and item binding feed the
 * RecyclerView adapter.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchListViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FmSearchListBindingImpl extends FmSearchListBinding  {

    /**
     * There are no included layouts; sViewsWithIds puts the two views that carry ids into slots 6
     * and 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_search_history, 6);
        sViewsWithIds.put(R.id.btnLabels, 7);
    }
    /**
     * These views have no id and are bound by this class: the delete icon, the retry row and the
     * hint text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // bit 0: observableList, bit 1: dataState, bit 2: view model, bit 3: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into an array of eight views, and the private constructor then
     * casts them into place.
     */
    public FmSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the observable list and 1 for the data-state LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.garlenia.chncpa.widget.LabelsView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but every mask tested in executeBindings includes it, so a
                // full invalidation refreshes every view, including the divider, which no other
                // bit reaches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 77 is the variable id matched for the view model; any other id returns false to report
        // it was not handled.
        boolean variableSet = true;
        if (77 == variableId) {
            setMSearchListViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSearchListViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchListViewModel MSearchListViewModel) {
        // The field is written before the flag so the rebind reads the new model;
        // notifyPropertyChanged also informs callbacks registered on this binding.
        this.mMSearchListViewModel = MSearchListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMSearchListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMSearchListViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearchListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel> MSearchListViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSearchListViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MSearchListViewModelDataState, int fieldId) {
        // Only fieldId 0 marks the state dirty; bit 1 then reaches the hint and retry work through
        // mask 0xe.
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
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<SearchVideoItemViewModel> mSearchListViewModelObservableList = null;
        OnItemBind<SearchVideoItemViewModel> mSearchListViewModelItemBinding = null;
        BindingCommand<Boolean> mSearchListViewModelDeleteClick = null;
        BindingCommand<Boolean> mSearchListViewModelDataIsEmptyRefreshClick = null;
        BindingCommand<SmartRefreshLayout> mSearchListViewModelOnRefresh = null;
        BindingCommand<SmartRefreshLayout> mSearchListViewModelOnLoadMore = null;
        MutableLiveData<Integer> mSearchListViewModelDataState = null;
        int dataStateSuccess = 0;
        int dataStateNetError = 0;
        int dataStateIsEmpty = 0;
        int mSearchListViewModelDataStateInt = 0;
        boolean showRefresh = false;
        boolean isNetError = false;
        boolean isEmpty = false;
        boolean showHint = false;
        String hintText = null;
        Drawable hintDrawable = null;

        // Read once into a local so the whole pass works on one model even if the setter runs
        // meanwhile.
        SearchListViewModel mSearchListViewModel = mMSearchListViewModel;
        // Mask 0xe covers data state, view model and full binding, the only cases that recompute
        // the hint and so need the state constants.
        if ((dirtyFlags & 0xeL) != 0) {
            dataStateSuccess = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
            dataStateNetError = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
            dataStateIsEmpty = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The commands depend only on the model, so they are reread for bits 2 or 3 but not
            // when the list or the state changes.
            if ((dirtyFlags & 0xcL) != 0 && mSearchListViewModel != null) {
                mSearchListViewModelOnLoadMore = mSearchListViewModel.getOnLoadMore();
                mSearchListViewModelDataIsEmptyRefreshClick = mSearchListViewModel.getDataIsEmptyRefreshClick();
                mSearchListViewModelDeleteClick = mSearchListViewModel.getDeleteClick();
                mSearchListViewModelOnRefresh = mSearchListViewModel.getOnRefresh();
            }
            // Mask 0xd: with a null model the list stays null, and updateRegistration(0, null)
            // stops observing any previous list.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mSearchListViewModel != null) {
                    mSearchListViewModelObservableList = mSearchListViewModel.getObservableList();
                    mSearchListViewModelItemBinding = mSearchListViewModel.getItemBinding();
                }
                updateRegistration(0, mSearchListViewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Observing the LiveData in slot 1 means a later value sets bit 1 through
                // onChangeMSearchListViewModelDataState.
                mSearchListViewModelDataState = (mSearchListViewModel != null) ? mSearchListViewModel.getDataState() : null;
                updateLiveDataRegistration(1, mSearchListViewModelDataState);

                // A null model, a null LiveData or a null value all unbox to 0, which is then
                // compared with the three constants like any other state.
                mSearchListViewModelDataStateInt = ViewDataBinding.safeUnbox(mSearchListViewModelDataState != null ? mSearchListViewModelDataState.getValue() : null);

                // Example: a state equal to the empty constant gives showRefresh true, isNetError
                // false and isEmpty true, so the no-data text and icon show; at the success value
                // showRefresh is false and the hint hides unless that value also matches another
                // constant.
                showRefresh = mSearchListViewModelDataStateInt != dataStateSuccess;
                isNetError = mSearchListViewModelDataStateInt == dataStateNetError;
                isEmpty = mSearchListViewModelDataStateInt == dataStateIsEmpty;
                if((dirtyFlags & 0xeL) != 0) {
                    if(isNetError) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // the hint shows a network error or an empty result
                hintText = isNetError ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                // The icon is chosen by the same net-error test as the text and loaded with the
                // hint view's context.
                hintDrawable = isNetError
                        ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_no_net_show)
                        : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_no_data_show);
                showHint = isEmpty || isNetError;
            }
        }

        // Bits 2 or 3: the refresh and load-more commands go to SmartRefreshLayoutAdapter, the
        // delete command to the icon and the empty-data command to the retry row; with a null
        // model all four are null.
        if ((dirtyFlags & 0xcL) != 0) {
            SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mSearchListViewModelOnRefresh, mSearchListViewModelOnLoadMore);

            LinearLayoutAdapter.onClickCommand(this.mboundView3, mSearchListViewModelDeleteClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView4, mSearchListViewModelDataIsEmptyRefreshClick, false);
        }
        // The divider is applied only on a full binding, since no observed value affects it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        // Mask 0xd: the adapter gets the current item binding and list whenever either may have
        // changed; the four trailing arguments are passed as null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.recyclerview.widget.RecyclerView androidxBindingAdaptersRecyclerViewAdapterMScrollView = this.mScrollView;
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(androidxBindingAdaptersRecyclerViewAdapterMScrollView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mSearchListViewModelItemBinding), mSearchListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe applies the values computed above, so a change to the list alone (bit 0)
            // leaves the hint and the retry row untouched.
            ViewAdapter.isVisible(this.mboundView4, showRefresh);
            ViewAdapter.isVisible(this.mboundView5, showHint);
            TextViewBindingAdapter.setDrawableTop(this.mboundView5, hintDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, hintText);
        }
    }
}
