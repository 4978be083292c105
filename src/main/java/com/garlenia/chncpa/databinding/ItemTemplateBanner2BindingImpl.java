/*
 * Connects one VipTempItemChildViewModel to a row made of a banner, an icon, a name, a "more" text
 * and a promotion text. Setting the model through setVariable or its setter marks a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the object lock, reads
 * the model's templateBean and moreClick, and pushes their values into the views through binding
 * adapters. The views come from one mapBindings pass in the public constructor, and mDirtyFlags is
 * the only state that the setter and the rebind share.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateBanner2BindingImpl extends ItemTemplateBanner2Binding  {

    /**
     * Both static tables are null, so mapBindings resolves no included layouts and no views picked
     * out by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView moreView;
    @NonNull
    private final android.widget.TextView promotionView;

    public ItemTemplateBanner2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots. Slot 5 holds the banner, which the parent keeps
        // as a public field, and slots 0 to 4 hold the views this class keeps privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBanner2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            );
        // Each view's tag is cleared after the view is picked up, and setRootTag then ties the
        // root back to this binding. invalidateAll at the end makes the first executeBindings fill
        // every view.
        this.banner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.moreView = (android.widget.TextView) bindings[3];
        this.moreView.setTag(null);
        this.promotionView = (android.widget.TextView) bindings[4];
        this.promotionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier model bit is replaced by the
                // full-rebind bit. That bit alone still passes the 0x3 mask in executeBindings:
                // 0x2 & 0x3 = 0x2, which is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 96 is accepted; any other id returns false and leaves the binding
            // unchanged. A value of the wrong type fails the cast with ClassCastException.
            if (96 == variableId) {
                setMVipTempItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMVipTempItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel MVipTempItemChildViewModel) {
        // The field is written outside the lock. The lock guards only the dirty bits, which
        // executeBindings reads and clears in one step.
        this.mMVipTempItemChildViewModel = MVipTempItemChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that property 96 changed.
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so nothing is registered here and no
        // field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset in one locked step. A setter call made while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean mMVipTempDataListBeanMoreShow = false;
        java.lang.String mMVipTempDataListBeanIcon = null;
        java.lang.String mMVipTempDataListBeanName = null;
        java.lang.String mMVipTempDataListBeanMoreText = null;
        boolean mMVipTempDataListBeanIconShow = false;
        boolean mMVipTempDataListBeanPromotionShow = false;
        com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel mMVipTempItemChildViewModel = this.mMVipTempItemChildViewModel;
        java.lang.String mMVipTempDataListBeanPromotionBrief = null;
        java.util.ArrayList<com.km.kmbaselib.business.bean.requset.SubDataListBean> mMVipTempDataListBeanDataList = null;
        com.km.kmbaselib.business.bean.requset.VipTempDataListBean mMVipTempItemChildViewModelTemplateBean = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMVipTempItemChildViewModelMoreClick = null;

        // The 0x3 mask covers both the model bit and the full-rebind bit, so any pending change
        // re-reads every value. This layout has no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default (null strings, false flags, a
                // null list and a null command). Those defaults are then pushed into the views,
                // replacing whatever they showed before.
                if (mMVipTempItemChildViewModel != null) {
                    // read mMVipTempItemChildViewModel.templateBean
                    mMVipTempItemChildViewModelTemplateBean = mMVipTempItemChildViewModel.getTemplateBean();
                    // read mMVipTempItemChildViewModel.moreClick
                    mMVipTempItemChildViewModelMoreClick = mMVipTempItemChildViewModel.getMoreClick();
                }


                // A null templateBean has the same effect on the text, icon, visibility and banner
                // values, even when the model is present. moreClick is still taken from the model
                // in that case.
                if (mMVipTempItemChildViewModelTemplateBean != null) {
                    // read mMVipTempItemChildViewModel.templateBean.icon
                    mMVipTempDataListBeanIcon = mMVipTempItemChildViewModelTemplateBean.getIcon();
                    // read mMVipTempItemChildViewModel.templateBean.moreShow
                    mMVipTempDataListBeanMoreShow = mMVipTempItemChildViewModelTemplateBean.getMoreShow();
                    // read mMVipTempItemChildViewModel.templateBean.promotionShow
                    mMVipTempDataListBeanPromotionShow = mMVipTempItemChildViewModelTemplateBean.getPromotionShow();
                    // read mMVipTempItemChildViewModel.templateBean.iconShow
                    mMVipTempDataListBeanIconShow = mMVipTempItemChildViewModelTemplateBean.getIconShow();
                    // read mMVipTempItemChildViewModel.templateBean.moreText
                    mMVipTempDataListBeanMoreText = mMVipTempItemChildViewModelTemplateBean.getMoreText();
                    // read mMVipTempItemChildViewModel.templateBean.name
                    mMVipTempDataListBeanName = mMVipTempItemChildViewModelTemplateBean.getName();
                    // read mMVipTempItemChildViewModel.templateBean.promotionBrief
                    mMVipTempDataListBeanPromotionBrief = mMVipTempItemChildViewModelTemplateBean.getPromotionBrief();
                    // read mMVipTempItemChildViewModel.templateBean.dataList
                    mMVipTempDataListBeanDataList = mMVipTempItemChildViewModelTemplateBean.getDataList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The banner receives the bean's dataList together with the fixed value 1.
            com.garlenia.chncpa.widget.MyViewAdapter.setBannerData2(this.banner, mMVipTempDataListBeanDataList, 1);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.iconView, mMVipTempDataListBeanIconShow);
            // Only the icon string varies here. Every other argument to setImageUri is fixed at
            // null, zero, false or 0.0f.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.iconView, mMVipTempDataListBeanIcon, null, 0, 0, 0, false, false, 0.0f,
                        false, false, 0, 0,  false, false, false, false, 0.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mMVipTempDataListBeanName);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.moreView, mMVipTempDataListBeanMoreShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreView, mMVipTempDataListBeanMoreText);
            // moreClick comes from the model itself rather than from templateBean, so it is bound
            // whenever the model is non-null, regardless of moreShow.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.moreView, mMVipTempItemChildViewModelMoreClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.promotionView, mMVipTempDataListBeanPromotionShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionView, mMVipTempDataListBeanPromotionBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVipTempItemChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
