/*
 * Binds one music-list row to a ChenliMusicListItemViewModel. The model setter and three LiveData
 * observers each set a bit in mDirtyFlags and request a rebind. executeBindings then reads those
 * bits, pulls only the affected model values and pushes them into the six mapped views. Observer
 * slots 0 and 2 both watch the LiveData returned by isSelectedPlay(): slot 0 drives the title
 * colour, and slot 2 drives the description and playing-icon visibility. Slot 1 follows
 * isPlaying() for the icon's data. The flag word is snapshotted and cleared under the object lock,
 * so a change landing mid-pass leaves a bit for the next pass.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemChenliMusiclistBindingImpl extends ItemChenliMusiclistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no views to collect by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemChenliMusiclistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree and fills a six-slot array indexed 0 to 5. The private
        // constructor then casts each slot to a fixed view type, so the layout's view order must
        // match these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChenliMusiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching the indices 0, 1 and 2 passed to
        // updateLiveDataRegistration and switched on in onFieldChange. bindings[2] becomes the
        // public viewVoiceplay field.
        super(bindingComponent, root, 3
            , (com.garlenia.chncpa.widget.VoisePlayingIcon) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view. setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewVoiceplay.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first executeBindings pass reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and every section mask in executeBindings
                // (0x1f, 0x19, 0x1a, 0x18, 0x1c) contains it, so one pass rebinds everything.
                // Assigning rather than OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the flag word means a pass is still owed, including bits set while
            // an earlier pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted, and it is routed to setMItemViewModel. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // 0x8 is in every section mask, so a new model, or null, refreshes all views and
            // re-points the three LiveData observers at the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Fires the same id 39 to this binding's own listeners, then schedules executeBindings
        // instead of binding inline.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, and each case sets its own bit: slot 0 sets 0x1, slot 1 sets
        // 0x2 and slot 2 sets 0x4. Returning true asks for a rebind; an unknown slot returns
        // false.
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
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the 0x19 section, which recomputes the title colour.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x1a section, which re-reads isPlaying() and updates
                    // viewVoiceplay.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsSelectedPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsSelectedPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x1c section, which recomputes description and icon
                    // visibility from the same LiveData that slot 0 watches.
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
            // Copying and zeroing under the lock means bits set by another thread after this point
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a LiveData is null: false booleans, 0 for
        // icon and colour, and null strings and command.
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue = false;
        com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel mItemViewModel = mMItemViewModel;
        int mItemViewModelActionIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanTrueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsPlaying = false;
        java.lang.String mItemViewModelDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlay = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsSelectedPlay = null;
        java.lang.String mItemViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsPlaying = null;
        int androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayMboundView3AndroidColorColorWhiteMboundView3AndroidColorColorTheme = 0;
        java.lang.String mItemViewModelTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValueMItemViewModelIsSelectedPlay = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelSelectedPlay = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.Boolean mItemViewModelIsSelectedPlayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanFalseBooleanTrue = false;
        java.lang.String mItemViewModelDesc2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers full invalidation, a new model and slot-0 changes. The unboxed
            // selectedPlay value picks the title colour: color_theme when true, color_white
            // otherwise.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mItemViewModel != null) {
                        // read mItemViewModel.selectedPlay
                        mItemViewModelSelectedPlay = mItemViewModel.isSelectedPlay();
                    }
                    // Points observer slot 0 at the current selectedPlay LiveData, or clears it
                    // when the model is null, so later emissions reach
                    // onChangeMItemViewModelSelectedPlay.
                    updateLiveDataRegistration(0, mItemViewModelSelectedPlay);


                    // safeUnbox turns a null value into false, so an unset LiveData renders as not
                    // selected and the title is white.
                    if (mItemViewModelSelectedPlay != null) {
                        // read mItemViewModel.selectedPlay.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelSelectedPlay.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlay = androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.getValue()) ? @color/color_theme : @color/color_white
                    androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayMboundView3AndroidColorColorWhiteMboundView3AndroidColorColorTheme = ((androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlay) ? (getColorFromResource(mboundView3, R.color.color_theme)) : (getColorFromResource(mboundView3, R.color.color_white)));
            }
            // Mask 0x1a covers invalidation, a new model and slot-1 changes. isPlaying() is
            // observed in slot 1 and unboxed with null read as false.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isPlaying
                    mItemViewModelIsPlaying = mItemViewModel.isPlaying();
                }
                updateLiveDataRegistration(1, mItemViewModelIsPlaying);


                if (mItemViewModelIsPlaying != null) {
                    // read mItemViewModel.isPlaying.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsPlaying.getValue());
                }
            }
            // Title, itemClick, actionIcon, time and desc come from plain getters and are not
            // observed. Changing them inside the same model does not refresh the row until a pass
            // carries bit 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (mItemViewModel != null) {
                        // read mItemViewModel.title
                        mItemViewModelTitle = mItemViewModel.getTitle();
                        // read mItemViewModel.itemClick
                        mItemViewModelItemClick = mItemViewModel.getItemClick();
                        // read mItemViewModel.actionIcon
                        mItemViewModelActionIcon = mItemViewModel.getActionIcon();
                        // read mItemViewModel.time
                        mItemViewModelTime = mItemViewModel.getTime();
                        // read mItemViewModel.desc
                        mItemViewModelDesc = mItemViewModel.getDesc();
                    }
            }

                // isSelectedPlay() is read a second time into slot 2, and its value is kept boxed
                // for two results. The unboxed value (null as false) sets viewVoiceplay
                // visibility. A comparison with Boolean.FALSE decides whether the description may
                // show; a null value compares unequal, so the description stays hidden.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (mItemViewModel != null) {
                            // read mItemViewModel.selectedPlay
                            mItemViewModelIsSelectedPlay = mItemViewModel.isSelectedPlay();
                        }
                        updateLiveDataRegistration(2, mItemViewModelIsSelectedPlay);


                        if (mItemViewModelIsSelectedPlay != null) {
                            // read mItemViewModel.selectedPlay.getValue()
                            mItemViewModelIsSelectedPlayGetValue = mItemViewModelIsSelectedPlay.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValueMItemViewModelIsSelectedPlay = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsSelectedPlayGetValue);
                        // read (mItemViewModel.selectedPlay.getValue()) == (false)
                        androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanTrueBooleanFalse = ((mItemViewModelIsSelectedPlayGetValue) == (java.lang.Boolean.FALSE));
                    // The comparison sets local bit 0x40 when it holds and 0x20 otherwise; only
                    // 0x40 leads into the description check below.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanTrueBooleanFalse) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
            // Reached only when selectedPlay compared equal to FALSE. desc is read again and
            // tested with TextUtils.isEmpty, so a null or zero-length desc keeps the description
            // hidden.
            if ((dirtyFlags & 0x40L) != 0) {


                    if (mItemViewModel != null) {
                        // read mItemViewModel.desc
                        mItemViewModelDesc2 = mItemViewModel.getDesc();
                    }


                // read !android.text.TextUtils.isEmpty(mItemViewModel.desc)
                androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanFalseBooleanTrue = !android.text.TextUtils.isEmpty(mItemViewModelDesc2);
            }
        }
        // Example: selectedPlay false and a non-empty desc give a visible description and a hidden
        // viewVoiceplay. selectedPlay true skips the 0x40 branch, so the description hides and
        // viewVoiceplay shows.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanFalseBooleanTrue && androidxDatabindingViewDataBindingSafeUnboxMItemViewModelDescObjectBooleanTrueBooleanFalse);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.viewVoiceplay, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayGetValueMItemViewModelIsSelectedPlay);

        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds itemClick to the root LinearLayout. A null model passes a null command here
            // and null text to the three TextViews below.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemViewModelTime);
            // The action icon int goes to mboundView5 through setImageUri, with every other
            // argument fixed at null, zero or a constant flag.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView5, null, null, 0, 0, mItemViewModelActionIcon, true, false, 0f, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the colour chosen in the 0x19 section to the title TextView.
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMItemViewModelSelectedPlayMboundView3AndroidColorColorWhiteMboundView3AndroidColorColorTheme);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the unboxed isPlaying flag to MyViewAdapter.setVoisePlayingIconData; a null or
            // false value both arrive as false.
            com.garlenia.chncpa.widget.MyViewAdapter.setVoisePlayingIconData(this.viewVoiceplay, androidxDatabindingViewDataBindingSafeUnboxMItemViewModelIsPlaying);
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
        flag 5 (0x20L): (mItemViewModel.selectedPlay.getValue()) == (false) is false
        flag 6 (0x40L): (mItemViewModel.selectedPlay.getValue()) == (false) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModel.selectedPlay.getValue()) is true
      flag mapping end*/
}
