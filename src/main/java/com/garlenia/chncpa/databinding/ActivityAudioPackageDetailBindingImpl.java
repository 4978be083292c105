/*
 * Binds an AudioPackageDetailViewModel to the audio package detail layout. Its LiveData values
 * feed titles, texts, images, icons and visibility flags, its observable item list feeds a
 * RecyclerView, and its commands become click handlers. Each of the 13 observed sources owns one
 * bit in a long dirty mask, and the view model and a full invalidation own two more bits. Setting
 * the view model, invalidating, or a change in any observed value sets bits under the object lock
 * and asks for a rebind. executeBindings then takes and clears the mask, re-reads only the sources
 * whose bits are set, moves observers onto the current instances, and pushes the results through
 * binding adapters.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Holds the views that carry binding expressions but are not passed to the parent constructor, as
 * mboundViewN fields. N is the view's slot in the array that mapBindings fills. The other views go
 * to the parent constructor in its parameter order.
 */
public class ActivityAudioPackageDetailBindingImpl extends ActivityAudioPackageDetailBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only has to look at this object's own dirty mask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found by android:id rather than by a binding tag to their slot in the
     * bindings array. They take slots 23 to 28, after the tagged views in slots 0 to 22, which
     * gives the 29 slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these id-only views has a binding expression. Their slots go straight to the
        // parent constructor, and the constructor makes no setTag(null) call for them.
        sViewsWithIds.put(R.id.cl_header, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.ly_action, 25);
        sViewsWithIds.put(R.id.video_view, 26);
        sViewsWithIds.put(R.id.cl_empty_header, 27);
        sViewsWithIds.put(R.id.tv_title_empty, 28);
    }
    /**
     * Layout root at slot 0. It is kept so that its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain View at slot 1 that receives finishClick. mboundView21 and mboundView3 are bound to
     * the same command.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 10 text view. Tapping it runs allPlayClick.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 13 image, loaded from imgPlayUrl with its own placeholder resource.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows musicName and gets a visibility flag that is true only while that text is non-empty.
     * mboundView15 gets the opposite flag.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Gets a visibility flag that is true while musicName is null or empty, the complement of
     * mboundView14.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows composer. Its visibility flag is false when composer is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Play/stop control. Its drawable follows isPlaying, and tapping it runs playOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Tapping it runs nextOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Container whose visibility follows dataIsEmpty. Tapping it runs dataIsEmptyRefreshClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Another finishClick target, so it behaves the same as mboundView1 and mboundView3.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * Message text chosen from netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Third finishClick target.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows desc. It is flagged hidden when desc is null or empty, and tapping it runs
     * introduceClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Collect control. Its left drawable follows isCollect, and tapping it runs
     * addCollectionClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Tapping it runs shareClick.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 29-slot array, placing tagged views by their tag index
     * and id-only views by sViewsWithIds. The private constructor then consumes that array.
     */
    public ActivityAudioPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Captures every view from the bindings array, clears the binding tags, links root to this
     * binding and schedules the first full pass. The order matters: views must be captured before
     * invalidateAll can lead to executeBindings touching them.
     */
    private ActivityAudioPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed source slots, matching localFieldId 0 to 12 in
        // onFieldChange and the ids passed to updateLiveDataRegistration/updateRegistration. The
        // casts that follow must match the parent constructor's parameter order, because each slot
        // is handed over positionally.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (cntv.sdk.player.CNVideoView) bindings[26]
            );
        // Clears the binding markers that mapBindings used to locate these views, now that the
        // views are held in fields. The id-only views in slots 23 to 28 never had such a tag.
        this.ivBlurimg.setTag(null);
        this.ivHeadImg.setTag(null);
        this.lyLoading.setTag(null);
        this.lyPlay.setTag(null);
        this.mScrollView.setTag(null);
        // Each mboundView is cast from its slot. A layout whose view type does not match fails
        // here with ClassCastException at construction, not later at bind time.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These two text views come from the parent fields and are written in the apply phase,
        // from musicSize and musicPackageName.
        this.tvAudioNums.setTag(null);
        this.tvAudioTitle.setTag(null);
        // Marks root as belonging to this binding, so the data binding library can look the
        // binding up from the view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer, which runs before this
        // constructor body. invalidateAll narrows the mask to the single bit 0x4000, which every
        // mask tested in executeBindings contains, so the first pass runs every read and apply
        // block.
        invalidateAll();
    }

    /**
     * Requests a complete rebind. 0x4000 is flag 14, and every per-source mask contains it. For
     * example, 0x4000 & 0x6001 = 0x4000, which is non-zero, so the netIsError block runs. It is
     * also the only bit in the setLineManager mask, so that call runs after invalidation and never
     * after a plain view model swap.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending individual bits. That is
                // harmless, because 0x4000 already forces each block that those bits would have
                // selected.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now. Further changes before it runs only
        // add bits to the same mask.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The lock makes the read consistent with
     * writers that set bits under the same lock.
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
     * Only variable id 8 is accepted, the same id that the setter passes to notifyPropertyChanged.
     * Any other id leaves state untouched and returns false, which tells the caller that the
     * variable does not belong to this layout. An object of the wrong type for id 8 throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMAudioPackageDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.AudioPackageDetailViewModel) variable);
        }
        else {
            // An unknown id is not an error here; reporting false is the whole response.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x2000 (flag 13), which every per-source mask includes. The
     * next pass therefore re-reads every LiveData, the list and all nine commands from the new
     * object. Null is accepted: the pass then unregisters every observer and binds false, null or
     * 0 defaults.
     */
    @Override
    public void setMAudioPackageDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.AudioPackageDetailViewModel MAudioPackageDetailViewModel) {
        this.mMAudioPackageDetailViewModel = MAudioPackageDetailViewModel;
        synchronized(this) {
            // The field write happens before the bit is set, so a pass that sees the bit also sees
            // the new view model.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that variable 8 changed, before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the base class when a source registered under localFieldId fires. The id is the
     * one given to updateLiveDataRegistration or updateRegistration in executeBindings, and it
     * picks which dirty bit to set. Returning true makes the base class schedule a rebind. An id
     * outside 0 to 12 falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMAudioPackageDetailViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMAudioPackageDetailViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMAudioPackageDetailViewModelImgPlayUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMAudioPackageDetailViewModelMusicPackageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMAudioPackageDetailViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMAudioPackageDetailViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMAudioPackageDetailViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel>) object, fieldId);
            case 7 :
                return onChangeMAudioPackageDetailViewModelComposer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMAudioPackageDetailViewModelMusicSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMAudioPackageDetailViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMAudioPackageDetailViewModelMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMAudioPackageDetailViewModelImgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMAudioPackageDetailViewModelIsCollect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing and does not request a rebind.
        return false;
    }
    /**
     * Each handler below has the same shape. fieldId 0 means the whole source changed, so the
     * handler sets that source's bit, 1 << localFieldId (here 0x1), and returns true. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeMAudioPackageDetailViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAudioPackageDetailViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for isPlaying. The next pass picks the play or stop icon again.
     */
    private boolean onChangeMAudioPackageDetailViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAudioPackageDetailViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for imgPlayUrl, which makes the next pass reload mboundView13.
     */
    private boolean onChangeMAudioPackageDetailViewModelImgPlayUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelImgPlayUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for musicPackageName, which is shown in tvAudioTitle.
     */
    private boolean onChangeMAudioPackageDetailViewModelMusicPackageName(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelMusicPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for dataIsEmpty, which sets the visibility flag of mboundView20.
     */
    private boolean onChangeMAudioPackageDetailViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAudioPackageDetailViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for isShowLoading, which sets the visibility flag of lyLoading.
     */
    private boolean onChangeMAudioPackageDetailViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAudioPackageDetailViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the item list. The list is registered with updateRegistration rather than as
     * LiveData, and the next pass passes it to setAdapter again.
     */
    private boolean onChangeMAudioPackageDetailViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel> MAudioPackageDetailViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for composer, which drives both the text and the visibility flag of mboundView16.
     */
    private boolean onChangeMAudioPackageDetailViewModelComposer(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelComposer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for musicSize, whose string goes to tvAudioNums.
     */
    private boolean onChangeMAudioPackageDetailViewModelMusicSize(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelMusicSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for desc, which drives both the text and the visibility flag of mboundView7.
     */
    private boolean onChangeMAudioPackageDetailViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for musicName, which drives mboundView14's text and the opposite visibility flags
     * of mboundView14 and mboundView15.
     */
    private boolean onChangeMAudioPackageDetailViewModelMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for imgurl, which reloads both ivBlurimg and ivHeadImg from the same URL.
     */
    private boolean onChangeMAudioPackageDetailViewModelImgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MAudioPackageDetailViewModelImgurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for isCollect, which swaps the left drawable of mboundView8.
     */
    private boolean onChangeMAudioPackageDetailViewModelIsCollect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MAudioPackageDetailViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The read phase handles each source whose own bit, the view model bit
     * 0x2000 or the invalidate bit 0x4000 is set, computing derived values into locals. The apply
     * phase writes those locals to views, and each apply block is guarded by the same mask as its
     * read block. A view is therefore written only when its input was re-read in this pass, and
     * never with a stale default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a change that arrives mid-pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, null or 0. When the view model or a LiveData is null they keep
        // these values, so adapters receive false flags, null text and the false branch of each
        // icon or message choice.
        boolean mMAudioPackageDetailViewModelNetIsErrorGetValueMBooleanTo = false;
        boolean mMAudioPackageDetailViewModelIsPlaying = false;
        android.graphics.drawable.Drawable playIcon = null;
        java.lang.String mMAudioPackageDetailViewModelImgPlayUrlGetValue = null;
        java.lang.String mMAudioPackageDetailViewModelMusicPackageNameGetValue = null;
        boolean mMAudioPackageDetailViewModelDataIsEmpty = false;
        boolean mMAudioPackageDetailViewModelDescGetValueMIsEmptyMMAudioPackageDetailViewModelDescGetValue = false;
        java.lang.String mMAudioPackageDetailViewModelDescGetValue = null;
        boolean mMAudioPackageDetailViewModelIsShowLoading = false;
        boolean mMAudioPackageDetailViewModelComposerGetValueMIsEmptyMMAudioPackageDetailViewModelComposerGetValue = false;
        boolean mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmptyMMAudioPackageDetailViewModelMusicNameGetValue = false;
        java.lang.String mMAudioPackageDetailViewModelImgurlGetValue = null;
        java.lang.String mMAudioPackageDetailViewModelComposerGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel> mMAudioPackageDetailViewModelItemBinding = null;
        boolean mMAudioPackageDetailViewModelDescGetValueMIsEmpty = false;
        java.lang.String mMAudioPackageDetailViewModelMusicSizeGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelAllPlayClickJavaLangBooleanNull = null;
        boolean mMAudioPackageDetailViewModelComposerGetValueMIsEmpty = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelNextOnClickJavaLangBooleanNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAudioPackageDetailViewModelDataIsEmpty2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelMusicPackageName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelComposer = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelGotoMusicPlayClickJavaLangBooleanNull = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel> mMAudioPackageDetailViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelDataIsEmptyRefreshClickJavaLangBooleanNull = null;
        java.lang.Boolean mMAudioPackageDetailViewModelDataIsEmpty1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelMusicSize = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelFinishClickJavaLangBooleanNull = null;
        java.lang.Boolean mMAudioPackageDetailViewModelIsShowLoading1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelImgurl = null;
        android.graphics.drawable.Drawable mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToMboundView8AndroidDrawableIcCollectVideoWhiteMboundView8AndroidDrawableIcLikeWhite = null;
        int mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToIconRes = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelImgPlayUrl = null;
        java.lang.Boolean mMAudioPackageDetailViewModelIsPlaying1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAudioPackageDetailViewModelIsPlaying2 = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelPlayOnClickJavaLangBooleanNull = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelIntroduceClickJavaLangBooleanNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAudioPackageDetailViewModelNetIsError = null;
        boolean mMAudioPackageDetailViewModelIsCollectGetValueMBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMAudioPackageDetailViewModelMusicName = null;
        java.lang.String mMAudioPackageDetailViewModelMusicNameGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelAddCollectionClickJavaLangBooleanNull = null;
        java.lang.Boolean mMAudioPackageDetailViewModelIsCollectGetValue = null;
        // Read into a local once, so the whole pass works against one view model even if the
        // setter replaces it during the pass.
        com.garlenia.chncpa.ui.main.viewmodel.AudioPackageDetailViewModel mMAudioPackageDetailViewModel = this.mMAudioPackageDetailViewModel;
        int mMAudioPackageDetailViewModelIsPlayingGetValueMViewDrawableIcMusicStopWhiteViewDrawableIcMusicPlayWhite = 0;
        boolean mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAudioPackageDetailViewModelIsShowLoading2 = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMAudioPackageDetailViewModelShareClickJavaLangBooleanNull = null;
        java.lang.Boolean mMAudioPackageDetailViewModelNetIsErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMAudioPackageDetailViewModelIsCollect1 = null;

        // 0x7fff covers bits 0 to 14, which are all the source, view model and invalidate bits. If
        // none of them is set, every read block is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is 0x4000 | 0x2000 | 0x1, meaning invalidate, view model or netIsError. For
            // example, after setMAudioPackageDetailViewModel the mask is 0x2000, and 0x2000 &
            // 0x6001 is non-zero, so this block runs.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.netIsError
                        mMAudioPackageDetailViewModelNetIsError = mMAudioPackageDetailViewModel.getNetIsError();
                    }
                    // Moves the slot 0 observer onto the LiveData instance that is current now.
                    // With a null view model the LiveData stays null and the previous observer is
                    // dropped, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, mMAudioPackageDetailViewModelNetIsError);


                    // A LiveData with no value yet yields null. safeUnbox below maps that null to
                    // false, which selects the no-data message.
                    if (mMAudioPackageDetailViewModelNetIsError != null) {
                        // read mMAudioPackageDetailViewModel.netIsError.getValue()
                        mMAudioPackageDetailViewModelNetIsErrorGetValue = mMAudioPackageDetailViewModelNetIsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModel.netIsError.getValue())
                    mMAudioPackageDetailViewModelNetIsErrorGetValueMBooleanTo = androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModelNetIsErrorGetValue);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(mMAudioPackageDetailViewModelNetIsErrorGetValueMBooleanTo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x6002 is invalidate, view model or isPlaying. isPlaying true gives
            // ic_music_stop_white, while false or unset gives ic_music_play_white.
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.isPlaying()
                        mMAudioPackageDetailViewModelIsPlaying2 = mMAudioPackageDetailViewModel.isPlaying();
                    }
                    updateLiveDataRegistration(1, mMAudioPackageDetailViewModelIsPlaying2);


                    if (mMAudioPackageDetailViewModelIsPlaying2 != null) {
                        // read mMAudioPackageDetailViewModel.isPlaying().getValue()
                        mMAudioPackageDetailViewModelIsPlaying1 = mMAudioPackageDetailViewModelIsPlaying2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModel.isPlaying().getValue())
                    mMAudioPackageDetailViewModelIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModelIsPlaying1);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(mMAudioPackageDetailViewModelIsPlaying) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    if(mMAudioPackageDetailViewModelIsPlaying) {
                            mMAudioPackageDetailViewModelIsPlayingGetValueMViewDrawableIcMusicStopWhiteViewDrawableIcMusicPlayWhite = R.drawable.ic_music_stop_white;
                    }
                    else {
                            mMAudioPackageDetailViewModelIsPlayingGetValueMViewDrawableIcMusicStopWhiteViewDrawableIcMusicPlayWhite = R.drawable.ic_music_play_white;
                    }

                    // The drawable is resolved with mboundView17's context so the view's theme
                    // applies. AppCompatResources also inflates vector drawables on older platform
                    // versions.
                    playIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), mMAudioPackageDetailViewModelIsPlayingGetValueMViewDrawableIcMusicStopWhiteViewDrawableIcMusicPlayWhite);
            }
            // Only the URL string is read here. A null LiveData or value leaves the string null
            // for the image adapter.
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.imgPlayUrl
                        mMAudioPackageDetailViewModelImgPlayUrl = mMAudioPackageDetailViewModel.getImgPlayUrl();
                    }
                    updateLiveDataRegistration(2, mMAudioPackageDetailViewModelImgPlayUrl);


                    if (mMAudioPackageDetailViewModelImgPlayUrl != null) {
                        // read mMAudioPackageDetailViewModel.imgPlayUrl.getValue()
                        mMAudioPackageDetailViewModelImgPlayUrlGetValue = mMAudioPackageDetailViewModelImgPlayUrl.getValue();
                    }
            }
            // The nine commands are read only when the view model itself changes or on
            // invalidation, and no observer is attached to them. Replacing a command field on the
            // same view model does not reach the views until one of those bits is set.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // With a null view model all nine commands stay null, and the click adapters
                    // receive null.
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.nextOnClick
                        mMAudioPackageDetailViewModelNextOnClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getNextOnClick();
                        // read mMAudioPackageDetailViewModel.addCollectionClick
                        mMAudioPackageDetailViewModelAddCollectionClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getAddCollectionClick();
                        // read mMAudioPackageDetailViewModel.gotoMusicPlayClick
                        mMAudioPackageDetailViewModelGotoMusicPlayClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getGotoMusicPlayClick();
                        // read mMAudioPackageDetailViewModel.shareClick
                        mMAudioPackageDetailViewModelShareClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getShareClick();
                        // read mMAudioPackageDetailViewModel.introduceClick
                        mMAudioPackageDetailViewModelIntroduceClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getIntroduceClick();
                        // read mMAudioPackageDetailViewModel.allPlayClick
                        mMAudioPackageDetailViewModelAllPlayClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getAllPlayClick();
                        // read mMAudioPackageDetailViewModel.dataIsEmptyRefreshClick
                        mMAudioPackageDetailViewModelDataIsEmptyRefreshClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getDataIsEmptyRefreshClick();
                        // read mMAudioPackageDetailViewModel.playOnClick
                        mMAudioPackageDetailViewModelPlayOnClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getPlayOnClick();
                        // read mMAudioPackageDetailViewModel.finishClick
                        mMAudioPackageDetailViewModelFinishClickJavaLangBooleanNull = mMAudioPackageDetailViewModel.getFinishClick();
                    }
            }
            // 0x6008 is invalidate, view model or musicPackageName. The value goes to tvAudioTitle
            // unchanged.
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.musicPackageName
                        mMAudioPackageDetailViewModelMusicPackageName = mMAudioPackageDetailViewModel.getMusicPackageName();
                    }
                    updateLiveDataRegistration(3, mMAudioPackageDetailViewModelMusicPackageName);


                    if (mMAudioPackageDetailViewModelMusicPackageName != null) {
                        // read mMAudioPackageDetailViewModel.musicPackageName.getValue()
                        mMAudioPackageDetailViewModelMusicPackageNameGetValue = mMAudioPackageDetailViewModelMusicPackageName.getValue();
                    }
            }
            // 0x6010 is invalidate, view model or dataIsEmpty. An unset value unboxes to false.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.dataIsEmpty
                        mMAudioPackageDetailViewModelDataIsEmpty2 = mMAudioPackageDetailViewModel.getDataIsEmpty();
                    }
                    updateLiveDataRegistration(4, mMAudioPackageDetailViewModelDataIsEmpty2);


                    if (mMAudioPackageDetailViewModelDataIsEmpty2 != null) {
                        // read mMAudioPackageDetailViewModel.dataIsEmpty.getValue()
                        mMAudioPackageDetailViewModelDataIsEmpty1 = mMAudioPackageDetailViewModelDataIsEmpty2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModel.dataIsEmpty.getValue())
                    mMAudioPackageDetailViewModelDataIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModelDataIsEmpty1);
            }
            // 0x6020 is invalidate, view model or isShowLoading. An unset value unboxes to false.
            if ((dirtyFlags & 0x6020L) != 0) {


                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.isShowLoading()
                        mMAudioPackageDetailViewModelIsShowLoading2 = mMAudioPackageDetailViewModel.isShowLoading();
                    }
                    updateLiveDataRegistration(5, mMAudioPackageDetailViewModelIsShowLoading2);


                    if (mMAudioPackageDetailViewModelIsShowLoading2 != null) {
                        // read mMAudioPackageDetailViewModel.isShowLoading().getValue()
                        mMAudioPackageDetailViewModelIsShowLoading1 = mMAudioPackageDetailViewModelIsShowLoading2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModel.isShowLoading().getValue())
                    mMAudioPackageDetailViewModelIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModelIsShowLoading1);
            }
            // The list and its item binding are read together, but only the list is observed. A
            // new itemBinding is picked up only when the list, view model or invalidate bit fires.
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.observableList
                        mMAudioPackageDetailViewModelObservableList = mMAudioPackageDetailViewModel.getObservableList();
                        // read mMAudioPackageDetailViewModel.itemBinding
                        mMAudioPackageDetailViewModelItemBinding = mMAudioPackageDetailViewModel.getItemBinding();
                    }
                    // Uses updateRegistration because ObservableArrayList is a data binding
                    // Observable, not LiveData. Slot 6 routes its changes to
                    // onChangeMAudioPackageDetailViewModelObservableList.
                    updateRegistration(6, mMAudioPackageDetailViewModelObservableList);
            }
            // composer is marked visible only when non-empty. TextUtils.isEmpty is true for both
            // null and "", so either one gives a false visibility flag for mboundView16.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.composer
                        mMAudioPackageDetailViewModelComposer = mMAudioPackageDetailViewModel.getComposer();
                    }
                    updateLiveDataRegistration(7, mMAudioPackageDetailViewModelComposer);


                    if (mMAudioPackageDetailViewModelComposer != null) {
                        // read mMAudioPackageDetailViewModel.composer.getValue()
                        mMAudioPackageDetailViewModelComposerGetValue = mMAudioPackageDetailViewModelComposer.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.composer.getValue())
                    mMAudioPackageDetailViewModelComposerGetValueMIsEmpty = android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModelComposerGetValue);


                    // read !android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.composer.getValue())
                    mMAudioPackageDetailViewModelComposerGetValueMIsEmptyMMAudioPackageDetailViewModelComposerGetValue = !mMAudioPackageDetailViewModelComposerGetValueMIsEmpty;
            }
            // 0x6100 is invalidate, view model or musicSize. The string goes to tvAudioNums with
            // no formatting.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.musicSize
                        mMAudioPackageDetailViewModelMusicSize = mMAudioPackageDetailViewModel.getMusicSize();
                    }
                    updateLiveDataRegistration(8, mMAudioPackageDetailViewModelMusicSize);


                    if (mMAudioPackageDetailViewModelMusicSize != null) {
                        // read mMAudioPackageDetailViewModel.musicSize.getValue()
                        mMAudioPackageDetailViewModelMusicSizeGetValue = mMAudioPackageDetailViewModelMusicSize.getValue();
                    }
            }
            // desc follows the same emptiness rule as composer. A null or "" desc gives
            // mboundView7 a false visibility flag and null or empty text.
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.desc
                        mMAudioPackageDetailViewModelDesc = mMAudioPackageDetailViewModel.getDesc();
                    }
                    updateLiveDataRegistration(9, mMAudioPackageDetailViewModelDesc);


                    if (mMAudioPackageDetailViewModelDesc != null) {
                        // read mMAudioPackageDetailViewModel.desc.getValue()
                        mMAudioPackageDetailViewModelDescGetValue = mMAudioPackageDetailViewModelDesc.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.desc.getValue())
                    mMAudioPackageDetailViewModelDescGetValueMIsEmpty = android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModelDescGetValue);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(mMAudioPackageDetailViewModelDescGetValueMIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read !android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.desc.getValue())
                    mMAudioPackageDetailViewModelDescGetValueMIsEmptyMMAudioPackageDetailViewModelDescGetValue = !mMAudioPackageDetailViewModelDescGetValueMIsEmpty;
            }
            // musicName drives two complementary flags. A null or "" name makes isEmpty true, so
            // mboundView15 is flagged visible and mboundView14 hidden; a non-empty name flips
            // both.
            if ((dirtyFlags & 0x6400L) != 0) {


                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.musicName
                        mMAudioPackageDetailViewModelMusicName = mMAudioPackageDetailViewModel.getMusicName();
                    }
                    updateLiveDataRegistration(10, mMAudioPackageDetailViewModelMusicName);


                    if (mMAudioPackageDetailViewModelMusicName != null) {
                        // read mMAudioPackageDetailViewModel.musicName.getValue()
                        mMAudioPackageDetailViewModelMusicNameGetValue = mMAudioPackageDetailViewModelMusicName.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.musicName.getValue())
                    mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmpty = android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModelMusicNameGetValue);


                    // read !android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.musicName.getValue())
                    mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmptyMMAudioPackageDetailViewModelMusicNameGetValue = !mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmpty;
            }
            // 0x6800 is invalidate, view model or imgurl. The same string later feeds two image
            // views.
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.imgurl
                        mMAudioPackageDetailViewModelImgurl = mMAudioPackageDetailViewModel.getImgurl();
                    }
                    updateLiveDataRegistration(11, mMAudioPackageDetailViewModelImgurl);


                    if (mMAudioPackageDetailViewModelImgurl != null) {
                        // read mMAudioPackageDetailViewModel.imgurl.getValue()
                        mMAudioPackageDetailViewModelImgurlGetValue = mMAudioPackageDetailViewModelImgurl.getValue();
                    }
            }
            // 0x7000 is 0x4000 | 0x2000 | 0x1000, meaning invalidate, view model or isCollect.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (mMAudioPackageDetailViewModel != null) {
                        // read mMAudioPackageDetailViewModel.isCollect()
                        mMAudioPackageDetailViewModelIsCollect1 = mMAudioPackageDetailViewModel.isCollect();
                    }
                    updateLiveDataRegistration(12, mMAudioPackageDetailViewModelIsCollect1);


                    if (mMAudioPackageDetailViewModelIsCollect1 != null) {
                        // read mMAudioPackageDetailViewModel.isCollect().getValue()
                        mMAudioPackageDetailViewModelIsCollectGetValue = mMAudioPackageDetailViewModelIsCollect1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModel.isCollect().getValue())
                    mMAudioPackageDetailViewModelIsCollectGetValueMBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMAudioPackageDetailViewModelIsCollectGetValue);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(mMAudioPackageDetailViewModelIsCollectGetValueMBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // true picks ic_collect_video_white, while false or an unset value picks
                    // ic_like_white.
                    if(mMAudioPackageDetailViewModelIsCollectGetValueMBoolean) {
                            mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToIconRes = R.drawable.ic_collect_video_white;
                    }
                    else {
                            mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToIconRes = R.drawable.ic_like_white;
                    }

                    // The drawable is resolved with mboundView8's context, the view that will show
                    // it.
                    mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToMboundView8AndroidDrawableIcCollectVideoWhiteMboundView8AndroidDrawableIcLikeWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToIconRes);
            }
        }
        // Apply phase. From here on each block re-tests the mask of its read block, so only views
        // whose inputs were re-read are written.
        if ((dirtyFlags & 0x6800L) != 0) {

            // The same URL feeds the backdrop and the head image. Each call passes its own
            // placeholder resource twice, together with a different set of the adapter's remaining
            // arguments.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivBlurimg, mMAudioPackageDetailViewModelImgurlGetValue, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 30, true, 25, 3, true, true, false, false, 0f, 0f);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMAudioPackageDetailViewModelImgurlGetValue, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 5, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        // The loading flag, false when unset, goes to ViewAdapter.isVisible for lyLoading.
        if ((dirtyFlags & 0x6020L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.lyLoading, mMAudioPackageDetailViewModelIsShowLoading);
        }
        // All click commands are rebound together whenever the view model changes or on
        // invalidation.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.lyPlay, mMAudioPackageDetailViewModelGotoMusicPlayClickJavaLangBooleanNull, false);
            // finishClick is attached to mboundView1, mboundView21 and mboundView3, so all three
            // run the same command.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMAudioPackageDetailViewModelFinishClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mMAudioPackageDetailViewModelAllPlayClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView17, mMAudioPackageDetailViewModelPlayOnClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView18, mMAudioPackageDetailViewModelNextOnClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView20, mMAudioPackageDetailViewModelDataIsEmptyRefreshClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView21, mMAudioPackageDetailViewModelFinishClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMAudioPackageDetailViewModelFinishClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView7, mMAudioPackageDetailViewModelIntroduceClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mMAudioPackageDetailViewModelAddCollectionClickJavaLangBooleanNull, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mMAudioPackageDetailViewModelShareClickJavaLangBooleanNull, false);
        }
        // Only the invalidate bit reaches this block. The line manager is therefore installed on
        // invalidateAll, including the constructor's call, and not again on a view model swap or a
        // data change.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontalmagin0());
        }
        // Runs on invalidate, view model or list changes. setAdapter receives the item binding and
        // the list, and the remaining null arguments pass none of its optional settings.
        if ((dirtyFlags & 0x6040L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMAudioPackageDetailViewModelItemBinding, mMAudioPackageDetailViewModelObservableList, null, null, null, null);
        }
        // imgPlayUrl, possibly null, goes to mboundView13 with its own placeholder resource.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView13, mMAudioPackageDetailViewModelImgPlayUrlGetValue, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, false, 0, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        // mboundView14 and mboundView15 receive opposite flags from the same emptiness test on
        // musicName.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView14, mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmptyMMAudioPackageDetailViewModelMusicNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mMAudioPackageDetailViewModelMusicNameGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView15, mMbMAudioPackageDetailViewModelMusicNameGetValueMIsEmpty);
        }
        // composer text and its non-empty flag are applied to mboundView16 together, so the
        // visibility and the content always come from the same read.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView16, mMAudioPackageDetailViewModelComposerGetValueMIsEmptyMMAudioPackageDetailViewModelComposerGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mMAudioPackageDetailViewModelComposerGetValue);
        }
        // playIcon was resolved in the read phase under the same 0x6002 mask, so it is never a
        // stale default here.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, playIcon);
        }
        // The unboxed dataIsEmpty flag goes to ViewAdapter.isVisible for mboundView20.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView20, mMAudioPackageDetailViewModelDataIsEmpty);
        }
        // netIsError true shows the no-network message. False or an unset value shows the no-data
        // message.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, mMAudioPackageDetailViewModelNetIsErrorGetValueMBooleanTo ? "暂无网络哦～" : "暂无任何数据哦～");
        }
        // desc text and its non-empty flag are applied to mboundView7 together.
        if ((dirtyFlags & 0x6200L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, mMAudioPackageDetailViewModelDescGetValueMIsEmptyMMAudioPackageDetailViewModelDescGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMAudioPackageDetailViewModelDescGetValue);
        }
        // Sets the drawable that was resolved for isCollect as mboundView8's left compound
        // drawable.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView8, mMAudioPackageDetailViewModelIsCollectGetValueMBooleanToMboundView8AndroidDrawableIcCollectVideoWhiteMboundView8AndroidDrawableIcLikeWhite);
        }
        // musicSize is shown as given, so any unit or count wording must already be in the string.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioNums, mMAudioPackageDetailViewModelMusicSizeGetValue);
        }
        // musicPackageName, possibly null, becomes the text of tvAudioTitle.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mMAudioPackageDetailViewModelMusicPackageNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMAudioPackageDetailViewModel.netIsError
        flag 1 (0x2L): mMAudioPackageDetailViewModel.isPlaying
        flag 2 (0x4L): mMAudioPackageDetailViewModel.imgPlayUrl
        flag 3 (0x8L): mMAudioPackageDetailViewModel.musicPackageName
        flag 4 (0x10L): mMAudioPackageDetailViewModel.dataIsEmpty
        flag 5 (0x20L): mMAudioPackageDetailViewModel.isShowLoading
        flag 6 (0x40L): mMAudioPackageDetailViewModel.observableList
        flag 7 (0x80L): mMAudioPackageDetailViewModel.composer
        flag 8 (0x100L): mMAudioPackageDetailViewModel.musicSize
        flag 9 (0x200L): mMAudioPackageDetailViewModel.desc
        flag 10 (0x400L): mMAudioPackageDetailViewModel.musicName
        flag 11 (0x800L): mMAudioPackageDetailViewModel.imgurl
        flag 12 (0x1000L): mMAudioPackageDetailViewModel.isCollect
        flag 13 (0x2000L): mMAudioPackageDetailViewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): mMAudioPackageDetailViewModel.isPlaying().getValue()?mContext.getDrawable(R.drawable.ic_music_stop_white):mContext.getDrawable(R.drawable.ic_music_play_white)
        flag 16 (0x10000L): mMAudioPackageDetailViewModel.isPlaying().getValue()?mContext.getDrawable(R.drawable.ic_music_stop_white):mContext.getDrawable(R.drawable.ic_music_play_white)
        flag 17 (0x20000L): mMAudioPackageDetailViewModel.isCollect().getValue()?mContext.getDrawable(R.drawable.ic_collect_video_white):mContext.getDrawable(R.drawable.ic_like_white)
        flag 18 (0x40000L): mMAudioPackageDetailViewModel.isCollect().getValue()?mContext.getDrawable(R.drawable.ic_collect_video_white):mContext.getDrawable(R.drawable.ic_like_white)
        flag 19 (0x80000L): mMAudioPackageDetailViewModel.netIsError.getValue()?"暂无网络哦～":"暂无任何数据哦～"
        flag 20 (0x100000L): mMAudioPackageDetailViewModel.netIsError.getValue()?"暂无网络哦～":"暂无任何数据哦～"
        flag 21 (0x200000L): !android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.desc.getValue())
        flag 22 (0x400000L): !android.text.TextUtils.isEmpty(mMAudioPackageDetailViewModel.desc.getValue())
    flag mapping end*/
}
