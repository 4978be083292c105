/*
 * Concrete binding for the swipe-item layout. The public constructor uses mapBindings to collect
 * the root and three id-tagged views into a four-slot array, hands slots 1 to 3 to the superclass,
 * and keeps slot 0 as the root. A long bit mask of dirty flags tracks pending work: invalidateAll
 * sets it, hasPendingBindings reports whether it is non-zero, and executeBindings clears it
 * without writing anything to the views. The single variable, the view model, is routed in by
 * setVariable and kept in the inherited field.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class XRecyclerViewItemBindingImpl extends XRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array: swipe_left goes to 1, swipe_content to 2
        // and swipe_right to 3, while slot 0 is the root. This is why the array at the next step
        // has size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_left, 1);
        sViewsWithIds.put(R.id.swipe_content, 2);
        sViewsWithIds.put(R.id.swipe_right, 3);
    }
    @NonNull
    private final com.yanzhenjie.recyclerview.SwipeMenuLayout mboundView0;

    public XRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must be one more than the highest slot index used here; a smaller count
        // would leave no slot for swipe_right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never having
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeMenuView) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeMenuView) bindings[3]
            );
        // Slot 0 is the layout root, a SwipeMenuLayout; clearing its tag and then calling
        // setRootTag ties this binding to the root view.
        this.mboundView0 = (com.yanzhenjie.recyclerview.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs and clears it.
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

    /**
     * Returns false for any id other than the view model's, so a caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated variable id of mDownloadingtemViewModel
        if (30 == variableId) {
            setMDownloadingtemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDownloadingtemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel MDownloadingtemViewModel) {
        // Only stores the value; it neither changes mDirtyFlags nor calls requestRebind.
        this.mMDownloadingtemViewModel = MDownloadingtemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from being
        // lost partway through; the field starts with every bit set, but the constructor's
        // invalidateAll replaces that with 0x2 straight away.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
