/*
 * Binds a VipTempItemChildViewModel to a header row (icon, name, "more" text, promotion text)
 * above a RecyclerView whose items come from the model's observable list. Three dirty bits drive
 * executeBindings: 0x1 when the watched list reports a change through onFieldChange, 0x2 when a
 * new model is set, and 0x4 for a full rebind from invalidateAll. Each group of view updates runs
 * only when its mask matches. A list change therefore re-sets the adapter without touching the
 * header, and the line manager is applied only on a full rebind. The list listener lives in
 * registration slot 0, the single local field declared to the parent.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateHorscrollAudio2BindingImpl extends ItemTemplateHorscrollAudio2Binding  {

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
    /**
     * The RecyclerView is the only view here that is fed by both the observed list and the
     * full-rebind bit.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemTemplateHorscrollAudio2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 hold the root layout and the header views, and index 5 holds
        // the RecyclerView. No view is handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplateHorscrollAudio2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings uses to
        // watch observableList.
        super(bindingComponent, root, 1
            );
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
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes the 0x6, 0x4 and 0x7 masks. A full rebind
                // therefore refreshes the header, sets the line manager and sets the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts as pending until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 96 is the only variable accepted; other ids return false, and a value of the
            // wrong type fails the cast.
            if (96 == variableId) {
                setMVipTempItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMVipTempItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel MVipTempItemChildViewModel) {
        this.mMVipTempItemChildViewModel = MVipTempItemChildViewModel;
        synchronized(this) {
            // 0x2 passes the 0x6 and 0x7 masks but not the 0x4 check, so swapping the model never
            // re-applies the line manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMVipTempItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVipTempItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel2> MVipTempItemChildViewModelObservableList, int fieldId) {
        // Only a change with fieldId 0 marks the list dirty and returns true. Any other fieldId
        // returns false.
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
        // Bits are copied and zeroed in one locked step, so a list or model change that arrives
        // during this pass triggers another pass.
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
        com.km.kmbaselib.business.bean.requset.VipTempDataListBean mMVipTempItemChildViewModelTemplateBean = null;
        androidx.databinding.ObservableList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel2> mMVipTempItemChildViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMVipTempItemChildViewModelMoreClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMVipTempItemChildViewModelItemBindingHorScrollAudio = null;

        // Any of the three bits re-reads the list and the item binding, because both feed the
        // adapter call at the end.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mMVipTempItemChildViewModel != null) {
                    // read mMVipTempItemChildViewModel.observableList
                    mMVipTempItemChildViewModelObservableList = mMVipTempItemChildViewModel.getObservableList();
                }
                // This runs even when the list is null, so the listener follows the current
                // model's list and stops watching one from a model bound earlier.
                updateRegistration(0, mMVipTempItemChildViewModelObservableList);

            // Header values are re-read only for a new model or a full rebind. On a list-only pass
            // (0x1) the locals stay at their defaults, and the header updates below are skipped
            // too.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mMVipTempItemChildViewModel != null) {
                        // read mMVipTempItemChildViewModel.templateBean
                        mMVipTempItemChildViewModelTemplateBean = mMVipTempItemChildViewModel.getTemplateBean();
                        // read mMVipTempItemChildViewModel.moreClick
                        mMVipTempItemChildViewModelMoreClick = mMVipTempItemChildViewModel.getMoreClick();
                    }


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
                    }
            }
                // This read sits outside the 0x6 block so the item binding is also available on a
                // list-only pass, where it is passed to the adapter together with the list.
                if (mMVipTempItemChildViewModel != null) {
                    // read mMVipTempItemChildViewModel.getItemBindingHorScrollAudio()
                    mMVipTempItemChildViewModelItemBindingHorScrollAudio = mMVipTempItemChildViewModel.getItemBindingHorScrollAudio();
                }
        }
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so the header views keep what they already show.
        if ((dirtyFlags & 0x6L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.iconView, mMVipTempDataListBeanIconShow);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.iconView, mMVipTempDataListBeanIcon, null, 0, 0, 0, false, false, 0.0f,
                        false, false, 0, 0,  false, false, false, false, 0.0f, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, mMVipTempDataListBeanName);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.moreView, mMVipTempDataListBeanMoreShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreView, mMVipTempDataListBeanMoreText);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.moreView, mMVipTempItemChildViewModelMoreClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.promotionView, mMVipTempDataListBeanPromotionShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionView, mMVipTempDataListBeanPromotionBrief);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The line manager is applied only when the full-rebind bit is present. Example: a new
            // model alone gives 0x2 & 0x4 = 0 and skips this step.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.recyclerView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.verticaltrans(15f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the current item binding and list on every pass, and both are
            // null when no model is set. The remaining four arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mMVipTempItemChildViewModelItemBindingHorScrollAudio, mMVipTempItemChildViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVipTempItemChildViewModel.observableList
        flag 1 (0x2L): mMVipTempItemChildViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
