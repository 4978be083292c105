/*
 * Binds one DownloadedtemViewModel to a list row made of a check-box image, a title, a time text
 * and a clickable root layout. A new view model, or a change in its isClickBox or isShowBox
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears
 * those bits under the object lock and updates only the views whose mask matches. Bit 0x1 marks
 * isClickBox, 0x2 isShowBox, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemDownloadedBindingImpl extends ItemDownloadedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_head_img is found by its ID and stored in slot 4. Slots 0–3 are filled from the
        // layout's binding tags. The head image is never written in executeBindings.
        sViewsWithIds.put(R.id.iv_head_img, 4);
    }
    /**
     * The root layout is held here because the base class has no field for it. executeBindings
     * attaches the item click command to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-slot array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: 0 for isClickBox and 1 for isShowBox,
        // matching the cases in onFieldChange. Slot order: 1 check box, 4 head image, 3 time, 2
        // title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags mapBindings relied on, so the views' tag slot is left empty for
        // other use.
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root so the data binding library can find this binding again from the root
        // view.
        setRootTag(root);
        // Schedules a first full pass so every view is filled. It also replaces the all-ones start
        // value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone satisfies every mask (0xd, 0xc, 0xe), so
                // partial bits already pending add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true whenever any bit is set, including right after construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, the same id setMItemViewModel notifies. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.DownloadedtemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.DownloadedtemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // 0x4 is part of all three masks, so a new view model, or null, refreshes every bound
            // view and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsClickBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsClickBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsClickBox, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true makes the base class
        // schedule a rebind, which redraws only the check-box drawable because only mask 0xd
        // contains 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
        // 0x2 is found only in mask 0xe, so an isShowBox change touches just the check box's
        // visibility.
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
            // The bits are copied and cleared under the lock so that a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsClickBox = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelTime = null;
        com.garlenia.chncpa.ui.mine.viewmodel.DownloadedtemViewModel mItemViewModel = mMItemViewModel;
        java.lang.String mItemViewModelTimeString = null;
        java.lang.Boolean mItemViewModelIsShowBoxGetValue = null;
        android.graphics.drawable.Drawable mItemViewModelIsClickBoxDrawableTicIcDownloadRLLIiChooseNmMItemViewModelIsClickBoxBoolean = null;
        boolean androidTextTextUtilsIsEmptyMItemViewModelTime = false;
        boolean mItemViewModelIsShowBoxTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsShowBox = null;
        java.lang.String mItemViewModelTitle = null;
        java.lang.Boolean mItemViewModelIsClickBoxGetValue = null;

        // 0xd = 0x1|0x4|0x8. With a null view model or a null value, safeUnbox yields false and
        // the ic_choose_nm drawable is chosen. A true value chooses ic_choose_hl. Both are loaded
        // with the check box's own context.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mItemViewModel != null) {
                    // read mItemViewModel.isClickBox
                    mItemViewModelIsClickBox = mItemViewModel.isClickBox();
                }
                // Points observer slot 0 at the current LiveData. When the view model is null this
                // passes null, so a replaced view model's LiveData stops triggering rebinds here.
                updateLiveDataRegistration(0, mItemViewModelIsClickBox);


                if (mItemViewModelIsClickBox != null) {
                    // read mItemViewModel.isClickBox.getValue()
                    mItemViewModelIsClickBoxGetValue = mItemViewModelIsClickBox.getValue();
                }


                // read safeUnbox(mItemViewModel.isClickBox.getValue())
                boolean mItemViewModelIsClickBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsClickBoxGetValue);

            if((dirtyFlags & 0xdL) != 0) {
                if(mItemViewModelIsClickBoxBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mItemViewModel.isClickBox.getValue() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                mItemViewModelIsClickBoxDrawableTicIcDownloadRLLIiChooseNmMItemViewModelIsClickBoxBoolean = mItemViewModelIsClickBoxBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_choose_hl) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_choose_nm);
        }
        // 0xc = 0x4|0x8. Time, title and itemClick are plain getters, not LiveData, so changing
        // them inside the same view model shows only after the view model is set again or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model all three stay null. TextUtils.isEmpty(null) is true, so
                // the time flag becomes false.
                if (mItemViewModel != null) {
                    // read mItemViewModel.time
                    mItemViewModelTime = mItemViewModel.getTime();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }


                // read TimeUtils.handleTimeShow(mItemViewModel.time)
                mItemViewModelTimeString = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModelTime);
                // read android.text.TextUtils.isEmpty(mItemViewModel.time)
                androidTextTextUtilsIsEmptyMItemViewModelTime = android.text.TextUtils.isEmpty(mItemViewModelTime);


                // read !android.text.TextUtils.isEmpty(mItemViewModel.time)
                androidTextTextUtilsIsEmptyMItemViewModelTime = androidTextTextUtilsIsEmptyMItemViewModelTime == false;
        }
        // 0xe = 0x2|0x4|0x8. A null isShowBox or a null value unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {



                if (mItemViewModel != null) {
                    // read mItemViewModel.isShowBox
                    mItemViewModelIsShowBox = mItemViewModel.isShowBox();
                }
                updateLiveDataRegistration(1, mItemViewModelIsShowBox);


                if (mItemViewModelIsShowBox != null) {
                    // read mItemViewModel.isShowBox.getValue()
                    mItemViewModelIsShowBoxGetValue = mItemViewModelIsShowBox.getValue();
                }


                // read safeUnbox(mItemViewModel.isShowBox.getValue())
                mItemViewModelIsShowBoxTrue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsShowBoxGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the unboxed isShowBox flag for the check box to ViewAdapter.isVisible.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.ivCheckBox, mItemViewModelIsShowBoxTrue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, mItemViewModelIsClickBoxDrawableTicIcDownloadRLLIiChooseNmMItemViewModelIsClickBoxBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a time of "" gives isEmpty true, so false is passed for tvTime. The text is
            // still set to handleTimeShow(""). A non-empty time passes true.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvTime, androidTextTextUtilsIsEmptyMItemViewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mItemViewModelTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mItemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
