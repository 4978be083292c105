/*
 * Concrete binding for activity_gruid. mapBindings finds the root FrameLayout and vp_guide, the
 * root is tagged with this binding, and a dirty flag tracks pending work. The view model is only
 * stored. executeBindings has no expressions to run, so each pass just clears the flags.
 */
package com.km.kmbaseui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.km.kmbaseui.BR;
import com.km.kmbaseui.R;

public class ActivityGruidBindingImpl extends ActivityGruidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vp_guide takes slot 1 of the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.vp_guide, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityGruidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus vp_guide.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGruidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tag was needed only for the mapper's check. setRootTag then lets the binding
        // be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the whole binding in the flag mapping below.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.mGruidViewModel == variableId) {
            setMGruidViewModel((com.km.kmbaseui.viewmodel.GruidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGruidViewModel(@Nullable com.km.kmbaseui.viewmodel.GruidViewModel MGruidViewModel) {
        // No flag is set and no rebind is requested, since executeBindings reads nothing.
        this.mMGruidViewModel = MGruidViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during a pass marks
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): mGruidViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
