/*
 * Binds the record-movie screen to a RecordMovieViewModel. Two radio groups report through the
 * model's topicChanged and limitChanged commands. A recycler view is filled from the
 * observableList using itemBinding, a refresh layout carries refresh and load-more commands, and
 * an empty-state panel and its text follow dataIsEmpty and netIsError. In the dirty bitmask, 0x1
 * is the list, 0x2 is netIsError, 0x4 is dataIsEmpty, 0x8 is a new model and 0x10 is full
 * invalidation. executeBindings takes and clears the mask and runs only the view updates whose
 * masks intersect it.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.RecordMovieViewModel;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.radiogroup.RadioGroupViewAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;

public class FmRecordMovieBindingImpl extends FmRecordMovieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five radio buttons are mapped by id into slots 7 to 11 of the bindings array. Slots
        // 0 to 6 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRadioButton_class11, 7);
        sViewsWithIds.put(R.id.mRadioButton_class12, 8);
        sViewsWithIds.put(R.id.mRadioButton_class13, 9);
        sViewsWithIds.put(R.id.mRadioButton_class14, 10);
        sViewsWithIds.put(R.id.mRadioButton_class15, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state container: it is shown when dataIsEmpty is true, and a click on it runs
     * dataIsEmptyRefreshClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FmRecordMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: seven tagged views plus the five radio buttons mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FmRecordMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 is observableList, 1 is netIsError and 2 is
        // dataIsEmpty. Note that the refresh layout sits at index 3 and the recycler view at index
        // 4.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Only the tag-mapped views get their tags cleared here. The radio buttons were located by
        // id.
        this.mRadioGroupClass1.setTag(null);
        this.mRadioGroupClass3.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every branch mask in executeBindings (0x10, 0x18, 0x19, 0x1a,
                // 0x1c), so this one bit refreshes everything, including the divider.
                mDirtyFlags = 0x10L;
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
        // 72 matches the id sent to notifyPropertyChanged in the setter. Any other id returns
        // false.
        if (72 == variableId) {
            setMRecordMovieViewModel((RecordMovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRecordMovieViewModel(@Nullable RecordMovieViewModel MRecordMovieViewModel) {
        this.mMRecordMovieViewModel = MRecordMovieViewModel;
        synchronized(this) {
            // Bit 0x8 reaches every branch except the divider branch, so commands, the list and
            // both LiveData registrations are refreshed against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used at registration. An unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMRecordMovieViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMRecordMovieViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMRecordMovieViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRecordMovieViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel> MRecordMovieViewModelObservableList, int fieldId) {
        // A change to the registered list arrives with fieldId 0 and sets 0x1. That reruns the
        // adapter branch (0x19), which passes the list and itemBinding to the recycler view again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRecordMovieViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MRecordMovieViewModelNetIsError, int fieldId) {
        // Sets 0x2, which recomputes only the empty-state text and icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRecordMovieViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MRecordMovieViewModelDataIsEmpty, int fieldId) {
        // Sets 0x4, which recomputes only the empty-state panel's visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes made during the pass are kept
            // for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand mRecordMovieViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand MRecordMovieViewModelOnLoadMore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelNetIsErrorGet = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand MRecordMovieViewModelOnRefresh = null;
        androidx.databinding.ObservableArrayList MRecordMovieViewModelObservableList = null;
        java.lang.String mboundView6AndroidStringOrderEmptyNoDataConfirmZhApiZheTongYongZhiDuXuYaoYouHuaGengDuoAnZhuangShiXianCpanEmptyYixingzhuangshanghuiyi = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelDataIsEmptyGet = false;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableIcNoDataShowMboundView6AndroidDrawableIcNoNetShow = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mViewModelTopicChanged = null;
        com.garlenia.chncpa.ui.main.viewmodel.RecordMovieViewModel MRecordMovieViewModel = mMRecordMovieViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding MRecordMovieViewModelItemBindingFmVideoClass = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand MRecordMovieViewModelLimitChanged = null;
        MutableLiveData<Boolean> MRecordMovieViewModelNetIsError = null;
        MutableLiveData<Boolean> MRecordMovieViewModelDataIsEmpty = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are reread only for a new model or full invalidation, because they are
            // not observed. With a null model all five stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (MRecordMovieViewModel != null) {
                    // read MRecordMovieViewModel.dataIsEmptyRefreshClick
                    mRecordMovieViewModelDataIsEmptyRefreshClick = MRecordMovieViewModel.getDataIsEmptyRefreshClick();
                    // read MRecordMovieViewModel.onLoadMore
                    MRecordMovieViewModelOnLoadMore = MRecordMovieViewModel.getOnLoadMore();
                    // read MRecordMovieViewModel.onRefresh
                    MRecordMovieViewModelOnRefresh = MRecordMovieViewModel.getOnRefresh();
                    // read MRecordMovieViewModel.limitChanged
                    MRecordMovieViewModelLimitChanged = MRecordMovieViewModel.getLimitChanged();
                    // read MRecordMovieViewModel.topicChanged
                    mViewModelTopicChanged = MRecordMovieViewModel.getTopicChanged();
                }
            }
            // 0x19 means the list changed, a new model, or full invalidation. Both the list and
            // itemBinding are reread so the adapter always gets a matching pair.
            if ((dirtyFlags & 0x19L) != 0) {

                if (MRecordMovieViewModel != null) {
                    // read MRecordMovieViewModel.observableList
                    MRecordMovieViewModelObservableList = MRecordMovieViewModel.getObservableList();
                    // read MRecordMovieViewModel.itemBinding
                    MRecordMovieViewModelItemBindingFmVideoClass = MRecordMovieViewModel.getItemBinding();
                }
                // The list is an ObservableArrayList, so it is registered with updateRegistration
                // rather than the LiveData variant. A null list clears slot 0.
                updateRegistration(0, MRecordMovieViewModelObservableList);
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (MRecordMovieViewModel != null) {
                    // read MRecordMovieViewModel.netIsError
                    MRecordMovieViewModelNetIsError = MRecordMovieViewModel.getNetIsError();
                }
                // Slot 1 now follows the current model's netIsError. A null value unboxes to
                // false, which selects the no-data text and icon.
                updateLiveDataRegistration(1, MRecordMovieViewModelNetIsError);

                    androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelNetIsErrorGet = androidx.databinding.ViewDataBinding.safeUnbox((MRecordMovieViewModelNetIsError != null) ? MRecordMovieViewModelNetIsError.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelNetIsErrorGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read netIsError ? no-network text : no-data text
                    mboundView6AndroidStringOrderEmptyNoDataConfirmZhApiZheTongYongZhiDuXuYaoYouHuaGengDuoAnZhuangShiXianCpanEmptyYixingzhuangshanghuiyi = ((androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelNetIsErrorGet) ? ("\u6682\u65e0\u7f51\u7edc\u54e6\uff5e") : ("\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e"));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelNetIsErrorGet ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show)
                    mboundView6AndroidDrawableIcNoDataShowMboundView6AndroidDrawableIcNoNetShow = ((androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelNetIsErrorGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_no_data_show)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (MRecordMovieViewModel != null) {
                    // read MRecordMovieViewModel.dataIsEmpty
                    MRecordMovieViewModelDataIsEmpty = MRecordMovieViewModel.getDataIsEmpty();
                }
                // Slot 2 now follows dataIsEmpty. A null model or value makes the panel hidden.
                updateLiveDataRegistration(2, MRecordMovieViewModelDataIsEmpty);

                    androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelDataIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox((MRecordMovieViewModelDataIsEmpty != null) ? MRecordMovieViewModelDataIsEmpty.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // Both groups use the same adapter but through different parameters: the first
                // group passes topicChanged as the first command, and the second group passes
                // limitChanged as the second command.
                RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass1, mViewModelTopicChanged, null);
                RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass3, null, MRecordMovieViewModelLimitChanged);
                SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, MRecordMovieViewModelOnRefresh, MRecordMovieViewModelOnLoadMore);
                // A click on the empty-state panel runs the model's refresh command.
                LinearLayoutAdapter.onClickCommand(this.mboundView5, mRecordMovieViewModelDataIsEmptyRefreshClick, false);
        }
        // Only invalidateAll sets 0x10, so the grid divider with argument 20 is installed once and
        // not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {
                // line controller
                RecyclerviewViewAdapter.setLineManager(this.mRecyclerView, LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Hands itemBinding and the list to the library adapter. The four trailing nulls
                // supply none of its optional settings.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, MRecordMovieViewModelItemBindingFmVideoClass, MRecordMovieViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Uses the dataIsEmpty value unboxed above. It is false when the model or the
                // value is missing.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMRecordMovieViewModelDataIsEmptyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The icon and the text are set together, so both reflect the same netIsError
                // reading.
                TextViewBindingAdapter.setDrawableTop(this.mboundView6, mboundView6AndroidDrawableIcNoDataShowMboundView6AndroidDrawableIcNoNetShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringOrderEmptyNoDataConfirmZhApiZheTongYongZhiDuXuYaoYouHuaGengDuoAnZhuangShiXianCpanEmptyYixingzhuangshanghuiyi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
