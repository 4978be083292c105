/*
 * Keeps the news home banner list in step with its view model: the banner recycler view shows the
 * model's observable list, with item layouts chosen per item by the model's OnItemBind. Bits in
 * mDirtyFlags record what changed (0x1 the list, 0x2 a new model, 0x4 a full invalidation), and
 * executeBindings takes and clears them under the object's lock before updating the views. The
 * indicator and pager are only looked up by id and get no bound values.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmNewshomeBindingImpl extends FmNewshomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bindings: mapBindings puts the indicator at index 2 and the pager
        // at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FmNewshomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root CoordinatorLayout, 1 banner recycler view, 2 indicator, 3 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmNewshomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the banner list.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views need their tags cleared; the indicator and pager were found by id.
        this.rvBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, so it refreshes everything,
                // including the divider.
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
        // Only id 66 is accepted; any other id returns false and changes nothing.
        if (66 == variableId) {
            setMNewsHomeViewModel((com.garlenia.chncpa.ui.main.viewmodel.NewsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMNewsHomeViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.NewsHomeViewModel MNewsHomeViewModel) {
        this.mMNewsHomeViewModel = MNewsHomeViewModel;
        synchronized(this) {
            // Triggers a re-read of the list and item binding, but not the divider, which needs
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNewsHomeViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNewsHomeViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> MNewsHomeViewModelObservableList, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.NewsHomeViewModel mNewsHomeViewModel = mMNewsHomeViewModel;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> mNewsHomeViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel> mNewsHomeViewModelItemBinding = null;

        // 0x7 covers every input bit, so a list change, a new model or a full invalidation all
        // re-read both values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mNewsHomeViewModel != null) {
                    // read mNewsHomeViewModel.observableList
                    mNewsHomeViewModelObservableList = mNewsHomeViewModel.getObservableList();
                    // read mNewsHomeViewModel.itemBinding
                    mNewsHomeViewModelItemBinding = mNewsHomeViewModel.getItemBinding();
                }
                // Runs with null too, so setting a null model drops the listener on the old list.
                updateRegistration(0, mNewsHomeViewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Guarded by 0x4 alone: the horizontal divider is applied on construction and
            // invalidateAll only.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.rvBanner, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // toItemBinding wraps the model's OnItemBind so the adapter can pick an item layout
            // per element.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvBanner, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(mNewsHomeViewModelItemBinding), mNewsHomeViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
