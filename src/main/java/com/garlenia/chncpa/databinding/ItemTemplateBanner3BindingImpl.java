/*
 * Binds a VipTempItemChildViewModel to a row with a banner, an icon, a name, a "more" label and a
 * promotion label. The setter or setVariable stores the model and raises bit 0x1; invalidateAll
 * raises bit 0x2. Either bit makes the next executeBindings read templateBean and moreClick from
 * the model and push every value into the views. The views are found once by mapBindings, and the
 * only mutable state besides the model is the dirty-bit field, which is guarded by the object
 * lock.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateBanner3BindingImpl extends ItemTemplateBanner3Binding  {

    /**
     * With both tables null, mapBindings expects no included layouts and no id-only views in this
     * layout.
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

    public ItemTemplateBanner3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 entries: indexes 0 to 4 become the private views below, and
        // index 5 is the Banner handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplateBanner3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            );
        // Tags are cleared as each view is taken. Once setRootTag links the root to this binding,
        // invalidateAll queues the first full update.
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
                // A plain assignment of the full-rebind bit is enough here, because
                // executeBindings treats 0x1 and 0x2 the same way under its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The single supported id is 96. Unknown ids return false, and a value that is not a
            // VipTempItemChildViewModel throws on the cast.
            if (96 == variableId) {
                setMVipTempItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMVipTempItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel MVipTempItemChildViewModel) {
        // The model is stored before the bit is raised, so the rebind that follows reads the new
        // model.
        this.mMVipTempItemChildViewModel = MVipTempItemChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 96 are told first. The view update itself is deferred through
        // requestRebind.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, since the parent was told the local field count
        // is 0, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // are kept for the next one.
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

        // The same 0x3 mask guards both the reads and the view updates, so every pending change
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: null strings and list, false
                // flags and no click command.
                if (mMVipTempItemChildViewModel != null) {
                    // read mMVipTempItemChildViewModel.templateBean
                    mMVipTempItemChildViewModelTemplateBean = mMVipTempItemChildViewModel.getTemplateBean();
                    // read mMVipTempItemChildViewModel.moreClick
                    mMVipTempItemChildViewModelMoreClick = mMVipTempItemChildViewModel.getMoreClick();
                }


                // A missing templateBean clears the text, icon, banner and visibility values,
                // while moreClick from the model is still bound.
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

            // The banner is given the bean's dataList and the fixed value 3.
            com.garlenia.chncpa.widget.MyViewAdapter.setBannerData2(this.banner, mMVipTempDataListBeanDataList, 3);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.iconView, mMVipTempDataListBeanIconShow);
            // The icon string is the only varying argument; the remaining options are constant
            // null, zero, false or 0.0f values.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.iconView, mMVipTempDataListBeanIcon, null, 0, 0, 0, false, false, 0.0f,
                        false, false, 0, 0,  false, false, false, false, 0.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mMVipTempDataListBeanName);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.moreView, mMVipTempDataListBeanMoreShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreView, mMVipTempDataListBeanMoreText);
            // The click command on the more label follows the model only, not templateBean or
            // moreShow.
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
