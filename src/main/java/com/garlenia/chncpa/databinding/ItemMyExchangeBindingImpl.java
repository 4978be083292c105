/*
 * Binds an item_my_exchange row to a MyExchangeListItemViewModel and also registers that model's
 * stateColor LiveData as local field 0. Three dirty bits drive each pass: 0x1 when stateColor
 * reports a change, 0x2 when a new model is set, and 0x4 for a full refresh. executeBindings
 * re-reads the texts and click command only for 0x2 or 0x4, but it re-reads stateColor and sets
 * the state text color for any bit. onFieldChange turns stateColor notifications into bit 0x1, and
 * updateLiveDataRegistration keeps that registration on the current model's LiveData.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyExchangeBindingImpl extends ItemMyExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMyExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: root at 0, tvExchangeItemTime at 1, the private state TextView at 2,
        // tvExchangeItemName at 3 and expiredTime at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the stateColor LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.expiredTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExchangeItemName.setTag(null);
        this.tvExchangeItemTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x4 lies in both the 0x6 and the 0x7 masks, so every view is
                // rebound.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only variable taken. Any other id returns false.
        if (32 == variableId) {
            setMExchangeItemVM((com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMExchangeItemVM(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel MExchangeItemVM) {
        this.mMExchangeItemVM = MExchangeItemVM;
        synchronized(this) {
            // Bit 0x2 makes the pass re-read stateColor as well, since a new model may hold a
            // different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the stateColor LiveData, is registered. Any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMExchangeItemVMStateColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMExchangeItemVMStateColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> MExchangeItemVMStateColor, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true, which makes ViewDataBinding schedule a
        // rebind. Other fieldIds are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable stateColor.getValue()
        java.lang.Integer MExchangeItemVMStateColorValueInteger0 = null;
        // variable indateStr
        java.lang.String MExchangeItemVMIndateStr = null;
        // variable itemClick
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MExchangeItemVMItemClick = null;
        // variable safeUnbox(stateColor.getValue())
        int MExchangeItemVMStateColorValueInteger0Integer0 = 0;
        // variable state
        java.lang.String MExchangeItemVMState = null;
        // variable mExchangeItemVM
        com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel mMExchangeItemVM = this.mMExchangeItemVM;
        // variable name
        java.lang.String MExchangeItemVMName = null;
        // variable timeStr
        java.lang.String MExchangeItemVMTimeStr = null;
        // variable stateColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> MExchangeItemVMStateColor = null;

        // Mask 0x7 matches any bit. The inner 0x6 check skips the text and click reads when only
        // stateColor changed, so dirtyFlags 0x1 re-reads just the color.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (mMExchangeItemVM != null) {
                    // read indateStr
                    MExchangeItemVMIndateStr = mMExchangeItemVM.getIndateStr();
                    // read itemClick
                    MExchangeItemVMItemClick = mMExchangeItemVM.getItemClick();
                    // read state
                    MExchangeItemVMState = mMExchangeItemVM.getState();
                    // read name
                    MExchangeItemVMName = mMExchangeItemVM.getName();
                    // read timeStr
                    MExchangeItemVMTimeStr = mMExchangeItemVM.getTimeStr();
                }
            }

                if (mMExchangeItemVM != null) {
                    // read stateColor
                    MExchangeItemVMStateColor = mMExchangeItemVM.getStateColor();
                }
                // Registering again on each pass moves the observer to the current model's
                // stateColor. Passing null drops the previous registration.
                updateLiveDataRegistration(0, MExchangeItemVMStateColor);


                // A null LiveData or a null value leaves the Integer null, and safeUnbox turns it
                // into 0, so setTextColor then receives 0.
                if (MExchangeItemVMStateColor != null) {
                    // read stateColor.getValue()
                    MExchangeItemVMStateColorValueInteger0 = MExchangeItemVMStateColor.getValue();
                }


                // read safeUnbox(stateColor.getValue())
                MExchangeItemVMStateColorValueInteger0Integer0 = androidx.databinding.ViewDataBinding.safeUnbox(MExchangeItemVMStateColorValueInteger0);
        }

        // Texts and the click command are rewritten only for bits 0x2 or 0x4, so a color
        // notification leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTime, MExchangeItemVMIndateStr);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, MExchangeItemVMItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MExchangeItemVMState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeItemName, MExchangeItemVMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeItemTime, MExchangeItemVMTimeStr);
        }
        // Runs for any bit, after the setText on mboundView2, so the state text and its color come
        // from the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(MExchangeItemVMStateColorValueInteger0Integer0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateColor
        flag 1 (0x2L): mExchangeItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
