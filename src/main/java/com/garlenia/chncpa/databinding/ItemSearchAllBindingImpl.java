/*
 * Binds a SearchAllItemViewModel to a search section row with a title text, a second text view
 * driven by the model's show-more flag and more-click command, and a RecyclerView filled from the
 * model's item binding and list. setMItemViewModel and invalidateAll record a dirty bit under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the bits and, when
 * either bit is set, writes every model value into every view in one pass. No field inside the
 * model is observed, so the views refresh only when the model is set again or invalidateAll runs.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemSearchAllBindingImpl extends ItemSearchAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ItemSearchAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, and the two texts and the list at 1 to 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so the first pass fills the views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is replaced. executeBindings treats 0x1
                // and 0x2 the same under mask 0x3, so the result is the same full pass.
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
        // 39 must be the same id that setMItemViewModel passes to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. Setting a model makes them 0x3,
            // and the next executeBindings reads 0x3, rebinds all views and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Read and clear under the lock, so a model set while binding marks a fresh bit and
            // gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTitle = null;
        boolean mItemViewModelShowMore = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mItemViewModelMoreClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel> mItemViewModelItemBinding = null;
        java.util.List<com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel> mItemViewModelData = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel mItemViewModel = mMItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, the show-more flag false, and the click,
                // item binding and list null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.getTitle
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.isShowMore
                    mItemViewModelShowMore = mItemViewModel.isShowMore();
                    // read mItemViewModel.getMoreClick
                    mItemViewModelMoreClick = mItemViewModel.getMoreClick();
                    // read mItemViewModel.getItemBinding
                    mItemViewModelItemBinding = mItemViewModel.getItemBinding();
                    // read mItemViewModel.getData
                    mItemViewModelData = mItemViewModel.getData();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelTitle);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mItemViewModelShowMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mItemViewModelMoreClick, false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, mItemViewModelItemBinding, mItemViewModelData, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
