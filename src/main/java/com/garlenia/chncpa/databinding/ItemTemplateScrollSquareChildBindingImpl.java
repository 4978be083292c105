/*
 * Binds one child item view model to a clickable row containing an image and a title.
 * setMTemplateItemChildChildViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the bits, reads the click command and the content bean from the
 * model, and writes the click handler, the image address and the title into the three views.
 * Nothing inside the model is observed, so later edits to the bean appear only after the model is
 * set again or the binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateScrollSquareChildBindingImpl extends ItemTemplateScrollSquareChildBinding {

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

    public ItemTemplateScrollSquareChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root row in slot 0, the image in slot 1 and the title in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateScrollSquareChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable inside the view model is watched, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first full binding so the views show the model, or the null defaults, before
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Because executeBindings tests the mask 0x3,
                // this bit alone is enough to write every view.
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
        // Only id 84 is accepted and any other id returns false. An object of the wrong type fails
        // at the cast with ClassCastException.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed, and the 0x3 mask in
            // executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter call made during the pass
            // schedule a new rebind instead of being swallowed.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel = this.mMTemplateItemChildChildViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMTemplateItemChildChildViewModelItemClick = null;
        java.lang.String mTemplateContentBeanImg1 = null;
        java.lang.String mTemplateContentBeanTitle = null;
        com.km.kmbaselib.business.bean.TemplateContentBean mTemplateContentBean = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the bean stays null, the next check is skipped, and the click
            // command, image address and title all reach the views as null.
            if (mMTemplateItemChildChildViewModel != null) {
                // read mTemplateItemChildChildViewModel.itemClick
                mMTemplateItemChildChildViewModelItemClick = mMTemplateItemChildChildViewModel.getItemClick();
                // read mTemplateItemChildChildViewModel.templateContentBean
                mTemplateContentBean = mMTemplateItemChildChildViewModel.getTemplateContentBean();
            }


            if (mTemplateContentBean != null) {
                // read mTemplateItemChildChildViewModel.templateContentBean.img1
                mTemplateContentBeanImg1 = mTemplateContentBean.getImg1();
                // read mTemplateItemChildChildViewModel.templateContentBean.title
                mTemplateContentBeanTitle = mTemplateContentBean.getTitle();
            }
        }
        // Uses the same mask as the read block, so the views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMTemplateItemChildChildViewModelItemClick, false);
            // The image address is passed with ic_defult_img11 as the resource in both drawable
            // positions. The other arguments are fixed literals and are the same for every item.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mTemplateContentBeanImg1, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, false, 0f, false, 0, 0, false, false, false, false, 0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateContentBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
