/*
 * Implements the item_template_live_list binding by resolving four views and then feeding the view
 * model's template data items into the banner. It also passes isVisible a flag for mboundView2
 * that is true only when that list is missing or empty. The setter and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind, and executeBindings takes and clears them. Bit
 * 0x1 marks a new view model and bit 0x2 a full refresh: data-driven writes run on either bit,
 * while the fixed scale and image setup run only on 0x2, which the constructor sets through
 * invalidateAll.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.widget.MyViewAdapter;

public class ItemTemplateLiveListBindingImpl extends ItemTemplateLiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout carries only an id, so mapBindings gets no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.km.kmbaselib.widget.ScaleLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemTemplateLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the ScaleLayout, the ImageView and the banner at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplateLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.km.kmbaselib.widget.ScaleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also drives the fixed setup block, so it has to stay distinct from the
                // setter's 0x1 bit.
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
        // Only id 85 is consumed, matching the id passed to notifyPropertyChanged in the setter;
        // other ids return false.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean> mMTemplateItemChildViewModelTemplateBeanGetDataItems = null;
        com.km.kmbaselib.business.bean.TemplateBean mTemplateItemChildViewModelTemplateBean = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        int mMTemplateItemChildViewModelTemplateBeanGetDataItemsSize = 0;
        boolean mDbjDataItemsSize0 = false;
        boolean mDbjDataItemsSize0BooleanFalseBooleanTrue = false;


        // Walks from view model to template bean to data items to size, guarding each step against
        // null; a null anywhere leaves the size at 0. For example, 3 items give size 3, so
        // mDbjDataItemsSize0 is true and false is passed for mboundView2, while no items or a null
        // list pass true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mTemplateItemChildViewModel != null) {
                    // read mMTemplateItemChildViewModel.templateBean
                    mTemplateItemChildViewModelTemplateBean = mTemplateItemChildViewModel.getTemplateBean();

                }


                if (mTemplateItemChildViewModelTemplateBean != null) {
                    // read mMTemplateItemChildViewModel.templateBean.getDataItems()
                    mMTemplateItemChildViewModelTemplateBeanGetDataItems = mTemplateItemChildViewModelTemplateBean.getGetDataItems();
                }


                if (mMTemplateItemChildViewModelTemplateBeanGetDataItems != null) {
                    // read mMTemplateItemChildViewModel.templateBean.getDataItems().size()
                    mMTemplateItemChildViewModelTemplateBeanGetDataItemsSize = mMTemplateItemChildViewModelTemplateBeanGetDataItems.size();
                }


                // read (mMTemplateItemChildViewModel.templateBean.getDataItems().size()) > (0)
                mDbjDataItemsSize0 = ((mMTemplateItemChildViewModelTemplateBeanGetDataItemsSize) > (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(mDbjDataItemsSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (mDbjDataItemsSize0) ? false : true
                mDbjDataItemsSize0BooleanFalseBooleanTrue = ViewDataBinding.safeUnbox((mDbjDataItemsSize0) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The banner receives the list itself, which may be null, whenever the view model
                // is set or everything is refreshed.
                MyViewAdapter.setBannerLiveData(this.banner, mMTemplateItemChildViewModelTemplateBeanGetDataItems);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mDbjDataItemsSize0BooleanFalseBooleanTrue);
        }
        // Runs only on the full-refresh bit, so setting a new view model does not repeat this
        // setup: the ScaleLayout gets a fixed 0.38f and mboundView2 gets a null image string with
        // the default mipmap passed for three drawable arguments.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setScale(0.38f);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, (java.lang.String) null, (java.lang.String) null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, true, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
