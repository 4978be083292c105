/*
 * Fills the activity_video_class views from a VideoClassViewModel and keeps them current. Setting
 * the model, or a change to its title or typeItem LiveData, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs are marked. The title text goes to tvTitle, the finish and search commands become click
 * handlers on mboundView1 and mboundView3, and typeItem picks the icon shown on mboundView3. Each
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

// 视频分类页
public class ActivityVideoClassBindingImpl extends ActivityVideoClassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 of the bindings array hold the header, indicator and pager, located by id.
        // Slots 0 to 3 hold the root, the two image views and the title, as the constructor casts
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityVideoClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a seven-slot array indexed as
        // described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched LiveData fields, matching local ids 0 (title) and 1
        // (typeItem) used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.garlenia.chncpa.widget.CnpaMagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is captured, and setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with every view marked stale, so the first pass fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and every mask tested in executeBindings (0xf,
                // 0xc, 0xd, 0xe) contains it, so this one assignment forces every view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 91 is accepted. Any other id returns false, so the caller learns that
        // this binding has no such variable.
        if (91 == variableId) {
            setMVideoClassViewModel((com.garlenia.chncpa.ui.main.viewmodel.VideoClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVideoClassViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VideoClassViewModel MVideoClassViewModel) {
        this.mMVideoClassViewModel = MVideoClassViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside every view mask, so a new model refreshes the text, the icon
            // and both click handlers together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title LiveData
        // and 1 for typeItem. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMVideoClassViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMVideoClassViewModelTypeItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVideoClassViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MVideoClassViewModelTitle, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, which reaches only the tvTitle step through
        // mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoClassViewModelTypeItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> MVideoClassViewModelTypeItem, int fieldId) {
        // Bit 0x2 reaches only the icon step through mask 0xe, so the click handlers and the title
        // are left untouched.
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mVideoClassViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mVideoClassViewModelTypeItem = null;
        java.lang.Integer mVideoClassViewModelTypeItemGetValue = null;
        com.garlenia.chncpa.ui.main.viewmodel.VideoClassViewModel mVideoClassViewModel = mMVideoClassViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mVideoClassViewModelFinishClick = null;
        java.lang.String mVideoClassViewModelTitleGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0JavaLangInteger2 = false;
        android.graphics.drawable.Drawable androidViewViewGetContextAppCompatResourcesGetDrawableMboundView3AndroidViewViewGetContextMboundView3AndroidViewViewGetContextJavaLangIntegerZeroJavaLangObjectNullCaseR0DrawableIcListExchangeJavaLangObjectNullCaseR0DrawableIcListExchangeGrid = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mVideoClassViewModelToSearchClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is model or invalidate-all. Only these can change the two click commands, which
            // are plain model properties rather than LiveData.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model the commands stay null and are still passed to the adapter
                    // below.
                    if (mVideoClassViewModel != null) {
                        // read mMVideoClassViewModel.finishClick
                        mVideoClassViewModelFinishClick = mVideoClassViewModel.getFinishClick();
                        // read mMVideoClassViewModel.toSearchClick
                        mVideoClassViewModelToSearchClick = mVideoClassViewModel.getToSearchClick();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mVideoClassViewModel != null) {
                        // read mMVideoClassViewModel.title
                        mVideoClassViewModelTitle = mVideoClassViewModel.getTitle();
                    }
                    // Registering slot 0 even when the LiveData is null replaces the previous
                    // observer, so the title object of an older model no longer triggers rebinds.
                    updateLiveDataRegistration(0, mVideoClassViewModelTitle);


                    if (mVideoClassViewModelTitle != null) {
                        // read mMVideoClassViewModel.title.getValue()
                        mVideoClassViewModelTitleGetValue = mVideoClassViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mVideoClassViewModel != null) {
                        // read mMVideoClassViewModel.typeItem
                        mVideoClassViewModelTypeItem = mVideoClassViewModel.getTypeItem();
                    }
                    // Slot 1 follows the current typeItem LiveData, matching case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, mVideoClassViewModelTypeItem);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox then
                    // yields 0, which is not 2.
                    if (mVideoClassViewModelTypeItem != null) {
                        // read mMVideoClassViewModel.typeItem.getValue()
                        mVideoClassViewModelTypeItemGetValue = mVideoClassViewModelTypeItem.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMVideoClassViewModel.typeItem.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mVideoClassViewModelTypeItemGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMVideoClassViewModel.typeItem.getValue()) == 2
                    androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0JavaLangInteger2 = (androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0) == (2);
                // Example: typeItem 2 sets local bit 0x20 and picks ic_list_exchange for
                // mboundView3. A value of 1, or null, sets 0x10 and picks ic_list_exchange_grid.
                // These two bits go only into the local copy, not into mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0JavaLangInteger2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMVideoClassViewModel.typeItem.getValue()) == 2 ?
                    // androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_list_exchange)
                    // : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_list_exchange_grid)
                    androidViewViewGetContextAppCompatResourcesGetDrawableMboundView3AndroidViewViewGetContextMboundView3AndroidViewViewGetContextJavaLangIntegerZeroJavaLangObjectNullCaseR0DrawableIcListExchangeJavaLangObjectNullCaseR0DrawableIcListExchangeGrid = ((androidXDatabindingViewDataBindingSafeUnboxVideoClassViewModelTypeItemInt0JavaLangInteger2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_list_exchange)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_list_exchange_grid)));
            }
        }
        // Click handlers are rebound only when the model changed or everything was invalidated. A
        // title or typeItem change alone (0x1 or 0x2) fails this mask.
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mVideoClassViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mVideoClassViewModelToSearchClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a typeItem change leaves flags 0x2, and 0x2 & 0xe is nonzero, so the icon
            // is replaced while the click handlers are skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidViewViewGetContextAppCompatResourcesGetDrawableMboundView3AndroidViewViewGetContextMboundView3AndroidViewViewGetContextJavaLangIntegerZeroJavaLangObjectNullCaseR0DrawableIcListExchangeJavaLangObjectNullCaseR0DrawableIcListExchangeGrid);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes for a title change (0x1), a new model or a full refresh. The value is null
            // when the model or its title LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mVideoClassViewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVideoClassViewModel.title
        flag 1 (0x2L): mMVideoClassViewModel.typeItem
        flag 2 (0x4L): mMVideoClassViewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(mMVideoClassViewModel.typeItem.getValue()) != 2
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(mMVideoClassViewModel.typeItem.getValue()) == 2
    flag mapping end*/
}
