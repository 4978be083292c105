/*
 * Concrete binding for activity_web_view: the constructor maps six views out of the root, hands
 * four to the parent and keeps the root LinearLayout and one ImageView itself. Two dirty bits
 * drive the work, 0x1 when the view model is set and 0x2 for a full refresh. executeBindings takes
 * and clears them under the lock and, if either was set, wires the view model's finish command
 * onto that ImageView.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; for example, R.id.cl_header goes to slot
        // 2, which the private constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: 0 for the root, 1 for the ImageView not listed in sViewsWithIds,
        // and 2 to 5 for the ids listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 is dropped; 0x2 on its own still
                // passes the 0x3 test in executeBindings, so the same work runs.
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
        // 99 is both the id accepted here and the one reported by notifyPropertyChanged below; any
        // other id returns false and leaves the model as it was.
        if (99 == variableId) {
            setMWebViewViewModel((com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMWebViewViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel MWebViewViewModel) {
        this.mMWebViewViewModel = MWebViewViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full refresh queued before this call still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand mWebViewViewModelFinishClick = null;
        // Read into a local once, so the rest of the pass uses a single reference even if the
        // setter runs meanwhile.
        com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel mWebViewViewModel = mMWebViewViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and null is what gets passed to
                // onClickCommand.
                if (mWebViewViewModel != null) {
                    // read mWebViewViewModel.getFinishClick
                    mWebViewViewModelFinishClick = mWebViewViewModel.getFinishClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mWebViewViewModelFinishClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mWebViewViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
