/*
 * Connects the launcher layout to a LauncherViewModel. The constructor locates the root, banner,
 * text and two image views. Every change marks bits in mDirtyFlags: setting the view model sets
 * 0x4, changes to its timeTxt and bannerList LiveData arrive through onFieldChange as 0x1 and 0x2,
 * and invalidateAll sets 0x8 to force a full pass. executeBindings takes and clears the bits under
 * the object lock. It then re-reads only the view-model values whose masks match and pushes them
 * into the banner and the text view.
 */
package com.km.kmbaseui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.km.kmbaseui.BR;
import com.km.kmbaseui.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into binding slots 3 and 4; slots 0 to 2 hold the root, the banner
        // and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_q, 3);
        sViewsWithIds.put(R.id.iv_ad, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The slot count 5 covers the highest index used: 0 root, 1 banner, 2 text view, 3 and 4 the
     * id-mapped image views.
     */
    public ActivityLauncherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two LiveData values, timeTxt and bannerList, are
        // observed under ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the banner, root and text view.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xd, 0xe, 0xc), so all views
                // are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including the initial all-ones value of -1 set before
        // invalidateAll runs.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.mLauncherViewModel == variableId) {
            setMLauncherViewModel((com.km.kmbaseui.viewmodel.LauncherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLauncherViewModel(@Nullable com.km.kmbaseui.viewmodel.LauncherViewModel MLauncherViewModel) {
        this.mMLauncherViewModel = MLauncherViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read timeTxt, bannerList, bannerClick and jumpClick
            // from the new model; a null model leaves them all null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mLauncherViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for timeTxt, 1
        // for bannerList; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMLauncherViewModelTimeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMLauncherViewModelBannerList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLauncherViewModelTimeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MLauncherViewModelTimeTxt, int fieldId) {
        // Only BR._all marks the text as dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLauncherViewModelBannerList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean>> MLauncherViewModelBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mLauncherViewModelTimeTxtGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMLauncherViewModelBannerListGetValueSize = 0;
        com.km.kmbaseui.viewmodel.LauncherViewModel mLauncherViewModel = mMLauncherViewModel;
        boolean mLauncherViewModelBannerListNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLauncherViewModelTimeTxt = null;
        java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean> mLauncherViewModelBannerListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.km.kmbaselib.business.bean.TemplateContentBean>> mLauncherViewModelBannerList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.km.kmbaselib.business.bean.TemplateContentBean> mLauncherViewModelBannerClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLauncherViewModelJumpClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the text is re-read when timeTxt changed, the model was
            // replaced, or everything was invalidated, but not for a bannerList-only change.
            if ((dirtyFlags & 0xdL) != 0) {

                if (mLauncherViewModel != null) {
                    // read mLauncherViewModel.timeTxt
                    mLauncherViewModelTimeTxt = mLauncherViewModel.getTimeTxt();
                }
                // Registering field 0 with the current LiveData moves the observer to it; with a
                // null model, null is passed here.
                updateLiveDataRegistration(0, mLauncherViewModelTimeTxt);


                if (mLauncherViewModelTimeTxt != null) {
                    // read mLauncherViewModel.timeTxt.getValue()
                    mLauncherViewModelTimeTxtGetValue = mLauncherViewModelTimeTxt.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8. Example: a bannerList update sets only 0x2, so this block
            // and the banner adapter run while the 0xd text block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (mLauncherViewModel != null) {
                    // read mLauncherViewModel.bannerClick
                    mLauncherViewModelBannerClick = mLauncherViewModel.getBannerClick();
                    // read mLauncherViewModel.bannerList
                    mLauncherViewModelBannerList = mLauncherViewModel.getBannerList();
                }
                updateLiveDataRegistration(1, mLauncherViewModelBannerList);


                if (mLauncherViewModelBannerList != null) {
                    // read mLauncherViewModel.bannerList.getValue()
                    mLauncherViewModelBannerListGetValue = mLauncherViewModelBannerList.getValue();
                }


                // read mLauncherViewModel.bannerList.getValue().size()
                androidxDatabindingViewDataBindingSafeUnboxMLauncherViewModelBannerListGetValueSize = androidx.databinding.ViewDataBinding.safeUnbox(mLauncherViewModelBannerListGetValue != null ? mLauncherViewModelBannerListGetValue.size() : 0);
                // read (mLauncherViewModel.bannerList.getValue().size()) != (0)
                mLauncherViewModelBannerListNotEmpty = ((androidxDatabindingViewDataBindingSafeUnboxMLauncherViewModelBannerListGetValueSize) != (0));
            }
        }
        // jumpClick is not observed, so only a new model or a full invalidation (0xc = 0x4 | 0x8)
        // re-reads it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mLauncherViewModel != null) {
                    // read mLauncherViewModel.jumpClick
                    mLauncherViewModelJumpClick = mLauncherViewModel.getJumpClick();
                }
        }
        // Banner data, the click command and the text view's visibility are written together
        // because all three come from the 0xe block.
        if ((dirtyFlags & 0xeL) != 0) {

            com.km.kmbaselib.vmadapter.banner.BannerViewAdapter.setBannerData(this.banner, mLauncherViewModelBannerListGetValue, mLauncherViewModelBannerClick);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mLauncherViewModelBannerListNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mLauncherViewModelTimeTxtGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mLauncherViewModelJumpClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mLauncherViewModel.timeTxt
        flag 1 (0x2L): mLauncherViewModel.bannerList
        flag 2 (0x4L): mLauncherViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
