/*
 * Binds a DownloadViewModel to the download screen's views: an image and three texts that run the
 * model's click commands, a top-right layout whose visibility follows isShowTopRightRLayout, and
 * tvDelete's colour, which follows isSelectItem. The setters and the LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the flagged model parts, re-registers the two LiveData observers and writes
 * only the views that depend on them. Bit 0x1 is isShowTopRightRLayout, 0x2 is isSelectItem, 0x4
 * is the view model itself and 0x8 is a full refresh.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.BR;
import com.garlenia.chncpa.R;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. Here cl_header, tv_title, tl_indicator and view_pager land in slots 6 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tl_indicator, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 10-slot array (indices 0 to
        // 9). The private constructor below then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for isShowTopRightRLayout and slot 1 for
        // isSelectItem, the ids used by updateLiveDataRegistration and onFieldChange. A slot
        // holding another view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.km.kmbaselib.widget.NoScrollViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the bound views,
        // which leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTopRightU.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSelectedAll.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        // The field initializer has already set every bit, so this replaces that with the
        // full-refresh bit alone. The first pass therefore writes every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. 0x8 is inside every mask that
                // executeBindings tests (0xd, 0xc, 0xe), so it rebinds all view groups.
                mDirtyFlags = 0x8L;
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
        // Only variable id 29 is accepted. Any other id changes nothing and returns false, so the
        // caller can tell the variable was not set.
        if (29 == variableId) {
            setMDownloadViewModel((com.garlenia.chncpa.ui.mine.viewmodel.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDownloadViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.DownloadViewModel MDownloadViewModel) {
        this.mMDownloadViewModel = MDownloadViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new or null view model rebinds all views, and the
            // observers move to the new model's LiveData during that pass. requestRebind schedules
            // executeBindings rather than running it, so several changes in one frame give one
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. The slot number is the first argument given to
        // updateLiveDataRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMDownloadViewModelIsShowTopRightRLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMDownloadViewModelIsSelectItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDownloadViewModelIsShowTopRightRLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDownloadViewModelIsShowTopRightRLayout, int fieldId) {
        // LiveData changes arrive with the _all field id, so only that case marks bit 0x1. Any
        // other id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadViewModelIsSelectItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDownloadViewModelIsSelectItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as above, marking isSelectItem's bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change flagged while this method runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.mine.viewmodel.DownloadViewModel mDownloadViewModel = mMDownloadViewModel;
        java.lang.String tvEdittvEditAndroidStringAppOkTxtTvEditAndroidStringAppEditTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDownloadViewModelIsSelectItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsSelectItem = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDownloadViewModelTopRightDelTvClick = null;
        int tvDeleteAndroidColorColor_EB4343TvDeleteAndroidColorColor_white = 0;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDownloadViewModelTopRightSelectAllTvClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsShowTopRightRLayout = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDownloadViewModelIsShowTopRightRLayout = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDownloadViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDownloadViewModelTopRightEditTvClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x1, 0x4 or 0x8. Example: isShowTopRightRLayout emits and dirtyFlags
            // becomes 0x1. Then 0x1 & 0xd is non-zero, but 0x1 & 0xc and 0x1 & 0xe are zero, so
            // only the visibility and the edit text are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mDownloadViewModel != null) {
                        // read mDownloadViewModel.isShowTopRightRLayout
                        mDownloadViewModelIsShowTopRightRLayout = mDownloadViewModel.isShowTopRightRLayout();
                    }
                    // Registering before reading makes slot 0 observe the current LiveData and
                    // drop any earlier one. With no view model, null is registered, which only
                    // stops observing.
                    updateLiveDataRegistration(0, mDownloadViewModelIsShowTopRightRLayout);


                    // safeUnbox turns a null LiveData or null content into false. Without data,
                    // the top-right layout is therefore passed false and tvEdit shows
                    // app_edit_txt.
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsShowTopRightRLayout = androidx.databinding.ViewDataBinding.safeUnbox(mDownloadViewModelIsShowTopRightRLayout != null ? mDownloadViewModelIsShowTopRightRLayout.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsShowTopRightRLayout) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    tvEdittvEditAndroidStringAppOkTxtTvEditAndroidStringAppEditTxt = this.tvEdit.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsShowTopRightRLayout ? R.string.app_Ok_txt : R.string.app_edit_txt);
            }
            // The click commands come from plain getters, not LiveData, so they refresh only when
            // the view model changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mDownloadViewModel != null) {
                        mDownloadViewModelTopRightDelTvClick = mDownloadViewModel.getTopRightDelTvClick();
                        mDownloadViewModelTopRightSelectAllTvClick = mDownloadViewModel.getTopRightSelectAllTvClick();
                        mDownloadViewModelFinishClick = mDownloadViewModel.getFinishClick();
                        mDownloadViewModelTopRightEditTvClick = mDownloadViewModel.getTopRightEditTvClick();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mDownloadViewModel != null) {
                        // read mDownloadViewModel.isSelectItem
                        mDownloadViewModelIsSelectItem = mDownloadViewModel.isSelectItem();
                    }
                    // Slot 1 follows isSelectItem the same way slot 0 follows
                    // isShowTopRightRLayout.
                    updateLiveDataRegistration(1, mDownloadViewModelIsSelectItem);


                    androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsSelectItem = androidx.databinding.ViewDataBinding.safeUnbox(mDownloadViewModelIsSelectItem != null ? mDownloadViewModelIsSelectItem.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsSelectItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // true picks color_EB4343 and false picks color_white, both resolved through
                    // tvDelete's resources.
                    tvDeleteAndroidColorColor_EB4343TvDeleteAndroidColorColor_white = androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsSelectItem ? this.getColorFromResource(tvDelete, R.color.color_EB4343) : this.getColorFromResource(tvDelete, R.color.color_white);
            }
        }
        // The write phase repeats the read phase's masks, so a view is written only in a pass that
        // computed its value.
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, every command stays null and null is what onClickCommand
            // receives for each view.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mDownloadViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvDelete, mDownloadViewModelTopRightDelTvClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvEdit, mDownloadViewModelTopRightEditTvClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvSelectedAll, mDownloadViewModelTopRightSelectAllTvClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // rlTopRightU's visibility and tvEdit's text both come from the same boolean, so they
            // always change together.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.rlTopRightU, androidxDatabindingViewDataBindingSafeUnboxMDownloadViewModelIsShowTopRightRLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, tvEdittvEditAndroidStringAppOkTxtTvEditAndroidStringAppEditTxt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvDelete.setTextColor(tvDeleteAndroidColorColor_EB4343TvDeleteAndroidColorColor_white);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDownloadViewModel.isShowTopRightRLayout
        flag 1 (0x2L): mDownloadViewModel.isSelectItem
        flag 2 (0x4L): mDownloadViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
