/*
 * Binds one activity layout to a single Classical100MusicViewModel. The views are located once
 * through mapBindings, and a long dirty mask tracks what needs updating: bits 0–11 stand for the
 * twelve observed model values, bit 12 for the model reference, and bit 13 for a full refresh.
 * Setters and observer callbacks only set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads the values whose bits are set, moves
 * observer registrations, and pushes text, drawables, visibility, click commands and the list
 * adapter into the views. The index given to each registration call must equal the matching
 * onFieldChange case number and the bit that case sets.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityClassical100MusicBindingImpl extends ActivityClassical100MusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings maps no included layouts, so every bound view comes from this
        // layout's own view tree.
        sIncludes = null;
        // Maps the resource ids of views that have an id but no binding expression to fixed slots
        // 22–33 of the array mapBindings fills; slots 0–21 hold the views found through their
        // binding tags. The constructor reads each view back by that same fixed index, so a slot
        // number here and the index read there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mConstraintLayout, 22);
        sViewsWithIds.put(R.id.ll_title, 23);
        sViewsWithIds.put(R.id.rl_brief, 24);
        sViewsWithIds.put(R.id.iv_brief, 25);
        sViewsWithIds.put(R.id.iv_brief_open, 26);
        sViewsWithIds.put(R.id.iv_brief_close, 27);
        sViewsWithIds.put(R.id.ly_action, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.cl_header, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.cl_empty_header, 32);
        sViewsWithIds.put(R.id.tv_title_empty, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Besides the views handed to the superclass, views prefixed mboundView are kept privately
     * because only executeBindings writes to them; this one receives the share command.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the music name, refreshed when flag 0x200, 0x1000 or 0x2000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the composer name, refreshed for flag 0x800, 0x1000 or 0x2000.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Play control: its drawable follows isPlaying and a click runs playOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Runs nextOnClick when clicked; it has no other binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Empty-state container: shown when dataIsEmpty is true, and a click runs
     * dataIsEmptyRefreshClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * A second view wired to finishClick, in addition to imgBack.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Empty-state message: both its text and its top drawable are chosen from netIsError in one
     * block, so they always change together.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the price text and runs buyClick when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Second share target, wired to the same command object as mboundView11.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Collect control: its left drawable follows collectionState and a click runs
     * addCollectionClick.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Runs downloadClick; nothing else is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Runs lookMoreClick, the same command as mboundView9.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Second lookMoreClick target.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root once and fills an array of 34 entries, indexes 0–33, before the
     * private constructor picks views out of it. The count must stay above the highest index used,
     * 33, or the reads below would fall outside the array.
     */
    public ActivityClassical100MusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable local fields, ids 0–11; it sizes the
     * table that updateLiveDataRegistration and updateRegistration index into. Each cast is by
     * slot, so it must match the view type at that index in the layout.
     */
    private ActivityClassical100MusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            );
        // These tags only marked views for mapBindings; clearing them leaves each view's tag free
        // for other code.
        this.imgBack.setTag(null);
        this.ivHeadImg.setTag(null);
        this.lyLoading.setTag(null);
        this.lyPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMusicList.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvBrief.setTag(null);
        // Stores this binding on the root view, which is how the library finds an existing binding
        // for that view later.
        setRootTag(root);
        // Runs last, so the first pass sees bit 13 and computes every value even before a view
        // model is set. With no model, every read yields null or false.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 13 alone instead of OR-ing it in. Every test in executeBindings
     * includes 0x2000 (all masks are 0x3xxx), so one full pass refreshes every view and the
     * dropped per-field bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use, so a bit set on another thread is seen
     * here. No included bindings exist, so this mask is the only thing that counts.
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
     * Only id 17, the same id the setter passes to notifyPropertyChanged, is accepted. Any other
     * id returns false, so a caller setting variables generically can tell the layout has no such
     * variable. An object of the wrong type for id 17 fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setMClassical100MusicViewModel((com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 12, so the pass that requestRebind schedules reads
     * the new model. Bit 12 is in every mask. Example: setting model B gives mDirtyFlags | 0x1000,
     * which matches 0x3001, 0x3000, 0x3002 and all other blocks. Every value is re-read, every
     * registration moves to B's objects, and all views are rebound. A null model does the same
     * with defaults.
     */
    @Override
    public void setMClassical100MusicViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel MClassical100MusicViewModel) {
        this.mMClassical100MusicViewModel = MClassical100MusicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells property-change listeners on this binding that variable 17 changed, separately
        // from the rebind requested next.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the index used at registration in executeBindings: 0 isShowLoading, 1
     * collectionState, 2 uiImageUrl, 3 dataIsEmpty, 4 isPlaying, 5 uiTitle, 6 observableList, 7
     * netIsError, 8 uiDesc, 9 musicName, 10 price, 11 composerName. Each case casts to the type
     * registered at that index. Returning true makes the base class schedule a rebind; unknown ids
     * return false and leave the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMClassical100MusicViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMClassical100MusicViewModelCollectionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMClassical100MusicViewModelUiImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMClassical100MusicViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMClassical100MusicViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMClassical100MusicViewModelUiTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMClassical100MusicViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel>) object, fieldId);
            case 7 :
                return onChangeMClassical100MusicViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMClassical100MusicViewModelUiDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMClassical100MusicViewModelMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMClassical100MusicViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMClassical100MusicViewModelComposerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The twelve handlers differ only in the bit they set: the one for local field n sets 1 << n.
     * fieldId 0 means the whole object changed, which is how LiveData and list registrations
     * report any change; other field ids are ignored and return false. Example: isShowLoading gets
     * a new value, so onFieldChange(0, liveData, 0) runs, bit 0x1 is set, and the next pass runs
     * only the 0x3001 blocks, touching lyLoading alone.
     */
    private boolean onChangeMClassical100MusicViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MClassical100MusicViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelCollectionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MClassical100MusicViewModelCollectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelUiImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MClassical100MusicViewModelUiImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MClassical100MusicViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: isPlaying changes, so onFieldChange(4, liveData, 0) runs and bit 0x10 is set. In
     * the next pass 0x10 & 0x3001 is 0 and so on, and only the 0x3010 blocks run, swapping
     * mboundView16's drawable.
     */
    private boolean onChangeMClassical100MusicViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MClassical100MusicViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelUiTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MClassical100MusicViewModelUiTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableArrayList reports inserts, removals, moves and item changes all as fieldId 0.
     * Any list edit therefore sets 0x40, and the next pass calls setAdapter for rvMusicList again
     * with the same list.
     */
    private boolean onChangeMClassical100MusicViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel> MClassical100MusicViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MClassical100MusicViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelUiDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MClassical100MusicViewModelUiDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> MClassical100MusicViewModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MClassical100MusicViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelComposerName(androidx.lifecycle.MutableLiveData<java.lang.String> MClassical100MusicViewModelComposerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the mask in one locked step means a change that arrives while views are
     * being written sets a fresh bit and triggers another pass, instead of being cleared and lost.
     * All values are computed first, starting from null or false, and only then written to views.
     * A view is written only when its mask test matches; the others keep their current contents.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mClassical100MusicViewModelIsShowLoading = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelBuyClick = null;
        java.lang.String mClassical100MusicViewModelUiImageUrlGetValue = null;
        // The model field is read once, so every block in this pass works on the same reference. A
        // setter call during the pass sets bit 12 again and is handled by the following pass.
        com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel mClassical100MusicViewModel = mMClassical100MusicViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelAddCollectionClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelLookMoreClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelFinishClick = null;
        boolean mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean mClassical100MusicViewModelCollectionStateGetValueJavaLangBoolean = null;
        android.graphics.drawable.Drawable mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanMboundView6AndroidDrawableIcCollectVideoWhite2MboundView6AndroidDrawableIcLikeWhite2 = null;
        java.lang.String mClassical100MusicViewModelPriceGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelGotoMusicPlayClick = null;
        boolean mClassical100MusicViewModelDataIsEmpty = false;
        boolean mClassical100MusicViewModelIsPlaying = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelShareClick = null;
        android.graphics.drawable.Drawable mClassical100MusicViewModelIsPlayingMboundView16AndroidDrawableIcMusicStopWhiteMboundView16AndroidDrawableIcMusicPlayWhite = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelNextOnClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mClassical100MusicViewModelItemBindingHorizontal = null;
        java.lang.String mClassical100MusicViewModelMusicNameGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelDownloadClick = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel> mClassical100MusicViewModelObservableList = null;
        java.lang.String mClassical100MusicViewModelUiTitleGetValue = null;
        boolean mClassical100MusicViewModelNetIsError = false;
        java.lang.String mClassical100MusicViewModelNetIsErrorMboundView21MboundView21Java7lang7StringGetValueMboundView21MboundView21Java7langJava7StringGetValue = null;
        android.graphics.drawable.Drawable mClassical100MusicViewModelNetIsErrorMboundView21AndroidDrawableIcNoNetShowMboundView21AndroidDrawableIcNoDataShow = null;
        java.lang.String mClassical100MusicViewModelUiDescGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mClassical100MusicViewModelPlayOnClick = null;
        java.lang.String mClassical100MusicViewModelComposerNameGetValue = null;

        // 0x3fff covers bits 0–13, every bit ever stored in mDirtyFlags, so value reading is
        // skipped only when nothing is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its own bit plus 0x3000, so it runs when that value changed,
            // the model was replaced, or everything was invalidated. updateLiveDataRegistration
            // moves the observer at index 0 to the current LiveData, or drops it when the model is
            // null. LiveData changes reach onFieldChange only while a lifecycle owner is set on
            // this binding.
            if ((dirtyFlags & 0x3001L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mClassical100MusicViewModelIsShowLoadingLiveData = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.isShowLoading
                            mClassical100MusicViewModelIsShowLoadingLiveData = mClassical100MusicViewModel.isShowLoading();
                        }
                        updateLiveDataRegistration(0, mClassical100MusicViewModelIsShowLoadingLiveData);


                     // read androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModel.isShowLoading.getValue())
                        mClassical100MusicViewModelIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModelIsShowLoadingLiveData != null ? mClassical100MusicViewModelIsShowLoadingLiveData.getValue() : null);
            }
            // The commands come from plain getters and are not observed, so they are read only
            // when bit 12 or 13 is set. A command object replaced on the same model stays unbound
            // until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x3000L) != 0) {

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.buyClick()
                            mClassical100MusicViewModelBuyClick = mClassical100MusicViewModel.getBuyClick();
                            // read mClassical100MusicViewModel.dataIsEmptyRefreshClick()
                            mClassical100MusicViewModelDataIsEmptyRefreshClick = mClassical100MusicViewModel.getDataIsEmptyRefreshClick();
                            // read mClassical100MusicViewModel.addCollectionClick()
                            mClassical100MusicViewModelAddCollectionClick = mClassical100MusicViewModel.getAddCollectionClick();
                            // read mClassical100MusicViewModel.lookMoreClick()
                            mClassical100MusicViewModelLookMoreClick = mClassical100MusicViewModel.getLookMoreClick();
                            // read mClassical100MusicViewModel.finishClick()
                            mClassical100MusicViewModelFinishClick = mClassical100MusicViewModel.getFinishClick();
                            // read mClassical100MusicViewModel.gotoMusicPlayClick()
                            mClassical100MusicViewModelGotoMusicPlayClick = mClassical100MusicViewModel.getGotoMusicPlayClick();
                            // read mClassical100MusicViewModel.shareClick()
                            mClassical100MusicViewModelShareClick = mClassical100MusicViewModel.getShareClick();
                            // read mClassical100MusicViewModel.nextOnClick()
                            mClassical100MusicViewModelNextOnClick = mClassical100MusicViewModel.getNextOnClick();
                            // read mClassical100MusicViewModel.downloadClick()
                            mClassical100MusicViewModelDownloadClick = mClassical100MusicViewModel.getDownloadClick();
                            // read mClassical100MusicViewModel.playOnClick()
                            mClassical100MusicViewModelPlayOnClick = mClassical100MusicViewModel.getPlayOnClick();
                        }
            }
            // The holder is registered at index 1 and its Boolean is read separately, so a null
            // holder or null value unboxes to false and picks ic_like_white2. Example: the value
            // TRUE unboxes to true and loads ic_collect_video_white2 with mboundView6's context.
            if ((dirtyFlags & 0x3002L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mClassical100MusicViewModelCollectionState = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.collectionState
                            mClassical100MusicViewModelCollectionState = mClassical100MusicViewModel.getCollectionState();
                        }
                        updateLiveDataRegistration(1, mClassical100MusicViewModelCollectionState);

                        if (mClassical100MusicViewModelCollectionState != null) {
                            mClassical100MusicViewModelCollectionStateGetValueJavaLangBoolean = mClassical100MusicViewModelCollectionState.getValue();
                        }

                     // read androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModel.collectionState.getValue())
                        mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModelCollectionStateGetValueJavaLangBoolean);
            if((dirtyFlags & 0x3002L) != 0) {
                if(mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                        // collected: ic_collect_video_white2, otherwise ic_like_white2
                        mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanMboundView6AndroidDrawableIcCollectVideoWhite2MboundView6AndroidDrawableIcLikeWhite2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanFalse ? R.drawable.ic_collect_video_white2 : R.drawable.ic_like_white2);
            }
            // With no model or no value the URL stays null, and that null is still passed to
            // setImageUri in the later block.
            if ((dirtyFlags & 0x3004L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> mClassical100MusicViewModelUiImageUrl = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.uiImageUrl
                            mClassical100MusicViewModelUiImageUrl = mClassical100MusicViewModel.getUiImageUrl();
                        }
                        updateLiveDataRegistration(2, mClassical100MusicViewModelUiImageUrl);

                        if (mClassical100MusicViewModelUiImageUrl != null) {
                            mClassical100MusicViewModelUiImageUrlGetValue = mClassical100MusicViewModelUiImageUrl.getValue();
                        }
            }
            // Registered at index 3; a null holder or value unboxes to false, so mboundView19 is
            // hidden when there is no model or no value yet.
            if ((dirtyFlags & 0x3008L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mClassical100MusicViewModelDataIsEmptyLiveData = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.dataIsEmpty
                            mClassical100MusicViewModelDataIsEmptyLiveData = mClassical100MusicViewModel.getDataIsEmpty();
                        }
                        updateLiveDataRegistration(3, mClassical100MusicViewModelDataIsEmptyLiveData);


                     // read androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModel.dataIsEmpty.getValue())
                        mClassical100MusicViewModelDataIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModelDataIsEmptyLiveData != null ? mClassical100MusicViewModelDataIsEmptyLiveData.getValue() : null);
            }
            // Registered at index 4. A null holder or null value counts as not playing and picks
            // the play icon. AppCompatResources is used so that vector drawables also load on
            // older platform versions.
            if ((dirtyFlags & 0x3010L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mClassical100MusicViewModelIsPlayingLiveData = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.isPlaying
                            mClassical100MusicViewModelIsPlayingLiveData = mClassical100MusicViewModel.isPlaying();
                        }
                        updateLiveDataRegistration(4, mClassical100MusicViewModelIsPlayingLiveData);


                     // read androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModel.isPlaying.getValue())
                        mClassical100MusicViewModelIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModelIsPlayingLiveData != null ? mClassical100MusicViewModelIsPlayingLiveData.getValue() : null);
            if((dirtyFlags & 0x3010L) != 0) {
                if(mClassical100MusicViewModelIsPlaying) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                        // playing: ic_music_stop_white, otherwise ic_music_play_white
                        mClassical100MusicViewModelIsPlayingMboundView16AndroidDrawableIcMusicStopWhiteMboundView16AndroidDrawableIcMusicPlayWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), mClassical100MusicViewModelIsPlaying ? R.drawable.ic_music_stop_white : R.drawable.ic_music_play_white);
            }
            // Registered at index 5; the value, possibly null, feeds tvAudioTitle.
            if ((dirtyFlags & 0x3020L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> mClassical100MusicViewModelUiTitle = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.uiTitle
                            mClassical100MusicViewModelUiTitle = mClassical100MusicViewModel.getUiTitle();
                        }
                        updateLiveDataRegistration(5, mClassical100MusicViewModelUiTitle);

                        if (mClassical100MusicViewModelUiTitle != null) {
                            mClassical100MusicViewModelUiTitleGetValue = mClassical100MusicViewModelUiTitle.getValue();
                        }
            }
            // Unlike the LiveData fields, the list is registered with updateRegistration, so its
            // changes arrive through the list callback whether or not a lifecycle owner is set.
            // itemBindingHorizontal is read in the same block but not observed; a new one on the
            // same model is used only when bit 6, 12 or 13 is set.
            if ((dirtyFlags & 0x3040L) != 0) {

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.observableList
                            mClassical100MusicViewModelObservableList = mClassical100MusicViewModel.getObservableList();
                            // read mClassical100MusicViewModel.itemBindingHorizontal
                            mClassical100MusicViewModelItemBindingHorizontal = mClassical100MusicViewModel.getItemBindingHorizontal();
                        }
                        updateRegistration(6, mClassical100MusicViewModelObservableList);


            }
            // Registered at index 7. One boolean picks both the message string and the top
            // drawable for mboundView21, so the text and icon always match. A null value counts as
            // false and picks the no-data pair.
            if ((dirtyFlags & 0x3080L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mClassical100MusicViewModelNetIsErrorLiveData = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.netIsError
                            mClassical100MusicViewModelNetIsErrorLiveData = mClassical100MusicViewModel.getNetIsError();
                        }
                        updateLiveDataRegistration(7, mClassical100MusicViewModelNetIsErrorLiveData);


                     // read androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModel.netIsError.getValue())
                        mClassical100MusicViewModelNetIsError = androidx.databinding.ViewDataBinding.safeUnbox(mClassical100MusicViewModelNetIsErrorLiveData != null ? mClassical100MusicViewModelNetIsErrorLiveData.getValue() : null);
            if((dirtyFlags & 0x3080L) != 0) {
                if(mClassical100MusicViewModelNetIsError) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                        // network error text, otherwise empty data text
                        mClassical100MusicViewModelNetIsErrorMboundView21MboundView21Java7lang7StringGetValueMboundView21MboundView21Java7langJava7StringGetValue = mClassical100MusicViewModelNetIsError ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                        // network error: ic_no_net_show, otherwise ic_no_data_show
                        mClassical100MusicViewModelNetIsErrorMboundView21AndroidDrawableIcNoNetShowMboundView21AndroidDrawableIcNoDataShow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), mClassical100MusicViewModelNetIsError ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
            }
            // Registered at index 8; the description text, possibly null, goes to tvBrief.
            if ((dirtyFlags & 0x3100L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> mClassical100MusicViewModelUiDesc = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.uiDesc
                            mClassical100MusicViewModelUiDesc = mClassical100MusicViewModel.getUiDesc();
                        }
                        updateLiveDataRegistration(8, mClassical100MusicViewModelUiDesc);

                        if (mClassical100MusicViewModelUiDesc != null) {
                            mClassical100MusicViewModelUiDescGetValue = mClassical100MusicViewModelUiDesc.getValue();
                        }
            }
            // Registered at index 9; feeds mboundView14.
            if ((dirtyFlags & 0x3200L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> mClassical100MusicViewModelMusicName = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.musicName
                            mClassical100MusicViewModelMusicName = mClassical100MusicViewModel.getMusicName();
                        }
                        updateLiveDataRegistration(9, mClassical100MusicViewModelMusicName);

                        if (mClassical100MusicViewModelMusicName != null) {
                            mClassical100MusicViewModelMusicNameGetValue = mClassical100MusicViewModelMusicName.getValue();
                        }
            }
            // Registered at index 10; feeds mboundView3, which also carries buyClick.
            if ((dirtyFlags & 0x3400L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> mClassical100MusicViewModelPrice = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.price
                            mClassical100MusicViewModelPrice = mClassical100MusicViewModel.getPrice();
                        }
                        updateLiveDataRegistration(10, mClassical100MusicViewModelPrice);

                        if (mClassical100MusicViewModelPrice != null) {
                            mClassical100MusicViewModelPriceGetValue = mClassical100MusicViewModelPrice.getValue();
                        }
            }
            // Registered at index 11; feeds mboundView15.
            if ((dirtyFlags & 0x3800L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> mClassical100MusicViewModelComposerName = null;

                        if (mClassical100MusicViewModel != null) {
                            // read mClassical100MusicViewModel.composerName
                            mClassical100MusicViewModelComposerName = mClassical100MusicViewModel.getComposerName();
                        }
                        updateLiveDataRegistration(11, mClassical100MusicViewModelComposerName);

                        if (mClassical100MusicViewModelComposerName != null) {
                            mClassical100MusicViewModelComposerNameGetValue = mClassical100MusicViewModelComposerName.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // Command bindings run only on bit 12 or 13, matching the block that read them; with
            // no model every command passed here is null. Three commands each drive two views:
            // shareClick for mboundView11 and mboundView5, finishClick for imgBack and
            // mboundView20, and lookMoreClick for mboundView8 and mboundView9.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.imgBack, mClassical100MusicViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.lyPlay, mClassical100MusicViewModelGotoMusicPlayClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mClassical100MusicViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView16, mClassical100MusicViewModelPlayOnClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView17, mClassical100MusicViewModelNextOnClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView19, mClassical100MusicViewModelDataIsEmptyRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView20, mClassical100MusicViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mClassical100MusicViewModelBuyClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView5, mClassical100MusicViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView6, mClassical100MusicViewModelAddCollectionClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView7, mClassical100MusicViewModelDownloadClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mClassical100MusicViewModelLookMoreClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mClassical100MusicViewModelLookMoreClick, false);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Reruns for bit 2, 12 or 13, so the image reloads when the URL LiveData changes or
            // the model is replaced. The same mipmap resource is passed in both resource
            // positions.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mClassical100MusicViewModelUiImageUrlGetValue, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, false, 5.0F, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Driven by isShowLoading; false, including the null default, goes to isVisible for
            // lyLoading.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.lyLoading, mClassical100MusicViewModelIsShowLoading);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Written only when the musicName bit or a full-refresh bit is set, so other changes
            // leave this text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mClassical100MusicViewModelMusicNameGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mClassical100MusicViewModelComposerNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The drawable object computed in the 0x3010 block; both the value read and this write
            // use the same mask.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, mClassical100MusicViewModelIsPlayingMboundView16AndroidDrawableIcMusicStopWhiteMboundView16AndroidDrawableIcMusicPlayWhite);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Shows the empty-state container from dataIsEmpty; the null default of false goes to
            // isVisible.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView19, mClassical100MusicViewModelDataIsEmpty);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The drawable and the text both come from the netIsError block and are written under
            // the same mask, so they never get out of step.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView21, mClassical100MusicViewModelNetIsErrorMboundView21AndroidDrawableIcNoNetShowMboundView21AndroidDrawableIcNoDataShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mClassical100MusicViewModelNetIsErrorMboundView21MboundView21Java7lang7StringGetValueMboundView21MboundView21Java7langJava7StringGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The price text comes from its own LiveData and is independent of the buyClick
            // command bound above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mClassical100MusicViewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Sets only the left compound drawable of mboundView6, chosen from collectionState.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView6, mClassical100MusicViewModelCollectionStateGetValueJavaLangBooleanMboundView6AndroidDrawableIcCollectVideoWhite2MboundView6AndroidDrawableIcLikeWhite2);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Receives the current item binding and list. With no model both are null, and the
            // four trailing nulls are the same on every call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMusicList, mClassical100MusicViewModelItemBindingHorizontal, mClassical100MusicViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Title text for tvAudioTitle, refreshed for bit 5, 12 or 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mClassical100MusicViewModelUiTitleGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Description text for tvBrief, refreshed for bit 8, 12 or 13. This is the last write
            // of the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, mClassical100MusicViewModelUiDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mClassical100MusicViewModel.isShowLoading
        flag 1 (0x2L): mClassical100MusicViewModel.collectionState
        flag 2 (0x4L): mClassical100MusicViewModel.uiImageUrl
        flag 3 (0x8L): mClassical100MusicViewModel.dataIsEmpty
        flag 4 (0x10L): mClassical100MusicViewModel.isPlaying
        flag 5 (0x20L): mClassical100MusicViewModel.uiTitle
        flag 6 (0x40L): mClassical100MusicViewModel.observableList
        flag 7 (0x80L): mClassical100MusicViewModel.netIsError
        flag 8 (0x100L): mClassical100MusicViewModel.uiDesc
        flag 9 (0x200L): mClassical100MusicViewModel.musicName
        flag 10 (0x400L): mClassical100MusicViewModel.price
        flag 11 (0x800L): mClassical100MusicViewModel.composerName
        flag 12 (0x1000L): mClassical100MusicViewModel
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): mClassical100MusicViewModel.isPlaying false
        flag 15 (0x8000L): mClassical100MusicViewModel.isPlaying true
        flag 16 (0x10000L): mClassical100MusicViewModel.netIsError false
        flag 17 (0x20000L): mClassical100MusicViewModel.netIsError true
        flag 18 (0x40000L): mClassical100MusicViewModel.netIsError false
        flag 19 (0x80000L): mClassical100MusicViewModel.netIsError true
        flag 20 (0x100000L): mClassical100MusicViewModel.collectionState false
        flag 21 (0x200000L): mClassical100MusicViewModel.collectionState true
    flag mapping end*/
}
