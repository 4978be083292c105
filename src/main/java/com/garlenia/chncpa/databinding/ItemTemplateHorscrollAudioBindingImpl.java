/*
 * Binds a TemplateItemChildViewModel to the horizontal audio template. The views are a
 * LinearLayout toggled by haveTitle, the title text, a more TextView shown by haveLookMore that
 * runs moreClick, and a RecyclerView of the model's observable child list. It keeps the same
 * three-bit dirty mask as the classical binding, guarded by synchronized(this): 0x1 for list
 * changes, 0x2 for a new model and 0x4 for invalidateAll. The setter and the list listener raise
 * bits and request a rebind. executeBindings then takes and clears the mask and updates only the
 * views those bits cover.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;

public class ItemTemplateHorscrollAudioBindingImpl extends ItemTemplateHorscrollAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is located by id, so all five views come from their binding tags.
        sViewsWithIds = null;
    }

    /**
     * The slots are: 0 root LinearLayout, 1 LinearLayout toggled by haveTitle, 2 title TextView, 3
     * more TextView and 4 RecyclerView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final RecyclerView mboundView4;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll resets it to 4L.
     */
    private long mDirtyFlags = -1L;

    public ItemTemplateHorscrollAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTemplateHorscrollAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, 0, for the model's list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so bind on that view can find it, then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 4L alone enters every block in executeBindings, so
            // dropping pending 0x1 or 0x2 bits loses nothing.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 85 is accepted, the same id the setter passes to notifyPropertyChanged.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((TemplateItemChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMTemplateItemChildViewModel(@Nullable TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // Example: flags at 0 become 0x2. That passes the 0x7 and 0x6 checks but not 0x4, so
            // the title, the more button and the adapter are refreshed while the line manager is
            // not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // Only field id 0 sets 0x1. A 0x1-only pass rereads the list and item binding and resets
        // the adapter without touching the title or more views.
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
            // The mask is copied and cleared under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildViewModelMoreClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mTemplateItemChildViewModelItemBindingHorScrollAudio = null;
        boolean mTemplateItemChildViewModelHaveTitle = false;
        java.lang.String mTemplateItemChildViewModelTitle = null;
        boolean mTemplateItemChildViewModelHaveLookMore = false;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the list and the item binding null, and both nulls are
                // passed on to the adapter.
                if (mTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.observableList
                    mTemplateItemChildViewModelObservableList = mTemplateItemChildViewModel.getObservableList();
                    // read mTemplateItemChildViewModel.itemBindingHorScrollAudio
                    mTemplateItemChildViewModelItemBindingHorScrollAudio = mTemplateItemChildViewModel.getItemBindingHorScrollAudio();
                }
                // Points slot 0 at the current list and drops the listener on any earlier one;
                // with null, no list is watched.
                updateRegistration(0, mTemplateItemChildViewModelObservableList);


                // These reads serve only the 0x6 view block, so a list-only change skips them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (mTemplateItemChildViewModel != null) {
                        // read mTemplateItemChildViewModel.haveTitle
                        mTemplateItemChildViewModelHaveTitle = mTemplateItemChildViewModel.isHaveTitle();
                        // read mTemplateItemChildViewModel.title
                        mTemplateItemChildViewModelTitle = mTemplateItemChildViewModel.getTitle();
                        // read mTemplateItemChildViewModel.haveLookMore
                        mTemplateItemChildViewModelHaveLookMore = mTemplateItemChildViewModel.isHaveLookMore();
                        // read mTemplateItemChildViewModel.moreClick
                        mTemplateItemChildViewModelMoreClick = mTemplateItemChildViewModel.getMoreClick();
                    }

            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both flags stay false and the title text stays null.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mTemplateItemChildViewModelHaveTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateItemChildViewModelTitle);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mTemplateItemChildViewModelHaveLookMore);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mTemplateItemChildViewModelMoreClick, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // This runs only on a 0x4 pass, so the verticaltrans(15f) line manager is set once
                // per full invalidation.
                com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView4, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.verticaltrans(15f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // This runs on any dirty bit, so each model or list change resets the adapter with
                // the current item binding and list.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, mTemplateItemChildViewModelItemBindingHorScrollAudio, mTemplateItemChildViewModelObservableList, null, null, null, null);
        }
    }
}
