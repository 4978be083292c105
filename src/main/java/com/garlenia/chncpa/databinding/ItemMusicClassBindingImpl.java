/*
 * Binds a MusicClassItemViewModel to a three-view item: the root ScaleLayout's background and
 * click handling, plus two text views. Setting the view model, or a change in its selected
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and pushes only the values the set bits affect. Bit 0x4 comes
 * from invalidateAll, 0x2 from the view model setter and 0x1 from the observed selected LiveData.
 * A selection change therefore redraws only the background, while the texts and the click command
 * stay as last bound.
 */
package com.garlenia.chncpa.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMusicClassBindingImpl extends ItemMusicClassBinding  {

    /**
     * Both lookup tables stay null, so mapBindings has no included layouts or id-only views to
     * collect for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.km.kmbaselib.widget.ScaleLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Observable flags
    private long mDirtyFlags = -1L;

    public ItemMusicClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns an array of three views, indexed 0 to 2, which the private
        // constructor casts in that order; the count must match the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMusicClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds the selected
        // LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.km.kmbaselib.widget.ScaleLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone matches both the 0x7 and the 0x6 masks in
                // executeBindings, so every view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear, so
            // the bit cannot be lost between those two steps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected LiveData registered in executeBindings; any other
                // slot reports no change.
                return onChangeMItemViewModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelSelected, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // tells the base class to schedule a rebind.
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
            // Copying and then clearing means a change that arrives during this pass sets a fresh
            // bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTitle = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel mItemViewModel = mMItemViewModel;
        boolean mItemViewModelSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelSelected = null;
        java.lang.String mItemViewModelDesc = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBgMusicPackageClassGridMboundView0AndroidDrawableBgMusicPackageClassGrid = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Title, desc and the click command are read only when the view model changed or
                // everything was invalidated; a null view model leaves them null, which clears
                // both texts.
                if ((dirtyFlags & 0x6L) != 0 && mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }


                // The selected LiveData is looked up on every dirty pass, so the observer follows
                // whichever view model is current.
                if (mItemViewModel != null) {
                    // read mItemViewModel.selected
                    mItemViewModelSelected = mItemViewModel.isSelected();
                }
                // Puts slot 0 on the current LiveData in place of any earlier one; with no view
                // model, null is passed and the observation is dropped.
                updateLiveDataRegistration(0, mItemViewModelSelected);


                // safeUnbox turns a null value into false. Example: a value of true picks
                // bg_music_package_class_grid_checked, while null or false picks
                // bg_music_package_class_grid.
                if (mItemViewModelSelected != null) {
                    // read mItemViewModel.selected.getValue()
                    mItemViewModelSelectedGetValue = safeUnbox(mItemViewModelSelected.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(mItemViewModelSelectedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read mItemViewModel.selected.getValue() ? @drawable/bg_music_package_class_grid_checked : @drawable/bg_music_package_class_grid
                mboundView0AndroidDrawableBgMusicPackageClassGridMboundView0AndroidDrawableBgMusicPackageClassGrid = mItemViewModelSelectedGetValue ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_music_package_class_grid_checked) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_music_package_class_grid);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBgMusicPackageClassGridMboundView0AndroidDrawableBgMusicPackageClassGrid);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the 0x6 mask, matching the reads above, so a selection-only pass
            // (dirtyFlags 0x1) rebinds neither text nor click.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.selected
        flag 1 (0x2L): mItemViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): mItemViewModel.selected.getValue() ? @drawable/bg_music_package_class_grid_checked : @drawable/bg_music_package_class_grid
        flag 4 (0x10L): mItemViewModel.selected.getValue() ? @drawable/bg_music_package_class_grid_checked : @drawable/bg_music_package_class_grid
    flag mapping end*/
}
