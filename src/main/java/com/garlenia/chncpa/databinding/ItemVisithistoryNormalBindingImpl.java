/*
 * Binds one row of item_visithistory_normal, a LinearLayout with three images and a title, to a
 * VisitHistoryNormalListItemViewModel. Setting the model, or a change in its isCheckBox or
 * isShowBox MutableLiveData, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits and reapplies only the affected views. Bits 0x1 and 0x2 belong to the
 * two LiveData values, 0x4 to the model and 0x8 to a full invalidation, and the masks 0xc, 0xd and
 * 0xe select the groups. There is no description text; mboundView3 instead shows or hides a video
 * icon.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemVisithistoryNormalBindingImpl extends ItemVisithistoryNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are null because there are no included layouts and no id-only views, so only the
        // five tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 takes the isShowBox visibility and the isCheckBox drawable, and mboundView2 the
     * image URL. mboundView3 takes the isShowVideoIcon visibility, mboundView4 the title and
     * mboundView0 the row click.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVisithistoryNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVisithistoryNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots back the LiveData observations: 0 for isCheckBox and 1 for isShowBox.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x8 and no model, so it shows defaults: box and video icon
        // hidden, unchecked drawable, null title and URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any bits with 0x8, which is inside 0xc, 0xd and 0xe, so all
                // three groups rebind on the next pass.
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
        // Id 39 maps to setMItemViewModel; other ids leave the binding unchanged and return false.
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
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is set after the field is stored. notifyPropertyChanged(39) informs listeners of
        // the property, and then a pass is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsCheckBox, int fieldId) {
        // Only fieldId 0, which LiveData reports on a change, marks bit 0x1; any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
        // This marks 0x2 for isShowBox under the same fieldId 0 rule.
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
        // The snapshot and reset happen together under the lock, so a change posted mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mMItemViewModelIsShowVideoIcon = false;
        java.lang.String mMItemViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelIsCheckBox = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelIsShowBox = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMItemViewModelItemClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue = false;
        java.lang.String mMItemViewModelImgurl = null;
        android.graphics.drawable.Drawable mMItemViewModelIsCheckBoxBoolean4MboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseHlMboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseNm = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsShowBoxGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // On 0xc the four plain getters are read once and none is observed, so a later
                // change to isShowVideoIcon or title appears only after a new model or
                // invalidateAll. With a null model all four keep their defaults.
                if ((dirtyFlags & 0xcL) != 0 && mMItemViewModel != null) {
                    // read mMItemViewModel.isShowVideoIcon
                    mMItemViewModelIsShowVideoIcon = mMItemViewModel.isShowVideoIcon();
                    // read mMItemViewModel.title
                    mMItemViewModelTitle = mMItemViewModel.getTitle();
                    // read mMItemViewModel.itemClick
                    mMItemViewModelItemClick = mMItemViewModel.getItemClick();
                    // read mMItemViewModel.imgurl
                    mMItemViewModelImgurl = mMItemViewModel.getImgurl();
                }
            // 0xd is 0x1 | 0x4 | 0x8. For example, flags 0x1 from a checkbox change pass this test
            // but fail 0xc and 0xe, so only the check drawable is redone.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (mMItemViewModel != null) {
                            // read mMItemViewModel.isCheckBox
                            mMItemViewModelIsCheckBox = mMItemViewModel.isCheckBox();
                        }
                        // Slot 0 moves to the current isCheckBox LiveData, or is cleared when
                        // there is none. A null LiveData or value unboxes to false and selects
                        // ic_choose_nm.
                        updateLiveDataRegistration(0, mMItemViewModelIsCheckBox);


                        // read mMItemViewModel.isCheckBox.get()
                        androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelIsCheckBox != null ? mMItemViewModelIsCheckBox.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read mMItemViewModel.isCheckBox.get() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                    mMItemViewModelIsCheckBoxBoolean4MboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseHlMboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseNm = ((androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm)));

            }
            // 0xe is 0x2 | 0x4 | 0x8 and guards the box visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (mMItemViewModel != null) {
                            // read mMItemViewModel.isShowBox
                            mMItemViewModelIsShowBox = mMItemViewModel.isShowBox();
                        }
                        // Slot 1 now watches the current isShowBox LiveData; a missing value
                        // counts as false and hides mboundView1.
                        updateLiveDataRegistration(1, mMItemViewModelIsShowBox);


                        // read mMItemViewModel.isShowBox.get()
                        androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsShowBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelIsShowBox != null ? mMItemViewModelIsShowBox.getValue() : null);


            }
        }
        // This uses the same 0xc guard as the reads, so a pass caused only by a LiveData change
        // never overwrites these views with unread null defaults.
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMItemViewModelItemClick, false);
            // Only imgurl comes from the model; ic_defult_img169 and the remaining literals are
            // the same for every row.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mMItemViewModelImgurl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0, 0);
            // isShowVideoIcon false, including the null-model default, hides mboundView3.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMItemViewModelIsShowVideoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMItemViewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsShowBoxGetValue);
        }
        // mboundView1 gets ic_choose_hl when isCheckBox is true and ic_choose_nm otherwise, apart
        // from the visibility set just above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mMItemViewModelIsCheckBoxBoolean4MboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseHlMboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseNm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMItemViewModel.isCheckBox
        flag 1 (0x2L): mMItemViewModel.isShowBox
        flag 2 (0x4L): mMItemViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mMItemViewModel.isCheckBox.get() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
        flag 5 (0x20L): mMItemViewModel.isCheckBox.get() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
    flag mapping end*/
}
