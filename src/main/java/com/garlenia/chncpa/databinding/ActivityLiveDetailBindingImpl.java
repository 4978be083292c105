/*
 * Binds the live detail screen's views to a LiveDetailViewModel by recording what changed in one
 * long bit mask and then applying only the affected updates. Bits 0x1 to 0x100 mark the view
 * model's nine LiveData values (slots 0 to 8 in onFieldChange), 0x200 marks a newly set view model
 * and 0x400 marks a full refresh. Higher bits are set only inside executeBindings, to record which
 * branch of a conditional was taken. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask, reads the view model, re-registers each
 * LiveData it reads, and pushes text, images, visibility and click commands to the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlenia.chncpa.R;
import com.km.kmbaselib.vmadapter.image.ImageViewAdapter;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

public class ActivityLiveDetailBindingImpl extends ActivityLiveDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go to indexes 12 to 27 of the bindings array. The lower
        // indexes, 0 to 11, hold the root and the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 12);
        sViewsWithIds.put(R.id.cl_video, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.sl_video, 15);
        sViewsWithIds.put(R.id.half_screen_layout, 16);
        sViewsWithIds.put(R.id.video_view, 17);
        sViewsWithIds.put(R.id.login_btn, 18);
        sViewsWithIds.put(R.id.login_cancel_btn, 19);
        sViewsWithIds.put(R.id.ly_title, 20);
        sViewsWithIds.put(R.id.ivVideoCollection, 21);
        sViewsWithIds.put(R.id.iv_video_share1, 22);
        sViewsWithIds.put(R.id.ivCloseVideo, 23);
        sViewsWithIds.put(R.id.web_view, 24);
        sViewsWithIds.put(R.id.cl_videolist, 25);
        sViewsWithIds.put(R.id.web_view_comment, 26);
        sViewsWithIds.put(R.id.fl_fullscreen, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the same title text as tvTitle, and both are set in the same step of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives the live image URL, the login guide click command and the isShowVideoImage
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shown only while isShowBuyBtn is true, and a click runs the buy command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Displays the price string with its currency sign in front.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Allocates a 28-slot array, indexes 0 to 27, which matches the highest index in
     * sViewsWithIds. It fills the array from the view tree before the private constructor casts
     * each slot to its view type.
     */
    public ActivityLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, one per LiveData handled in onFieldChange
        // (cases 0 to 8). The arguments must follow the parent's field order so that each bindings
        // index lands on the right field.
        super(bindingComponent, root, 9
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.km.kmbaselib.widget.ScaleLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (cntv.sdk.player.CNVideoView) bindings[17]
            , (android.webkit.WebView) bindings[24]
            , (android.webkit.WebView) bindings[26]
            );
        // Each view that this class updates has its tag reset to null once it has been looked up.
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.loginGuideLayout.setTag(null);
        this.lyNotice.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNotice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until a view model is set, that pass sends null or
        // false values to the views.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of ORing into it. 0x400 lies inside each 0x6xx and 0x7xx mask
     * tested in executeBindings, so every view is refreshed. The field starts as all ones, so
     * hasPendingBindings is already true before this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a setter call or change notification and
     * the next executeBindings, which zeroes the mask.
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
     * Accepts only variable id 41, the same id the setter passes to notifyPropertyChanged. Any
     * other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setMLiveDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets 0x200 so every block that depends on the view model
     * re-reads its LiveData, and requests a rebind. Passing null is allowed and makes the next
     * pass bind null or false values.
     */
    @Override
    public void setMLiveDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.LiveDetailViewModel MLiveDetailViewModel) {
        this.mMLiveDetailViewModel = MLiveDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Maps each observed slot to its handler. The slot numbers are the ones passed to
     * updateLiveDataRegistration in executeBindings, so slot 5 is isShowNotice and slot 6 is
     * closeLoginGuide. A true return marks the binding dirty, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMLiveDetailViewModelMLiveDataBean((androidx.lifecycle.MutableLiveData<com.km.kmbaselib.rxbus.event.LiveDataBean>) object, fieldId);
            case 1 :
                return onChangeMLiveDetailViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMLiveDetailViewModelShowNoticeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMLiveDetailViewModelIsShowVideoImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMLiveDetailViewModelNoLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMLiveDetailViewModelIsShowNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMLiveDetailViewModelCloseLoginGuide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMLiveDetailViewModelIsShowBuyBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMLiveDetailViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, counts. It sets bit 0x1, which the
     * 0x601 mask in executeBindings picks up to reload the image URL. Each handler below follows
     * the same pattern with its own bit.
     */
    private boolean onChangeMLiveDetailViewModelMLiveDataBean(androidx.lifecycle.MutableLiveData<com.km.kmbaselib.rxbus.event.LiveDataBean> MLiveDetailViewModelMLiveDataBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLiveDetailViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MLiveDetailViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in 0x604 (notice text), 0x624 (notice visibility) and 0x674, so a new notice
     * string refreshes both the text and whether the row shows.
     */
    private boolean onChangeMLiveDetailViewModelShowNoticeStr(androidx.lifecycle.MutableLiveData<java.lang.String> MLiveDetailViewModelShowNoticeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLiveDetailViewModelIsShowVideoImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLiveDetailViewModelIsShowVideoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside 0x674 and 0x670, so a login change re-reads isShowNotice and
     * re-evaluates the login guide visibility.
     */
    private boolean onChangeMLiveDetailViewModelNoLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLiveDetailViewModelNoLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies in both 0x624 and 0x670, so it updates both the notice row and the login guide
     * layout.
     */
    private boolean onChangeMLiveDetailViewModelIsShowNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLiveDetailViewModelIsShowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is inside 0x670 and 0x674 but not 0x624, so closing the login guide refreshes the
     * login guide layout but not the notice row.
     */
    private boolean onChangeMLiveDetailViewModelCloseLoginGuide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLiveDetailViewModelCloseLoginGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLiveDetailViewModelIsShowBuyBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLiveDetailViewModelIsShowBuyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLiveDetailViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MLiveDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The masks are ORs of the bits whose values feed a view. For example, 0x602 = 0x400 | 0x200 |
     * 0x2 means a full refresh, a new view model or a price change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so the whole pass works from one view model even
        // if the setter runs meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.LiveDetailViewModel mLiveDetailViewModel = mMLiveDetailViewModel;
        java.lang.String mLiveDataBeanGetImgurl = null;
        androidx.lifecycle.MutableLiveData mLiveDetailViewModelPrice = null;
        java.lang.String mLiveDetailViewModelPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLiveDetailViewModelShowNoticeStr = null;
        java.lang.String mLiveDetailViewModelShowNoticeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLiveDetailViewModelIsShowVideoImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLiveDetailViewModelNoLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLiveDetailViewModelIsShowNotice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLiveDetailViewModelCloseLoginGuide = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLiveDetailViewModelIsShowBuyBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLiveDetailViewModelTitle = null;
        java.lang.String mLiveDetailViewModelTitleGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLiveDetailViewModelNoticeClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLiveDetailViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLiveDetailViewModelLoginGuideClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> mLiveDetailViewModelOnRefresh = null;
        com.km.kmbaselib.rxbus.event.LiveDataBean mLiveDataBeanGetValue = null;
        java.lang.String mPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLiveDetailViewModelMoreActionClick = null;
        androidx.lifecycle.MutableLiveData<com.km.kmbaselib.rxbus.event.LiveDataBean> mLiveDetailViewModelMLiveDataBean = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mLiveDetailViewModelBuyClick = null;

        // Every boolean defaults to false, and that is what the views receive when the view model
        // or a LiveData is null.
        boolean mLiveDetailViewModelShowNoticeStrNotStarted = false;
        boolean mLiveDetailViewModelIsShowVideoImageGetValue = false;
        boolean mLiveDetailViewModelNoLoginGetValue = false;
        boolean mLiveDetailViewModelNotShowNoticeAndNoLogin = false;
        boolean mLiveDetailViewModelNotCloseLoginGuide = false;
        boolean mLiveDetailViewModelLoginGuideLayoutVisible = false;
        boolean mLiveDetailViewModelLyNoticeVisible = false;
        boolean mLiveDetailViewModelIsShowBuyBtnGetValue = false;
        boolean mLiveDetailViewModelIsShowNoticeGetValue = false;
        boolean mLiveDetailViewModelNotShowNotice = false;

        // 0x7ff covers bits 0x1 to 0x400. The derived branch bits above it are only set inside
        // this block.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // A null view model, LiveData or bean leaves mLiveDataBeanGetImgurl null, and it is
            // still passed to the image adapter.
            if ((dirtyFlags & 0x601L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelMLiveDataBean = mLiveDetailViewModel.getMLiveDataBean();
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so an
                // old view model's data stops triggering rebinds.
                updateLiveDataRegistration(0, mLiveDetailViewModelMLiveDataBean);
                if (mLiveDetailViewModelMLiveDataBean != null) {
                    mLiveDataBeanGetValue = mLiveDetailViewModelMLiveDataBean.getValue();
                }
                if (mLiveDataBeanGetValue != null) {
                    mLiveDataBeanGetImgurl = mLiveDataBeanGetValue.getImgurl();
                }
            }
            // For example, a price value of 99 becomes the sign followed by 99.
            if ((dirtyFlags & 0x602L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelPrice = mLiveDetailViewModel.getPrice();
                }
                updateLiveDataRegistration(1, mLiveDetailViewModelPrice);
                if (mLiveDetailViewModelPrice != null) {
                    mLiveDetailViewModelPriceGetValue = (java.lang.String) mLiveDetailViewModelPrice.getValue();
                }
                // price text prefixed with the fullwidth yen/yuan sign
                mPrice = "\uffe5" + mLiveDetailViewModelPriceGetValue;
            }
            // Click and refresh commands come from plain getters, not LiveData. They are reloaded
            // only for a new view model or a full refresh (0x600), never because a LiveData
            // changed.
            if ((dirtyFlags & 0x600L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelNoticeClick = mLiveDetailViewModel.getNoticeClick();
                    mLiveDetailViewModelFinishClick = mLiveDetailViewModel.getFinishClick();
                    mLiveDetailViewModelLoginGuideClick = mLiveDetailViewModel.getLoginGuideClick();
                    mLiveDetailViewModelOnRefresh = mLiveDetailViewModel.getOnRefresh();
                    mLiveDetailViewModelMoreActionClick = mLiveDetailViewModel.getMoreActionClick();
                    mLiveDetailViewModelBuyClick = mLiveDetailViewModel.getBuyClick();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelShowNoticeStr = mLiveDetailViewModel.getShowNoticeStr();
                }
                updateLiveDataRegistration(2, mLiveDetailViewModelShowNoticeStr);
                if (mLiveDetailViewModelShowNoticeStr != null) {
                    mLiveDetailViewModelShowNoticeStrGetValue = mLiveDetailViewModelShowNoticeStr.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelIsShowVideoImage = mLiveDetailViewModel.isShowVideoImage();
                }
                updateLiveDataRegistration(3, mLiveDetailViewModelIsShowVideoImage);
                // safeUnbox turns a missing Boolean into false, so a null isShowVideoImage hides
                // the image view.
                mLiveDetailViewModelIsShowVideoImageGetValue = ViewDataBinding.safeUnbox(mLiveDetailViewModelIsShowVideoImage != null ? mLiveDetailViewModelIsShowVideoImage.getValue() : null);
            }
            // isShowNotice is read whenever any input of the two derived visibilities changes: the
            // notice text (0x4), noLogin (0x10), isShowNotice (0x20) or closeLoginGuide (0x40).
            if ((dirtyFlags & 0x674L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelIsShowNotice = mLiveDetailViewModel.isShowNotice();
                }
                updateLiveDataRegistration(5, mLiveDetailViewModelIsShowNotice);
                mLiveDetailViewModelIsShowNoticeGetValue = ViewDataBinding.safeUnbox(mLiveDetailViewModelIsShowNotice != null ? mLiveDetailViewModelIsShowNotice.getValue() : null);
                // Records which branch of the notice visibility conditional applies. 0x4000 means
                // the notice text must be compared, and 0x2000 means the row is hidden without
                // reading the text.
                if ((dirtyFlags & 0x624L) != 0) {
                    if (mLiveDetailViewModelIsShowNoticeGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Does the same for the login guide: 0x10000 when notices are hidden, which
                // requires reading noLogin, and 0x8000 otherwise.
                if ((dirtyFlags & 0x670L) != 0) {
                    mLiveDetailViewModelNotShowNotice = !mLiveDetailViewModelIsShowNoticeGetValue;
                    if (mLiveDetailViewModelNotShowNotice) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelIsShowBuyBtn = mLiveDetailViewModel.isShowBuyBtn();
                }
                updateLiveDataRegistration(7, mLiveDetailViewModelIsShowBuyBtn);
                mLiveDetailViewModelIsShowBuyBtnGetValue = ViewDataBinding.safeUnbox(mLiveDetailViewModelIsShowBuyBtn != null ? mLiveDetailViewModelIsShowBuyBtn.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (mLiveDetailViewModel != null) {
                    mLiveDetailViewModelTitle = mLiveDetailViewModel.getTitle();
                }
                updateLiveDataRegistration(8, mLiveDetailViewModelTitle);
                if (mLiveDetailViewModelTitle != null) {
                    mLiveDetailViewModelTitleGetValue = mLiveDetailViewModelTitle.getValue();
                }
            }
        }
        // Runs only when isShowNotice is true. It reads the notice text and re-registers slot 2
        // even if 0x604 did not fire, for example when only isShowNotice changed.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (mLiveDetailViewModel != null) {
                mLiveDetailViewModelShowNoticeStr = mLiveDetailViewModel.getShowNoticeStr();
            }
            updateLiveDataRegistration(2, mLiveDetailViewModelShowNoticeStr);
            if (mLiveDetailViewModelShowNoticeStr != null) {
                mLiveDetailViewModelShowNoticeStrGetValue = mLiveDetailViewModelShowNoticeStr.getValue();
            }
            // reference comparison against the "live not started yet" text
            mLiveDetailViewModelShowNoticeStrNotStarted = "\u76f4\u64ad\u8fd8\u672a\u5f00\u59cb" != mLiveDetailViewModelShowNoticeStrGetValue;
        }
        // Reached only when notices are hidden. Otherwise noLogin stays false and slot 4 keeps its
        // earlier registration.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (mLiveDetailViewModel != null) {
                mLiveDetailViewModelNoLogin = mLiveDetailViewModel.getNoLogin();
            }
            updateLiveDataRegistration(4, mLiveDetailViewModelNoLogin);
            mLiveDetailViewModelNoLoginGetValue = ViewDataBinding.safeUnbox(mLiveDetailViewModelNoLogin != null ? mLiveDetailViewModelNoLogin.getValue() : null);
        }
        // Example: isShowNotice true and a true comparison give a visible notice row. isShowNotice
        // false hides the row whatever the text is.
        if ((dirtyFlags & 0x624L) != 0) {
            mLiveDetailViewModelLyNoticeVisible = mLiveDetailViewModelIsShowNoticeGetValue ? mLiveDetailViewModelShowNoticeStrNotStarted : false;
        }
        // Combines "notice hidden" with noLogin, then sets 0x1000 or 0x800 to decide whether
        // closeLoginGuide must be read.
        if ((dirtyFlags & 0x670L) != 0) {
            mLiveDetailViewModelNotShowNoticeAndNoLogin = mLiveDetailViewModelNotShowNotice ? mLiveDetailViewModelNoLoginGetValue : false;
            if (mLiveDetailViewModelNotShowNoticeAndNoLogin) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // closeLoginGuide is read only when both earlier conditions hold, and its value is
        // inverted, so a null or false value leaves the guide shown.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (mLiveDetailViewModel != null) {
                mLiveDetailViewModelCloseLoginGuide = mLiveDetailViewModel.getCloseLoginGuide();
            }
            updateLiveDataRegistration(6, mLiveDetailViewModelCloseLoginGuide);
            mLiveDetailViewModelNotCloseLoginGuide = !ViewDataBinding.safeUnbox(mLiveDetailViewModelCloseLoginGuide != null ? mLiveDetailViewModelCloseLoginGuide.getValue() : null);
        }
        // Worked case: isShowNotice false, noLogin true and closeLoginGuide false give true, so
        // the guide is visible. Any other combination gives false.
        if ((dirtyFlags & 0x670L) != 0) {
            mLiveDetailViewModelLoginGuideLayoutVisible = mLiveDetailViewModelNotShowNoticeAndNoLogin ? mLiveDetailViewModelNotCloseLoginGuide : false;
        }
        // batch finished

        if ((dirtyFlags & 0x600L) != 0) {
            // Commands are re-bound together only on a new view model or a full refresh.
            LinearLayoutAdapter.onClickCommand(this.ivBack, mLiveDetailViewModelFinishClick, false);
            LinearLayoutAdapter.onClickCommand(this.ivPlay, mLiveDetailViewModelMoreActionClick, false);
            LinearLayoutAdapter.onClickCommand(this.lyNotice, mLiveDetailViewModelNoticeClick, false);
            // The refresh command is handed to the refresh layout through
            // SmartRefreshLayoutAdapter.setImageResourceId.
            SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mLiveDetailViewModelOnRefresh, null);
            LinearLayoutAdapter.onClickCommand(this.mboundView4, mLiveDetailViewModelLoginGuideClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView8, mLiveDetailViewModelBuyClick, false);
        }
        if ((dirtyFlags & 0x670L) != 0) {
            ViewAdapter.isVisible(this.loginGuideLayout, mLiveDetailViewModelLoginGuideLayoutVisible);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            ViewAdapter.isVisible(this.lyNotice, mLiveDetailViewModelLyNoticeVisible);
        }
        // Both title views get the same value, which is null when the view model or the title
        // LiveData is null.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mLiveDetailViewModelTitleGetValue);
            TextViewBindingAdapter.setText(this.tvTitle, mLiveDetailViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewAdapter.isVisible(this.mboundView4, mLiveDetailViewModelIsShowVideoImageGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Sends the image URL to mboundView4 with every other adapter option left at zero,
            // false or null.
            ImageViewAdapter.setImageUri(this.mboundView4, mLiveDataBeanGetImgurl, null, 0, 0, 0, false, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewAdapter.isVisible(this.mboundView8, mLiveDetailViewModelIsShowBuyBtnGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Uses the price string built earlier under the same 0x602 mask.
            TextViewBindingAdapter.setText(this.mboundView9, mPrice);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The notice text is set whenever 0x604 fires, even while lyNotice is hidden.
            TextViewBindingAdapter.setText(this.tvNotice, mLiveDetailViewModelShowNoticeStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
