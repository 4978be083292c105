/*
 * Keeps the search-result list screen in step with a SearchListMusicStoreViewModel. The view
 * model's item list and item binding feed the RecyclerView adapter, its line-manager LiveData sets
 * the list's layout manager, its refresh and load-more commands go to the SmartRefreshLayout, and
 * its data-state LiveData drives an empty or no-network hint. Setting the view model, or a change
 * in any of the three observed values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots those bits, reads only the members whose bits are set,
 * re-registers the observables and writes to the views. Reads and writes of mDirtyFlags inside the
 * methods are guarded by synchronized(this).
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchListMusicStoreViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FmSearchListMusicStoreBindingImpl extends FmSearchListMusicStoreBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views beyond
     * the five views it collects.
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
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final SmartRefreshLayout mboundView1;
    /**
     * mboundView3 is the hint container, shown whenever the data state is not success, and it
     * takes the empty-state retry click; mboundView4 carries the hint icon and text.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings collects the five views (indices 0 to 4) from the root into the array that the
     * private constructor unpacks by index.
     */
    public FmSearchListMusicStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmSearchListMusicStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register: 0 for line managers, 1
        // for the item list and 2 for the data state, matching the cases in onFieldChange.
        // bindings[2] is the RecyclerView the parent keeps as mScrollView.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            );
        // Tags are cleared on every mapped view, then setRootTag links the root to this binding
        // and invalidateAll queues the first full bind.
        this.mScrollView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings (0x19,
                // 0x1a, 0x18, 0x1c) includes it, so one pass refreshes every view. Assigning
                // rather than OR-ing is enough because any pending bits are already covered by a
                // full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (76 == variableId) {
            setMSearchListMusicStoreViewModel((SearchListMusicStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSearchListMusicStoreViewModel(@Nullable SearchListMusicStoreViewModel MSearchListMusicStoreViewModel) {
        this.mMSearchListMusicStoreViewModel = MSearchListMusicStoreViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced, and every mask includes it, so a
            // new view model re-reads all of its members. notifyPropertyChanged(76) tells
            // observers of this binding that the variable changed before the rebind is queued.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Returning true means a dirty bit was set
        // and a rebind follows. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMSearchListMusicStoreViewModelMLineManagers((MutableLiveData<LineManagers.LineManagerFactory>) object, fieldId);
            case 1 :
                return onChangeMSearchListMusicStoreViewModelObservableList((ObservableArrayList<SearchMusicStoreItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMSearchListMusicStoreViewModelDataState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearchListMusicStoreViewModelMLineManagers(MutableLiveData<LineManagers.LineManagerFactory> MSearchListMusicStoreViewModelMLineManagers, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-runs only the line-manager read and the setLineManager call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSearchListMusicStoreViewModelObservableList(ObservableArrayList<SearchMusicStoreItemViewModel> MSearchListMusicStoreViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the item-list read and the adapter binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSearchListMusicStoreViewModelDataState(MutableLiveData<Integer> MSearchListMusicStoreViewModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 recomputes the data-state booleans and rewrites the hint views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchListMusicStoreViewModel mSearchListMusicStoreViewModel = mMSearchListMusicStoreViewModel;
        boolean mSearchListMusicStoreViewModelDataStateIsEmpty = false;
        ObservableArrayList<SearchMusicStoreItemViewModel> mSearchListMusicStoreViewModelObservableList = null;
        MutableLiveData<LineManagers.LineManagerFactory> mSearchListMusicStoreViewModelMLineManagers = null;
        int mSearchListMusicStoreViewModelDataStateGetValue = 0;
        boolean mSearchListMusicStoreViewModelDataStateNotSuccess = false;
        LineManagers.LineManagerFactory mSearchListMusicStoreViewModelMLineManagersGetValue = null;
        BindingCommand<SmartRefreshLayout> mSearchListMusicStoreViewModelOnRefresh = null;
        int dataStateSuccess = 0;
        MutableLiveData<Integer> mSearchListMusicStoreViewModelDataState = null;
        int dataStateNetError = 0;
        boolean mSearchListMusicStoreViewModelDataStateNetError = false;
        boolean mboundView4Visible = false;
        BindingCommand<SmartRefreshLayout> mSearchListMusicStoreViewModelOnLoadMore = null;
        Drawable mboundView4DrawableTop = null;
        String mboundView4Text = null;
        OnItemBind<SearchMusicStoreItemViewModel> mSearchListMusicStoreViewModelItemBinding = null;
        int dataStateIsEmpty = 0;
        BindingCommand<Boolean> mSearchListMusicStoreViewModelDataIsEmptyRefreshClick = null;

        // The three state constants are read whenever the data state, the view model or everything
        // is dirty, because the comparisons further down need them.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read the data state constants
                dataStateSuccess = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                dataStateNetError = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                dataStateIsEmpty = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // With a null view model, the list and item binding stay null, and
                // updateRegistration(1, null) drops any earlier list observer.
                if (mSearchListMusicStoreViewModel != null) {
                    // read mSearchListMusicStoreViewModel.itemBinding
                    mSearchListMusicStoreViewModelItemBinding = mSearchListMusicStoreViewModel.getItemBinding();
                    // read mSearchListMusicStoreViewModel.observableList
                    mSearchListMusicStoreViewModelObservableList = mSearchListMusicStoreViewModel.getObservableList();
                }
                updateRegistration(1, mSearchListMusicStoreViewModelObservableList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (mSearchListMusicStoreViewModel != null) {
                    // read mSearchListMusicStoreViewModel.mLineManagers
                    mSearchListMusicStoreViewModelMLineManagers = mSearchListMusicStoreViewModel.getMLineManagers();
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData, so
                // a later value change reaches case 0 of onFieldChange.
                updateLiveDataRegistration(0, mSearchListMusicStoreViewModelMLineManagers);


                if (mSearchListMusicStoreViewModelMLineManagers != null) {
                    // read mSearchListMusicStoreViewModel.mLineManagers.value
                    mSearchListMusicStoreViewModelMLineManagersGetValue = mSearchListMusicStoreViewModelMLineManagers.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (mSearchListMusicStoreViewModel != null) {
                    // read mSearchListMusicStoreViewModel.dataIsEmptyRefreshClick
                    mSearchListMusicStoreViewModelDataIsEmptyRefreshClick = mSearchListMusicStoreViewModel.getDataIsEmptyRefreshClick();
                    // read mSearchListMusicStoreViewModel.onRefresh
                    mSearchListMusicStoreViewModelOnRefresh = mSearchListMusicStoreViewModel.getOnRefresh();
                    // read mSearchListMusicStoreViewModel.onLoadMore
                    mSearchListMusicStoreViewModelOnLoadMore = mSearchListMusicStoreViewModel.getOnLoadMore();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (mSearchListMusicStoreViewModel != null) {
                    // read mSearchListMusicStoreViewModel.dataState
                    mSearchListMusicStoreViewModelDataState = mSearchListMusicStoreViewModel.getDataState();
                }
                updateLiveDataRegistration(2, mSearchListMusicStoreViewModelDataState);


                // read safeUnbox(mSearchListMusicStoreViewModel.dataState.getValue())
                mSearchListMusicStoreViewModelDataStateGetValue = ViewDataBinding.safeUnbox(mSearchListMusicStoreViewModelDataState != null ? mSearchListMusicStoreViewModelDataState.getValue() : null);
                // Example: if the value equals the empty constant and that constant differs from
                // success, the container and the text both become visible with the no-data icon
                // and text. A value equal to success hides the container.
                mSearchListMusicStoreViewModelDataStateNotSuccess = mSearchListMusicStoreViewModelDataStateGetValue != dataStateSuccess;
                mSearchListMusicStoreViewModelDataStateIsEmpty = mSearchListMusicStoreViewModelDataStateGetValue == dataStateIsEmpty;
                mSearchListMusicStoreViewModelDataStateNetError = mSearchListMusicStoreViewModelDataStateGetValue == dataStateNetError;

                if (mSearchListMusicStoreViewModelDataStateIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (mSearchListMusicStoreViewModelDataStateNetError) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // A network error picks the no-network drawable and text. Every other state,
                // including empty, gets the no-data pair, which is visible only when the state is
                // empty.
                mboundView4DrawableTop = AppCompatResources.getDrawable(this.mboundView4.getContext(), mSearchListMusicStoreViewModelDataStateNetError ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
                mboundView4Text = mSearchListMusicStoreViewModelDataStateNetError ? "暂无网络哦～" : "暂无任何数据哦～";
                // the hint text shows for both an empty result and a network error
                mboundView4Visible = mSearchListMusicStoreViewModelDataStateIsEmpty || mSearchListMusicStoreViewModelDataStateNetError;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes run after all reads, each guarded by the same mask as its read, so a view is
            // touched only when its source or the view model changed.
            RecyclerviewViewAdapter.setLineManager(this.mScrollView, mSearchListMusicStoreViewModelMLineManagersGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // toItemBinding wraps the view model's OnItemBind. The trailing nulls pass no custom
            // adapter or other options.
            BindingRecyclerViewAdapters.setAdapter(this.mScrollView, BindingCollectionAdapters.toItemBinding(mSearchListMusicStoreViewModelItemBinding), mSearchListMusicStoreViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The refresh, load-more and retry commands are not observed, so they are re-bound
            // only when the view model is replaced or everything is invalidated.
            SmartRefreshLayoutAdapter.setImageResourceId(this.mboundView1, mSearchListMusicStoreViewModelOnRefresh, mSearchListMusicStoreViewModelOnLoadMore);
            LinearLayoutAdapter.onClickCommand(this.mboundView3, mSearchListMusicStoreViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The container follows "not success" while the text follows "empty or network error".
            // A non-success state that is neither leaves the container visible with the text
            // hidden.
            ViewAdapter.isVisible(this.mboundView3, mSearchListMusicStoreViewModelDataStateNotSuccess);
            ViewAdapter.isVisible(this.mboundView4, mboundView4Visible);
            TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4DrawableTop);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSearchListMusicStoreViewModel.mLineManagers
        flag 1 (0x2L): mSearchListMusicStoreViewModel.observableList
        flag 2 (0x4L): mSearchListMusicStoreViewModel.dataState
        flag 3 (0x8L): mSearchListMusicStoreViewModel
        flag 4 (0x10L): invalidate all
        higher flags record which data state branches were taken
    flag mapping end*/
}
