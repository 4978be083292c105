/*
 * Keeps the template-home views in step with a TemplateHomeViewModel. The view model and its two
 * observed members each set a bit in mDirtyFlags and request a rebind; those members are the
 * integer dataState LiveData and the observableList. executeBindings takes and clears the bits and
 * re-reads only what the matching masks name. dataState is compared with three ConstantUtils
 * constants to decide whether mboundView3 and mboundView4 show and which text and icon mboundView4
 * carries. The list and item callback feed the RecyclerView adapter, and the commands go to the
 * refresh layout and mboundView3.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateHomeViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;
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

public class FmTemplatehomeBindingImpl extends FmTemplatehomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so all five views are located through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    /**
     * Pending bits: 0x1 dataState, 0x2 observableList, 0x4 view model, 0x8 full refresh. It starts
     * with all bits set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FmTemplatehomeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 view slots: index 0 the root, 1 the refresh layout, 2 the RecyclerView, 3 and 4 the
        // status views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FmTemplatehomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // 2 observable slots, matching cases 0 and 1 in onFieldChange.
        super(dataBindingComponent, view, 2
                , (RecyclerView) objects[2]
                , (SmartRefreshLayout) objects[1]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.mScrollView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes every section mask match on the next pass, and it is the only bit
            // that sets the line manager.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 83, the id the setter notifies; any other id returns false.
        if (83 == variableId) {
            setMTemplateHomeViewModel((TemplateHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMTemplateHomeViewModel(@Nullable TemplateHomeViewModel MTemplateHomeViewModel) {
        this.mMTemplateHomeViewModel = MTemplateHomeViewModel;
        synchronized (this) {
            // Bit 0x4 reruns every section except the line manager; a null model leaves the
            // commands, item callback and list null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(0, ...) and updateRegistration(1, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeMTemplateHomeViewModelDataState((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeMTemplateHomeViewModelObservableList((ObservableArrayList<TemplateItemChildViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMTemplateHomeViewModelDataState(MutableLiveData<java.lang.Integer> MTemplateHomeViewModelDataState, int fieldId) {
        // Only the whole-object notice (fieldId 0) marks dataState dirty; mask 0xd then recomputes
        // the status views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMTemplateHomeViewModelObservableList(ObservableArrayList<TemplateItemChildViewModel> MTemplateHomeViewModelObservableList, int fieldId) {
        // Bit 0x2 reruns only the item callback, list and adapter step (mask 0xe).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits and trigger another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateHomeViewModel mTemplateHomeViewModel = mMTemplateHomeViewModel;
        int dataStateSuccess = 0;
        int dataStateNetErroe = 0;
        int dataStateIsEmpty = 0;
        // The three constants are fetched only when a dataState-related bit is set, since only
        // that section compares against them.
        if ((dirtyFlags & 0xdL) != 0) {
            dataStateSuccess = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
            dataStateNetErroe = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
            dataStateIsEmpty = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
        }
        OnItemBind<TemplateItemChildViewModel> mTemplateHomeViewModelItemBinding = null;
        BindingCommand mTemplateHomeViewModelOnLoadMore = null;
        BindingCommand mTemplateHomeViewModelOnRefresh = null;
        BindingCommand mTemplateHomeViewModelDataIsEmptyRefreshClick = null;
        ObservableArrayList<TemplateItemChildViewModel> mTemplateHomeViewModelObservableList = null;
        MutableLiveData<Integer> mTemplateHomeViewModelDataState = null;
        boolean mTemplateHomeViewModelDataStateIsNetErroe = false;
        boolean mTemplateHomeViewModelDataStateIsEmpty = false;
        boolean mTemplateHomeViewModelDataStateNotSuccess = false;
        String mTemplateHomeViewModelDataStateText = null;
        Drawable mTemplateHomeViewModelDataStateDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands change only with the view model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (mTemplateHomeViewModel != null) {
                    // read mTemplateHomeViewModel.onRefresh
                    mTemplateHomeViewModelOnRefresh = mTemplateHomeViewModel.getOnRefresh();
                    // read mTemplateHomeViewModel.onLoadMore
                    mTemplateHomeViewModelOnLoadMore = mTemplateHomeViewModel.getOnLoadMore();
                    // read mTemplateHomeViewModel.dataIsEmptyRefreshClick
                    mTemplateHomeViewModelDataIsEmptyRefreshClick = mTemplateHomeViewModel.getDataIsEmptyRefreshClick();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (mTemplateHomeViewModel != null) {
                    // read mTemplateHomeViewModel.itemBinding
                    mTemplateHomeViewModelItemBinding = mTemplateHomeViewModel.getItemBinding();
                    // read mTemplateHomeViewModel.observableList
                    mTemplateHomeViewModelObservableList = mTemplateHomeViewModel.getObservableList();
                }
                // Points observable slot 1 at the current list, so later changes to it come back
                // through onFieldChange.
                updateRegistration(1, mTemplateHomeViewModelObservableList);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (mTemplateHomeViewModel != null) {
                    // read mTemplateHomeViewModel.dataState
                    mTemplateHomeViewModelDataState = mTemplateHomeViewModel.getDataState();
                }
                // Slot 0 watches the current dataState; safeUnbox turns a null LiveData or null
                // value into 0, which is then compared like any other state.
                updateLiveDataRegistration(0, mTemplateHomeViewModelDataState);

                // read safeUnbox(mTemplateHomeViewModelDataState.getValue())
                int mTemplateHomeViewModelDataStateValue = ViewDataBinding.safeUnbox(mTemplateHomeViewModelDataState != null ? mTemplateHomeViewModelDataState.getValue() : null);
                // Example: a value equal to getDATA_STATE_NET_ERROE() and different from the
                // success constant makes isNetErroe and notSuccess true. mboundView3 and
                // mboundView4 then both show, with ic_no_net_show and the first string.
                mTemplateHomeViewModelDataStateIsNetErroe = mTemplateHomeViewModelDataStateValue == dataStateNetErroe;
                mTemplateHomeViewModelDataStateIsEmpty = mTemplateHomeViewModelDataStateValue == dataStateIsEmpty;
                mTemplateHomeViewModelDataStateNotSuccess = mTemplateHomeViewModelDataStateValue != dataStateSuccess;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mTemplateHomeViewModelDataStateIsNetErroe) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mTemplateHomeViewModelDataStateIsEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read mTemplateHomeViewModelDataStateIsNetErroe ? "暂无网络哦～" : "暂无任何数据哦～"
                mTemplateHomeViewModelDataStateText = ((mTemplateHomeViewModelDataStateIsNetErroe) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                // Any state other than net error, success included, gets ic_no_data_show and the
                // second string, but mboundView4 stays hidden unless the state is empty. The icon
                // is loaded with mboundView4's context.
                mTemplateHomeViewModelDataStateDrawable = (mTemplateHomeViewModelDataStateIsNetErroe) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_net_show)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_no_data_show));
            }
        }
        // batch finished

        // the hint text shows when the data is empty or the network failed
        boolean mTemplateHomeViewModelDataStateShowHint = (dirtyFlags & 0xdL) != 0 ? (mTemplateHomeViewModelDataStateIsEmpty || mTemplateHomeViewModelDataStateIsNetErroe) : false;
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh (0x8), not on data changes.
            RecyclerviewViewAdapter.setLineManager(this.mScrollView, LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // toItemBinding wraps the view model's OnItemBind callback into the ItemBinding that
            // setAdapter takes; this reruns on a list change, a new view model or a full refresh.
            BindingRecyclerViewAdapters.setAdapter(this.mScrollView, BindingCollectionAdapters.toItemBinding(mTemplateHomeViewModelItemBinding), mTemplateHomeViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The refresh and load-more commands go to the refresh layout, and mboundView3 runs
            // the refresh click command when tapped.
            SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mTemplateHomeViewModelOnRefresh, mTemplateHomeViewModelOnLoadMore);
            LinearLayoutAdapter.onClickCommand(this.mboundView3, mTemplateHomeViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView3 shows for any state other than success, and mboundView4 only for empty
            // or net error. So a state matching none of the three constants shows mboundView3
            // without mboundView4.
            ViewAdapter.isVisible(this.mboundView3, mTemplateHomeViewModelDataStateNotSuccess);
            ViewAdapter.isVisible(this.mboundView4, mTemplateHomeViewModelDataStateShowHint);
            TextViewBindingAdapter.setDrawableTop(this.mboundView4, mTemplateHomeViewModelDataStateDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, mTemplateHomeViewModelDataStateText);
        }
    }
}
