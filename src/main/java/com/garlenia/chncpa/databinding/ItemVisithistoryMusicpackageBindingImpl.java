/*
 * Keeps one list row, a LinearLayout with two images and two texts, in step with a
 * VisitHistoryNormalListItemViewModel. Setting the view model, or a change in either of its
 * MutableLiveData<Boolean> values isCheckBox and isShowBox, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and reapplies only the views that
 * depend on them. Bit 0x1 stands for isCheckBox, 0x2 for isShowBox, 0x4 for the view model itself
 * and 0x8 for a full invalidation, and the masks 0xc, 0xd and 0xe pick the view groups to update.
 */
package com.garlenia.chncpa.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.km.kmbaselib.business.bean.HistorNormalBean;

public class ItemVisithistoryMusicpackageBindingImpl extends ItemVisithistoryMusicpackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views found by id
        // alone, so mapBindings collects only the five tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root mboundView0 carries the item click. mboundView1 gets both the isShowBox visibility
     * and the isCheckBox drawable, mboundView2 the image URL and mboundView3 the title.
     * mboundView4 gets the desc text, its visibility and its start drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVisithistoryMusicpackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indexes 0 to 4, which the private constructor casts
        // into the mboundView fields; a view of another type fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVisithistoryMusicpackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots: slot 0 for isCheckBox and slot 1 for
        // isShowBox in updateLiveDataRegistration.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules a first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x8 lies inside every mask 0xc, 0xd and 0xe,
                // the next pass redoes all three view groups whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed; only executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, and its value must be a
        // VisitHistoryNormalListItemViewModel or null or the cast throws. Any other id returns
        // false.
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
        // The field is written before bit 0x4 is set, so the pass that the flag triggers reads the
        // new model. notifyPropertyChanged(39) informs property listeners, and requestRebind
        // schedules executeBindings instead of running it here.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 goes to the isCheckBox
        // handler, 1 to the isShowBox handler, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsCheckBox, int fieldId) {
        // A LiveData change arrives with fieldId 0. It sets bit 0x1 and returns true so a rebind
        // follows; any other fieldId marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMItemViewModelTitle = null;
        HistorNormalBean mMItemViewModelMHistorNormalBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelIsCheckBox = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelIsShowBox = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMItemViewModelItemClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue = false;
        boolean mMItemViewModelMHistorNormalBeanSourceTypeInt13 = false;
        java.lang.String mMItemViewModelImgurl = null;
        android.graphics.drawable.Drawable mMItemViewModelIsCheckBoxBoolean12MboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseHlMboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseNm = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsShowBoxGetValue = false;
        java.lang.String mMItemViewModelMHistorNormalBeanDesc = null;
        boolean mMItemViewModelMHistorNormalBeanDescNotEmpty = false;
        android.graphics.drawable.Drawable mMItemViewModelMHistorNormalBeanSourceTypeInt13MboundView4AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView4GetContextIcGroup = null;

        // 0xf covers all four source bits. With none set, nothing is computed, and every apply
        // step below is skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc means the model was replaced or everything was invalidated. title,
                // mHistorNormalBean, itemClick and imgurl are read with plain getters and are not
                // observed, so later changes to them appear only after a new model or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null view model every local keeps its default (null text, URL and
                        // click, false flags), so mboundView4 ends up hidden.
                        if (mMItemViewModel != null) {
                            // read mMItemViewModel.title
                            mMItemViewModelTitle = mMItemViewModel.getTitle();
                            // read mMItemViewModel.mHistorNormalBean
                            mMItemViewModelMHistorNormalBean = mMItemViewModel.getMHistorNormalBean();
                            // read mMItemViewModel.itemClick
                            mMItemViewModelItemClick = mMItemViewModel.getItemClick();
                            // read mMItemViewModel.imgurl
                            mMItemViewModelImgurl = mMItemViewModel.getImgurl();
                        }

                        // A null bean leaves the sourceType test false and desc null. A null or
                        // empty desc hides mboundView4. sourceType 13 gives it icon_group as start
                        // drawable, while any other value, e.g. 12, yields null and no icon.
                        if (mMItemViewModelMHistorNormalBean != null) {
                            // read mMItemViewModel.mHistorNormalBean.sourceType
                            mMItemViewModelMHistorNormalBeanSourceTypeInt13 = (mMItemViewModelMHistorNormalBean.getSourceType()) == (13);
                            // read mMItemViewModel.mHistorNormalBean.desc
                            mMItemViewModelMHistorNormalBeanDesc = mMItemViewModelMHistorNormalBean.getDesc();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(mMItemViewModelMHistorNormalBeanSourceTypeInt13) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read !TextUtils.isEmpty(mMItemViewModel.mHistorNormalBean.desc)
                    mMItemViewModelMHistorNormalBeanDescNotEmpty = !TextUtils.isEmpty(mMItemViewModelMHistorNormalBeanDesc);
                    // read mMItemViewModel.mHistorNormalBean.sourceType == 13 ? @drawable/icon_group : null
                    mMItemViewModelMHistorNormalBeanSourceTypeInt13MboundView4AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView4GetContextIcGroup = ((mMItemViewModelMHistorNormalBeanSourceTypeInt13) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_group)) : (null));
                }

            // 0xd adds the isCheckBox bit to 0xc. A checkbox toggle alone leaves 0x1: 0x1 & 0xd is
            // non-zero so the drawable is recomputed, while 0x1 & 0xc and 0x1 & 0xe are zero, so
            // text, image and box visibility stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (mMItemViewModel != null) {
                            // read mMItemViewModel.isCheckBox
                            mMItemViewModelIsCheckBox = mMItemViewModel.isCheckBox();
                        }
                        // This moves observation slot 0 to the current isCheckBox LiveData, or to
                        // none when it or the model is null. safeUnbox then turns a null LiveData
                        // or value into false, which picks ic_choose_nm.
                        updateLiveDataRegistration(0, mMItemViewModelIsCheckBox);


                        // read mMItemViewModel.isCheckBox.get()
                        androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelIsCheckBox != null ? mMItemViewModelIsCheckBox.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read mMItemViewModel.isCheckBox.get() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                    mMItemViewModelIsCheckBoxBoolean12MboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseHlMboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseNm = ((androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsCheckBoxGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm)));

            }
            // 0xe adds the isShowBox bit 0x2 to 0xc, so only a show-box change, a new model or a
            // full invalidation updates the box visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (mMItemViewModel != null) {
                            // read mMItemViewModel.isShowBox
                            mMItemViewModelIsShowBox = mMItemViewModel.isShowBox();
                        }
                        // Slot 1 follows the current isShowBox LiveData; a null model, LiveData or
                        // value unboxes to false and hides mboundView1.
                        updateLiveDataRegistration(1, mMItemViewModelIsShowBox);


                        // read mMItemViewModel.isShowBox.get()
                        androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsShowBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelIsShowBox != null ? mMItemViewModelIsShowBox.getValue() : null);


            }
        }
        // The same 0xc guard as the reads is needed here. A wider mask would push the null
        // defaults of an unread model into these views.
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMItemViewModelItemClick, false);
            // Only the URL comes from the model; ic_defult_img11 and the remaining literal
            // arguments are the same for every row.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mMItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMItemViewModelTitle);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mMItemViewModelMHistorNormalBeanDescNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMItemViewModelMHistorNormalBeanDesc);
            // A null drawable here clears any icon_group set by an earlier binding whose bean had
            // sourceType 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, mMItemViewModelMHistorNormalBeanSourceTypeInt13MboundView4AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView4GetContextIcGroup);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMMItemViewModelIsShowBoxGetValue);
        }
        // isCheckBox true shows ic_choose_hl on mboundView1, and false or null shows ic_choose_nm.
        // This runs for 0x1 without touching the visibility set under 0xe.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mMItemViewModelIsCheckBoxBoolean12MboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseHlMboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1GetContextIcChooseNm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMItemViewModel.isCheckBox
        flag 1 (0x2L): mMItemViewModel.isShowBox
        flag 2 (0x4L): mMItemViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mMItemViewModel.mHistorNormalBean.sourceType == 13 ? @drawable/icon_group : null
        flag 5 (0x20L): mMItemViewModel.mHistorNormalBean.sourceType == 13 ? @drawable/icon_group : null
        flag 6 (0x40L): mMItemViewModel.isCheckBox.get() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
        flag 7 (0x80L): mMItemViewModel.isCheckBox.get() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
    flag mapping end*/
}
