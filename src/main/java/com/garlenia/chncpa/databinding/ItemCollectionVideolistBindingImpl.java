/*
 * Binds a CollectionVideoListItemViewModel to a row of four views: a LinearLayout root that runs
 * the item click command, a check-box ImageView, a cover ImageView and a title TextView. The
 * setter and the LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and writes to each view only the values
 * whose bits are set. The check icon and its visibility follow two LiveData objects of the view
 * model, registered in local slots 0 and 1, so their later changes arrive through onFieldChange.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemCollectionVideolistBindingImpl extends ItemCollectionVideolistBinding {

    /**
     * Both tables stay null and are passed to mapBindings, so it gets no include table and no
     * id-only view table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 to mboundView3 are the views at indexes 0 to 3 of the array that mapBindings
     * fills.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings collects the layout's 4 bound views into an array, and the private constructor
     * unpacks that array by index.
     */
    public ItemCollectionVideolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectionVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching the two LiveData registrations made
        // in executeBindings: 0 for isCheckBox and 1 for isShowBox.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the marker tag that located the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x8 and schedules
        // the first pass, so every view is filled once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask that executeBindings tests (0xc, 0xd and 0xe), so
                // this bit alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is applied, and any other id returns false. An object of another
        // type fails the cast with ClassCastException.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // 0x4 marks the model reference itself as changed, which re-reads the title, the click
            // command, the image URL and both LiveData objects. The bit is set even when the same
            // model is passed again.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(39) informs listeners of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: slot 0 is
        // isCheckBox and slot 1 is isShowBox. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsCheckBox, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
        // The isShowBox slot follows the same rule, setting bit 0x2 so that only the box
        // visibility is refreshed.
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTitle = null;
        android.graphics.drawable.Drawable mItemViewModelIsCheckBoxBooleanDrawableHlDrawableNm = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        boolean mItemViewModelIsCheckBoxBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsCheckBox = null;
        com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel mMItemViewModel = this.mMItemViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsShowBox = null;
        boolean mItemViewModelIsShowBoxBoolean = false;
        java.lang.String mItemViewModelImgurl = null;

        // 0xf covers all four flag bits, and nothing is read when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means a new model (0x4) or a full refresh (0x8). With a null model, the
                // title, click command and URL stay null and the views receive nulls.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (mMItemViewModel != null) {
                        // read mMItemViewModel.title
                        mItemViewModelTitle = mMItemViewModel.getTitle();
                        // read mMItemViewModel.itemClick
                        mItemViewModelItemClick = mMItemViewModel.getItemClick();
                        // read mMItemViewModel.imgurl
                        mItemViewModelImgurl = mMItemViewModel.getImgurl();
                    }
                }

                // Example: a change of isCheckBox alone gives dirtyFlags 0x1. Because 0x1 & 0xc is
                // 0, the title and image are skipped, while 0x1 & 0xd is nonzero, so only the
                // check icon is recomputed.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read mMItemViewModel.isCheckBox
                        mItemViewModelIsCheckBox = (mMItemViewModel != null) ? mMItemViewModel.isCheckBox() : null;
                        // Registering on each pass moves the listener to the current LiveData, and
                        // a null model registers null, which stops this slot listening. safeUnbox
                        // then turns a null into false, which picks ic_choose_nm.
                        updateLiveDataRegistration(0, mItemViewModelIsCheckBox);

                        // read mMItemViewModel.isCheckBox().getValue()
                        mItemViewModelIsCheckBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckBox != null ? mItemViewModelIsCheckBox.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(mItemViewModelIsCheckBoxBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // checked or unchecked box icon
                        mItemViewModelIsCheckBoxBooleanDrawableHlDrawableNm = ((mItemViewModelIsCheckBoxBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm)));
                }

                        // 0xe covers an isShowBox change (0x2), a new model or a full refresh. A
                        // null model or null value unboxes to false.
                        if ((dirtyFlags & 0xeL) != 0) {

                                // read mMItemViewModel.isShowBox()
                                mItemViewModelIsShowBox = (mMItemViewModel != null) ? mMItemViewModel.isShowBox() : null;
                                updateLiveDataRegistration(1, mItemViewModelIsShowBox);

                                // read mMItemViewModel.isShowBox().getValue()
                                mItemViewModelIsShowBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsShowBox != null ? mItemViewModelIsShowBox.getValue() : null);
                        }
        }
        // The write step uses the same masks as the read step, so each view is written only when a
        // value it shows was just re-read.
        if ((dirtyFlags & 0xcL) != 0) {

            // The root layout receives the model's item click command, which is null when no model
            // is set.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // The cover loads from imgurl with R.mipmap.ic_defult_img169 passed for two resource
            // arguments. The remaining arguments are fixed constants.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mItemViewModelImgurl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The check-box view's visibility follows isShowBox, and becomes false when the model
            // or value is null.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mItemViewModelIsShowBoxBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon is written only in the 0xd pass, apart from visibility, so toggling one
            // value leaves the other view state untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mItemViewModelIsCheckBoxBooleanDrawableHlDrawableNm);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor. The bit
     * meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MItemViewModel.isCheckBox
        flag 1 (0x2L): MItemViewModel.isShowBox
        flag 2 (0x4L): MItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
