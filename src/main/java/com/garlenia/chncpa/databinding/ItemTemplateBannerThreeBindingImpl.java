/*
 * Binds the three-banner item: a LinearLayout root holding an ImageView and a banner. When the
 * view model is set (0x1) or everything is invalidated (0x2), executeBindings sends the template
 * bean's data items to setBannerData with mode 3. The same pass shows the ImageView only when that
 * list is null or empty. On invalidateAll it also loads a fixed default image into the ImageView.
 * Nothing is observed, so edits inside the view model appear only after it is set again.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateBannerThreeBindingImpl extends ItemTemplateBannerThreeBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemTemplateBannerThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root at 0, the ImageView at 1 and the banner at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBannerThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner goes to the base constructor, so the public field is set before the private
        // views are assigned.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x2: it loads the default image and binds the banner with null
        // items, so the ImageView starts visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 passes both the 0x3 test and the 0x2 test in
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
            // Unknown ids return false without raising any dirty bit.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // The field is written first so the pass started by requestRebind reads the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so changes are never reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so later bits are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        com.km.kmbaselib.business.bean.TemplateBean mTemplateItemChildViewModelTemplateBean = null;
        java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean> mTemplateItemChildViewModelTemplateBeanGetDataItems = null;
        boolean mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0Boolean = false;
        int mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.templateBean
                    mTemplateItemChildViewModelTemplateBean = mTemplateItemChildViewModel.getTemplateBean();
                }


                // A null view model or a null bean leaves the items null, and the size below then
                // counts as 0.
                if (mTemplateItemChildViewModelTemplateBean != null) {
                    // read mTemplateItemChildViewModel.templateBean.getDataItems
                    mTemplateItemChildViewModelTemplateBeanGetDataItems = mTemplateItemChildViewModelTemplateBean.getGetDataItems();
                }


                // read mTemplateItemChildViewModel.templateBean.getDataItems.size
                mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0 = mTemplateItemChildViewModelTemplateBeanGetDataItems != null ? mTemplateItemChildViewModelTemplateBeanGetDataItems.size() : 0;


                // read mTemplateItemChildViewModel.templateBean.getDataItems.size > 0
                mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0Boolean = (mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0) > (0);
            // Records in the local copy of the flags which outcome of the size test applied: 0x8
            // for a nonempty list, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // placeholder image is shown only while there are no banner items
                mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0Boolean = !mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0Boolean;
        }
        // For example, with 3 items the size is 3, the test is true and the inverted value is
        // false, so the banner gets 3 items and the image is hidden. With no view model the items
        // are null, the size is 0 and the inverted value is true, so the image is shown and the
        // banner gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.garlenia.chncpa.widget.MyViewAdapter.setBannerData(this.banner, mTemplateItemChildViewModelTemplateBeanGetDataItems,
                3);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mTemplateItemChildViewModelTemplateBeanGetDataItemsSizeInt0Boolean);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // This runs only after invalidateAll, so setting a view model (0x1) does not
                // reload the image. The same mipmap fills all three image-resource arguments.
                com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, null, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169,
                true, true, (float) 3, false, 0, 0, false, false,
                false, false, (float) 0, (float) 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): mTemplateItemChildViewModel.templateBean.getDataItems.size > 0 ? false : true
        flag 3 (0x8L): mTemplateItemChildViewModel.templateBean.getDataItems.size > 0 ? false : true
    flag mapping end*/
}
