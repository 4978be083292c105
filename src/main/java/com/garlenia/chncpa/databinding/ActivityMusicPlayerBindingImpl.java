/*
 * Binds the music-player screen's views to the LiveData fields of a MusicPlayerViewModel: text,
 * images, progress, visibility and click commands. Setting the model (setMMusicPlayerViewModel or
 * setVariable with id 53) marks bit 0x20000, invalidateAll marks 0x40000, and a change in observed
 * LiveData slot n reaches onFieldChange and marks bit 1<<n. These bits collect in mDirtyFlags
 * under the object's lock. executeBindings then takes and clears them, re-reads only the model
 * values whose masks match, refreshes the LiveData registrations, and applies each affected view.
 * Derived values are computed inside that single pass from several fields at once, such as the
 * time label, the themed drawables and the purchase visibility flags.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.utils.TimeUtils;

/**
 * Holds the views that are not passed to the super constructor (the mboundView fields) and the
 * dirty bitmask that decides which parts of executeBindings run on each pass.
 */
public class ActivityMusicPlayerBindingImpl extends ActivityMusicPlayerBinding  {

    /**
     * No included layouts, so mapBindings is given nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads. Slots 20–25 sit after the 20 expression-bound slots
        // 0–19, which gives a 26-entry array, matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
        sViewsWithIds.put(R.id.ly_bottom, 23);
        sViewsWithIds.put(R.id.ly_action, 24);
        sViewsWithIds.put(R.id.magic_indicator, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]. For example, mboundView13 is bindings[13]. These
     * views are not handed to the parent constructor, so this class keeps them so that
     * executeBindings can update them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView13 only receives the share click command.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 gets the download click command, and its visibility follows the bought-or-free
     * flag computed in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView15 gets the add-to-cart command and is made visible with the negated
     * bought-or-free flag, the opposite of mboundView14.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView16 is only driven for visibility, with the same negated flag as mboundView15.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    /**
     * mboundView17 shows the tiShiString text and shares the add-to-cart command with
     * mboundView15.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView2 only receives the finish command.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3 gets the play-previous command and a drawable that is reloaded whenever isShowBg
     * or the model changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * mboundView5 gets the play-next command and a drawable reloaded under the same isShowBg mask
     * as mboundView3.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. It lets mapBindings locate all 26 views under root before the private
     * constructor casts them into fields.
     */
    public ActivityMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the size of the bindings array. Slots 0–19 are found from binding tags in the
        // layout, and slots 20–25 from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 given to super is the number of observable slots. It matches cases 0–16 in
     * onFieldChange and the slot numbers used with updateLiveDataRegistration, so adding an
     * observed field must raise it. The views passed to super must keep the order that the parent
     * constructor expects.
     */
    private ActivityMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.garlenia.chncpa.widget.MarqueeTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Views carrying binding expressions have their tags reset to null once mapBindings has
        // placed them in the array.
        this.ivHistoryClick.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPlayRate.setTag(null);
        this.ivPlaymode.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no expressions of its own but is kept and
        // its tag is cleared like the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.seekProgress.setTag(null);
        this.tvAudiotitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPlayerCollection.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding object with the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first full bind, so every view receives model values, or defaults if no
        // model is set yet, before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against onFieldChange and setMMusicPlayerViewModel, which
        // may set bits while a pass is being scheduled.
        synchronized(this) {
                // Bit 18 (0x40000) replaces the all-ones start value. Every mask in
                // executeBindings's main group and apply section contains 0x40000, so the next
                // pass re-reads and re-applies everything. For example, 0x40000 & 0x60001 is
                // non-zero, so the nameStr block runs.
                mDirtyFlags = 0x40000L;
        }
        // requestRebind defers the work to executeBindings rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending. Before invalidateAll runs in the constructor, the
        // all-ones start value also reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 53, so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 53 is the variable id of the view model. setMMusicPlayerViewModel also notifies with 53,
        // so the two must stay in step.
        if (53 == variableId) {
            setMMusicPlayerViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerViewModel) variable);
        }
        else {
            // Ids other than 53 are ignored and nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMusicPlayerViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerViewModel MMusicPlayerViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // model.
        this.mMMusicPlayerViewModel = MMusicPlayerViewModel;
        synchronized(this) {
            // Bit 17 comes just past the LiveData slots 0–16, and every mask in executeBindings
            // includes it. A new model, or null, therefore makes every block re-read its getter
            // and re-register its LiveData.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 53 changed.
        notifyPropertyChanged(53);
        // Schedules executeBindings so the views follow the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks a handler, and each handler sets bit 1<<slot. For example, a
        // change in slot 10, the play-button image LiveData, sets 0x400, which makes the 0x68c00
        // blocks reapply ivPlay.
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicPlayerViewModelNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMusicPlayerViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMMusicPlayerViewModelMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMMusicPlayerViewModelGetIsCollect((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeMMusicPlayerViewModelImgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMMusicPlayerViewModelPlayProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMMusicPlayerViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMMusicPlayerViewModelPlayratestr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMMusicPlayerViewModelIsBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeMMusicPlayerViewModelIsPlayingBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMMusicPlayerViewModelIsPlayratestrNull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeMMusicPlayerViewModelTiShiString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMMusicPlayerViewModelEditorStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMMusicPlayerViewModelIsShowBg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeMMusicPlayerViewModelIsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change and schedule nothing.
        return false;
    }
    /**
     * Each handler sets its slot's bit only for fieldId 0. Any other fieldId returns false, which
     * leaves the flags untouched and asks for no rebind. Returning true signals that a rebind is
     * needed.
     */
    private boolean onChangeMMusicPlayerViewModelNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelNameStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 0 is nameStr. Its bit is part of mask 0x60001, which drives tvAudiotitle and
            // tvName.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1, endTime, sets 0x2. It shares mask 0x60082 with startTime (0x80) because both feed
     * the single tvTime text.
     */
    private boolean onChangeMMusicPlayerViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelEndTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, maxProgress, sets 0x4. It is used only for seekProgress.setMax under mask 0x60004.
     */
    private boolean onChangeMMusicPlayerViewModelMaxProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> MMusicPlayerViewModelMaxProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3 watches a SingleLiveEvent rather than a MutableLiveData. Its bit 0x8 selects the
     * collected or uncollected icon on tvPlayerCollection.
     */
    private boolean onChangeMMusicPlayerViewModelGetIsCollect(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MMusicPlayerViewModelGetIsCollect, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4 watches the LiveData returned by getPlayModeImg(isShowBg). Its bit 0x10 is in mask
     * 0x68c10, so a change here also re-reads isShowBg to rebuild that call.
     */
    private boolean onChangeMMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeMMusicPlayerViewModelImgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelImgurl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6, playProgress, sets 0x40. This feeds SeekBarBindingAdapter.setProgress under mask
     * 0x60040.
     */
    private boolean onChangeMMusicPlayerViewModelPlayProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> MMusicPlayerViewModelPlayProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeMMusicPlayerViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelStartTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeMMusicPlayerViewModelPlayratestr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelPlayratestr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Slot 9, isBuy, sets 0x200. Mask 0x70200 joins it with isFree's 0x10000 because the
     * visibility of mboundView14, 15 and 16 depends on both.
     */
    private boolean onChangeMMusicPlayerViewModelIsBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsBuy, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Slot 10 watches the LiveData returned by getPlayBtnImg(isShowBg, isPlayingBtn). Its bit
     * 0x400 triggers re-reading both arguments before the call is repeated.
     */
    private boolean onChangeMMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Slot 11, isPlayingBtn, sets 0x800. It matters only as the second argument of getPlayBtnImg.
     */
    private boolean onChangeMMusicPlayerViewModelIsPlayingBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsPlayingBtn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Slot 12 sets 0x1000. It drives only the visibility of ivPlayRate under mask 0x61000.
     */
    private boolean onChangeMMusicPlayerViewModelIsPlayratestrNull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsPlayratestrNull, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeMMusicPlayerViewModelTiShiString(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelTiShiString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeMMusicPlayerViewModelEditorStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelEditorStr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Slot 15, isShowBg, sets 0x8000. It is in mask 0x68000 for the themed drawables and colors,
     * and in the masks of both image-producing calls that take it as an argument.
     */
    private boolean onChangeMMusicPlayerViewModelIsShowBg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsShowBg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Slot 16, isFree, sets 0x10000. Its value is read only through the 0x80000000 branch bit that
     * the isBuy block sets.
     */
    private boolean onChangeMMusicPlayerViewModelIsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsFree, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The local copy is extended below with branch bits above bit 18, such as 0x80000000.
        // These never go back into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step means any change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a LiveData is null: false, 0
        // or null.
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsBuyGetValue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringBuilderMMusicPlayerViewModelStartTimeValueJavaLangObjectNullBlankStringMMusicPlayerViewModelEndTimeValue = null;
        java.lang.Boolean MMusicPlayerViewModelIsShowBgGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsPlayratestrNullGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelMaxProgressGetValue = 0;
        java.lang.String MMusicPlayerViewModelEndTimeValueToString = null;
        java.lang.String MMusicPlayerViewModelEndTimeValue = null;
        java.lang.Boolean MMusicPlayerViewModelGetIsCollectValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelPlayProgressGetValue = 0;
        java.lang.String MMusicPlayerViewModelStartTimeValue = null;
        java.lang.Integer MMusicPlayerViewModelMaxProgressGetValue = null;
        java.lang.Integer MMusicPlayerViewModelPlayProgressGetValue = null;
        java.lang.Boolean MMusicPlayerViewModelIsBuyGetValue = null;
        java.lang.Boolean MMusicPlayerViewModelIsPlayingBtnGetValue = null;
        java.lang.Boolean MMusicPlayerViewModelIsPlayratestrNullGetValue = null;
        java.lang.Boolean MMusicPlayerViewModelIsFreeGetValue = null;
        android.graphics.drawable.Drawable MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBgGetValue = null;
        java.lang.String MMusicPlayerViewModelTiShiStringGetValue = null;
        java.lang.String MMusicPlayerViewModelPlayratestrGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsPlayingBtnGetValue = false;
        android.graphics.drawable.Drawable MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtnGetValue = null;
        java.lang.String MMusicPlayerViewModelNameStrGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1 = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelHistoryClick = null;
        java.lang.String MMusicPlayerViewModelEditorStrGetValue = null;
        java.lang.String MMusicPlayerViewModelImgurlGetValue = null;
        java.lang.String MMusicPlayerViewModelStartTimeValueToString = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelPlayLastClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelAddCollectionClick = null;
        int MMusicPlayerViewModelIsShowBgTvAudiotitleColorColorWhite60 = 0;
        int MMusicPlayerViewModelIsShowBgTvTimeColorColorWhite60 = 0;
        android.graphics.drawable.Drawable MMusicPlayerViewModelIsShowBgMboundView5ContextGetDrawableRDrawableIcPalyNextGreyWhite = null;
        android.graphics.drawable.Drawable MMusicPlayerViewModelIsShowBgIvHistoryClickContextGetDrawableRDrawableIcPlayNeirongWhite = null;
        android.graphics.drawable.Drawable MMusicPlayerViewModelIsShowBgSeekProgressContextGetDrawableRDrawableBgMusicProgressBarOther = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelPlayClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelPlayRateClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelAddCarshopClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelPlayNextClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelShareClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelPlayModeClick = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValueTvPlayerCollectionContextGetDrawableRDrawableIcMusicCollectionWhiteCheckTvPlayerCollectionContextGetDrawableRDrawableIcMusicCollectionWhite = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> MMusicPlayerViewModelAddDownloadClick = null;
        android.graphics.drawable.Drawable MMusicPlayerViewModelIsShowBgMboundView3ContextGetDrawableRDrawableIcPlayShangyigeWhite = null;
        // A single read of the field, so the whole pass works with one model even if
        // setMMusicPlayerViewModel runs meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerViewModel MMusicPlayerViewModel = mMMusicPlayerViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelNameStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> MMusicPlayerViewModelMaxProgress = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MMusicPlayerViewModelGetIsCollect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelImgurl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> MMusicPlayerViewModelPlayProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelPlayratestr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsBuy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsPlayingBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsPlayratestrNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelTiShiString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerViewModelEditorStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsShowBg = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerViewModelIsFree = null;

        // 0x7ffff covers bits 0–18: every LiveData slot, the model bit and the invalidate bit. If
        // none is set, all model reads are skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Mask 0x60001 is nameStr's bit plus the model and invalidate bits. That same pattern,
            // slot bit | 0x60000, is reused by every block below.
            if ((dirtyFlags & 0x60001l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.nameStr
                        MMusicPlayerViewModelNameStr = MMusicPlayerViewModel.getNameStr();
                    }
                    // The slot 0 registration is refreshed on every run of this block, so it
                    // follows whatever LiveData the current model returns, null included. The slot
                    // number must match the case in onFieldChange.
                    updateLiveDataRegistration(0, MMusicPlayerViewModelNameStr);


                    if (MMusicPlayerViewModelNameStr != null) {
                        // read MMusicPlayerViewModel.nameStr.getValue()
                        MMusicPlayerViewModelNameStrGetValue = MMusicPlayerViewModelNameStr.getValue();
                    }
            }
            // Start and end times are read together because they make up one text.
            if ((dirtyFlags & 0x60082l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.endTime
                        MMusicPlayerViewModelEndTime = MMusicPlayerViewModel.getEndTime();
                        // read MMusicPlayerViewModel.startTime
                        MMusicPlayerViewModelStartTime = MMusicPlayerViewModel.getStartTime();
                    }
                    // Slots 1 and 7 are both refreshed here. This is why either bit, 0x2 or 0x80,
                    // appears in mask 0x60082.
                    updateLiveDataRegistration(1, MMusicPlayerViewModelEndTime);
                    updateLiveDataRegistration(7, MMusicPlayerViewModelStartTime);


                    if (MMusicPlayerViewModelEndTime != null) {
                        // read MMusicPlayerViewModel.endTime.getValue()
                        MMusicPlayerViewModelEndTimeValue = MMusicPlayerViewModelEndTime.getValue();
                    }
                    if (MMusicPlayerViewModelStartTime != null) {
                        // read MMusicPlayerViewModel.startTime.getValue()
                        MMusicPlayerViewModelStartTimeValue = MMusicPlayerViewModelStartTime.getValue();
                    }


                    // read TimeUtils.handleTimeShow(MMusicPlayerViewModel.endTime.getValue())
                    MMusicPlayerViewModelEndTimeValueToString = TimeUtils.handleTimeShow(MMusicPlayerViewModelEndTimeValue);
                    // read com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(MMusicPlayerViewModel.startTime.getValue()) + "/"
                    MMusicPlayerViewModelStartTimeValueToString = (TimeUtils.handleTimeShow(MMusicPlayerViewModelStartTimeValue)) + ("/");

                    // The label is the formatted start time, a slash, then the formatted end time.
                    // If handleTimeShow gives S for the start and E for the end, tvTime shows S/E.
                    // Both calls still run when the values are null.
                    androidxDatabindingViewDataBindingSafeUnboxStringBuilderMMusicPlayerViewModelStartTimeValueJavaLangObjectNullBlankStringMMusicPlayerViewModelEndTimeValue = MMusicPlayerViewModelStartTimeValueToString + MMusicPlayerViewModelEndTimeValueToString;
            }
            // safeUnbox below turns a null Integer into 0, so a missing maxProgress sets the seek
            // bar maximum to 0.
            if ((dirtyFlags & 0x60004l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.maxProgress
                        MMusicPlayerViewModelMaxProgress = MMusicPlayerViewModel.getMaxProgress();
                    }
                    updateLiveDataRegistration(2, MMusicPlayerViewModelMaxProgress);


                    if (MMusicPlayerViewModelMaxProgress != null) {
                        // read MMusicPlayerViewModel.maxProgress.getValue()
                        MMusicPlayerViewModelMaxProgressGetValue = MMusicPlayerViewModelMaxProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.maxProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelMaxProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelMaxProgressGetValue);
            }
            // Click commands are plain getter results and are not observed, so they are re-read
            // only when the model changes or everything is invalidated. Swapping a command inside
            // the same model does not rebind.
            if ((dirtyFlags & 0x60000l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.playModeClick
                        MMusicPlayerViewModelPlayModeClick = MMusicPlayerViewModel.getPlayModeClick();
                        // read MMusicPlayerViewModel.addDownloadClick
                        MMusicPlayerViewModelAddDownloadClick = MMusicPlayerViewModel.getAddDownloadClick();
                        // read MMusicPlayerViewModel.shareClick
                        MMusicPlayerViewModelShareClick = MMusicPlayerViewModel.getShareClick();
                        // read MMusicPlayerViewModel.addCollectionClick
                        MMusicPlayerViewModelAddCollectionClick = MMusicPlayerViewModel.getAddCollectionClick();
                        // read MMusicPlayerViewModel.addCarshopClick
                        MMusicPlayerViewModelAddCarshopClick = MMusicPlayerViewModel.getAddCarshopClick();
                        // read MMusicPlayerViewModel.finishClick
                        MMusicPlayerViewModelFinishClick = MMusicPlayerViewModel.getFinishClick();
                        // read MMusicPlayerViewModel.playLastClick
                        MMusicPlayerViewModelPlayLastClick = MMusicPlayerViewModel.getPlayLastClick();
                        // read MMusicPlayerViewModel.playRateClick
                        MMusicPlayerViewModelPlayRateClick = MMusicPlayerViewModel.getPlayRateClick();
                        // read MMusicPlayerViewModel.historyClick
                        MMusicPlayerViewModelHistoryClick = MMusicPlayerViewModel.getHistoryClick();
                        // read MMusicPlayerViewModel.playClick
                        MMusicPlayerViewModelPlayClick = MMusicPlayerViewModel.getPlayClick();
                        // read MMusicPlayerViewModel.playNextClick
                        MMusicPlayerViewModelPlayNextClick = MMusicPlayerViewModel.getPlayNextClick();
                    }
            }
            // safeUnbox maps a null collect value to false, which shows the uncollected icon.
            if ((dirtyFlags & 0x60008l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.getIsCollect
                        MMusicPlayerViewModelGetIsCollect = MMusicPlayerViewModel.getGetIsCollect();
                    }
                    // Slot 3 registration follows the current model's getIsCollect event.
                    updateLiveDataRegistration(3, MMusicPlayerViewModelGetIsCollect);


                    if (MMusicPlayerViewModelGetIsCollect != null) {
                        // read MMusicPlayerViewModel.getIsCollect.getValue()
                        MMusicPlayerViewModelGetIsCollectValue = MMusicPlayerViewModelGetIsCollect.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.getIsCollect.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelGetIsCollectValue);
                if((dirtyFlags & 0x60008l) != 0) {
                    // Bits 0x40000000 (collected) and 0x20000000 (not collected) record the branch
                    // taken in the local flags. The drawable chosen next is
                    // ic_music_collection_white_check when the value is true and
                    // ic_music_collection_white otherwise, loaded with tvPlayerCollection's
                    // context.
                    if(androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValue) {
                            dirtyFlags |= 0x40000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000l;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.getIsCollect.getValue()) ? @drawable/ic_music_collection_white_check : @drawable/ic_music_collection_white
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValueTvPlayerCollectionContextGetDrawableRDrawableIcMusicCollectionWhiteCheckTvPlayerCollectionContextGetDrawableRDrawableIcMusicCollectionWhite = ((androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPlayerCollection.getContext(), R.drawable.ic_music_collection_white_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPlayerCollection.getContext(), R.drawable.ic_music_collection_white)));
            }
            // The image URL is passed on as is, null included, when the model or LiveData is
            // missing.
            if ((dirtyFlags & 0x60020l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.imgurl
                        MMusicPlayerViewModelImgurl = MMusicPlayerViewModel.getImgurl();
                    }
                    updateLiveDataRegistration(5, MMusicPlayerViewModelImgurl);


                    if (MMusicPlayerViewModelImgurl != null) {
                        // read MMusicPlayerViewModel.imgurl.getValue()
                        MMusicPlayerViewModelImgurlGetValue = MMusicPlayerViewModelImgurl.getValue();
                    }
            }
            // A null playProgress unboxes to 0 and moves the seek bar to its start.
            if ((dirtyFlags & 0x60040l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.playProgress
                        MMusicPlayerViewModelPlayProgress = MMusicPlayerViewModel.getPlayProgress();
                    }
                    updateLiveDataRegistration(6, MMusicPlayerViewModelPlayProgress);


                    if (MMusicPlayerViewModelPlayProgress != null) {
                        // read MMusicPlayerViewModel.playProgress.getValue()
                        MMusicPlayerViewModelPlayProgressGetValue = MMusicPlayerViewModelPlayProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.playProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelPlayProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelPlayProgressGetValue);
            }
            // The play-rate text is read here; its visibility is governed separately by
            // isPlayratestrNull under mask 0x61000.
            if ((dirtyFlags & 0x60100l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.playratestr
                        MMusicPlayerViewModelPlayratestr = MMusicPlayerViewModel.getPlayratestr();
                    }
                    updateLiveDataRegistration(8, MMusicPlayerViewModelPlayratestr);


                    if (MMusicPlayerViewModelPlayratestr != null) {
                        // read MMusicPlayerViewModel.playratestr.getValue()
                        MMusicPlayerViewModelPlayratestrGetValue = MMusicPlayerViewModelPlayratestr.getValue();
                    }
            }
            // Mask 0x70200 includes isFree's bit 0x10000, so a change to isFree alone still
            // re-reads isBuy. This is needed because isFree is read only through the branch bit
            // set in this block.
            if ((dirtyFlags & 0x70200l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.isBuy
                        MMusicPlayerViewModelIsBuy = MMusicPlayerViewModel.isBuy();
                    }
                    updateLiveDataRegistration(9, MMusicPlayerViewModelIsBuy);


                    if (MMusicPlayerViewModelIsBuy != null) {
                        // read MMusicPlayerViewModel.isBuy.getValue()
                        MMusicPlayerViewModelIsBuyGetValue = MMusicPlayerViewModelIsBuy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isBuy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsBuyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelIsBuyGetValue);
                // isBuy true sets 0x100000000, and false sets 0x80000000. Only the false bit opens
                // the isFree block below, so isFree's LiveData is looked up only for an item that
                // is not bought.
                if((dirtyFlags & 0x70200l) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsBuyGetValue) {
                            dirtyFlags |= 0x100000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000l;
                    }
                }
            }
            // Mask 0x68c00 is isShowBg 0x8000, isPlayingBtn 0x800 and the play-button image 0x400
            // plus the model bits. isPlayingBtn is read before the isShowBg block because
            // getPlayBtnImg there needs its unboxed value.
            if ((dirtyFlags & 0x68c00l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.isPlayingBtn
                        MMusicPlayerViewModelIsPlayingBtn = MMusicPlayerViewModel.isPlayingBtn();
                    }
                    updateLiveDataRegistration(11, MMusicPlayerViewModelIsPlayingBtn);


                    if (MMusicPlayerViewModelIsPlayingBtn != null) {
                        // read MMusicPlayerViewModel.isPlayingBtn.getValue()
                        MMusicPlayerViewModelIsPlayingBtnGetValue = MMusicPlayerViewModelIsPlayingBtn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isPlayingBtn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsPlayingBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelIsPlayingBtnGetValue);
            }
            // A null isPlayratestrNull unboxes to false before it reaches the ivPlayRate
            // visibility call.
            if ((dirtyFlags & 0x61000l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.isPlayratestrNull
                        MMusicPlayerViewModelIsPlayratestrNull = MMusicPlayerViewModel.isPlayratestrNull();
                    }
                    updateLiveDataRegistration(12, MMusicPlayerViewModelIsPlayratestrNull);


                    if (MMusicPlayerViewModelIsPlayratestrNull != null) {
                        // read MMusicPlayerViewModel.isPlayratestrNull.getValue()
                        MMusicPlayerViewModelIsPlayratestrNullGetValue = MMusicPlayerViewModelIsPlayratestrNull.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isPlayratestrNull.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsPlayratestrNullGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelIsPlayratestrNullGetValue);
            }
            // tiShiString feeds mboundView17's text only.
            if ((dirtyFlags & 0x62000l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.tiShiString
                        MMusicPlayerViewModelTiShiString = MMusicPlayerViewModel.getTiShiString();
                    }
                    updateLiveDataRegistration(13, MMusicPlayerViewModelTiShiString);


                    if (MMusicPlayerViewModelTiShiString != null) {
                        // read MMusicPlayerViewModel.tiShiString.getValue()
                        MMusicPlayerViewModelTiShiStringGetValue = MMusicPlayerViewModelTiShiString.getValue();
                    }
            }
            // editorStr feeds tvDesc's text only.
            if ((dirtyFlags & 0x64000l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.editorStr
                        MMusicPlayerViewModelEditorStr = MMusicPlayerViewModel.getEditorStr();
                    }
                    updateLiveDataRegistration(14, MMusicPlayerViewModelEditorStr);


                    if (MMusicPlayerViewModelEditorStr != null) {
                        // read MMusicPlayerViewModel.editorStr.getValue()
                        MMusicPlayerViewModelEditorStrGetValue = MMusicPlayerViewModelEditorStr.getValue();
                    }
            }
            // Mask 0x68c10 makes isShowBg re-read whenever either image LiveData (0x10 or 0x400)
            // or isPlayingBtn needs rebuilding, because both image LiveData are obtained by
            // passing isShowBg.
            if ((dirtyFlags & 0x68c10l) != 0) {

                    if (MMusicPlayerViewModel != null) {
                        // read MMusicPlayerViewModel.isShowBg
                        MMusicPlayerViewModelIsShowBg = MMusicPlayerViewModel.isShowBg();
                    }
                    // Slot 15 registration follows the current model's isShowBg.
                    updateLiveDataRegistration(15, MMusicPlayerViewModelIsShowBg);


                    if (MMusicPlayerViewModelIsShowBg != null) {
                        // read MMusicPlayerViewModel.isShowBg.getValue()
                        MMusicPlayerViewModelIsShowBgGetValue = MMusicPlayerViewModelIsShowBg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isShowBg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelIsShowBgGetValue);
                // The branch bits are set only when isShowBg itself or the model changed (mask
                // 0x68000). Each value sets one of a pair of bits per themed resource, and those
                // bits stay in the local flags.
                if((dirtyFlags & 0x68000l) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1) {
                            dirtyFlags |= 0x100000l;
                            dirtyFlags |= 0x400000l;
                            dirtyFlags |= 0x1000000l;
                            dirtyFlags |= 0x4000000l;
                            dirtyFlags |= 0x10000000l;
                            dirtyFlags |= 0x400000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                            dirtyFlags |= 0x200000l;
                            dirtyFlags |= 0x800000l;
                            dirtyFlags |= 0x2000000l;
                            dirtyFlags |= 0x8000000l;
                            dirtyFlags |= 0x200000000l;
                    }
                }

                // Loads the drawables for mboundView5, mboundView3 and ivHistoryClick and the
                // progress drawable for seekProgress, each with that view's context, plus the
                // color_white60 text color for tvAudiotitle and tvTime. All are applied under the
                // same 0x68000 mask at the end.
                if ((dirtyFlags & 0x68000l) != 0) {

                    // read @drawable/ic_paly_next_grey_white
                    MMusicPlayerViewModelIsShowBgMboundView5ContextGetDrawableRDrawableIcPalyNextGreyWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_paly_next_grey_white);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isShowBg.getValue()) ? @drawable/ic_play_shangyige_white : @drawable/ic_play_shangyige_white
                    MMusicPlayerViewModelIsShowBgMboundView3ContextGetDrawableRDrawableIcPlayShangyigeWhite = ((androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_play_shangyige_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_play_shangyige_white)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isShowBg.getValue()) ? @drawable/ic_play_neirong_white : @drawable/ic_play_neirong_white
                    MMusicPlayerViewModelIsShowBgIvHistoryClickContextGetDrawableRDrawableIcPlayNeirongWhite = ((androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHistoryClick.getContext(), R.drawable.ic_play_neirong_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHistoryClick.getContext(), R.drawable.ic_play_neirong_white)));
                    // read @color/color_white60
                    MMusicPlayerViewModelIsShowBgTvAudiotitleColorColorWhite60 = getColorFromResource(tvAudiotitle, R.color.color_white60);
                    // read @color/color_white60
                    MMusicPlayerViewModelIsShowBgTvTimeColorColorWhite60 = getColorFromResource(tvTime, R.color.color_white60);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isShowBg.getValue()) ? @drawable/bg_music_progress_bar_other : @drawable/bg_music_progress_bar_other
                    MMusicPlayerViewModelIsShowBgSeekProgressContextGetDrawableRDrawableBgMusicProgressBarOther = ((androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(seekProgress.getContext(), R.drawable.bg_music_progress_bar_other)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(seekProgress.getContext(), R.drawable.bg_music_progress_bar_other)));
                }
                // getPlayModeImg receives the unboxed isShowBg. A null isShowBg is passed as
                // false.
                if ((dirtyFlags & 0x68010l) != 0) {

                        if (MMusicPlayerViewModel != null) {
                            // read MMusicPlayerViewModel.getPlayModeImg(isShowBg)
                            MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg = MMusicPlayerViewModel.getPlayModeImg(androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1);
                        }
                        // Each call may return a different LiveData object, so slot 4 is
                        // re-registered to whatever this call returned, and later changes to it
                        // reach onFieldChange case 4.
                        updateLiveDataRegistration(4, MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg);


                        if (MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg != null) {
                            // read MMusicPlayerViewModel.getPlayModeImg(isShowBg).getValue()
                            MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBgGetValue = MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBg.getValue();
                        }
                }
                // Uses the same mask as the isPlayingBtn block, so both unboxed arguments were
                // computed in this pass before getPlayBtnImg is called.
                if ((dirtyFlags & 0x68c00l) != 0) {

                        if (MMusicPlayerViewModel != null) {
                            // read MMusicPlayerViewModel.getPlayBtnImg(isShowBg, isPlayingBtn)
                            MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn = MMusicPlayerViewModel.getPlayBtnImg(androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsShowBgGetValue1, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsPlayingBtnGetValue);
                        }
                        // Slot 10 now watches the LiveData just returned. When its value changes,
                        // bit 0x400 re-runs this call and reapplies ivPlay.
                        updateLiveDataRegistration(10, MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn);


                        if (MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn != null) {
                            // read MMusicPlayerViewModel.getPlayBtnImg(isShowBg, isPlayingBtn).getValue()
                            MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtnGetValue = MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtn.getValue();
                        }
                }
            }
        }
        // isFree is only read when the item is not bought
        if ((dirtyFlags & 0x80000000l) != 0) {

                // If the model is null, slot 16 is registered with null and the unboxed isFree
                // stays false.
                if (MMusicPlayerViewModel != null) {
                    // read MMusicPlayerViewModel.isFree
                    MMusicPlayerViewModelIsFree = MMusicPlayerViewModel.isFree();
                }
                // Registration happens only on the not-bought branch. When isBuy is true this
                // block is skipped and isFree's value is not consulted.
                updateLiveDataRegistration(16, MMusicPlayerViewModelIsFree);


                if (MMusicPlayerViewModelIsFree != null) {
                    // read MMusicPlayerViewModel.isFree.getValue()
                    MMusicPlayerViewModelIsFreeGetValue = MMusicPlayerViewModelIsFree.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isFree.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModelIsFreeGetValue);
        }
        // The first value is true when the item is bought or, otherwise, free, and the second is
        // its negation. For example, isBuy false and isFree true give true and false, so
        // mboundView14 is shown and mboundView15/16 are hidden. isBuy true gives true whatever
        // isFree holds.
        if ((dirtyFlags & 0x70200l) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isBuy.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(MMusicPlayerViewModel.isFree.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue = ((androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsBuyGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue));


                // read !(isBuy ? true : isFree)
                androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue;
        }
        else {
                // This reset only affects a value that is not applied in this pass, since the
                // visibility calls use the same 0x70200 mask.
                androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue = false;
        }
        // Applies the resources loaded under 0x68000 to the three button images, the seek bar
        // track and the two text colors.
        if ((dirtyFlags & 0x68000l) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHistoryClick, MMusicPlayerViewModelIsShowBgIvHistoryClickContextGetDrawableRDrawableIcPlayNeirongWhite);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, MMusicPlayerViewModelIsShowBgMboundView3ContextGetDrawableRDrawableIcPlayShangyigeWhite);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, MMusicPlayerViewModelIsShowBgMboundView5ContextGetDrawableRDrawableIcPalyNextGreyWhite);
            this.seekProgress.setProgressDrawable(MMusicPlayerViewModelIsShowBgSeekProgressContextGetDrawableRDrawableBgMusicProgressBarOther);
            this.tvAudiotitle.setTextColor(MMusicPlayerViewModelIsShowBgTvAudiotitleColorColorWhite60);
            this.tvTime.setTextColor(MMusicPlayerViewModelIsShowBgTvTimeColorColorWhite60);
        }
        // Attaches the click commands only when the model changes or everything is invalidated,
        // matching the mask used to read them.
        if ((dirtyFlags & 0x60000l) != 0) {

                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivHistoryClick, MMusicPlayerViewModelHistoryClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivPlay, MMusicPlayerViewModelPlayClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivPlayRate, MMusicPlayerViewModelPlayRateClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivPlaymode, MMusicPlayerViewModelPlayModeClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView13, MMusicPlayerViewModelShareClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView14, MMusicPlayerViewModelAddDownloadClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView15, MMusicPlayerViewModelAddCarshopClick, false);
                // mboundView17 is given the same add-to-cart command object as mboundView15.
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView17, MMusicPlayerViewModelAddCarshopClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, MMusicPlayerViewModelFinishClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, MMusicPlayerViewModelPlayLastClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView5, MMusicPlayerViewModelPlayNextClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvPlayerCollection, MMusicPlayerViewModelAddCollectionClick, false);
        }
        // ivPlay shows whatever drawable the play-button LiveData currently holds, null included.
        if ((dirtyFlags & 0x68c00l) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, MMusicPlayerViewModelGetPlayBtnImgMMusicPlayerViewModelIsShowBgMMusicPlayerViewModelIsPlayingBtnGetValue);
        }
        // Sets the play-rate text when slot 8 or the model changes.
        if ((dirtyFlags & 0x60100l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPlayRate, MMusicPlayerViewModelPlayratestrGetValue);
        }
        // ivPlaymode follows the play-mode LiveData obtained with the current isShowBg.
        if ((dirtyFlags & 0x68010l) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlaymode, MMusicPlayerViewModelGetPlayModeImgMMusicPlayerViewModelIsShowBgGetValue);
        }
        // Loads the image URL into mboundView1 through the library adapter. The same default
        // mipmap is passed in both resource arguments, and the remaining arguments are fixed
        // constants.
        if ((dirtyFlags & 0x60020l) != 0) {

                com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, MMusicPlayerViewModelImgurlGetValue, null, R.mipmap.ic_defult_music_play_bg, R.mipmap.ic_defult_music_play_bg, 0, false, false, 0.0f, true, 20, 20, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x70200l) != 0) {

                // mboundView14 takes the bought-or-free value, while mboundView15 and mboundView16
                // take its negation, so the two groups are driven to opposite states.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue1);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsFreeGetValue1);
        }
        // ivPlayRate visibility comes from isPlayratestrNull, separately from the rate text.
        if ((dirtyFlags & 0x61000l) != 0) {

                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisibleOrInVisible(this.ivPlayRate, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelIsPlayratestrNullGetValue);
        }
        // mboundView17 text is the tiShiString value.
        if ((dirtyFlags & 0x62000l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, MMusicPlayerViewModelTiShiStringGetValue);
        }
        if ((dirtyFlags & 0x60004l) != 0) {

                // The maximum is applied before the progress because ProgressBar clamps progress
                // to its maximum. With an old max of 100, a new max of 300 and a progress of 250,
                // setting the progress first would clamp it to 100.
                this.seekProgress.setMax(androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelMaxProgressGetValue);
        }
        if ((dirtyFlags & 0x60040l) != 0) {

                // Updates the seek bar position from playProgress, or 0 when it is null.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekProgress, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelPlayProgressGetValue);
        }
        // The same nameStr value goes to both tvAudiotitle and tvName.
        if ((dirtyFlags & 0x60001l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudiotitle, MMusicPlayerViewModelNameStrGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, MMusicPlayerViewModelNameStrGetValue);
        }
        // Updates the description text from editorStr.
        if ((dirtyFlags & 0x64000l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, MMusicPlayerViewModelEditorStrGetValue);
        }
        // Places the collected or uncollected icon as the left drawable of tvPlayerCollection.
        if ((dirtyFlags & 0x60008l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvPlayerCollection, androidxDatabindingViewDataBindingSafeUnboxMMusicPlayerViewModelGetIsCollectValueTvPlayerCollectionContextGetDrawableRDrawableIcMusicCollectionWhiteCheckTvPlayerCollectionContextGetDrawableRDrawableIcMusicCollectionWhite);
        }
        // Writes the combined start/end label built in the 0x60082 block into tvTime.
        if ((dirtyFlags & 0x60082l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxStringBuilderMMusicPlayerViewModelStartTimeValueJavaLangObjectNullBlankStringMMusicPlayerViewModelEndTimeValue);
        }
    }
}
