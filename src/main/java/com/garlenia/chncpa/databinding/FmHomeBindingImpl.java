/*
 * Binds the home layout to a HomeViewModel. Four views are wired to the view model's click
 * commands, and a row and a status text follow the dataState LiveData. Setting the view model, or
 * a change in dataState, sets bits in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits under the lock and reapplies only the groups the bits select. The
 * unboxed dataState value decides whether mboundView4 and mboundView5 are shown, and which caption
 * and top drawable mboundView5 gets.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.HomeViewModel;

public class FmHomeBindingImpl extends FmHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 through 13 of the 14-slot array built by mapBindings. Slots 0 to
     * 5 hold the views that the constructor casts and untags below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_bar, 6);
        sViewsWithIds.put(R.id.view_bar, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.iv_home_logo, 9);
        sViewsWithIds.put(R.id.ic_headbg_up, 10);
        sViewsWithIds.put(R.id.ic_headbg_down, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.iv_home_logo_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag: 0x1L dataState, 0x2L view model, 0x4L full rebind
    private  long mDirtyFlags = -1L;

    public FmHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array from the inflated tree and hands it to the private constructor.
        // The count of 14 must exceed the highest slot used, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FmHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observer slot. dataState is registered in slot 0 during
        // executeBindings, and onFieldChange handles that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.garlenia.chncpa.widget.CnpaMagicIndicator) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tag that marked this view for binding lookup, so the view is left with a null
        // tag once the array is built.
        this.ivSeehistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSearching.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so every group below
        // runs once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x4 alone already passes both masks tested
                // in executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-rebind bit, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted; it is the same id setMHomeViewModel passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (37 == variableId) {
            setMHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHomeViewModel(@Nullable HomeViewModel MHomeViewModel) {
        // The field is written before the dirty bit is set, so a bind pass that sees bit 0x2 reads
        // the new model.
        this.mMHomeViewModel = MHomeViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both 0x7 and 0x6, so a new model re-reads the click commands and
            // the dataState-derived values.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding about the new model, then schedules the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field. Any other slot returns false, and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMHomeViewModelDataState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHomeViewModelDataState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MHomeViewModelDataState, int fieldId) {
        // Only field id 0 marks dataState dirty. Returning true lets the base class schedule a
        // rebind; any other id leaves the views as they are.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives mid-bind sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStateSuccess = 0;
        int dataStateNetErro = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mHomeViewModelDataState = null;
        int dataStateIsempty = 0;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mHomeViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mHomeViewModelToSearchClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateIsempty = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mHomeViewModelToScanCodeClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mHomeViewModelVisithistoryClick = null;
        java.lang.Integer mHomeViewModelDataStateGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErroMboundView5AndroidStringNoDataText = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableTopDrawable = null;
        boolean mHomeViewModelDataStateGetValueDataStateIsemptyBoolBoxingValueOfAndroidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue10 = false;
        boolean mHomeViewModelDataStateGetValueDataStateSuccessBoolBoxingValueOfAndroidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue12 = false;

        // Mask 0x7 covers dataState, view model and full rebind, so any pending reason recomputes
        // the state-derived values. For example, a dataState-only change (0x1) runs this block but
        // skips the 0x6 click-command block.
        if ((dirtyFlags & 0x7L) != 0) {

                // read com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                dataStateSuccess = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                // read com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                dataStateNetErro = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
            if((dirtyFlags & 0x6L) != 0) {

                // With a null view model all four commands stay null, and they are still passed to
                // the adapters below.
                if (mMHomeViewModel != null) {
                    // read mHomeViewModel.dataIsEmptyRefreshClick
                    mHomeViewModelDataIsEmptyRefreshClick = mMHomeViewModel.getDataIsEmptyRefreshClick();
                    // read mHomeViewModel.toScanCodeClick
                    mHomeViewModelToScanCodeClick = mMHomeViewModel.getToScanCodeClick();
                    // read mHomeViewModel.visithistoryClick
                    mHomeViewModelVisithistoryClick = mMHomeViewModel.getVisithistoryClick();
                    // read mHomeViewModel.toSearchClick
                    mHomeViewModelToSearchClick = mMHomeViewModel.getToSearchClick();
                }
            }

            // A null view model leaves dataState null. The null check then yields a null value,
            // which safeUnbox turns into 0, and that 0 is compared with the ConstantUtils codes
            // like any other value.
            if (mMHomeViewModel != null) {
                // read mHomeViewModel.dataState
                mHomeViewModelDataState = mMHomeViewModel.getDataState();
            }
                // read mHomeViewModel.dataState.getValue()
                mHomeViewModelDataStateGetValue = mHomeViewModelDataState != null ? mHomeViewModelDataState.getValue() : null;
            // Re-registers slot 0 on every pass, so the observer follows whichever LiveData the
            // current model returns. This is what routes later value changes into
            // onChangeMHomeViewModelDataState.
            updateLiveDataRegistration(0, mHomeViewModelDataState);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModelDataStateGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue()) != com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS()
                mHomeViewModelDataStateGetValueDataStateSuccessBoolBoxingValueOfAndroidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue12 = (androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue) != (dataStateSuccess);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro = (androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue) == (dataStateNetErro);
                // read com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                dataStateIsempty = com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
            // One network-error comparison picks both outputs for mboundView5. True gives
            // ic_no_net_show with the first literal; false gives ic_no_data_show with the second.
            if((dirtyFlags & 0x7L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE()
                    if((dirtyFlags & 0x7L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro ? 0x10L : 0x8L;
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro ? 0x100L : 0x80L;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? "暂无网络哦～" : "暂无任何数据哦～"
                    androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErroMboundView5AndroidStringNoDataText = ((androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro) ? ("暂无网络哦～") : ("暂无任何数据哦～"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mboundView5AndroidDrawableTopDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show)));
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mHomeViewModel.dataState.getValue()) == com.km.kmbaselib.utils.ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY()
                androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateIsempty = (androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue) == (dataStateIsempty);
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateIsempty ? 0x40L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView5 is shown when the state equals either the empty code or the
            // network-error code. A state matching neither code yields false and hides it.
            mHomeViewModelDataStateGetValueDataStateIsemptyBoolBoxingValueOfAndroidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue10 = androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateIsempty ? true : androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErro;
        }
        // Click commands are reapplied only for a new model or a full rebind, because a dataState
        // change (0x1) cannot alter them.
        if ((dirtyFlags & 0x6L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivSeehistory, mHomeViewModelVisithistoryClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mHomeViewModelToScanCodeClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mHomeViewModelDataIsEmptyRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvSearching, mHomeViewModelToSearchClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView4 is visible whenever the unboxed state differs from DATA_STATE_SUCCESS. A
            // null dataState unboxes to 0, so the row shows unless the success code is 0.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mHomeViewModelDataStateGetValueDataStateSuccessBoolBoxingValueOfAndroidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue12);
            // Drawable and text come from the same boolean, so the icon and caption on mboundView5
            // always belong to the same case.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView5, mboundView5AndroidDrawableTopDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValueDataStateNetErroMboundView5AndroidStringNoDataText);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, mHomeViewModelDataStateGetValueDataStateIsemptyBoolBoxingValueOfAndroidxDatabindingViewDataBindingSafeUnboxMHomeViewModelDataStateGetValue10);
        }
    }
}
