/*
 * Binds one video row to a ChangzhengChildViewModel. setMItemViewModel or setVariable stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then copies the model's image
 * url, title, description, collected state and three click commands onto the head image, the
 * collect and share icons, the root layout and two text views. The title is parsed as HTML before
 * display, and the collect icon's drawable is picked from the collected flag. mDirtyFlags is
 * shared by the setter, invalidateAll and executeBindings and is only touched under the object's
 * lock; a null model resets every value to null or false.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ItemChangzhengVideoBindingImpl extends ItemChangzhengVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Unnamed views from the bindings array: 0 is the root ConstraintLayout, 2 the title text and
     * 3 the description text.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemChangzhengVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching what the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChangzhengVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 5, 1 and 4 supply the collect icon, head image and share icon in the order the
        // superclass constructor declares them, and the 0 is its local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that located these views now that they are mapped.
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
        // Forces a first full binding pass so the views are filled even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, which is enough to pass the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set; executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 maps to the model; other ids return false.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // OR-ed in so that a pending full-invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter called mid-pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMItemViewModelShareClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMItemViewModelCollectClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel mMItemViewModel = this.mMItemViewModel;
        java.lang.String mMItemViewModelImgurl = null;
        java.lang.String mMItemViewModelTitle = null;
        // Holds the title after HTML parsing.
        android.text.Spanned mMItemViewModelTitleJavaLangObjectNullableAndroidTextSpanned = null;
        boolean mMItemViewModelCollected = false;
        java.lang.String mMItemViewModelDesc = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMItemViewModelItemClick = null;
        // Holds the collect icon drawable chosen from the collected flag.
        android.graphics.drawable.Drawable mMItemViewModelCollectedIvCollectVideoAndroidxAppcompatContentResResourcesGetDrawableContextIvCollectVideoGetContextMMItemViewModelCollectedR2mipmapIvCollectVideoAndroidxAppcompatContentResResourcesGetDrawableContextIvCollectVideoGetContextMMItemViewModelCollectedR2mipmap = null;

        // Bit 0x1 (model set) or 0x2 (full invalidate) triggers a full reread of every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so collected is false and the
                // plain collect drawable is chosen.
                if (mMItemViewModel != null) {
                    // read mMItemViewModel.shareClick
                    mMItemViewModelShareClick = mMItemViewModel.getShareClick();
                    // read mMItemViewModel.imgurl
                    mMItemViewModelImgurl = mMItemViewModel.getImgurl();
                    // read mMItemViewModel.collected
                    mMItemViewModelCollected = mMItemViewModel.getCollected();
                    // read mMItemViewModel.title
                    mMItemViewModelTitle = mMItemViewModel.getTitle();
                    // read mMItemViewModel.collectClick
                    mMItemViewModelCollectClick = mMItemViewModel.getCollectClick();
                    // read mMItemViewModel.itemClick
                    mMItemViewModelItemClick = mMItemViewModel.getItemClick();
                    // read mMItemViewModel.desc
                    mMItemViewModelDesc = mMItemViewModel.getDesc();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMItemViewModelCollected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read mMItemViewModel.collected ? @drawable/ic_collect_video_white : @drawable/ic_collect_video
                mMItemViewModelCollectedIvCollectVideoAndroidxAppcompatContentResResourcesGetDrawableContextIvCollectVideoGetContextMMItemViewModelCollectedR2mipmapIvCollectVideoAndroidxAppcompatContentResResourcesGetDrawableContextIvCollectVideoGetContextMMItemViewModelCollectedR2mipmap = mMItemViewModelCollected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollectVideo.getContext(), R.drawable.ic_collect_video_white) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollectVideo.getContext(), R.drawable.ic_collect_video);
                // read Html.fromHtml(mMItemViewModel.title)
                mMItemViewModelTitleJavaLangObjectNullableAndroidTextSpanned = android.text.Html.fromHtml(mMItemViewModelTitle);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Collected true shows ic_collect_video_white and false shows ic_collect_video, both
            // resolved with AppCompatResources from the icon's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollectVideo, mMItemViewModelCollectedIvCollectVideoAndroidxAppcompatContentResResourcesGetDrawableContextIvCollectVideoGetContextMMItemViewModelCollectedR2mipmapIvCollectVideoAndroidxAppcompatContentResResourcesGetDrawableContextIvCollectVideoGetContextMMItemViewModelCollectedR2mipmap);
            // Wires the collect command to the icon; a null command from a null model is passed
            // through to the adapter.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivCollectVideo, mMItemViewModelCollectClick, false);
            // Loads imgurl into the head image with ic_defult_img169 in both resource slots.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMItemViewModelImgurl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0, 0);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivVideoShare, mMItemViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMItemViewModelItemClick, false);
            // Shows the Spanned from Html.fromHtml, so a title such as <b>Long</b> March renders
            // Long in bold instead of showing the tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMItemViewModelTitleJavaLangObjectNullableAndroidTextSpanned);
            // The description is set as plain text, so any markup in it appears literally.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMItemViewModelDesc);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !mMItemViewModel.collected
        flag 3 (0x8L): mMItemViewModel.collected
    flag mapping end*/
}
