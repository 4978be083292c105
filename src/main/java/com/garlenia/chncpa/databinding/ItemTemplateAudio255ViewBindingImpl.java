/*
 * Binds an audio template item layout to a TemplateItemChildChildViewModel: a head image, a title,
 * a duration text and a click command on the root. Setting the model or calling invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings reads the model's TemplateContentBean and
 * formats the video length with TimeUtils.handleTimeShow. It shows the duration view only when
 * that length is non-empty. No field of the model or bean is observed, so bean changes reach the
 * views only after the model is set again or the binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateAudio255ViewBindingImpl extends ItemTemplateAudio255ViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so only tagged views are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray mViewsWithIds;
    static {
        sIncludes = null;
        mViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTemplateAudio255ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views: the root layout at 0, the head image at 1, the title text at 2
        // and the duration text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, mViewsWithIds));
    }
    private ItemTemplateAudio255ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slot 1 is handed to the parent as ivHeadImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x2 forces a full refresh, since executeBindings tests 0x3, which covers both
                // this bit and the model bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only variable id 84 is accepted; any other id returns false.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging 0x1, so the scheduled pass sees it; null clears the image
     * URL, title and click command and leaves the duration text hidden.
     */
    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanVideoLength = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mTemplateItemChildChildViewModel = mMTemplateItemChildChildViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildChildViewModelItemClick = null;
        com.km.kmbaselib.business.bean.TemplateContentBean mTemplateItemChildChildViewModelTemplateContentBean = null;
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
        boolean linearLayoutAdapterIOSTrueMTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty = false;
        java.lang.String linearLayoutAdapterIOS = null;
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;
        boolean mTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both the click command and the bean null, and every later
                // read falls through to null.
                if (mTemplateItemChildChildViewModel != null) {
                    // read mTemplateItemChildChildViewModel.itemClick
                    mTemplateItemChildChildViewModelItemClick = mTemplateItemChildChildViewModel.getItemClick();
                    // read mTemplateItemChildChildViewModel.templateContentBean
                    mTemplateItemChildChildViewModelTemplateContentBean = mTemplateItemChildChildViewModel.getTemplateContentBean();
                }


                // A null bean leaves title, videoLength and img1 null; TextUtils.isEmpty then
                // treats the null length as empty.
                if (mTemplateItemChildChildViewModelTemplateContentBean != null) {
                    // read mTemplateItemChildChildViewModel.templateContentBean.title
                    mTemplateItemChildChildViewModelTemplateContentBeanTitle = mTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    // read mTemplateItemChildChildViewModel.templateContentBean.videoLength
                    mTemplateItemChildChildViewModelTemplateContentBeanVideoLength = mTemplateItemChildChildViewModelTemplateContentBean.getVideoLength();
                    // read mTemplateItemChildChildViewModel.templateContentBean.img1
                    mTemplateItemChildChildViewModelTemplateContentBeanImg1 = mTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                }


                // read TimeUtils.handleTimeShow(mTemplateItemChildChildViewModel.templateContentBean.videoLength)
                linearLayoutAdapterIOS = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mTemplateItemChildChildViewModelTemplateContentBeanVideoLength);
                // read TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.videoLength)
                mTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty = android.text.TextUtils.isEmpty(mTemplateItemChildChildViewModelTemplateContentBeanVideoLength);
            // This branch is always taken here, and it only records which visibility case was
            // chosen in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(mTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read !TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.videoLength)
            linearLayoutAdapterIOSTrueMTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty = !mTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads img1, passing R.mipmap.ic_defult_img11 for both drawable arguments.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mTemplateItemChildChildViewModelTemplateContentBeanImg1, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            // Attaches itemClick to the root layout; null when there is no model.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mTemplateItemChildChildViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateItemChildChildViewModelTemplateContentBeanTitle);
            // The flag is the negation of TextUtils.isEmpty(videoLength): a null or "" length
            // gives isEmpty true, so false is passed, and only a non-empty length passes true.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(linearLayoutAdapterIOSTrueMTemplateItemChildChildViewModelTemplateContentBeanVideoLengthIsEmpty));
            // The text is handleTimeShow(videoLength), computed and set even when videoLength is
            // null or empty and the view is flagged not visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, linearLayoutAdapterIOS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
