package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.BindPhoneViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

/**
 * The shared mutable state is mDirtyFlags, which every method here reads and writes only inside
 * synchronized(this), plus the stored model.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 7 to 10 are found by id. Slots 0 to 6 are the views that receive bound values and
        // have no entry here.
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.bindPhoneTxt, 9);
        sViewsWithIds.put(R.id.bindPhoneTipTxt, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 reserves LiveData slots 0 to 6 for updateLiveDataRegistration and
        // onFieldChange. The views follow the base parameter order, so slot 1 is etPhone, 3 etPwd,
        // 5 smsCodeError, 4 tvGetSmsCode and 2 tvPhoneError.
        super(bindingComponent, root, 7
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is the TextView that receives the bind-phone click command, enabled state,
        // background and text colour; the base class has no field for it, so it is kept here.
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.smsCodeError.setTag(null);
        this.tvGetSmsCode.setTag(null);
        this.tvPhoneError.setTag(null);
        setRootTag(root);
        // Starts with only 0x100 set. Every mask in executeBindings includes 0x100, so the first
        // pass reads every value and registers all seven LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits, which does no harm because 0x100 alone matches
                // every section.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any bit is set until the next executeBindings clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false. A value that is not a
        // BindPhoneViewModel fails the cast.
        if (10 == variableId) {
            setMBindPhoneViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBindPhoneViewModel(@Nullable BindPhoneViewModel MBindPhoneViewModel) {
        // Setting 0x80, which every section mask includes, makes the next pass re-read all values
        // from the new model and re-register each LiveData slot. A null model leaves every
        // LiveData local null, and registering null drops the old observer.
        this.mMBindPhoneViewModel = MBindPhoneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that property 10 changed before scheduling the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cases must match
        // those calls: 0 phoneErrorTxt, 1 smscode, 2 enableBindPhone, 3 smscodeErrorTxt, 4 phone,
        // 5 getSmsCodeBtnText, 6 enableGetCode. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMBindPhoneViewModelPhoneErrorTxt((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMBindPhoneViewModelSmscode((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMBindPhoneViewModelEnableBindPhone((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMBindPhoneViewModelSmscodeErrorTxt((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeMBindPhoneViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMBindPhoneViewModelGetSmsCodeBtnText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeMBindPhoneViewModelEnableGetCode((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change and schedules nothing.
        return false;
    }
    private boolean onChangeMBindPhoneViewModelPhoneErrorTxt(MutableLiveData<String> MBindPhoneViewModelPhoneErrorTxt, int fieldId) {
        // LiveData changes arrive with field id 0, the whole-object id; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBindPhoneViewModelSmscode(MutableLiveData<String> MBindPhoneViewModelSmscode, int fieldId) {
        // Bit 0x2 feeds the 0x182 section, which rewrites etPwd's text from smscode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBindPhoneViewModelEnableBindPhone(MutableLiveData<Boolean> MBindPhoneViewModelEnableBindPhone, int fieldId) {
        // Bit 0x4 reaches the 0x184 section, which recomputes the slot 6 view's background, text
        // colour and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBindPhoneViewModelSmscodeErrorTxt(MutableLiveData<String> MBindPhoneViewModelSmscodeErrorTxt, int fieldId) {
        // Bit 0x8 reaches the 0x188 section for the code error text, its visibility and etPwd's
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBindPhoneViewModelPhone(MutableLiveData<String> MBindPhoneViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0x190 section, so a new phone value re-sets
                    // etPhone's text without touching the error display.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBindPhoneViewModelGetSmsCodeBtnText(MutableLiveData<String> MBindPhoneViewModelGetSmsCodeBtnText, int fieldId) {
        // Bit 0x20 reaches the 0x1a0 section, which updates tvGetSmsCode's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBindPhoneViewModelEnableGetCode(MutableLiveData<Boolean> MBindPhoneViewModelEnableGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 matches only the 0x1c0 section, which refreshes tvGetSmsCode's
                    // background and enabled state.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a LiveData change arriving during this
        // pass sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if the
        // setter runs on another thread.
        BindPhoneViewModel mBindPhoneViewModel = mMBindPhoneViewModel;
        MutableLiveData<String> mBindPhoneViewModelPhoneErrorTxt = null;
        String mBindPhoneViewModelPhoneErrorTxtGetValue = null;
        boolean mBindPhoneViewModelPhoneErrorTxtIsEmpty = false;
        boolean mBindPhoneViewModelPhoneErrorVisible = false;
        Drawable mBindPhoneViewModelPhoneErrorTxtEtPhoneBackground = null;
        MutableLiveData<String> mBindPhoneViewModelSmscode = null;
        String mBindPhoneViewModelSmscodeGetValue = null;
        MutableLiveData<Boolean> mBindPhoneViewModelEnableBindPhone = null;
        boolean mBindPhoneViewModelEnableBindPhoneGetValue = false;
        int mBindPhoneViewModelEnableBindPhoneTextColor = 0;
        Drawable mBindPhoneViewModelEnableBindPhoneBackground = null;
        MutableLiveData<String> mBindPhoneViewModelSmscodeErrorTxt = null;
        String mBindPhoneViewModelSmscodeErrorTxtGetValue = null;
        boolean mBindPhoneViewModelSmscodeErrorTxtIsEmpty = false;
        boolean mBindPhoneViewModelSmscodeErrorVisible = false;
        Drawable mBindPhoneViewModelSmscodeErrorTxtEtPwdBackground = null;
        MutableLiveData<String> mBindPhoneViewModelPhone = null;
        String mBindPhoneViewModelPhoneGetValue = null;
        MutableLiveData<String> mBindPhoneViewModelGetSmsCodeBtnText = null;
        String mBindPhoneViewModelGetSmsCodeBtnTextGetValue = null;
        BindingCommand<String> mBindPhoneViewModelPhoneTextChanged = null;
        BindingCommand<String> mBindPhoneViewModelSmscodeTextChanged = null;
        BindingCommand<Boolean> mBindPhoneViewModelGetSmsCodeClick = null;
        BindingCommand<Boolean> mBindPhoneViewModelBindPhoneClick = null;
        MutableLiveData<Boolean> mBindPhoneViewModelEnableGetCode = null;
        boolean mBindPhoneViewModelEnableGetCodeGetValue = false;
        Drawable mBindPhoneViewModelEnableGetCodeBackground = null;

        // 0x1ff covers all nine defined bits, and each inner mask is one LiveData bit plus 0x180,
        // the model and full-rebind bits. Example: a new phoneErrorTxt value gives flags 0x1,
        // which matches 0x181 but not 0x182 or 0x190, so only the phone error section runs.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.phoneErrorTxt
                            mBindPhoneViewModelPhoneErrorTxt = mBindPhoneViewModel.getPhoneErrorTxt();
                        }
                        // Moves slot 0's observer to the current LiveData, or drops it when the
                        // model is null, so a replaced model's LiveData no longer triggers this
                        // binding.
                        updateLiveDataRegistration(0, mBindPhoneViewModelPhoneErrorTxt);

                        if (mBindPhoneViewModelPhoneErrorTxt != null) {
                            // read mBindPhoneViewModel.phoneErrorTxt.getValue()
                            mBindPhoneViewModelPhoneErrorTxtGetValue = mBindPhoneViewModelPhoneErrorTxt.getValue();
                        }

                        // read TextUtils.isEmpty(mBindPhoneViewModel.phoneErrorTxt.getValue())
                        mBindPhoneViewModelPhoneErrorTxtIsEmpty = TextUtils.isEmpty(mBindPhoneViewModelPhoneErrorTxtGetValue);
                        if((dirtyFlags & 0x181L) != 0) {
                            if(mBindPhoneViewModelPhoneErrorTxtIsEmpty) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // the phone field turns red while an error text is shown
                        mBindPhoneViewModelPhoneErrorTxtEtPhoneBackground = ((mBindPhoneViewModelPhoneErrorTxtIsEmpty) ? (AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_33ffffff_round)) : (AppCompatResources.getDrawable(etPhone.getContext(), R.drawable.bg_80ff0000_round)));
                        // TextUtils.isEmpty treats null and "" alike, so with a null model or an
                        // unset value the error line is hidden and etPhone keeps
                        // bg_33ffffff_round.
                        mBindPhoneViewModelPhoneErrorVisible = (mBindPhoneViewModelPhoneErrorTxtIsEmpty) ? (false) : (true);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.smscode
                            mBindPhoneViewModelSmscode = mBindPhoneViewModel.getSmscode();
                        }
                        // Slot 1 tracks smscode; only its current value is read here, for writing
                        // into etPwd later.
                        updateLiveDataRegistration(1, mBindPhoneViewModelSmscode);

                        if (mBindPhoneViewModelSmscode != null) {
                            // read mBindPhoneViewModel.smscode.getValue()
                            mBindPhoneViewModelSmscodeGetValue = mBindPhoneViewModelSmscode.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.enableBindPhone
                            mBindPhoneViewModelEnableBindPhone = mBindPhoneViewModel.getEnableBindPhone();
                        }
                        updateLiveDataRegistration(2, mBindPhoneViewModelEnableBindPhone);

                        // read ViewDataBinding.safeUnbox(mBindPhoneViewModel.enableBindPhone.getValue())
                        mBindPhoneViewModelEnableBindPhoneGetValue = ViewDataBinding.safeUnbox(mBindPhoneViewModelEnableBindPhone != null ? mBindPhoneViewModelEnableBindPhone.getValue() : null);
                        if((dirtyFlags & 0x184L) != 0) {
                            if(mBindPhoneViewModelEnableBindPhoneGetValue) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset value gives color_60_white and the bg_theme99_round_26dp
                        // background.
                        mBindPhoneViewModelEnableBindPhoneTextColor = getColorFromResource(mboundView6, mBindPhoneViewModelEnableBindPhoneGetValue ? R.color.color_white : R.color.color_60_white);
                        mBindPhoneViewModelEnableBindPhoneBackground = mBindPhoneViewModelEnableBindPhoneGetValue ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_theme_round_26dp) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_theme99_round_26dp);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.smscodeErrorTxt
                            mBindPhoneViewModelSmscodeErrorTxt = mBindPhoneViewModel.getSmscodeErrorTxt();
                        }
                        // Follows the same pattern as slot 0 but for the code field:
                        // smscodeErrorTxt drives smsCodeError's text and visibility and etPwd's
                        // background.
                        updateLiveDataRegistration(3, mBindPhoneViewModelSmscodeErrorTxt);

                        if (mBindPhoneViewModelSmscodeErrorTxt != null) {
                            // read mBindPhoneViewModel.smscodeErrorTxt.getValue()
                            mBindPhoneViewModelSmscodeErrorTxtGetValue = mBindPhoneViewModelSmscodeErrorTxt.getValue();
                        }

                        // read TextUtils.isEmpty(mBindPhoneViewModel.smscodeErrorTxt.getValue())
                        mBindPhoneViewModelSmscodeErrorTxtIsEmpty = TextUtils.isEmpty(mBindPhoneViewModelSmscodeErrorTxtGetValue);
                        if((dirtyFlags & 0x188L) != 0) {
                            if(mBindPhoneViewModelSmscodeErrorTxtIsEmpty) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // The error text is shown only when it is non-empty, and null counts as
                        // empty.
                        mBindPhoneViewModelSmscodeErrorVisible = (mBindPhoneViewModelSmscodeErrorTxtIsEmpty) ? (false) : (true);
                        // the code field turns red while an error text is shown
                        mBindPhoneViewModelSmscodeErrorTxtEtPwdBackground = ((mBindPhoneViewModelSmscodeErrorTxtIsEmpty) ? (AppCompatResources.getDrawable(etPwd.getContext(), R.drawable.bg_33ffffff_round)) : (AppCompatResources.getDrawable(etPwd.getContext(), R.drawable.bg_80ff0000_round)));
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.phone
                            mBindPhoneViewModelPhone = mBindPhoneViewModel.getPhone();
                        }
                        // Slot 4 tracks phone, and its value is echoed into etPhone.
                        updateLiveDataRegistration(4, mBindPhoneViewModelPhone);

                        if (mBindPhoneViewModelPhone != null) {
                            // read mBindPhoneViewModel.phone.getValue()
                            mBindPhoneViewModelPhoneGetValue = mBindPhoneViewModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.getSmsCodeBtnText
                            mBindPhoneViewModelGetSmsCodeBtnText = mBindPhoneViewModel.getGetSmsCodeBtnText();
                        }
                        // Slot 5 supplies tvGetSmsCode's text; a null model leaves that text null.
                        updateLiveDataRegistration(5, mBindPhoneViewModelGetSmsCodeBtnText);

                        if (mBindPhoneViewModelGetSmsCodeBtnText != null) {
                            // read mBindPhoneViewModel.getSmsCodeBtnText.getValue()
                            mBindPhoneViewModelGetSmsCodeBtnTextGetValue = mBindPhoneViewModelGetSmsCodeBtnText.getValue();
                        }
                }
                // The commands come from plain getters, not LiveData, so nothing is registered and
                // they are re-read only when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.phoneTextChanged
                            mBindPhoneViewModelPhoneTextChanged = mBindPhoneViewModel.getPhoneTextChanged();
                            // read mBindPhoneViewModel.smscodeTextChanged
                            mBindPhoneViewModelSmscodeTextChanged = mBindPhoneViewModel.getSmscodeTextChanged();
                            // read mBindPhoneViewModel.getSmsCodeClick
                            mBindPhoneViewModelGetSmsCodeClick = mBindPhoneViewModel.getGetSmsCodeClick();
                            // read mBindPhoneViewModel.bindPhoneClick
                            mBindPhoneViewModelBindPhoneClick = mBindPhoneViewModel.getBindPhoneClick();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (mBindPhoneViewModel != null) {
                            // read mBindPhoneViewModel.enableGetCode
                            mBindPhoneViewModelEnableGetCode = mBindPhoneViewModel.getEnableGetCode();
                        }
                        updateLiveDataRegistration(6, mBindPhoneViewModelEnableGetCode);

                        // read ViewDataBinding.safeUnbox(mBindPhoneViewModel.enableGetCode.getValue())
                        mBindPhoneViewModelEnableGetCodeGetValue = ViewDataBinding.safeUnbox(mBindPhoneViewModelEnableGetCode != null ? mBindPhoneViewModelEnableGetCode.getValue() : null);
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(mBindPhoneViewModelEnableGetCodeGetValue) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // When enableGetCode is false or null, tvGetSmsCode gets
                        // bg_33ffffff_round, the same drawable the input fields use when they show
                        // no error.
                        mBindPhoneViewModelEnableGetCodeBackground = mBindPhoneViewModelEnableGetCodeGetValue ? AppCompatResources.getDrawable(tvGetSmsCode.getContext(), R.drawable.bg_theme_round_5dp) : AppCompatResources.getDrawable(tvGetSmsCode.getContext(), R.drawable.bg_33ffffff_round);
                }
        }
        // Views are written only after all reads are done. Each write is guarded by the mask of
        // the section that computed its value, so a view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setBackground(this.etPhone, mBindPhoneViewModelPhoneErrorTxtEtPhoneBackground);
            TextViewBindingAdapter.setText(this.tvPhoneError, mBindPhoneViewModelPhoneErrorTxtGetValue);
            ViewAdapter.isVisible(this.tvPhoneError, mBindPhoneViewModelPhoneErrorVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText returns without writing when the text already
            // matches, so echoing typed input back does not reset the cursor.
            TextViewBindingAdapter.setText(this.etPhone, mBindPhoneViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The text-change commands go to ViewAdapter.addTextChangedListener only on a model
            // change or a full rebind, never on a LiveData update.
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, mBindPhoneViewModelPhoneTextChanged);
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, mBindPhoneViewModelSmscodeTextChanged);
            // The slot 6 view gets bindPhoneClick and tvGetSmsCode gets getSmsCodeClick; both are
            // null when the model is null.
            LinearLayoutAdapter.onClickCommand(this.mboundView6, mBindPhoneViewModelBindPhoneClick, false);
            LinearLayoutAdapter.onClickCommand(this.tvGetSmsCode, mBindPhoneViewModelGetSmsCodeClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapter.setBackground(this.etPwd, mBindPhoneViewModelSmscodeErrorTxtEtPwdBackground);
            TextViewBindingAdapter.setText(this.smsCodeError, mBindPhoneViewModelSmscodeErrorTxtGetValue);
            ViewAdapter.isVisible(this.smsCodeError, mBindPhoneViewModelSmscodeErrorVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, mBindPhoneViewModelSmscodeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView6, mBindPhoneViewModelEnableBindPhoneBackground);
            // The background, enabled state and text colour all derive from the same
            // enableBindPhone value in one pass, so the three stay in agreement.
            this.mboundView6.setEnabled(mBindPhoneViewModelEnableBindPhoneGetValue);
            this.mboundView6.setTextColor(mBindPhoneViewModelEnableBindPhoneTextColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdapter.setBackground(this.tvGetSmsCode, mBindPhoneViewModelEnableGetCodeBackground);
            // One boolean picks both this background and the enabled state.
            this.tvGetSmsCode.setEnabled(mBindPhoneViewModelEnableGetCodeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The button text changes on bit 0x20 or a model change, independently of its enabled
            // state.
            TextViewBindingAdapter.setText(this.tvGetSmsCode, mBindPhoneViewModelGetSmsCodeBtnTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBindPhoneViewModel.phoneErrorTxt
        flag 1 (0x2L): mBindPhoneViewModel.smscode
        flag 2 (0x4L): mBindPhoneViewModel.enableBindPhone
        flag 3 (0x8L): mBindPhoneViewModel.smscodeErrorTxt
        flag 4 (0x10L): mBindPhoneViewModel.phone
        flag 5 (0x20L): mBindPhoneViewModel.getSmsCodeBtnText
        flag 6 (0x40L): mBindPhoneViewModel.enableGetCode
        flag 7 (0x80L): mBindPhoneViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
