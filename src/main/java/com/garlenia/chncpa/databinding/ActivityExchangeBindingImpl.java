/*
 * Binds the exchange screen's layout to an ExchangeViewModel: the view model's phoneStr LiveData
 * fills a text view, and its callFinish command is attached to an image view as a click handler.
 * Setting the view model, a phoneStr change, and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose inputs are marked.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, each mapped to its slot in the bindings array;
        // slots 0 to 2 are left for the three tagged views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barExchange, 3);
        sViewsWithIds.put(R.id.tvExchangeTitle, 4);
        sViewsWithIds.put(R.id.llExchangePhone, 5);
        sViewsWithIds.put(R.id.llExchangeNumber, 6);
        sViewsWithIds.put(R.id.etExchangeNumber, 7);
        sViewsWithIds.put(R.id.tvExchangeButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the phoneStr LiveData watched at slot 0. The casts must
        // follow the parent constructor's parameter order, so bindings[3] is the barExchange view
        // and bindings[7] is the edit text.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the text and the click
        // command even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 33 is accepted; any other id returns false, so callers know this layout
        // has no such variable.
        if (33 == variableId) {
            setMExchangeVM((com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMExchangeVM(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel MExchangeVM) {
        this.mMExchangeVM = MExchangeVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMExchangeVMPhoneStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMExchangeVMPhoneStr(androidx.lifecycle.MutableLiveData<java.lang.String> MExchangeVMPhoneStr, int fieldId) {
        // Only a fieldId of 0, a change to the whole value, marks the text dirty. Returning true
        // tells the base class that a rebind is needed.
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
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mExchangeVMPhoneStrGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mExchangeVMCallFinish = null;
        com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel mExchangeVM = mMExchangeVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> mExchangeVMPhoneStr = null;

        // Mask 0x7 covers a phoneStr change, a new view model, or full invalidation. Example: a
        // phoneStr emission alone gives dirtyFlags 0x1, so 0x1 & 0x7 is nonzero and the text is
        // refreshed, while 0x1 & 0x6 is zero and the click command is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mExchangeVM != null) {
                    // read mExchangeVM.phoneStr
                    mExchangeVMPhoneStr = mExchangeVM.getPhoneStr();
                }
                // Re-registers slot 0 on the current LiveData. With a null view model this passes
                // null, which drops the earlier observation, so an old view model's phoneStr no
                // longer marks this binding.
                updateLiveDataRegistration(0, mExchangeVMPhoneStr);


                if (mExchangeVMPhoneStr != null) {
                    // read mExchangeVM.phoneStr.getValue()
                    mExchangeVMPhoneStrGetValue = mExchangeVMPhoneStr.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // callFinish depends only on the view model, so a phoneStr change alone does not
                // re-read it.
                if (mExchangeVM != null) {
                    // read mExchangeVM.callFinish
                    mExchangeVMCallFinish = mExchangeVM.getCallFinish();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mExchangeVMCallFinish, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mExchangeVMPhoneStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mExchangeVM.phoneStr
        flag 1 (0x2L): mExchangeVM
        flag 2 (0x4L): null
    flag mapping end*/
}
