/*
 * Binds a visit-history list screen to a VisitHistoryNormalListViewModel. The view model's
 * observable list and item binding fill a RecyclerView. Four Boolean LiveData values control the
 * rest: a LinearLayout's visibility, a TextView's text and top drawable, rlTopRightU's visibility
 * and tvDelete's text color. Each observed source owns one bit in mDirtyFlags, which its onChange
 * method or the view-model setter sets. requestRebind later runs executeBindings, which takes and
 * clears those bits under the lock and refreshes only the views they reach. Until a view model is
 * supplied through setVariable or its setter, every value binds as null or false.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel;
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Keeps three views of its own: the root ConstraintLayout, mboundView5 and mboundView6. The other
 * four views are handed to the FmVisithistoryNormalListBinding constructor.
 */
public class FmVisithistoryNormalListBindingImpl extends FmVisithistoryNormalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FmVisithistoryNormalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 tagged views from root into an array indexed 0 to 6. With
        // sIncludes and sViewsWithIds null, no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FmVisithistoryNormalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches slots 0 to 4 used by
        // onFieldChange and by the registrations in executeBindings. bindings[4], [1], [3] and [2]
        // go to the superclass in that order.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mSwipeRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlTopRightU.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectedAll.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view, including the one-time
        // divider setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x40 is part of every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x60, 0x64, 0x68, 0x70), so this single bit
                // already forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x40 set. After that it is true only when an observed field or the view model
            // changed since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setMVisitHistoryNormalListViewModel((com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without observing it. Listeners on its list and LiveData fields are moved
     * in executeBindings, because bit 0x20 is inside every field mask. The id passed to
     * notifyPropertyChanged is the same 97 that setVariable matches.
     */
    public void setMVisitHistoryNormalListViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListViewModel MVisitHistoryNormalListViewModel) {
        this.mMVisitHistoryNormalListViewModel = MVisitHistoryNormalListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 list, 1 netIsError, 2 dataIsEmpty, 3 isShowTopRightRLayout, 4
        // isSelectItem. Each case sets bit 0x1, 0x2, 0x4, 0x8 or 0x10 in turn. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMVisitHistoryNormalListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMVisitHistoryNormalListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMVisitHistoryNormalListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMVisitHistoryNormalListViewModelIsShowTopRightRLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMVisitHistoryNormalListViewModelIsSelectItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVisitHistoryNormalListViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel> MVisitHistoryNormalListViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty. A true return lets the base class request a rebind,
        // while false ignores the event. The four LiveData handlers below follow the same rule for
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVisitHistoryNormalListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVisitHistoryNormalListViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVisitHistoryNormalListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVisitHistoryNormalListViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVisitHistoryNormalListViewModelIsShowTopRightRLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVisitHistoryNormalListViewModelIsShowTopRightRLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVisitHistoryNormalListViewModelIsSelectItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVisitHistoryNormalListViewModelIsSelectItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits and leads to another pass, rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null view model every value below stays null or false,
        // and safeUnbox turns a null Boolean into false. The result is that mboundView5 is hidden,
        // ic_no_data_show with the second text is chosen, and tvDelete gets color_white.
        VisitHistoryNormalListViewModel mMVisitHistoryNormalListViewModel = this.mMVisitHistoryNormalListViewModel;
        ObservableArrayList<VisitHistoryNormalListItemViewModel> mMVisitHistoryNormalListViewModelObservableList = null;
        OnItemBind<VisitHistoryNormalListItemViewModel> mMVisitHistoryNormalListViewModelItemBinding = null;
        BindingCommand mMVisitHistoryNormalListViewModelDataIsEmptyRefreshClick = null;
        BindingCommand mMVisitHistoryNormalListViewModelTopRightSelectAllTvClick = null;
        MutableLiveData<Boolean> mMVisitHistoryNormalListViewModelNetIsError = null;
        MutableLiveData<Boolean> mMVisitHistoryNormalListViewModelDataIsEmpty = null;
        MutableLiveData<Boolean> mMVisitHistoryNormalListViewModelIsShowTopRightRLayout = null;
        MutableLiveData<Boolean> mMVisitHistoryNormalListViewModelIsSelectItem = null;
        boolean mMVisitHistoryNormalListViewModelNetIsErrorGetValue = false;
        boolean mMVisitHistoryNormalListViewModelDataIsEmptyGetValue = false;
        boolean mMVisitHistoryNormalListViewModelIsShowTopRightRLayoutGetValue = false;
        boolean mMVisitHistoryNormalListViewModelIsSelectItemGetValue = false;
        java.lang.String mboundView6Text = null;
        Drawable mboundView6DrawableTop = null;
        int tvDeleteTextColor = 0;

        // 0x7f covers all seven bits. This branch fills the locals that the view updates further
        // down apply.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 means a list change, a new view model or a full invalidate.
                // updateRegistration moves the slot-0 listener to the current list; when the list
                // is null, no list stays observed.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (mMVisitHistoryNormalListViewModel != null) {
                            // read mMVisitHistoryNormalListViewModel.observableList
                            mMVisitHistoryNormalListViewModelObservableList = mMVisitHistoryNormalListViewModel.getObservableList();
                            // read mMVisitHistoryNormalListViewModel.itemBinding
                            mMVisitHistoryNormalListViewModelItemBinding = mMVisitHistoryNormalListViewModel.getItemBinding();
                        }
                        updateRegistration(0, mMVisitHistoryNormalListViewModelObservableList);
                }
                // Example: netIsError posting true sets 0x2. Since 0x2 & 0x62 is nonzero, the text
                // and drawable are recomputed. Since 0x2 & 0x61 is zero, the adapter is left as it
                // is.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (mMVisitHistoryNormalListViewModel != null) {
                            // read mMVisitHistoryNormalListViewModel.netIsError
                            mMVisitHistoryNormalListViewModelNetIsError = mMVisitHistoryNormalListViewModel.getNetIsError();
                        }
                        updateLiveDataRegistration(1, mMVisitHistoryNormalListViewModelNetIsError);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryNormalListViewModel.netIsError.getValue())
                        mMVisitHistoryNormalListViewModelNetIsErrorGetValue = ViewDataBinding.safeUnbox((mMVisitHistoryNormalListViewModelNetIsError != null) ? mMVisitHistoryNormalListViewModelNetIsError.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(mMVisitHistoryNormalListViewModelNetIsErrorGetValue) {
                                dirtyFlags |= 0x400L | 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L | 0x800L;
                        }
                    }


                        // no network text when the request failed, otherwise the empty data text
                        mboundView6Text = ((mMVisitHistoryNormalListViewModelNetIsErrorGetValue) ? ("\u6682\u65e0\u7f51\u7edc\u54e6\uff5e") : ("\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e"));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryNormalListViewModel.netIsError.getValue()) ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                        mboundView6DrawableTop = AppCompatResources.getDrawable(mboundView6.getContext(), (mMVisitHistoryNormalListViewModelNetIsErrorGetValue) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show));
                }
                // The two commands come from plain getters with no listener. They are read again
                // only for a new view model or a full invalidate, and a null view model leaves
                // both null.
                if ((dirtyFlags & 0x60L) != 0 && mMVisitHistoryNormalListViewModel != null) {
                        // read mMVisitHistoryNormalListViewModel.dataIsEmptyRefreshClick
                        mMVisitHistoryNormalListViewModelDataIsEmptyRefreshClick = mMVisitHistoryNormalListViewModel.getDataIsEmptyRefreshClick();
                        // read mMVisitHistoryNormalListViewModel.topRightSelectAllTvClick
                        mMVisitHistoryNormalListViewModelTopRightSelectAllTvClick = mMVisitHistoryNormalListViewModel.getTopRightSelectAllTvClick();
                }
                // dataIsEmpty is used only for mboundView5's visibility, applied at the 0x64 step
                // below.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (mMVisitHistoryNormalListViewModel != null) {
                            // read mMVisitHistoryNormalListViewModel.dataIsEmpty
                            mMVisitHistoryNormalListViewModelDataIsEmpty = mMVisitHistoryNormalListViewModel.getDataIsEmpty();
                        }
                        updateLiveDataRegistration(2, mMVisitHistoryNormalListViewModelDataIsEmpty);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryNormalListViewModel.dataIsEmpty.getValue())
                        mMVisitHistoryNormalListViewModelDataIsEmptyGetValue = ViewDataBinding.safeUnbox((mMVisitHistoryNormalListViewModelDataIsEmpty != null) ? mMVisitHistoryNormalListViewModelDataIsEmpty.getValue() : null);
                }
                // isShowTopRightRLayout is used only for rlTopRightU's visibility, applied at the
                // 0x68 step.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (mMVisitHistoryNormalListViewModel != null) {
                            // read mMVisitHistoryNormalListViewModel.isShowTopRightRLayout
                            mMVisitHistoryNormalListViewModelIsShowTopRightRLayout = mMVisitHistoryNormalListViewModel.isShowTopRightRLayout();
                        }
                        updateLiveDataRegistration(3, mMVisitHistoryNormalListViewModelIsShowTopRightRLayout);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryNormalListViewModel.isShowTopRightRLayout.getValue())
                        mMVisitHistoryNormalListViewModelIsShowTopRightRLayoutGetValue = ViewDataBinding.safeUnbox((mMVisitHistoryNormalListViewModelIsShowTopRightRLayout != null) ? mMVisitHistoryNormalListViewModelIsShowTopRightRLayout.getValue() : null);
                }
                // isSelectItem picks tvDelete's color: true gives color_EB4343, while false or
                // null gives color_white. The color int is resolved from tvDelete's resources here
                // and applied at the 0x70 step.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (mMVisitHistoryNormalListViewModel != null) {
                            // read mMVisitHistoryNormalListViewModel.isSelectItem
                            mMVisitHistoryNormalListViewModelIsSelectItem = mMVisitHistoryNormalListViewModel.isSelectItem();
                        }
                        updateLiveDataRegistration(4, mMVisitHistoryNormalListViewModelIsSelectItem);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryNormalListViewModel.isSelectItem.getValue())
                        mMVisitHistoryNormalListViewModelIsSelectItemGetValue = ViewDataBinding.safeUnbox((mMVisitHistoryNormalListViewModelIsSelectItem != null) ? mMVisitHistoryNormalListViewModelIsSelectItem.getValue() : null);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(mMVisitHistoryNormalListViewModelIsSelectItemGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryNormalListViewModel.isSelectItem.getValue()) ? @color/color_EB4343 : @color/color_white
                        tvDeleteTextColor = getColorFromResource(tvDelete, (mMVisitHistoryNormalListViewModelIsSelectItemGetValue) ? (R.color.color_EB4343) : (R.color.color_white));
                }
        }
        // The divider depends on no variable, so it is set only when everything is invalidated
        // (bit 0x40), not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

                RecyclerviewViewAdapter.setLineManager(this.mSwipeRecyclerView, LineManagers.horizontal(10.0F, 0.0F, 0.0F, R.color.color_222222));
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // toItemBinding wraps the view model's OnItemBind. The list handed over is the
                // same one registered in slot 0, and the four trailing nulls pass no further
                // adapter options.
                BindingRecyclerViewAdapters.setAdapter(this.mSwipeRecyclerView, BindingCollectionAdapters.toItemBinding(mMVisitHistoryNormalListViewModelItemBinding), mMVisitHistoryNormalListViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // mboundView5 is visible exactly when dataIsEmpty holds true; a null view model or
                // a null value hides it.
                ViewAdapter.isVisible(this.mboundView5, mMVisitHistoryNormalListViewModelDataIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Both commands are re-bound together, and a null command is passed as is.
                LinearLayoutAdapter.onClickCommand(this.mboundView5, mMVisitHistoryNormalListViewModelDataIsEmptyRefreshClick, false);
                LinearLayoutAdapter.onClickCommand(this.tvSelectedAll, mMVisitHistoryNormalListViewModelTopRightSelectAllTvClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Icon and text switch on the same netIsError value, so they always match: true
                // gives ic_no_net_show with the first literal, false gives ic_no_data_show with
                // the second.
                TextViewBindingAdapter.setDrawableTop(this.mboundView6, mboundView6DrawableTop);
                TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                ViewAdapter.isVisible(this.rlTopRightU, mMVisitHistoryNormalListViewModelIsShowTopRightRLayoutGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // This runs under the same 0x70 mask that resolved tvDeleteTextColor, so it never
                // applies the initial 0.
                this.tvDelete.setTextColor(tvDeleteTextColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVisitHistoryNormalListViewModel.observableList
        flag 1 (0x2L): mMVisitHistoryNormalListViewModel.netIsError
        flag 2 (0x4L): mMVisitHistoryNormalListViewModel.dataIsEmpty
        flag 3 (0x8L): mMVisitHistoryNormalListViewModel.isShowTopRightRLayout
        flag 4 (0x10L): mMVisitHistoryNormalListViewModel.isSelectItem
        flag 5 (0x20L): mMVisitHistoryNormalListViewModel
        flag 6 (0x40L): null
        flags 7-8 (0x80L, 0x100L): mMVisitHistoryNormalListViewModel.isSelectItem false / true
        flags 9-12 (0x200L - 0x1000L): mMVisitHistoryNormalListViewModel.netIsError false / true
    flag mapping end*/
}
