/*
 * Binds one DownloadingtemViewModel to a row made of a check-box image, a title, a progress bar
 * with a progress text, and a clickable root. Four LiveData fields are observed in local slots 0–3
 * (isShowBox, isClickBox, progress, progresstr). Each change, a new view model or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * the bits under the object lock, recomputes only the values whose mask matches, then writes them
 * to the views. Bits: 0x1 isShowBox, 0x2 isClickBox, 0x4 progress, 0x8 progresstr, 0x10 new view
 * model, 0x20 invalidateAll.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemDownloadingBindingImpl extends ItemDownloadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_head_img is found by its ID into slot 5, so its tag is not cleared below and
        // executeBindings never writes it.
        sViewsWithIds.put(R.id.iv_head_img, 5);
    }

    public ItemDownloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root ConstraintLayout, 1 check box, 2 title, 3 progress bar, 4 progress text, 5
        // head image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDownloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four cases in onFieldChange and the four updateLiveDataRegistration
        // slots.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // clRoot is the inflated root itself, and it later receives the item click command.
        this.clRoot.setTag(null);
        this.ivDCheckBox.setTag(null);
        this.pbProgress.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view and replaces the all-ones start value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask used (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38), so this
                // one bit refreshes all views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 30 is accepted, the id setMDownloadingtemViewModel notifies. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setMDownloadingtemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDownloadingtemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel MDownloadingtemViewModel) {
        this.mMDownloadingtemViewModel = MDownloadingtemViewModel;
        synchronized(this) {
            // 0x10 is also inside every mask, so a new or null view model recomputes everything
            // and re-points all four observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers used with updateLiveDataRegistration in
        // executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMDownloadingtemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMDownloadingtemViewModelIsClickBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMDownloadingtemViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMDownloadingtemViewModelProgresstr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMDownloadingtemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDownloadingtemViewModelIsShowBox, int fieldId) {
        // fieldId 0 means the LiveData value changed. Returning true makes the base class schedule
        // a rebind limited to mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadingtemViewModelIsClickBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDownloadingtemViewModelIsClickBox, int fieldId) {
        // 0x2 appears only in masks 0x3f and 0x32, so only the check-box drawable is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadingtemViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> MDownloadingtemViewModelProgress, int fieldId) {
        // Example: progress set to 42 sets 0x4, which of the view masks only 0x34 contains, so the
        // next pass calls pbProgress.setProgress(42) and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMDownloadingtemViewModelProgresstr(androidx.lifecycle.MutableLiveData<java.lang.String> MDownloadingtemViewModelProgresstr, int fieldId) {
        // 0x8 appears only in 0x38, which drives the progress text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a LiveData change during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValueIntDrawableIcChooseHlIntDrawableIcChooseNm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDownloadingtemViewModelIsShowBox = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDownloadingtemViewModelItemClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDownloadingtemViewModelIsClickBox = null;
        java.lang.Integer mDownloadingtemViewModelProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgressGetValue = 0;
        java.lang.Boolean mDownloadingtemViewModelIsClickBoxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mDownloadingtemViewModelProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsShowBoxGetValue = false;
        com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel mDownloadingtemViewModel = mMDownloadingtemViewModel;
        java.lang.Boolean mDownloadingtemViewModelIsShowBoxGetValue = null;
        java.lang.String mDownloadingtemViewModelTitle = null;
        java.lang.String mDownloadingtemViewModelProgresstrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDownloadingtemViewModelProgresstr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgresstrGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValue = false;

        // 0x3f covers all six bits. Every apply block below uses a sub-mask of it, so when this
        // guard fails no view is written with the default values declared above.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A null view model or a null value gives false for the check box's visibility.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mDownloadingtemViewModel != null) {
                        // read mDownloadingtemViewModel.isShowBox
                        mDownloadingtemViewModelIsShowBox = mDownloadingtemViewModel.isShowBox();
                    }
                    // Points slot 0 at the current isShowBox. Passing null when the view model is
                    // null drops the old observer.
                    updateLiveDataRegistration(0, mDownloadingtemViewModelIsShowBox);


                    if (mDownloadingtemViewModelIsShowBox != null) {
                        // read mDownloadingtemViewModel.isShowBox.getValue()
                        mDownloadingtemViewModelIsShowBoxGetValue = mDownloadingtemViewModelIsShowBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModel.isShowBox.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsShowBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModelIsShowBoxGetValue);
            }
            // safeUnbox maps a null value to false, which picks ic_choose_nm. True picks
            // ic_choose_hl. Both are loaded with the check box's context.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mDownloadingtemViewModel != null) {
                        // read mDownloadingtemViewModel.isClickBox
                        mDownloadingtemViewModelIsClickBox = mDownloadingtemViewModel.isClickBox();
                    }
                    updateLiveDataRegistration(1, mDownloadingtemViewModelIsClickBox);


                    if (mDownloadingtemViewModelIsClickBox != null) {
                        // read mDownloadingtemViewModel.isClickBox.getValue()
                        mDownloadingtemViewModelIsClickBoxGetValue = mDownloadingtemViewModelIsClickBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModel.isClickBox.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModelIsClickBoxGetValue);

                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModel.isClickBox.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValueIntDrawableIcChooseHlIntDrawableIcChooseNm = androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDCheckBox.getContext(), R.drawable.ic_choose_hl) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDCheckBox.getContext(), R.drawable.ic_choose_nm);
            }
            // Title and itemClick are plain getters, so they refresh only on a new view model or a
            // full invalidation, never on a LiveData change.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (mDownloadingtemViewModel != null) {
                        // read mDownloadingtemViewModel.title
                        mDownloadingtemViewModelTitle = mDownloadingtemViewModel.getTitle();
                        // read mDownloadingtemViewModel.itemClick
                        mDownloadingtemViewModelItemClick = mDownloadingtemViewModel.getItemClick();
                    }
            }
            // A null view model, LiveData or value unboxes to 0, so the bar shows 0 progress.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mDownloadingtemViewModel != null) {
                        // read mDownloadingtemViewModel.progress
                        mDownloadingtemViewModelProgress = mDownloadingtemViewModel.getProgress();
                    }
                    updateLiveDataRegistration(2, mDownloadingtemViewModelProgress);


                    if (mDownloadingtemViewModelProgress != null) {
                        // read mDownloadingtemViewModel.progress.getValue()
                        mDownloadingtemViewModelProgressGetValue = mDownloadingtemViewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mDownloadingtemViewModelProgressGetValue);
            }
            // The boolean computed here holds whether the progress text is non-empty. A null or ""
            // value gives false, and any other string gives true.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mDownloadingtemViewModel != null) {
                        // read mDownloadingtemViewModel.progresstr
                        mDownloadingtemViewModelProgresstr = mDownloadingtemViewModel.getProgresstr();
                    }
                    // Slot 3 follows the current progresstr, or none when the view model is null.
                    updateLiveDataRegistration(3, mDownloadingtemViewModelProgresstr);


                    if (mDownloadingtemViewModelProgresstr != null) {
                        // read mDownloadingtemViewModel.progresstr.getValue()
                        mDownloadingtemViewModelProgresstrGetValue = mDownloadingtemViewModelProgresstr.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(mDownloadingtemViewModel.progresstr.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgresstrGetValue = android.text.TextUtils.isEmpty(mDownloadingtemViewModelProgresstrGetValue);


                    // read !android.text.TextUtils.isEmpty(mDownloadingtemViewModel.progresstr.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgresstrGetValue = androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgresstrGetValue == false;
            }
        }
        // The apply blocks reuse the recompute masks, so each view is written only when one of its
        // own inputs was marked dirty.
        if ((dirtyFlags & 0x30L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.clRoot, mDownloadingtemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mDownloadingtemViewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the unboxed isShowBox flag for the check box to ViewAdapter.isVisible.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.ivDCheckBox, androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsShowBoxGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDCheckBox, androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelIsClickBoxGetValueIntDrawableIcChooseHlIntDrawableIcChooseNm);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.pbProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility and text come from the same read of progresstr, so an empty value is
            // passed as false together with that empty text.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvProgress, androidxDatabindingViewDataBindingSafeUnboxMDownloadingtemViewModelProgresstrGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, mDownloadingtemViewModelProgresstrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
