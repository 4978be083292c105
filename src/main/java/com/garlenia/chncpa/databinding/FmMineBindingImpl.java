/*
 * Keeps the fm_mine views in step with a MineViewModel by recording what changed as bits in
 * mDirtyFlags and redrawing only the views those bits cover. Setting the model raises bit 0x400
 * and invalidateAll raises 0x800. Each of the model's ten observed LiveData fields owns one low
 * bit (slot i raises 1<<i), which onFieldChange sets when that LiveData reports. A rebind request
 * leads to executeBindings: it takes and clears the flags, rereads only the flagged values,
 * re-registers the LiveData observers and pushes the values to views. Every read and write of
 * mDirtyFlags shown here happens inside synchronized(this).
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MineViewModel;

public class FmMineBindingImpl extends FmMineBinding  {

    /**
     * This layout has no included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are found by id instead of by binding tag. The static block gives them the
     * fixed slots 20 to 23 of the bindings array, after the tagged views in slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 20);
        sViewsWithIds.put(R.id.iv_headbg_down, 21);
        sViewsWithIds.put(R.id.iv_headbg_up, 22);
        sViewsWithIds.put(R.id.ly_middle_menu, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These are tagged views with no public field. The number in each name is the view's slot in
     * the bindings array, and only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 24-slot array: slots 0 to 19 come from the views'
     * binding tags and slots 20 to 23 from sViewsWithIds. The array is then handed to the private
     * constructor.
     */
    public FmMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes 10 as the count of observed fields, which
     * matches the ten slots onFieldChange handles. A layout whose view at some slot has a
     * different type fails here with ClassCastException.
     */
    private FmMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // These tags were needed only so mapBindings could place the views in the array. Clearing
        // them once the views are stored leaves each view's tag unused by the binding.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBuycar.setTag(null);
        this.tvHelp.setTag(null);
        this.tvMyExchange.setTag(null);
        this.tvMyHistory.setTag(null);
        this.tvMyorder.setTag(null);
        this.tvSetting.setTag(null);
        this.tvTest.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings can touch
        // them all. It also replaces the all-ones initial value of mDirtyFlags with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the variable id of mMineViewModel
        if (47 == variableId) {
            setMMineViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMineViewModel(@Nullable MineViewModel MMineViewModel) {
        this.mMMineViewModel = MMineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMineViewModelHeadurl((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMineViewModelHuiyuanDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMMineViewModelHuiyuanImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMMineViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMMineViewModelIsHuiYuan((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMMineViewModelNickNameTishi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMMineViewModelIsTestSwitchShow((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMMineViewModelColor((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeMMineViewModelTotalNoPay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeMMineViewModelIsLoginExit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern. Only fieldId 0 raises the slot's bit and
     * returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeMMineViewModelHeadurl(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> MMineViewModelHeadurl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelHuiyuanDate(androidx.lifecycle.MutableLiveData<java.lang.String> MMineViewModelHuiyuanDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelHuiyuanImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> MMineViewModelHuiyuanImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MMineViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelIsHuiYuan(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MMineViewModelIsHuiYuan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelNickNameTishi(androidx.lifecycle.MutableLiveData<java.lang.String> MMineViewModelNickNameTishi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelIsTestSwitchShow(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MMineViewModelIsTestSwitchShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 raises bit 0x80, which the 0xc80 blocks in executeBindings test before rereading
     * color and recolouring mboundView2.
     */
    private boolean onChangeMMineViewModelColor(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> MMineViewModelColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMMineViewModelTotalNoPay(androidx.lifecycle.MutableLiveData<java.lang.Integer> MMineViewModelTotalNoPay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 raises bit 0x200, the only low bit in mask 0xe00. That mask drives the pair of
     * visibility flags for mboundView6 and mboundView7.
     */
    private boolean onChangeMMineViewModelIsLoginExit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMineViewModelIsLoginExit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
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
        // The model is read once into a local, so the whole pass uses one model even if the setter
        // runs in the middle of it.
        MineViewModel mMMineViewModel = this.mMMineViewModel;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> mMMineViewModelHeadurl = null;
        java.lang.String mMMineViewModelHeadurlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMineViewModelHuiyuanDate = null;
        java.lang.String mMMineViewModelHuiyuanDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mMMineViewModelHuiyuanImg = null;
        int androidDatabindingViewDataBindingSafeUnboxMMineViewModelHuiyuanImg = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMineViewModelNickname = null;
        java.lang.String mMMineViewModelNicknameGetValue = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> mMMineViewModelIsHuiYuan = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsHuiYuan = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMineViewModelNickNameTishi = null;
        java.lang.String mMMineViewModelNickNameTishiGetValue = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> mMMineViewModelIsTestSwitchShow = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsTestSwitchShow = false;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> mMMineViewModelColor = null;
        int androidDatabindingViewDataBindingSafeUnboxMMineViewModelColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mMMineViewModelTotalNoPay = null;
        java.lang.Integer mMMineViewModelTotalNoPayGetValue = null;
        java.lang.String javaLangStringMMineViewModelTotalNoPayGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMMineViewModelTotalNoPayInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMineViewModelIsLoginExit = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsLoginExit = false;
        boolean mMMineViewModelIsLoginExitBooleanTrueBooleanFalse = false;
        boolean mMMineViewModelIsLoginExitBooleanFalseBooleanTrue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelHuiyuanClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelMyorderClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelVisithistoryClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelCallExchange = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelCollactionClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelMybuyClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelHeadImgClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelGotoSettingClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelMydownloadClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelShopcarClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelCallMyExchange = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelGotoHelpClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMMineViewModelHuiyuanClick00 = null;

        // 0xfff covers all twelve flag bits. When none is set the reads are skipped, and every
        // apply guard below fails as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The click commands are read only under 0xc00, when the model was replaced or
            // everything was invalidated. They are not observed, and they stay null when the model
            // is null.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (mMMineViewModel != null) {
                        // read the click commands of mMMineViewModel
                        mMMineViewModelHuiyuanClick = mMMineViewModel.getHuiyuanClick();
                        mMMineViewModelMyorderClick = mMMineViewModel.getMyorderClick();
                        mMMineViewModelVisithistoryClick = mMMineViewModel.getVisithistoryClick();
                        mMMineViewModelCallExchange = mMMineViewModel.getCallExchange();
                        mMMineViewModelCollactionClick = mMMineViewModel.getCollactionClick();
                        mMMineViewModelMybuyClick = mMMineViewModel.getMybuyClick();
                        mMMineViewModelHeadImgClick = mMMineViewModel.getHeadImgClick();
                        mMMineViewModelGotoSettingClick = mMMineViewModel.getGotoSettingClick();
                        mMMineViewModelMydownloadClick = mMMineViewModel.getMydownloadClick();
                        mMMineViewModelShopcarClick = mMMineViewModel.getShopcarClick();
                        mMMineViewModelCallMyExchange = mMMineViewModel.getCallMyExchange();
                        mMMineViewModelGotoHelpClick = mMMineViewModel.getGotoHelpClick();
                        mMMineViewModelHuiyuanClick00 = mMMineViewModel.getHuiyuanClick00();
                    }
            }
            // Each block below uses the mask 0xc00 plus the field's own bit, so it rereads when
            // the model changes or when that LiveData fires. updateLiveDataRegistration moves slot
            // 0's observer to the current model's LiveData, or releases the slot when passed null.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.headurl : null
                    mMMineViewModelHeadurl = (((mMMineViewModel) != null) ? (mMMineViewModel).getHeadurl() : null);
                    updateLiveDataRegistration(0, mMMineViewModelHeadurl);
                    if (mMMineViewModelHeadurl != null) {
                        // read mMMineViewModel.headurl.getValue()
                        mMMineViewModelHeadurlGetValue = mMMineViewModelHeadurl.getValue();
                    }
            }
            // huiyuanDate (bit 0x2) is read only here, and the text stays null when the model or
            // the LiveData is null.
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.huiyuanDate : null
                    mMMineViewModelHuiyuanDate = (((mMMineViewModel) != null) ? (mMMineViewModel).getHuiyuanDate() : null);
                    updateLiveDataRegistration(1, mMMineViewModelHuiyuanDate);
                    if (mMMineViewModelHuiyuanDate != null) {
                        // read mMMineViewModel.huiyuanDate.getValue()
                        mMMineViewModelHuiyuanDateGetValue = mMMineViewModelHuiyuanDate.getValue();
                    }
            }
            // safeUnbox turns a missing or null Integer into 0. With no model, or no huiyuanImg
            // value, setSrc therefore receives 0.
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.huiyuanImg : null
                    mMMineViewModelHuiyuanImg = (((mMMineViewModel) != null) ? (mMMineViewModel).getHuiyuanImg() : null);
                    updateLiveDataRegistration(2, mMMineViewModelHuiyuanImg);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.huiyuanImg.getValue())
                    androidDatabindingViewDataBindingSafeUnboxMMineViewModelHuiyuanImg = androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModelHuiyuanImg != null ? mMMineViewModelHuiyuanImg.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.nickname : null
                    mMMineViewModelNickname = (((mMMineViewModel) != null) ? (mMMineViewModel).getNickname() : null);
                    updateLiveDataRegistration(3, mMMineViewModelNickname);
                    if (mMMineViewModelNickname != null) {
                        // read mMMineViewModel.nickname.getValue()
                        mMMineViewModelNicknameGetValue = mMMineViewModelNickname.getValue();
                    }
            }
            // safeUnbox gives false for a null Boolean, so mboundView5 is passed false for
            // visibility until isHuiYuan holds true.
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.isHuiYuan : null
                    mMMineViewModelIsHuiYuan = (((mMMineViewModel) != null) ? (mMMineViewModel).isHuiYuan() : null);
                    updateLiveDataRegistration(4, mMMineViewModelIsHuiYuan);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.isHuiYuan().getValue())
                    androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsHuiYuan = androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModelIsHuiYuan != null ? mMMineViewModelIsHuiYuan.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.nickNameTishi : null
                    mMMineViewModelNickNameTishi = (((mMMineViewModel) != null) ? (mMMineViewModel).getNickNameTishi() : null);
                    updateLiveDataRegistration(5, mMMineViewModelNickNameTishi);
                    if (mMMineViewModelNickNameTishi != null) {
                        // read mMMineViewModel.nickNameTishi.getValue()
                        mMMineViewModelNickNameTishiGetValue = mMMineViewModelNickNameTishi.getValue();
                    }
            }
            // As with isHuiYuan, a null value unboxes to false, so tvTest is handed false for
            // visibility.
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.isTestSwitchShow : null
                    mMMineViewModelIsTestSwitchShow = (((mMMineViewModel) != null) ? (mMMineViewModel).isTestSwitchShow() : null);
                    updateLiveDataRegistration(6, mMMineViewModelIsTestSwitchShow);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.isTestSwitchShow().getValue())
                    androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsTestSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModelIsTestSwitchShow != null ? mMMineViewModelIsTestSwitchShow.getValue() : null);
            }
            // A null color unboxes to 0, and setTextColor then receives 0.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.color : null
                    mMMineViewModelColor = (((mMMineViewModel) != null) ? (mMMineViewModel).getColor() : null);
                    updateLiveDataRegistration(7, mMMineViewModelColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.getColor().getValue())
                    androidDatabindingViewDataBindingSafeUnboxMMineViewModelColor = androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModelColor != null ? mMMineViewModelColor.getValue() : null);
            }
            // Two values come from the same read. Example: a value of 3 gives the text "3" and
            // visible true. A null value gives the text "null" (string concatenation of null) and,
            // through safeUnbox, 0, so visible is false.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.totalNoPay : null
                    mMMineViewModelTotalNoPay = (((mMMineViewModel) != null) ? (mMMineViewModel).getTotalNoPay() : null);
                    updateLiveDataRegistration(8, mMMineViewModelTotalNoPay);
                    if (mMMineViewModelTotalNoPay != null) {
                        // read mMMineViewModel.totalNoPay.getValue()
                        mMMineViewModelTotalNoPayGetValue = mMMineViewModelTotalNoPay.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.getTotalNoPay().getValue())
                    int androidDatabindingViewDataBindingSafeUnboxMMineViewModelTotalNoPay = androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModelTotalNoPayGetValue);
                    // read ("") + (mMMineViewModel.totalNoPay.getValue())
                    javaLangStringMMineViewModelTotalNoPayGetValue = ("") + (mMMineViewModelTotalNoPayGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.getTotalNoPay().getValue()) != 0
                    androidDatabindingViewDataBindingSafeUnboxMMineViewModelTotalNoPayInt0 = androidDatabindingViewDataBindingSafeUnboxMMineViewModelTotalNoPay != 0;
            }
            // The two flags derived from isLoginExit are always opposites. When it is true,
            // mboundView7 gets true and mboundView6 false. When it is false or null, mboundView6
            // is shown instead.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read mMMineViewModel != null ? mMMineViewModel.isLoginExit : null
                    mMMineViewModelIsLoginExit = (((mMMineViewModel) != null) ? (mMMineViewModel).isLoginExit() : null);
                    updateLiveDataRegistration(9, mMMineViewModelIsLoginExit);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.isLoginExit().getValue())
                    androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsLoginExit = androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModelIsLoginExit != null ? mMMineViewModelIsLoginExit.getValue() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsLoginExit) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.isLoginExit().getValue()) ? true : false
                    mMMineViewModelIsLoginExitBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox((androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsLoginExit) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMMineViewModel.isLoginExit().getValue()) ? false : true
                    mMMineViewModelIsLoginExitBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox((androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsLoginExit) ? java.lang.Boolean.FALSE : java.lang.Boolean.TRUE);
            }
        }
        // Each apply guard repeats the mask of its read block. A view is therefore written only in
        // a pass that just read its value, and a local left null because its block was skipped is
        // never applied.
        if ((dirtyFlags & 0xc01L) != 0) {

            // Loads the headurl value into ivHeadImg, passing R.mipmap.ic_mine_defult_headimg in
            // both resource positions. The other arguments are constant options of
            // ImageViewAdapter.setImageUri.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMMineViewModelHeadurlGetValue, null, R.mipmap.ic_mine_defult_headimg, R.mipmap.ic_mine_defult_headimg, 0, false, true, 33.0F, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // ivHeadImg, mboundView2 and mboundView3 all receive headImgClick, so a tap on any of
            // them runs the same command. Every view here is rebound to the current model's
            // commands whenever 0xc00 is set.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivHeadImg, mMMineViewModelHeadImgClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mMMineViewModelCallExchange, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView11, mMMineViewModelCollactionClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mMMineViewModelHeadImgClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMineViewModelHeadImgClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView6, mMMineViewModelHuiyuanClick00, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView7, mMMineViewModelHuiyuanClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mMMineViewModelMydownloadClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mMMineViewModelMybuyClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvBuycar, mMMineViewModelMyorderClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvHelp, mMMineViewModelGotoHelpClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvMyExchange, mMMineViewModelCallMyExchange, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvMyHistory, mMMineViewModelVisithistoryClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvMyorder, mMMineViewModelShopcarClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvSetting, mMMineViewModelGotoSettingClick, false);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView16's visibility and text both come from totalNoPay under 0xd00, so the
            // count shows only when it is non-zero.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView16, androidDatabindingViewDataBindingSafeUnboxMMineViewModelTotalNoPayInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, javaLangStringMMineViewModelTotalNoPayGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Text and colour of mboundView2 are guarded by separate bits (0x8 and 0x80). A
            // nickname change therefore leaves the colour alone, and a colour change leaves the
            // text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMMineViewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView2.setTextColor(androidDatabindingViewDataBindingSafeUnboxMMineViewModelColor);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView4 shows nickNameTishi and is refreshed on bit 0x20 or a model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMMineViewModelNickNameTishiGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // mboundView5 takes its visibility from isHuiYuan (bit 0x10) and its text from
            // huiyuanDate (bit 0x2), so each can change without redoing the other.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsHuiYuan);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMMineViewModelHuiyuanDateGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Because the two flags are opposites, exactly one of mboundView6 and mboundView7 is
            // passed true in each pass that runs this block.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, mMMineViewModelIsLoginExitBooleanFalseBooleanTrue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, mMMineViewModelIsLoginExitBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // mboundView7 is both toggled by isLoginExit above and given its image here from
            // huiyuanImg, which is 0 when the value is missing.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setSrc(this.mboundView7, androidDatabindingViewDataBindingSafeUnboxMMineViewModelHuiyuanImg);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // tvTest is passed true for visibility only when isTestSwitchShow holds true; a null
            // value or no model passes false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvTest, androidDatabindingViewDataBindingSafeUnboxMMineViewModelIsTestSwitchShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
