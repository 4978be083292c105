/*
 * Binds the views of a password-login layout to a LoginPwdViewModel and keeps them in step with
 * it. Replacing the model, or a change in any of the six MutableLiveData values it exposes, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the values whose bits are set, and writes them into the
 * views. Each of the two error strings drives an error label's text and visibility plus the
 * background of the input it belongs to. Click, text-change and checkbox commands are re-read and
 * re-attached only when the model is replaced or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so a flag set while
 * executeBindings is writing views is kept for the next pass rather than lost.
 */
public class ActivityLoginPwdBindingImpl extends ActivityLoginPwdBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 14, 15 and 16, so mapBindings can place these views by
     * id. executeBindings never writes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.iv_logo, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visibility follows showRegister, and a click runs gotoRegisterClick.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the phoneErrorTxt text, and is visible only when that text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its background is picked from pwdErrorTxt: one drawable when the text is empty, the other
     * when it is not.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the pwd value and reports edits through pwdTextChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the pwdErrorTxt text, and is visible only when that text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its checked state comes from isAgree, and check changes are reported to checkIsAgree.
     */
    @NonNull
    private final android.widget.CheckBox mboundView9;

    public ActivityLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, indices 0 to 16. mapBindings walks the tree under root and fills
        // each slot either from a view's binding tag or, for ids in sViewsWithIds, from its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData values, matching local field ids 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. Slots 14 to 16 come from sViewsWithIds and
        // the rest from tagged views.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Each view found by its binding tag has that tag reset to null once it is held. The
        // id-found slots 14 to 16 are not touched.
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginCode.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks every binding stale so the first executeBindings pass fills every view, even
        // before a model is set. With no model, the views get null text, an unchecked box, hidden
        // error labels and the empty-error backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is reserved for this call, and every block mask in executeBindings
                // includes it, so all views are rewritten. Plain assignment loses nothing, because
                // any block another bit would trigger is also triggered by 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one left by a change reported during
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the variable does not belong here.
        if (43 == variableId) {
            setMLoginPwdViewModel((com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLoginPwdViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel MLoginPwdViewModel) {
        this.mMLoginPwdViewModel = MLoginPwdViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is part of every block mask in executeBindings. A new model therefore
            // re-reads all six LiveData values, re-points their observers and re-attaches every
            // command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners under the same id 43 that setVariable accepts, and then
        // schedules the rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 pwdErrorTxt, 1
        // pwd, 2 isAgree, 3 phoneErrorTxt, 4 phone, 5 showRegister. Each handler sets dirty bit 1
        // << localFieldId, for example slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMLoginPwdViewModelPwdErrorTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMLoginPwdViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMLoginPwdViewModelIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMLoginPwdViewModelPhoneErrorTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMLoginPwdViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMLoginPwdViewModelShowRegister((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeMLoginPwdViewModelPwdErrorTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginPwdViewModelPwdErrorTxt, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true lets the base class schedule a
        // rebind, while false leaves both the flags and the views untouched. The same rule holds
        // in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginPwdViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginPwdViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginPwdViewModelIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginPwdViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginPwdViewModelPhoneErrorTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginPwdViewModelPhoneErrorTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginPwdViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginPwdViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginPwdViewModelShowRegister(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginPwdViewModelShowRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change reported while the views are
        // being written sets a fresh bit in mDirtyFlags, and the next pass handles it instead of a
        // later clear wiping it out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass works on the same
        // instance even if the setter runs meanwhile.
        com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel mLoginPwdViewModel = mMLoginPwdViewModel;
        // All values start as null or false. A read block whose mask misses leaves them that way,
        // but the write-out block for the same mask is skipped too, so those defaults never reach
        // the views.
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginPwdViewModelPwdErrorTxt = null;
        java.lang.String mLoginPwdViewModelPwdErrorTxtGetValue = null;
        boolean mLoginPwdViewModelPwdErrorTxtIsEmpty = false;
        android.graphics.drawable.Drawable mLoginPwdViewModelPwdErrorTxtBackground = null;
        java.lang.Boolean mLoginPwdViewModelPwdErrorTxtShown = null;
        boolean mLoginPwdViewModelPwdErrorTxtVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginPwdViewModelPwd = null;
        java.lang.String mLoginPwdViewModelPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginPwdViewModelIsAgree = null;
        java.lang.Boolean mLoginPwdViewModelIsAgreeGetValue = null;
        boolean mLoginPwdViewModelIsAgreeGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginPwdViewModelPhoneErrorTxt = null;
        java.lang.String mLoginPwdViewModelPhoneErrorTxtGetValue = null;
        boolean mLoginPwdViewModelPhoneErrorTxtIsEmpty = false;
        android.graphics.drawable.Drawable mLoginPwdViewModelPhoneErrorTxtBackground = null;
        java.lang.Boolean mLoginPwdViewModelPhoneErrorTxtShown = null;
        boolean mLoginPwdViewModelPhoneErrorTxtVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginPwdViewModelPhone = null;
        java.lang.String mLoginPwdViewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginPwdViewModelShowRegister = null;
        java.lang.Boolean mLoginPwdViewModelShowRegisterGetValue = null;
        boolean mLoginPwdViewModelShowRegisterGetValueBoolean = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelCheckIsAgree = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelUserAgreeClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelPrimitiveClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mLoginPwdViewModelPhoneTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelForgetpwdClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelGotoRegisterClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelLoginClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginPwdViewModelLoginsmsClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mLoginPwdViewModelPwdTextChanged = null;

        // 0xff covers all eight bits of the flag mapping. With none set, nothing is read and
        // nothing is written.
        if (((dirtyFlags & 0xffL) != 0)) {


            // Commands are plain getters, not LiveData, so nothing observes them. They are re-read
            // only when bit 6 (new model) or bit 7 (invalidateAll) is set. For example, a pwd
            // change alone gives flags 0x2, and 0x2 & 0xc0 is 0, so this block is skipped.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.checkIsAgree
                        mLoginPwdViewModelCheckIsAgree = mLoginPwdViewModel.getCheckIsAgree();
                        // read mLoginPwdViewModel.userAgreeClick
                        mLoginPwdViewModelUserAgreeClick = mLoginPwdViewModel.getUserAgreeClick();
                        // read mLoginPwdViewModel.primitiveClick
                        mLoginPwdViewModelPrimitiveClick = mLoginPwdViewModel.getPrimitiveClick();
                        // read mLoginPwdViewModel.phoneTextChanged
                        mLoginPwdViewModelPhoneTextChanged = mLoginPwdViewModel.getPhoneTextChanged();
                        // read mLoginPwdViewModel.finishClick
                        mLoginPwdViewModelFinishClick = mLoginPwdViewModel.getFinishClick();
                        // read mLoginPwdViewModel.forgetpwdClick
                        mLoginPwdViewModelForgetpwdClick = mLoginPwdViewModel.getForgetpwdClick();
                        // read mLoginPwdViewModel.gotoRegisterClick
                        mLoginPwdViewModelGotoRegisterClick = mLoginPwdViewModel.getGotoRegisterClick();
                        // read mLoginPwdViewModel.loginClick
                        mLoginPwdViewModelLoginClick = mLoginPwdViewModel.getLoginClick();
                        // read mLoginPwdViewModel.loginsmsClick
                        mLoginPwdViewModelLoginsmsClick = mLoginPwdViewModel.getLoginsmsClick();
                        // read mLoginPwdViewModel.pwdTextChanged
                        mLoginPwdViewModelPwdTextChanged = mLoginPwdViewModel.getPwdTextChanged();
                    }
            }
            // Runs for bit 0 (pwdErrorTxt changed), bit 6 or bit 7. For example, flags 0x1 give
            // 0x1 & 0xc1 = 0x1, so only this block and its write-out at the end run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.pwdErrorTxt
                        mLoginPwdViewModelPwdErrorTxt = mLoginPwdViewModel.getPwdErrorTxt();
                    }
                    // Points observer slot 0 at the current LiveData, so a later value change
                    // reaches onFieldChange with local id 0. With a null model the slot observes
                    // nothing.
                    updateLiveDataRegistration(0, mLoginPwdViewModelPwdErrorTxt);


                    // getValue may be null when no value was set. TextUtils.isEmpty treats null
                    // and "" alike as no error. For example, null or "" picks bg_33ffffff_round
                    // for mboundView4 and hides mboundView7, while "wrong" picks bg_80ff0000_round
                    // and shows it. Both drawables are loaded with mboundView4's context.
                    if (mLoginPwdViewModelPwdErrorTxt != null) {
                        // read mLoginPwdViewModel.pwdErrorTxt.getValue()
                        mLoginPwdViewModelPwdErrorTxtGetValue = mLoginPwdViewModelPwdErrorTxt.getValue();
                    }


                    // read TextUtils.isEmpty(mLoginPwdViewModel.pwdErrorTxt.getValue())
                    mLoginPwdViewModelPwdErrorTxtIsEmpty = android.text.TextUtils.isEmpty(mLoginPwdViewModelPwdErrorTxtGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (mLoginPwdViewModelPwdErrorTxtIsEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read TextUtils.isEmpty(mLoginPwdViewModel.pwdErrorTxt.getValue()) ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_33ffffff_round) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_80ff0000_round)
                mLoginPwdViewModelPwdErrorTxtBackground = (mLoginPwdViewModelPwdErrorTxtIsEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_33ffffff_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_80ff0000_round));
                // read TextUtils.isEmpty(mLoginPwdViewModel.pwdErrorTxt.getValue()) ? false : true
                mLoginPwdViewModelPwdErrorTxtShown = (mLoginPwdViewModelPwdErrorTxtIsEmpty) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(mLoginPwdViewModel.pwdErrorTxt.getValue()) ? false : true)
                mLoginPwdViewModelPwdErrorTxtVisible = androidx.databinding.ViewDataBinding.safeUnbox(mLoginPwdViewModelPwdErrorTxtShown);
            }
            // Slot 1, pwd. Only the text of mboundView5 depends on it.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.pwd
                        mLoginPwdViewModelPwd = mLoginPwdViewModel.getPwd();
                    }
                    updateLiveDataRegistration(1, mLoginPwdViewModelPwd);


                    if (mLoginPwdViewModelPwd != null) {
                        // read mLoginPwdViewModel.pwd.getValue()
                        mLoginPwdViewModelPwdGetValue = mLoginPwdViewModelPwd.getValue();
                    }
            }
            // Slot 2, isAgree. Only the checked state of mboundView9 depends on it.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.isAgree
                        mLoginPwdViewModelIsAgree = mLoginPwdViewModel.isAgree();
                    }
                    updateLiveDataRegistration(2, mLoginPwdViewModelIsAgree);


                    // A null value, from a null LiveData or one never set, unboxes to false, so
                    // the box shows as unchecked.
                    if (mLoginPwdViewModelIsAgree != null) {
                        // read mLoginPwdViewModel.isAgree.getValue()
                        mLoginPwdViewModelIsAgreeGetValue = mLoginPwdViewModelIsAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLoginPwdViewModel.isAgree.getValue())
                    mLoginPwdViewModelIsAgreeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mLoginPwdViewModelIsAgreeGetValue);
            }
            // Slot 3 follows the same empty/non-empty rule as pwdErrorTxt. Here the drawable is
            // loaded with etPhone's context and applied to etPhone itself, and the label is
            // mboundView3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.phoneErrorTxt
                        mLoginPwdViewModelPhoneErrorTxt = mLoginPwdViewModel.getPhoneErrorTxt();
                    }
                    updateLiveDataRegistration(3, mLoginPwdViewModelPhoneErrorTxt);


                    if (mLoginPwdViewModelPhoneErrorTxt != null) {
                        // read mLoginPwdViewModel.phoneErrorTxt.getValue()
                        mLoginPwdViewModelPhoneErrorTxtGetValue = mLoginPwdViewModelPhoneErrorTxt.getValue();
                    }


                    // read TextUtils.isEmpty(mLoginPwdViewModel.phoneErrorTxt.getValue())
                    mLoginPwdViewModelPhoneErrorTxtIsEmpty = android.text.TextUtils.isEmpty(mLoginPwdViewModelPhoneErrorTxtGetValue);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (mLoginPwdViewModelPhoneErrorTxtIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read TextUtils.isEmpty(mLoginPwdViewModel.phoneErrorTxt.getValue()) ? AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_33ffffff_round) : AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_80ff0000_round)
                mLoginPwdViewModelPhoneErrorTxtBackground = (mLoginPwdViewModelPhoneErrorTxtIsEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_33ffffff_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_80ff0000_round));
                // read TextUtils.isEmpty(mLoginPwdViewModel.phoneErrorTxt.getValue()) ? false : true
                mLoginPwdViewModelPhoneErrorTxtShown = (mLoginPwdViewModelPhoneErrorTxtIsEmpty) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(mLoginPwdViewModel.phoneErrorTxt.getValue()) ? false : true)
                mLoginPwdViewModelPhoneErrorTxtVisible = androidx.databinding.ViewDataBinding.safeUnbox(mLoginPwdViewModelPhoneErrorTxtShown);
            }
            // Slot 4, phone. Only the text of etPhone depends on it.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.phone
                        mLoginPwdViewModelPhone = mLoginPwdViewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, mLoginPwdViewModelPhone);


                    if (mLoginPwdViewModelPhone != null) {
                        // read mLoginPwdViewModel.phone.getValue()
                        mLoginPwdViewModelPhoneGetValue = mLoginPwdViewModelPhone.getValue();
                    }
            }
            // Slot 5, showRegister. A missing value unboxes to false, and that false is what
            // reaches isVisible for mboundView12.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mLoginPwdViewModel != null) {
                        // read mLoginPwdViewModel.showRegister
                        mLoginPwdViewModelShowRegister = mLoginPwdViewModel.getShowRegister();
                    }
                    updateLiveDataRegistration(5, mLoginPwdViewModelShowRegister);


                    if (mLoginPwdViewModelShowRegister != null) {
                        // read mLoginPwdViewModel.showRegister.getValue()
                        mLoginPwdViewModelShowRegisterGetValue = mLoginPwdViewModelShowRegister.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mLoginPwdViewModel.showRegister.getValue())
                    mLoginPwdViewModelShowRegisterGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mLoginPwdViewModelShowRegisterGetValue);
            }
        }

        // Phone error: etPhone's background and mboundView3's text and visibility all come from
        // the one phoneErrorTxt value read above.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPhone, mLoginPwdViewModelPhoneErrorTxtBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mLoginPwdViewModelPhoneErrorTxtGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mLoginPwdViewModelPhoneErrorTxtVisible);
        }
        // Re-attaches every command whenever the model is replaced or all bindings are
        // invalidated. With a null model, each call receives a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, mLoginPwdViewModelPhoneTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mLoginPwdViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mLoginPwdViewModelUserAgreeClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mLoginPwdViewModelPrimitiveClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView12, mLoginPwdViewModelGotoRegisterClick, false);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView5, mLoginPwdViewModelPwdTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView6, mLoginPwdViewModelForgetpwdClick, false);
            // A tap toggles the box and is reported through checkIsAgree. The next isAgree change
            // then sets the checked state from the view model again, in the 0xc4 block.
            com.km.kmbaselib.vmadapter.checkbox.CheckBoxViewAdapter.onCheckedChangedCommand(this.mboundView9, mLoginPwdViewModelCheckIsAgree);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLogin, mLoginPwdViewModelLoginClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLoginCode, mLoginPwdViewModelLoginsmsClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // This is one-way. Typing in etPhone reaches the view model only through the
            // phoneTextChanged command attached above, not through this setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mLoginPwdViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView12, mLoginPwdViewModelShowRegisterGetValueBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Password error: mboundView4 gets the background, and mboundView7 gets the text and
            // visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mLoginPwdViewModelPwdErrorTxtBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mLoginPwdViewModelPwdErrorTxtGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, mLoginPwdViewModelPwdErrorTxtVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This is one-way, as for the phone. Edits to mboundView5 go back through
            // pwdTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mLoginPwdViewModelPwdGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // isAgree drives the checked state, and a null value leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, mLoginPwdViewModelIsAgreeGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLoginPwdViewModel.pwdErrorTxt
        flag 1 (0x2L): mLoginPwdViewModel.pwd
        flag 2 (0x4L): mLoginPwdViewModel.isAgree
        flag 3 (0x8L): mLoginPwdViewModel.phoneErrorTxt
        flag 4 (0x10L): mLoginPwdViewModel.phone
        flag 5 (0x20L): mLoginPwdViewModel.showRegister
        flag 6 (0x40L): mLoginPwdViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    
    }
