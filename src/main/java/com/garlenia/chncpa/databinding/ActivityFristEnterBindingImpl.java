/*
 * Binds the first-enter layout to a FristEnterViewModel by attaching its loginClick and visitClick
 * commands as click handlers on the login and visitor text views. Nothing is observed, so only
 * setting the view model or calling invalidateAll marks mDirtyFlags. That mark leads
 * executeBindings to re-read both commands.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ActivityFristEnterBindingImpl extends ActivityFristEnterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo is found by id, at slot 3; the root and the two text views are found by
        // tag at slots 0 to 2.
        sViewsWithIds.put(R.id.iv_logo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFristEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFristEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the view model's commands are read once per bind, and nothing is
        // watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvVisitor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation, so the call from the constructor makes the first
                // pass attach both handlers even without a view model.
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
        // Id 34 is the only variable this layout takes; other ids return false.
        if (34 == variableId) {
            setMFristEnterViewModel((com.garlenia.chncpa.ui.common.viewmodel.FristEnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMFristEnterViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.FristEnterViewModel MFristEnterViewModel) {
        this.mMFristEnterViewModel = MFristEnterViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; mask 0x3 in executeBindings covers both this bit and
            // full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a view model set during the pass
            // trigger a new pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mFristEnterViewModelLoginClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mFristEnterViewModelVisitClick = null;
        com.garlenia.chncpa.ui.common.viewmodel.FristEnterViewModel mFristEnterViewModel = mMFristEnterViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mFristEnterViewModel != null) {
                    // read mFristEnterViewModel.loginClick
                    mFristEnterViewModelLoginClick = mFristEnterViewModel.getLoginClick();
                    // read mFristEnterViewModel.visitClick
                    mFristEnterViewModelVisitClick = mFristEnterViewModel.getVisitClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both commands are null, and they are still passed on for both
            // views.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvLogin, mFristEnterViewModelLoginClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvVisitor, mFristEnterViewModelVisitClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFristEnterViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
