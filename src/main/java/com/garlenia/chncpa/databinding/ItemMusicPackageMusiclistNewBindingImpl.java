/*
 * Binds one music-list row to a MusicPackageDetailMusicItemViewModel. The constructor finds the
 * row's views and marks everything dirty. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind, and executeBindings later reads the view model and pushes only the dirty
 * parts into the views. Three LiveData Boolean sources are observed through registration slots 0
 * to 2, and onFieldChange maps each slot to its own dirty bit. Every read and write of mDirtyFlags
 * happens under the instance lock, so flags raised while a bind runs stay set for the next pass.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMusicPackageMusiclistNewBindingImpl extends ItemMusicPackageMusiclistNewBinding {

    /**
     * Both stay null because every bound view in this layout is reached through its binding tag
     * index, with no included layouts and no views looked up by id alone.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the time text produced by TimeUtils.handleTimeShow. Unlike the four views handed to
     * the superclass, it is kept as a private field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMusicPackageMusiclistNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array indexed by each view's binding tag.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMusicPackageMusiclistNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.garlenia.chncpa.widget.VoisePlayingIcon) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings relied on, once each view has been
        // captured.
        this.ivAction.setTag(null);
        this.ivMusicPackageImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.viewVoicePlay.setTag(null);
        // invalidateAll schedules the first full bind and replaces the all-ones initial value of
        // mDirtyFlags with 0x10 before any bind can run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of every mask tested in executeBindings
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c), so every view is written on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a full refresh, a new view model or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id this binding accepts. Any other id returns false and leaves the
        // state unchanged.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel MItemViewModel) {
        // The field is written before the flag, so the bind scheduled by requestRebind sees the
        // new model. Bit 0x8 is in every mask, so a new view model rewrites every view and
        // re-registers all three LiveData slots.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. Returning true makes
        // the base class schedule a rebind.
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
        // Only a whole-value change (fieldId 0) raises 0x1. That bit feeds the title-colour
        // branch, mask 0x19 (0x10 | 0x8 | 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsPlaying, int fieldId) {
        // Bit 0x2 reaches only the playing-icon branch, mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsSelectedPlay, int fieldId) {
        // Bit 0x4 reaches only the visibility branch for viewVoicePlay, mask 0x1c.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass
            // raises fresh bits and another bind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMItemViewModelTitle = null;
        com.km.kmbaselib.player.MusicBean mMItemViewModelData = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel mMItemViewModel = this.mMItemViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelIsPlaying = null;
        java.lang.Boolean mMItemViewModelIsPlayingGetValue = null;
        int mMItemViewModelActionIcon = 0;
        int tvTitleAndroidColorColorThemeTvTitleAndroidColorColorWhite = 0;
        java.lang.String mMItemViewModelDataAlbum_image = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelSelectedPlay = null;
        java.lang.Boolean mMItemViewModelSelectedPlayGetValue = null;
        java.lang.String MItemViewModelTimeAndroidStringIntegerToStringMItemViewModelTime = null;
        java.lang.String mMItemViewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMItemViewModelIsSelectedPlay = null;
        java.lang.Boolean mMItemViewModelIsSelectedPlayGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMItemViewModelItemClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsSelectedPlayGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsPlayingGetValue = false;

        // 0x1f covers all five flag bits. Each inner branch then tests just the bits its value
        // depends on. For example, a change in slot 1 alone (0x2) skips every branch except the
        // 0x1a one.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // Slot 0 is filled from isSelectedPlay(), the same getter that fills slot 2
                // further down.
                if (mMItemViewModel != null) {
                    // read mItemViewModel.selectedPlay
                    mMItemViewModelSelectedPlay = mMItemViewModel.isSelectedPlay();
                }
                // When the view model is null, registering null removes any observer left on slot
                // 0 from an earlier model.
                updateLiveDataRegistration(0, mMItemViewModelSelectedPlay);


                // A missing LiveData or a null value becomes false through safeUnbox. So with no
                // view model the title takes color_white rather than color_theme.
                if (mMItemViewModelSelectedPlay != null) {
                    // read mItemViewModel.selectedPlay.value
                    mMItemViewModelSelectedPlayGetValue = mMItemViewModelSelectedPlay.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.value)
                    androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelSelectedPlayGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.value) ? @color/color_theme : @color/color_white
                    tvTitleAndroidColorColorThemeTvTitleAndroidColorColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue) ? (getColorFromResource(tvTitle, R.color.color_theme)) : (getColorFromResource(tvTitle, R.color.color_white)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mMItemViewModel != null) {
                    // read mItemViewModel.isPlaying
                    mMItemViewModelIsPlaying = mMItemViewModel.isPlaying();
                }
                // Like slot 0, registering null here detaches the previous model's isPlaying
                // observer.
                updateLiveDataRegistration(1, mMItemViewModelIsPlaying);


                if (mMItemViewModelIsPlaying != null) {
                    // read mItemViewModel.isPlaying.value
                    mMItemViewModelIsPlayingGetValue = mMItemViewModelIsPlaying.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isPlaying.value)
                    androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelIsPlayingGetValue);
            }
            // These are plain getters, not LiveData, so they refresh only on a new view model or a
            // full refresh (mask 0x18). New values inside the same model show only after
            // setMItemViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (mMItemViewModel != null) {
                            // read mItemViewModel.data
                            mMItemViewModelData = mMItemViewModel.getData();
                            // read mItemViewModel.title
                            mMItemViewModelTitle = mMItemViewModel.getTitle();
                            // read mItemViewModel.itemClick
                            mMItemViewModelItemClick = mMItemViewModel.getItemClick();
                            // read mItemViewModel.actionIcon
                            mMItemViewModelActionIcon = mMItemViewModel.getActionIcon();
                            // read mItemViewModel.time
                            mMItemViewModelTime = mMItemViewModel.getTime();
                        }


                        // With no data bean, album_image stays null and is still passed to
                        // setImageUri. handleTimeShow is also called even when time is null.
                        if (mMItemViewModelData != null) {
                            // read mItemViewModel.data.album_image
                            mMItemViewModelDataAlbum_image = mMItemViewModelData.getAlbum_image();
                        }


                        // read com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModel.time)
                        MItemViewModelTimeAndroidStringIntegerToStringMItemViewModelTime = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mMItemViewModelTime);
                
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (mMItemViewModel != null) {
                    // read mItemViewModel.isSelectedPlay
                    mMItemViewModelIsSelectedPlay = mMItemViewModel.isSelectedPlay();
                }
                // Slot 2 is registered separately from slot 0, so it raises its own bit 0x4 and
                // updates only the icon's visibility.
                updateLiveDataRegistration(2, mMItemViewModelIsSelectedPlay);


                if (mMItemViewModelIsSelectedPlay != null) {
                    // read mItemViewModel.isSelectedPlay.value
                    mMItemViewModelIsSelectedPlayGetValue = mMItemViewModelIsSelectedPlay.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.isSelectedPlay.value)
                    androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsSelectedPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMItemViewModelIsSelectedPlayGetValue);
            }
        }
        // Writes the five non-LiveData values together. With a null view model, the action icon is
        // 0, the click command is null and both texts are null.
        if ((dirtyFlags & 0x18L) != 0) {

            // ivAction is driven by the resource id in the sixth argument. ivMusicPackageImage, on
            // the next line, is driven by the album image string in the second argument.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivAction, null, null, 0, 0, mMItemViewModelActionIcon, true, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivMusicPackageImage, mMItemViewModelDataAlbum_image, null, 0, 0, 0, false, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            // The row's root view carries the item click command.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, MItemViewModelTimeAndroidStringIntegerToStringMItemViewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMItemViewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour int was already resolved from resources in the 0x19 branch, so this only
            // applies it.
            this.tvTitle.setTextColor(tvTitleAndroidColorColorThemeTvTitleAndroidColorColorWhite);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // viewVoicePlay gets two separate writes: its playing state here from isPlaying, and
            // its visibility below from slot 2's value.
            com.garlenia.chncpa.widget.MyViewAdapter.setVoisePlayingIconData(this.viewVoicePlay, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsPlayingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.viewVoicePlay, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsSelectedPlayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.selectedPlay
        flag 1 (0x2L): mItemViewModel.isPlaying
        flag 2 (0x4L): mItemViewModel.isSelectedPlay
        flag 3 (0x8L): mItemViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.value) ? @color/color_theme : @color/color_white
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.value) ? @color/color_theme : @color/color_white
    flag mapping end*/
}
