/*
 * Binds a row layout holding a LinearLayout and a RecyclerView to a TemplateItemChildViewModel,
 * and fills the RecyclerView from the view model's observable list and item binding. Setting the
 * view model, invalidating, or a change in the watched list each sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears those bits and does only the work
 * they call for. The divider line manager is applied only after a full invalidation, while the
 * adapter is reset on any dirty bit. Each pass registers the list again as local field 0, which
 * sends its change events back through onFieldChange.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateLiveListRescanBindingImpl extends ItemTemplateLiveListRescanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemTemplateLiveListRescanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two tagged views of root into an array indexed 0 and 1. There
        // are no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateLiveListRescanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with the view model's list through updateRegistration(0, ...).
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is stored in its field, the tag that mapBindings used to locate it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // replaces that with 0x4, so the first pass also installs the line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped.
                // Nothing is skipped, because 0x4 alone satisfies every mask in executeBindings.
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
        // 85 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not taken.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new view model.
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the list passed to
                // updateRegistration(0, ...). Any other slot returns false and triggers no rebind.
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty with 0x1. A true result makes the base class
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
            // Copying and zeroing under the lock keeps any bits another thread sets during this
            // pass for the next pass, instead of clearing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding mTemplateItemChildViewModelItemBindingLiveScan = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelObservableList = null;

        // Mask 0x7 covers all three bits. Example: after construction and one setter call the
        // flags are 0x4 | 0x2 = 0x6. The pass reads the view model, registers the list, sets the
        // line manager and installs the adapter. A later list change sets only 0x1, which skips
        // the line manager.
        if ((dirtyFlags & 0x7L) != 0) {



                // When there is no view model, the list and the item binding both stay null and
                // are passed on as null.
                if (mTemplateItemChildViewModel != null) {
                    // read viewModel.observableList
                    mTemplateItemChildViewModelObservableList = mTemplateItemChildViewModel.getObservableList();
                    // read viewModel.itemBindingLiveScan
                    mTemplateItemChildViewModelItemBindingLiveScan = mTemplateItemChildViewModel.getItemBindingLiveScan();
                }
                // Registering on every pass moves the listener from any earlier list to the
                // current one, or removes it when the list is null.
                updateRegistration(0, mTemplateItemChildViewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView1, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, mTemplateItemChildViewModelItemBindingLiveScan, mTemplateItemChildViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildViewModel.observableList
        flag 1 (0x2L): mTemplateItemChildViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
