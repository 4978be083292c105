/*
 * Binds the views of a digital record detail screen to a DigitalRecordDetailViewModel. Twelve
 * LiveData values on the model drive texts, images, visibility and icons, and the model's click
 * commands are attached to several views. The constructor fills a 28-slot view array and requests
 * a first bind. After that, setting the model or a change in any observed LiveData ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock, rereads only the values whose bits are set, re-registers LiveData observers in
 * the slot numbers that onFieldChange dispatches on, and pushes the results to the views. One bit
 * numbering is shared by onFieldChange, its twelve handlers, the model setter, invalidateAll and
 * every mask in executeBindings, so they must change together.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Holds the views the base binding class does not expose by name and keeps them in step with one
 * view model variable. The mutable state is mDirtyFlags, always read and written inside
 * synchronized(this), plus the model reference, which the setter stores before marking its dirty
 * bit.
 */
public class ActivityDigitalRecordDetailBindingImpl extends ActivityDigitalRecordDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that carry an ID but no binding expression to their slots in
     * the bindings array. The constructor later casts slots 21 to 27 to the base-class views, in
     * the types listed there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 21 because the constructor already uses slots 0 to 20 for views that
        // receive bindings or are exposed by the base class.
        sViewsWithIds.put(R.id.cl_header, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.ly_action, 23);
        sViewsWithIds.put(R.id.magic_indicator, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
        sViewsWithIds.put(R.id.cl_empty_header, 26);
        sViewsWithIds.put(R.id.tv_title_empty, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field is a view with no name of its own, and N is its slot in the bindings
     * array. The field comments below list what executeBindings writes into each view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives shareClick.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the imgMusicurl image.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows the musicName text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the composerName text.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the play or stop icon chosen by isPlaying, and receives playOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Receives nextOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Its visibility follows dataIsEmpty, and it receives dataIsEmptyRefreshClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    /**
     * Receives finishClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Shows a top drawable and a text, both chosen by netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Receives finishClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives shareClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows a left drawable chosen by isCollect, and receives addCollectionClick.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills an Object array of 28 slots, indices 0 to 27, which the
     * private constructor then casts into typed fields. The count is one past the highest index
     * used, 27. If the layout no longer puts the expected view type in a slot, the matching cast
     * throws ClassCastException.
     */
    public ActivityDigitalRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Every index it reads must match the slot that mapBindings assigned
     * to that view.
     */
    private ActivityDigitalRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots. It matches the localFieldId values 0 to 11 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration. The remaining
        // arguments are the base class's named views, cast from fixed slots.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.garlenia.chncpa.widget.CnpaMagicIndicator) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // The tag is reset to null on every view that receives a binding, named or not. The
        // ID-only views from sViewsWithIds are not touched here.
        this.ivBlurimg.setTag(null);
        this.ivHeadImg.setTag(null);
        this.lyLoading.setTag(null);
        this.lyPlay.setTag(null);
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAudioNums.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvPrice.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Every view needs its first values, so a full rebind is requested. This replaces the
        // all-ones initial value of mDirtyFlags with the single invalidate bit 0x2000.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind. Assigning instead of OR-ing loses nothing:
     * bit 0x2000 is part of every mask in executeBindings, since each has the form 0x3xxx. Any
     * pending bit it overwrites would have been rebound anyway.
     */
    @Override
    public void invalidateAll() {
        // Same lock as every other reader and writer of mDirtyFlags, including the take-and-clear
        // step in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The rebind is requested after the lock is released, as in the model setter.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, from the moment a change is recorded until
     * executeBindings zeroes the field. Because the field starts as all ones, this is also true
     * before the constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter by variable id. Id 24 is the view model variable, the same number the typed
     * setter passes to notifyPropertyChanged. Any other id leaves all state untouched and returns
     * false. A non-null value of the wrong type throws ClassCastException at the cast, while null
     * passes through to the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setMDigitalRecordDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and sets bit 12 (0x1000), which is in every mask of executeBindings. The
     * next pass therefore rereads all twelve LiveData, moves every observer to the new model's
     * LiveData and refetches every click command. Null is accepted: that pass registers null in
     * every slot, pushes null texts and commands, and unboxes every boolean to false, so the icons
     * fall back to their false-branch drawables.
     */
    @Override
    public void setMDigitalRecordDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailViewModel MDigitalRecordDetailViewModel) {
        // Stored before the dirty bit is set, so the pass that bit triggers already reads the new
        // model.
        this.mMDigitalRecordDetailViewModel = MDigitalRecordDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells property listeners of this binding that variable 24 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Runs when an observed value in slot localFieldId changes. The slots are the ones
     * executeBindings registers; for example, slot 2 is isPlaying and leads to bit 0x4. Each cast
     * relies on that slot holding the LiveData type named in its case. A slot outside 0 to 11
     * returns false, and so does any handler that ignores the fieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In every case the bit set is 1 shifted left by the slot number: slot 0 sets 0x1, slot 5
        // sets 0x20 and slot 11 sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeMDigitalRecordDetailViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMDigitalRecordDetailViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMDigitalRecordDetailViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMDigitalRecordDetailViewModelComposerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMDigitalRecordDetailViewModelMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMDigitalRecordDetailViewModelImgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMDigitalRecordDetailViewModelMusicSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMDigitalRecordDetailViewModelIsCollect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMDigitalRecordDetailViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMDigitalRecordDetailViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeMDigitalRecordDetailViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMDigitalRecordDetailViewModelImgMusicurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0 marks its bit and returns true, and
     * any other fieldId changes nothing and returns false. This one sets 0x1, which
     * executeBindings tests with mask 0x3001 to refresh mboundView18's visibility.
     */
    private boolean onChangeMDigitalRecordDetailViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDigitalRecordDetailViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            // The OR happens under the lock that executeBindings uses to take and clear the flags.
            // A change arriving during a pass is therefore kept for the next one rather than
            // wiped.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, tested with mask 0x3002 to refresh tvAudioTitle.
     */
    private boolean onChangeMDigitalRecordDetailViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, tested with mask 0x3004 to reselect mboundView15's play or stop icon.
     */
    private boolean onChangeMDigitalRecordDetailViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDigitalRecordDetailViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which refreshes mboundView14.
     */
    private boolean onChangeMDigitalRecordDetailViewModelComposerName(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelComposerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which refreshes mboundView13.
     */
    private boolean onChangeMDigitalRecordDetailViewModelMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which reloads both ivBlurimg and ivHeadImg.
     */
    private boolean onChangeMDigitalRecordDetailViewModelImgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelImgurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which refreshes tvAudioNums.
     */
    private boolean onChangeMDigitalRecordDetailViewModelMusicSize(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelMusicSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which reselects mboundView9's left drawable.
     */
    private boolean onChangeMDigitalRecordDetailViewModelIsCollect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDigitalRecordDetailViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which refreshes lyLoading's visibility.
     */
    private boolean onChangeMDigitalRecordDetailViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDigitalRecordDetailViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which reselects both the text and the top drawable of mboundView20.
     */
    private boolean onChangeMDigitalRecordDetailViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MDigitalRecordDetailViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which refreshes tvPrice.
     */
    private boolean onChangeMDigitalRecordDetailViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which reloads the image in mboundView12.
     */
    private boolean onChangeMDigitalRecordDetailViewModelImgMusicurl(androidx.lifecycle.MutableLiveData<java.lang.String> MDigitalRecordDetailViewModelImgMusicurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * One bind pass has two phases keyed by the same masks. Values are read first and views are
     * updated second. A view is written only when the values it needs were read in this pass, so a
     * local still at its null or false default never reaches a view whose bit was clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands mid-pass sets
        // a fresh bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if the field
        // is reassigned meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailViewModel mMDigitalRecordDetailViewModel = this.mMDigitalRecordDetailViewModel;
        // These defaults are what the views receive when the model or a LiveData is null: null for
        // texts, images, drawables and commands, and false for the unboxed booleans.
        boolean boxMDigitalRecordDetailViewModelDataIsEmptyGetValue = false;
        java.lang.String mDigitalRecordDetailViewModelTitleGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelPlayOnClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelAddCollectionClick = null;
        java.lang.String mDigitalRecordDetailViewModelComposerNameGetValue = null;
        java.lang.String mDigitalRecordDetailViewModelPriceGetValue = null;
        boolean boxMDigitalRecordDetailViewModelIsShowLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelMusicName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelImgurl = null;
        java.lang.String mDigitalRecordDetailViewModelMusicSizeGetValue1 = null;
        java.lang.String mDigitalRecordDetailViewModelImgurlGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelGotoMusicPlayClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDigitalRecordDetailViewModelIsCollect1 = null;
        boolean boxMDigitalRecordDetailViewModelIsCollectGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDigitalRecordDetailViewModelDataIsEmpty = null;
        java.lang.Boolean mDigitalRecordDetailViewModelDataIsEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDigitalRecordDetailViewModelIsPlaying1 = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelDataIsEmptyRefreshClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDigitalRecordDetailViewModelIsShowLoading = null;
        android.graphics.drawable.Drawable mboundView20AndroidDrawableIcNoNetShowMboundView20AndroidDrawableIcNoDataShow = null;
        java.lang.Boolean mDigitalRecordDetailViewModelIsShowLoadingGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelNextOnClick = null;
        android.graphics.drawable.Drawable mDigitalRecordDetailViewModelIsPlayingBooleanTrueMboundView15AndroidDrawableIcMusicStopWhiteMboundView15AndroidDrawableIcMusicPlayWhite = null;
        java.lang.Boolean mDigitalRecordDetailViewModelIsCollectGetValue1 = null;
        java.lang.String mDigitalRecordDetailViewModelMusicNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelTitle = null;
        java.lang.String mMboundView20AndroidStringNoNetOrMboundView20AndroidStringNoData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mDigitalRecordDetailViewModelNetIsError = null;
        java.lang.Boolean mDigitalRecordDetailViewModelIsPlaying1GetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelShareClick = null;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableIcCollectVideoWhiteMboundView9AndroidDrawableIcLikeWhite = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelPrice = null;
        boolean boxMDigitalRecordDetailViewModelNetIsErrorGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelImgMusicurl = null;
        java.lang.Boolean mDigitalRecordDetailViewModelNetIsErrorGetValue = null;
        java.lang.String mDigitalRecordDetailViewModelImgMusicurlGetValue = null;
        boolean boxMDigitalRecordDetailViewModelIsPlaying1GetValue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mDigitalRecordDetailViewModelFinishClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelMusicSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mDigitalRecordDetailViewModelComposerName = null;

        // 0x3fff covers bits 0 to 13: the twelve LiveData bits, the model bit 0x1000 and the
        // invalidate bit 0x2000. For example, after isPlaying changes, dirtyFlags is 0x4, so only
        // the 0x3004 read block and the 0x3004 view update run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x3000. It runs when that value
            // changed, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.dataIsEmpty
                        mDigitalRecordDetailViewModelDataIsEmpty = mMDigitalRecordDetailViewModel.getDataIsEmpty();
                    }
                    // Registration runs even when the LiveData is null. Slot 0 then follows the
                    // current model rather than a LiveData from a model that was replaced.
                    updateLiveDataRegistration(0, mDigitalRecordDetailViewModelDataIsEmpty);


                    // The unboxing after this read turns a null value into false, so an unset
                    // dataIsEmpty reaches the visibility adapter as false.
                    if (mDigitalRecordDetailViewModelDataIsEmpty != null) {
                        // read mDigitalRecordDetailViewModel.dataIsEmpty.getValue()
                        mDigitalRecordDetailViewModelDataIsEmptyGetValue = mDigitalRecordDetailViewModelDataIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModel.dataIsEmpty.getValue())
                    boxMDigitalRecordDetailViewModelDataIsEmptyGetValue = ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModelDataIsEmptyGetValue);
            }
            // Strings are passed on as read, so an unset title reaches setText as null.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.title
                        mDigitalRecordDetailViewModelTitle = mMDigitalRecordDetailViewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, mDigitalRecordDetailViewModelTitle);


                    if (mDigitalRecordDetailViewModelTitle != null) {
                        // read mDigitalRecordDetailViewModel.title.getValue()
                        mDigitalRecordDetailViewModelTitleGetValue = mDigitalRecordDetailViewModelTitle.getValue();
                    }
            }
            // The click commands come from plain getters, not LiveData, so nothing observes them.
            // They are fetched only when the model bit or invalidate bit is set, and a command
            // replaced inside the same model is not seen until one of those bits is set.
            if ((dirtyFlags & 0x3000L) != 0) {

                    // With a null model every command stays null, and the click adapters in the
                    // update phase receive null.
                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.playOnClick
                        mDigitalRecordDetailViewModelPlayOnClick = mMDigitalRecordDetailViewModel.getPlayOnClick();
                        // read mDigitalRecordDetailViewModel.addCollectionClick
                        mDigitalRecordDetailViewModelAddCollectionClick = mMDigitalRecordDetailViewModel.getAddCollectionClick();
                        // read mDigitalRecordDetailViewModel.gotoMusicPlayClick
                        mDigitalRecordDetailViewModelGotoMusicPlayClick = mMDigitalRecordDetailViewModel.getGotoMusicPlayClick();
                        // read mDigitalRecordDetailViewModel.dataIsEmptyRefreshClick
                        mDigitalRecordDetailViewModelDataIsEmptyRefreshClick = mMDigitalRecordDetailViewModel.getDataIsEmptyRefreshClick();
                        // read mDigitalRecordDetailViewModel.finishClick
                        mDigitalRecordDetailViewModelFinishClick = mMDigitalRecordDetailViewModel.getFinishClick();
                        // read mDigitalRecordDetailViewModel.nextOnClick
                        mDigitalRecordDetailViewModelNextOnClick = mMDigitalRecordDetailViewModel.getNextOnClick();
                        // read mDigitalRecordDetailViewModel.shareClick
                        mDigitalRecordDetailViewModelShareClick = mMDigitalRecordDetailViewModel.getShareClick();
                    }
            }
            // If isPlaying holds true, it unboxes to true and selects ic_music_stop_white for
            // mboundView15. False or null selects ic_music_play_white. The drawable is loaded
            // through mboundView15's own context on every pass of this block.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.isPlaying
                        mDigitalRecordDetailViewModelIsPlaying1 = mMDigitalRecordDetailViewModel.isPlaying();
                    }
                    // Slot 2 is the number that onFieldChange maps to the isPlaying handler.
                    updateLiveDataRegistration(2, mDigitalRecordDetailViewModelIsPlaying1);


                    if (mDigitalRecordDetailViewModelIsPlaying1 != null) {
                        // read mDigitalRecordDetailViewModel.isPlaying.getValue()
                        mDigitalRecordDetailViewModelIsPlaying1GetValue = mDigitalRecordDetailViewModelIsPlaying1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModel.isPlaying.getValue())
                    boxMDigitalRecordDetailViewModelIsPlaying1GetValue = ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModelIsPlaying1GetValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(boxMDigitalRecordDetailViewModelIsPlaying1GetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read mDigitalRecordDetailViewModel.isPlaying.getValue() ? @drawable/ic_music_stop_white : @drawable/ic_music_play_white
                    mDigitalRecordDetailViewModelIsPlayingBooleanTrueMboundView15AndroidDrawableIcMusicStopWhiteMboundView15AndroidDrawableIcMusicPlayWhite = ((boxMDigitalRecordDetailViewModelIsPlaying1GetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_music_stop_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_music_play_white)));
            }
            // composerName stays a String, and a null value reaches mboundView14 unchanged.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.composerName
                        mDigitalRecordDetailViewModelComposerName = mMDigitalRecordDetailViewModel.getComposerName();
                    }
                    updateLiveDataRegistration(3, mDigitalRecordDetailViewModelComposerName);


                    if (mDigitalRecordDetailViewModelComposerName != null) {
                        // read mDigitalRecordDetailViewModel.composerName.getValue()
                        mDigitalRecordDetailViewModelComposerNameGetValue = mDigitalRecordDetailViewModelComposerName.getValue();
                    }
            }
            // musicName goes to mboundView13 as read.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.musicName
                        mDigitalRecordDetailViewModelMusicName = mMDigitalRecordDetailViewModel.getMusicName();
                    }
                    updateLiveDataRegistration(4, mDigitalRecordDetailViewModelMusicName);


                    if (mDigitalRecordDetailViewModelMusicName != null) {
                        // read mDigitalRecordDetailViewModel.musicName.getValue()
                        mDigitalRecordDetailViewModelMusicNameGetValue = mDigitalRecordDetailViewModelMusicName.getValue();
                    }
            }
            // This single imgurl value feeds two image views in the update phase.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.imgurl
                        mDigitalRecordDetailViewModelImgurl = mMDigitalRecordDetailViewModel.getImgurl();
                    }
                    updateLiveDataRegistration(5, mDigitalRecordDetailViewModelImgurl);


                    if (mDigitalRecordDetailViewModelImgurl != null) {
                        // read mDigitalRecordDetailViewModel.imgurl.getValue()
                        mDigitalRecordDetailViewModelImgurlGetValue = mDigitalRecordDetailViewModelImgurl.getValue();
                    }
            }
            // musicSize goes to tvAudioNums unchanged.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.musicSize
                        mDigitalRecordDetailViewModelMusicSize = mMDigitalRecordDetailViewModel.getMusicSize();
                    }
                    updateLiveDataRegistration(6, mDigitalRecordDetailViewModelMusicSize);


                    if (mDigitalRecordDetailViewModelMusicSize != null) {
                        // read mDigitalRecordDetailViewModel.musicSize.getValue()
                        mDigitalRecordDetailViewModelMusicSizeGetValue1 = mDigitalRecordDetailViewModelMusicSize.getValue();
                    }
            }
            // True picks ic_collect_video_white and false or null picks ic_like_white. The update
            // phase sets the result as mboundView9's left drawable.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.isCollect
                        mDigitalRecordDetailViewModelIsCollect1 = mMDigitalRecordDetailViewModel.isCollect();
                    }
                    updateLiveDataRegistration(7, mDigitalRecordDetailViewModelIsCollect1);


                    if (mDigitalRecordDetailViewModelIsCollect1 != null) {
                        // read mDigitalRecordDetailViewModel.isCollect.getValue()
                        mDigitalRecordDetailViewModelIsCollectGetValue1 = mDigitalRecordDetailViewModelIsCollect1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModel.isCollect.getValue())
                    boxMDigitalRecordDetailViewModelIsCollectGetValue1 = ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModelIsCollectGetValue1);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(boxMDigitalRecordDetailViewModelIsCollectGetValue1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read mDigitalRecordDetailViewModel.isCollect.getValue() ? @drawable/ic_collect_video_white : @drawable/ic_like_white
                    mboundView9AndroidDrawableIcCollectVideoWhiteMboundView9AndroidDrawableIcLikeWhite = ((boxMDigitalRecordDetailViewModelIsCollectGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_collect_video_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_like_white)));
            }
            // Unboxed so that a null value reaches lyLoading's visibility adapter as false.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.isShowLoading
                        mDigitalRecordDetailViewModelIsShowLoading = mMDigitalRecordDetailViewModel.isShowLoading();
                    }
                    updateLiveDataRegistration(8, mDigitalRecordDetailViewModelIsShowLoading);


                    if (mDigitalRecordDetailViewModelIsShowLoading != null) {
                        // read mDigitalRecordDetailViewModel.isShowLoading.getValue()
                        mDigitalRecordDetailViewModelIsShowLoadingGetValue = mDigitalRecordDetailViewModelIsShowLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModel.isShowLoading.getValue())
                    boxMDigitalRecordDetailViewModelIsShowLoadingGetValue = ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModelIsShowLoadingGetValue);
            }
            // One unboxed value drives two outputs of mboundView20, a top drawable and a text.
            // Both are chosen by the same condition, so the icon and the message always come from
            // the same branch. Null counts as false.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.netIsError
                        mDigitalRecordDetailViewModelNetIsError = mMDigitalRecordDetailViewModel.getNetIsError();
                    }
                    updateLiveDataRegistration(9, mDigitalRecordDetailViewModelNetIsError);


                    if (mDigitalRecordDetailViewModelNetIsError != null) {
                        // read mDigitalRecordDetailViewModel.netIsError.getValue()
                        mDigitalRecordDetailViewModelNetIsErrorGetValue = mDigitalRecordDetailViewModelNetIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModel.netIsError.getValue())
                    boxMDigitalRecordDetailViewModelNetIsErrorGetValue1 = ViewDataBinding.safeUnbox(mDigitalRecordDetailViewModelNetIsErrorGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(boxMDigitalRecordDetailViewModelNetIsErrorGetValue1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // Computed in a block-scoped local and copied to the outer variable, so the update
                // phase outside this block can use it.
                android.graphics.drawable.Drawable dataClazzMboundView20AndroidDrawableIcNoNetShowDataClazzIcNoDataShow = null;
                // read mDigitalRecordDetailViewModel.netIsError.getValue() ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                dataClazzMboundView20AndroidDrawableIcNoNetShowDataClazzIcNoDataShow = ((boxMDigitalRecordDetailViewModelNetIsErrorGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_no_net_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_no_data_show)));
                mboundView20AndroidDrawableIcNoNetShowMboundView20AndroidDrawableIcNoDataShow = dataClazzMboundView20AndroidDrawableIcNoNetShowDataClazzIcNoDataShow;


                // The first literal is used when netIsError is true, the second when it is false
                // or null.
                java.lang.String dataClazzMboundView20AndroidStringNoNetOrDataClazzAndroidStringNoData = null;
                // read mDigitalRecordDetailViewModel.netIsError.getValue() ? no-network text : no-data text
                dataClazzMboundView20AndroidStringNoNetOrDataClazzAndroidStringNoData = ((boxMDigitalRecordDetailViewModelNetIsErrorGetValue1) ? ("\u6682\u65e0\u7f51\u7edc\u54e6\uff5e") : ("\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e"));
                mMboundView20AndroidStringNoNetOrMboundView20AndroidStringNoData = dataClazzMboundView20AndroidStringNoNetOrDataClazzAndroidStringNoData;
            }
            // price goes to tvPrice as a String, with null passed through.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.price
                        mDigitalRecordDetailViewModelPrice = mMDigitalRecordDetailViewModel.getPrice();
                    }
                    updateLiveDataRegistration(10, mDigitalRecordDetailViewModelPrice);


                    if (mDigitalRecordDetailViewModelPrice != null) {
                        // read mDigitalRecordDetailViewModel.price.getValue()
                        mDigitalRecordDetailViewModelPriceGetValue = mDigitalRecordDetailViewModelPrice.getValue();
                    }
            }
            // imgMusicurl is read here and loaded into mboundView12 in the update phase.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (mMDigitalRecordDetailViewModel != null) {
                        // read mDigitalRecordDetailViewModel.imgMusicurl
                        mDigitalRecordDetailViewModelImgMusicurl = mMDigitalRecordDetailViewModel.getImgMusicurl();
                    }
                    updateLiveDataRegistration(11, mDigitalRecordDetailViewModelImgMusicurl);


                    if (mDigitalRecordDetailViewModelImgMusicurl != null) {
                        // read mDigitalRecordDetailViewModel.imgMusicurl.getValue()
                        mDigitalRecordDetailViewModelImgMusicurlGetValue = mDigitalRecordDetailViewModelImgMusicurl.getValue();
                    }
            }
        }
        // The same imgurl value is loaded into ivBlurimg and ivHeadImg. The two calls pass
        // different default image resources and different option arguments.
        if ((dirtyFlags & 0x3020L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivBlurimg, mDigitalRecordDetailViewModelImgurlGetValue, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 30f, true, 25, 3, true, true, false, false, 0f, 0f);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mDigitalRecordDetailViewModelImgurlGetValue, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 5f, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        // Visibility of lyLoading follows isShowLoading, with null treated as false.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.lyLoading, boxMDigitalRecordDetailViewModelIsShowLoadingGetValue);
        }
        // Command wiring runs only on the model or invalidate bit. finishClick is attached to
        // three views (mboundView1, mboundView19, mboundView3) and shareClick to two
        // (mboundView10, mboundView4), so each of those commands fires from several places.
        if ((dirtyFlags & 0x3000L) != 0) {

            // lyPlay gets gotoMusicPlayClick. This is separate from playOnClick, which goes to
            // mboundView15.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.lyPlay, mDigitalRecordDetailViewModelGotoMusicPlayClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mDigitalRecordDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mDigitalRecordDetailViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView15, mDigitalRecordDetailViewModelPlayOnClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView16, mDigitalRecordDetailViewModelNextOnClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView18, mDigitalRecordDetailViewModelDataIsEmptyRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView19, mDigitalRecordDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mDigitalRecordDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mDigitalRecordDetailViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mDigitalRecordDetailViewModelAddCollectionClick, false);
        }
        // mboundView12 shows imgMusicurl with its own default image resource.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView12, mDigitalRecordDetailViewModelImgMusicurlGetValue, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mDigitalRecordDetailViewModelMusicNameGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mDigitalRecordDetailViewModelComposerNameGetValue);
        }
        // Only the play or stop drawable is set here. The click command for the same view is wired
        // under mask 0x3000.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, mDigitalRecordDetailViewModelIsPlayingBooleanTrueMboundView15AndroidDrawableIcMusicStopWhiteMboundView15AndroidDrawableIcMusicPlayWhite);
        }
        // mboundView18's visibility follows dataIsEmpty. The same view carries
        // dataIsEmptyRefreshClick.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView18, boxMDigitalRecordDetailViewModelDataIsEmptyGetValue);
        }
        // Both the top drawable and the text come from the netIsError choice made in the read
        // phase.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView20, mboundView20AndroidDrawableIcNoNetShowMboundView20AndroidDrawableIcNoDataShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mMboundView20AndroidStringNoNetOrMboundView20AndroidStringNoData);
        }
        // The left drawable reflects isCollect. addCollectionClick on this view is wired
        // separately.
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView9, mboundView9AndroidDrawableIcCollectVideoWhiteMboundView9AndroidDrawableIcLikeWhite);
        }
        // tvAudioNums shows the musicSize string.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioNums, mDigitalRecordDetailViewModelMusicSizeGetValue1);
        }
        // tvAudioTitle shows the title string.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mDigitalRecordDetailViewModelTitleGetValue);
        }
        // tvPrice shows the price string.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mDigitalRecordDetailViewModelPriceGetValue);
        }
    }
    // dirty flag: bits 0-11 are the view model's LiveData fields, bit 12 the view model itself
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
