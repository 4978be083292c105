/*
 * Connects the views of the chenli activity layout to a ChenliViewModel, pushing its LiveData
 * values into text, images, drawables and visibility, and wiring its click commands. The
 * constructor maps the inflated view tree into an index array, keeps the views it must update, and
 * marks everything dirty through invalidateAll. setMChenliViewModel and the LiveData callbacks
 * (onFieldChange and its thirteen helpers) only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Every method here reads and writes mDirtyFlags inside synchronized(this), so bits set from
 * another thread are not lost between a snapshot and the next pass.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Concrete binding for the layout. The superclass holds the id-bearing and updated views as fields
 * such as ivBackground and tvPrice. This class keeps the bound views that have no id in private
 * fields and does the dirty-flag bookkeeping.
 */
public class ActivityChenliBindingImpl extends ActivityChenliBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that have an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 30 go to views found by id. None of them is touched in executeBindings; they
        // are only passed up to the superclass. Slots 0 to 20 hold the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header_top, 21);
        sViewsWithIds.put(R.id.sl_img, 22);
        sViewsWithIds.put(R.id.ly_action, 23);
        sViewsWithIds.put(R.id.magic_indicator, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.cl_header, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
        sViewsWithIds.put(R.id.cl_empty_header, 29);
        sViewsWithIds.put(R.id.tv_title_empty, 30);
    }
    /**
     * The mboundView fields hold bound views that have no id, so the superclass has no field for
     * them. Each number is the view's slot in the bindings array, and slot 0 is the layout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 31-slot array (indexes 0 to 30), which the private
     * constructor then unpacks by index.
     */
    public ActivityChenliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityChenliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the base class how many LiveData observer slots to reserve. It matches
        // localFieldId cases 0 to 12 in onFieldChange and dirty bits 0 to 12.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garlenia.chncpa.widget.CnpaMagicIndicator) bindings[24]
            , (com.km.kmbaselib.widget.ScaleLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so they no longer sit on the views.
        this.ivBackground.setTag(null);
        this.ivHeadImg.setTag(null);
        this.lyLoading.setTag(null);
        this.lyPlay.setTag(null);
        // Slot 0 is the layout root. It is kept here so its binding tag can be cleared as well.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAudioDesc.setTag(null);
        this.tvAudioNums.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules
        // dereferences all of them.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with bit 14 (0x4000) alone. Every update mask in executeBindings
     * contains 0x4000, so the next pass rereads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is pending. This includes the time after construction, until
     * the first executeBindings has cleared the flags.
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
     * Variable id 16 is the view model. Any other id returns false and changes nothing, which lets
     * the caller tell that this layout does not declare that variable. An object of another type
     * passed with id 16 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setMChenliViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChenliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMChenliViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChenliViewModel MChenliViewModel) {
        // The field is assigned before the dirty bit is set, so a pass triggered by this call
        // already reads the new model.
        this.mMChenliViewModel = MChenliViewModel;
        synchronized(this) {
            // Bit 13 (0x2000) appears in every update mask. All click commands, LiveData
            // registrations and views are therefore rebuilt from the new model. With a null model
            // the getters are skipped, each registration slot receives null, and the views get
            // null text, null commands and false flags.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies callbacks listening on this binding that variable 16 changed.
        notifyPropertyChanged(16);
        // Asks for a pass; the dirty bits set above decide what that pass refreshes.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits. localFieldId is the slot that
     * executeBindings passed to updateLiveDataRegistration, so case N must stay paired with
     * registration slot N and dirty bit 1<<N. Returning true makes the base class request a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMChenliViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeMChenliViewModelMusicSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMChenliViewModelComposerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMChenliViewModelMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMChenliViewModelImgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMChenliViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMChenliViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMChenliViewModelCollectionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMChenliViewModelPurchasedState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMChenliViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMChenliViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMChenliViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMChenliViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper reacts only to fieldId 0, the whole-value change reported for LiveData. It ORs
     * in its own bit so that pending bits from other sources survive. Here desc sets 0x1, which
     * later refreshes only tvAudioDesc.
     */
    private boolean onChangeMChenliViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> MChenliViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * musicSize sets bit 1 (0x2), which refreshes only tvAudioNums.
     */
    private boolean onChangeMChenliViewModelMusicSize(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelMusicSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * composerName sets bit 2 (0x4), which refreshes only mboundView14.
     */
    private boolean onChangeMChenliViewModelComposerName(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelComposerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * musicName sets bit 3 (0x8), which refreshes only mboundView13.
     */
    private boolean onChangeMChenliViewModelMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * imgurl sets bit 4 (0x10), which reloads both ivBackground and ivHeadImg from the same
     * string.
     */
    private boolean onChangeMChenliViewModelImgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelImgurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * dataIsEmpty sets bit 5 (0x20), which refreshes only the visibility of mboundView18.
     */
    private boolean onChangeMChenliViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChenliViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPlaying sets bit 6 (0x40), which swaps only the drawable of mboundView15.
     */
    private boolean onChangeMChenliViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChenliViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * collectionState sets bit 7 (0x80), which swaps only the left drawable of mboundView7.
     */
    private boolean onChangeMChenliViewModelCollectionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChenliViewModelCollectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * purchasedState sets bit 8 (0x100), which refreshes only the text of mboundView9.
     */
    private boolean onChangeMChenliViewModelPurchasedState(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelPurchasedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * price sets bit 9 (0x200), which refreshes only tvPrice.
     */
    private boolean onChangeMChenliViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * title sets bit 10 (0x400), which refreshes only tvAudioTitle.
     */
    private boolean onChangeMChenliViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MChenliViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * netIsError sets bit 11 (0x800), which refreshes both the top drawable and the text of
     * mboundView20.
     */
    private boolean onChangeMChenliViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChenliViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * isShowLoading sets bit 12 (0x1000), which refreshes only the visibility of lyLoading.
     */
    private boolean onChangeMChenliViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChenliViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the model every value whose bit is pending and
     * re-registers the matching LiveData observers. Then it writes those values into the views,
     * again only where the bits are set. All the view writes use values taken from the same
     * snapshot of flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets fresh bits in mDirtyFlags and leads to another pass, instead of being wiped
        // by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once into a local, so the whole pass works on the same instance
        // even if setMChenliViewModel runs meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.ChenliViewModel mChenliViewModel = mMChenliViewModel;
        // These defaults (null and false) are what the views receive when the model, a LiveData or
        // its value is null.
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelPlayOnClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelAddCollectionClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelNextOnClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelGotoMusicPlayClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelBuyClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mChenliViewModelShareClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> mChenliViewModelDesc = null;
        java.lang.CharSequence mChenliViewModelDescGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelMusicSize = null;
        java.lang.String mChenliViewModelMusicSizeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelComposerName = null;
        java.lang.String mChenliViewModelComposerNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelMusicName = null;
        java.lang.String mChenliViewModelMusicNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelImgurl = null;
        java.lang.String mChenliViewModelImgurlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChenliViewModelDataIsEmpty = null;
        boolean mChenliViewModelDataIsEmptyGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChenliViewModelIsPlaying = null;
        boolean mChenliViewModelIsPlayingGet = false;
        android.graphics.drawable.Drawable mChenliViewModelIsPlayingDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChenliViewModelCollectionState = null;
        boolean mChenliViewModelCollectionStateGet = false;
        android.graphics.drawable.Drawable mChenliViewModelCollectionStateDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelPurchasedState = null;
        boolean mChenliViewModelPurchasedStateEquals1 = false;
        java.lang.String mChenliViewModelPurchasedStateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelPrice = null;
        java.lang.String mChenliViewModelPriceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChenliViewModelTitle = null;
        java.lang.String mChenliViewModelTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChenliViewModelNetIsError = null;
        boolean mChenliViewModelNetIsErrorGet = false;
        java.lang.String mChenliViewModelNetIsErrorText = null;
        android.graphics.drawable.Drawable mChenliViewModelNetIsErrorDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChenliViewModelIsShowLoading = null;
        boolean mChenliViewModelIsShowLoadingGet = false;

        // 0x7fff covers bits 0 to 14. Each mask in the write phase also lies within it, so with no
        // pending bits the pass reads and writes nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block's mask is its own LiveData bit plus 0x6000 (model replaced or full
            // invalidate). For example, if only price changed, dirtyFlags is 0x200 and only the
            // 0x6200 block runs. After setMChenliViewModel the value is 0x2000, and every block
            // runs.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.desc
                        mChenliViewModelDesc = mChenliViewModel.getDesc();
                    }
                    // Registering slot 0 on each pass moves the observer onto the current
                    // LiveData, or drops it when that is null. Later emissions then arrive in
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, mChenliViewModelDesc);


                    if (mChenliViewModelDesc != null) {
                        // read mChenliViewModel.desc.getValue()
                        mChenliViewModelDescGet = mChenliViewModelDesc.getValue();
                    }
            }
            // The click commands come from plain getters, not LiveData, so they are fetched only
            // on bit 13 or 14. A command the model swaps later is not seen until the model is set
            // again or invalidateAll runs.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (mChenliViewModel != null) {
                        mChenliViewModelPlayOnClick = mChenliViewModel.getPlayOnClick();
                        mChenliViewModelAddCollectionClick = mChenliViewModel.getAddCollectionClick();
                        mChenliViewModelDataIsEmptyRefreshClick = mChenliViewModel.getDataIsEmptyRefreshClick();
                        mChenliViewModelNextOnClick = mChenliViewModel.getNextOnClick();
                        mChenliViewModelGotoMusicPlayClick = mChenliViewModel.getGotoMusicPlayClick();
                        mChenliViewModelFinishClick = mChenliViewModel.getFinishClick();
                        mChenliViewModelBuyClick = mChenliViewModel.getBuyClick();
                        mChenliViewModelShareClick = mChenliViewModel.getShareClick();
                    }
            }
            // The same read-and-register pattern follows for each LiveData. Each uses its own slot
            // number, which must match its case in onFieldChange.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.musicSize
                        mChenliViewModelMusicSize = mChenliViewModel.getMusicSize();
                    }
                    updateLiveDataRegistration(1, mChenliViewModelMusicSize);


                    if (mChenliViewModelMusicSize != null) {
                        // read mChenliViewModel.musicSize.getValue()
                        mChenliViewModelMusicSizeGet = mChenliViewModelMusicSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.composerName
                        mChenliViewModelComposerName = mChenliViewModel.getComposerName();
                    }
                    updateLiveDataRegistration(2, mChenliViewModelComposerName);


                    if (mChenliViewModelComposerName != null) {
                        // read mChenliViewModel.composerName.getValue()
                        mChenliViewModelComposerNameGet = mChenliViewModelComposerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.musicName
                        mChenliViewModelMusicName = mChenliViewModel.getMusicName();
                    }
                    updateLiveDataRegistration(3, mChenliViewModelMusicName);


                    if (mChenliViewModelMusicName != null) {
                        // read mChenliViewModel.musicName.getValue()
                        mChenliViewModelMusicNameGet = mChenliViewModelMusicName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.imgurl
                        mChenliViewModelImgurl = mChenliViewModel.getImgurl();
                    }
                    updateLiveDataRegistration(4, mChenliViewModelImgurl);


                    if (mChenliViewModelImgurl != null) {
                        // read mChenliViewModel.imgurl.getValue()
                        mChenliViewModelImgurlGet = mChenliViewModelImgurl.getValue();
                    }
            }
            // safeUnbox turns a null LiveData, or a null value, into false. An absent flag
            // therefore hides mboundView18 rather than failing.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.dataIsEmpty
                        mChenliViewModelDataIsEmpty = mChenliViewModel.getDataIsEmpty();
                    }
                    updateLiveDataRegistration(5, mChenliViewModelDataIsEmpty);


                    // read mChenliViewModel.dataIsEmpty.getValue()
                    mChenliViewModelDataIsEmptyGet = ViewDataBinding.safeUnbox(mChenliViewModelDataIsEmpty != null ? mChenliViewModelDataIsEmpty.getValue() : null);
            }
            // A true value selects ic_music_stop_white; false or null selects ic_music_play_white.
            // The drawable is resolved with the context of mboundView15, the view that displays
            // it.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.isPlaying
                        mChenliViewModelIsPlaying = mChenliViewModel.isPlaying();
                    }
                    updateLiveDataRegistration(6, mChenliViewModelIsPlaying);


                    // read mChenliViewModel.isPlaying.getValue()
                    mChenliViewModelIsPlayingGet = ViewDataBinding.safeUnbox(mChenliViewModelIsPlaying != null ? mChenliViewModelIsPlaying.getValue() : null);
                // The bits 0x400000 and 0x200000 only mark in the local copy which branch was
                // taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x6040L) != 0) {
                    if(mChenliViewModelIsPlayingGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read mChenliViewModel.isPlaying.getValue()? @drawable/ic_music_stop_white : @drawable/ic_music_play_white
                    mChenliViewModelIsPlayingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), ((mChenliViewModelIsPlayingGet) ? (R.drawable.ic_music_stop_white) : (R.drawable.ic_music_play_white)));
            }
            // A true value selects ic_collect_video_white; false or null selects ic_like_white.
            // The drawable is resolved through the context of mboundView7.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.collectionState
                        mChenliViewModelCollectionState = mChenliViewModel.getCollectionState();
                    }
                    updateLiveDataRegistration(7, mChenliViewModelCollectionState);


                    // read mChenliViewModel.collectionState.getValue()
                    mChenliViewModelCollectionStateGet = ViewDataBinding.safeUnbox(mChenliViewModelCollectionState != null ? mChenliViewModelCollectionState.getValue() : null);
                // The bits 0x1000000 and 0x800000 mark the chosen branch in the local copy only.
                if((dirtyFlags & 0x6080L) != 0) {
                    if(mChenliViewModelCollectionStateGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read mChenliViewModel.collectionState.getValue()? @drawable/ic_collect_video_white : @drawable/ic_like_white
                    mChenliViewModelCollectionStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), ((mChenliViewModelCollectionStateGet) ? (R.drawable.ic_collect_video_white) : (R.drawable.ic_like_white)));
            }
            // purchasedState is a string compared against "1". Calling equals on a null value
            // gives false, so a null or any other string picks the second of the two fixed labels
            // for mboundView9.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.purchasedState
                        mChenliViewModelPurchasedState = mChenliViewModel.getPurchasedState();
                    }
                    // Slot 8 must match case 8 in onFieldChange, or purchase changes would not
                    // mark bit 0x100.
                    updateLiveDataRegistration(8, mChenliViewModelPurchasedState);


                    // read "1".equals(mChenliViewModel.purchasedState.getValue())
                    mChenliViewModelPurchasedStateEquals1 = "1".equals(mChenliViewModelPurchasedState != null ? mChenliViewModelPurchasedState.getValue() : null);
                // The bits 0x40000 and 0x20000 record the label branch in the local copy only.
                if((dirtyFlags & 0x6100L) != 0) {
                    if(mChenliViewModelPurchasedStateEquals1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read "1".equals(mChenliViewModel.purchasedState.getValue())? 已购买 : 立即购买
                    mChenliViewModelPurchasedStateText = ((mChenliViewModelPurchasedStateEquals1) ? ("\u5df2\u8d2d\u4e70") : ("\u7acb\u5373\u8d2d\u4e70"));
            }
            // Price is passed on as a raw string. No formatting happens here.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.price
                        mChenliViewModelPrice = mChenliViewModel.getPrice();
                    }
                    updateLiveDataRegistration(9, mChenliViewModelPrice);


                    if (mChenliViewModelPrice != null) {
                        // read mChenliViewModel.price.getValue()
                        mChenliViewModelPriceGet = mChenliViewModelPrice.getValue();
                    }
            }
            // title feeds tvAudioTitle. Despite the name, it does not feed the tv_title view.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.title
                        mChenliViewModelTitle = mChenliViewModel.getTitle();
                    }
                    updateLiveDataRegistration(10, mChenliViewModelTitle);


                    if (mChenliViewModelTitle != null) {
                        // read mChenliViewModel.title.getValue()
                        mChenliViewModelTitleGet = mChenliViewModelTitle.getValue();
                    }
            }
            // One boolean picks both the text and the top drawable of mboundView20. True gives
            // ic_no_net_show with the first string; false or null gives ic_no_data_show with the
            // second.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.netIsError
                        mChenliViewModelNetIsError = mChenliViewModel.getNetIsError();
                    }
                    updateLiveDataRegistration(11, mChenliViewModelNetIsError);


                    // read mChenliViewModel.netIsError.getValue()
                    mChenliViewModelNetIsErrorGet = ViewDataBinding.safeUnbox(mChenliViewModelNetIsError != null ? mChenliViewModelNetIsError.getValue() : null);
                // The four branch bits (0x8000 to 0x100000) are set in the local copy only. Two
                // are set per branch, one for the text choice and one for the drawable choice.
                if((dirtyFlags & 0x6800L) != 0) {
                    if(mChenliViewModelNetIsErrorGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read mChenliViewModel.netIsError.getValue()? 暂无网络哦～ : 暂无任何数据哦～
                    mChenliViewModelNetIsErrorText = ((mChenliViewModelNetIsErrorGet) ? ("\u6682\u65e0\u7f51\u7edc\u54e6\uff5e") : ("\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e"));
                    // read mChenliViewModel.netIsError.getValue()? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mChenliViewModelNetIsErrorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), ((mChenliViewModelNetIsErrorGet) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show)));
            }
            // 0x7000 is 0x1000 combined with 0x2000 and 0x4000, which is the same pattern as the
            // other masks for bit 12.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (mChenliViewModel != null) {
                        // read mChenliViewModel.isShowLoading
                        mChenliViewModelIsShowLoading = mChenliViewModel.isShowLoading();
                    }
                    // Slot 12 is the last of the 13 slots that the constructor reserved.
                    updateLiveDataRegistration(12, mChenliViewModelIsShowLoading);


                    // read mChenliViewModel.isShowLoading.getValue()
                    mChenliViewModelIsShowLoadingGet = ViewDataBinding.safeUnbox(mChenliViewModelIsShowLoading != null ? mChenliViewModelIsShowLoading.getValue() : null);
            }
        }

        // Write phase. Every check here reuses the mask of the read block that produced the value,
        // so a view is never written from a local that was left at its default.
        if ((dirtyFlags & 0x6010L) != 0) {
                // The same imgurl value feeds both ivBackground and ivHeadImg. Both pass
                // R.mipmap.ic_defult_img169 in two argument positions and differ in the remaining
                // adapter arguments.
                com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivBackground, mChenliViewModelImgurlGet, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 30f, true, 25, 3, true, true, false, false, 0f, 0f);
                com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mChenliViewModelImgurlGet, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 5f, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        // lyLoading visibility follows isShowLoading; a null value counts as false.
        if ((dirtyFlags & 0x7000L) != 0) {
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.lyLoading, mChenliViewModelIsShowLoadingGet);
        }
        // Click commands are rebound only when the model changes or everything is invalidated. The
        // finish command is bound to both mboundView10 and mboundView19, and the share command to
        // both mboundView11 and mboundView8.
        if ((dirtyFlags & 0x6000L) != 0) {
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.lyPlay, mChenliViewModelGotoMusicPlayClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mChenliViewModelFinishClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mChenliViewModelShareClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView15, mChenliViewModelPlayOnClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView16, mChenliViewModelNextOnClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView18, mChenliViewModelDataIsEmptyRefreshClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView19, mChenliViewModelFinishClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView7, mChenliViewModelAddCollectionClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mChenliViewModelShareClick, false);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mChenliViewModelBuyClick, false);
        }
        // Song name goes to mboundView13.
        if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mChenliViewModelMusicNameGet);
        }
        // Composer name goes to mboundView14.
        if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mChenliViewModelComposerNameGet);
        }
        // Shows the play or stop drawable chosen during the read phase.
        if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, mChenliViewModelIsPlayingDrawable);
        }
        // mboundView18 is the refresh area wired to the dataIsEmpty refresh command above. Its
        // visibility follows dataIsEmpty, with null counting as false.
        if ((dirtyFlags & 0x6020L) != 0) {
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView18, mChenliViewModelDataIsEmptyGet);
        }
        // The drawable and the text come from the same netIsError value, so they always switch
        // together.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView20, mChenliViewModelNetIsErrorDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mChenliViewModelNetIsErrorText);
        }
        // Only the left drawable of mboundView7 changes. Its click binding is handled in the
        // 0x6000 block.
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView7, mChenliViewModelCollectionStateDrawable);
        }
        // Shows one of the two fixed labels chosen from purchasedState.
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mChenliViewModelPurchasedStateText);
        }
        // desc is a CharSequence rather than a String, so styled text reaches tvAudioDesc
        // unchanged.
        if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioDesc, mChenliViewModelDescGet);
        }
        // The musicSize string is shown as given in tvAudioNums.
        if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioNums, mChenliViewModelMusicSizeGet);
        }
        // The title string is shown as given in tvAudioTitle.
        if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mChenliViewModelTitleGet);
        }
        // Price text for tvPrice; a null LiveData or value passes null.
        if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mChenliViewModelPriceGet);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4000
     * before any pass. Bits 0 to 12 track the LiveData values, bit 13 the model and bit 14 a full
     * refresh, as listed below. Every method here reads and writes this field only inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chenliViewModel.desc
        flag 1 (0x2L): chenliViewModel.musicSize
        flag 2 (0x4L): chenliViewModel.composerName
        flag 3 (0x8L): chenliViewModel.musicName
        flag 4 (0x10L): chenliViewModel.imgurl
        flag 5 (0x20L): chenliViewModel.dataIsEmpty
        flag 6 (0x40L): chenliViewModel.isPlaying
        flag 7 (0x80L): chenliViewModel.collectionState
        flag 8 (0x100L): chenliViewModel.purchasedState
        flag 9 (0x200L): chenliViewModel.price
        flag 10 (0x400L): chenliViewModel.title
        flag 11 (0x800L): chenliViewModel.netIsError
        flag 12 (0x1000L): chenliViewModel.isShowLoading
        flag 13 (0x2000L): chenliViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
