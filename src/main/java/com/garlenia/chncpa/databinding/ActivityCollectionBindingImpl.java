/*
 * Drives the top-right edit controls of the activity_collection screen from a CollectionViewModel.
 * Two observed LiveData<Boolean> values control the screen: isSelectItem picks the delete text
 * colour, and isShowTopRightRLayout shows or hides rlTopRightU and switches tvDeleteall between
 * the app_Ok_txt and app_edit_txt strings. Four click commands attach to the back image and to the
 * delete, edit and select-all texts. State is the mDirtyFlags bitmask, touched only inside
 * synchronized(this): 0x1 is isSelectItem, 0x2 is isShowTopRightRLayout, 0x4 is the model and 0x8
 * is full invalidation. executeBindings takes and clears the mask, then runs only the groups whose
 * mask overlaps it.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    /**
     * No included layouts carry their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have only an id take slots 6 to 9. Slots 0 to 5 are the views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tl_indicator, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    /**
     * The root layout; it is held only so its marker tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image that receives the finish-click command.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityCollectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots, 0 to 9, matching the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is isSelectItem and 1 is
        // isShowTopRightRLayout. The casts must follow the parent constructor's parameter order,
        // for example slot 5 is tvDelete and slot 2 is tvDeleteall.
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
        this.rlTopRightU.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeleteall.setTag(null);
        this.tvSelectedAll.setTag(null);
        setRootTag(root);
        // Forces a complete first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in every mask tested later (0xf, 0xd, 0xc and 0xe), so all groups run.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is this variable's id, the same one sent to notifyPropertyChanged. Other ids return
        // false.
        if (21 == variableId) {
            setMCollectionViewModel((com.garlenia.chncpa.ui.mine.viewmodel.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCollectionViewModel(@androidx.annotation.Nullable com.garlenia.chncpa.ui.mine.viewmodel.CollectionViewModel MCollectionViewModel) {
        this.mMCollectionViewModel = MCollectionViewModel;
        synchronized(this) {
            // 0x4 falls in the 0xd, 0xc and 0xe masks, so a new model refreshes the colour, the
            // commands, the visibility and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMCollectionViewModelIsSelectItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMCollectionViewModelIsShowTopRightRLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCollectionViewModelIsSelectItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCollectionViewModelIsSelectItem, int fieldId) {
        // Only a whole-value change (BR._all) counts. Other field ids are ignored and return
        // false.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    // 0x1 overlaps only 0xf and 0xd, so a new isSelectItem value just recolours
                    // tvDelete.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMCollectionViewModelIsShowTopRightRLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MCollectionViewModelIsShowTopRightRLayout, int fieldId) {
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    // 0x2 overlaps only 0xf and 0xe. For example, if the value becomes true,
                    // rlTopRightU is shown and tvDeleteall reads app_Ok_txt, while the commands
                    // and colour are left as they were.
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
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no model: both flags read false, so the delete text
        // is white, rlTopRightU is hidden and the edit string is shown.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mCollectionViewModelIsSelectItem = null;
        boolean collectionViewModelIsSelectItem = false;
        int mboundView4Androidx = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mCollectionViewModelIsShowTopRightRLayout = null;
        com.garlenia.chncpa.ui.mine.viewmodel.CollectionViewModel mCollectionViewModel = mMCollectionViewModel;
        boolean collectionViewModelIsShowTopRightRLayout = false;
        java.lang.String collectionViewModelIsShowTopRightRLayoutMboundView3AndroidStringApp_EditTxtMboundView3AndroidStringApp_OkTxt = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCollectionViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCollectionViewModelTopRightSelectAllTvClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCollectionViewModelTopRightDelTvClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCollectionViewModelTopRightEditTvClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when isSelectItem, the model or full invalidation is dirty.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mCollectionViewModel != null) {
                        // read mCollectionViewModel.isSelectItem()
                        mCollectionViewModelIsSelectItem = mCollectionViewModel.isSelectItem();
                    }
                    // Registers slot 0 on the current LiveData, replacing any earlier one. A null
                    // value clears the registration.
                    updateLiveDataRegistration(0, mCollectionViewModelIsSelectItem);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isSelectItem().getValue())
                    collectionViewModelIsSelectItem = androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModelIsSelectItem != null ? mCollectionViewModelIsSelectItem.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(collectionViewModelIsSelectItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isSelectItem().getValue()) ? @color/color_EB4343 : @color/color_white
                    mboundView4Androidx = ((collectionViewModelIsSelectItem) ? (getColorFromResource(tvDelete, R.color.color_EB4343)) : (getColorFromResource(tvDelete, R.color.color_white)));
            }
            // The commands are re-read only for a new model or full invalidation, never for
            // LiveData changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read (mCollectionViewModel != null) ? (mCollectionViewModel.getTopRightSelectAllTvClick()) : (null)
                    mCollectionViewModelTopRightSelectAllTvClick = ((mCollectionViewModel != null) ? (mCollectionViewModel.getTopRightSelectAllTvClick()) : (null));
                    // read (mCollectionViewModel != null) ? (mCollectionViewModel.getTopRightEditTvClick()) : (null)
                    mCollectionViewModelTopRightEditTvClick = ((mCollectionViewModel != null) ? (mCollectionViewModel.getTopRightEditTvClick()) : (null));
                    // read (mCollectionViewModel != null) ? (mCollectionViewModel.getFinishClick()) : (null)
                    mCollectionViewModelFinishClick = ((mCollectionViewModel != null) ? (mCollectionViewModel.getFinishClick()) : (null));
                    // read (mCollectionViewModel != null) ? (mCollectionViewModel.getTopRightDelTvClick()) : (null)
                    mCollectionViewModelTopRightDelTvClick = ((mCollectionViewModel != null) ? (mCollectionViewModel.getTopRightDelTvClick()) : (null));
            }

            // Reads the visibility flag and, in the same step, picks the tvDeleteall string from
            // it, so the two always agree.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mCollectionViewModel != null) {
                        // read mCollectionViewModel.isShowTopRightRLayout()
                        mCollectionViewModelIsShowTopRightRLayout = mCollectionViewModel.isShowTopRightRLayout();
                    }
                    // Same replace-or-clear registration as slot 0, here for slot 1.
                    updateLiveDataRegistration(1, mCollectionViewModelIsShowTopRightRLayout);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isShowTopRightRLayout().getValue())
                    collectionViewModelIsShowTopRightRLayout = androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModelIsShowTopRightRLayout != null ? mCollectionViewModelIsShowTopRightRLayout.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(collectionViewModelIsShowTopRightRLayout) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isShowTopRightRLayout().getValue()) ? @string/app_Ok_txt : @string/app_edit_txt
                    collectionViewModelIsShowTopRightRLayoutMboundView3AndroidStringApp_EditTxtMboundView3AndroidStringApp_OkTxt = ((collectionViewModelIsShowTopRightRLayout) ? (tvDeleteall.getResources().getString(R.string.app_Ok_txt)) : (tvDeleteall.getResources().getString(R.string.app_edit_txt)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model, each of the four views is given a null command.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mCollectionViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvDelete, mCollectionViewModelTopRightDelTvClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvDeleteall, mCollectionViewModelTopRightEditTvClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvSelectedAll, mCollectionViewModelTopRightSelectAllTvClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and text share mask 0xe, so they update together.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.rlTopRightU, collectionViewModelIsShowTopRightRLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeleteall, collectionViewModelIsShowTopRightRLayoutMboundView3AndroidStringApp_EditTxtMboundView3AndroidStringApp_OkTxt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the colour chosen from isSelectItem only when 0xd bits were dirty.
            this.tvDelete.setTextColor(mboundView4Androidx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCollectionViewModel.isSelectItem
        flag 1 (0x2L): mCollectionViewModel.isShowTopRightRLayout
        flag 2 (0x4L): mCollectionViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isShowTopRightRLayout().getValue()) ? @string/app_Ok_txt : @string/app_edit_txt
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isShowTopRightRLayout().getValue()) ? @string/app_Ok_txt : @string/app_edit_txt
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isSelectItem().getValue()) ? @color/color_EB4343 : @color/color_white
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(mCollectionViewModel.isSelectItem().getValue()) ? @color/color_EB4343 : @color/color_white
    flag mapping end*/
}
