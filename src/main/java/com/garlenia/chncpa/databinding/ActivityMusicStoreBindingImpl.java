/*
 * Binds a MusicStoreViewModel to the music store screen. The constructor captures the inflated
 * views. A change to the view model variable, or to one of its six watched observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and reads
 * from the view model only the properties whose bits are set. It re-registers listeners on the
 * lists and LiveData it read, then pushes the values into RecyclerView adapters, click commands,
 * the refresh layout, the banner and a visibility switch. Bit 0x80 marks a full rebind and is part
 * of every mask tested, so invalidateAll refreshes everything.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * The banner, mSmartRefreshLayout and mMMusicStoreViewModel fields used below are inherited from
 * ActivityMusicStoreBinding.
 */
public class ActivityMusicStoreBindingImpl extends ActivityMusicStoreBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found only by id to their slot in the bindings array. Slots 11 to 13
     * follow slots 0 to 10, which hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.mScrollView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView number is its slot in the bindings array. For example, mboundView10 comes
     * from bindings[10] and shows observableList3.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility follows whether bannerData holds any item; see the 0xe0 section of
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public ActivityMusicStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 covers slots 0 to 13, the highest being the scroll view at 13. The private
        // constructor reads the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMusicStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 reserves registration slots 0 to 5. These are the ids passed
        // to updateRegistration and updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Each captured view has its tag cleared, so the tag that mapBindings used to find it does
        // not stay on the view.
        this.banner.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings contains it; for example, 0x80 & 0xc1 = 0x80, so that section
                // runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller learns this binding has no such variable. A
        // value of the wrong class for id 54 fails the cast.
        boolean variableSet = true;
        // 54: binding id of the view model variable
        if (54 == variableId) {
            setMMusicStoreViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMusicStoreViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicStoreViewModel MMusicStoreViewModel) {
        // Bit 0x40 reruns every section that reads the view model, since every mask except the
        // bare 0x80 test contains it; for example, 0x40 & 0xd6 = 0x40.
        this.mMMusicStoreViewModel = MMusicStoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged lets listeners on this binding see the new variable. requestRebind
        // then schedules executeBindings instead of binding immediately.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the observable was registered in executeBindings:
        // slots 0 to 4 hold ObservableArrayLists and slot 5 the banner LiveData. A true result
        // asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicStoreViewModelObservableListbanner((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel>) object, fieldId);
            case 1 :
                return onChangeMMusicStoreViewModelObservableList2((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMMusicStoreViewModelObservableList1((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel>) object, fieldId);
            case 3 :
                return onChangeMMusicStoreViewModelObservableListGrid((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMMusicStoreViewModelObservableList3((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel>) object, fieldId);
            case 5 :
                return onChangeMMusicStoreViewModelBannerData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.km.kmbaselib.business.bean.RecommendHeadBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this list dirty (bit 0x1); any other id leaves the flags alone and
     * returns false, so no rebind follows. Bit 0x1 is read by the 0xc1 sections that bind
     * mboundView6.
     */
    private boolean onChangeMMusicStoreViewModelObservableListbanner(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MMusicStoreViewModelObservableListbanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read by the 0xc2 sections and by 0xd6, which together feed observableList2 and
     * the shared itemBinding to mboundView9.
     */
    private boolean onChangeMMusicStoreViewModelObservableList2(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel> MMusicStoreViewModelObservableList2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read by the 0xc4 sections and by 0xd6, which bind observableList1 to mboundView8.
     */
    private boolean onChangeMMusicStoreViewModelObservableList1(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel> MMusicStoreViewModelObservableList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read only by the 0xc8 sections, which bind the grid list with its own
     * itemBindingGrid to mboundView7.
     */
    private boolean onChangeMMusicStoreViewModelObservableListGrid(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel> MMusicStoreViewModelObservableListGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read by the 0xd0 sections and by 0xd6, which bind observableList3 to
     * mboundView10.
     */
    private boolean onChangeMMusicStoreViewModelObservableList3(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel> MMusicStoreViewModelObservableList3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read by the 0xe0 sections, which set the banner contents and mboundView4's
     * visibility from the same value.
     */
    private boolean onChangeMMusicStoreViewModelBannerData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.km.kmbaselib.business.bean.RecommendHeadBean>> MMusicStoreViewModelBannerData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When the view model is null, those defaults are
        // what reach the views and the registrations.
        java.util.ArrayList<com.km.kmbaselib.business.bean.RecommendHeadBean> mMMusicStoreViewModelBannerDataGetValue = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> mMMusicStoreViewModelObservableListbanner = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> mMMusicStoreViewModelItemBindingbanner = null;
        boolean mMMusicStoreViewModelBannerDataGetValueSize = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicStoreViewModelFinishClickMMusicStoreViewModelFinishClickOnClickCommandMMusicStoreViewModelFinishClickClass = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMMusicStoreViewModelItemBindingGrid = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicStoreViewModelToSearchClickMMusicStoreViewModelToSearchClickOnClickCommandMMusicStoreViewModelToSearchClickClass = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMMusicStoreViewModelOnRefresh = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel> mMMusicStoreViewModelObservableList2 = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel> mMMusicStoreViewModelObservableList3 = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel> mMMusicStoreViewModelObservableListGrid = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel> mMMusicStoreViewModelObservableList1 = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.km.kmbaselib.business.bean.RecommendHeadBean>> mMMusicStoreViewModelBannerData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMMusicStoreViewModelItemBinding = null;
        // Read once, so the whole pass uses a single view model even if the setter runs meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.MusicStoreViewModel mMMusicStoreViewModel = this.mMMusicStoreViewModel;

        // 0xff covers all eight flags, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.observableListbanner
                        mMMusicStoreViewModelObservableListbanner = mMMusicStoreViewModel.getObservableListbanner();
                        // read MMusicStoreViewModel.itemBindingbanner
                        mMMusicStoreViewModelItemBindingbanner = mMMusicStoreViewModel.getItemBindingbanner();
                    }
                    // Runs even when the view model is null, so slot 0 follows whatever list was
                    // read, null included. The other updateRegistration calls work the same way
                    // for their slots.
                    updateRegistration(0, mMMusicStoreViewModelObservableListbanner);
            }
            // 0xc0 holds no list bit, so the commands are reread only on a full rebind or a new
            // view model, not when a list changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.finishClick
                        mMMusicStoreViewModelFinishClickMMusicStoreViewModelFinishClickOnClickCommandMMusicStoreViewModelFinishClickClass = mMMusicStoreViewModel.getFinishClick();
                        // read MMusicStoreViewModel.toSearchClick
                        mMMusicStoreViewModelToSearchClickMMusicStoreViewModelToSearchClickOnClickCommandMMusicStoreViewModelToSearchClickClass = mMMusicStoreViewModel.getToSearchClick();
                        // read MMusicStoreViewModel.onRefresh
                        mMMusicStoreViewModelOnRefresh = mMMusicStoreViewModel.getOnRefresh();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.observableList2
                        mMMusicStoreViewModelObservableList2 = mMMusicStoreViewModel.getObservableList2();
                    }
                    updateRegistration(1, mMMusicStoreViewModelObservableList2);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.observableList1
                        mMMusicStoreViewModelObservableList1 = mMMusicStoreViewModel.getObservableList1();
                    }
                    updateRegistration(2, mMMusicStoreViewModelObservableList1);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.observableListGrid
                        mMMusicStoreViewModelObservableListGrid = mMMusicStoreViewModel.getObservableListGrid();
                        // read MMusicStoreViewModel.itemBindingGrid
                        mMMusicStoreViewModelItemBindingGrid = mMMusicStoreViewModel.getItemBindingGrid();
                    }
                    updateRegistration(3, mMMusicStoreViewModelObservableListGrid);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.observableList3
                        mMMusicStoreViewModelObservableList3 = mMMusicStoreViewModel.getObservableList3();
                    }
                    updateRegistration(4, mMMusicStoreViewModelObservableList3);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.bannerData
                        mMMusicStoreViewModelBannerData = mMMusicStoreViewModel.getBannerData();
                    }
                    // LiveData uses its own registration call, so a new value in bannerData
                    // reaches onFieldChange through slot 5.
                    updateLiveDataRegistration(5, mMMusicStoreViewModelBannerData);


                    // A null LiveData or a null value leaves the list null and the flag false. For
                    // example, a value holding 3 items gives 3 != 0, so the flag is true.
                    if (mMMusicStoreViewModelBannerData != null) {
                        // read MMusicStoreViewModel.bannerData.getValue()
                        mMMusicStoreViewModelBannerDataGetValue = mMMusicStoreViewModelBannerData.getValue();
                    }


                    // read MMusicStoreViewModel.bannerData.getValue().size() != 0
                    mMMusicStoreViewModelBannerDataGetValueSize = (mMMusicStoreViewModelBannerDataGetValue != null ? mMMusicStoreViewModelBannerDataGetValue.size() : 0) != 0;
            }
            // 0xd6 combines the observableList1, 2 and 3 bits (0x4, 0x2, 0x10) with 0x40 and 0x80,
            // because the single itemBinding read here serves mboundView8, 9 and 10.
            if ((dirtyFlags & 0xd6L) != 0) {

                    if (mMMusicStoreViewModel != null) {
                        // read MMusicStoreViewModel.itemBinding
                        mMMusicStoreViewModelItemBinding = mMMusicStoreViewModel.getItemBinding();
                    }
            }
        }
        // The refresh layout gets onRefresh, mboundView1 the finish click and mboundView2 the
        // search click. All three are null when no view model is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMMusicStoreViewModelOnRefresh, null);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMMusicStoreViewModelFinishClickMMusicStoreViewModelFinishClickOnClickCommandMMusicStoreViewModelFinishClickClass, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mMMusicStoreViewModelToSearchClickMMusicStoreViewModelToSearchClickOnClickCommandMMusicStoreViewModelToSearchClickClass, false);
        }
        // With 0x10 set, the 0xd6 test above has also reloaded itemBinding, so the layout and the
        // list passed here belong to the same pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, mMMusicStoreViewModelItemBinding, mMMusicStoreViewModelObservableList3, null, null, null, null);
        }
        // Unlike the other lists, the grid uses itemBindingGrid, read in the same 0xc8 section as
        // its list.
        if ((dirtyFlags & 0xc8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, mMMusicStoreViewModelItemBindingGrid, mMMusicStoreViewModelObservableListGrid, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, mMMusicStoreViewModelItemBinding, mMMusicStoreViewModelObservableList1, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, mMMusicStoreViewModelItemBinding, mMMusicStoreViewModelObservableList2, null, null, null, null);
        }
        // Only the full-rebind bit triggers this, so the dividers are set on the first bind and
        // after invalidateAll, but not on view model or list changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView6, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView7, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.verticaltrans(25.0F));
        }
        // The banner item layout is held as an OnItemBind, so toItemBinding wraps it into the form
        // setAdapter takes.
        if ((dirtyFlags & 0xc1L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mMMusicStoreViewModelItemBindingbanner), mMMusicStoreViewModelObservableListbanner, null, null, null, null);
        }
        // Both values come from one read of bannerData, so the banner and the visibility of
        // mboundView4 agree; false is passed for an empty or null list.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garlenia.chncpa.widget.MyViewAdapter.setBannerData(this.banner, mMMusicStoreViewModelBannerDataGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mMMusicStoreViewModelBannerDataGetValueSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMusicStoreViewModel.observableListbanner
        flag 1 (0x2L): mMusicStoreViewModel.observableList2
        flag 2 (0x4L): mMusicStoreViewModel.observableList1
        flag 3 (0x8L): mMusicStoreViewModel.observableListGrid
        flag 4 (0x10L): mMusicStoreViewModel.observableList3
        flag 5 (0x20L): mMusicStoreViewModel.bannerData
        flag 6 (0x40L): mMusicStoreViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
