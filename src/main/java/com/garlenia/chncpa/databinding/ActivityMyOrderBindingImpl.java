/*
 * Keeps the my-order screen in sync with a MyOrderViewModel: edit-mode visibility and button text,
 * the delete text colour, and four click commands. Two MutableLiveData values of the view model
 * are observed as local fields 0 and 1, and a change in either sets its own bit in mDirtyFlags.
 * executeBindings copies and clears the flags under the lock. It then re-reads only the branches
 * whose masks match, registers the current LiveData instances and pushes the results to the views.
 * setMMyOrderViewModel and invalidateAll set bits that reach every branch.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 9 are keyed by id; the constructor reads slots 0 to 5 as the root, the
        // finish image view, tvEdit (2), rlTopRightU (3), tvSelectedAll (4) and tvDelete (5).
        sViewsWithIds = new SparseIntArray();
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

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots for indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registration indices 0 and 1 used for the two LiveData
        // values in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // These four views carry bindings, so their lookup tags are cleared just like those of the
        // private views.
        this.rlTopRightU.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSelectedAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested later (0xf, 0xd, 0xe, 0xc), so the next pass
                // recomputes everything.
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
        if (62 == variableId) {
            setMMyOrderViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMyOrderViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyOrderViewModel MMyOrderViewModel) {
        this.mMMyOrderViewModel = MMyOrderViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, 0xe and 0xc, so a new view model re-reads both LiveData values,
            // re-registers them and reattaches all click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so each case casts to the
        // type registered at that index.
        switch (localFieldId) {
            case 0 :
                return onChangeMMyOrderViewModelIsShowTopRightRLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMyOrderViewModelIsSelectItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMyOrderViewModelIsShowTopRightRLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyOrderViewModelIsShowTopRightRLayout, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false and no rebind
        // is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMyOrderViewModelIsSelectItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMyOrderViewModelIsSelectItem, int fieldId) {
        // Bit 0x2 is tested only by the 0xe mask, so a select-state change recomputes just the
        // delete colour and skips the text and click work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectItemMyOrderViewModelIsSelectItemGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand topRightEditTvClickMMyOrderViewModelGetTopRightEditTvClick = null;
        int isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343ViewTvDeleteAndroidColorColor_white = 0;
        com.km.kmbaselib.base.binding.commend.BindingCommand topRightSelectAllTvClickMMyOrderViewModelGetTopRightSelectAllTvClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand topRightDelTvClickMMyOrderViewModelGetTopRightDelTvClick = null;
        com.garlenia.chncpa.ui.mine.viewmodel.MyOrderViewModel mMyOrderViewModel = mMMyOrderViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMyOrderViewModelGetFinishClick = null;
        java.lang.String isShowTopRightRLayoutTvEditAndroidStringAppOkTxtTvEditAndroidStringAppEditTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMyOrderViewModelIsSelectItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMyOrderViewModelIsShowTopRightRLayout = null;
        // Starts as false, but a non-null LiveData holding null makes it null; safeUnbox below
        // turns that null into false.
        java.lang.Boolean isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValue = false;
        boolean isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValueViewTvEditAndroidStringAppOkTxt = false;

        // 0xf is the union of the four bits that mDirtyFlags can hold, so the reading block is
        // skipped when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together; after only an isSelectItem change (0x2) the test
            // gives 0x2 & 0xd = 0 and this branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mMyOrderViewModel != null) {
                        // read mMyOrderViewModel.isShowTopRightRLayout()
                        mMyOrderViewModelIsShowTopRightRLayout = mMyOrderViewModel.isShowTopRightRLayout();
                    }
                    // Registers the current LiveData at index 0 each pass, so a replaced view
                    // model's LiveData is swapped for the new one, or for none when it is null.
                    updateLiveDataRegistration(0, mMyOrderViewModelIsShowTopRightRLayout);


                    if (mMyOrderViewModelIsShowTopRightRLayout != null) {
                        // read mMyOrderViewModel.isShowTopRightRLayout().getValue()
                        isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValue = mMyOrderViewModelIsShowTopRightRLayout.getValue();
                    }

                    // A missing view model, LiveData or value all become false here, which shows
                    // the edit text and sets the top-right layout's visibility from false.
                    isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValueViewTvEditAndroidStringAppOkTxt = androidx.databinding.ViewDataBinding.safeUnbox(isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValue);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValueViewTvEditAndroidStringAppOkTxt) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }



                    // true gives app_Ok_txt, false gives app_edit_txt, both looked up through
                    // tvEdit's resources.
                    isShowTopRightRLayoutTvEditAndroidStringAppOkTxtTvEditAndroidStringAppEditTxt = ((isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValueViewTvEditAndroidStringAppOkTxt) ? (tvEdit.getResources().getString(R.string.app_Ok_txt)) : (tvEdit.getResources().getString(R.string.app_edit_txt)));
            }
            // 0xe is 0x2, 0x4 and 0x8: a select-state change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mMyOrderViewModel != null) {
                        // read mMyOrderViewModel.isSelectItem()
                        mMyOrderViewModelIsSelectItem = mMyOrderViewModel.isSelectItem();
                    }
                    // Registered at index 1, which onFieldChange routes to the select-item
                    // handler.
                    updateLiveDataRegistration(1, mMyOrderViewModelIsSelectItem);


                    if (mMyOrderViewModelIsSelectItem != null) {
                        // read mMyOrderViewModel.isSelectItem().getValue()
                        isSelectItemMyOrderViewModelIsSelectItemGetValue = mMyOrderViewModelIsSelectItem.getValue();
                    }

                    boolean isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343 = false;

                    isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343 = androidx.databinding.ViewDataBinding.safeUnbox(isSelectItemMyOrderViewModelIsSelectItemGetValue);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }



                    // true resolves color_EB4343 and false resolves color_white, each against
                    // tvDelete's context.
                    isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343ViewTvDeleteAndroidColorColor_white = ((isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvDelete, R.color.color_EB4343)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvDelete, R.color.color_white)));
            }

            // 0xc is 0x4 and 0x8, so the commands are re-read only for a new view model or a full
            // invalidation, never for a LiveData change alone.
            if ((dirtyFlags & 0xcL) != 0) {


                // Without a view model all four commands stay null and are passed to the adapter
                // as null.
                if (mMyOrderViewModel != null) {
                    // read mMyOrderViewModel.getTopRightSelectAllTvClick()
                    topRightSelectAllTvClickMMyOrderViewModelGetTopRightSelectAllTvClick = mMyOrderViewModel.getTopRightSelectAllTvClick();
                    // read mMyOrderViewModel.getTopRightEditTvClick()
                    topRightEditTvClickMMyOrderViewModelGetTopRightEditTvClick = mMyOrderViewModel.getTopRightEditTvClick();
                    // read mMyOrderViewModel.getFinishClick()
                    mMyOrderViewModelGetFinishClick = mMyOrderViewModel.getFinishClick();
                    // read mMyOrderViewModel.getTopRightDelTvClick()
                    topRightDelTvClickMMyOrderViewModelGetTopRightDelTvClick = mMyOrderViewModel.getTopRightDelTvClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMyOrderViewModelGetFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvDelete, topRightDelTvClickMMyOrderViewModelGetTopRightDelTvClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvEdit, topRightEditTvClickMMyOrderViewModelGetTopRightEditTvClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvSelectedAll, topRightSelectAllTvClickMMyOrderViewModelGetTopRightSelectAllTvClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One boolean drives both lines: while rlTopRightU is visible, tvEdit shows the OK
            // text.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.rlTopRightU, isShowTopRightRLayoutMyOrderViewModelIsShowTopRightRLayoutGetValueViewTvEditAndroidStringAppOkTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, isShowTopRightRLayoutTvEditAndroidStringAppOkTxtTvEditAndroidStringAppEditTxt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Takes the colour int resolved above, not a resource id.
            this.tvDelete.setTextColor(isSelectItemMyOrderViewModelIsSelectItemGetValueViewTvDeleteAndroidColorColor_EB4343ViewTvDeleteAndroidColorColor_white);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMyOrderViewModel.isShowTopRightRLayout()
        flag 1 (0x2L): mMyOrderViewModel.isSelectItem()
        flag 2 (0x4L): mMyOrderViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mMyOrderViewModel.isShowTopRightRLayout().getValue() ? @string/app_Ok_txt : @string/app_edit_txt
        flag 5 (0x20L): mMyOrderViewModel.isShowTopRightRLayout().getValue() ? @string/app_Ok_txt : @string/app_edit_txt
        flag 6 (0x40L): mMyOrderViewModel.isSelectItem().getValue() ? @color/color_EB4343 : @color/color_white
        flag 7 (0x80L): mMyOrderViewModel.isSelectItem().getValue() ? @color/color_EB4343 : @color/color_white
    flag mapping end*/
}
