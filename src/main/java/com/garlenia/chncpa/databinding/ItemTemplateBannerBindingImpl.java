/*
 * Binds a banner item: a LinearLayout root whose banner shows the data items of the view model's
 * template bean. No field is observed, so only setMTemplateItemChildViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) schedules a rebind. When either bit is set, executeBindings passes the
 * items to MyViewAdapter.setBannerData. Edits made inside the view model or its bean reach the
 * banner only after the view model is set again or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateBannerBindingImpl extends ItemTemplateBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTemplateBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: the root LinearLayout at index 0 and the banner at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x2, so setBannerData is called with null items even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 alone satisfies the 0x3 test in
                // executeBindings.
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
        if (85 == variableId) {
            setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
        }
        else {
            // Any id other than the one also passed to notifyPropertyChanged is rejected, leaving
            // the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // The field is stored before the flag is raised, so the pass started by requestRebind
            // sees the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With nothing registered, every call returns false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock lets bits raised after the snapshot survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        com.km.kmbaselib.business.bean.TemplateBean mTemplateItemChildViewModelTemplateBean = null;
        java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean> mTemplateItemChildViewModelTemplateBeanGetDataItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.templateBean
                    mTemplateItemChildViewModelTemplateBean = mTemplateItemChildViewModel.getTemplateBean();
                }


                // Each step tolerates null: with no view model the bean stays null, with no bean
                // the items stay null, and setBannerData receives that null.
                if (mTemplateItemChildViewModelTemplateBean != null) {
                    // read mTemplateItemChildViewModel.templateBean.getDataItems
                    mTemplateItemChildViewModelTemplateBeanGetDataItems = mTemplateItemChildViewModelTemplateBean.getGetDataItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The trailing 1 is this layout's mode argument; the BannerTwo and BannerThree
                // bindings pass 2 and 3.
                com.garlenia.chncpa.widget.MyViewAdapter.setBannerData(this.banner, mTemplateItemChildViewModelTemplateBeanGetDataItems,
                1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
