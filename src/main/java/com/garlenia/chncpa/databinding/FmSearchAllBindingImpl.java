/*
 * Keeps a search screen's views in step with a SearchAllTypeModel: a result list feeding a
 * RecyclerView, a dataState LiveData driving an empty or no-network panel, and two click commands.
 * Setting the model, a change to its observable list, or a new dataState value each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, and refreshes only the view groups whose mask they hit. The list and the LiveData
 * are watched in local field slots 0 and 1, and their callbacks arrive through onFieldChange.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmSearchAllBindingImpl extends FmSearchAllBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots: ly_search_history fills slot 5 and btnLabels fills slot
     * 6, so mapBindings finds them by id. Slots 0 to 4 come from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_search_history, 5);
        sViewsWithIds.put(R.id.btnLabels, 6);
    }
    /**
     * Root and three views used only inside this class. mboundView2 takes the delete command;
     * mboundView3 takes the refresh command and the not-success visibility; mboundView4 takes the
     * empty or no-network text and drawable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Collects the layout's views into a 7-slot array, indices 0 to 6, and hands it to the private
     * constructor. The count must cover the highest slot used, which is 6.
     */
    public FmSearchAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmSearchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two observables are watched: slot 0 for the
        // list and slot 1 for dataState. Array entries 6, 5 and 1 become the parent's labels view,
        // history layout and RecyclerView (mScrollView).
        super(bindingComponent, root, 2
            , (com.garlenia.chncpa.widget.LabelsView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Once each bound view has been located, its tag is set back to null.
        this.mScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root, then marks everything dirty so the first
        // executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in. 0x8 lies inside all three masks used
     * in executeBindings (0xe, 0xd, 0xc), so every view group is rebound and no earlier bit is
     * needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. It only becomes false after executeBindings has zeroed the
     * flags under the same lock.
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
     * Accepts only variable id 77, cast to SearchAllTypeModel; a value of another type fails at
     * the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setMSearchListViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in bit 0x4, notifies listeners under id 77 and schedules a rebind. Bit
     * 0x4 lies inside masks 0xe, 0xd and 0xc, so a new model, or null, refreshes the state panel,
     * the list adapter and both click commands together.
     */
    public void setMSearchListViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeModel MSearchListViewModel) {
        this.mMSearchListViewModel = MSearchListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by local slot: 0 is the list registered in executeBindings and 1 is
     * the dataState LiveData. Any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMSearchListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMSearchListViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true. 0x1 matches only mask 0xd, so a
     * list change re-runs the adapter binding and leaves the state panel and the commands
     * untouched.
     */
    private boolean onChangeMSearchListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel> MSearchListViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for dataState. fieldId 0 sets bit 0x2, which matches only mask 0xe, so a new state
     * value refreshes just the visibility, text and drawable of the state views.
     */
    private boolean onChangeMSearchListViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MSearchListViewModelDataState, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a null model still runs each branch below and
        // pushes those defaults to the views.
        java.lang.String mSearchListViewModelDataStateIsNetErrorText = null;
        android.graphics.drawable.Drawable mSearchListViewModelDataStateIsNetErrorDrawable = null;
        boolean mSearchListViewModelDataStateIsNotSuccess = false;
        boolean mSearchListViewModelDataStateIsNetError = false;
        boolean mSearchListViewModelDataStateIsEmpty = false;
        boolean mSearchListViewModelDataStateIsEmptyOrNetError = false;
        androidx.databinding.ObservableList MSearchListViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel> mSearchListViewModelItemBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mSearchListViewModelDataState = null;
        int mSearchListViewModelDataStateGetValue = 0;
        int dataStateSuccess = 0;
        int dataStateNetError = 0;
        int dataStateIsEmpty = 0;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSearchListViewModelDataRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSearchListViewModelDeleteClick = null;

        // Mask 0xe means the model was replaced, dataState changed, or a full refresh was
        // requested.
        if ((dirtyFlags & 0xeL) != 0) {
                dataStateSuccess = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                dataStateNetError = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                dataStateIsEmpty = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();

                if (mMSearchListViewModel != null) {
                    // read mSearchListViewModel.dataState
                    mSearchListViewModelDataState = mMSearchListViewModel.getDataState();
                }
                // Moves the slot-1 observer onto the LiveData the current model returns, or onto
                // nothing when the model is null.
                updateLiveDataRegistration(1, mSearchListViewModelDataState);

                // read mSearchListViewModel.dataState.getValue()
                mSearchListViewModelDataStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mSearchListViewModelDataState != null ? mSearchListViewModelDataState.getValue() : null);
                // read (mSearchListViewModel.dataState.getValue() != com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS())
                mSearchListViewModelDataStateIsNotSuccess = mSearchListViewModelDataStateGetValue != dataStateSuccess;
                // read (mSearchListViewModel.dataState.getValue() == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE())
                mSearchListViewModelDataStateIsNetError = mSearchListViewModelDataStateGetValue == dataStateNetError;
                // read (mSearchListViewModel.dataState.getValue() == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY())
                mSearchListViewModelDataStateIsEmpty = mSearchListViewModelDataStateGetValue == dataStateIsEmpty;
                if((dirtyFlags & 0xeL) != 0) {
                    if(mSearchListViewModelDataStateIsNetError) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(mSearchListViewModelDataStateIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A null LiveData or a null value unboxes to 0, and that 0 is compared with the
                // three ConstantUtils values like any other state. Example: a value equal to the
                // empty constant but not the net-error one makes IsEmpty true, so mboundView4 gets
                // a true flag, the second text and the no-data drawable. mboundView3 gets a true
                // flag too unless that value also equals the success constant.
                mSearchListViewModelDataStateIsEmptyOrNetError = mSearchListViewModelDataStateIsEmpty || mSearchListViewModelDataStateIsNetError;
                // Net error selects the first fixed string and ic_no_net_show; every other state,
                // empty included, gets the second string and ic_no_data_show. The drawable is
                // loaded with mboundView4's context.
                mSearchListViewModelDataStateIsNetErrorText = mSearchListViewModelDataStateIsNetError ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                // read mSearchListViewModelDataStateIsNetError ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show)
                mSearchListViewModelDataStateIsNetErrorDrawable = ((mSearchListViewModelDataStateIsNetError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show)));
        }
        // Mask 0xd means the list changed, the model was replaced, or a full refresh was
        // requested. The list and its item binding are read together, so the adapter always
        // receives a matching pair.
        if ((dirtyFlags & 0xdL) != 0) {
                if (mMSearchListViewModel != null) {
                    // read mSearchListViewModel.observableList
                    MSearchListViewModelObservableList = mMSearchListViewModel.getObservableList();
                    // read mSearchListViewModel.itemBinding
                    mSearchListViewModelItemBinding = mMSearchListViewModel.getItemBinding();
                }
                // Moves the slot-0 observer onto the current list; with a null model no list is
                // watched.
                updateRegistration(0, MSearchListViewModelObservableList);
        }
        // Mask 0xc covers only a new model or a full refresh, since the commands themselves are
        // not observed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (mMSearchListViewModel != null) {
                    // read mSearchListViewModel.dataIsEmptyRefreshClick
                    mSearchListViewModelDataRefreshClick = mMSearchListViewModel.getDataIsEmptyRefreshClick();
                    // read mSearchListViewModel.deleteClick
                    mSearchListViewModelDeleteClick = mMSearchListViewModel.getDeleteClick();
                }
        }
        // The state views receive the values computed under this same mask above. mboundView3
        // follows not-success, while mboundView4 follows empty-or-net-error.
        if ((dirtyFlags & 0xeL) != 0) {
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mSearchListViewModelDataStateIsNotSuccess);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mSearchListViewModelDataStateIsEmptyOrNetError);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, mSearchListViewModelDataStateIsNetErrorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mSearchListViewModelDataStateIsNetErrorText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // toItemBinding wraps the model's OnItemBind, and the four trailing nulls leave the
            // remaining adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mSearchListViewModelItemBinding), MSearchListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The delete command goes to mboundView2 and the refresh command to mboundView3. With
            // a null model both receive null.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mSearchListViewModelDeleteClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mSearchListViewModelDataRefreshClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMSearchListViewModel.observableList
        flag 1 (0x2L): mMSearchListViewModel.dataState
        flag 2 (0x4L): mMSearchListViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): dataState is not NET_ERROE
        flag 5 (0x20L): dataState is NET_ERROE
        flag 6 (0x40L): dataState is not ISEMPTY
        flag 7 (0x80L): dataState is ISEMPTY
        flag 8 (0x100L): dataState is not NET_ERROE
        flag 9 (0x200L): dataState is NET_ERROE
    flag mapping end*/
}
