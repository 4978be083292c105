/*
 * Binds a collection audio item: a clickable row with a cover image, title, description and a
 * checkbox icon. The icon's visibility and image follow two LiveData Booleans, isShowBox and
 * isCheckBox, and each one is observed in its own slot (1 and 0). A LiveData change sets only its
 * own dirty bit, 0x2 or 0x1, while a new model sets 0x4 and invalidateAll sets 0x8.
 * executeBindings uses three masks so that each group of views is redone only when its inputs
 * changed.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel;

public class ItemCollectionAudiolistBindingImpl extends ItemCollectionAudiolistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCollectionAudiolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 3 and 4 go up as tvTitle and tvDesc, and 0 to 2 stay local.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectionAudiolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two LiveData observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass sets every view even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit 0x8, which each of the masks 0xd, 0xc and 0xe includes,
            // so every group rebinds.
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
        // Only id 39 is accepted; others return false and change nothing.
        if (39 == variableId) {
            setMItemViewModel((CollectionAudioListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable CollectionAudioListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model, and the OR keeps any LiveData or invalidate bits already
            // pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is isCheckBox
        // and slot 1 is isShowBox; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsCheckBox((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsCheckBox(MutableLiveData<Boolean> MItemViewModelIsCheckBox, int fieldId) {
        // fieldId 0 is the only id handled, and returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(MutableLiveData<Boolean> MItemViewModelIsShowBox, int fieldId) {
        // Sets bit 0x2, which only mask 0xe matches, so a change in isShowBox redoes the icon's
        // visibility and nothing else.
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
            // Snapshot and clear happen under one lock, so LiveData changes during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mboundView1AndroidDrawableIcChooseHlMboundView1AndroidDrawableIcChooseNm = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsShowBoxGetValue = false;
        java.lang.String mItemViewModelImgurl = null;
        com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel mItemViewModel = mMItemViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsCheckBox = null;
        java.lang.Boolean mItemViewModelIsShowBoxValue = null;
        java.lang.Boolean mItemViewModelIsCheckBoxValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxGetValue = false;
        java.lang.String mItemViewModelTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelItemClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsShowBox = null;
        java.lang.String mItemViewModelDesc = null;

        // 0xd is 0x1 plus 0x4 plus 0x8: a check-state change, a new model or invalidateAll. For
        // example, a lone bit 0x2 fails this test (0x2 & 0xd = 0).
        if ((dirtyFlags & 0xdL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isCheckBox
                    mItemViewModelIsCheckBox = mItemViewModel.isCheckBox();
                }
                // Re-registers slot 0 on every matching pass, so a new model's LiveData replaces
                // the old one as the observed source; passing null leaves nothing observed.
                updateLiveDataRegistration(0, mItemViewModelIsCheckBox);


                if (mItemViewModelIsCheckBox != null) {
                    // read mItemViewModel.isCheckBox.getValue()
                    mItemViewModelIsCheckBoxValue = mItemViewModelIsCheckBox.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isCheckBox.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckBoxValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isCheckBox.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                mboundView1AndroidDrawableIcChooseHlMboundView1AndroidDrawableIcChooseNm = androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsCheckBoxGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm);
        }
        // 0xc is 0x4 plus 0x8, so the plain properties reload only for a new model or
        // invalidateAll, never for a LiveData change.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mItemViewModel != null) {
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }
        }
        // 0xe is 0x2 plus 0x4 plus 0x8; slot 1 is re-registered here in the same way as slot 0
        // above.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isShowBox
                    mItemViewModelIsShowBox = mItemViewModel.isShowBox();
                }
                updateLiveDataRegistration(1, mItemViewModelIsShowBox);


                if (mItemViewModelIsShowBox != null) {
                    // read mItemViewModel.isShowBox.getValue()
                    mItemViewModelIsShowBoxValue = mItemViewModelIsShowBox.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isShowBox.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsShowBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsShowBoxValue);
        }
        // Click command, cover image, description and title are applied only when mask 0xc
        // matched, with the same values read above.
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // The same mipmap fills both default-image slots; with a null model the URL is null.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mItemViewModelImgurl, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0f, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mItemViewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null or false isShowBox gives false, so the icon is hidden until the LiveData
            // holds true.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsShowBoxGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is applied only under mask 0xd, the same mask that computed it, so an
            // old check image is never overwritten with null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableIcChooseHlMboundView1AndroidDrawableIcChooseNm);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.isCheckBox
        flag 1 (0x2L): mItemViewModel.isShowBox
        flag 2 (0x4L): mItemViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isCheckBox.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isCheckBox.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
    flag mapping end*/
}
