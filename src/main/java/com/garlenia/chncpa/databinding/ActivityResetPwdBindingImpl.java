/*
 * Keeps the reset-password screen's views in step with the ResetPwdViewModel held in
 * mMResetPwdViewModel. Setting the model, or a change in one of its six LiveData fields, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the model values whose bits are set, and writes them into the matching
 * views. Each LiveData is registered under a local field id from 0 to 5, and onFieldChange maps
 * that same id back to its bit, so the registration slot, the dirty bit and the change handler
 * must stay aligned. Text-change and click commands are rebound only when the model itself changes
 * or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Bits 0x1 to 0x20 follow the six observed LiveData fields, 0x40 the model reference and 0x80 a
 * full invalidation. Every mask tested in executeBindings contains both 0x40 and 0x80, so either
 * of those bits refreshes every view.
 */
public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. cl_header goes to slot 10 and tv_title
        // to slot 11 of the array that mapBindings fills, which is why the constructor reads those
        // two indices and asks for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-entry array: slots 0 to 9 come from the
        // tagged views and slots 10 and 11 from sViewsWithIds. The private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields. It matches the registration ids 0 to 5 used in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Each view that carries binding expressions has the locating tag cleared once it has been
        // captured.
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.smsPhone.setTag(null);
        this.tvCancle.setTag(null);
        this.tvGetsmscode.setTag(null);
        this.tvSure.setTag(null);
        // setRootTag ties this binding to the root view so the binding can later be found from it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, and it also replaces the all-ones
                // starting value. 0x80 is in every mask executeBindings tests, so on its own it
                // forces every view to refresh on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the lone 0x80 left by
            // invalidateAll. There are no included layouts to ask in turn, because sIncludes is
            // null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 74 is accepted, and its value must be a ResetPwdViewModel or null,
        // otherwise the cast throws. Any other id leaves the binding untouched and returns false,
        // telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (74 == variableId) {
            setMResetPwdViewModel((com.garlenia.chncpa.ui.mine.viewmodel.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMResetPwdViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.ResetPwdViewModel MResetPwdViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x40 also sees the
        // new model. Null is allowed: the next pass then passes null to all six LiveData
        // registrations and to every text, enabled state and command.
        this.mMResetPwdViewModel = MResetPwdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told that property 74 changed, and then a rebind is
        // scheduled to apply the new model.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 againpwd, 1 smscode, 2
        // phone, 3 enableGetCode, 4 codeText, 5 pwd. A true result means a bit was set and a
        // rebind is wanted. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMResetPwdViewModelAgainpwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMResetPwdViewModelSmscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMResetPwdViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMResetPwdViewModelEnableGetCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMResetPwdViewModelCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMResetPwdViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMResetPwdViewModelAgainpwd(androidx.lifecycle.MutableLiveData<java.lang.String> MResetPwdViewModelAgainpwd, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, marks the field dirty. Any other id is
        // ignored and no rebind follows. The five handlers below use the same pattern with bits
        // 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMResetPwdViewModelSmscode(androidx.lifecycle.MutableLiveData<java.lang.String> MResetPwdViewModelSmscode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMResetPwdViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MResetPwdViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMResetPwdViewModelEnableGetCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MResetPwdViewModelEnableGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMResetPwdViewModelCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> MResetPwdViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMResetPwdViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> MResetPwdViewModelPwd, int fieldId) {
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
        // The bits are copied and cleared under the lock. A LiveData change that arrives while the
        // views are being written then sets fresh bits and is picked up by a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mMResetPwdViewModelAgainpwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMResetPwdViewModelSmscode = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> phoneTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> setpwdClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMResetPwdViewModelCodeText = null;
        java.lang.String mMResetPwdViewModelCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMResetPwdViewModelEnableGetCode = null;
        // The model is read once into a local, so the whole pass uses one reference even if
        // setMResetPwdViewModel runs meanwhile. Every other local starts as null or false, and
        // that is what the views receive when the model or a LiveData is missing.
        com.garlenia.chncpa.ui.mine.viewmodel.ResetPwdViewModel mMResetPwdViewModel = this.mMResetPwdViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> againpwdTextChanged = null;
        java.lang.String mMResetPwdViewModelSmscodeGetValue = null;
        java.lang.String mMResetPwdViewModelAgainpwdGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> getSmsCodeClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMResetPwdViewModelPhone = null;
        java.lang.String mMResetPwdViewModelPhoneGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> smscodeTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMResetPwdViewModelPwd = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> finishClick = null;
        java.lang.Boolean mMResetPwdViewModelEnableGetCodeGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> pwdTextChanged = null;
        boolean mMResetPwdViewModelEnableGetCodeGetValueBoxed = false;
        Drawable tvGetsmscodeBackground = null;
        java.lang.String mMResetPwdViewModelPwdGetValue = null;

        if ((dirtyFlags & 0xffL) != 0) {



                // Commands are read straight from the model, and only when it was replaced (0x40)
                // or everything was invalidated (0x80). A null model leaves all seven commands
                // null.
                if ((dirtyFlags & 0xc0L) != 0 && mMResetPwdViewModel != null) {
                    // read mMResetPwdViewModel.getSmsCodeClick
                    getSmsCodeClick = mMResetPwdViewModel.getGetSmsCodeClick();
                    // read mMResetPwdViewModel.phoneTextChanged
                    phoneTextChanged = mMResetPwdViewModel.getPhoneTextChanged();
                    // read mMResetPwdViewModel.setpwdClick
                    setpwdClick = mMResetPwdViewModel.getSetpwdClick();
                    // read mMResetPwdViewModel.smscodeTextChanged
                    smscodeTextChanged = mMResetPwdViewModel.getSmscodeTextChanged();
                    // read mMResetPwdViewModel.againpwdTextChanged
                    againpwdTextChanged = mMResetPwdViewModel.getAgainpwdTextChanged();
                    // read mMResetPwdViewModel.pwdTextChanged
                    pwdTextChanged = mMResetPwdViewModel.getPwdTextChanged();
                    // read mMResetPwdViewModel.finishClick
                    finishClick = mMResetPwdViewModel.getFinishClick();
                }


                // Mask 0xc1 means againpwd changed, the model changed, or a full invalidation
                // happened. The LiveData is registered again under slot 0, so a new model's
                // LiveData takes over the observer and a null model drops it. The next five blocks
                // repeat this for their own bit and slot.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (mMResetPwdViewModel != null) {
                            // read mMResetPwdViewModel.againpwd
                            mMResetPwdViewModelAgainpwd = mMResetPwdViewModel.getAgainpwd();
                        }
                    updateLiveDataRegistration(0, mMResetPwdViewModelAgainpwd);


                    // A null LiveData and a null value both leave the local null, and that null is
                    // what setText receives for mboundView7.
                    if (mMResetPwdViewModelAgainpwd != null) {
                        // read mMResetPwdViewModel.againpwd.getValue()
                        mMResetPwdViewModelAgainpwdGetValue = mMResetPwdViewModelAgainpwd.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (mMResetPwdViewModel != null) {
                            // read mMResetPwdViewModel.smscode
                            mMResetPwdViewModelSmscode = mMResetPwdViewModel.getSmscode();
                        }
                    updateLiveDataRegistration(1, mMResetPwdViewModelSmscode);


                    if (mMResetPwdViewModelSmscode != null) {
                        // read mMResetPwdViewModel.smscode.getValue()
                        mMResetPwdViewModelSmscodeGetValue = mMResetPwdViewModelSmscode.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (mMResetPwdViewModel != null) {
                            // read mMResetPwdViewModel.phone
                            mMResetPwdViewModelPhone = mMResetPwdViewModel.getPhone();
                        }
                    updateLiveDataRegistration(2, mMResetPwdViewModelPhone);


                    if (mMResetPwdViewModelPhone != null) {
                        // read mMResetPwdViewModel.phone.getValue()
                        mMResetPwdViewModelPhoneGetValue = mMResetPwdViewModelPhone.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (mMResetPwdViewModel != null) {
                            // read mMResetPwdViewModel.enableGetCode
                            mMResetPwdViewModelEnableGetCode = mMResetPwdViewModel.getEnableGetCode();
                        }
                    updateLiveDataRegistration(3, mMResetPwdViewModelEnableGetCode);


                    if (mMResetPwdViewModelEnableGetCode != null) {
                        // read mMResetPwdViewModel.enableGetCode.getValue()
                        mMResetPwdViewModelEnableGetCodeGetValue = mMResetPwdViewModelEnableGetCode.getValue();
                    }


                    // safeUnbox turns a missing value into false. With no model, no LiveData or no
                    // value, the get-code view is disabled and gets bg_33ffffff_round. Example: a
                    // value of true selects bg_theme_round_5dp and enables the view.
                    mMResetPwdViewModelEnableGetCodeGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(mMResetPwdViewModelEnableGetCodeGetValue);

                        if((dirtyFlags & 0xc8L) != 0) {
                            if(mMResetPwdViewModelEnableGetCodeGetValueBoxed) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGetsmscode.getContext(), mMResetPwdViewModelEnableGetCodeGetValueBoxed ? R.drawable.bg_theme_round_5dp : R.drawable.bg_33ffffff_round)
                        tvGetsmscodeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvGetsmscode.getContext(), mMResetPwdViewModelEnableGetCodeGetValueBoxed ? R.drawable.bg_theme_round_5dp : R.drawable.bg_33ffffff_round);
                }
                // Mask 0xd0 fires on a codeText change, a model change or a full invalidation. The
                // value becomes the label of tvGetsmscode.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (mMResetPwdViewModel != null) {
                            // read mMResetPwdViewModel.codeText
                            mMResetPwdViewModelCodeText = mMResetPwdViewModel.getCodeText();
                        }
                    updateLiveDataRegistration(4, mMResetPwdViewModelCodeText);


                    if (mMResetPwdViewModelCodeText != null) {
                        // read mMResetPwdViewModel.codeText.getValue()
                        mMResetPwdViewModelCodeTextGetValue = mMResetPwdViewModelCodeText.getValue();
                    }
                }
                // Mask 0xe0 fires on a pwd change, a model change or a full invalidation. The
                // value becomes the text of etPwd.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (mMResetPwdViewModel != null) {
                            // read mMResetPwdViewModel.pwd
                            mMResetPwdViewModelPwd = mMResetPwdViewModel.getPwd();
                        }
                    updateLiveDataRegistration(5, mMResetPwdViewModelPwd);


                    if (mMResetPwdViewModelPwd != null) {
                        // read mMResetPwdViewModel.pwd.getValue()
                        mMResetPwdViewModelPwdGetValue = mMResetPwdViewModelPwd.getValue();
                    }
                }
        }
        // From here the views are written. Example: a change to phone alone leaves 0x4, so 0x4 &
        // 0xc4 is non-zero and only the text of etPhone is rewritten. The 0xc0 block below is
        // skipped, so no listener is added again.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mMResetPwdViewModelPhoneGetValue);
        }
        // Listeners and click commands are attached only when the model reference changes or on a
        // full invalidation, so a plain LiveData update never adds them again. finishClick serves
        // both mboundView1 and tvCancle, and setpwdClick serves both mboundView2 and tvSure.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, phoneTextChanged);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, pwdTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, finishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, setpwdClick, false);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView7, againpwdTextChanged);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.smsPhone, smscodeTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvCancle, finishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvGetsmscode, getSmsCodeClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvSure, setpwdClick, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, mMResetPwdViewModelPwdGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMResetPwdViewModelAgainpwdGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsPhone, mMResetPwdViewModelSmscodeGetValue);
        }
        // The background and the enabled state are written in one block from the same unboxed
        // value, so the look of tvGetsmscode matches whether it can be tapped.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGetsmscode, tvGetsmscodeBackground);
            this.tvGetsmscode.setEnabled(mMResetPwdViewModelEnableGetCodeGetValueBoxed);
        }
        // codeText and enableGetCode have separate bits, so the label can change without touching
        // the background or enabled state, and the other way round.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetsmscode, mMResetPwdViewModelCodeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMResetPwdViewModel.againpwd
        flag 1 (0x2L): mMResetPwdViewModel.smscode
        flag 2 (0x4L): mMResetPwdViewModel.phone
        flag 3 (0x8L): mMResetPwdViewModel.enableGetCode
        flag 4 (0x10L): mMResetPwdViewModel.codeText
        flag 5 (0x20L): mMResetPwdViewModel.pwd
        flag 6 (0x40L): mMResetPwdViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): mMResetPwdViewModel.enableGetCode.getValue()?@drawable/bg_theme_round_5dp:@drawable/bg_33ffffff_round
        flag 9 (0x200L): mMResetPwdViewModel.enableGetCode.getValue()?@drawable/bg_theme_round_5dp:@drawable/bg_33ffffff_round
      flag mapping end*/
}
