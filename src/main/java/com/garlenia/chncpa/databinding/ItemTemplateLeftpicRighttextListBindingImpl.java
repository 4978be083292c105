/*
 * Binds a TemplateItemChildViewModel to a LinearLayout that holds one RecyclerView listing the
 * model's children. A rebind is requested in three ways: setting the view model sets flag 0x2, a
 * change reported by the observable list sets 0x1, and invalidateAll sets 0x4. executeBindings
 * later takes and clears mDirtyFlags under the lock. It then re-reads the list and item binding,
 * re-registers the list listener and re-applies the adapter. The grid divider line manager is set
 * only on the 0x4 pass.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateLeftpicRighttextListBindingImpl extends ItemTemplateLeftpicRighttextListBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemTemplateLeftpicRighttextListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root; neither has an id or an include, which is
        // why both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTemplateLeftpicRighttextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial value of mDirtyFlags with 0x4, so the
        // first pass both binds the data and installs the line manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1 or 0x2 bits; that is
                // enough because 0x4 alone already passes every check in executeBindings.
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
        // 85 is the same id the setter passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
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
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // Flag 0x2 passes the 0x7 checks but not the 0x4 one, so a new view model refreshes
            // the list and adapter without reapplying the line manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable list registered in executeBindings; no other slot
                // exists here, so any other id reports no change.
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty with 0x1 and returns true; other field ids are
        // ignored.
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
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelItemBindingLeftPicRightText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, the list and the item binding both stay null, so the
                // adapter call below receives nulls.
                if (mTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.observableList
                    mTemplateItemChildViewModelObservableList = mTemplateItemChildViewModel.getObservableList();
                    // read mTemplateItemChildViewModel.itemBindingLeftPicRightText
                    mTemplateItemChildViewModelItemBindingLeftPicRightText = mTemplateItemChildViewModel.getItemBindingLeftPicRightText();
                }
                // Puts the current list in slot 0, replacing any list registered before; with a
                // null list the slot is cleared. Later list changes come back through
                // onFieldChange.
                updateRegistration(0, mTemplateItemChildViewModelObservableList);
        }
        // Example: after setMTemplateItemChildViewModel the flags are 0x2; 0x2 & 0x4 is 0, so this
        // block is skipped while both 0x7 blocks run.
        if ((dirtyFlags & 0x4L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView1, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(
                        20));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, mTemplateItemChildViewModelItemBindingLeftPicRightText, mTemplateItemChildViewModelObservableList, null, null, null, null);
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
