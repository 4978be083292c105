/*
 * Binds one audio item row: a root LinearLayout, an ImageView and the tvTitle TextView take their
 * click command, image and title from a TemplateItemChildChildViewModel and its
 * TemplateContentBean. Setting the view model, directly or through setVariable, or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes the values to the views through adapters. Nothing
 * inside the view model is observed, so its later changes show only after it is set again or the
 * binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateAudioBindingImpl extends ItemTemplateAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemTemplateAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views by binding index: 0 the root LinearLayout, 1 the ImageView,
        // 2 the title TextView. The two null tables mean no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are reserved, and bindings[2] is handed to the superclass
        // as tvTitle, which is why tvTitle can be tagged below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass fills every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still matches the 0x3 mask in
                // executeBindings, so every binding reruns.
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
        // 84 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            // ORed in so a pending 0x2 survives. Construction followed by one set call leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one lock means a setter running mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTemplateContentBeanImg1 = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMTemplateItemChildChildViewModelItemClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel = this.mMTemplateItemChildChildViewModel;
        java.lang.String mTemplateContentBeanTitle = null;
        com.km.kmbaselib.business.bean.TemplateContentBean mMTemplateItemChildChildViewModelTemplateContentBean = null;

        // Example: 0x1 after a view-model change and 0x2 after invalidateAll both give a nonzero
        // result with 0x3, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command, bean, title and image null, and those
                // nulls are passed to the adapters below.
                if (mMTemplateItemChildChildViewModel != null) {
                    // read mMTemplateItemChildChildViewModel.itemClick
                    mMTemplateItemChildChildViewModelItemClick = mMTemplateItemChildChildViewModel.getItemClick();
                    // read mMTemplateItemChildChildViewModel.templateContentBean
                    mMTemplateItemChildChildViewModelTemplateContentBean = mMTemplateItemChildChildViewModel.getTemplateContentBean();
                }


                // Checked separately because a non-null view model can still return a null bean.
                if (mMTemplateItemChildChildViewModelTemplateContentBean != null) {
                    // read mMTemplateItemChildChildViewModel.templateContentBean.title
                    mTemplateContentBeanTitle = mMTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    // read mMTemplateItemChildChildViewModel.templateContentBean.img1
                    mTemplateContentBeanImg1 = mMTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no branch for 0x2 alone, so a full invalidation and a view-model change do
            // the same work here.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMTemplateItemChildChildViewModelItemClick, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mTemplateContentBeanImg1, null, R.mipmap.icon_bg_001, R.mipmap.icon_bg_001, 0, false, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTemplateContentBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
