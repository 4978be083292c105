/*
 * Keeps a visit-history audio row in step with its VisitHistoryNormalListItemViewModel. Setting
 * the model sets bit 0x4, invalidateAll sets 0x8, and value changes of the isCheckBox and
 * isShowBox LiveData set 0x1 and 0x2; each also requests a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes only the views whose mask matches. The image view
 * mboundView1 receives both the isShowBox flag through ViewAdapter.isVisible and a check drawable
 * chosen from isCheckBox. The text views show title and desc, and the desc view's flag depends on
 * desc not being empty.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemVisithistoryAudiolistBindingImpl extends ItemVisithistoryAudiolistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVisithistoryAudiolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, indices 0 to 3, which are cast below to the root
        // LinearLayout, the ImageView and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVisithistoryAudiolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 holds isCheckBox and 1 holds isShowBox, the same ids that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every mask executeBindings tests (0xf, 0xc, 0xd, 0xe), so on
                // its own it forces a full refresh; assigning it also drops the all-ones initial
                // value.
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
        // Only variable id 39 is handled; other ids return false so the caller can tell the
        // variable is not part of this layout.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x4 passes the 0xc, 0xd and 0xe masks, so a new model rereads title, desc, click
            // command and both LiveData; null is accepted and yields null text and false flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reaches the isCheckBox handler and slot 1 the isShowBox handler; any other slot
        // returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsCheckBox, int fieldId) {
        // fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
        // The same rule applies for isShowBox, which marks bit 0x2.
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
        // Taking and clearing the flags in one locked step keeps any bit set during the view
        // updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsCheckBox = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsShowBox = null;
        boolean mItemViewModelDescNotEmpty = false;
        java.lang.String mItemViewModelDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBox = false;
        java.lang.String mItemViewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsShowBox = false;
        com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel mItemViewModel = mMItemViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxMboundView1ContextGetDrawableMboundView1ContextGetDrawableR_drawable_ic_choose_hlMboundView1ContextGetDrawableR_drawable_ic_choose_nm = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the model changed (0x4) or a full refresh was requested (0x8); LiveData
            // changes alone skip this block, so title, desc and click command are reread only in
            // those two cases.
            if ((dirtyFlags & 0xcL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }


                // read !TextUtils.isEmpty(mItemViewModelDesc)
                mItemViewModelDescNotEmpty = !android.text.TextUtils.isEmpty(mItemViewModelDesc);
            }
            // 0xd adds isCheckBox (0x1). Example: an isCheckBox change gives 0x1 & 0xd = 1 but 0x1
            // & 0xc = 0 and 0x1 & 0xe = 0, so only the check drawable is recomputed and set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isCheckBox
                    mItemViewModelIsCheckBox = mItemViewModel.isCheckBox();
                }
                // Registering slot 0 here, with null when there is no model, decides which
                // LiveData later reports into onFieldChange.
                updateLiveDataRegistration(0, mItemViewModelIsCheckBox);


                // read mItemViewModel.isCheckBox.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBox = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckBox != null ? mItemViewModelIsCheckBox.getValue() : null);
                // safeUnbox above maps a null LiveData or null value to false, which selects the
                // unchecked ic_choose_nm drawable below; true selects ic_choose_hl.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckBox.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxMboundView1ContextGetDrawableMboundView1ContextGetDrawableR_drawable_ic_choose_hlMboundView1ContextGetDrawableR_drawable_ic_choose_nm = androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm);
            }
            // 0xe adds isShowBox (0x2), so an isShowBox change alone refreshes only the flag
            // passed to ViewAdapter.isVisible for mboundView1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isShowBox
                    mItemViewModelIsShowBox = mItemViewModel.isShowBox();
                }
                updateLiveDataRegistration(1, mItemViewModelIsShowBox);


                // read mItemViewModel.isShowBox.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsShowBox = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsShowBox != null ? mItemViewModelIsShowBox.getValue() : null);
            }
        }

        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 takes the show flag and the check drawable under separate masks, so a
            // change in one LiveData does not rewrite the other.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsShowBox);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxMboundView1ContextGetDrawableMboundView1ContextGetDrawableR_drawable_ic_choose_hlMboundView1ContextGetDrawableR_drawable_ic_choose_nm);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
            // TextUtils.isEmpty is true for null and an empty string, so isVisible gets false in
            // those cases; the desc text is still set on the next line.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mItemViewModelDescNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.isCheckBox
        flag 1 (0x2L): mItemViewModel.isShowBox
        flag 2 (0x4L): mItemViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mItemViewModel.isCheckBox
        flag 5 (0x20L): mItemViewModel.isCheckBox
    flag mapping end*/
}
