/*
 * Keeps the short-video screen's views in step with a ShortVideoViewModel. Setting the view model
 * sets a bit in mDirtyFlags and asks for a rebind. A change to any of its three observed members
 * also does this: the dataIsEmpty and netIsError LiveData and the observableList. executeBindings
 * later takes and clears those bits and re-reads only the members whose masks match. The view
 * model's commands go to the two radio groups, the refresh layout and mboundView5, the list feeds
 * the RecyclerView adapter, and the two booleans drive mboundView5's visibility and mboundView6's
 * text and icon.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ShortVideoViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.radiogroup.RadioGroupViewAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FmShortVideoBindingImpl extends FmShortVideoBinding {

    /**
     * No included layouts in this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Pending work as bits: 0x1 dataIsEmpty, 0x2 netIsError, 0x4 observableList, 0x8 view model,
     * 0x10 full refresh. It starts with all bits set, and the constructor's invalidateAll narrows
     * it to 0x10, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps the six radio button ids to slots 7 to 12 of the objects array that mapBindings
        // fills; the views in slots 0 to 6 are located through their layout tags instead.
        sViewsWithIds.put(R.id.mRadioButton_class11, 7);
        sViewsWithIds.put(R.id.mRadioButton_class12, 8);
        sViewsWithIds.put(R.id.mRadioButton_class13, 9);
        sViewsWithIds.put(R.id.mRadioButton_class14, 10);
        sViewsWithIds.put(R.id.mRadioButton_class15, 11);
        sViewsWithIds.put(R.id.mRadioButton_class16, 12);
    }

    /**
     * Views with no public field in the base class: the root, mboundView5 and the text view inside
     * the status area.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;

    public FmShortVideoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 13 is the number of view slots in the layout, indices 0 to 12 of the array handed to the
        // private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private FmShortVideoBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // 3 is the count of local observable slots, matching ids 0 to 2 in onFieldChange and the
        // registrations made in executeBindings.
        super(dataBindingComponent, view, 3
                , (android.widget.RadioButton) objects[7]
                , (android.widget.RadioButton) objects[8]
                , (android.widget.RadioButton) objects[9]
                , (android.widget.RadioButton) objects[10]
                , (android.widget.RadioButton) objects[11]
                , (android.widget.RadioButton) objects[12]
                , (android.widget.RadioGroup) objects[1]
                , (android.widget.RadioGroup) objects[2]
                , (androidx.recyclerview.widget.RecyclerView) objects[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) objects[3]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.mRadioGroupClass1.setTag(null);
        this.mRadioGroupClass3.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) objects[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) objects[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x10 alone; because every section mask includes 0x10, the
        // next pass rebuilds everything, including the line manager, which runs only on that bit.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        // Only id 81 is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (81 == variableId) {
            setMShortVideoViewModel((com.garlenia.chncpa.ui.main.viewmodel.ShortVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMShortVideoViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ShortVideoViewModel MShortVideoViewModel) {
        // The field is written before the flag, so the rebind reads the new view model. Bit 0x8
        // reruns every section except the line manager. A null model leaves the commands and list
        // null and both booleans false.
        this.mMShortVideoViewModel = MShortVideoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0
        // dataIsEmpty, 1 netIsError, 2 observableList. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeMShortVideoViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMShortVideoViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeMShortVideoViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMShortVideoViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MShortVideoViewModelDataIsEmpty, int fieldId) {
        // fieldId 0 is the whole-object change notice; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 reruns only the dataIsEmpty section (mask 0x19). For example, flags of
                // 0x1 skip the commands, the adapter and the netIsError text and just reset
                // mboundView5's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMShortVideoViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MShortVideoViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns only the netIsError section (mask 0x1a), which sets mboundView6's
                // text and icon.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMShortVideoViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel> MShortVideoViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reruns only the item binding, list and adapter step (mask 0x1c).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; when it is null every local below keeps its null or false
        // default, and those defaults are what the adapters receive.
        ShortVideoViewModel mShortVideoViewModel = mMShortVideoViewModel;
        ItemBinding<VideoClassItemViewModel> mShortVideoViewModelItemBinding = null;
        BindingCommand mShortVideoViewModelTopicChanged = null;
        ObservableArrayList<VideoClassItemViewModel> mShortVideoViewModelObservableList = null;
        BindingCommand mShortVideoViewModelDataIsEmptyRefreshClick = null;
        MutableLiveData<Boolean> mShortVideoViewModelDataIsEmpty = null;
        boolean mShortVideoViewModelDataIsEmptyValue = false;
        MutableLiveData<Boolean> mShortVideoViewModelNetIsError = null;
        BindingCommand mShortVideoViewModelOnLoadMore = null;
        BindingCommand mShortVideoViewModelLimitChanged = null;
        BindingCommand mShortVideoViewModelOnRefresh = null;
        boolean mShortVideoViewModelNetIsErrorValue = false;
        String mShortVideoViewModelNetIsErrorText = null;
        Drawable mShortVideoViewModelNetIsErrorDrawable = null;

        // 0x1f covers all five bits; the checks inside choose which view model members to re-read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are re-read only when the view model itself changed (0x8) or on a full
            // refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (mShortVideoViewModel != null) {
                    // read mShortVideoViewModel.limitChanged
                    mShortVideoViewModelLimitChanged = mShortVideoViewModel.getLimitChanged();
                    // read mShortVideoViewModel.dataIsEmptyRefreshClick
                    mShortVideoViewModelDataIsEmptyRefreshClick = mShortVideoViewModel.getDataIsEmptyRefreshClick();
                    // read mShortVideoViewModel.topicChanged
                    mShortVideoViewModelTopicChanged = mShortVideoViewModel.getTopicChanged();
                    // read mShortVideoViewModel.onLoadMore
                    mShortVideoViewModelOnLoadMore = mShortVideoViewModel.getOnLoadMore();
                    // read mShortVideoViewModel.onRefresh
                    mShortVideoViewModelOnRefresh = mShortVideoViewModel.getOnRefresh();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (mShortVideoViewModel != null) {
                    // read mShortVideoViewModel.itemBinding
                    mShortVideoViewModelItemBinding = mShortVideoViewModel.getItemBinding();
                    // read mShortVideoViewModel.observableList
                    mShortVideoViewModelObservableList = mShortVideoViewModel.getObservableList();
                }
                // Points observable slot 2 at the current list, so later changes to it arrive as
                // onFieldChange with slot 2.
                updateRegistration(2, mShortVideoViewModelObservableList);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (mShortVideoViewModel != null) {
                    // read mShortVideoViewModel.dataIsEmpty
                    mShortVideoViewModelDataIsEmpty = mShortVideoViewModel.getDataIsEmpty();
                }
                // Slot 0 now observes the current dataIsEmpty LiveData; safeUnbox turns a null
                // LiveData or a null value into false.
                updateLiveDataRegistration(0, mShortVideoViewModelDataIsEmpty);

                // read safeUnbox(mShortVideoViewModel.dataIsEmpty.getValue())
                mShortVideoViewModelDataIsEmptyValue = ViewDataBinding.safeUnbox(mShortVideoViewModelDataIsEmpty != null ? mShortVideoViewModelDataIsEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mShortVideoViewModel != null) {
                    // read mShortVideoViewModel.netIsError
                    mShortVideoViewModelNetIsError = mShortVideoViewModel.getNetIsError();
                }
                // Slot 1 now observes the current netIsError LiveData; a null LiveData or value
                // unboxes to false.
                updateLiveDataRegistration(1, mShortVideoViewModelNetIsError);

                // read safeUnbox(mShortVideoViewModel.netIsError.getValue())
                mShortVideoViewModelNetIsErrorValue = ViewDataBinding.safeUnbox(mShortVideoViewModelNetIsError != null ? mShortVideoViewModelNetIsError.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (mShortVideoViewModelNetIsErrorValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // A true netIsError picks ic_no_net_show and the first string below; false,
                // including a null value, picks ic_no_data_show and the second string. The icon is
                // loaded with mboundView6's context.
                mShortVideoViewModelNetIsErrorDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), (mShortVideoViewModelNetIsErrorValue) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show));
                // read mShortVideoViewModelNetIsErrorValue ? "暂无网络哦～" : "暂无任何数据哦～"
                mShortVideoViewModelNetIsErrorText = ((mShortVideoViewModelNetIsErrorValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {
            // Both radio groups use the same adapter. The topic command is the second argument for
            // the first group, and the limit command is the third argument for the second group.
            RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass1, mShortVideoViewModelTopicChanged, null);
            RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass3, null, mShortVideoViewModelLimitChanged);
            // Hands the refresh and load-more commands to the refresh layout adapter.
            SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mShortVideoViewModelOnRefresh, mShortVideoViewModelOnLoadMore);
            // mboundView5 runs the refresh click command when tapped; it is the same view whose
            // visibility dataIsEmpty controls below.
            LinearLayoutAdapter.onClickCommand(this.mboundView5, mShortVideoViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on bit 0x10, so the grid divider of 20 is set once per full invalidate and
            // not on every data change.
            RecyclerviewViewAdapter.setLineManager(this.mRecyclerView, LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Rebinds the RecyclerView with the item binding and list whenever either may have
            // changed: list, view model or full refresh.
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, mShortVideoViewModelItemBinding, mShortVideoViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView5 shows only while dataIsEmpty holds true; a null view model or value
            // hides it.
            ViewAdapter.isVisible(this.mboundView5, mShortVideoViewModelDataIsEmptyValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView6's top icon and text follow netIsError as chosen above.
            TextViewBindingAdapter.setDrawableTop(this.mboundView6, mShortVideoViewModelNetIsErrorDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, mShortVideoViewModelNetIsErrorText);
        }
    }
}
