/*
 * Keeps the all-music screen's views in step with an AllMusicViewModel. The view model arrives
 * through setVariable or setMAllMusicViewModel. Six of its lists and LiveData fields are watched
 * through onFieldChange, and each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It then pushes only
 * the affected values into the views: three RecyclerView adapters, click commands, refresh and
 * load-more commands, a button label, and an empty/error panel. Bits 0 to 5 stand for the watched
 * fields, bit 6 for the view model itself and bit 7 for invalidateAll, and every update mask holds
 * bits 6 and 7, so a new view model or a full invalidation refreshes every view.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Holds the views found by binding index (the mboundViewN fields, the suffix being the slot in the
 * bindings array) on top of the id-named views passed to the superclass.
 */
public class ActivityAllMusicBindingImpl extends ActivityAllMusicBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve tags and the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 11, 12 and 13 of the bindings array, after slots 0 to 10
        // that mapBindings fills from the layout's binding tags; these numbers must agree with the
        // indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.mScrollView, 13);
    }
    /**
     * Views at slots 0 to 4, 6 and 8 to 10 that the bindings update; slots 5 and 7 are handed to
     * the superclass instead and reached through tvAction1 and rvSort.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view once and returns a 14-slot array (indices 0 to 13) that the
     * private constructor casts into fields; a wrong cast here fails with ClassCastException at
     * construction.
     */
    public ActivityAllMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAllMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields and matches the localFieldIds 0 to 5 used by
        // the registration calls in executeBindings and by onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; every bound view,
        // including rvSort and tvAction1 below, is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvSort.setTag(null);
        this.tvAction1.setTag(null);
        // Ties this binding to the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing 0x80 is enough: every mask tested in executeBindings
        // contains 0x80, so any pending bits it overwrites would have been covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value held before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted and must hold an AllMusicViewModel or null, otherwise the
        // cast throws ClassCastException; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setMAllMusicViewModel((com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAllMusicViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel mMAllMusicViewModel) {
        // A null view model is allowed: executeBindings then reads nulls and false, drops the
        // field registrations and passes nulls to the views.
        this.mMAllMusicViewModel = mMAllMusicViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so the next pass re-reads every
            // property of the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings (0 dataIsEmpty, 1 btnStr, 2 sort list, 3 grid list, 4 main list, 5
        // netIsError); returning true makes the base class schedule a rebind, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMAllMusicViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMAllMusicViewModelBtnStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMAllMusicViewModelObservableListSort((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SortItemViewModel>) object, fieldId);
            case 3 :
                return onChangeMAllMusicViewModelObservableListGrid((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel>) object, fieldId);
            case 4 :
                return onChangeMAllMusicViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel>) object, fieldId);
            case 5 :
                return onChangeMAllMusicViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAllMusicViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAllMusicViewModelDataIsEmpty, int fieldId) {
        // Only fieldId 0, the whole-value change these LiveData and list sources report, marks the
        // bit (0x1 here); other ids return false and schedule nothing. The five methods below
        // follow the same pattern with bits 0x2 to 0x20 in localFieldId order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAllMusicViewModelBtnStr(androidx.lifecycle.MutableLiveData<java.lang.String> MAllMusicViewModelBtnStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAllMusicViewModelObservableListSort(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SortItemViewModel> MAllMusicViewModelObservableListSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAllMusicViewModelObservableListGrid(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel> MAllMusicViewModelObservableListGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAllMusicViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel> MAllMusicViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAllMusicViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAllMusicViewModelNetIsError, int fieldId) {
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
        // Takes and clears the pending bits in one locked step, so a change flagged while views
        // are being updated sets a fresh bit and causes another pass instead of being lost; all
        // reads below use the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mMAllMusicViewModel
        com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel mMAllMusicViewModel = this.mMAllMusicViewModel;
        // mMAllMusicViewModel.dataIsEmpty
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAllMusicViewModelDataIsEmpty = null;
        // mMAllMusicViewModel.dataIsEmpty.getValue()
        boolean mMAllMusicViewModelDataIsEmptyGetValue = false;
        // mMAllMusicViewModel.getItemBinding()
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel> mMAllMusicViewModelItemBinding = null;
        // mMAllMusicViewModel.observableList
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel> mMAllMusicViewModelObservableList = null;
        // mMAllMusicViewModelBtnStrGetValue
        java.lang.String mMAllMusicViewModelBtnStrGetValue = null;
        // drawableTop of mboundView10
        android.graphics.drawable.Drawable drawableTopTvEmptyAndroidContentContextGetDrawableMMAllMusicViewModelNetIsErrorGetValueRDrawableIcNoNetShowRDrawableIcNoDataShow = null;
        // mMAllMusicViewModelItemBindingGrid
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel> mMAllMusicViewModelItemBindingGrid = null;
        // mMAllMusicViewModelNetIsErrorGetValue
        boolean mMAllMusicViewModelNetIsErrorGetValue = false;
        // mMAllMusicViewModel.observableListGrid
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel> mMAllMusicViewModelObservableListGrid = null;
        // mMAllMusicViewModelItemBindingSort
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.SortItemViewModel> mMAllMusicViewModelItemBindingSort = null;
        // mMAllMusicViewModel.observableListSort
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.SortItemViewModel> mMAllMusicViewModelObservableListSort = null;
        // mMAllMusicViewModelNetIsErrorGetValue ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show
        int mMAllMusicViewModelNetIsErrorGetValueRDrawableIcNoNetShowRDrawableIcNoDataShow = 0;
        // mMAllMusicViewModel.onRefresh
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMAllMusicViewModelOnRefresh = null;
        // mMAllMusicViewModel.onLoadMore
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mMAllMusicViewModelOnLoadMore = null;
        // mMAllMusicViewModel.getToSearchClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAllMusicViewModelGetToSearchClickInt0 = null;
        // mMAllMusicViewModel.btnStr
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAllMusicViewModelBtnStr = null;
        // mMAllMusicViewModel.netIsError
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAllMusicViewModelNetIsError = null;
        // mMAllMusicViewModel.getNowbuyClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAllMusicViewModelGetNowbuyClickInt0 = null;
        // mMAllMusicViewModel.getDataIsEmptyRefreshClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAllMusicViewModelGetDataIsEmptyRefreshClickInt0 = null;
        // mMAllMusicViewModel.getFinishClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAllMusicViewModelGetFinishClickInt0 = null;
        // mMAllMusicViewModel.getSendClick()
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAllMusicViewModelGetSendClickInt0 = null;
        // mMAllMusicViewModelNetIsErrorGetValue ? "暂无网络哦～" : "暂无任何数据哦～"
        java.lang.String mMAllMusicViewModelNetIsErrorGetValueJavaLangStringNetDataJavaLangString = null;

        // 0xff covers all eight flag bits; inside, each block reads only the properties whose own
        // bit, or 0x40 or 0x80, is set. Example: when only btnStr changes, dirtyFlags is 0x2, so
        // only the 0xc2 block runs and only mboundView4's text is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd0 is the main-list bit 0x10 plus 0x40 and 0x80; the list and its item binding are
            // read in the same block.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (mMAllMusicViewModel != null) {
                        // read mMAllMusicViewModel.getItemBinding()
                        mMAllMusicViewModelItemBinding = mMAllMusicViewModel.getItemBinding();
                        // read mMAllMusicViewModel.observableList
                        mMAllMusicViewModelObservableList = mMAllMusicViewModel.getObservableList();
                    }
                    // Registers local field 4 on the list now held by the view model, replacing
                    // the listener on any earlier list; with a null view model it passes null and
                    // only unregisters.
                    updateRegistration(4, mMAllMusicViewModelObservableList);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (mMAllMusicViewModel != null) {
                        // read mMAllMusicViewModel.getItemBindingGrid()
                        mMAllMusicViewModelItemBindingGrid = mMAllMusicViewModel.getItemBindingGrid();
                        // read mMAllMusicViewModel.observableListGrid
                        mMAllMusicViewModelObservableListGrid = mMAllMusicViewModel.getObservableListGrid();
                    }
                    updateRegistration(3, mMAllMusicViewModelObservableListGrid);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (mMAllMusicViewModel != null) {
                        // read mMAllMusicViewModel.getItemBindingSort()
                        mMAllMusicViewModelItemBindingSort = mMAllMusicViewModel.getItemBindingSort();
                        // read mMAllMusicViewModel.observableListSort
                        mMAllMusicViewModelObservableListSort = mMAllMusicViewModel.getObservableListSort();
                    }
                    updateRegistration(2, mMAllMusicViewModelObservableListSort);
            }
            // 0xc1 adds the dataIsEmpty bit to the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (mMAllMusicViewModel != null) {
                            // read mMAllMusicViewModel.dataIsEmpty
                            mMAllMusicViewModelDataIsEmpty = mMAllMusicViewModel.getDataIsEmpty();
                        }
                        updateLiveDataRegistration(0, mMAllMusicViewModelDataIsEmpty);


                        // read mMAllMusicViewModel.dataIsEmpty.getValue()
                        mMAllMusicViewModelDataIsEmptyGetValue = ViewDataBinding.safeUnbox(mMAllMusicViewModelDataIsEmpty != null ? mMAllMusicViewModelDataIsEmpty.getValue() : null);
            }
            // The commands have no watched bit of their own, so they are re-read only when the
            // view model changes or on full invalidation (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (mMAllMusicViewModel != null) {
                        // read mMAllMusicViewModel.getToSearchClick()
                        mMAllMusicViewModelGetToSearchClickInt0 = mMAllMusicViewModel.getToSearchClick();
                        // read mMAllMusicViewModel.onRefresh
                        mMAllMusicViewModelOnRefresh = mMAllMusicViewModel.getOnRefresh();
                        // read mMAllMusicViewModel.getNowbuyClick()
                        mMAllMusicViewModelGetNowbuyClickInt0 = mMAllMusicViewModel.getNowbuyClick();
                        // read mMAllMusicViewModel.onLoadMore
                        mMAllMusicViewModelOnLoadMore = mMAllMusicViewModel.getOnLoadMore();
                        // read mMAllMusicViewModel.getDataIsEmptyRefreshClick()
                        mMAllMusicViewModelGetDataIsEmptyRefreshClickInt0 = mMAllMusicViewModel.getDataIsEmptyRefreshClick();
                        // read mMAllMusicViewModel.getFinishClick()
                        mMAllMusicViewModelGetFinishClickInt0 = mMAllMusicViewModel.getFinishClick();
                        // read mMAllMusicViewModel.getSendClick()
                        mMAllMusicViewModelGetSendClickInt0 = mMAllMusicViewModel.getSendClick();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (mMAllMusicViewModel != null) {
                            // read mMAllMusicViewModel.btnStr
                            mMAllMusicViewModelBtnStr = mMAllMusicViewModel.getBtnStr();
                        }
                        updateLiveDataRegistration(1, mMAllMusicViewModelBtnStr);


                        // btnStr is not unboxed: a null LiveData or a null value leaves the label
                        // text null.
                        if (mMAllMusicViewModelBtnStr != null) {
                            // read mMAllMusicViewModel.btnStr.getValue()
                            mMAllMusicViewModelBtnStrGetValue = mMAllMusicViewModelBtnStr.getValue();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (mMAllMusicViewModel != null) {
                            // read mMAllMusicViewModel.netIsError
                            mMAllMusicViewModelNetIsError = mMAllMusicViewModel.getNetIsError();
                        }
                        updateLiveDataRegistration(5, mMAllMusicViewModelNetIsError);


                        // read mMAllMusicViewModel.netIsError.getValue()
                        mMAllMusicViewModelNetIsErrorGetValue = ViewDataBinding.safeUnbox(mMAllMusicViewModelNetIsError != null ? mMAllMusicViewModelNetIsError.getValue() : null);
                // This test repeats the enclosing one.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(mMAllMusicViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read mMAllMusicViewModel.netIsError.getValue() ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show
                mMAllMusicViewModelNetIsErrorGetValueRDrawableIcNoNetShowRDrawableIcNoDataShow = ((mMAllMusicViewModelNetIsErrorGetValue) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show));
                // read mMAllMusicViewModel.netIsError.getValue() ? "暂无网络哦～" : "暂无任何数据哦～"
                mMAllMusicViewModelNetIsErrorGetValueJavaLangStringNetDataJavaLangString = ((mMAllMusicViewModelNetIsErrorGetValue) ? ("暂无网络哦～") : ("暂无任何数据哦～"));



                // The drawable is loaded with mboundView10's context through AppCompatResources,
                // which also resolves vector drawables on older platform versions.
                drawableTopTvEmptyAndroidContentContextGetDrawableMMAllMusicViewModelNetIsErrorGetValueRDrawableIcNoNetShowRDrawableIcNoDataShow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), mMAllMusicViewModelNetIsErrorGetValueRDrawableIcNoNetShowRDrawableIcNoDataShow);
            }
        }

        // Each apply block below tests the same mask as the block that filled its locals; if it
        // ran under a wider mask, the locals would still be null and the views' handlers or values
        // would be cleared.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMAllMusicViewModelGetFinishClickInt0, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mMAllMusicViewModelGetToSearchClickInt0, false);
            // setImageResourceId is the adapter that takes the SmartRefreshLayout's refresh and
            // load-more commands together, so both are replaced at once.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mboundView3, mMAllMusicViewModelOnRefresh, mMAllMusicViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mMAllMusicViewModelGetNowbuyClickInt0, false);
            // mboundView9 gets a click command here and its visibility from dataIsEmpty further
            // below.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mMAllMusicViewModelGetDataIsEmptyRefreshClickInt0, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvAction1, mMAllMusicViewModelGetSendClickInt0, false);
        }
        // mboundView10 shows the chosen icon above its text and the chosen message; both change
        // together whenever netIsError or the view model changes.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView10, drawableTopTvEmptyAndroidContentContextGetDrawableMMAllMusicViewModelNetIsErrorGetValueRDrawableIcNoNetShowRDrawableIcNoDataShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mMAllMusicViewModelNetIsErrorGetValueJavaLangStringNetDataJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMAllMusicViewModelBtnStrGetValue);
        }
        // Each RecyclerView gets an adapter from its own item binding and list: mboundView6 the
        // grid list, mboundView8 the main list and rvSort the sort list; the four nulls supply no
        // custom adapter or extra options.
        if ((dirtyFlags & 0xc8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, mMAllMusicViewModelItemBindingGrid, mMAllMusicViewModelObservableListGrid, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, mMAllMusicViewModelItemBinding, mMAllMusicViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView9 is visible only when dataIsEmpty holds true.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView9, mMAllMusicViewModelDataIsEmptyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSort, mMAllMusicViewModelItemBindingSort, mMAllMusicViewModelObservableListSort, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMAllMusicViewModel.dataIsEmpty
        flag 1 (0x2L): mMAllMusicViewModel.btnStr
        flag 2 (0x4L): mMAllMusicViewModel.observableListSort
        flag 3 (0x8L): mMAllMusicViewModel.observableListGrid
        flag 4 (0x10L): mMAllMusicViewModel.observableList
        flag 5 (0x20L): mMAllMusicViewModel.netIsError
        flag 6 (0x40L): mMAllMusicViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
