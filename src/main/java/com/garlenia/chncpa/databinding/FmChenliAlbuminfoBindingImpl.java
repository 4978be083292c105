/*
 * Concrete binding that feeds the view model's observable list and item binding into the
 * RecyclerView adapter, and applies a horizontal line manager once. Setter calls and list change
 * callbacks set bits in mDirtyFlags under the object lock, then request a rebind. executeBindings
 * swaps the flags to zero and uses the copy to choose which view updates to run. Each pass that
 * touches the list re-registers the current list in observer slot 0, so after a new model is set,
 * its list is the one observed.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FmChenliAlbuminfoBindingImpl extends FmChenliAlbuminfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FmChenliAlbuminfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array, and slot 0 is the RecyclerView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FmChenliAlbuminfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.mScrollView.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings runs every branch, including the one-time
        // line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside every mask tested in executeBindings,
                // so other pending bits would add nothing.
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
        // Only this id is handled, and it is the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (14 == variableId) {
            setMChenliAlbuminfoViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMChenliAlbuminfoViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoViewModel MChenliAlbuminfoViewModel) {
        this.mMChenliAlbuminfoViewModel = MChenliAlbuminfoViewModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0x7 mask, so a new model re-reads the list and item binding
            // and resets the adapter, but leaves the line manager as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot the list is registered under in executeBindings.
                return onChangeMChenliAlbuminfoViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMChenliAlbuminfoViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel> MChenliAlbuminfoViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1); a true result tells the base class to
        // schedule a rebind.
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
            // Copy and clear under the lock, so a change arriving during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mChenliAlbuminfoViewModel.Observablelist
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel> mChenliAlbuminfoViewModelObservablelist = null;
        // mChenliAlbuminfoViewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel> mChenliAlbuminfoViewModelItemBinding = null;
        com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoViewModel mChenliAlbuminfoViewModel = mMChenliAlbuminfoViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both locals stay null, and the null list is still registered,
                // which stops observation of any earlier list.
                if (mChenliAlbuminfoViewModel != null) {
                    // read mChenliAlbuminfoViewModel.Observablelist
                    mChenliAlbuminfoViewModelObservablelist = mChenliAlbuminfoViewModel.getObservableList();
                    // read mChenliAlbuminfoViewModel.itemBinding
                    mChenliAlbuminfoViewModelItemBinding = mChenliAlbuminfoViewModel.getItemBinding();
                }
                updateRegistration(0, mChenliAlbuminfoViewModelObservablelist);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll; a model change or a list change alone never reapplies
            // it.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mChenliAlbuminfoViewModelItemBinding, mChenliAlbuminfoViewModelObservablelist, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mChenliAlbuminfoViewModel.Observablelist
        flag 1 (0x2L): mChenliAlbuminfoViewModel
    flag mapping end*/
}
