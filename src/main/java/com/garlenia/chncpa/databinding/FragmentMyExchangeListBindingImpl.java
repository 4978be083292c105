/*
 * Binds a MyExchangeListViewModel to a list screen with three parts: a RecyclerView fed from the
 * view model's item list, a SmartRefreshLayout wired to refresh and load-more commands, and an
 * empty-state LinearLayout whose TextView shows a no-network or no-data picture and text. Setting
 * the view model, a full invalidate, or a change in one of three observed values (netIsError,
 * dataIsEmpty, observableList) sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits. It then reruns only the view updates that depend on them, and
 * re-registers each observed value it rereads.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlenia.chncpa.R;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

public class FragmentMyExchangeListBindingImpl extends FragmentMyExchangeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit set of pending work: 0x1 netIsError changed, 0x2 dataIsEmpty changed, 0x4 observableList
     * changed, 0x8 view model replaced, 0x10 full invalidate. It starts as all ones, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyExchangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five views, indices 0 to 4, into the array that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyExchangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of locally observed fields, matching local ids 0, 1 and 2 in
        // onFieldChange; bindings[2] and bindings[1] become the RecyclerView and the refresh
        // layout.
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
        // invalidateAll comes last, after every view field is assigned, so the first bind can
        // reach all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 is part of every mask executeBindings tests, so
                // it alone triggers every update, including the line manager setup that only 0x10
                // selects.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted; any other id leaves the binding unchanged and returns false,
        // telling the caller the variable does not belong here.
        if (60 == variableId) {
            setMMyExchangeListVM((com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMMyExchangeListVM(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListViewModel MMyExchangeListVM) {
        // The field is stored before the flag so the next executeBindings reads the new view
        // model; bit 0x8 reruns every block that reads from it, but not the line manager setup.
        this.mMMyExchangeListVM = MMyExchangeListVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls in executeBindings: 0 netIsError, 1 dataIsEmpty,
        // 2 observableList; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMMyExchangeListVMNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMyExchangeListVMDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMMyExchangeListVMObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMyExchangeListVMNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyExchangeListVMNetIsError, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyExchangeListVMDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyExchangeListVMDataIsEmpty, int fieldId) {
        // Same rule with bit 0x2, which reruns only the dataIsEmpty read and the empty-state
        // visibility.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyExchangeListVMObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel> MMyExchangeListVMObservableList, int fieldId) {
        // Same rule with bit 0x4, which reruns only the item list read and the RecyclerView
        // adapter update.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMyExchangeListVMNetIsErrorText = null;
        java.lang.Boolean mMMyExchangeListVMDataIsEmptyValue = null;
        boolean mMMyExchangeListVMDataIsEmptyGetValue = false;
        // Read once into a local so the whole pass uses one view model; when it is null every
        // value below stays null or false.
        com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListViewModel mMMyExchangeListVM = this.mMMyExchangeListVM;
        android.graphics.drawable.Drawable mMMyExchangeListVMNetIsErrorDrawable = null;
        java.lang.Boolean mMMyExchangeListVMNetIsErrorValue = null;
        boolean mMMyExchangeListVMNetIsErrorGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel> mMMyExchangeListVMItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMyExchangeListVMOnLoadMore = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMyExchangeListVMDataIsEmptyRefreshClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyExchangeListVMNetIsError = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMyExchangeListVMOnRefresh = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel> mMMyExchangeListVMObservableList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMyExchangeListVMDataIsEmpty = null;

        // 0x1f is the union of the five input bits, so a pass with none of them set skips all
        // reads.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means invalidate, new view model, or netIsError changed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (mMMyExchangeListVM != null) {
                    // read mMMyExchangeListVM.netIsError
                    mMMyExchangeListVMNetIsError = mMMyExchangeListVM.getNetIsError();
                }
                // Re-registers local id 0 on the LiveData the view model holds now (or on null),
                // so onFieldChange stops hearing from an older one.
                updateLiveDataRegistration(0, mMMyExchangeListVMNetIsError);


                if (mMMyExchangeListVMNetIsError != null) {
                    // read mMMyExchangeListVM.netIsError.getValue()
                    mMMyExchangeListVMNetIsErrorValue = mMMyExchangeListVMNetIsError.getValue();
                }


                // read ViewDataBinding.safeUnbox(mMMyExchangeListVM.netIsError.getValue())
                mMMyExchangeListVMNetIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMyExchangeListVMNetIsErrorValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(mMMyExchangeListVMNetIsErrorGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read mMMyExchangeListVM.netIsError.getValue() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                mMMyExchangeListVMNetIsErrorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), mMMyExchangeListVMNetIsErrorGetValue ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);


                // read mMMyExchangeListVM.netIsError.getValue() ? "暂无网络哦～" : "暂无任何数据哦～"
                mMMyExchangeListVMNetIsErrorText = ((mMMyExchangeListVMNetIsErrorGetValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
            }
        }
        // 0x18 means invalidate or new view model; the three commands are not observed, so only a
        // view model swap rereads them.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mMMyExchangeListVM != null) {
                    // read mMMyExchangeListVM.onLoadMore
                    mMMyExchangeListVMOnLoadMore = mMMyExchangeListVM.getOnLoadMore();
                    // read mMMyExchangeListVM.dataIsEmptyRefreshClick
                    mMMyExchangeListVMDataIsEmptyRefreshClick = mMMyExchangeListVM.getDataIsEmptyRefreshClick();
                    // read mMMyExchangeListVM.onRefresh
                    mMMyExchangeListVMOnRefresh = mMMyExchangeListVM.getOnRefresh();
                }
        }
        // 0x1a means invalidate, new view model, or dataIsEmpty changed; a dataIsEmpty change
        // alone sets 0x2, which passes this mask and the visibility update below but no other
        // block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (mMMyExchangeListVM != null) {
                    // read mMMyExchangeListVM.dataIsEmpty
                    mMMyExchangeListVMDataIsEmpty = mMMyExchangeListVM.getDataIsEmpty();
                }
                updateLiveDataRegistration(1, mMMyExchangeListVMDataIsEmpty);


                if (mMMyExchangeListVMDataIsEmpty != null) {
                    // read mMMyExchangeListVM.dataIsEmpty.getValue()
                    mMMyExchangeListVMDataIsEmptyValue = mMMyExchangeListVMDataIsEmpty.getValue();
                }


                // read ViewDataBinding.safeUnbox(mMMyExchangeListVM.dataIsEmpty.getValue())
                mMMyExchangeListVMDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMyExchangeListVMDataIsEmptyValue);
        }
        // 0x1c covers the item list; itemBinding is read here too because the adapter call needs
        // both.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (mMMyExchangeListVM != null) {
                    // read mMMyExchangeListVM.itemBinding
                    mMMyExchangeListVMItemBinding = mMMyExchangeListVM.getItemBinding();
                    // read mMMyExchangeListVM.observableList
                    mMMyExchangeListVMObservableList = mMMyExchangeListVM.getObservableList();
                }
                // Local id 2 observes the ObservableArrayList through updateRegistration rather
                // than the LiveData variant.
                updateRegistration(2, mMMyExchangeListVMObservableList);
        }
        // Only invalidateAll sets 0x10, so the divider manager is applied once per full invalidate
        // and not on view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                RecyclerviewViewAdapter.setLineManager(this.mScrollView, LineManagers.horizontal15trans());
        }
        // Updates run after all reads, in the same mask groups, so each view gets values from this
        // one pass.
        if ((dirtyFlags & 0x1cL) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMMyExchangeListVMItemBinding, mMMyExchangeListVMObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Hands the refresh and load-more commands, either of which may be null, to the
                // refresh layout together.
                SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMMyExchangeListVMOnRefresh, mMMyExchangeListVMOnLoadMore);
                // Binds the empty-state container's click to the refresh-click command, passing
                // false unchanged to LinearLayoutAdapter.
                LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMyExchangeListVMDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The empty-state container's visibility follows dataIsEmpty, which is false when
                // that value or the view model is null.
                ViewAdapter.isVisible(this.mboundView3, mMMyExchangeListVMDataIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The picture and the text always change together, both chosen from netIsError in
                // the same pass.
                TextViewBindingAdapter.setDrawableTop(this.mboundView4, mMMyExchangeListVMNetIsErrorDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMMyExchangeListVMNetIsErrorText);
        }
    }
}
