/*
 * Binds the QR-code login layout to a LoginQRCodeModel by attaching its two click commands to
 * three views. It observes no LiveData, so the only triggers for a rebind are replacing the model
 * (bit 0) and invalidateAll (bit 1). executeBindings takes and clears these bits under the lock,
 * and re-reads and re-attaches both commands whenever either bit is set.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ActivityLoginQrCodeBindingImpl extends ActivityLoginQrCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 4 to 7, which mapBindings fills by id. executeBindings
     * never writes these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ivLogin, 6);
        sViewsWithIds.put(R.id.tvMusicChannel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityLoginQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eight slots, indices 0 to 7. Slots 0 to 3 come from tagged views and slots 4
        // to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancle.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is reserved for this call, and mask 0x3 in executeBindings includes it.
                // The first pass after construction therefore attaches the commands even with a
                // null model, passing null commands.
                mDirtyFlags = 0x2L;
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
        // 44 is the only variable id accepted. Any other id returns false.
        if (44 == variableId) {
            setMLoginQRCodeModel((com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLoginQRCodeModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel MLoginQRCodeModel) {
        this.mMLoginQRCodeModel = MLoginQRCodeModel;
        synchronized(this) {
            // Bit 0 marks the model as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel mLoginQRCodeModel = mMLoginQRCodeModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginQRCodeModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLoginQRCodeModelQrCodeLoginClick = null;

        // Both bits share one mask, so the two commands are always read together. For example,
        // setting a model gives flags 0x1, 0x1 & 0x3 is nonzero, and both getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mLoginQRCodeModel != null) {
                    // read mLoginQRCodeModel.finishClick
                    mLoginQRCodeModelFinishClick = mLoginQRCodeModel.getFinishClick();
                    // read mLoginQRCodeModel.qrCodeLoginClick
                    mLoginQRCodeModelQrCodeLoginClick = mLoginQRCodeModel.getQrCodeLoginClick();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mLoginQRCodeModelFinishClick, false);
            // mboundView1 and tvCancle both receive finishClick, so either one runs the same
            // command. tvLogin receives qrCodeLoginClick.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvCancle, mLoginQRCodeModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLogin, mLoginQRCodeModelQrCodeLoginClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLoginQRCodeModel
        flag 1 (0x2L): null
    flag mapping end*/
    
}
