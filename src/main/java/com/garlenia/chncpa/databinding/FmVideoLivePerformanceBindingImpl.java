/*
 * Binds a VideoLivePerformanceViewModel to the live-performance layout. Three radio groups get
 * checked-change commands, the SmartRefreshLayout gets refresh and load-more commands, and the
 * RecyclerView gets the view model's list and item binding. An empty-state panel is shown from
 * dataIsEmpty, and its text view switches icon and text on netIsError. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, rereads just the members the set bits touch, re-registers the
 * list and LiveData observers, then writes to the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel;
import com.km.kmbaselib.vmadapter.radiogroup.RadioGroupViewAdapter;

/**
 * The radio groups, recycler view, refresh layout and view-model field used here are inherited
 * from FmVideoLivePerformanceBinding; this class adds the three private views and the dirty-flag
 * bookkeeping.
 */
public class FmVideoLivePerformanceBindingImpl extends FmVideoLivePerformanceBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the twelve radio-button ids to bindings-array slots 8 to 19; slots 0 to 7 are the views
     * found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mRadioButton_class11, 8);
        sViewsWithIds.put(R.id.mRadioButton_class12, 9);
        sViewsWithIds.put(R.id.mRadioButton_class13, 10);
        sViewsWithIds.put(R.id.mRadioButton_class14, 11);
        sViewsWithIds.put(R.id.mRadioButton_class15, 12);
        sViewsWithIds.put(R.id.mRadioButton_class16, 13);
        sViewsWithIds.put(R.id.mRadioButton_class17, 14);
        sViewsWithIds.put(R.id.mRadioButton_class18, 15);
        sViewsWithIds.put(R.id.mRadioButton_class19, 16);
        sViewsWithIds.put(R.id.mRadioButton_class21, 17);
        sViewsWithIds.put(R.id.mRadioButton_class22, 18);
        sViewsWithIds.put(R.id.mRadioButton_class23, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state panel: shown or hidden by dataIsEmpty and wired to the dataIsEmptyRefreshClick
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Empty-state text view whose top drawable and text both follow netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree once and fills a 20-slot array (indices 0 to 19), which
     * the private constructor unpacks by index.
     */
    public FmVideoLivePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the count of observed local fields: slot 0 is the list, 1 is netIsError
     * and 2 is dataIsEmpty, matching the cases in onFieldChange.
     */
    private FmVideoLivePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clearing the tags drops the binding markers that mapBindings matched on, leaving each
        // view's tag free for other use.
        this.mRadioGroupClass1.setTag(null);
        this.mRadioGroupClass2.setTag(null);
        this.mRadioGroupClass3.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is contained in every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c, 0x10), so this one bit alone reruns
                // every block, including the divider setup that only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings zeroes the field at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the same variable id sent by notifyPropertyChanged below; any other id returns
        // false, so the caller knows this layout has no such variable and nothing changes.
        if (93 == variableId) {
            setMVideoLivePerformanceViewModel((com.garlenia.chncpa.ui.main.viewmodel.VideoLivePerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVideoLivePerformanceViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VideoLivePerformanceViewModel MVideoLivePerformanceViewModel) {
        // Only bit 0x8 is set, which falls inside 0x19, 0x18, 0x1a and 0x1c but not 0x10. For
        // example, 0x8 & 0x10 is 0, so a new view model rewires all its members but leaves the
        // recycler-view divider alone.
        this.mMVideoLivePerformanceViewModel = MVideoLivePerformanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 93 changed.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or updateLiveDataRegistration during
        // executeBindings. Returning true makes the base class request a rebind, while an unknown
        // slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMVideoLivePerformanceViewModelObservableList((ObservableArrayList<VideoClassItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMVideoLivePerformanceViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMVideoLivePerformanceViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVideoLivePerformanceViewModelObservableList(ObservableArrayList<VideoClassItemViewModel> MVideoLivePerformanceViewModelObservableList, int fieldId) {
        // Only fieldId 0 dirties the list (bit 0x1, picked up by the 0x19 blocks that reread the
        // list and reset the adapter); any other fieldId returns false and triggers no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoLivePerformanceViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVideoLivePerformanceViewModelNetIsError, int fieldId) {
        // Bit 0x2 is caught only by mask 0x1a, so a netIsError change redoes the icon and text
        // without touching the commands or the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoLivePerformanceViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVideoLivePerformanceViewModelDataIsEmpty, int fieldId) {
        // Bit 0x4 is caught only by mask 0x1c, so a dataIsEmpty change just re-evaluates the
        // panel's visibility.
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
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // requests another pass, instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Integer> MVideoLivePerformanceViewModelTypeChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand = null;
        // Read once so every block below works from the same view-model instance.
        com.garlenia.chncpa.ui.main.viewmodel.VideoLivePerformanceViewModel mMVideoLivePerformanceViewModel = this.mMVideoLivePerformanceViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMVideoLivePerformanceViewModelNetIsError = null;
        ObservableArrayList<VideoClassItemViewModel> mMVideoLivePerformanceViewModelObservableList = null;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableMipmapIcNoDataShowMboundView7AndroidDrawableMipmapIcNoNetShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMVideoLivePerformanceViewModelDataIsEmpty = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> MVideoLivePerformanceViewModelLimitChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Integer> MVideoLivePerformanceViewModelTopicChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> MVideoLivePerformanceViewModelOnLoadMoreSmartRefreshLayoutadapterImageResourceId = null;
        java.lang.String mboundView7TextMMVideoLivePerformanceViewModelNetIsErrorValueJavaLangStringMboundView7AndroidStringNoNetShow = null;
        boolean mMVideoLivePerformanceViewModelNetIsErrorValue = false;
        java.lang.Boolean mMVideoLivePerformanceViewModelDataIsEmptyGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MVideoLivePerformanceViewModelDataIsEmptyRefreshClickViewAdapterOnClickAndroidXDatabindingAdaptersLinearLayoutOnClickCommand = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> MVideoLivePerformanceViewModelOnRefreshSmartRefreshLayoutadapterImageResourceId = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel> mMVideoLivePerformanceViewModelItemBinding = null;
        boolean mMVideoLivePerformanceViewModelDataIsEmptyValue = false;

        // 0x19 covers the list bit 0x1, the view-model bit 0x8 and the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model the list and item binding stay null, and that null pair is
                // what reaches setAdapter below.
                if (mMVideoLivePerformanceViewModel != null) {
                    // read MVideoLivePerformanceViewModel.observableList
                    mMVideoLivePerformanceViewModelObservableList = mMVideoLivePerformanceViewModel.getObservableList();
                    // read MVideoLivePerformanceViewModel.itemBinding
                    mMVideoLivePerformanceViewModelItemBinding = mMVideoLivePerformanceViewModel.getItemBinding();
                }


                // Moves observer slot 0 from the previously registered list to this one, or drops
                // it when null, so later list mutations come back through onFieldChange as slot 0.
                updateRegistration(0, mMVideoLivePerformanceViewModelObservableList);
        }
        // 0x18 omits the three observed-field bits: the commands depend only on which view model
        // is set, so list or LiveData changes do not rewire listeners.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mMVideoLivePerformanceViewModel != null) {
                    // read MVideoLivePerformanceViewModel.typeChanged
                    MVideoLivePerformanceViewModelTypeChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand = mMVideoLivePerformanceViewModel.getTypeChanged();
                    // read MVideoLivePerformanceViewModel.onRefresh
                    MVideoLivePerformanceViewModelOnRefreshSmartRefreshLayoutadapterImageResourceId = mMVideoLivePerformanceViewModel.getOnRefresh();
                    // read MVideoLivePerformanceViewModel.topicChanged
                    MVideoLivePerformanceViewModelTopicChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand = mMVideoLivePerformanceViewModel.getTopicChanged();
                    // read MVideoLivePerformanceViewModel.dataIsEmptyRefreshClick
                    MVideoLivePerformanceViewModelDataIsEmptyRefreshClickViewAdapterOnClickAndroidXDatabindingAdaptersLinearLayoutOnClickCommand = mMVideoLivePerformanceViewModel.getDataIsEmptyRefreshClick();
                    // read MVideoLivePerformanceViewModel.onLoadMore
                    MVideoLivePerformanceViewModelOnLoadMoreSmartRefreshLayoutadapterImageResourceId = mMVideoLivePerformanceViewModel.getOnLoadMore();
                    // read MVideoLivePerformanceViewModel.limitChanged
                    MVideoLivePerformanceViewModelLimitChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand = mMVideoLivePerformanceViewModel.getLimitChanged();
                }
        }
        // 0x1a is the netIsError bit 0x2 plus the view-model and full-invalidate bits.
        if ((dirtyFlags & 0x1aL) != 0) {




                if (mMVideoLivePerformanceViewModel != null) {
                    // read MVideoLivePerformanceViewModel.netIsError
                    mMVideoLivePerformanceViewModelNetIsError = mMVideoLivePerformanceViewModel.getNetIsError();
                }


                // Observer slot 1 follows whichever netIsError LiveData is current; LiveData
                // updates reach onFieldChange only once a lifecycle owner has been set on this
                // binding.
                updateLiveDataRegistration(1, mMVideoLivePerformanceViewModelNetIsError);


                // safeUnbox turns a null value into false, and a null LiveData leaves the false
                // default, so an unknown network state shows the no-data icon and text.
                if (mMVideoLivePerformanceViewModelNetIsError != null) {
                    // read MVideoLivePerformanceViewModel.netIsError.getValue()
                    mMVideoLivePerformanceViewModelNetIsErrorValue = ViewDataBinding.safeUnbox(mMVideoLivePerformanceViewModelNetIsError.getValue());
                }


                // read (MVideoLivePerformanceViewModel.netIsError.getValue()) ? (@drawable/ic_no_net_show) : (@drawable/ic_no_data_show)
                mboundView7AndroidDrawableMipmapIcNoDataShowMboundView7AndroidDrawableMipmapIcNoNetShow = mMVideoLivePerformanceViewModelNetIsErrorValue ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_net_show) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_data_show);
                if((dirtyFlags & 0x1aL) != 0) {
                    // True sets choice bits 0x40 and 0x100, false sets 0x20 and 0x80, per the flag
                    // mapping below; these go only into the local copy, not into mDirtyFlags.
                    if(mMVideoLivePerformanceViewModelNetIsErrorValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (MVideoLivePerformanceViewModel.netIsError.getValue()) ? no-network text : no-data text
                mboundView7TextMMVideoLivePerformanceViewModelNetIsErrorValueJavaLangStringMboundView7AndroidStringNoNetShow = ((mMVideoLivePerformanceViewModelNetIsErrorValue) ? ("\u6682\u65e0\u7f51\u7edc\u54e6\uff5e") : ("\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e"));
        }
        // 0x1c is the dataIsEmpty bit 0x4 plus the view-model and full-invalidate bits.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (mMVideoLivePerformanceViewModel != null) {
                    // read MVideoLivePerformanceViewModel.dataIsEmpty
                    mMVideoLivePerformanceViewModelDataIsEmpty = mMVideoLivePerformanceViewModel.getDataIsEmpty();
                }


                // Observer slot 2 follows the current dataIsEmpty LiveData, or is released when it
                // is null.
                updateLiveDataRegistration(2, mMVideoLivePerformanceViewModelDataIsEmpty);


                if (mMVideoLivePerformanceViewModelDataIsEmpty != null) {
                    // read MVideoLivePerformanceViewModel.dataIsEmpty.getValue()
                    mMVideoLivePerformanceViewModelDataIsEmptyGetValue = mMVideoLivePerformanceViewModelDataIsEmpty.getValue();
                }


                // A null LiveData or a null value unboxes to false, which hides the empty-state
                // panel at the visibility step below.
                mMVideoLivePerformanceViewModelDataIsEmptyValue = ViewDataBinding.safeUnbox(mMVideoLivePerformanceViewModelDataIsEmptyGetValue);
        }
        // Same 0x18 mask as the read above, so the commands are pushed exactly when they were
        // reread; with a null view model they are all null here.
        if ((dirtyFlags & 0x18L) != 0) {

            RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass1, MVideoLivePerformanceViewModelTopicChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand, null);
            // Groups 1 and 2 take their Integer commands (topicChanged, typeChanged) in the second
            // argument.
            RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass2, MVideoLivePerformanceViewModelTypeChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand, null);
            // limitChanged is a String command and goes in the third argument, with null in the
            // second, unlike the other two groups.
            RadioGroupViewAdapter.onCheckedChangedCommand(this.mRadioGroupClass3, null, MVideoLivePerformanceViewModelLimitChangedAndroidXDatabindingAdaptersRadioGroupCheckedChangedCommand);
            // The refresh and load-more commands are handed over together in one call.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, MVideoLivePerformanceViewModelOnRefreshSmartRefreshLayoutadapterImageResourceId, MVideoLivePerformanceViewModelOnLoadMoreSmartRefreshLayoutadapterImageResourceId);
            // The same panel whose visibility follows dataIsEmpty receives the refresh-click
            // command, with false as the last argument.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView6, MVideoLivePerformanceViewModelDataIsEmptyRefreshClickViewAdapterOnClickAndroidXDatabindingAdaptersLinearLayoutOnClickCommand, false);
        }
        // Runs only when 0x10 is set, that is on construction or invalidateAll, so
        // gridGroupDivider(20) is applied once per full invalidation rather than on every
        // view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mRecyclerView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        // Same 0x19 mask as the list read, so the adapter is reset whenever the list, the view
        // model or everything is invalidated.
        if ((dirtyFlags & 0x19L) != 0) {

            // The four trailing nulls leave the library's optional adapter settings unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, mMVideoLivePerformanceViewModelItemBinding, mMVideoLivePerformanceViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the panel when dataIsEmpty is true; false or null hides it.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, mMVideoLivePerformanceViewModelDataIsEmptyValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Icon and text are applied together from the same netIsError value, so they always
            // agree.
            TextViewBindingAdapter.setDrawableTop(this.mboundView7, mboundView7AndroidDrawableMipmapIcNoDataShowMboundView7AndroidDrawableMipmapIcNoNetShow);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7TextMMVideoLivePerformanceViewModelNetIsErrorValueJavaLangStringMboundView7AndroidStringNoNetShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MVideoLivePerformanceViewModel.observableList
        flag 1 (0x2L): MVideoLivePerformanceViewModel.netIsError
        flag 2 (0x4L): MVideoLivePerformanceViewModel.dataIsEmpty
        flag 3 (0x8L): MVideoLivePerformanceViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): MVideoLivePerformanceViewModel.netIsError.getValue() false
        flag 6 (0x40L): MVideoLivePerformanceViewModel.netIsError.getValue() true
        flag 7 (0x80L): MVideoLivePerformanceViewModel.netIsError.getValue() false
        flag 8 (0x100L): MVideoLivePerformanceViewModel.netIsError.getValue() true
    flag mapping end*/
}
