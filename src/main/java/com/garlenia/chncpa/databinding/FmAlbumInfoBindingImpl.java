/*
 * Keeps a TextView's text in step with the AlbumInfoViewModel's descStr LiveData. Setting the view
 * model, or a change in descStr, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads descStr again, re-registers it as local field 0 and writes its value to the text
 * view.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FmAlbumInfoBindingImpl extends FmAlbumInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // No view is located by id; the two slots passed to mapBindings hold the root LinearLayout
        // and the TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 descStr changed, 0x2 view model set, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FmAlbumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmAlbumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the descStr LiveData, watched at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setMAlbumInfoViewModel((com.garlenia.chncpa.ui.main.viewmodel.AlbumInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAlbumInfoViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.AlbumInfoViewModel MAlbumInfoViewModel) {
        // The reference is stored before the flag is set, so the next bind sees this view model; a
        // null one clears the text on that pass.
        this.mMAlbumInfoViewModel = MAlbumInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMAlbumInfoViewModelDescStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAlbumInfoViewModelDescStr(androidx.lifecycle.MutableLiveData<java.lang.String> MAlbumInfoViewModelDescStr, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and returns true.
        if (fieldId == com.garlenia.chncpa.BR._all) {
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
        java.lang.String mMAlbumInfoViewModelDescStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAlbumInfoViewModelDescStr = null;
        com.garlenia.chncpa.ui.main.viewmodel.AlbumInfoViewModel mMAlbumInfoViewModel = this.mMAlbumInfoViewModel;

        // 0x7 covers all three bits, so any pending change reads descStr again from the current
        // view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mMAlbumInfoViewModel != null) {
                    // read mAlbumInfoViewModel.descStr
                    mMAlbumInfoViewModelDescStr = mMAlbumInfoViewModel.getDescStr();
                }
                // Re-registering on every pass moves the observer when the view model or its
                // LiveData object is replaced.
                updateLiveDataRegistration(0, mMAlbumInfoViewModelDescStr);

                if (mMAlbumInfoViewModelDescStr != null) {
                    // read mAlbumInfoViewModel.descStr.getValue()
                    mMAlbumInfoViewModelDescStrGetValue = mMAlbumInfoViewModelDescStr.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A descStr holding a value sets that text; a null view model, LiveData or value
            // passes null instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMAlbumInfoViewModelDescStrGetValue);
        }
    }
}
