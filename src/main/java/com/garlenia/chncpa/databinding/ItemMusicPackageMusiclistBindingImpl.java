/*
 * Binds a MusicPackageDetailMusicItemViewModel to a track row: the root layout click, title,
 * description, formatted time, an action icon, and a VoisePlayingIcon whose playing state and
 * visibility follow the view model. Unlike the plain properties, three LiveData values are
 * observed through registration slots 0 to 2, and each slot's change handler raises its own dirty
 * bit. executeBindings takes the bits, recomputes only the groups whose mask intersects them, and
 * re-registers observers whenever the view model itself changes, so a LiveData update touches just
 * the views that depend on it.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMusicPackageMusiclistBindingImpl extends ItemMusicPackageMusiclistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemMusicPackageMusiclistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; index 1 is the VoisePlayingIcon passed to the superclass, and the
        // others fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMusicPackageMusiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves the three LiveData observer slots used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.garlenia.chncpa.widget.VoisePlayingIcon) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewVoiceplay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it appears in every mask checked in
                // executeBindings, so one invalidation rebinds every view and re-registers all
                // three observers.
                mDirtyFlags = 0x10L;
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
        if (39 == variableId) {
            // A non-null object of another type throws ClassCastException; ids other than 39
            // return false.
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // 0x8 is included in every mask too, so a new view model refreshes all views and moves
            // the observers to its LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration; returning true lets
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelSelectedPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMItemViewModelIsSelectedPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelSelectedPlay, int fieldId) {
        // LiveData changes are reported with field id 0; any other id sets no bit and returns
        // false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsSelectedPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a LiveData change that arrives during
        // binding set a new bit and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel mItemViewModel
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel mItemViewModel = mMItemViewModel;
        // read selectedPlay ? @color/color_theme : @color/color_white
        int mItemViewModelSelectedPlayTextColor = 0;
        // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isPlaying().getValue())
        boolean mItemViewModelIsPlayingGetValue = false;
        // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isSelectedPlay().getValue())
        boolean mItemViewModelIsSelectedPlayGetValue = false;
        // read mItemViewModel.title
        java.lang.String mItemViewModelTitle = null;
        // read mItemViewModel.itemClick
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        // read mItemViewModel.actionIcon
        int mItemViewModelActionIcon = 0;
        // read com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModelTime)
        java.lang.String comGarleniaChncpaUtilsTimeUtilsHandleTimeShowMItemViewModelTime = null;
        // read mItemViewModel.desc
        java.lang.String mItemViewModelDesc = null;

        // 0x1f covers the five change bits 0x1 to 0x10; every mask below lies inside it, so with
        // none set no value is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is refresh, view model or slot 0; the slot is re-registered before reading so
            // it follows the current view model's isSelectedPlay, and a null model or null value
            // unboxes to false, choosing the white color.
            if ((dirtyFlags & 0x19L) != 0) {
                // read mItemViewModel.isSelectedPlay()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelSelectedPlay = null;
                if (mItemViewModel != null) {
                    mItemViewModelSelectedPlay = mItemViewModel.isSelectedPlay();
                }
                updateLiveDataRegistration(0, mItemViewModelSelectedPlay);

                boolean mItemViewModelSelectedPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelSelectedPlay != null ? mItemViewModelSelectedPlay.getValue() : null);
                dirtyFlags |= mItemViewModelSelectedPlayGetValue ? 0x40L : 0x20L;
                // Colors are resolved from resources through mboundView2, giving color_theme while
                // selected and color_white otherwise.
                mItemViewModelSelectedPlayTextColor = mItemViewModelSelectedPlayGetValue ? getColorFromResource(mboundView2, R.color.color_theme) : getColorFromResource(mboundView2, R.color.color_white);
            }

            // Example: when only isPlaying posts a value, slot 1 sets 0x2; 0x2 matches 0x1a but
            // not 0x19, 0x18 or 0x1c, so only the VoisePlayingIcon's playing state is updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read mItemViewModel.isPlaying()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsPlaying = null;
                if (mItemViewModel != null) {
                    mItemViewModelIsPlaying = mItemViewModel.isPlaying();
                }
                updateLiveDataRegistration(1, mItemViewModelIsPlaying);

                mItemViewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsPlaying != null ? mItemViewModelIsPlaying.getValue() : null);
            }

            // Plain getters are read only on refresh or a new view model (0x18); they are not
            // observed, so later changes to title, desc, time, actionIcon or itemClick appear only
            // after one of those.
            if ((dirtyFlags & 0x18L) != 0) {
                // read mItemViewModel.time
                java.lang.String mItemViewModelTime = null;
                if (mItemViewModel != null) {
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    mItemViewModelActionIcon = mItemViewModel.getActionIcon();
                    mItemViewModelTime = mItemViewModel.getTime();
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }
                // handleTimeShow runs even when the view model is null, and then receives a null
                // time.
                comGarleniaChncpaUtilsTimeUtilsHandleTimeShowMItemViewModelTime = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModelTime);
            }

            // Slot 2 observes the same isSelectedPlay LiveData as slot 0 but feeds visibility
            // instead of text color, so one change to it raises both 0x1 and 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read mItemViewModel.isSelectedPlay()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsSelectedPlay = null;
                if (mItemViewModel != null) {
                    mItemViewModelIsSelectedPlay = mItemViewModel.isSelectedPlay();
                }
                updateLiveDataRegistration(2, mItemViewModelIsSelectedPlay);

                mItemViewModelIsSelectedPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsSelectedPlay != null ? mItemViewModelIsSelectedPlay.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comGarleniaChncpaUtilsTimeUtilsHandleTimeShowMItemViewModelTime);
            // The action icon is passed as a resource value with no URL; the other arguments are
            // fixed options of the shared image adapter.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView5, null, null, 0, 0, mItemViewModelActionIcon, true, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setTextColor(mItemViewModelSelectedPlayTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garlenia.chncpa.widget.MyViewAdapter.setVoisePlayingIconData(this.viewVoiceplay, mItemViewModelIsPlayingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A false or missing selection value reaches the visibility adapter as false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.viewVoiceplay, mItemViewModelIsSelectedPlayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.selectedPlay
        flag 1 (0x2L): mItemViewModel.isPlaying
        flag 2 (0x4L): mItemViewModel.isSelectedPlay
        flag 3 (0x8L): mItemViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): selectedPlay ? @color/color_theme : @color/color_white
        flag 6 (0x40L): selectedPlay ? @color/color_theme : @color/color_white
    flag mapping end*/
}
