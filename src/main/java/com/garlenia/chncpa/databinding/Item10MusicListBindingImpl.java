/*
 * Binds one row of a ranked music list to a ClassicalListItem3ViewModel: the title, composer,
 * duration, audition label, rank icon or rank number, a divider, the row click command and a
 * voice-playing indicator. Setting the view model, or an emission from one of the three LiveData
 * it observes, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the instance lock, and then rewrites only the views tied to them. The
 * constructor must end with invalidateAll so that the first pass writes every view.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel;
import com.garlenia.chncpa.widget.MyViewAdapter;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.business.bean.Data100Brief;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

public class Item10MusicListBindingImpl extends Item10MusicListBinding  {

    /**
     * The layout includes no nested binding layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no bound expressions, so they are given fixed slots 9 and
        // 10 in the bindings array. The base class then receives them as llMusicLeft and
        // llMusicCenter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMusicLeft, 9);
        sViewsWithIds.put(R.id.llMusicCenter, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain view in slot 8 with no public field. executeBindings shows it only while the view
     * model's size differs from data.position.
     */
    private final android.view.View mboundView8;

    public Item10MusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots, indices 0 to 10,
        // from the layout's tags and sViewsWithIds. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Item10MusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching the localFieldId
        // cases in onFieldChange. The slot indices passed here must match the layout, or the casts
        // fail.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.garlenia.chncpa.widget.VoisePlayingIcon) bindings[4]
            );
        // The tags were only needed to find the views during mapping. setRootTag below puts this
        // binding on the root so it can be found from the view.
        this.ivItemIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvItemNumber.setTag(null);
        this.tvMusicAuthor.setTag(null);
        this.tvMusicName.setTag(null);
        this.tvMusicTime.setTag(null);
        this.tvTryListening.setTag(null);
        this.viewVoiceplay.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first executeBindings fills all of them even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than ORing them in, which also drops the all-ones start value
        // of mDirtyFlags. Every mask in executeBindings includes 0x10, so one pass recomputes all
        // views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed. There are no nested bindings to ask as well.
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
        // Only variable id 39 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem3ViewModel MItemViewModel) {
        // Null is allowed. The reads in executeBindings then keep their defaults of null, 0 and
        // false.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // 0x8 is part of every mask below, so a new view model recomputes every block, not
            // just the row data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot that was given to
        // updateLiveDataRegistration, and a true return makes the base class schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsSelectedPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMItemViewModelSelectedPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsPlaying, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the row dirty. Bit 0x1 then limits
        // the next pass to the isPlaying block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsSelectedPlay, int fieldId) {
        // Sets 0x2, which reaches only the block that drives the indicator's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelSelectedPlay, int fieldId) {
        // Sets 0x4, which reaches only the block that computes the title color.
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
        // The snapshot and clear happen under the lock. A change that lands while the views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Classical100MusicViewModel.ClassicalListItem3ViewModel mItemViewModel = mMItemViewModel;
        // Each local starts at its default, so a block skipped by the masks, or a null view model,
        // leaves null, 0 or false for the setters further down.
        MutableLiveData<Boolean> mItemViewModelIsPlaying = null;
        MutableLiveData<Boolean> mItemViewModelIsSelectedPlay = null;
        MutableLiveData<Boolean> mItemViewModelSelectedPlay = null;
        boolean mItemViewModelIsPlayingGetValue = false;
        boolean mItemViewModelIsSelectedPlayGetValue = false;
        boolean mItemViewModelSelectedPlayGetValue = false;
        BindingCommand<Boolean> mItemViewModelItemClick = null;
        int mItemViewModelSize = 0;
        Data100Brief mItemViewModelData = null;
        String mItemViewModelDataPositionText = null;
        String mItemViewModelDataTitle = null;
        String mItemViewModelDataDuration = null;
        String mItemViewModelDataComposer = null;
        String mItemViewModelDataAudition = null;
        String mItemViewModelDataAuditionForLength = null;
        int mItemViewModelDataAuditionLength = 0;
        int mItemViewModelDataPosition = 0;
        boolean mItemViewModelDataPositionIsFirst = false;
        boolean mItemViewModelDataPositionAboveThree = false;
        boolean mItemViewModelDataPositionIsSecond = false;
        boolean mItemViewModelSizeNotPosition = false;
        int ivItemIconVisibility = 0;
        int tvItemNumberVisibility = 0;
        int tvTryListeningVisibility = 0;
        int tvMusicNameTextColor = 0;
        Drawable secondOrThirdIcon = null;
        Drawable itemIcon = null;

        // Each block below tests its own LiveData bit together with 0x18, the view-model and
        // invalidate bits: 0x19 for isPlaying, 0x1a and 0x1c for the two selected-play slots, and
        // 0x18 alone for the row data. A new view model or invalidateAll therefore recomputes
        // every block.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (mItemViewModel != null) {
                            // read mItemViewModel.isPlaying
                            mItemViewModelIsPlaying = mItemViewModel.isPlaying();
                        }
                        // Registering again on each pass moves the observer to the current view
                        // model's LiveData. With a null view model, null is passed and slot 0 is
                        // left unobserved.
                        updateLiveDataRegistration(0, mItemViewModelIsPlaying);

                        // safeUnbox turns a null LiveData, or a null value, into false.
                        mItemViewModelIsPlayingGetValue = ViewDataBinding.safeUnbox(mItemViewModelIsPlaying != null ? mItemViewModelIsPlaying.getValue() : null);
                }
                // The row data is read only under 0x8 or 0x10, never on a LiveData emission alone.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (mItemViewModel != null) {
                            // read mItemViewModel.itemClick
                            mItemViewModelItemClick = mItemViewModel.getItemClick();
                            // read mItemViewModel.size
                            mItemViewModelSize = mItemViewModel.getSize();
                            // read mItemViewModel.data
                            mItemViewModelData = mItemViewModel.getData();
                        }

                        if (mItemViewModelData != null) {
                            // read mItemViewModel.data.positionText
                            mItemViewModelDataPositionText = mItemViewModelData.getPositionText();
                            // read mItemViewModel.data.title
                            mItemViewModelDataTitle = mItemViewModelData.getTitle();
                            // read mItemViewModel.data.duration
                            mItemViewModelDataDuration = mItemViewModelData.getDuration();
                            // read mItemViewModel.data.composer
                            mItemViewModelDataComposer = mItemViewModelData.getComposer();
                            // read mItemViewModel.data.audition
                            mItemViewModelDataAudition = mItemViewModelData.isAudition();
                            // read mItemViewModel.data.audition
                            mItemViewModelDataAuditionForLength = mItemViewModelData.isAudition();
                            // read mItemViewModel.data.position
                            mItemViewModelDataPosition = mItemViewModelData.getPosition();
                        }

                        // A null audition string counts as length 0, which hides the try-listening
                        // label further down.
                        if (mItemViewModelDataAuditionForLength != null) {
                            // read mItemViewModel.data.audition.length()
                            mItemViewModelDataAuditionLength = mItemViewModelDataAuditionForLength.length();
                        }

                        // read mItemViewModel.data.position == 1
                        mItemViewModelDataPositionIsFirst = (mItemViewModelDataPosition) == (1);
                        // read mItemViewModel.data.position > 3
                        mItemViewModelDataPositionAboveThree = (mItemViewModelDataPosition) > (3);
                        // read mItemViewModel.size != mItemViewModel.data.position
                        mItemViewModelSizeNotPosition = (mItemViewModelSize) != (mItemViewModelDataPosition);
                        // Bits from 0x20 upward are not change sources. They record which branch
                        // each condition took in this pass, and only 0x80 (position is not 1) is
                        // read later, to decide whether the second-or-third icon has to be loaded.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(mItemViewModelDataPositionIsFirst) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // Positions above 3 show the text number and hide the icon, while
                        // positions up to 3 show the icon. Example: position 4 sets 0x4000 and
                        // 0x10000, so the icon is GONE and the number is VISIBLE. With a null view
                        // model or null data the position stays 0, so the icon is visible.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(mItemViewModelDataPositionAboveThree) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // The try-listening label is VISIBLE only when the audition text is
                        // non-empty. For example, "" or null gives GONE.
                        if((dirtyFlags & 0x18L) != 0) {
                            if((mItemViewModelDataAuditionLength) > (0)) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // read mItemViewModel.data.position > 3?View.GONE:View.VISIBLE
                        ivItemIconVisibility = mItemViewModelDataPositionAboveThree ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read mItemViewModel.data.position > 3?View.VISIBLE:View.GONE
                        tvItemNumberVisibility = mItemViewModelDataPositionAboveThree ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read mItemViewModel.data.audition.length() > 0?View.VISIBLE:View.GONE
                        tvTryListeningVisibility = (mItemViewModelDataAuditionLength) > (0) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 1 watches isSelectedPlay() for the indicator's visibility. Slot 2 below
                // calls isSelectedPlay() again and registers the result in its own slot to drive
                // the title color, so each emission is handled once per slot.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (mItemViewModel != null) {
                            // read mItemViewModel.selectedPlay
                            mItemViewModelIsSelectedPlay = mItemViewModel.isSelectedPlay();
                        }
                        updateLiveDataRegistration(1, mItemViewModelIsSelectedPlay);

                        mItemViewModelIsSelectedPlayGetValue = ViewDataBinding.safeUnbox(mItemViewModelIsSelectedPlay != null ? mItemViewModelIsSelectedPlay.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (mItemViewModel != null) {
                            // read mItemViewModel.selectedPlay
                            mItemViewModelSelectedPlay = mItemViewModel.isSelectedPlay();
                        }
                        updateLiveDataRegistration(2, mItemViewModelSelectedPlay);

                        mItemViewModelSelectedPlayGetValue = ViewDataBinding.safeUnbox(mItemViewModelSelectedPlay != null ? mItemViewModelSelectedPlay.getValue() : null);
                        // The title uses color_theme when the value is true and color_white
                        // otherwise, and that includes a null LiveData or a null value.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(mItemViewModelSelectedPlayGetValue) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read mItemViewModel.selectedPlay.getValue()?@color/color_theme:@color/color_white
                        tvMusicNameTextColor = mItemViewModelSelectedPlayGetValue ? getColorFromResource(this.tvMusicName, R.color.color_theme) : getColorFromResource(this.tvMusicName, R.color.color_white);
                }
        }

        // This block is entered only when position 1 was ruled out in this pass. Position 2 picks
        // icon_music_item10_2, and any other value picks icon_music_item10_3: for example 3, or 0
        // when the data is null, or a value above 3 whose icon is hidden anyway.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read mItemViewModel.data.position == 2
                    mItemViewModelDataPositionIsSecond = (mItemViewModelDataPosition) == (2);
                if((dirtyFlags & 0x80L) != 0) {
                    if(mItemViewModelDataPositionIsSecond) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                secondOrThirdIcon = AppCompatResources.getDrawable(this.ivItemIcon.getContext(), mItemViewModelDataPositionIsSecond ? R.drawable.icon_music_item10_2 : R.drawable.icon_music_item10_3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Example: position 1 loads icon_music_item10_1 and never fills secondOrThirdIcon,
                // while position 2 reuses the drawable loaded above.
                itemIcon = mItemViewModelDataPositionIsFirst ? AppCompatResources.getDrawable(this.ivItemIcon.getContext(), R.drawable.icon_music_item10_1) : secondOrThirdIcon;
        }
        // These views are written only under 0x18, because their values are computed only in that
        // block.
        if ((dirtyFlags & 0x18L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivItemIcon, itemIcon);
            this.ivItemIcon.setVisibility(ivItemIconVisibility);
            // The whole row's click goes to the view model's itemClick command. With a null view
            // model, a null command is passed.
            LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // Example: size 10 and position 10 give false, while size 10 and position 3 give true.
            ViewAdapter.isVisible(this.mboundView8, mItemViewModelSizeNotPosition);
            TextViewBindingAdapter.setText(this.tvItemNumber, mItemViewModelDataPositionText);
            this.tvItemNumber.setVisibility(tvItemNumberVisibility);
            TextViewBindingAdapter.setText(this.tvMusicAuthor, mItemViewModelDataComposer);
            TextViewBindingAdapter.setText(this.tvMusicName, mItemViewModelDataTitle);
            TextViewBindingAdapter.setText(this.tvMusicTime, mItemViewModelDataDuration);
            TextViewBindingAdapter.setText(this.tvTryListening, mItemViewModelDataAudition);
            this.tvTryListening.setVisibility(tvTryListeningVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvMusicName.setTextColor(tvMusicNameTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // isPlaying sets the indicator's playing state through MyViewAdapter. Its visibility
            // is set separately in the next block from isSelectedPlay.
            MyViewAdapter.setVoisePlayingIconData(this.viewVoiceplay, mItemViewModelIsPlayingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.isVisible(this.viewVoiceplay, mItemViewModelIsSelectedPlayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel.isPlaying
        flag 1 (0x2L): mItemViewModel.isSelectedPlay
        flag 2 (0x4L): mItemViewModel.selectedPlay
        flag 3 (0x8L): mItemViewModel
        flag 4 (0x10L): mItemViewModel == null
        flags 5-6 (0x20L, 0x40L): mItemViewModel.selectedPlay.getValue()?@color/color_theme:@color/color_white
        flags 7-8 (0x80L, 0x100L): mItemViewModel.data.position == 1
        flags 9-10 (0x200L, 0x400L): mItemViewModel.data.position == 2
        flags 11-12 (0x800L, 0x1000L): mItemViewModel.data.audition.length() > 0
        flags 13-16 (0x2000L - 0x10000L): mItemViewModel.data.position > 3
    flag mapping end*/
}
