/*
 * Binds an audio detail screen's views to an AudioDetailViewModel. Nineteen observed LiveData
 * values and nine click commands drive the screen's images, texts, visibility, seek bar and click
 * handlers. The constructor maps the inflated view tree into a 30-slot array, keeps the views it
 * writes and marks everything dirty. A change to the LiveData with local field id N sets bit 1<<N
 * in mDirtyFlags, a new view model sets 0x80000 and invalidateAll sets 0x100000, and each of these
 * requests a rebind. executeBindings then snapshots and clears the flags under the object lock,
 * re-reads only the values whose bits are set and writes only the matching views.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AudioDetailViewModel;
import com.garlenia.chncpa.utils.TimeUtils;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.rxbus.event.SingleLiveEvent;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.vmadapter.image.ImageViewAdapter;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.km.kmbaselib.widget.ScaleLayout;

public class ActivityAudioDetailBindingImpl extends ActivityAudioDetailBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings, so these five views land at
     * indices 25 to 29, where the constructor reads them; slots 0 to 24 are filled from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header,25 );
        sViewsWithIds.put(R.id.tv_title,26 );
        sViewsWithIds.put(R.id.sl_video,27 );
        sViewsWithIds.put(R.id.llAudioDetailFUnction,28 );
        sViewsWithIds.put(R.id.iv_video_share1,29 );
    }

    /**
     * Views with no public field, each named after its slot in the bindings array (mboundView16 is
     * bindings[16], for example) and written only by executeBindings.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final LinearLayout mboundView10;
    private final ImageView mboundView14;
    private final ImageView mboundView15;
    private final ImageView mboundView16;
    private final ImageView mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView22;
    private final ImageView mboundView23;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    /**
     * Builds a 30-slot view array, indices 0 to 29, which covers the highest slot used (29), and
     * hands it to the private constructor.
     */
    public ActivityAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 19 to the superclass as the count of observed local fields, matching ids 0 to 18 in
     * onFieldChange, together with the views exposed as public fields; the remaining slots it
     * needs are kept in the private mboundView fields.
     */
    private ActivityAudioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[13]
            , (AppCompatSeekBar) bindings[19]
            , (ScaleLayout) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            );
        // Each bound view's tag is cleared once mapBindings has used it to put the view in its
        // slot.
        this.ivCollectionImg.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivVideoColletion.setTag(null);
        this.lyLoading.setTag(null);
        this.lyPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekProgress.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvAudiotitle.setTag(null);
        this.tvCollectionName.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first pass, so every view is filled once before any LiveData has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setMAudioDetailViewModel((AudioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAudioDetailViewModel(AudioDetailViewModel MAudioDetailViewModel) {
        this.mMAudioDetailViewModel = MAudioDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules a pass instead of binding at once, so several setter calls or
        // field changes made before it runs are merged into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMAudioDetailViewModelMCollectionImage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMAudioDetailViewModelImgMusicurl((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMAudioDetailViewModelIsShowBg((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMAudioDetailViewModelDesc((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeMAudioDetailViewModelEndTime((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMAudioDetailViewModelIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeMAudioDetailViewModelMCollectionTitle((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeMAudioDetailViewModelIsPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeMAudioDetailViewModelDataState((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeMAudioDetailViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeMAudioDetailViewModelMaxProgress((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeMAudioDetailViewModelMCollectionId((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeMAudioDetailViewModelMusicName((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeMAudioDetailViewModelCollected((SingleLiveEvent<Boolean>) object, fieldId);
            case 14 :
                return onChangeMAudioDetailViewModelPlayProgress((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeMAudioDetailViewModelGuests((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeMAudioDetailViewModelPlayImg((MutableLiveData<Drawable>) object, fieldId);
            case 17 :
                return onChangeMAudioDetailViewModelBigurl((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeMAudioDetailViewModelStartTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id a LiveData change arrives with, and returns true
     * so a rebind follows; any other fieldId returns false and sets nothing. Bit 0x1 leads only to
     * reloading ivCollectionImg.
     */
    private boolean onChangeMAudioDetailViewModelMCollectionImage(MutableLiveData<String> MAudioDetailViewModelMCollectionImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to reloading mboundView14's image from the new URL.
     */
    private boolean onChangeMAudioDetailViewModelImgMusicurl(MutableLiveData<String> MAudioDetailViewModelImgMusicurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only re-applies the seek bar's progress drawable.
     */
    private boolean onChangeMAudioDetailViewModelIsShowBg(MutableLiveData<Boolean> MAudioDetailViewModelIsShowBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates mboundView8's text and its visibility together.
     */
    private boolean onChangeMAudioDetailViewModelDesc(MutableLiveData<String> MAudioDetailViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested with the start-time bit 0x40000 in mask 0x1c0010, so a change to either
     * time rebuilds the whole time text.
     */
    private boolean onChangeMAudioDetailViewModelEndTime(MutableLiveData<String> MAudioDetailViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only toggles the visibility of lyLoading.
     */
    private boolean onChangeMAudioDetailViewModelIsShowLoading(MutableLiveData<Boolean> MAudioDetailViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only updates tvCollectionName.
     */
    private boolean onChangeMAudioDetailViewModelMCollectionTitle(MutableLiveData<String> MAudioDetailViewModelMCollectionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 swaps the play button's icon between play and stop.
     */
    private boolean onChangeMAudioDetailViewModelIsPlaying(MutableLiveData<Boolean> MAudioDetailViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives four outputs at once: mboundView3's visibility and mboundView4's icon, text
     * and visibility.
     */
    private boolean onChangeMAudioDetailViewModelDataState(MutableLiveData<Integer> MAudioDetailViewModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 only updates tvAudioTitle.
     */
    private boolean onChangeMAudioDetailViewModelTitle(MutableLiveData<String> MAudioDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only resets the seek bar's maximum.
     */
    private boolean onChangeMAudioDetailViewModelMaxProgress(MutableLiveData<Integer> MAudioDetailViewModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 controls the visibility of mboundView10 and mboundView9; the id's text is never
     * displayed.
     */
    private boolean onChangeMAudioDetailViewModelMCollectionId(MutableLiveData<String> MAudioDetailViewModelMCollectionId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates two text views, mboundView18 and tvAudiotitle, with the same music name.
     */
    private boolean onChangeMAudioDetailViewModelMusicName(MutableLiveData<String> MAudioDetailViewModelMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The collected flag is a SingleLiveEvent, yet it is observed like the other fields: bit
     * 0x2000 re-reads its value and swaps the collection icon.
     */
    private boolean onChangeMAudioDetailViewModelCollected(SingleLiveEvent<Boolean> MAudioDetailViewModelCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 only moves the seek bar's progress.
     */
    private boolean onChangeMAudioDetailViewModelPlayProgress(MutableLiveData<Integer> MAudioDetailViewModelPlayProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates mboundView7's text and its visibility together.
     */
    private boolean onChangeMAudioDetailViewModelGuests(MutableLiveData<String> MAudioDetailViewModelGuests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 only replaces mboundView23's drawable.
     */
    private boolean onChangeMAudioDetailViewModelPlayImg(MutableLiveData<Drawable> MAudioDetailViewModelPlayImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 only reloads ivHeadImg.
     */
    private boolean onChangeMAudioDetailViewModelBigurl(MutableLiveData<String> MAudioDetailViewModelBigurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is the last per-field bit; the next two bits, 0x80000 and 0x100000, are used for
     * view-model replacement and full invalidation.
     */
    private boolean onChangeMAudioDetailViewModelStartTime(MutableLiveData<String> MAudioDetailViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model, even if the setter
        // replaces it meanwhile.
        AudioDetailViewModel mAudioDetailViewModel = mMAudioDetailViewModel;
        int dataStateSuccess = 0;
        int dataStateNetError = 0;
        int dataStateIsEmpty = 0;
        BindingCommand<Boolean> clickCollectionCommand = null;
        BindingCommand<Boolean> nextOnClickCommand = null;
        BindingCommand<Boolean> playOnClickCommand = null;
        BindingCommand<Boolean> dataIsEmptyRefreshClickCommand = null;
        BindingCommand<Boolean> playModeClickCommand = null;
        BindingCommand<Boolean> finishClickCommand = null;
        BindingCommand<Boolean> gotoMusicPlayClickCommand = null;
        BindingCommand<Boolean> playLastClickCommand = null;
        BindingCommand<Boolean> gotoCollectionClickCommand = null;
        String mCollectionImageValue = null;
        String imgMusicurlValue = null;
        Drawable seekProgressDrawable = null;
        String descValue = null;
        boolean descNotEmpty = false;
        String timeText = null;
        boolean isShowLoadingValue = false;
        String mCollectionTitleValue = null;
        Drawable playStateIcon = null;
        boolean isNetError = false;
        boolean isDataEmpty = false;
        boolean isNotSuccess = false;
        Drawable dataStateIcon = null;
        String dataStateText = null;
        String titleValue = null;
        int maxProgressValue = 0;
        boolean mCollectionIdNotEmpty = false;
        String musicNameValue = null;
        Drawable collectedIcon = null;
        int playProgressValue = 0;
        String guestsValue = null;
        boolean guestsNotEmpty = false;
        Drawable playImgValue = null;
        String bigurlValue = null;

        // The three state constants are fetched only under the mask that also guards their only
        // use below; when that mask is not set they stay 0 and are never compared.
        if ((dirtyFlags & 0x180100L) != 0) {
                    dataStateSuccess = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                    dataStateNetError = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                    dataStateIsEmpty = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();
        }
        // Mask 0x1fffff covers bits 0 through 20, that is, every per-field bit plus the two
        // whole-model bits.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Commands come from plain getters, not LiveData, so they are re-read only when the
            // model is replaced (0x80000) or everything is invalidated (0x100000); with a null
            // model all nine stay null.
            if ((dirtyFlags & 0x180000L) != 0) {
                if (mAudioDetailViewModel != null) {
                    clickCollectionCommand = mAudioDetailViewModel.getClickCollection();
                    nextOnClickCommand = mAudioDetailViewModel.getNextOnClick();
                    playOnClickCommand = mAudioDetailViewModel.getPlayOnClick();
                    dataIsEmptyRefreshClickCommand = mAudioDetailViewModel.getDataIsEmptyRefreshClick();
                    playModeClickCommand = mAudioDetailViewModel.getPlayModeClick();
                    finishClickCommand = mAudioDetailViewModel.getFinishClick();
                    gotoMusicPlayClickCommand = mAudioDetailViewModel.getGotoMusicPlayClick();
                    playLastClickCommand = mAudioDetailViewModel.getPlayLastClick();
                    gotoCollectionClickCommand = mAudioDetailViewModel.getGotoCollectionClick();
                }
            }
            // Each observed value follows this pattern: fetch the LiveData, register it under its
            // local field id so later changes reach onFieldChange with that id, then read its
            // current value. Registering null when the model is null drops the observer previously
            // held for that id.
            if ((dirtyFlags & 0x180001L) != 0) {
                MutableLiveData<String> mCollectionImage = null;
                if (mAudioDetailViewModel != null) {
                    mCollectionImage = mAudioDetailViewModel.getMCollectionImage();
                }
                updateLiveDataRegistration(0, mCollectionImage);
                if (mCollectionImage != null) {
                    mCollectionImageValue = mCollectionImage.getValue();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                MutableLiveData<String> imgMusicurl = null;
                if (mAudioDetailViewModel != null) {
                    imgMusicurl = mAudioDetailViewModel.getImgMusicurl();
                }
                updateLiveDataRegistration(1, imgMusicurl);
                if (imgMusicurl != null) {
                    imgMusicurlValue = imgMusicurl.getValue();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                MutableLiveData<Boolean> isShowBg = null;
                if (mAudioDetailViewModel != null) {
                    isShowBg = mAudioDetailViewModel.isShowBg();
                }
                updateLiveDataRegistration(2, isShowBg);
                // safeUnbox turns a null or unset value into false.
                boolean isShowBgValue = ViewDataBinding.safeUnbox(isShowBg != null ? isShowBg.getValue() : null);
                if((dirtyFlags & 0x180004L) != 0) {
                    if(isShowBgValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // the same progress drawable is used whether or not the background is shown
                seekProgressDrawable = AppCompatResources.getDrawable(seekProgress.getContext(), R.drawable.bg_music_progress_bar_other);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                MutableLiveData<String> desc = null;
                if (mAudioDetailViewModel != null) {
                    desc = mAudioDetailViewModel.getDesc();
                }
                updateLiveDataRegistration(3, desc);
                if (desc != null) {
                    descValue = desc.getValue();
                }
                // Both null and "" give false, which later hides mboundView8.
                descNotEmpty = !TextUtils.isEmpty(descValue);
            }
            // Registers both LiveData here, under ids 4 and 18, so the block runs when either one
            // changes and re-reads both; a null value is passed to TimeUtils.handleTimeShow as it
            // is.
            if ((dirtyFlags & 0x1c0010L) != 0) {
                MutableLiveData<String> endTime = null;
                MutableLiveData<String> startTime = null;
                if (mAudioDetailViewModel != null) {
                    endTime = mAudioDetailViewModel.getEndTime();
                    startTime = mAudioDetailViewModel.getStartTime();
                }
                updateLiveDataRegistration(4, endTime);
                updateLiveDataRegistration(18, startTime);
                String endTimeValue = endTime != null ? endTime.getValue() : null;
                String startTimeValue = startTime != null ? startTime.getValue() : null;
                String endTimeShow = TimeUtils.handleTimeShow(endTimeValue);
                String startTimeShow = TimeUtils.handleTimeShow(startTimeValue) + "/";
                // shown as "start/end"
                timeText = startTimeShow + endTimeShow;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                MutableLiveData<Boolean> isShowLoading = null;
                if (mAudioDetailViewModel != null) {
                    isShowLoading = mAudioDetailViewModel.isShowLoading();
                }
                updateLiveDataRegistration(5, isShowLoading);
                // A null loading flag unboxes to false, so lyLoading is set not visible.
                isShowLoadingValue = ViewDataBinding.safeUnbox(isShowLoading != null ? isShowLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                MutableLiveData<String> mCollectionTitle = null;
                if (mAudioDetailViewModel != null) {
                    mCollectionTitle = mAudioDetailViewModel.getMCollectionTitle();
                }
                updateLiveDataRegistration(6, mCollectionTitle);
                if (mCollectionTitle != null) {
                    mCollectionTitleValue = mCollectionTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                MutableLiveData<Boolean> isPlaying = null;
                if (mAudioDetailViewModel != null) {
                    isPlaying = mAudioDetailViewModel.isPlaying();
                }
                updateLiveDataRegistration(7, isPlaying);
                // A null playing flag counts as not playing, which gives the play icon.
                boolean isPlayingValue = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                if((dirtyFlags & 0x180080L) != 0) {
                    if(isPlayingValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The icon is resolved from mboundView16's own context, the same view that
                // receives it further down.
                playStateIcon = AppCompatResources.getDrawable(mboundView16.getContext(), isPlayingValue ? R.drawable.ic_music_stop_white : R.drawable.ic_music_play_white);
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                MutableLiveData<Integer> dataState = null;
                if (mAudioDetailViewModel != null) {
                    dataState = mAudioDetailViewModel.getDataState();
                }
                updateLiveDataRegistration(8, dataState);
                // A null state unboxes to 0 and is compared with the three constants like any
                // other value. isNotSuccess is worked out separately, so a state that is neither
                // success, net error nor empty still shows mboundView3 while the hint text stays
                // hidden.
                int dataStateValue = ViewDataBinding.safeUnbox(dataState != null ? dataState.getValue() : null);
                isNetError = dataStateValue == dataStateNetError;
                isDataEmpty = dataStateValue == dataStateIsEmpty;
                isNotSuccess = dataStateValue != dataStateSuccess;
                if((dirtyFlags & 0x180100L) != 0) {
                    if(isNetError) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x180100L) != 0) {
                    if(isDataEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A network error picks the no-network icon; every other state, success included,
                // picks the no-data icon, which matters only while the hint is visible.
                dataStateIcon = AppCompatResources.getDrawable(mboundView4.getContext(), isNetError ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
                // The hint is one of two fixed strings, chosen by isNetError in the same way as
                // the icon.
                if (isNetError) {
                    dataStateText = "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e";
                }
                else {
                    dataStateText = "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                MutableLiveData<String> title = null;
                if (mAudioDetailViewModel != null) {
                    title = mAudioDetailViewModel.getTitle();
                }
                updateLiveDataRegistration(9, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                MutableLiveData<Integer> maxProgress = null;
                if (mAudioDetailViewModel != null) {
                    maxProgress = mAudioDetailViewModel.getMaxProgress();
                }
                updateLiveDataRegistration(10, maxProgress);
                // A missing maximum unboxes to 0.
                maxProgressValue = ViewDataBinding.safeUnbox(maxProgress != null ? maxProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                MutableLiveData<String> mCollectionId = null;
                if (mAudioDetailViewModel != null) {
                    mCollectionId = mAudioDetailViewModel.getMCollectionId();
                }
                updateLiveDataRegistration(11, mCollectionId);
                // Only the emptiness of the id is kept: null or "" gives false, which hides both
                // mboundView10 and mboundView9.
                mCollectionIdNotEmpty = !TextUtils.isEmpty(mCollectionId != null ? mCollectionId.getValue() : null);
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                MutableLiveData<String> musicName = null;
                if (mAudioDetailViewModel != null) {
                    musicName = mAudioDetailViewModel.getMusicName();
                }
                updateLiveDataRegistration(12, musicName);
                if (musicName != null) {
                    musicNameValue = musicName.getValue();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                SingleLiveEvent<Boolean> collected = null;
                if (mAudioDetailViewModel != null) {
                    collected = mAudioDetailViewModel.getCollected();
                }
                updateLiveDataRegistration(13, collected);
                // A null event value counts as not collected and gives ic_not_collection.
                boolean collectedValue = ViewDataBinding.safeUnbox(collected != null ? collected.getValue() : null);
                if((dirtyFlags & 0x182000L) != 0) {
                    if(collectedValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                collectedIcon = AppCompatResources.getDrawable(ivVideoColletion.getContext(), collectedValue ? R.drawable.ic_video_colletion : R.drawable.ic_not_collection);
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                MutableLiveData<Integer> playProgress = null;
                if (mAudioDetailViewModel != null) {
                    playProgress = mAudioDetailViewModel.getPlayProgress();
                }
                updateLiveDataRegistration(14, playProgress);
                // A missing progress unboxes to 0, which moves the seek bar back to its start.
                playProgressValue = ViewDataBinding.safeUnbox(playProgress != null ? playProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                MutableLiveData<String> guests = null;
                if (mAudioDetailViewModel != null) {
                    guests = mAudioDetailViewModel.getGuests();
                }
                updateLiveDataRegistration(15, guests);
                if (guests != null) {
                    guestsValue = guests.getValue();
                }
                // Both null and "" give false, which hides mboundView7.
                guestsNotEmpty = !TextUtils.isEmpty(guestsValue);
            }
            // The play-mode image arrives from the model as a ready Drawable rather than a
            // resource id and is set on mboundView23 as it is, null included.
            if ((dirtyFlags & 0x190000L) != 0) {
                MutableLiveData<Drawable> playImg = null;
                if (mAudioDetailViewModel != null) {
                    playImg = mAudioDetailViewModel.getPlayImg();
                }
                updateLiveDataRegistration(16, playImg);
                if (playImg != null) {
                    playImgValue = playImg.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                MutableLiveData<String> bigurl = null;
                if (mAudioDetailViewModel != null) {
                    bigurl = mAudioDetailViewModel.getBigurl();
                }
                updateLiveDataRegistration(17, bigurl);
                if (bigurl != null) {
                    bigurlValue = bigurl.getValue();
                }
            }
        }

        // the hint text is shown for an empty result or a network error
        boolean showDataStateText = ((dirtyFlags & 0x180100L) != 0) ? (isDataEmpty ? true : isNetError) : false;

        // In the writing phase each block repeats a mask from the reading phase, so a view is
        // written only when a value it depends on was just recomputed. For example, a change to
        // the music name alone leaves flags 0x1000, which matches only 0x181000, so only
        // mboundView18 and tvAudiotitle are touched. The cover loads through the shared image
        // adapter, with the same mipmap resource in both resource slots.
        if ((dirtyFlags & 0x180001L) != 0) {
            ImageViewAdapter.setImageUri(this.ivCollectionImg, mCollectionImageValue, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        // The header image uses bigurl with a different default mipmap from the other two
        // adapter-loaded images.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            ImageViewAdapter.setImageUri(this.ivHeadImg, bigurlValue, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The drawable chosen above is resolved from ivVideoColletion's context and set on
            // that same view.
            ImageViewBindingAdapter.setImageDrawable(this.ivVideoColletion, collectedIcon);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // Ten click targets are bound; mboundView17 and mboundView22 share nextOnClickCommand.
            // With a null model, null commands are passed to LinearLayoutAdapter.
            LinearLayoutAdapter.onClickCommand(this.ivVideoColletion, clickCollectionCommand, false);
            LinearLayoutAdapter.onClickCommand(this.lyPlay, gotoMusicPlayClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView1, finishClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView10, gotoCollectionClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView15, playLastClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView16, playOnClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView17, nextOnClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView22, nextOnClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView23, playModeClickCommand, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView3, dataIsEmptyRefreshClickCommand, false);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            ViewAdapter.isVisible(this.lyLoading, isShowLoadingValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // Both views follow the same flag, so they are always shown or hidden together.
            ViewAdapter.isVisible(this.mboundView10, mCollectionIdNotEmpty);
            ViewAdapter.isVisible(this.mboundView9, mCollectionIdNotEmpty);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            ImageViewAdapter.setImageUri(this.mboundView14, imgMusicurlValue, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, playStateIcon);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, musicNameValue);
            TextViewBindingAdapter.setText(this.tvAudiotitle, musicNameValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView23, playImgValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // mboundView3 is shown for every state other than success. For the empty state
            // isDataEmpty is true, so mboundView4 gets the no-data icon, the second hint string
            // and a visible flag; for success, mboundView3 gets false.
            ViewAdapter.isVisible(this.mboundView3, isNotSuccess);
            TextViewBindingAdapter.setDrawableTop(this.mboundView4, dataStateIcon);
            TextViewBindingAdapter.setText(this.mboundView4, dataStateText);
            // Outside this mask showDataStateText stays false, but the flag is applied only here,
            // so that false value never reaches the view.
            ViewAdapter.isVisible(this.mboundView4, showDataStateText);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, guestsValue);
            ViewAdapter.isVisible(this.mboundView7, guestsNotEmpty);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, descValue);
            ViewAdapter.isVisible(this.mboundView8, descNotEmpty);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // The maximum is written before the progress when both bits are set, because SeekBar
            // clamps progress to its current max. With an old max of 100, a new max of 300 and a
            // progress of 250, the other order would leave the progress at 100.
            this.seekProgress.setMax(maxProgressValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekProgress, playProgressValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // Runs whenever the background flag is re-read; the drawable was resolved from
            // seekProgress's own context.
            this.seekProgress.setProgressDrawable(seekProgressDrawable);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.tvAudioTitle, titleValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.tvCollectionName, mCollectionTitleValue);
        }
        if ((dirtyFlags & 0x1c0010L) != 0) {
            // The text is replaced as a whole whenever either time bit is set.
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    /**
     * Bits 0 to 18 mirror the local field ids, 0x80000 marks a new view model and 0x100000 a full
     * refresh; each read and write of the field holds this object's lock. It starts with every bit
     * set, and the constructor's invalidateAll then overwrites that value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
