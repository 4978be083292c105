/*
 * Binding for fm_download_list that pushes DownloadListViewModel state into two RecyclerViews and
 * three further views under a ConstraintLayout root. Each observable of the view model owns one
 * bit in mDirtyFlags and one listener slot. onFieldChange sets those bits,
 * setMDownloadListViewModel sets 0x40, and invalidateAll sets 0x80. executeBindings takes and
 * clears the flags under the lock, re-reads only the values whose masks match, re-registers
 * listeners, and applies the results through binding adapters. Every value mask includes 0x40 and
 * 0x80, so a new view model recomputes everything, and a full invalidation also reinstalls the
 * list dividers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadedtemViewModel;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FmDownloadListBindingImpl extends FmDownloadListBinding {

    /**
     * Both are null, which tells mapBindings there are no included layouts and no id-only views to
     * collect, so the bindings array holds only the six tagged views.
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
    private final ConstraintLayout mboundView0;
    /**
     * Receives allStartStr as its text, has its visibility set from isShowDownloadTv, and runs
     * allClick when clicked.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shown only while dataIsEmpty holds true, and runs dataIsEmptyRefreshClick when clicked.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Its text and its top drawable both follow netIsError.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks root and collects the six tagged views into an array indexed by binding
     * index, which the private constructor unpacks.
     */
    public FmDownloadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 3 becomes the downloaded list and index 2 the downloading list. The 6 passed up is the
     * number of listener slots, matching cases 0 to 5 in onFieldChange.
     */
    private FmDownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view.
        this.mDownloadedSwipeRecyclerView.setTag(null);
        this.mDownloadingSwipeRecyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Schedules the first pass with bit 0x80. Every value is read, from a null model at this
        // point, and the dividers are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits, including the all-ones start
                // value. 0x80 alone suffices because every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 28 is handled; it is the same id the setter reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not set here.
        boolean variableSet = true;
        if (28 == variableId) {
            setMDownloadListViewModel((DownloadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDownloadListViewModel(@Nullable DownloadListViewModel MDownloadListViewModel) {
        this.mMDownloadListViewModel = MDownloadListViewModel;
        synchronized(this) {
            // 0x40 matches every value mask, so all values are re-read from the new model; a null
            // model leaves them null or false.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property 28 before scheduling executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // downloaded list, 1 dataIsEmpty, 2 netIsError, 3 isShowDownloadTv, 4 allStartStr, 5
        // downloading list. Returning true tells the base class a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMDownloadListViewModelObservableListDownloaded((ObservableArrayList<DownloadedtemViewModel>) object, fieldId);
            case 1 :
                return onChangeMDownloadListViewModelDataIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMDownloadListViewModelNetIsError((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMDownloadListViewModelIsShowDownloadTv((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeMDownloadListViewModelAllStartStr((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMDownloadListViewModelObservableListDownloading((ObservableArrayList<DownloadingtemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDownloadListViewModelObservableListDownloaded(ObservableArrayList<DownloadedtemViewModel> MDownloadListViewModelObservableListDownloaded, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // causes no rebind. The five handlers below do the same with bits 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadListViewModelDataIsEmpty(MutableLiveData<Boolean> MDownloadListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadListViewModelNetIsError(MutableLiveData<Boolean> MDownloadListViewModelNetIsError, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadListViewModelIsShowDownloadTv(MutableLiveData<Boolean> MDownloadListViewModelIsShowDownloadTv, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadListViewModelAllStartStr(MutableLiveData<String> MDownloadListViewModelAllStartStr, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadListViewModelObservableListDownloading(ObservableArrayList<DownloadingtemViewModel> MDownloadListViewModelObservableListDownloading, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear inside one lock, so a bit set while this pass runs survives for the
        // next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, or an observable it
        // returns, is null.
        ObservableArrayList mMDownloadListViewModelObservableListDownloaded = null;
        String mMDownloadListViewModelAllStartStr = null;
        boolean mMDownloadListViewModelNetIsError = false;
        MutableLiveData<String> mMDownloadListViewModelAllStartStr1 = null;
        ItemBinding mMDownloadListViewModelItemLoadingBinding = null;
        ItemBinding mMDownloadListViewModelItemLoadedBinding = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadListViewModelDataIsEmptyGetValue = false;
        MutableLiveData<Boolean> mMDownloadListViewModelDataIsEmpty1 = null;
        MutableLiveData<Boolean> mMDownloadListViewModelNetIsError1 = null;
        ObservableArrayList mMDownloadListViewModelObservableListDownloading = null;
        MutableLiveData<Boolean> mMDownloadListViewModelIsShowDownloadTv1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadListViewModelIsShowDownloadTvGetValue = false;
        // Read once, so the whole pass works against a single model even if the setter is called
        // meanwhile.
        DownloadListViewModel mMDownloadListViewModel = this.mMDownloadListViewModel;
        String mboundView5Text = null;
        Drawable mboundView5DrawableTop = null;
        BindingCommand<Boolean> mMDownloadListViewModelAllClick = null;
        BindingCommand<Boolean> mMDownloadListViewModelDataIsEmptyRefreshClick = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: the downloaded list and its item binding are re-read on
            // full invalidation, on a new model, or when that list changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.observableListDownloaded
                        mMDownloadListViewModelObservableListDownloaded = mMDownloadListViewModel.getObservableListDownloaded();
                        // read mMDownloadListViewModel.itemLoadedBinding
                        mMDownloadListViewModelItemLoadedBinding = mMDownloadListViewModel.getItemLoadedBinding();
                    }
                    // Points listener slot 0 at the current list, null included, so later changes
                    // to this list reach case 0 of onFieldChange.
                    updateRegistration(0, mMDownloadListViewModelObservableListDownloaded);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.dataIsEmpty
                        mMDownloadListViewModelDataIsEmpty1 = mMDownloadListViewModel.getDataIsEmpty();
                    }
                    // safeUnbox below turns a null LiveData or a null value into false, which
                    // hides mboundView4.
                    updateLiveDataRegistration(1, mMDownloadListViewModelDataIsEmpty1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMDownloadListViewModel.dataIsEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadListViewModelDataIsEmptyGetValue = ViewDataBinding.safeUnbox(mMDownloadListViewModelDataIsEmpty1 != null ? mMDownloadListViewModelDataIsEmpty1.getValue() : null);
            }
            // 0xc4 is 0x80 | 0x40 | 0x4; netIsError selects both mboundView5's drawable and its
            // message.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.netIsError
                        mMDownloadListViewModelNetIsError1 = mMDownloadListViewModel.getNetIsError();
                    }
                    updateLiveDataRegistration(2, mMDownloadListViewModelNetIsError1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMDownloadListViewModel.netIsError.getValue())
                    mMDownloadListViewModelNetIsError = ViewDataBinding.safeUnbox(mMDownloadListViewModelNetIsError1 != null ? mMDownloadListViewModelNetIsError1.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(mMDownloadListViewModelNetIsError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), mMDownloadListViewModelNetIsError ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show)
                    mboundView5DrawableTop = AppCompatResources.getDrawable(mboundView5.getContext(), mMDownloadListViewModelNetIsError ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
                // Uses the same flag that picked the drawable, so icon and message switch
                // together. For example, a null model gives false, so the view gets
                // ic_no_data_show and the second message.
                if(mMDownloadListViewModelNetIsError) {
                    mboundView5Text = "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e";
                }
                else {
                    mboundView5Text = "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                }
            }
            // 0xc0 carries no per-observable bit. The two click commands are plain getters without
            // listeners, so they are re-read only on a new model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.allClick
                        mMDownloadListViewModelAllClick = mMDownloadListViewModel.getAllClick();
                        // read mMDownloadListViewModel.dataIsEmptyRefreshClick
                        mMDownloadListViewModelDataIsEmptyRefreshClick = mMDownloadListViewModel.getDataIsEmptyRefreshClick();
                    }
            }
            // 0xe0 adds bit 0x20 for the downloading list, which the registration below puts in
            // slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.itemLoadingBinding
                        mMDownloadListViewModelItemLoadingBinding = mMDownloadListViewModel.getItemLoadingBinding();
                        // read mMDownloadListViewModel.observableListDownloading
                        mMDownloadListViewModelObservableListDownloading = mMDownloadListViewModel.getObservableListDownloading();
                    }
                    updateRegistration(5, mMDownloadListViewModelObservableListDownloading);
            }
            // 0xc8: isShowDownloadTv sets mboundView1's visibility, and is false when unset.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.isShowDownloadTv
                        mMDownloadListViewModelIsShowDownloadTv1 = mMDownloadListViewModel.isShowDownloadTv();
                    }
                    updateLiveDataRegistration(3, mMDownloadListViewModelIsShowDownloadTv1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMDownloadListViewModel.isShowDownloadTv.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadListViewModelIsShowDownloadTvGetValue = ViewDataBinding.safeUnbox(mMDownloadListViewModelIsShowDownloadTv1 != null ? mMDownloadListViewModelIsShowDownloadTv1.getValue() : null);
            }
            // 0xd0: allStartStr supplies mboundView1's text; a null LiveData leaves the text null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mMDownloadListViewModel != null) {
                        // read mMDownloadListViewModel.allStartStr
                        mMDownloadListViewModelAllStartStr1 = mMDownloadListViewModel.getAllStartStr();
                    }
                    updateLiveDataRegistration(4, mMDownloadListViewModelAllStartStr1);


                    if (mMDownloadListViewModelAllStartStr1 != null) {
                        // read mMDownloadListViewModel.allStartStr.getValue()
                        mMDownloadListViewModelAllStartStr = mMDownloadListViewModelAllStartStr1.getValue();
                    }
            }
        }
        // Checks bit 0x80 alone. The divider arguments are constants, so they are applied only on
        // full invalidation, such as the one the constructor triggers, and not on each model
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerviewViewAdapter.setLineManager(this.mDownloadedSwipeRecyclerView, LineManagers.horizontal(10.0F, 0.0F, 0.0F, R.color.color_222222));
            RecyclerviewViewAdapter.setLineManager(this.mDownloadingSwipeRecyclerView, LineManagers.horizontal(10.0F, 0.0F, 0.0F, R.color.color_222222));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The item binding and the list are re-read together under 0xc1 and passed in one
            // call; the four trailing nulls supply no custom options.
            BindingRecyclerViewAdapters.setAdapter(this.mDownloadedSwipeRecyclerView, mMDownloadListViewModelItemLoadedBinding, mMDownloadListViewModelObservableListDownloaded, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mDownloadingSwipeRecyclerView, mMDownloadListViewModelItemLoadingBinding, mMDownloadListViewModelObservableListDownloading, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView1 takes three separate bindings under three masks: visibility 0xc8, text
            // 0xd0 and click 0xc0. Each is reapplied only when its own bit, or the model, changes.
            ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMDownloadListViewModelIsShowDownloadTvGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mMDownloadListViewModelAllStartStr);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both commands share mask 0xc0, so they are set again together; a null command from a
            // null model is passed to the adapter as is.
            LinearLayoutAdapter.onClickCommand(this.mboundView1, mMDownloadListViewModelAllClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView4, mMDownloadListViewModelDataIsEmptyRefreshClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewAdapter.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxMDownloadListViewModelDataIsEmptyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Drawable and text are applied in one block because both derive from netIsError.
            TextViewBindingAdapter.setDrawableTop(this.mboundView5, mboundView5DrawableTop);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
