/*
 * Connects the registration screen's views to a RegisterViewModel through dirty bits. Each of the
 * view model's seven LiveData values owns one bit (0x1 to 0x40), setting a new view model adds
 * 0x80, and a full invalidation sets 0x100. Change callbacks and setters only OR bits into
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits in one step and re-reads only the view model parts whose bits are set. It then
 * re-registers the LiveData observers and pushes text, backgrounds, visibility, enabled and
 * checked state, and the click and text-change commands into the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garlenia.chncpa.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null here means mapBindings has no included layouts to map for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views are found by their id and land at slots 10, 11 and 12 of the 13-slot
        // array built by mapBindings; no expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_logo, 12);
    }

    /**
     * These are views that take part in bindings but are not passed to the superclass; each suffix
     * is the slot the view was read from in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView8;

    /**
     * mapBindings walks the root once and returns 13 views indexed by slot, which the private
     * constructor then casts and stores.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, matching localFieldId 0 to 6 in
        // onFieldChange and the updateLiveDataRegistration calls; each cast relies on the layout
        // putting that view type at that slot, or it throws ClassCastException.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        // Only views that carry bindings have their tag cleared; clHeader, ivLogo and tvTitle,
        // found by id, keep theirs.
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGetsmscode.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        // This ties the root view to this binding, so DataBindingUtil can find the binding from
        // the root later.
        setRootTag(root);
        // This makes the first executeBindings pass treat every expression as dirty: the all-ones
        // field initializer is replaced by 0x100, which every section mask below (0x181, 0x184 and
        // so on) contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough because every mask in executeBindings includes it;
            // requestRebind is called after the lock is released.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it comes from a new view model, a LiveData
            // change or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 73 is recognised, the same id later passed to notifyPropertyChanged;
        // any other id returns false and the value is ignored, and a value that is not a
        // RegisterViewModel makes the cast throw.
        if (73 == variableId) {
            setMRegisterViewModel((com.garlenia.chncpa.ui.common.viewmodel.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMRegisterViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.RegisterViewModel MRegisterViewModel) {
        // Bit 0x80 is part of every section mask, so the next pass re-reads all seven LiveData,
        // re-registers their observers and fetches every command again from the new view model.
        this.mMRegisterViewModel = MRegisterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number handed to updateLiveDataRegistration: 0 codeText, 1
        // isAgree, 2 phoneErrorTxt, 3 codeErrorTxt, 4 enableGetCode, 5 smscode, 6 phone; an
        // unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMRegisterViewModelCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMRegisterViewModelIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeMRegisterViewModelPhoneErrorTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeMRegisterViewModelCodeErrorTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeMRegisterViewModelEnableGetCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeMRegisterViewModelSmscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeMRegisterViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> MRegisterViewModelCodeText, int fieldId) {
        // LiveData changes arrive with fieldId 0; only then is the bit set and true returned,
        // which lets the base class schedule a rebind. Bit 0x1 drives only the tvGetsmscode label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MRegisterViewModelIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 refreshes only the checked state of the checkbox mboundView8.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelPhoneErrorTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MRegisterViewModelPhoneErrorTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 refreshes the phone error label mboundView3, its visibility and the
                // etPhone background.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelCodeErrorTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MRegisterViewModelCodeErrorTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 refreshes the code error label mboundView6, its visibility and the etPwd
                // background.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelEnableGetCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MRegisterViewModelEnableGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 refreshes both the background and the enabled state of tvGetsmscode.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelSmscode(androidx.lifecycle.MutableLiveData<java.lang.String> MRegisterViewModelSmscode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 refreshes only the text of etPwd.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMRegisterViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MRegisterViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 refreshes only the text of etPhone.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that lands while views
        // are being updated sets a fresh bit and triggers another pass, instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so any section that does not run, or finds a null
        // view model or LiveData, leaves null text and false flags behind.
        java.lang.String mRegisterViewModelCodeTextGetValue = null;
        // The view model is read once into a local. When it is null, every LiveData stays null,
        // the texts become null, both error flags and enableGetCode and isAgree unbox to false,
        // and null commands reach the adapters.
        com.garlenia.chncpa.ui.common.viewmodel.RegisterViewModel mRegisterViewModel = mMRegisterViewModel;
        java.lang.String mRegisterViewModelPhoneErrorTxtValue = null;
        boolean mRegisterViewModelPhoneErrorTxtValueEmpty = false;
        java.lang.Boolean mRegisterViewModelPhoneErrorTxtValueEmptyBooleanFalseBooleanTrue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelPhoneErrorTxtValueEmptyBooleanFalseBooleanTrue = false;
        android.graphics.drawable.Drawable mRegisterViewModelPhoneErrorTxtValueEmptyEtPhoneBackground = null;
        java.lang.String mRegisterViewModelCodeErrorTxtValue = null;
        boolean mRegisterViewModelCodeErrorTxtValueEmpty = false;
        java.lang.Boolean mRegisterViewModelCodeErrorTxtValueEmptyBooleanFalseBooleanTrue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelCodeErrorTxtValueEmptyBooleanFalseBooleanTrue = false;
        android.graphics.drawable.Drawable mRegisterViewModelCodeErrorTxtValueEmptyEtPwdBackground = null;
        java.lang.Boolean mRegisterViewModelEnableGetCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelEnableGetCodeGetValue = false;
        android.graphics.drawable.Drawable mRegisterViewModelEnableGetCodeTvGetsmscodeBackground = null;
        java.lang.Boolean mRegisterViewModelIsAgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelIsAgreeGetValue = false;
        java.lang.String mRegisterViewModelSmscodeGetValue = null;
        java.lang.String mRegisterViewModelPhoneGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mRegisterViewModelSmscodeTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mRegisterViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mRegisterViewModelPhoneTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mRegisterViewModelCheckIsAgree = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mRegisterViewModelGetSmsCodeClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mRegisterViewModelLoginClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mRegisterViewModelGotoLoginSmsClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mRegisterViewModelCodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mRegisterViewModelIsAgree = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mRegisterViewModelPhoneErrorTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mRegisterViewModelCodeErrorTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mRegisterViewModelEnableGetCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mRegisterViewModelSmscode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mRegisterViewModelPhone = null;

        // 0x1ff is the union of all nine bits this pass reads; when none is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each section mask is the value's own bit plus 0x80 (new view model) and 0x100
            // (invalidate all); here it is 0x1 for codeText.
            if ((dirtyFlags & 0x181L) != 0) {

                // read mRegisterViewModel.codeText.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelCodeText = mRegisterViewModel.getCodeText();
                }
                // The call is made even when the LiveData is null, so the observer in slot 0
                // follows the current view model's codeText rather than an earlier one.
                updateLiveDataRegistration(0, mRegisterViewModelCodeText);


                if (mRegisterViewModelCodeText != null) {
                    mRegisterViewModelCodeTextGetValue = mRegisterViewModelCodeText.getValue();
                }
            }
            // The commands are plain getters rather than LiveData, so they are fetched again only
            // when the view model is replaced or everything is invalidated (0x180), never on a
            // LiveData change.
            if ((dirtyFlags & 0x180L) != 0) {


                if (mRegisterViewModel != null) {
                    // read mRegisterViewModel.smscodeTextChanged
                    mRegisterViewModelSmscodeTextChanged = mRegisterViewModel.getSmscodeTextChanged();
                    // read mRegisterViewModel.finishClick
                    mRegisterViewModelFinishClick = mRegisterViewModel.getFinishClick();
                    // read mRegisterViewModel.phoneTextChanged
                    mRegisterViewModelPhoneTextChanged = mRegisterViewModel.getPhoneTextChanged();
                    // read mRegisterViewModel.checkIsAgree
                    mRegisterViewModelCheckIsAgree = mRegisterViewModel.getCheckIsAgree();
                    // read mRegisterViewModel.getSmsCodeClick
                    mRegisterViewModelGetSmsCodeClick = mRegisterViewModel.getGetSmsCodeClick();
                    // read mRegisterViewModel.loginClick
                    mRegisterViewModelLoginClick = mRegisterViewModel.getLoginClick();
                    // read mRegisterViewModel.gotoLoginSmsClick
                    mRegisterViewModelGotoLoginSmsClick = mRegisterViewModel.getGotoLoginSmsClick();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                // read mRegisterViewModel.isAgree.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelIsAgree = mRegisterViewModel.isAgree();
                }
                // Slot 1 must match case 1 in onFieldChange, or isAgree changes would set the
                // wrong bit.
                updateLiveDataRegistration(1, mRegisterViewModelIsAgree);


                if (mRegisterViewModelIsAgree != null) {
                    mRegisterViewModelIsAgreeGetValue = mRegisterViewModelIsAgree.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mRegisterViewModel.isAgree.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mRegisterViewModelIsAgreeGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                // read mRegisterViewModel.phoneErrorTxt.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelPhoneErrorTxt = mRegisterViewModel.getPhoneErrorTxt();
                }
                updateLiveDataRegistration(2, mRegisterViewModelPhoneErrorTxt);


                if (mRegisterViewModelPhoneErrorTxt != null) {
                    mRegisterViewModelPhoneErrorTxtValue = mRegisterViewModelPhoneErrorTxt.getValue();
                }


                // read TextUtils.isEmpty(mRegisterViewModel.phoneErrorTxt.getValue())
                mRegisterViewModelPhoneErrorTxtValueEmpty = android.text.TextUtils.isEmpty(mRegisterViewModelPhoneErrorTxtValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (mRegisterViewModelPhoneErrorTxtValueEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read TextUtils.isEmpty(mRegisterViewModel.phoneErrorTxt.getValue()) ? false : true
                mRegisterViewModelPhoneErrorTxtValueEmptyBooleanFalseBooleanTrue = mRegisterViewModelPhoneErrorTxtValueEmpty ? (Boolean) false : (Boolean) true;
                // read TextUtils.isEmpty(mRegisterViewModel.phoneErrorTxt.getValue()) ? @drawable/bg_33ffffff_round : @drawable/bg_80ff0000_round
                mRegisterViewModelPhoneErrorTxtValueEmptyEtPhoneBackground = mRegisterViewModelPhoneErrorTxtValueEmpty ? AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_33ffffff_round) : AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_80ff0000_round);
                // Example: if phoneErrorTxt holds "x", isEmpty is false, the visibility flag
                // unboxes to true and etPhone gets bg_80ff0000_round. If it holds null or "", the
                // flag is false and the background is bg_33ffffff_round.
                androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelPhoneErrorTxtValueEmptyBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(mRegisterViewModelPhoneErrorTxtValueEmptyBooleanFalseBooleanTrue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                // read mRegisterViewModel.codeErrorTxt.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelCodeErrorTxt = mRegisterViewModel.getCodeErrorTxt();
                }
                // Slot 3 pairs with case 3 in onFieldChange and bit 0x8.
                updateLiveDataRegistration(3, mRegisterViewModelCodeErrorTxt);


                if (mRegisterViewModelCodeErrorTxt != null) {
                    mRegisterViewModelCodeErrorTxtValue = mRegisterViewModelCodeErrorTxt.getValue();
                }


                // read TextUtils.isEmpty(mRegisterViewModel.codeErrorTxt.getValue())
                mRegisterViewModelCodeErrorTxtValueEmpty = android.text.TextUtils.isEmpty(mRegisterViewModelCodeErrorTxtValue);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (mRegisterViewModelCodeErrorTxtValueEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read TextUtils.isEmpty(mRegisterViewModel.codeErrorTxt.getValue()) ? false : true
                mRegisterViewModelCodeErrorTxtValueEmptyBooleanFalseBooleanTrue = mRegisterViewModelCodeErrorTxtValueEmpty ? (Boolean) false : (Boolean) true;
                // read TextUtils.isEmpty(mRegisterViewModel.codeErrorTxt.getValue()) ? @drawable/bg_33ffffff_round : @drawable/bg_80ff0000_round
                mRegisterViewModelCodeErrorTxtValueEmptyEtPwdBackground = mRegisterViewModelCodeErrorTxtValueEmpty ? AppCompatResources.getDrawable(etPwd.getContext(), R.drawable.bg_33ffffff_round) : AppCompatResources.getDrawable(etPwd.getContext(), R.drawable.bg_80ff0000_round);
                // This is the same rule as the phone error, applied to codeErrorTxt: a non-empty
                // message makes the flag for mboundView6 true and gives etPwd bg_80ff0000_round.
                androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelCodeErrorTxtValueEmptyBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(mRegisterViewModelCodeErrorTxtValueEmptyBooleanFalseBooleanTrue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                // read mRegisterViewModel.enableGetCode.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelEnableGetCode = mRegisterViewModel.getEnableGetCode();
                }
                updateLiveDataRegistration(4, mRegisterViewModelEnableGetCode);


                if (mRegisterViewModelEnableGetCode != null) {
                    mRegisterViewModelEnableGetCodeGetValue = mRegisterViewModelEnableGetCode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mRegisterViewModel.enableGetCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelEnableGetCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mRegisterViewModelEnableGetCodeGetValue);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelEnableGetCodeGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read enableGetCode ? @drawable/bg_theme_round_5dp : @drawable/bg_33ffffff_round
                mRegisterViewModelEnableGetCodeTvGetsmscodeBackground = AppCompatResources.getDrawable(tvGetsmscode.getContext(), androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelEnableGetCodeGetValue ? R.drawable.bg_theme_round_5dp : R.drawable.bg_33ffffff_round);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                // read mRegisterViewModel.smscode.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelSmscode = mRegisterViewModel.getSmscode();
                }
                updateLiveDataRegistration(5, mRegisterViewModelSmscode);


                if (mRegisterViewModelSmscode != null) {
                    mRegisterViewModelSmscodeGetValue = mRegisterViewModelSmscode.getValue();
                }
            }
            // Mask 0x1c0 is bit 0x40 (phone) plus the view model and invalidate bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                // read mRegisterViewModel.phone.getValue()
                if (mRegisterViewModel != null) {
                    mRegisterViewModelPhone = mRegisterViewModel.getPhone();
                }
                updateLiveDataRegistration(6, mRegisterViewModelPhone);


                if (mRegisterViewModelPhone != null) {
                    mRegisterViewModelPhoneGetValue = mRegisterViewModelPhone.getValue();
                }
            }
        }
        // In the apply phase, each block reuses the mask of the read section that filled its
        // values, so every value written here was computed earlier in this same pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPhone, mRegisterViewModelPhoneErrorTxtValueEmptyEtPhoneBackground);
            // mboundView3 shows the phone error text, and its visibility follows the non-empty
            // flag computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mRegisterViewModelPhoneErrorTxtValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelPhoneErrorTxtValueEmptyBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // etPhone's text follows the phone LiveData, on its own bit, separately from its
            // background, which follows phoneErrorTxt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mRegisterViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Text-change listeners hand what is typed in etPhone and etPwd to the view model's
            // commands; this block runs on the first bind and each time a new view model is set.
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, mRegisterViewModelPhoneTextChanged);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, mRegisterViewModelSmscodeTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mRegisterViewModelFinishClick, false);
            // Checkbox changes go to checkIsAgree, while the checked state itself comes from
            // isAgree under mask 0x182.
            com.km.kmbaselib.vmadapter.checkbox.CheckBoxViewAdapter.onCheckedChangedCommand(this.mboundView8, mRegisterViewModelCheckIsAgree);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvGetsmscode, mRegisterViewModelGetSmsCodeClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLogin, mRegisterViewModelLoginClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvRegister, mRegisterViewModelGotoLoginSmsClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // etPwd shows the sms code, so its background and mboundView6 follow codeErrorTxt, not
            // smscode.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPwd, mRegisterViewModelCodeErrorTxtValueEmptyEtPwdBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mRegisterViewModelCodeErrorTxtValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelCodeErrorTxtValueEmptyBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, mRegisterViewModelSmscodeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The unboxed value never holds null here, so a missing isAgree shows as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelIsAgreeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGetsmscode, mRegisterViewModelEnableGetCodeTvGetsmscodeBackground);
            // The enabled state and the background come from the same unboxed value, so a false or
            // null enableGetCode both disables tvGetsmscode and gives it bg_33ffffff_round.
            this.tvGetsmscode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMRegisterViewModelEnableGetCodeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The label of tvGetsmscode follows codeText on bit 0x1, independently of its enabled
            // state on bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetsmscode, mRegisterViewModelCodeTextGetValue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
