/*
 * Binds a MyAcceptListViewModel to an accept-list screen: a refresh layout, a RecyclerView fed
 * from the view model's observable list, and a LinearLayout and TextView that show an empty or
 * no-network state. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the view model
 * once, and writes only to the views whose inputs changed. The three watched sources (the list,
 * netIsError and dataIsEmpty) are registered as local fields 0 to 2, and their callbacks come back
 * through onFieldChange into the same bit set.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel;
import com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FmAcceptListBindingImpl extends FmAcceptListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 5 of the bindings array is filled from the view with id tvAcceptState; the root and
        // the other bound views take slots 0 to 4, six slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAcceptState, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bits of pending work: 0x1 observable list, 0x2 netIsError, 0x4 dataIsEmpty, 0x8 view-model
     * reference, 0x10 full invalidation. The value starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x10 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public FmAcceptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmAcceptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching cases 0 to 2 in onFieldChange; slot 2 becomes rvAccept and
        // slot 5 becomes tvAcceptState in the parent.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        this.rvAccept.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every block in executeBindings runs once, including
        // the line manager that only 0x10 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone falls inside every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so everything is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id leaves the state untouched and returns
        // false.
        if (55 == variableId) {
            setMMyAcceptListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMyAcceptListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListViewModel MMyAcceptListViewModel) {
        // The reference is stored before the flag is set, so the next executeBindings reads the
        // new view model; a null view model leaves every read value at its null or false default.
        this.mMMyAcceptListViewModel = MMyAcceptListViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model refreshes the list
            // adapter, the empty and no-network views, and all three commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for the list, 1 for netIsError, 2 for dataIsEmpty. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMMyAcceptListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMMyAcceptListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMMyAcceptListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMyAcceptListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel> MMyAcceptListViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty and returns true; any other
        // field id schedules nothing.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyAcceptListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyAcceptListViewModelNetIsError, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyAcceptListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyAcceptListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // bind sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<MyAcceptListItemViewModel> mMyAcceptListViewModelObservableList = null;
        ItemBinding<MyAcceptListItemViewModel> mMyAcceptListViewModelItemBinding = null;
        MutableLiveData<Boolean> mMyAcceptListViewModelNetIsError = null;
        BindingCommand<SmartRefreshLayout> mMyAcceptListViewModelOnRefresh = null;
        BindingCommand<Boolean> mMyAcceptListViewModelDataIsEmptyRefreshClick = null;
        MutableLiveData<Boolean> mMyAcceptListViewModelDataIsEmpty = null;
        MyAcceptListViewModel mMMyAcceptListViewModel = this.mMMyAcceptListViewModel;
        BindingCommand<SmartRefreshLayout> mMyAcceptListViewModelOnLoadMore = null;
        String mMMyAcceptListViewModelDataIsEmptyDataIsEmptyTip = null;
        boolean mMMyAcceptListViewModelDataIsEmptyDataIsEmptyValue = false;
        boolean mMMyAcceptListViewModelNetIsErrorNetIsErrorValue = false;
        Drawable mMMyAcceptListViewModelDataIsEmptyDataIsEmptyImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers full invalidation, a new view model or a list change. The list is
                // re-registered as field 0 each time, so swapping the view model moves the
                // listener to the new list.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (mMMyAcceptListViewModel != null) {
                            // read mMyAcceptListViewModel.observableList
                            mMyAcceptListViewModelObservableList = mMMyAcceptListViewModel.getObservableList();
                            // read mMyAcceptListViewModel.itemBinding
                            mMyAcceptListViewModelItemBinding = mMMyAcceptListViewModel.getItemBinding();
                        }
                        updateRegistration(0, mMyAcceptListViewModelObservableList);
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (mMMyAcceptListViewModel != null) {
                            // read mMyAcceptListViewModel.netIsError
                            mMyAcceptListViewModelNetIsError = mMMyAcceptListViewModel.getNetIsError();
                        }
                        // The LiveData registration is refreshed on every netIsError pass;
                        // safeUnbox turns a null LiveData or a null value into false.
                        updateLiveDataRegistration(1, mMyAcceptListViewModelNetIsError);

                        // read mMyAcceptListViewModel.netIsError.getValue()
                        mMMyAcceptListViewModelNetIsErrorNetIsErrorValue = ViewDataBinding.safeUnbox(mMyAcceptListViewModelNetIsError != null ? mMyAcceptListViewModelNetIsError.getValue() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(mMMyAcceptListViewModelNetIsErrorNetIsErrorValue) {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                    }
                        // read mMyAcceptListViewModel.netIsError ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                        mMMyAcceptListViewModelDataIsEmptyDataIsEmptyImg = AppCompatResources.getDrawable(mboundView4.getContext(), mMMyAcceptListViewModelNetIsErrorNetIsErrorValue ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
                        // read mMyAcceptListViewModel.netIsError ? "暂无网络哦～" : "暂无任何数据哦～"
                        mMMyAcceptListViewModelDataIsEmptyDataIsEmptyTip = (mMMyAcceptListViewModelNetIsErrorNetIsErrorValue) ? ("暂无网络哦～") : ("暂无任何数据哦～");
                }

                // Example: netIsError posts true and nothing else changes, so onFieldChange sets
                // 0x2. Then 0x2 & 0x1a is non-zero while 0x19, 0x1c and 0x18 give zero, so only
                // the drawable and the text on mboundView4 are rewritten.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (mMMyAcceptListViewModel != null) {
                            // read mMyAcceptListViewModel.dataIsEmpty
                            mMyAcceptListViewModelDataIsEmpty = mMMyAcceptListViewModel.getDataIsEmpty();
                        }
                        // dataIsEmpty is re-registered as field 2 and unboxed the same way; a
                        // missing value reads as false.
                        updateLiveDataRegistration(2, mMyAcceptListViewModelDataIsEmpty);

                        // read mMyAcceptListViewModel.dataIsEmpty.getValue()
                        mMMyAcceptListViewModelDataIsEmptyDataIsEmptyValue = ViewDataBinding.safeUnbox(mMyAcceptListViewModelDataIsEmpty != null ? mMyAcceptListViewModelDataIsEmpty.getValue() : null);
                }

                // 0x18 holds no watched-field bit, so the commands are read again only on full
                // invalidation or a new view model, never on list or LiveData changes.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (mMMyAcceptListViewModel != null) {
                            // read mMyAcceptListViewModel.onRefresh
                            mMyAcceptListViewModelOnRefresh = mMMyAcceptListViewModel.getOnRefresh();
                            // read mMyAcceptListViewModel.dataIsEmptyRefreshClick
                            mMyAcceptListViewModelDataIsEmptyRefreshClick = mMMyAcceptListViewModel.getDataIsEmptyRefreshClick();
                            // read mMyAcceptListViewModel.onLoadMore
                            mMyAcceptListViewModelOnLoadMore = mMMyAcceptListViewModel.getOnLoadMore();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The refresh and load-more commands go to the refresh layout together; without a view
            // model both are null.
            SmartRefreshLayoutAdapter.setImageResourceId(this.mboundView1, mMyAcceptListViewModelOnRefresh, mMyAcceptListViewModelOnLoadMore);
            // The LinearLayout at slot 3 receives the dataIsEmpty refresh-click command, with
            // false passed as the third argument.
            LinearLayoutAdapter.onClickCommand(this.mboundView3, mMyAcceptListViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility input for the same LinearLayout follows dataIsEmpty, which is false when
            // missing.
            ViewAdapter.isVisible(this.mboundView3, mMMyAcceptListViewModelDataIsEmptyDataIsEmptyValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView4, mMMyAcceptListViewModelDataIsEmptyDataIsEmptyImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMMyAcceptListViewModelDataIsEmptyDataIsEmptyTip);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 bit, so the line manager is applied once per full invalidation
            // and not on view-model swaps.
            RecyclerviewViewAdapter.setLineManager(this.rvAccept, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal10trans());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Rebinds the RecyclerView with the item binding and list read in the 0x19 block; the
            // four trailing arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvAccept, mMyAcceptListViewModelItemBinding, mMyAcceptListViewModelObservableList, null, null, null, null);
        }
    }
}
