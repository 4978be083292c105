/*
 * Connects the app-setting screen's views to an AppSettingViewModel. The constructor pulls
 * seventeen views out of the inflated tree, and executeBindings later copies view-model state into
 * them. One long, mDirtyFlags, records what changed. setMAppSettingViewModel and the LiveData
 * callbacks routed through onFieldChange set bits in it and request a rebind. executeBindings
 * takes and clears those bits under the object's lock, then updates only the views whose bits were
 * set. Four LiveData values (appIsLogin, appVersions, mAcheStr, needUpdate) are observed through
 * local field ids 0 to 3, while click commands are re-read only when the view model itself changes
 * or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding  {

    /**
     * No included layouts are declared, so view lookup has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 14 to 16 of the
        // bindings array; the constructor casts those slots and hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.switch_push, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 image; receives the finishClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slot 12 text; shows appVersions, and its color follows needUpdate.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 5 text; shows the mAcheStr value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Collects the views under root into a 17-slot array, using the tags in the layout plus
     * sViewsWithIds, and passes it to the private constructor.
     */
    public ActivityAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots this binding observes, matching ids 0 to 3 in
        // onFieldChange. Slots 13 to 16 become superclass fields; the rest are kept below.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared once its slot is filled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x20 alone already satisfies every check in
        // executeBindings and makes earlier bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any dirty bit is set; executeBindings clears them all in one
        // step.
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
        // Only variable id 5 belongs to this layout. Other ids return false so the caller can tell
        // the variable was not taken. A value of the wrong type for id 5 fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setMAppSettingViewModel((com.garlenia.chncpa.ui.mine.viewmodel.AppSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAppSettingViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.AppSettingViewModel MAppSettingViewModel) {
        this.mMAppSettingViewModel = MAppSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // appIsLogin, 1 appVersions, 2 mAcheStr, 3 needUpdate. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMAppSettingViewModelAppIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMAppSettingViewModelAppVersions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMAppSettingViewModelMAcheStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMAppSettingViewModelNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAppSettingViewModelAppIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAppSettingViewModelAppIsLogin, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value. It sets 0x1, so only the
        // appIsLogin branch and the tvLogin visibility update run. The three handlers below follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAppSettingViewModelAppVersions(androidx.lifecycle.MutableLiveData<java.lang.String> MAppSettingViewModelAppVersions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAppSettingViewModelMAcheStr(androidx.lifecycle.MutableLiveData<java.lang.String> MAppSettingViewModelMAcheStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAppSettingViewModelNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAppSettingViewModelNeedUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mAppSettingViewModelAppIsLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mAppSettingViewModelNeedUpdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mAppSettingViewModelMAcheStr = null;
        java.lang.String mAppSettingViewModelAppVersionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mAppSettingViewModelAppVersions = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelAppVersionsClick010 = null;
        boolean mAppSettingViewModelAppIsLoginGetValue = false;
        boolean mAppSettingViewModelNeedUpdateGetValue = false;
        java.lang.String mAppSettingViewModelMAcheStrGetValue = null;
        int mboundView12AndroidColorColor2F7DE2AndroidColorColor838383 = 0;
        com.garlenia.chncpa.ui.mine.viewmodel.AppSettingViewModel mAppSettingViewModel = mMAppSettingViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelAppVersionsClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelGotoAppCardClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelGotoContantUsClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelClearAcheClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelGotoAboutUsClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelAppVersionsClick009 = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelEditAppClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelGotoResetPwdClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mAppSettingViewModelGotoUserinfoClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Commands depend only on the view-model reference, so they are read on bit 0x10
                // or 0x20; with a null view model all eleven stay null.
                if ((dirtyFlags & 0x30L) != 0 && mAppSettingViewModel != null) {
                    // read mAppSettingViewModel.appVersionsClick010
                    mAppSettingViewModelAppVersionsClick010 = mAppSettingViewModel.getAppVersionsClick010();
                    // read mAppSettingViewModel.appVersionsClick
                    mAppSettingViewModelAppVersionsClick = mAppSettingViewModel.getAppVersionsClick();
                    // read mAppSettingViewModel.gotoAppCardClick
                    mAppSettingViewModelGotoAppCardClick = mAppSettingViewModel.getGotoAppCardClick();
                    // read mAppSettingViewModel.gotoContantUsClick
                    mAppSettingViewModelGotoContantUsClick = mAppSettingViewModel.getGotoContantUsClick();
                    // read mAppSettingViewModel.clearAcheClick
                    mAppSettingViewModelClearAcheClick = mAppSettingViewModel.getClearAcheClick();
                    // read mAppSettingViewModel.finishClick
                    mAppSettingViewModelFinishClick = mAppSettingViewModel.getFinishClick();
                    // read mAppSettingViewModel.gotoAboutUsClick
                    mAppSettingViewModelGotoAboutUsClick = mAppSettingViewModel.getGotoAboutUsClick();
                    // read mAppSettingViewModel.appVersionsClick009
                    mAppSettingViewModelAppVersionsClick009 = mAppSettingViewModel.getAppVersionsClick009();
                    // read mAppSettingViewModel.editAppClick
                    mAppSettingViewModelEditAppClick = mAppSettingViewModel.getEditAppClick();
                    // read mAppSettingViewModel.gotoResetPwdClick
                    mAppSettingViewModelGotoResetPwdClick = mAppSettingViewModel.getGotoResetPwdClick();
                    // read mAppSettingViewModel.gotoUserinfoClick
                    mAppSettingViewModelGotoUserinfoClick = mAppSettingViewModel.getGotoUserinfoClick();
                }
            }

        // Mask 0x31 is the appIsLogin bit plus the reference and full-refresh bits. For example,
        // appIsLogin posting a value sets only 0x1, and 0x1 & 0x31 is nonzero, so this block runs
        // while the mAcheStr, appVersions and needUpdate blocks do not.
        if ((dirtyFlags & 0x31L) != 0) {


                if (mAppSettingViewModel != null) {
                    // read mAppSettingViewModel.appIsLogin
                    mAppSettingViewModelAppIsLogin = mAppSettingViewModel.getAppIsLogin();
                }
                // Moves the slot-0 observation to the current LiveData; when it is null, slot 0 is
                // left watching nothing.
                updateLiveDataRegistration(0, mAppSettingViewModelAppIsLogin);


                if (mAppSettingViewModelAppIsLogin != null) {
                    // read mAppSettingViewModel.appIsLogin.getValue()
                    mAppSettingViewModelAppIsLoginGetValue = ViewDataBinding.safeUnbox(mAppSettingViewModelAppIsLogin.getValue());
                }
            }
        // Mask 0x34: an mAcheStr change, a new view model or a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {


                if (mAppSettingViewModel != null) {
                    // read mAppSettingViewModel.mAcheStr
                    mAppSettingViewModelMAcheStr = mAppSettingViewModel.getMAcheStr();
                }
                // Slot 2 must match the case in onFieldChange that sets bit 0x4.
                updateLiveDataRegistration(2, mAppSettingViewModelMAcheStr);


                if (mAppSettingViewModelMAcheStr != null) {
                    // read mAppSettingViewModel.mAcheStr.getValue()
                    mAppSettingViewModelMAcheStrGetValue = mAppSettingViewModelMAcheStr.getValue();
                }
            }
        // Mask 0x32: an appVersions change, a new view model or a full refresh.
        if ((dirtyFlags & 0x32L) != 0) {


                if (mAppSettingViewModel != null) {
                    // read mAppSettingViewModel.appVersions
                    mAppSettingViewModelAppVersions = mAppSettingViewModel.getAppVersions();
                }
                updateLiveDataRegistration(1, mAppSettingViewModelAppVersions);


                if (mAppSettingViewModelAppVersions != null) {
                    // read mAppSettingViewModel.appVersions.getValue()
                    mAppSettingViewModelAppVersionsGetValue = mAppSettingViewModelAppVersions.getValue();
                }
            }
        // Mask 0x38: a needUpdate change, a new view model or a full refresh. A true value picks
        // color_2F7DE2 for the version text; false or null picks color_838383.
        if ((dirtyFlags & 0x38L) != 0) {


                if (mAppSettingViewModel != null) {
                    // read mAppSettingViewModel.needUpdate
                    mAppSettingViewModelNeedUpdate = mAppSettingViewModel.getNeedUpdate();
                }
                updateLiveDataRegistration(3, mAppSettingViewModelNeedUpdate);


                if (mAppSettingViewModelNeedUpdate != null) {
                    // read mAppSettingViewModel.needUpdate.getValue()
                    mAppSettingViewModelNeedUpdateGetValue = ViewDataBinding.safeUnbox(mAppSettingViewModelNeedUpdate.getValue());
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(mAppSettingViewModelNeedUpdateGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read mAppSettingViewModelNeedUpdate.getValue() ? @color/color_2F7DE2 : @color/color_838383
                mboundView12AndroidColorColor2F7DE2AndroidColorColor838383 = ((mAppSettingViewModelNeedUpdateGetValue) ? (getColorFromResource(mboundView12, R.color.color_2F7DE2)) : (getColorFromResource(mboundView12, R.color.color_838383)));
        }
        // All eleven click targets are rebound together, because every command comes from the same
        // view-model read guarded by 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mAppSettingViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mAppSettingViewModelAppVersionsClick009, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mAppSettingViewModelAppVersionsClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mAppSettingViewModelGotoUserinfoClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mAppSettingViewModelGotoResetPwdClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mAppSettingViewModelClearAcheClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView6, mAppSettingViewModelGotoAppCardClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView7, mAppSettingViewModelGotoAboutUsClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mAppSettingViewModelGotoContantUsClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mAppSettingViewModelAppVersionsClick010, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLogin, mAppSettingViewModelEditAppClick, false);
        }
        // The color is only reapplied on the needUpdate bits, so a change of appVersions alone
        // keeps the current color.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView12.setTextColor(mboundView12AndroidColorColor2F7DE2AndroidColorColor838383);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The appVersions text goes into the same view whose color needUpdate controls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mAppSettingViewModelAppVersionsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mAppSettingViewModelMAcheStrGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility of tvLogin follows appIsLogin; a null LiveData or a null value passes
            // false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvLogin, mAppSettingViewModelAppIsLoginGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAppSettingViewModel.appIsLogin
        flag 1 (0x2L): mAppSettingViewModel.appVersions
        flag 2 (0x4L): mAppSettingViewModel.mAcheStr
        flag 3 (0x8L): mAppSettingViewModel.needUpdate
        flag 4 (0x10L): mAppSettingViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): mAppSettingViewModel.needUpdate.getValue() ? @color/color_2F7DE2 : @color/color_838383
        flag 7 (0x80L): mAppSettingViewModel.needUpdate.getValue() ? @color/color_2F7DE2 : @color/color_838383
    flag mapping end*/
}
