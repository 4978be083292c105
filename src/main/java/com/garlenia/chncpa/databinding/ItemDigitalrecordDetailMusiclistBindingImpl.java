/*
 * Binds a DigitalRecordDetailMusicListItemViewModel to a track row of five views: a clickable
 * LinearLayout root, a VoisePlayingIcon, title and time TextViews, and an action ImageView. The
 * setter and three LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then reads from the model only what those bits mark and writes only the matching
 * views. isPlaying drives the playing icon's data. isSelectedPlay is registered in two separate
 * slots: one colours the title and the other sets the icon's visibility.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemDigitalrecordDetailMusiclistBindingImpl extends ItemDigitalrecordDetailMusiclistBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id-only view table for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the views at indexes 0, 2, 3 and 4 of the mapped array. Index 1 is viewVoiceplay,
     * which the superclass holds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemDigitalrecordDetailMusiclistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array, one entry per bound view, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDigitalrecordDetailMusiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one slot for each LiveData registration in executeBindings, and bindings[1]
        // goes to the superclass as viewVoiceplay.
        super(bindingComponent, root, 3
            , (com.garlenia.chncpa.widget.VoisePlayingIcon) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // viewVoiceplay's tag is cleared here as well, because the superclass constructor only
        // stores the reference.
        this.viewVoiceplay.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x18, 0x19, 0x1a and 0x1c), so this
                // bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is applied, and other ids return false. An object of another type
        // fails the cast.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailMusicListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailMusicListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads every value from the model, including all three LiveData
            // registrations. It is set even when the same model is passed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: slots 0 and 2 both hold
        // isSelectedPlay() and slot 1 holds isPlaying(). Unknown slots return false.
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
        // Only fieldId 0 marks bit 0x1 and returns true, which schedules a rebind. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsPlaying, int fieldId) {
        // Sets 0x2, which only the 0x1a mask checks, so just the playing icon's data is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsSelectedPlay, int fieldId) {
        // Sets 0x4, which only 0x1c checks. Slots 0 and 2 both observe isSelectedPlay(). When that
        // getter returns the same LiveData each time, one change fires both listeners, marks 0x1
        // and 0x4, and refreshes the title colour and icon visibility together.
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
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mItemViewModelActionIcon = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsPlaying = null;
        int mboundView2AndroidColorColor_ColorWhiteAndroidColorColorTheme = 0;
        java.lang.String mItemViewModelTitle = null;
        boolean mItemViewModelSelectedPlayBoolean = false;
        boolean mItemViewModelSelectedPlay1 = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelTimeHandleTimeShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelSelectedPlay = null;
        com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailMusicListItemViewModel mMItemViewModel = this.mMItemViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsSelectedPlay = null;
        java.lang.String mItemViewModelTime = null;
        boolean mItemViewModelIsPlayingBoolean = false;

        // 0x1f covers all five bits, and nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18 means a new model or a full refresh. With a null model, actionIcon stays 0
                // and the strings and click command stay null.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (mMItemViewModel != null) {
                        // read mMItemViewModel.actionIcon
                        mItemViewModelActionIcon = mMItemViewModel.getActionIcon();
                        // read mMItemViewModel.title
                        mItemViewModelTitle = mMItemViewModel.getTitle();
                        // read mMItemViewModel.itemClick
                        mItemViewModelItemClick = mMItemViewModel.getItemClick();
                        // read mMItemViewModel.time
                        mItemViewModelTime = mMItemViewModel.getTime();
                    }
                }

                // Example: selecting the track fires slot 0 and gives dirtyFlags 0x1. Because 0x1
                // & 0x18 is 0, the title, time and icon are not re-read, but 0x1 & 0x19 is
                // nonzero, so only the colour is recomputed.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read mMItemViewModel.isSelectedPlay()
                        mItemViewModelSelectedPlay = (mMItemViewModel != null) ? mMItemViewModel.isSelectedPlay() : null;
                        // Registering on each pass follows the current LiveData, and a null model
                        // registers null, which stops this slot listening. safeUnbox then turns a
                        // null into false, which gives the white colour.
                        updateLiveDataRegistration(0, mItemViewModelSelectedPlay);

                        // read mMItemViewModel.isSelectedPlay().getValue()
                        mItemViewModelSelectedPlayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelSelectedPlay != null ? mItemViewModelSelectedPlay.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(mItemViewModelSelectedPlayBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // theme colour for the selected track, white otherwise
                        mboundView2AndroidColorColor_ColorWhiteAndroidColorColorTheme = ((mItemViewModelSelectedPlayBoolean) ? (getColorFromResource(mboundView2, R.color.color_theme)) : (getColorFromResource(mboundView2, R.color.color_white)));
                }

                        // 0x1a covers an isPlaying change, a new model or a full refresh. A null
                        // model or null value unboxes to false.
                        if ((dirtyFlags & 0x1aL) != 0) {

                                // read mMItemViewModel.isPlaying
                                mItemViewModelIsPlaying = (mMItemViewModel != null) ? mMItemViewModel.isPlaying() : null;
                                updateLiveDataRegistration(1, mItemViewModelIsPlaying);

                                // read mMItemViewModel.isPlaying().getValue()
                                mItemViewModelIsPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsPlaying != null ? mItemViewModelIsPlaying.getValue() : null);
                        }

                        // A second read of isSelectedPlay() is registered in slot 2, apart from
                        // slot 0, so that visibility has its own flag and its own write.
                        if ((dirtyFlags & 0x1cL) != 0) {

                                // read mMItemViewModel.isSelectedPlay()
                                mItemViewModelIsSelectedPlay = (mMItemViewModel != null) ? mMItemViewModel.isSelectedPlay() : null;
                                updateLiveDataRegistration(2, mItemViewModelIsSelectedPlay);

                                // read mMItemViewModel.isSelectedPlay().getValue()
                                mItemViewModelSelectedPlay1 = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsSelectedPlay != null ? mItemViewModelIsSelectedPlay.getValue() : null);
                        }
        }

        // handleTimeShow formats the raw time only when the model changes or all views are
        // refreshed, never on a LiveData change.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read TimeUtils.handleTimeShow(mMItemViewModelTime)
                    mItemViewModelTimeHandleTimeShow = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mItemViewModelTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTimeHandleTimeShow);
            // The action image gets no URL. actionIcon is passed as a resource argument, so a null
            // model passes 0.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView4, (java.lang.String) null, (java.lang.String) null, 0, 0, mItemViewModelActionIcon, true, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour is written only in the 0x19 pass, using the value computed from slot 0.
            this.mboundView2.setTextColor(mboundView2AndroidColorColor_ColorWhiteAndroidColorColorTheme);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                        // The playing icon receives isPlaying as a boolean, which is false when
                        // the model or value is null.
                        com.garlenia.chncpa.widget.MyViewAdapter.setVoisePlayingIconData(this.viewVoiceplay, mItemViewModelIsPlayingBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                        // Visibility follows slot 2's value of isSelectedPlay, which is false when
                        // the model or value is null.
                        com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.viewVoiceplay, mItemViewModelSelectedPlay1);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor. The bit meanings
     * are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MItemViewModel.selectedPlay
        flag 1 (0x2L): MItemViewModel.isPlaying
        flag 2 (0x4L): MItemViewModel.isSelectedPlay
        flag 3 (0x8L): MItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
