/*
 * Keeps the views of a login layout in step with two view models. It reads ten observed LiveData
 * slots and a set of click and text-change commands from a LoginSmsViewModel, and two click
 * commands from a ThirdLoginViewModel. It then pushes them into text fields, backgrounds, enabled
 * states, a checkbox and click handlers. Setters and LiveData callbacks only set bits in the
 * shared mDirtyFlags mask under the object lock and request a rebind. executeBindings later takes
 * a snapshot of that mask, clears it, and rewrites only the views whose bits are set.
 */
package com.garlenia.chncpa.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.LoginSmsViewModel;
import com.garlenia.chncpa.ui.common.viewmodel.ThirdLoginViewModel;

public class ActivityLoginSmsBindingImpl extends ActivityLoginSmsBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve and the bindings array holds only
     * this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to fixed slots 14, 15 and 16 of the bindings array, so mapBindings
        // puts those views at known indexes. None of these three views is written in
        // executeBindings; they only reach the base type through the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
        sViewsWithIds.put(R.id.clContent, 16);
    }
    /**
     * The root layout and six views that have no public field and are reached only by array index
     * (slots 0, 1, 10, 11, 4, 7 and 9). executeBindings writes text, visibility flags, check state
     * and click commands to all of them except the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView9;

    /**
     * mapBindings walks the root view and fills a 17-entry array, slots 0 to 16, which the private
     * constructor then unpacks by index.
     */
    public ActivityLoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 given to the base class is the number of observable slots, matching localFieldId
        // 0 to 9 in onFieldChange and the first argument of each updateLiveDataRegistration call.
        // The array entries are cast to the base type's view fields in the order its constructor
        // expects, so a slot number here must match the layout.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Each bound view's tag is cleared once mapBindings has resolved that view into the array.
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGetsmscode.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvTitle.setTag(null);
        this.wxLogin.setTag(null);
        // Attaches this binding to the root view. invalidateAll then marks everything dirty, so
        // the first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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

    /**
     * Routes a variable id to its typed setter; 87 and 45 are the same ids those setters pass to
     * notifyPropertyChanged. Any other id leaves all state untouched and returns false. A value of
     * the wrong class for a known id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setMThirdLoginViewModel((ThirdLoginViewModel) variable);
        }
        else if (45 == variableId) {
            setMLoginSmsViewModel((LoginSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMThirdLoginViewModel(@Nullable ThirdLoginViewModel MThirdLoginViewModel) {
        // Null is accepted; both wxLogin commands then stay null in executeBindings and null is
        // handed to the click adapter.
        this.mMThirdLoginViewModel = MThirdLoginViewModel;
        synchronized(this) {
            // Bit 0x400 appears only in the 0x1c40 mask, so swapping this view model re-evaluates
            // just the agree slot and the wxLogin click command, nothing else.
            mDirtyFlags |= 0x400L;
        }
        // Listeners hear the change under id 87 before the rebind is scheduled; the rebind itself
        // runs later, not inside this call.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setMLoginSmsViewModel(@Nullable LoginSmsViewModel MLoginSmsViewModel) {
        // Null is accepted; every LiveData registration is then dropped and every view gets null,
        // false or 0 on the next pass.
        this.mMLoginSmsViewModel = MLoginSmsViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every per-slot mask (0x1801 to 0x1a00, 0x1c40) and of 0x1800,
            // so replacing this view model refreshes all ten registrations and every command.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number that
     * executeBindings passed to updateLiveDataRegistration. Slots 5 and 6 are both fed from
     * isAgree(). When that returns the same LiveData each time, one change dirties both the
     * checkbox and the wxLogin command. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMLoginSmsViewModelShowRegister((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMLoginSmsViewModelPhoneErrorTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMLoginSmsViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMLoginSmsViewModelSmscodeErrorTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMLoginSmsViewModelEnableGetCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMLoginSmsViewModelIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMLoginSmsViewModelIsAgree1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMLoginSmsViewModelSmscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMLoginSmsViewModelEnableLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMLoginSmsViewModelGetSmsCodeBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own slot's bit, slot n giving 1 << n (here 0x1), and only for
     * fieldId 0. Any other fieldId is ignored and returns false, so no rebind is caused by it.
     */
    private boolean onChangeMLoginSmsViewModelShowRegister(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginSmsViewModelShowRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelPhoneErrorTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginSmsViewModelPhoneErrorTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginSmsViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelSmscodeErrorTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginSmsViewModelSmscodeErrorTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelEnableGetCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginSmsViewModelEnableGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginSmsViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gets 0x40, the only slot bit inside the 0x1c40 mask that decides which command
     * wxLogin receives.
     */
    private boolean onChangeMLoginSmsViewModelIsAgree1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginSmsViewModelIsAgree1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelSmscode(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginSmsViewModelSmscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelEnableLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginSmsViewModelEnableLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginSmsViewModelGetSmsCodeBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginSmsViewModelGetSmsCodeBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by a mask built from the slot's own bit plus 0x1000 and 0x800.
     * Example: a change in slot 7 alone leaves 0x80 set, so only the 0x1880 block fetches and
     * applies the code text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while this pass
        // runs sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and that default is exactly what a view receives
        // when the view model or its LiveData is null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginSmsViewModelShowRegister = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginSmsViewModelPhoneErrorTxt = null;
        java.lang.String mLoginSmsViewModelPhoneErrorTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginSmsViewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginSmsViewModelSmscodeErrorTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginSmsViewModelEnableGetCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginSmsViewModelIsAgree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginSmsViewModelIsAgree1 = null;
        java.lang.String mLoginSmsViewModelSmscodeErrorTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginSmsViewModelSmscode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginSmsViewModelEnableLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginSmsViewModelGetSmsCodeBtnText = null;
        java.lang.String mLoginSmsViewModelPhoneValue = null;
        // Both view-model fields are read once into locals, so the whole pass works from the same
        // pair.
        com.garlenia.chncpa.ui.common.viewmodel.ThirdLoginViewModel mThirdLoginViewModel = mMThirdLoginViewModel;
        com.garlenia.chncpa.ui.common.viewmodel.LoginSmsViewModel mLoginSmsViewModel = mMLoginSmsViewModel;
        boolean mLoginSmsViewModelEnableGetCodeValue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelFinishClick = null;
        android.graphics.drawable.Drawable mLoginSmsViewModelPhoneErrorTxtIsEmptyBgEtPhoneAndroidDrawableBg33ffffffRoundMLoginSmsViewModelPhoneErrorTxtIsEmptyBgEtPhoneAndroidDrawableBg80ff0000Round = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelPrimitiveClick = null;
        boolean mLoginSmsViewModelShowRegisterValue = false;
        int mLoginSmsViewModelEnableLoginMLoginSmsViewModelEnableLoginViewColorWhiteMLoginSmsViewModelEnableLoginViewColor60White = 0;
        boolean mLoginSmsViewModelEnableLoginValue = false;
        android.graphics.drawable.Drawable mLoginSmsViewModelEnableLoginDrawableBgThemeRound26dpMLoginSmsViewModelEnableLoginDrawableBgTheme99Round26dp = null;
        java.lang.String mLoginSmsViewModelGetSmsCodeBtnTextValue = null;
        android.graphics.drawable.Drawable mLoginSmsViewModelSmscodeErrorTxtIsEmptyBgEtPwdAndroidDrawableBg33ffffffRoundMLoginSmsViewModelSmscodeErrorTxtIsEmptyBgEtPwdAndroidDrawableBg80ff0000Round = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mLoginSmsViewModelSmscodeTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelGotoRigisterClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelUserAgreeClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelGotoLoginPwdClick = null;
        android.graphics.drawable.Drawable mLoginSmsViewModelEnableGetCodeViewBgTvGetsmscodeAndroidDrawableBgThemeRound5dpMLoginSmsViewModelEnableGetCodeViewBgTvGetsmscodeAndroidDrawableBg33ffffffRound = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelCheckIsAgree = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mLoginSmsViewModelPhoneTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginSmsViewModelLoginClick = null;
        java.lang.String mLoginSmsViewModelSmscodeTxt = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mLoginSmsViewModelGetSmsCodeClick = null;
        boolean mLoginSmsViewModelIsAgreeMLoginSmsViewModelIsAgree1MLoginSmsViewModelIsAgree0 = false;
        java.lang.Boolean mLoginSmsViewModelSmscodeErrorTxtIsEmpty1Boolean0ObGot ;
        java.lang.Boolean mLoginSmsViewModelPhoneErrorTxtIsEmpty1Boolean0ObGot ;
        boolean mLoginSmsViewModelSmscodeErrorTxtIsEmpty1Boolean0 = false;
        boolean mLoginSmsViewModelPhoneErrorTxtIsEmpty1Boolean0 = false;
        java.lang.Boolean mLoginSmsViewModelIsAgree1GetValue = null;
        boolean mLoginSmsViewModelIsAgree1Value = false;
        java.lang.Boolean mLoginSmsViewModelIsAgreeGetValue = null;
        boolean mLoginSmsViewModelSmscodeErrorTxtIsEmpty = false;
        boolean mLoginSmsViewModelPhoneErrorTxtIsEmpty = false;
        java.lang.Boolean mLoginSmsViewModelEnableGetCodeGetValue = null;
        java.lang.Boolean mLoginSmsViewModelEnableLoginGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mThirdLoginViewModelHintClick = null;
        java.lang.Boolean mLoginSmsViewModelShowRegisterGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mThirdLoginViewModelWxLoginClick = null;

        // 0x1fff covers bits 0 to 12: the ten slots, both view models and full invalidation. The
        // higher bits tested later are only ever set inside this block, on the local copy.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: 0x1801 is 0x1000 | 0x800 | 0x1, so this block runs on full invalidation, on
            // a new LoginSmsViewModel, or on a change in slot 0.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelShowRegister = mLoginSmsViewModel.getShowRegister();
                    }
                    // Moves slot 0's observer onto the LiveData just fetched, or drops it when
                    // that is null because the view model is absent, so only the current LiveData
                    // can later reach onFieldChange.
                    updateLiveDataRegistration(0, mLoginSmsViewModelShowRegister);


                    if (mLoginSmsViewModelShowRegister != null) {
                        mLoginSmsViewModelShowRegisterGetValue = mLoginSmsViewModelShowRegister.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset value gives isVisible
                    // false for tvRegister.
                    mLoginSmsViewModelShowRegisterValue = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelShowRegisterGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelPhoneErrorTxt = mLoginSmsViewModel.getPhoneErrorTxt();
                    }
                    updateLiveDataRegistration(1, mLoginSmsViewModelPhoneErrorTxt);


                    if (mLoginSmsViewModelPhoneErrorTxt != null) {
                        mLoginSmsViewModelPhoneErrorTxtGetValue = mLoginSmsViewModelPhoneErrorTxt.getValue();
                    }

                    // TextUtils.isEmpty is true for both null and "", so an unset error text is
                    // treated the same as no error.
                    mLoginSmsViewModelPhoneErrorTxtIsEmpty = TextUtils.isEmpty(mLoginSmsViewModelPhoneErrorTxtGetValue);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(mLoginSmsViewModelPhoneErrorTxtIsEmpty) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // Example: an error text of "x" makes isEmpty false and this flag true, so
                    // slot 4's label gets "x" and a true visibility flag and etPhone gets
                    // bg_80ff0000_round. Null or "" gives false and bg_33ffffff_round.
                    mLoginSmsViewModelPhoneErrorTxtIsEmpty1Boolean0ObGot = mLoginSmsViewModelPhoneErrorTxtIsEmpty ? false : true;
                    // The drawable is loaded through etPhone's own context with AppCompatResources
                    // on every pass this mask hits, not cached between passes.
                    mLoginSmsViewModelPhoneErrorTxtIsEmptyBgEtPhoneAndroidDrawableBg33ffffffRoundMLoginSmsViewModelPhoneErrorTxtIsEmptyBgEtPhoneAndroidDrawableBg80ff0000Round = mLoginSmsViewModelPhoneErrorTxtIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_33ffffff_round) : androidx.appcompat.content.res.AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_80ff0000_round);

                    mLoginSmsViewModelPhoneErrorTxtIsEmpty1Boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelPhoneErrorTxtIsEmpty1Boolean0ObGot);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelPhone = mLoginSmsViewModel.getPhone();
                    }
                    // Registering slot 2 means user-driven changes pushed into this LiveData come
                    // back through onFieldChange as bit 0x4 and are written into etPhone again.
                    updateLiveDataRegistration(2, mLoginSmsViewModelPhone);


                    if (mLoginSmsViewModelPhone != null) {
                        mLoginSmsViewModelPhoneValue = mLoginSmsViewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelSmscodeErrorTxt = mLoginSmsViewModel.getSmscodeErrorTxt();
                    }
                    updateLiveDataRegistration(3, mLoginSmsViewModelSmscodeErrorTxt);


                    if (mLoginSmsViewModelSmscodeErrorTxt != null) {
                        mLoginSmsViewModelSmscodeErrorTxtGetValue = mLoginSmsViewModelSmscodeErrorTxt.getValue();
                    }

                    // Same rule as the phone error: null or "" counts as no error, which hides
                    // slot 7's label and gives etPwd bg_33ffffff_round.
                    mLoginSmsViewModelSmscodeErrorTxtIsEmpty = TextUtils.isEmpty(mLoginSmsViewModelSmscodeErrorTxtGetValue);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(mLoginSmsViewModelSmscodeErrorTxtIsEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // A non-empty code error, for example "y", yields true, so slot 7's label gets
                    // "y" and etPwd gets bg_80ff0000_round.
                    mLoginSmsViewModelSmscodeErrorTxtIsEmpty1Boolean0ObGot = mLoginSmsViewModelSmscodeErrorTxtIsEmpty ? false : true;
                    mLoginSmsViewModelSmscodeErrorTxtIsEmptyBgEtPwdAndroidDrawableBg33ffffffRoundMLoginSmsViewModelSmscodeErrorTxtIsEmptyBgEtPwdAndroidDrawableBg80ff0000Round = mLoginSmsViewModelSmscodeErrorTxtIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(etPwd.getContext(), R.drawable.bg_33ffffff_round) : androidx.appcompat.content.res.AppCompatResources.getDrawable(etPwd.getContext(), R.drawable.bg_80ff0000_round);

                    mLoginSmsViewModelSmscodeErrorTxtIsEmpty1Boolean0 = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelSmscodeErrorTxtIsEmpty1Boolean0ObGot);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelEnableGetCode = mLoginSmsViewModel.getEnableGetCode();
                    }
                    updateLiveDataRegistration(4, mLoginSmsViewModelEnableGetCode);


                    if (mLoginSmsViewModelEnableGetCode != null) {
                        mLoginSmsViewModelEnableGetCodeGetValue = mLoginSmsViewModelEnableGetCode.getValue();
                    }


                    // A null Boolean unboxes to false, so the get-code view stays disabled with
                    // bg_33ffffff_round until the view model posts true.
                    mLoginSmsViewModelEnableGetCodeValue = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelEnableGetCodeGetValue);

                if((dirtyFlags & 0x1810L) != 0) {
                    if(mLoginSmsViewModelEnableGetCodeValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // True selects bg_theme_round_5dp, loaded through tvGetsmscode's context.
                    mLoginSmsViewModelEnableGetCodeViewBgTvGetsmscodeAndroidDrawableBgThemeRound5dpMLoginSmsViewModelEnableGetCodeViewBgTvGetsmscodeAndroidDrawableBg33ffffffRound = mLoginSmsViewModelEnableGetCodeValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGetsmscode.getContext(), R.drawable.bg_theme_round_5dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGetsmscode.getContext(), R.drawable.bg_33ffffff_round);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelIsAgree = mLoginSmsViewModel.isAgree();
                    }
                    updateLiveDataRegistration(5, mLoginSmsViewModelIsAgree);


                    if (mLoginSmsViewModelIsAgree != null) {
                        mLoginSmsViewModelIsAgreeGetValue = mLoginSmsViewModelIsAgree.getValue();
                    }


                    // Unboxed value for the checkbox's checked state; null shows it unchecked.
                    mLoginSmsViewModelIsAgreeMLoginSmsViewModelIsAgree1MLoginSmsViewModelIsAgree0 = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelIsAgreeGetValue);
            }
            // 0x1c40 is the usual 0x1000 | 0x800 plus 0x400 and this slot's 0x40. This block
            // therefore also runs when only the ThirdLoginViewModel changes, keeping the agree
            // value current for the wxLogin choice.
            if ((dirtyFlags & 0x1c40L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        // The same getter as slot 5, held in a second slot so its changes map to
                        // bit 0x40 rather than 0x20.
                        mLoginSmsViewModelIsAgree1 = mLoginSmsViewModel.isAgree();
                    }
                    updateLiveDataRegistration(6, mLoginSmsViewModelIsAgree1);


                    if (mLoginSmsViewModelIsAgree1 != null) {
                        mLoginSmsViewModelIsAgree1GetValue = mLoginSmsViewModelIsAgree1.getValue();
                    }


                    mLoginSmsViewModelIsAgree1Value = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelIsAgree1GetValue);

                if((dirtyFlags & 0x1c40L) != 0) {
                    if(mLoginSmsViewModelIsAgree1Value) {
                            // Records the agree state as a bit on the local snapshot only: 0x4000
                            // for true, 0x2000 for false. The 0x6000 block reads it to fetch just
                            // the command that will be used.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelSmscode = mLoginSmsViewModel.getSmscode();
                    }
                    updateLiveDataRegistration(7, mLoginSmsViewModelSmscode);


                    if (mLoginSmsViewModelSmscode != null) {
                        // A null LiveData or value leaves the text null, and that null is written
                        // into etPwd.
                        mLoginSmsViewModelSmscodeTxt = mLoginSmsViewModelSmscode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelEnableLogin = mLoginSmsViewModel.getEnableLogin();
                    }
                    updateLiveDataRegistration(8, mLoginSmsViewModelEnableLogin);


                    if (mLoginSmsViewModelEnableLogin != null) {
                        mLoginSmsViewModelEnableLoginGetValue = mLoginSmsViewModelEnableLogin.getValue();
                    }


                    // Null counts as disabled, the same as false.
                    mLoginSmsViewModelEnableLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(mLoginSmsViewModelEnableLoginGetValue);

                if((dirtyFlags & 0x1900L) != 0) {
                    if(mLoginSmsViewModelEnableLoginValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // Enabled selects bg_theme_round_26dp, disabled selects bg_theme99_round_26dp;
                    // background, enabled state and text color all follow this one value, so they
                    // always agree.
                    mLoginSmsViewModelEnableLoginDrawableBgThemeRound26dpMLoginSmsViewModelEnableLoginDrawableBgTheme99Round26dp = mLoginSmsViewModelEnableLoginValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLogin.getContext(), R.drawable.bg_theme_round_26dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLogin.getContext(), R.drawable.bg_theme99_round_26dp);
                    // The color is resolved through tvLogin's resources: color_white when enabled,
                    // color_60_white when not.
                    mLoginSmsViewModelEnableLoginMLoginSmsViewModelEnableLoginViewColorWhiteMLoginSmsViewModelEnableLoginViewColor60White = mLoginSmsViewModelEnableLoginValue ? getColorFromResource(tvLogin, R.color.color_white) : getColorFromResource(tvLogin, R.color.color_60_white);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelGetSmsCodeBtnText = mLoginSmsViewModel.getGetSmsCodeBtnText();
                    }
                    // Slot 9's text replaces tvGetsmscode's text on each change, separately from
                    // its background and enabled state in slot 4.
                    updateLiveDataRegistration(9, mLoginSmsViewModelGetSmsCodeBtnText);


                    if (mLoginSmsViewModelGetSmsCodeBtnText != null) {
                        mLoginSmsViewModelGetSmsCodeBtnTextValue = mLoginSmsViewModelGetSmsCodeBtnText.getValue();
                    }
            }
                // The commands are not LiveData and no slot watches them. They are re-read only
                // when the view model itself is replaced or everything is invalidated, so swapping
                // a command inside the same view model is not picked up.
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (mLoginSmsViewModel != null) {
                        mLoginSmsViewModelFinishClick = mLoginSmsViewModel.getFinishClick();
                        mLoginSmsViewModelGetSmsCodeClick = mLoginSmsViewModel.getGetSmsCodeClick();
                        mLoginSmsViewModelGotoRigisterClick = mLoginSmsViewModel.getGotoRigisterClick();
                        mLoginSmsViewModelPhoneTextChanged = mLoginSmsViewModel.getPhoneTextChanged();
                        mLoginSmsViewModelLoginClick = mLoginSmsViewModel.getLoginClick();
                        mLoginSmsViewModelCheckIsAgree = mLoginSmsViewModel.getCheckIsAgree();
                        mLoginSmsViewModelUserAgreeClick = mLoginSmsViewModel.getUserAgreeClick();
                        mLoginSmsViewModelPrimitiveClick = mLoginSmsViewModel.getPrimitiveClick();
                        mLoginSmsViewModelSmscodeTextChanged = mLoginSmsViewModel.getSmscodeTextChanged();
                        mLoginSmsViewModelGotoLoginPwdClick = mLoginSmsViewModel.getGotoLoginPwdClick();
                    }
                }
        }
        // the WeChat login command is only needed once the agreement is accepted, the hint command otherwise
        if ((dirtyFlags & 0x6000L) != 0) {
            // This block runs after the slot blocks because it depends on bit 0x4000 or 0x2000,
            // which the 0x1c40 block sets on the local snapshot. With no ThirdLoginViewModel the
            // chosen command stays null.
            if ((dirtyFlags & 0x4000L) != 0 && mThirdLoginViewModel != null) {
                mThirdLoginViewModelWxLoginClick = mThirdLoginViewModel.getWxLoginClick();
            }
            if ((dirtyFlags & 0x2000L) != 0 && mThirdLoginViewModel != null) {
                mThirdLoginViewModelHintClick = mThirdLoginViewModel.getHintClick();
            }
        }

        // Each apply block uses the same mask as the block that computed its values, so a view is
        // rewritten only when one of its inputs changed. Example: a slot 1 change (0x2) touches
        // etPhone's background and slot 4's label but not etPhone's text.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPhone, mLoginSmsViewModelPhoneErrorTxtIsEmptyBgEtPhoneAndroidDrawableBg33ffffffRoundMLoginSmsViewModelPhoneErrorTxtIsEmptyBgEtPhoneAndroidDrawableBg80ff0000Round);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mLoginSmsViewModelPhoneErrorTxtGetValue);
            // The flag is the negation of isEmpty: true exactly when a phone error text is
            // present.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mLoginSmsViewModelPhoneErrorTxtIsEmpty1Boolean0);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mLoginSmsViewModelPhoneValue);
        }
        // Text watchers, the checkbox command and the click commands are attached only under
        // 0x1800, meaning a new LoginSmsViewModel or full invalidation, never on a plain LiveData
        // change.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, mLoginSmsViewModelPhoneTextChanged);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, mLoginSmsViewModelSmscodeTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mLoginSmsViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mLoginSmsViewModelUserAgreeClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mLoginSmsViewModelPrimitiveClick, false);
            // Checkbox changes go out through checkIsAgree, while the checked state shown comes in
            // from slot 5 below; the two paths are separate.
            com.km.kmbaselib.vmadapter.checkbox.CheckBoxViewAdapter.onCheckedChangedCommand(this.mboundView9, mLoginSmsViewModelCheckIsAgree);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvGetsmscode, mLoginSmsViewModelGetSmsCodeClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLogin, mLoginSmsViewModelLoginClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvRegister, mLoginSmsViewModelGotoRigisterClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvTitle, mLoginSmsViewModelGotoLoginPwdClick, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPwd, mLoginSmsViewModelSmscodeErrorTxtIsEmptyBgEtPwdAndroidDrawableBg33ffffffRoundMLoginSmsViewModelSmscodeErrorTxtIsEmptyBgEtPwdAndroidDrawableBg80ff0000Round);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mLoginSmsViewModelSmscodeErrorTxtGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, mLoginSmsViewModelSmscodeErrorTxtIsEmpty1Boolean0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // etPwd displays slot 7's value, and its text watcher is the smscodeTextChanged
            // command attached above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, mLoginSmsViewModelSmscodeTxt);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Driven by slot 5 only; slot 6 reads the same getter but controls wxLogin, not this
            // checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, mLoginSmsViewModelIsAgreeMLoginSmsViewModelIsAgree1MLoginSmsViewModelIsAgree0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGetsmscode, mLoginSmsViewModelEnableGetCodeViewBgTvGetsmscodeAndroidDrawableBgThemeRound5dpMLoginSmsViewModelEnableGetCodeViewBgTvGetsmscodeAndroidDrawableBg33ffffffRound);
            // Uses the same unboxed value as the background chosen above, so the get-code view's
            // look and enabled state cannot disagree.
            this.tvGetsmscode.setEnabled(mLoginSmsViewModelEnableGetCodeValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetsmscode, mLoginSmsViewModelGetSmsCodeBtnTextValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLogin, mLoginSmsViewModelEnableLoginDrawableBgThemeRound26dpMLoginSmsViewModelEnableLoginDrawableBgTheme99Round26dp);
            this.tvLogin.setEnabled(mLoginSmsViewModelEnableLoginValue);
            // The color int is the one resolved from color_white or color_60_white in the slot 8
            // block.
            this.tvLogin.setTextColor(mLoginSmsViewModelEnableLoginMLoginSmsViewModelEnableLoginViewColorWhiteMLoginSmsViewModelEnableLoginViewColor60White);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // False, from a null or unset value, is passed the same way as an explicit false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvRegister, mLoginSmsViewModelShowRegisterValue);
        }
        if ((dirtyFlags & 0x1c40L) != 0) {

            // Picks wxLogin's command from the agree state: true gives the WxLoginClick command,
            // false the HintClick command. Because only the matching one was fetched, the other
            // local is null here, and with no ThirdLoginViewModel the chosen one is null too.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.wxLogin, mLoginSmsViewModelIsAgree1Value ? mThirdLoginViewModelWxLoginClick : mThirdLoginViewModelHintClick, false);
        }
    }
    /**
     * Bits 0x1 to 0x200 mark LiveData slots 0 to 9, 0x400 and 0x800 the ThirdLogin and LoginSms
     * view models, and 0x1000 full invalidation. After construction every read and write of this
     * field happens under this object's lock. The all-ones start value never reaches
     * executeBindings through this constructor, because invalidateAll replaces it with 0x1000 at
     * the end of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
