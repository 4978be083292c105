/*
 * Keeps the views of a detail screen in step with a ChangzhengDetailViewModel through Android data
 * binding. The constructor maps the inflated view tree into an array, keeps the views it needs and
 * schedules a full bind. setMChangzhengDetailViewModel and the fifteen LiveData or list observers
 * do not touch views; each only sets bits in one dirty-flag word. executeBindings later takes and
 * clears that word under the object lock, re-reads only the view model properties whose bits are
 * set, re-registers their observers and pushes text, visibility, drawables and click commands to
 * the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.BR;
import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengDetailViewModel;

/**
 * Binds one ChangzhengDetailViewModel variable to the layout; the views with expressions sit in
 * the mboundView fields here or in the superclass fields set through the super constructor.
 */
public class ActivityChangzhengDetailBindingImpl extends ActivityChangzhengDetailBinding  {

    /**
     * Stays null, so mapBindings looks for no included layouts while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that carry an id but no binding
     * expression, so the superclass can still hold them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 18 follow the tagged views 0 to 14, which is why mapBindings is asked for 19
        // slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.expandCB, 17);
        sViewsWithIds.put(R.id.ly_bottom, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back-style image; a click runs finishClick, bound whenever the view model variable or the
     * whole binding is dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Exclusive icon: its drawable follows paymentMode, its visibility follows showExclusiveIcon
     * and a click runs goSaleClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows originalPriceStr, is shown or hidden by showOriginalPriceTV and runs originBuyClick on
     * click.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Member price view: text from memberPriceStr, background from goodsExpireState, clickable
     * state from isCanBuy, visibility from showMemberPriceTV, and a click command picked by
     * paymentMode.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Empty-state container, visible only while dataIsEmpty holds true; a click runs
     * dataIsEmptyRefreshClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Empty-state hint whose text and top drawable both switch on netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Image whose click runs toMoreClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * ScaleLayout whose click runs toVideoClick.
     */
    @NonNull
    private final com.km.kmbaselib.widget.ScaleLayout mboundView4;
    /**
     * Loads the URL from imgaeUrl, with a default image resource while loading or on failure.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the title LiveData value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the timestr LiveData value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root view once to fill a 19-slot array by tag and by the id table, then hands the
     * array to the private constructor that casts each slot to its view type.
     */
    public ActivityChangzhengDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per inflated layout; the casts expect each slot to hold the view type the layout
     * puts at that index, or a ClassCastException ends construction.
     */
    private ActivityChangzhengDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local field ids for observed properties, 0 to 14, matching the
        // cases in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags used to find the views during mapping so they do not linger on the
        // views.
        this.expandTV.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.km.kmbaselib.widget.ScaleLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view so the binding can be found again from it.
        setRootTag(root);
        // Forces the first pass to bind every view, since no observed value has changed yet.
        invalidateAll();
    }

    /**
     * mDirtyFlags holds one bit per observed LiveData or list (0x1 to 0x4000), 0x8000 for the view
     * model variable and 0x10000 for a full rebind; it starts as all ones until the constructor
     * calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single field bits are dropped; they are not
                // needed because every block in executeBindings also fires on 0x10000.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports work left whenever any dirty bit is still set, including a pending full rebind.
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
     * Accepts only variable id 12, the view model; the cast throws ClassCastException for another
     * type, and any other id returns false so the caller knows nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setMChangzhengDetailViewModel((ChangzhengDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model in the inherited field before marking it dirty, so the next pass reads
     * the new instance.
     */
    @Override
    public void setMChangzhengDetailViewModel(@Nullable ChangzhengDetailViewModel MChangzhengDetailViewModel) {
        this.mMChangzhengDetailViewModel = MChangzhengDetailViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every executeBindings mask, so a new view model re-reads every
            // property and moves every observer registration to the new LiveData objects.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 12 changed, then asks for a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observed value registered under localFieldId changes; the ids are the ones
     * given to updateLiveDataRegistration and updateRegistration in executeBindings, so both sides
     * must change together. An unknown id returns false and starts no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMChangzhengDetailViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMChangzhengDetailViewModelOriginalPriceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMChangzhengDetailViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMChangzhengDetailViewModelGoodsExpireState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMChangzhengDetailViewModelTimestr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMChangzhengDetailViewModelImgaeUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                // Id 6 is the only ObservableArrayList; every other id is a MutableLiveData.
                return onChangeMChangzhengDetailViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel>) object, fieldId);
            case 7 :
                return onChangeMChangzhengDetailViewModelShowOriginalPriceTV((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMChangzhengDetailViewModelShowMemberPriceTV((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMChangzhengDetailViewModelPaymentMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeMChangzhengDetailViewModelIsCanBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMChangzhengDetailViewModelShowExclusiveIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMChangzhengDetailViewModelMemberPriceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMChangzhengDetailViewModelMColumnDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMChangzhengDetailViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: only a change reported as BR._all sets its bit and
     * returns true to ask for a rebind. For example, a new title value arrives as id 2, sets 0x4,
     * and the 0x18004 checks in executeBindings then re-read the title and reset the text of
     * mboundView6.
     */
    private boolean onChangeMChangzhengDetailViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelDataIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelOriginalPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengDetailViewModelOriginalPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengDetailViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelGoodsExpireState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelGoodsExpireState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelTimestr(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengDetailViewModelTimestr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelImgaeUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengDetailViewModelImgaeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes executeBindings set the RecyclerView adapter again with the current list and
     * item binding.
     */
    private boolean onChangeMChangzhengDetailViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel> MChangzhengDetailViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelShowOriginalPriceTV(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelShowOriginalPriceTV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelShowMemberPriceTV(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelShowMemberPriceTV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives several outputs at once: the exclusive icon drawable and the command on the
     * member price view.
     */
    private boolean onChangeMChangzhengDetailViewModelPaymentMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> MChangzhengDetailViewModelPaymentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelIsCanBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelIsCanBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelShowExclusiveIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelShowExclusiveIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelMemberPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengDetailViewModelMemberPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengDetailViewModelMColumnDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengDetailViewModelMColumnDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the 0x1c000 checks that pick both the hint text and its drawable.
     */
    private boolean onChangeMChangzhengDetailViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MChangzhengDetailViewModelNetIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass; each block below tests its own mask, usually 0x10000 for a full rebind
     * plus 0x8000 for the variable plus one field bit, so only stale values are read and only
     * stale views are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once so the whole pass sees one instance even if the setter runs
        // meanwhile.
        ChangzhengDetailViewModel mChangzhengDetailViewModel = mMChangzhengDetailViewModel;
        java.lang.String mChangzhengDetailViewModelOriginalPriceStrGetValue = null;
        java.lang.String mChangzhengDetailViewModelTitleGetValue = null;
        java.lang.String mChangzhengDetailViewModelTimestrGetValue = null;
        java.lang.String mChangzhengDetailViewModelImgaeUrlGetValue = null;
        java.lang.String mChangzhengDetailViewModelMemberPriceStrGetValue = null;
        java.lang.String mColumnDescText = null;
        java.lang.String emptyHintText = null;
        boolean mChangzhengDetailViewModelDataIsEmptyGetValue = false;
        boolean mChangzhengDetailViewModelGoodsExpireStateGetValue = false;
        boolean mChangzhengDetailViewModelShowOriginalPriceTVGetValue = false;
        boolean mChangzhengDetailViewModelShowMemberPriceTVGetValue = false;
        boolean mChangzhengDetailViewModelIsCanBuyGetValue = false;
        boolean mChangzhengDetailViewModelShowExclusiveIconGetValue = false;
        boolean mChangzhengDetailViewModelNetIsErrorGetValue = false;
        boolean paymentModeIsVip = false;
        boolean paymentModeIsMember = false;
        android.graphics.drawable.Drawable mboundView12Background = null;
        android.graphics.drawable.Drawable mboundView10Drawable = null;
        android.graphics.drawable.Drawable mboundView14DrawableTop = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelDataIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengDetailViewModelOriginalPriceStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengDetailViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelGoodsExpireState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengDetailViewModelTimestr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengDetailViewModelImgaeUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelShowOriginalPriceTV = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelShowMemberPriceTV = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mChangzhengDetailViewModelPaymentMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelIsCanBuy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelShowExclusiveIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengDetailViewModelMemberPriceStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengDetailViewModelMColumnDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mChangzhengDetailViewModelNetIsError = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel> mChangzhengDetailViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mChangzhengDetailViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelOnRefresh = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelGoSaleClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelMemberBuyClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelToVideoClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelOriginBuyClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelDataIsEmptyRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelToMoreClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengDetailViewModelBuyClick = null;

        // 0x1ffff covers every bit the lock-held flags can carry, 0x1 through 0x10000, so this
        // skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // The commands are plain getters with no observer, so they are read again only when
            // the variable changes or on a full rebind.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // With a null view model every local stays null, and the adapters below
                    // receive null commands.
                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.onRefresh
                        mChangzhengDetailViewModelOnRefresh = mChangzhengDetailViewModel.getOnRefresh();
                        // read mChangzhengDetailViewModel.originBuyClick
                        mChangzhengDetailViewModelOriginBuyClick = mChangzhengDetailViewModel.getOriginBuyClick();
                        // read mChangzhengDetailViewModel.dataIsEmptyRefreshClick
                        mChangzhengDetailViewModelDataIsEmptyRefreshClick = mChangzhengDetailViewModel.getDataIsEmptyRefreshClick();
                        // read mChangzhengDetailViewModel.toMoreClick
                        mChangzhengDetailViewModelToMoreClick = mChangzhengDetailViewModel.getToMoreClick();
                        // read mChangzhengDetailViewModel.finishClick
                        mChangzhengDetailViewModelFinishClick = mChangzhengDetailViewModel.getFinishClick();
                        // read mChangzhengDetailViewModel.toVideoClick
                        mChangzhengDetailViewModelToVideoClick = mChangzhengDetailViewModel.getToVideoClick();
                        // read mChangzhengDetailViewModel.goSaleClick
                        mChangzhengDetailViewModelGoSaleClick = mChangzhengDetailViewModel.getGoSaleClick();
                    }
            }
            // 0x18001 is the full-rebind bit, the variable bit and the dataIsEmpty bit 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.dataIsEmpty
                        mChangzhengDetailViewModelDataIsEmpty = mChangzhengDetailViewModel.getDataIsEmpty();
                    }
                    // Moves observer id 0 to the current LiveData; a null value drops the old
                    // observer, so a discarded view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, mChangzhengDetailViewModelDataIsEmpty);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.dataIsEmpty.getValue())
                    mChangzhengDetailViewModelDataIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelDataIsEmpty != null ? mChangzhengDetailViewModelDataIsEmpty.getValue() : null);
            }
            // Strings are read directly, so a null LiveData or null value reaches setText as null.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.originalPriceStr
                        mChangzhengDetailViewModelOriginalPriceStr = mChangzhengDetailViewModel.getOriginalPriceStr();
                    }
                    updateLiveDataRegistration(1, mChangzhengDetailViewModelOriginalPriceStr);


                    if (mChangzhengDetailViewModelOriginalPriceStr != null) {
                        // read mChangzhengDetailViewModel.originalPriceStr.getValue()
                        mChangzhengDetailViewModelOriginalPriceStrGetValue = mChangzhengDetailViewModelOriginalPriceStr.getValue();
                    }
            }
            // Title block, on the same pattern as the price string above it.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.title
                        mChangzhengDetailViewModelTitle = mChangzhengDetailViewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, mChangzhengDetailViewModelTitle);


                    if (mChangzhengDetailViewModelTitle != null) {
                        // read mChangzhengDetailViewModel.title.getValue()
                        mChangzhengDetailViewModelTitleGetValue = mChangzhengDetailViewModelTitle.getValue();
                    }
            }
            // Boolean reads go through safeUnbox, so a missing LiveData or a null value counts as
            // false.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.goodsExpireState
                        mChangzhengDetailViewModelGoodsExpireState = mChangzhengDetailViewModel.getGoodsExpireState();
                    }
                    updateLiveDataRegistration(3, mChangzhengDetailViewModelGoodsExpireState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.goodsExpireState.getValue())
                    mChangzhengDetailViewModelGoodsExpireStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelGoodsExpireState != null ? mChangzhengDetailViewModelGoodsExpireState.getValue() : null);
                // Records the chosen branch in bits above 0x10000 that exist only in this local
                // copy; the background below is bg_expired when the state is true and
                // bg_member_price otherwise.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(mChangzhengDetailViewModelGoodsExpireStateGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read goodsExpireState ? @drawable/bg_expired : @drawable/bg_member_price
                    mboundView12Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), mChangzhengDetailViewModelGoodsExpireStateGetValue ? R.drawable.bg_expired : R.drawable.bg_member_price);
            }
            // Time string block, bit 0x10.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.timestr
                        mChangzhengDetailViewModelTimestr = mChangzhengDetailViewModel.getTimestr();
                    }
                    updateLiveDataRegistration(4, mChangzhengDetailViewModelTimestr);


                    if (mChangzhengDetailViewModelTimestr != null) {
                        // read mChangzhengDetailViewModel.timestr.getValue()
                        mChangzhengDetailViewModelTimestrGetValue = mChangzhengDetailViewModelTimestr.getValue();
                    }
            }
            // Image URL block, bit 0x20; a null URL is passed on to the image adapter as is.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.imgaeUrl
                        mChangzhengDetailViewModelImgaeUrl = mChangzhengDetailViewModel.getImgaeUrl();
                    }
                    updateLiveDataRegistration(5, mChangzhengDetailViewModelImgaeUrl);


                    if (mChangzhengDetailViewModelImgaeUrl != null) {
                        // read mChangzhengDetailViewModel.imgaeUrl.getValue()
                        mChangzhengDetailViewModelImgaeUrlGetValue = mChangzhengDetailViewModelImgaeUrl.getValue();
                    }
            }
            // The list and its item binding are read together because the adapter call below needs
            // both.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.observableList
                        mChangzhengDetailViewModelObservableList = mChangzhengDetailViewModel.getObservableList();
                        // read mChangzhengDetailViewModel.itemBinding
                        mChangzhengDetailViewModelItemBinding = mChangzhengDetailViewModel.getItemBinding();
                    }
                    // Uses updateRegistration rather than the LiveData form because the list is an
                    // Observable collection, not LiveData.
                    updateRegistration(6, mChangzhengDetailViewModelObservableList);
            }
            // Visibility flag for the original price view, bit 0x80.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.showOriginalPriceTV
                        mChangzhengDetailViewModelShowOriginalPriceTV = mChangzhengDetailViewModel.getShowOriginalPriceTV();
                    }
                    updateLiveDataRegistration(7, mChangzhengDetailViewModelShowOriginalPriceTV);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.showOriginalPriceTV.getValue())
                    mChangzhengDetailViewModelShowOriginalPriceTVGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelShowOriginalPriceTV != null ? mChangzhengDetailViewModelShowOriginalPriceTV.getValue() : null);
            }
            // Visibility flag for the member price view, bit 0x100.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.showMemberPriceTV
                        mChangzhengDetailViewModelShowMemberPriceTV = mChangzhengDetailViewModel.getShowMemberPriceTV();
                    }
                    updateLiveDataRegistration(8, mChangzhengDetailViewModelShowMemberPriceTV);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.showMemberPriceTV.getValue())
                    mChangzhengDetailViewModelShowMemberPriceTVGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelShowMemberPriceTV != null ? mChangzhengDetailViewModelShowMemberPriceTV.getValue() : null);
            }
            // A null paymentMode unboxes to 0, which is neither 1 nor 3, so it picks
            // member_exclusive and the origin buy command.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.paymentMode
                        mChangzhengDetailViewModelPaymentMode = mChangzhengDetailViewModel.getPaymentMode();
                    }
                    // Observer id 9 follows paymentMode, so a change in mode updates both the icon
                    // and the buy command.
                    updateLiveDataRegistration(9, mChangzhengDetailViewModelPaymentMode);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.paymentMode.getValue())
                    int paymentModeValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelPaymentMode != null ? mChangzhengDetailViewModelPaymentMode.getValue() : null);

                    // read 1 == paymentMode
                    paymentModeIsVip = (1 == paymentModeValue);

                    // read 3 == paymentMode
                    paymentModeIsMember = (3 == paymentModeValue);
                // Notes whether mode 1 held in this pass; the drawable below is
                // vip_member_exclusive for mode 1 and member_exclusive for any other value.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(paymentModeIsVip) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Of these branch bits, only 0x4000000 and 0x2000000 are tested later, to decide
                // which one buy command to fetch.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(paymentModeIsMember) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read 1 == paymentMode ? @drawable/vip_member_exclusive : @drawable/member_exclusive
                    mboundView10Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), paymentModeIsVip ? R.drawable.vip_member_exclusive : R.drawable.member_exclusive);
            }
            // The getter here is isCanBuy rather than a get-prefixed name; its unboxed value sets
            // whether the member price view is clickable.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.isCanBuy
                        mChangzhengDetailViewModelIsCanBuy = mChangzhengDetailViewModel.isCanBuy();
                    }
                    updateLiveDataRegistration(10, mChangzhengDetailViewModelIsCanBuy);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.isCanBuy.getValue())
                    mChangzhengDetailViewModelIsCanBuyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelIsCanBuy != null ? mChangzhengDetailViewModelIsCanBuy.getValue() : null);
            }
            // Exclusive icon visibility, bit 0x800.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.showExclusiveIcon
                        mChangzhengDetailViewModelShowExclusiveIcon = mChangzhengDetailViewModel.getShowExclusiveIcon();
                    }
                    updateLiveDataRegistration(11, mChangzhengDetailViewModelShowExclusiveIcon);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.showExclusiveIcon.getValue())
                    mChangzhengDetailViewModelShowExclusiveIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelShowExclusiveIcon != null ? mChangzhengDetailViewModelShowExclusiveIcon.getValue() : null);
            }
            // 0x19000 is the full-rebind bit, the variable bit and the memberPriceStr bit 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.memberPriceStr
                        mChangzhengDetailViewModelMemberPriceStr = mChangzhengDetailViewModel.getMemberPriceStr();
                    }
                    updateLiveDataRegistration(12, mChangzhengDetailViewModelMemberPriceStr);


                    if (mChangzhengDetailViewModelMemberPriceStr != null) {
                        // read mChangzhengDetailViewModel.memberPriceStr.getValue()
                        mChangzhengDetailViewModelMemberPriceStrGetValue = mChangzhengDetailViewModelMemberPriceStr.getValue();
                    }
            }
            // The mColumnDesc value becomes the expandTV text.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.mColumnDesc
                        mChangzhengDetailViewModelMColumnDesc = mChangzhengDetailViewModel.getMColumnDesc();
                    }
                    updateLiveDataRegistration(13, mChangzhengDetailViewModelMColumnDesc);


                    if (mChangzhengDetailViewModelMColumnDesc != null) {
                        // read mChangzhengDetailViewModel.mColumnDesc.getValue()
                        mColumnDescText = mChangzhengDetailViewModelMColumnDesc.getValue();
                    }
            }
            // 0x1c000 is the full-rebind bit, the variable bit and the netIsError bit 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (mChangzhengDetailViewModel != null) {
                        // read mChangzhengDetailViewModel.netIsError
                        mChangzhengDetailViewModelNetIsError = mChangzhengDetailViewModel.getNetIsError();
                    }
                    updateLiveDataRegistration(14, mChangzhengDetailViewModelNetIsError);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModel.netIsError.getValue())
                    mChangzhengDetailViewModelNetIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mChangzhengDetailViewModelNetIsError != null ? mChangzhengDetailViewModelNetIsError.getValue() : null);
                // Both hint outputs switch on the same flag, so they always agree: true gives the
                // no-network text and ic_no_net_show, false or null gives the no-data text and
                // ic_no_data_show.
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(mChangzhengDetailViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read netIsError ? no-network hint : no-data hint
                    emptyHintText = mChangzhengDetailViewModelNetIsErrorGetValue ? "暂无网络哦～" : "暂无任何数据哦～";

                    // read netIsError ? @drawable/ic_no_net_show : @drawable/ic_no_data_show
                    mboundView14DrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), mChangzhengDetailViewModelNetIsErrorGetValue ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
            }
        }
        // Set only when paymentMode was re-read and is not 3; it fetches originBuyClick even if
        // the 0x18000 block already did.
        if((dirtyFlags & 0x2000000L) != 0) {

                if (mChangzhengDetailViewModel != null) {
                    // read mChangzhengDetailViewModel.originBuyClick
                    mChangzhengDetailViewModelOriginBuyClick = mChangzhengDetailViewModel.getOriginBuyClick();
                }
        }
        // Set only when paymentMode is 3, so memberBuyClick is fetched only when it will be used.
        if((dirtyFlags & 0x4000000L) != 0) {

                if (mChangzhengDetailViewModel != null) {
                    // read mChangzhengDetailViewModel.memberBuyClick
                    mChangzhengDetailViewModelMemberBuyClick = mChangzhengDetailViewModel.getMemberBuyClick();
                }
        }


        // Worked cases: paymentMode 3 sets 0x4000000 and the member price view runs
        // memberBuyClick; mode 1, any other value or null sets 0x2000000 and it runs
        // originBuyClick.
        if ((dirtyFlags & 0x18200L) != 0) {

                // read 3 == paymentMode ? mChangzhengDetailViewModel.memberBuyClick : mChangzhengDetailViewModel.originBuyClick
                mChangzhengDetailViewModelBuyClick = paymentModeIsMember ? mChangzhengDetailViewModelMemberBuyClick : mChangzhengDetailViewModelOriginBuyClick;
        }
        // batch finished
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Column description text goes to the superclass expandTV view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandTV, mColumnDescText);
        }
        // The line manager depends on no view model data, so it is applied only on the first pass
        // and after invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mRecyclerView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        // Setting the adapter again on each list or variable change gives the RecyclerView the
        // current list object and item layout.
        if ((dirtyFlags & 0x18040L) != 0) {

            // The trailing nulls leave the optional arguments of the adapter call unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, mChangzhengDetailViewModelItemBinding, mChangzhengDetailViewModelObservableList, null, null, null, null);
        }
        // Binds every command from the 0x18000 block in one step; each call receives the command
        // read in this pass, or null when the view model is null.
        if ((dirtyFlags & 0x18000L) != 0) {

            // Hands the onRefresh command to the refresh layout adapter together with a null
            // second argument.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mChangzhengDetailViewModelOnRefresh, null);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mChangzhengDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mChangzhengDetailViewModelGoSaleClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mChangzhengDetailViewModelOriginBuyClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView13, mChangzhengDetailViewModelDataIsEmptyRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mChangzhengDetailViewModelToMoreClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mChangzhengDetailViewModelToVideoClick, false);
        }
        // Icon drawable and buy command change together because both come from paymentMode in this
        // pass.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10Drawable);
            // The command chosen from paymentMode is bound to the same view whose clickable state
            // comes from isCanBuy further down.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView12, mChangzhengDetailViewModelBuyClick, false);
        }
        // Exclusive icon visibility is set separately from its drawable, so a mode change alone
        // does not show or hide it.
        if ((dirtyFlags & 0x18800L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView10, mChangzhengDetailViewModelShowExclusiveIconGetValue);
        }
        // Original price text; a null value reaches setText unchanged.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mChangzhengDetailViewModelOriginalPriceStrGetValue);
        }
        // Visibility of the original price view follows its own flag, independent of its text.
        if ((dirtyFlags & 0x18080L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView11, mChangzhengDetailViewModelShowOriginalPriceTVGetValue);
        }
        // Applies the drawable picked from goodsExpireState.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, mboundView12Background);
        }
        // When both bits are dirty, this runs after the click command above, so the final
        // clickable state comes from isCanBuy.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.mboundView12.setClickable(mChangzhengDetailViewModelIsCanBuyGetValue);
        }
        // Member price text, bit 0x1000.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mChangzhengDetailViewModelMemberPriceStrGetValue);
        }
        // Member price visibility follows showMemberPriceTV, so the view can be hidden even while
        // its text and command are set.
        if ((dirtyFlags & 0x18100L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView12, mChangzhengDetailViewModelShowMemberPriceTVGetValue);
        }
        // The empty-state container shows only while dataIsEmpty holds true; null counts as false
        // and hides it.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView13, mChangzhengDetailViewModelDataIsEmptyGetValue);
        }
        // Top drawable and text of the hint come from the same netIsError value.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView14, mboundView14DrawableTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, emptyHintText);
        }
        // Image loads when the URL bit, the variable or a full rebind is dirty.
        if ((dirtyFlags & 0x18020L) != 0) {

            // Passes the URL with the same default image for both the placeholder and the error
            // slots; the remaining fixed values are handed to the adapter unchanged.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView5, mChangzhengDetailViewModelImgaeUrlGetValue, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0F, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
        }
        // Title text on mboundView6, bit 0x4.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mChangzhengDetailViewModelTitleGetValue);
        }
        // Time text on mboundView9, bit 0x10; a null timestr value reaches setText as null.
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mChangzhengDetailViewModelTimestrGetValue);
        }
    }
}
