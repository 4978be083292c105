/*
 * Binds the views of a music-package detail layout to a MusicPackageDetailViewModel using dirty
 * bits kept in one long, mDirtyFlags. There are sixteen observed values: fifteen MutableLiveData
 * fields and one ObservableArrayList. Each owns one bit from 0x1 to 0x8000, the view-model
 * variable owns 0x10000, and a full refresh owns 0x20000. Change callbacks arrive in
 * onFieldChange, which sets the matching bit and asks for a rebind. executeBindings then takes and
 * clears the flags, re-reads only the values whose bits are set, re-registers their observers, and
 * pushes the results into text, visibility, drawable, image, click and list adapters. Every update
 * mask also holds 0x30000, so swapping the view model or calling invalidateAll refreshes all
 * views.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Holds the concrete view references for the layout and implements the hooks the base binding
 * class calls to track changes and rebind. setVariable accepts only one variable, the detail view
 * model.
 */
public class ActivityMusicPackageDetailBindingImpl extends ActivityMusicPackageDetailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five layout ids to slots 30 to 34 of the array that mapBindings fills. These views
        // are found by id rather than by binding tag. The constructor then passes them on to the
        // superclass by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.ly_action, 32);
        sViewsWithIds.put(R.id.cl_empty_header, 33);
        sViewsWithIds.put(R.id.tv_title_empty, 34);
    }
    /**
     * Bound views that the superclass does not expose. Each is cast from the slot whose number
     * appears in its name; for example, mboundView24 comes from slot 24 and later gets the
     * play/stop drawable and the PlayOnClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Bits 0x1 to 0x8000 belong to local field ids 0 to 15, 0x10000 to the view model and 0x20000
     * to a full refresh. It starts at -1, with all bits set, but the constructor's invalidateAll
     * replaces that with 0x20000 before any binding runs. Every read and write of it happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree once and fills a 35-slot array, indices 0 to 34. It uses
     * binding tags for bound views and sViewsWithIds for the five id-only views.
     */
    public ActivityMusicPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMusicPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, matching the localFieldId values 0 to 15
        // used by the registration calls and by onFieldChange. The cast slots are assigned to
        // superclass fields purely by argument position, so this order must match the superclass
        // constructor's parameter list.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves the view tag
        // free for other code.
        this.cLParent.setTag(null);
        this.clLeftParent.setTag(null);
        this.ivBlurimg.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivReheadImg.setTag(null);
        this.lyLoading.setTag(null);
        this.lyPlay.setTag(null);
        this.mScrollView.setTag(null);
        // Slot numbers are fixed by the layout's binding tags. If the layout changes without these
        // indices changing, a view of the wrong type would be cast here and fail with
        // ClassCastException.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAudioNums.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvMusicPachageSend.setTag(null);
        this.tvPrice.setTag(null);
        // setRootTag links the root view to this binding object. invalidateAll then queues the
        // first full bind, so every view receives its initial value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000, dropping any pending bits. Nothing is lost, because every
     * update mask in executeBindings contains 0x20000. For example, 0x20000 & 0x30010 is nonzero,
     * so tvPrice is still rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. After executeBindings zeroes the flags it returns
     * false until a change handler, setter or invalidateAll sets a bit again.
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
     * Only variable id 48 is recognised; it routes to the view-model setter and returns true. Any
     * other id changes nothing and returns false, telling the caller the variable does not belong
     * to this layout. A non-null object of another type passed with id 48 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setMMusicPackageDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x10000. Every compute block in executeBindings includes that
     * bit, so every value is re-read from the new model. A null model is accepted: the next pass
     * leaves all values null or false and swaps the old LiveData registrations for null ones.
     */
    @Override
    public void setMMusicPackageDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel MMusicPackageDetailViewModel) {
        this.mMMusicPackageDetailViewModel = MMusicPackageDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners of this binding that variable 48 changed, then schedules the rebind
        // that applies the new bit.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * The base class calls this with the slot id chosen at registration time, and the switch
     * routes to the handler that owns that slot's bit. A true result tells the base class to
     * schedule a rebind. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicPackageDetailViewModelEditorimgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMusicPackageDetailViewModelEditorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMMusicPackageDetailViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel>) object, fieldId);
            case 3 :
                return onChangeMMusicPackageDetailViewModelMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMMusicPackageDetailViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMMusicPackageDetailViewModelIsBuyed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMMusicPackageDetailViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMMusicPackageDetailViewModelComposerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMMusicPackageDetailViewModelEditorIntrduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMMusicPackageDetailViewModelMusicSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMMusicPackageDetailViewModelMusicPackageName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMMusicPackageDetailViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMMusicPackageDetailViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeMMusicPackageDetailViewModelImgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMMusicPackageDetailViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeMMusicPackageDetailViewModelIsCollect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id that LiveData and list observers report for a
     * change to the whole value, and ignores other ids. Slot n sets bit 1 << n; here slot 0 sets
     * 0x1, which later triggers the blocks masked with 0x30001.
     */
    private boolean onChangeMMusicPackageDetailViewModelEditorimgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelEditorimgurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which re-reads EditorName and rewrites mboundView10's text.
     */
    private boolean onChangeMMusicPackageDetailViewModelEditorName(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelEditorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. Change callbacks from the registered list arrive here, and the next pass
     * hands the current list and item binding to the RecyclerView adapter again.
     */
    private boolean onChangeMMusicPackageDetailViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel> MMusicPackageDetailViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which recomputes MusicName and the empty/non-empty pair that drives
     * mboundView21 and mboundView22.
     */
    private boolean onChangeMMusicPackageDetailViewModelMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. On the next pass only blocks whose mask shares that bit run, and 0x10 &
     * 0x30008 is 0, so only the price text is touched.
     */
    private boolean onChangeMMusicPackageDetailViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which recomputes the bought flag and the visibility of four action views.
     */
    private boolean onChangeMMusicPackageDetailViewModelIsBuyed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageDetailViewModelIsBuyed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which drives lyLoading's visibility.
     */
    private boolean onChangeMMusicPackageDetailViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageDetailViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives mboundView23's text and visibility.
     */
    private boolean onChangeMMusicPackageDetailViewModelComposerName(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelComposerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which rewrites mboundView11's text.
     */
    private boolean onChangeMMusicPackageDetailViewModelEditorIntrduce(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelEditorIntrduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which rewrites tvAudioNums.
     */
    private boolean onChangeMMusicPackageDetailViewModelMusicSize(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelMusicSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which rewrites tvAudioTitle.
     */
    private boolean onChangeMMusicPackageDetailViewModelMusicPackageName(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelMusicPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which swaps mboundView24's drawable.
     */
    private boolean onChangeMMusicPackageDetailViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageDetailViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000 (1 << 12 = 4096), which drives mboundView27's visibility.
     */
    private boolean onChangeMMusicPackageDetailViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageDetailViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which reloads both ivBlurimg and ivHeadImg from the same URL.
     */
    private boolean onChangeMMusicPackageDetailViewModelImgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageDetailViewModelImgurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which picks the text and top drawable of mboundView29.
     */
    private boolean onChangeMMusicPackageDetailViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageDetailViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, the highest field bit, which swaps mboundView12's left drawable.
     */
    private boolean onChangeMMusicPackageDetailViewModelIsCollect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageDetailViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes a local for every set bit, then applies each local to
     * its views. Every compute block and its apply block use the same mask, so a value is only
     * pushed after it has been computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and triggers another pass, instead of being erased when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model instance, even if the setter
        // runs meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel mMMusicPackageDetailViewModel = this.mMMusicPackageDetailViewModel;
        // Every local starts as null or false. When the model or a LiveData is null, the value
        // stays at that default and is still pushed to the views.
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelIntroduceClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelGotoMusicPlayClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelPlayMusicClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelAddCollectionClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelNextOnClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelAddCarshopClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelPlayOnClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelNowBuyClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelDownloadClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelShareClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMusicPackageDetailViewModelSendClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMMusicPackageDetailViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel> mMMusicPackageDetailViewModelObservableList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelEditorimgurl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelEditorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelMusicName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageDetailViewModelIsBuyed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageDetailViewModelIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelComposerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelEditorIntrduce = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelMusicSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelMusicPackageName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageDetailViewModelIsPlaying = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageDetailViewModelDataIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageDetailViewModelImgurl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageDetailViewModelNetIsError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageDetailViewModelIsCollect = null;
        java.lang.String mMMusicPackageDetailViewModelEditorimgurlGetValue = null;
        java.lang.String mMMusicPackageDetailViewModelEditorNameGetValue = null;
        java.lang.String mMMusicPackageDetailViewModelMusicNameGetValue = null;
        boolean mMMusicPackageDetailViewModelMusicNameGetValueIsEmpty = false;
        boolean mMMusicPackageDetailViewModelMusicNameGetValueIsNotEmpty = false;
        java.lang.String mMMusicPackageDetailViewModelPriceGetValue = null;
        boolean mMMusicPackageDetailViewModelIsBuyedValue = false;
        boolean mMMusicPackageDetailViewModelIsNotBuyedValue = false;
        boolean mMMusicPackageDetailViewModelIsShowLoadingValue = false;
        java.lang.String mMMusicPackageDetailViewModelComposerNameGetValue = null;
        boolean mMMusicPackageDetailViewModelComposerNameGetValueIsNotEmpty = false;
        java.lang.String mMMusicPackageDetailViewModelEditorIntrduceGetValue = null;
        java.lang.String mMMusicPackageDetailViewModelMusicSizeGetValue = null;
        java.lang.String mMMusicPackageDetailViewModelMusicPackageNameGetValue = null;
        android.graphics.drawable.Drawable mMMusicPackageDetailViewModelIsPlayingDrawable = null;
        boolean mMMusicPackageDetailViewModelDataIsEmptyValue = false;
        java.lang.String mMMusicPackageDetailViewModelImgurlGetValue = null;
        java.lang.String mMMusicPackageDetailViewModelTextError = null;
        android.graphics.drawable.Drawable mMMusicPackageDetailViewModelImgEmpty = null;
        android.graphics.drawable.Drawable mMMusicPackageDetailViewModelIsCollectDrawable = null;

        // 0x3ffff covers the eighteen defined bits, 0x1 through 0x20000. If none is set the
        // compute phase is skipped, and no apply block finds its bits either.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Click commands are fetched only when the model changes or on a full refresh. They
            // are plain getters with no registration, so a command that changes inside the model
            // is not picked up until the next swap or invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelIntroduceClick = mMMusicPackageDetailViewModel.getIntroduceClick();
                    mMMusicPackageDetailViewModelGotoMusicPlayClick = mMMusicPackageDetailViewModel.getGotoMusicPlayClick();
                    mMMusicPackageDetailViewModelPlayMusicClick = mMMusicPackageDetailViewModel.getPlayMusicClick();
                    mMMusicPackageDetailViewModelAddCollectionClick = mMMusicPackageDetailViewModel.getAddCollectionClick();
                    mMMusicPackageDetailViewModelDataIsEmptyRefreshClick = mMMusicPackageDetailViewModel.getDataIsEmptyRefreshClick();
                    mMMusicPackageDetailViewModelFinishClick = mMMusicPackageDetailViewModel.getFinishClick();
                    mMMusicPackageDetailViewModelNextOnClick = mMMusicPackageDetailViewModel.getNextOnClick();
                    mMMusicPackageDetailViewModelAddCarshopClick = mMMusicPackageDetailViewModel.getAddCarshopClick();
                    mMMusicPackageDetailViewModelPlayOnClick = mMMusicPackageDetailViewModel.getPlayOnClick();
                    mMMusicPackageDetailViewModelNowBuyClick = mMMusicPackageDetailViewModel.getNowBuyClick();
                    mMMusicPackageDetailViewModelDownloadClick = mMMusicPackageDetailViewModel.getDownloadClick();
                    mMMusicPackageDetailViewModelShareClick = mMMusicPackageDetailViewModel.getShareClick();
                    mMMusicPackageDetailViewModelSendClick = mMMusicPackageDetailViewModel.getSendClick();
                }
            }
            // updateRegistration moves slot 2's observer to whatever list the model returns now,
            // or drops it when that is null. This keeps onFieldChange slot 2 tied to the current
            // list.
            if ((dirtyFlags & 0x30004L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelItemBinding = mMMusicPackageDetailViewModel.getItemBinding();
                    mMMusicPackageDetailViewModelObservableList = mMMusicPackageDetailViewModel.getObservableList();
                }
                updateRegistration(2, mMMusicPackageDetailViewModelObservableList);
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelEditorimgurl = mMMusicPackageDetailViewModel.getEditorimgurl();
                }
                // Re-registering before reading points slot 0 at the LiveData instance the model
                // currently returns, so a replaced LiveData is observed from now on. A null
                // LiveData leaves the string null.
                updateLiveDataRegistration(0, mMMusicPackageDetailViewModelEditorimgurl);
                if (mMMusicPackageDetailViewModelEditorimgurl != null) {
                    mMMusicPackageDetailViewModelEditorimgurlGetValue = mMMusicPackageDetailViewModelEditorimgurl.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelEditorName = mMMusicPackageDetailViewModel.getEditorName();
                }
                updateLiveDataRegistration(1, mMMusicPackageDetailViewModelEditorName);
                if (mMMusicPackageDetailViewModelEditorName != null) {
                    mMMusicPackageDetailViewModelEditorNameGetValue = mMMusicPackageDetailViewModelEditorName.getValue();
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty. For example, a value of "" gives
            // IsEmpty true and IsNotEmpty false, so mboundView22 later gets true and mboundView21
            // gets false.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelMusicName = mMMusicPackageDetailViewModel.getMusicName();
                }
                updateLiveDataRegistration(3, mMMusicPackageDetailViewModelMusicName);
                if (mMMusicPackageDetailViewModelMusicName != null) {
                    mMMusicPackageDetailViewModelMusicNameGetValue = mMMusicPackageDetailViewModelMusicName.getValue();
                }
                mMMusicPackageDetailViewModelMusicNameGetValueIsEmpty = android.text.TextUtils.isEmpty(mMMusicPackageDetailViewModelMusicNameGetValue);
                mMMusicPackageDetailViewModelMusicNameGetValueIsNotEmpty = !mMMusicPackageDetailViewModelMusicNameGetValueIsEmpty;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelPrice = mMMusicPackageDetailViewModel.getPrice();
                }
                updateLiveDataRegistration(4, mMMusicPackageDetailViewModelPrice);
                if (mMMusicPackageDetailViewModelPrice != null) {
                    mMMusicPackageDetailViewModelPriceGetValue = mMMusicPackageDetailViewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelIsBuyed = mMMusicPackageDetailViewModel.isBuyed();
                }
                updateLiveDataRegistration(5, mMMusicPackageDetailViewModelIsBuyed);
                // safeUnbox turns a null Boolean, including the case of a missing LiveData, into
                // false, so an unset value counts as not bought.
                boolean isBuyed = androidx.databinding.ViewDataBinding.safeUnbox(mMMusicPackageDetailViewModelIsBuyed != null ? mMMusicPackageDetailViewModelIsBuyed.getValue() : null);
                if (isBuyed) {
                    dirtyFlags |= 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x1000000L;
                }
                // bought: show download/play; not bought: show add-to-cart/buy
                mMMusicPackageDetailViewModelIsBuyedValue = isBuyed;
                // The two values are always complements, so exactly one of the pairs
                // (mboundView15, mboundView16) and (mboundView17, mboundView18) receives true.
                mMMusicPackageDetailViewModelIsNotBuyedValue = !isBuyed;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelIsShowLoading = mMMusicPackageDetailViewModel.isShowLoading();
                }
                updateLiveDataRegistration(6, mMMusicPackageDetailViewModelIsShowLoading);
                // A null LiveData or null value unboxes to false, so lyLoading receives false.
                mMMusicPackageDetailViewModelIsShowLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMusicPackageDetailViewModelIsShowLoading != null ? mMMusicPackageDetailViewModelIsShowLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelComposerName = mMMusicPackageDetailViewModel.getComposerName();
                }
                updateLiveDataRegistration(7, mMMusicPackageDetailViewModelComposerName);
                if (mMMusicPackageDetailViewModelComposerName != null) {
                    mMMusicPackageDetailViewModelComposerNameGetValue = mMMusicPackageDetailViewModelComposerName.getValue();
                }
                // Null and "" both give false here, so mboundView23 is passed false and an empty
                // string.
                mMMusicPackageDetailViewModelComposerNameGetValueIsNotEmpty = !android.text.TextUtils.isEmpty(mMMusicPackageDetailViewModelComposerNameGetValue);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelEditorIntrduce = mMMusicPackageDetailViewModel.getEditorIntrduce();
                }
                updateLiveDataRegistration(8, mMMusicPackageDetailViewModelEditorIntrduce);
                if (mMMusicPackageDetailViewModelEditorIntrduce != null) {
                    mMMusicPackageDetailViewModelEditorIntrduceGetValue = mMMusicPackageDetailViewModelEditorIntrduce.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelMusicSize = mMMusicPackageDetailViewModel.getMusicSize();
                }
                updateLiveDataRegistration(9, mMMusicPackageDetailViewModelMusicSize);
                if (mMMusicPackageDetailViewModelMusicSize != null) {
                    mMMusicPackageDetailViewModelMusicSizeGetValue = mMMusicPackageDetailViewModelMusicSize.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelMusicPackageName = mMMusicPackageDetailViewModel.getMusicPackageName();
                }
                updateLiveDataRegistration(10, mMMusicPackageDetailViewModelMusicPackageName);
                if (mMMusicPackageDetailViewModelMusicPackageName != null) {
                    mMMusicPackageDetailViewModelMusicPackageNameGetValue = mMMusicPackageDetailViewModelMusicPackageName.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelIsPlaying = mMMusicPackageDetailViewModel.isPlaying();
                }
                updateLiveDataRegistration(11, mMMusicPackageDetailViewModelIsPlaying);
                // True selects ic_music_stop_white; false or null selects ic_music_play_white. The
                // drawable is resolved with mboundView24's context, the same view it is later set
                // on.
                boolean isPlaying = androidx.databinding.ViewDataBinding.safeUnbox(mMMusicPackageDetailViewModelIsPlaying != null ? mMMusicPackageDetailViewModelIsPlaying.getValue() : null);
                dirtyFlags |= isPlaying ? 0x8000000L : 0x4000000L;
                android.content.Context context = this.mboundView24.getContext();
                int drawableId = isPlaying ? com.garlenia.chncpa.R.drawable.ic_music_stop_white : com.garlenia.chncpa.R.drawable.ic_music_play_white;
                mMMusicPackageDetailViewModelIsPlayingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelDataIsEmpty = mMMusicPackageDetailViewModel.getDataIsEmpty();
                }
                updateLiveDataRegistration(12, mMMusicPackageDetailViewModelDataIsEmpty);
                // Null unboxes to false, so mboundView27 receives false until the model sets this
                // flag to true.
                mMMusicPackageDetailViewModelDataIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMusicPackageDetailViewModelDataIsEmpty != null ? mMMusicPackageDetailViewModelDataIsEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelImgurl = mMMusicPackageDetailViewModel.getImgurl();
                }
                updateLiveDataRegistration(13, mMMusicPackageDetailViewModelImgurl);
                if (mMMusicPackageDetailViewModelImgurl != null) {
                    mMMusicPackageDetailViewModelImgurlGetValue = mMMusicPackageDetailViewModelImgurl.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelNetIsError = mMMusicPackageDetailViewModel.getNetIsError();
                }
                updateLiveDataRegistration(14, mMMusicPackageDetailViewModelNetIsError);
                // A null flag counts as false, which selects the second string and
                // ic_no_data_show. True selects the first string and ic_no_net_show.
                boolean netIsError = androidx.databinding.ViewDataBinding.safeUnbox(mMMusicPackageDetailViewModelNetIsError != null ? mMMusicPackageDetailViewModelNetIsError.getValue() : null);
                if (netIsError) {
                    dirtyFlags |= 0x800000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x10000000L;
                }
                // Chooses between two fixed strings by netIsError. Both stay in the same local,
                // which mboundView29 uses later.
                mMMusicPackageDetailViewModelTextError = netIsError ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                android.content.Context context = this.mboundView29.getContext();
                int drawableId = netIsError ? com.garlenia.chncpa.R.drawable.ic_no_net_show : com.garlenia.chncpa.R.drawable.ic_no_data_show;
                mMMusicPackageDetailViewModelImgEmpty = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                if (mMMusicPackageDetailViewModel != null) {
                    mMMusicPackageDetailViewModelIsCollect = mMMusicPackageDetailViewModel.isCollect();
                }
                updateLiveDataRegistration(15, mMMusicPackageDetailViewModelIsCollect);
                // True selects ic_collect_video_white; false or null selects ic_like_white. The
                // drawable is resolved with mboundView12's context, the view that receives it.
                boolean isCollect = androidx.databinding.ViewDataBinding.safeUnbox(mMMusicPackageDetailViewModelIsCollect != null ? mMMusicPackageDetailViewModelIsCollect.getValue() : null);
                dirtyFlags |= isCollect ? 0x200000L : 0x100000L;
                android.content.Context context = this.mboundView12.getContext();
                int drawableId = isCollect ? com.garlenia.chncpa.R.drawable.ic_collect_video_white : com.garlenia.chncpa.R.drawable.ic_like_white;
                mMMusicPackageDetailViewModelIsCollectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            }
        }

        // Attaches commands to clickable views. FinishClick goes to three views (clLeftParent,
        // mboundView28 and mboundView3), and ShareClick goes to two (mboundView13 and
        // mboundView4). With a null model every command passed here is null.
        if ((dirtyFlags & 0x30000L) != 0) {
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.clLeftParent, mMMusicPackageDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.lyPlay, mMMusicPackageDetailViewModelGotoMusicPlayClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mMMusicPackageDetailViewModelIntroduceClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView12, mMMusicPackageDetailViewModelAddCollectionClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView13, mMMusicPackageDetailViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView15, mMMusicPackageDetailViewModelAddCarshopClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView16, mMMusicPackageDetailViewModelNowBuyClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView17, mMMusicPackageDetailViewModelDownloadClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView18, mMMusicPackageDetailViewModelPlayMusicClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView24, mMMusicPackageDetailViewModelPlayOnClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView25, mMMusicPackageDetailViewModelNextOnClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView27, mMMusicPackageDetailViewModelDataIsEmptyRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView28, mMMusicPackageDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMusicPackageDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mMMusicPackageDetailViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvMusicPachageSend, mMMusicPackageDetailViewModelSendClick, false);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // ivBlurimg and ivHeadImg both load Imgurl but with different placeholder mipmaps and
            // different option arguments. The arguments are matched purely by position against the
            // adapter's signature.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivBlurimg, mMMusicPackageDetailViewModelImgurlGetValue, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 30f, true
                    , 25, 3, true, true, false, false, 0f, 0f
                    );
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMMusicPackageDetailViewModelImgurlGetValue, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, true, 5f, false
                    , 0, 0, false, false, false, false, 0f, 0f
                    );
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Loads the Editorimgurl value into ivReheadImg, using the same placeholder mipmap as
            // ivHeadImg and a different option value.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivReheadImg, mMMusicPackageDetailViewModelEditorimgurlGetValue, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, true, 8f, false
                    , 0, 0, false, false, false, false, 0f, 0f
                    );
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Pushes the unboxed loading flag into the visibility adapter for lyLoading.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.lyLoading, mMMusicPackageDetailViewModelIsShowLoadingValue);
        }
        // Tests only 0x20000, so it runs after invalidateAll, including the constructor's call,
        // but not after a view-model swap, which sets 0x10000 alone. It installs the
        // RecyclerView's line manager and passes a constant false for mboundView11.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontalmagin0());
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView11, false);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Binds the item binding and the current list to the RecyclerView; the remaining four
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMMusicPackageDetailViewModelItemBinding, mMMusicPackageDetailViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // mboundView10 shows the editor name and also carries IntroduceClick from the click
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mMMusicPackageDetailViewModelEditorNameGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // mboundView11 receives the introduction text here, while its visibility is set only
            // by the full-refresh block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mMMusicPackageDetailViewModelEditorIntrduceGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // Places the collect/like drawable on the left of mboundView12, which also carries
            // AddCollectionClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView12, mMMusicPackageDetailViewModelIsCollectDrawable);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // mboundView15 and mboundView16 (cart and buy commands) show when not bought, and
            // mboundView17 and mboundView18 (download and play commands) show when bought.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView15, mMMusicPackageDetailViewModelIsNotBuyedValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView16, mMMusicPackageDetailViewModelIsNotBuyedValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView17, mMMusicPackageDetailViewModelIsBuyedValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView18, mMMusicPackageDetailViewModelIsBuyedValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // mboundView21 shows the name only when it is non-empty, and mboundView22 takes the
            // opposite visibility. A null name therefore leaves mboundView21 with null text and
            // false visibility.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView21, mMMusicPackageDetailViewModelMusicNameGetValueIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mMMusicPackageDetailViewModelMusicNameGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView22, mMMusicPackageDetailViewModelMusicNameGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Visibility and text come from the same value, so an empty composer name is both
            // hidden and cleared.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView23, mMMusicPackageDetailViewModelComposerNameGetValueIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, mMMusicPackageDetailViewModelComposerNameGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Sets the play or stop drawable chosen from isPlaying; a null model yields the play
            // icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView24, mMMusicPackageDetailViewModelIsPlayingDrawable);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The empty-state container takes its visibility from DataIsEmpty and also carries the
            // refresh command.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView27, mMMusicPackageDetailViewModelDataIsEmptyValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // The empty-state message and its top icon are set together, so both always follow the
            // same netIsError value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView29, mMMusicPackageDetailViewModelImgEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, mMMusicPackageDetailViewModelTextError);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // tvAudioNums shows MusicSize as given, so a null value passes null text to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioNums, mMMusicPackageDetailViewModelMusicSizeGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // tvAudioTitle shows the package name as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mMMusicPackageDetailViewModelMusicPackageNameGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // tvPrice shows the price string as given, with no formatting applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mMMusicPackageDetailViewModelPriceGetValue);
        }
    }
}
