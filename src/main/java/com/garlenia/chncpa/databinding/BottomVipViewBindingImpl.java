/*
 * Keeps the bottom VIP bar in step with a BottomVipViewModel. Nine LiveData values of the model
 * are observed in slots 0 to 8, and each change sets its own bit in mDirtyFlags. executeBindings
 * later pushes only the affected values into the four child views. The bits 0x200 (new view model)
 * and 0x400 (invalidateAll) are in every mask, so either one rereads and re-registers everything.
 * mDirtyFlags is the only state the observer callbacks share with the binding pass, and it is
 * touched only under the instance lock. Payment mode picks both the exclusive icon and which buy
 * command the member price text runs.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.BottomVipViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;

public class BottomVipViewBindingImpl extends BottomVipViewBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts to resolve and finds the five
     * views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Child views at indices 1 to 4 of the bindings array: time text, exclusive icon, original
     * price text and member price text, which also acts as the buy button.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public BottomVipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root LinearLayout at index 0 plus the four
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomVipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count and matches LiveData slots 0 to 8 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[0]
            );
        // Each tag mapBindings used to find a view is cleared once the view is held in a field.
        this.lyBottom.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the root view to this binding, so a later bind() on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass. It also replaces the all-ones initial value of
        // mDirtyFlags, which was set after super() returned, with just 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so a bit set by an observer can't
        // be lost between the snapshot and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; right after construction that is the lone
            // 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is accepted, the same id passed to notifyPropertyChanged. Any other id
        // returns false, so callers can tell the variable isn't part of this layout.
        boolean variableSet = true;
        if (11 == variableId) {
            setMBottomVipViewModel((BottomVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBottomVipViewModel(@Nullable BottomVipViewModel MBottomVipViewModel) {
        // The field is written before the lock. executeBindings reads it once into a local, so a
        // later swap is picked up on the next pass through the 0x200 bit.
        this.mMBottomVipViewModel = MBottomVipViewModel;
        synchronized(this) {
            // 0x200 is in every mask (for example 0x602 & 0x200 is non-zero), so a new model, or
            // null, recomputes every view and re-registers every LiveData slot.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
        // 1 << n; for example, slot 5 (paymentMode) sets 0x20. Returning true asks for a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMBottomVipViewModelGoodsExpireState((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMBottomVipViewModelMemberPriceStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMBottomVipViewModelIsCanBuy((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMBottomVipViewModelOriginalPriceStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMBottomVipViewModelShowMemberPriceTV((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMBottomVipViewModelPaymentMode((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMBottomVipViewModelTimeStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMBottomVipViewModelShowOriginalPriceTV((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMBottomVipViewModelShowExclusiveIcon((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the LiveData value itself, marks the slot dirty; any other id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeMBottomVipViewModelGoodsExpireState(MutableLiveData<java.lang.Boolean> MBottomVipViewModelGoodsExpireState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelMemberPriceStr(MutableLiveData<java.lang.String> MBottomVipViewModelMemberPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelIsCanBuy(MutableLiveData<java.lang.Boolean> MBottomVipViewModelIsCanBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelOriginalPriceStr(MutableLiveData<java.lang.String> MBottomVipViewModelOriginalPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelShowMemberPriceTV(MutableLiveData<java.lang.Boolean> MBottomVipViewModelShowMemberPriceTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelPaymentMode(MutableLiveData<java.lang.Integer> MBottomVipViewModelPaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelTimeStr(MutableLiveData<java.lang.String> MBottomVipViewModelTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelShowOriginalPriceTV(MutableLiveData<java.lang.Boolean> MBottomVipViewModelShowOriginalPriceTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMBottomVipViewModelShowExclusiveIcon(MutableLiveData<java.lang.Boolean> MBottomVipViewModelShowExclusiveIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change arriving while views
        // are updated sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass sees one model even if the setter runs
        // meanwhile.
        BottomVipViewModel mMBottomVipViewModel = this.mMBottomVipViewModel;
        // These defaults reach a view when the model or its LiveData is null: null text, false
        // visibility, null drawable, colour 0.
        BindingCommand<java.lang.Boolean> mMBottomVipViewModelGoSaleClick = null;
        BindingCommand<java.lang.Boolean> mMBottomVipViewModelOriginBuyClick = null;
        BindingCommand mMBottomVipViewModelBuyClick = null;
        java.lang.String mMBottomVipViewModelTimeStrGetValue = null;
        java.lang.String mMBottomVipViewModelMemberPriceStrGetValue = null;
        java.lang.String mMBottomVipViewModelOriginalPriceStrGetValue = null;
        boolean mMBottomVipViewModelIsCanBuyGetValue = false;
        boolean mMBottomVipViewModelShowMemberPriceTVGetValue = false;
        boolean mMBottomVipViewModelShowOriginalPriceTVGetValue = false;
        boolean mMBottomVipViewModelShowExclusiveIconGetValue = false;
        boolean mMBottomVipViewModelPaymentModeIsMember = false;
        Drawable mMBottomVipViewModelPaymentModeDrawable = null;
        Drawable mMBottomVipViewModelGoodsExpireStateDrawable = null;
        int mMBottomVipViewModelGoodsExpireStateColor = 0;

        // 0x7ff covers bits 0x1 to 0x400, so nothing is read from the model when only derived bits
        // or none are set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // The commands are not LiveData and have no change bit of their own, so they are
            // fetched only for a new model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0 && mMBottomVipViewModel != null) {
                mMBottomVipViewModelOriginBuyClick = mMBottomVipViewModel.getOriginBuyClick();
                mMBottomVipViewModelGoSaleClick = mMBottomVipViewModel.getGoSaleClick();
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    MutableLiveData<java.lang.Boolean> mMBottomVipViewModelGoodsExpireState = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelGoodsExpireState = mMBottomVipViewModel.getGoodsExpireState();
                    }
                    // Registering slot 0 with the current LiveData keeps one observer per slot;
                    // passing null drops the old observer when the model is gone.
                    updateLiveDataRegistration(0, mMBottomVipViewModelGoodsExpireState);

                    // safeUnbox turns a null value into false, so a missing or unset state renders
                    // the not-expired background and colour.
                    boolean mMBottomVipViewModelGoodsExpireStateGetValue = ViewDataBinding.safeUnbox(mMBottomVipViewModelGoodsExpireState != null ? mMBottomVipViewModelGoodsExpireState.getValue() : null);

                    if((dirtyFlags & 0x601L) != 0) {
                        if(mMBottomVipViewModelGoodsExpireStateGetValue) {
                                dirtyFlags |= 0x1000L | 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L | 0x8000L;
                        }
                    }

                    // expired goods get a greyed background and text colour
                    mMBottomVipViewModelGoodsExpireStateDrawable = mMBottomVipViewModelGoodsExpireStateGetValue
                            ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_expired)
                            : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_member_price);
                    // The colour resource is resolved against mboundView4's context, the same view
                    // it is applied to.
                    mMBottomVipViewModelGoodsExpireStateColor = getColorFromResource(mboundView4,
                            mMBottomVipViewModelGoodsExpireStateGetValue ? R.color.color_B9AFA8 : R.color.color_6E4606);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    MutableLiveData<java.lang.String> mMBottomVipViewModelMemberPriceStr = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelMemberPriceStr = mMBottomVipViewModel.getMemberPriceStr();
                    }
                    updateLiveDataRegistration(1, mMBottomVipViewModelMemberPriceStr);

                    if (mMBottomVipViewModelMemberPriceStr != null) {
                        mMBottomVipViewModelMemberPriceStrGetValue = mMBottomVipViewModelMemberPriceStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    MutableLiveData<java.lang.Boolean> mMBottomVipViewModelIsCanBuy = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelIsCanBuy = mMBottomVipViewModel.isCanBuy();
                    }
                    updateLiveDataRegistration(2, mMBottomVipViewModelIsCanBuy);

                    mMBottomVipViewModelIsCanBuyGetValue = ViewDataBinding.safeUnbox(mMBottomVipViewModelIsCanBuy != null ? mMBottomVipViewModelIsCanBuy.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    MutableLiveData<java.lang.String> mMBottomVipViewModelOriginalPriceStr = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelOriginalPriceStr = mMBottomVipViewModel.getOriginalPriceStr();
                    }
                    updateLiveDataRegistration(3, mMBottomVipViewModelOriginalPriceStr);

                    if (mMBottomVipViewModelOriginalPriceStr != null) {
                        mMBottomVipViewModelOriginalPriceStrGetValue = mMBottomVipViewModelOriginalPriceStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    MutableLiveData<java.lang.Boolean> mMBottomVipViewModelShowMemberPriceTV = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelShowMemberPriceTV = mMBottomVipViewModel.getShowMemberPriceTV();
                    }
                    updateLiveDataRegistration(4, mMBottomVipViewModelShowMemberPriceTV);

                    mMBottomVipViewModelShowMemberPriceTVGetValue = ViewDataBinding.safeUnbox(mMBottomVipViewModelShowMemberPriceTV != null ? mMBottomVipViewModelShowMemberPriceTV.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    MutableLiveData<java.lang.Integer> mMBottomVipViewModelPaymentMode = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelPaymentMode = mMBottomVipViewModel.getPaymentMode();
                    }
                    updateLiveDataRegistration(5, mMBottomVipViewModelPaymentMode);

                    // A null value unboxes to 0, which matches neither 3 nor 1. So the view gets
                    // the member_exclusive icon and the original-price command.
                    int mMBottomVipViewModelPaymentModeGetValue = ViewDataBinding.safeUnbox(mMBottomVipViewModelPaymentMode != null ? mMBottomVipViewModelPaymentMode.getValue() : null);

                    // read 3 == MBottomVipViewModel.paymentMode.getValue()
                    mMBottomVipViewModelPaymentModeIsMember = (3 == mMBottomVipViewModelPaymentModeGetValue);
                    // read 1 == MBottomVipViewModel.paymentMode.getValue()
                    boolean mMBottomVipViewModelPaymentModeIsVip = (1 == mMBottomVipViewModelPaymentModeGetValue);

                    if((dirtyFlags & 0x620L) != 0) {
                        if(mMBottomVipViewModelPaymentModeIsMember) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x620L) != 0) {
                        if(mMBottomVipViewModelPaymentModeIsVip) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // Only mode 1 picks vip_member_exclusive; every other value, 3 included, picks
                    // member_exclusive.
                    mMBottomVipViewModelPaymentModeDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                            mMBottomVipViewModelPaymentModeIsVip ? R.drawable.vip_member_exclusive : R.drawable.member_exclusive);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    MutableLiveData<java.lang.String> mMBottomVipViewModelTimeStr = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelTimeStr = mMBottomVipViewModel.getTimeStr();
                    }
                    updateLiveDataRegistration(6, mMBottomVipViewModelTimeStr);

                    if (mMBottomVipViewModelTimeStr != null) {
                        mMBottomVipViewModelTimeStrGetValue = mMBottomVipViewModelTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    MutableLiveData<java.lang.Boolean> mMBottomVipViewModelShowOriginalPriceTV = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelShowOriginalPriceTV = mMBottomVipViewModel.getShowOriginalPriceTV();
                    }
                    updateLiveDataRegistration(7, mMBottomVipViewModelShowOriginalPriceTV);

                    mMBottomVipViewModelShowOriginalPriceTVGetValue = ViewDataBinding.safeUnbox(mMBottomVipViewModelShowOriginalPriceTV != null ? mMBottomVipViewModelShowOriginalPriceTV.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    MutableLiveData<java.lang.Boolean> mMBottomVipViewModelShowExclusiveIcon = null;
                    if (mMBottomVipViewModel != null) {
                        mMBottomVipViewModelShowExclusiveIcon = mMBottomVipViewModel.getShowExclusiveIcon();
                    }
                    updateLiveDataRegistration(8, mMBottomVipViewModelShowExclusiveIcon);

                    mMBottomVipViewModelShowExclusiveIconGetValue = ViewDataBinding.safeUnbox(mMBottomVipViewModelShowExclusiveIcon != null ? mMBottomVipViewModelShowExclusiveIcon.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0 && mMBottomVipViewModel != null) {
            mMBottomVipViewModelOriginBuyClick = mMBottomVipViewModel.getOriginBuyClick();
        }
        // Reached only when the mode was 3, since 0x4000 is set nowhere else.
        if ((dirtyFlags & 0x4000L) != 0 && mMBottomVipViewModel != null) {
            mMBottomVipViewModelBuyClick = mMBottomVipViewModel.getMemberBuyClick();
        }
        // payment mode 3 buys at member price, any other mode falls back to the original-price purchase
        if ((dirtyFlags & 0x620L) != 0) {
            // With mode 3 the member buy command fetched above is kept.
            if (!mMBottomVipViewModelPaymentModeIsMember) {
                mMBottomVipViewModelBuyClick = mMBottomVipViewModelOriginBuyClick;
            }
        }
        else {
            mMBottomVipViewModelBuyClick = null;
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The time text is rewritten only when slot 6 or a full rebind bit is dirty.
            TextViewBindingAdapter.setText(this.mboundView1, mMBottomVipViewModelTimeStrGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mMBottomVipViewModelPaymentModeDrawable);
            // The member price text runs the buy command chosen by payment mode.
            LinearLayoutAdapter.onClickCommand(this.mboundView4, mMBottomVipViewModelBuyClick, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewAdapter.isVisible(this.mboundView2, mMBottomVipViewModelShowExclusiveIconGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The icon runs GoSaleClick and the original price text runs OriginBuyClick; both are
            // reattached only on a new model or a full invalidation.
            LinearLayoutAdapter.onClickCommand(this.mboundView2, mMBottomVipViewModelGoSaleClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView3, mMBottomVipViewModelOriginBuyClick, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mMBottomVipViewModelOriginalPriceStrGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewAdapter.isVisible(this.mboundView3, mMBottomVipViewModelShowOriginalPriceTVGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The background and colour come from the same expire-state read, so they always
            // change together.
            ViewBindingAdapter.setBackground(this.mboundView4, mMBottomVipViewModelGoodsExpireStateDrawable);
            this.mboundView4.setTextColor(mMBottomVipViewModelGoodsExpireStateColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // When isCanBuy is false or missing, the member price text is made unclickable.
            this.mboundView4.setClickable(mMBottomVipViewModelIsCanBuyGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mMBottomVipViewModelMemberPriceStrGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewAdapter.isVisible(this.mboundView4, mMBottomVipViewModelShowMemberPriceTVGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
