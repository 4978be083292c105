/*
 * Keeps one video item row in step with its VideoClassDetailChildViewModel. Setting the model, or
 * a change in its collected LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. The title passes through Html.fromHtml, the desc passes through
 * TimeUtils.handleTimeShow, and the collected Boolean picks one of two drawables for the collect
 * icon. Click commands from the model are attached to the row root, the collect icon and the share
 * icon.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemVideoClassDetailsBindingImpl extends ItemVideoClassDetailsBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemVideoClassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, view indices 0 to 5, which the private constructor casts
        // to the expected view types; a view of another type there throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, id 0, which executeBindings fills with
        // the collected LiveData and onFieldChange reads back.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivCollectVideo.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivVideoShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the views are stored so the first executeBindings has targets;
        // invalidateAll sets bit 0x4 and requests a rebind, so every model value is read on that
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed: 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, and it replaces the all-ones value the field initializer put in
                // mDirtyFlags before the constructor body ran.
                mDirtyFlags = 0x4L;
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
        // Only id 39 is handled; any other id returns false, and a value of another type throws
        // ClassCastException at the cast.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailChildViewModel MItemViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind requested below reads the new
        // one; null is allowed and leaves every model-derived value null or false.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelCollected((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelCollected(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MItemViewModelCollected, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a bit set while
        // the views are being updated stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelDesc = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> mItemViewModelCollected = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelShareClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelCollected = false;
        java.lang.String mItemViewModelImgurl = null;
        com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailChildViewModel mItemViewModel = mMItemViewModel;
        android.text.Spanned mItemViewModelTitleAndroidTextHtmlFromHtmlMItemViewModelTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelTitle = null;
        java.lang.String mItemViewModelTitleAndroidTextHtmlFromHtmlMItemViewModelTitleJavaLangObjectNull = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelCollectionClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Values that depend only on the model are reread when it was replaced (0x2) or
            // everything was invalidated (0x4). Example: a collected change alone gives 0x1 & 0x6
            // = 0, so title, desc, image and click commands keep their previous bindings.
            if ((dirtyFlags & 0x6L) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                    // read mItemViewModel.shareClick
                    mItemViewModelShareClick = mItemViewModel.getShareClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.collectionClick
                    mItemViewModelCollectionClick = mItemViewModel.getCollectionClick();
                }


                // read android.text.Html.fromHtml(mItemViewModelTitle)
                mItemViewModelTitleAndroidTextHtmlFromHtmlMItemViewModelTitle = android.text.Html.fromHtml(mItemViewModelTitle);
                // read TimeUtils.handleTimeShow(mItemViewModelDesc)
                mItemViewModelTitleAndroidTextHtmlFromHtmlMItemViewModelTitleJavaLangObjectNull = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModelDesc);
            }

                // collected is reread on any of the three bits, and whatever is registered in slot
                // 0 here, including null when there is no model, decides which LiveData later
                // reports through onFieldChange.
                if (mItemViewModel != null) {
                    // read mItemViewModel.collected
                    mItemViewModelCollected = mItemViewModel.getCollected();
                }
                // After registration the current value is unboxed with safeUnbox, which yields
                // false for a null LiveData or a null value.
                updateLiveDataRegistration(0, mItemViewModelCollected);


                // read mItemViewModel.collected.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelCollected = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelCollected != null ? mItemViewModelCollected.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelCollected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // true picks ic_collect_video_white and false picks ic_collect_video, so a missing
            // model shows the plain icon; this runs on any of the three bits.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollectVideo, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelCollected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollectVideo.getContext(), R.drawable.ic_collect_video_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollectVideo.getContext(), R.drawable.ic_collect_video));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivCollectVideo, mItemViewModelCollectionClick, false);
            // Only the URL changes between rebinds; every other argument to
            // ImageViewAdapter.setImageUri is a fixed literal, with ic_defult_img169 in both
            // drawable positions.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0F, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivVideoShare, mItemViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // mboundView2 gets the title parsed by Html.fromHtml and mboundView3 gets the desc
            // after TimeUtils.handleTimeShow; neither is touched when only collected changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitleAndroidTextHtmlFromHtmlMItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTitleAndroidTextHtmlFromHtmlMItemViewModelTitleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.collected
        flag 1 (0x2L): mItemViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): mItemViewModel.collected
        flag 4 (0x10L): mItemViewModel.collected
    flag mapping end*/
}
