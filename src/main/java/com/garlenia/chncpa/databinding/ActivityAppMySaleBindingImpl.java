/*
 * Binds a MySaleViewModel to the views of a sale screen layout. It looks the views up once,
 * watches eleven observable properties of the view model, and pushes their values into text,
 * visibility, text color, image, click-command and list bindings. Each watched property, a newly
 * set view model and a full invalidate each own one bit of mDirtyFlags, and that field is changed
 * only under the object's lock. requestRebind later leads to executeBindings, which takes and
 * clears the bits, re-reads only the dirty property groups and writes only the views that depend
 * on them. The local field index given to each registration call must match the case for it in
 * onFieldChange.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityAppMySaleBindingImpl extends ActivityAppMySaleBinding {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array.
        // Slots 14 to 16 follow slots 0 to 13, which are filled from tagged views, so the array
        // needs 17 slots, as the public constructor requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_test, 16);
    }
    /**
     * Views with expressions that the base binding exposes no field for. The numeric suffix of
     * each name is its slot in the bindings array, so mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the root's view tree once and fills a 17-slot array, which the private
     * constructor then unpacks. Nothing else searches the tree again.
     */
    public ActivityAppMySaleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAppMySaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, ids 0 to 10, and it must match the cases
        // handled in onFieldChange. Each cast throws ClassCastException if the layout puts a
        // different view type in that slot.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // lookup markers once the views are stored in fields.
        this.cLParent.setTag(null);
        this.clLeftParent.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvMySaleGive.setTag(null);
        // Links the root view to this binding so the binding can be found again from its root.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the invalidate-all bit.
        // That bit is part of every mask tested in executeBindings, so the first pass still reads
        // every property and writes every view.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it, so any pending bits are dropped. Nothing is lost,
     * because every check in executeBindings also passes on bit 0x1000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a change has been recorded but
     * executeBindings has not yet consumed it.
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
     * Only variable id 63 is accepted, the same id that setMMySaleViewModel announces. Any other
     * id returns false and leaves the binding unchanged. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setMMySaleViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so the pass that the bit triggers reads the
     * new model.
     */
    @Override
    public void setMMySaleViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel MMySaleViewModel) {
        this.mMMySaleViewModel = MMySaleViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every group mask except the one that holds 0x1000 alone. The
            // next pass therefore re-reads every property and moves each LiveData observer to the
            // new model's objects. The recycler line manager is the one thing not re-applied.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * The case number is the local field id passed to updateLiveDataRegistration or
     * updateRegistration in executeBindings. A true result means a dirty bit was set, and the base
     * class then schedules a rebind. Ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMySaleViewModelHeadurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMySaleViewModelIsVisibity((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMMySaleViewModelXianshiString00((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMMySaleViewModelColor((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMMySaleViewModelPackageIntroDuct((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMMySaleViewModelModifyTimeDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMMySaleViewModelXianshiString((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMMySaleViewModelShowHuiName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMMySaleViewModelHuiyuanImg((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeMMySaleViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel>) object, fieldId);
            case 10 :
                return onChangeMMySaleViewModelIsHuiYuan((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below marks the single bit that the flag mapping assigns to its property. Only
     * fieldId 0 marks anything; any other fieldId returns false, so it causes no rebind.
     */
    private boolean onChangeMMySaleViewModelHeadurl(androidx.lifecycle.MutableLiveData<java.lang.String> MMySaleViewModelHeadurl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelIsVisibity(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MMySaleViewModelIsVisibity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelXianshiString00(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> MMySaleViewModelXianshiString00, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelColor(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> MMySaleViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelPackageIntroDuct(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> MMySaleViewModelPackageIntroDuct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelModifyTimeDate(androidx.lifecycle.MutableLiveData<java.lang.String> MMySaleViewModelModifyTimeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelXianshiString(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> MMySaleViewModelXianshiString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelShowHuiName(androidx.lifecycle.MutableLiveData<java.lang.String> MMySaleViewModelShowHuiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelHuiyuanImg(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> MMySaleViewModelHuiyuanImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list is watched through updateRegistration rather than a LiveData registration. Adding
     * or removing items arrives here and sets 0x200, and that makes executeBindings call
     * setAdapter again.
     */
    private boolean onChangeMMySaleViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel> MMySaleViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMySaleViewModelIsHuiYuan(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> MMySaleViewModelIsHuiYuan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. Each property group is guarded by a mask
     * built from its own bit, the new-model bit 0x800 and the invalidate-all bit 0x1000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters. A change that arrives while
        // views are being written sets a fresh bit and leads to another pass, instead of being
        // wiped at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMMySaleViewModelHeadurlGetValue = null;
        java.lang.Boolean mMMySaleViewModelIsVisibityGetValue = null;
        java.lang.String mMMySaleViewModelXianshiString00GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsVisibityGetValue = false;
        // The view model is read once into a local, so the whole pass works against one model even
        // if the setter runs in the middle of it.
        com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel mMMySaleViewModel = this.mMMySaleViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMySaleViewModelHeadurl = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMySaleViewModelKaitongClickH5 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMMySaleViewModelItemBindingLive = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> mMMySaleViewModelIsVisibity = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMySaleViewModelFinishClick = null;
        java.lang.String mMMySaleViewModelPackageIntroDuctGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMySaleViewModelKaitongClick = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel> mMMySaleViewModelObservableList = null;
        java.lang.Integer mMMySaleViewModelColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMySaleViewModelShowHuiName = null;
        java.lang.Boolean mMMySaleViewModelIsHuiYuanGetValue = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> mMMySaleViewModelHuiyuanImg = null;
        java.lang.String mMMySaleViewModelShowHuiNameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelColorGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsHuiYuanGetValue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMySaleViewModelTiaoClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMySaleViewModelModifyTimeDate = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMySaleViewModelSendClick = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Boolean> mMMySaleViewModelIsHuiYuan = null;
        java.lang.String mMMySaleViewModelModifyTimeDateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelHuiyuanImgGetValue = 0;
        java.lang.String mMMySaleViewModelXianshiStringGetValue = null;
        java.lang.Integer mMMySaleViewModelHuiyuanImgGetValue = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> mMMySaleViewModelXianshiString00 = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> mMMySaleViewModelColor = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> mMMySaleViewModelPackageIntroDuct = null;
        com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> mMMySaleViewModelXianshiString = null;

        // 0x1fff covers bits 0 to 12. If none of them is set, every read is skipped, and every
        // view write below is skipped too, since each write mask falls within these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: the headurl LiveData emits, so onFieldChange case 0 sets 0x1. In the next
            // pass, dirtyFlags is 0x1, so only this group and the setSkinModel call for
            // mboundView3 run; every other mask fails.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.headurl
                        mMMySaleViewModelHeadurl = mMMySaleViewModel.getHeadurl();
                    }
                    // The registration runs even when the view model is null. Passing null
                    // detaches the observer from the previous model's LiveData, and the value
                    // stays null.
                    updateLiveDataRegistration(0, mMMySaleViewModelHeadurl);


                    if (mMMySaleViewModelHeadurl != null) {
                        // read mMySaleViewModel.headurl.getValue()
                        mMMySaleViewModelHeadurlGetValue = mMMySaleViewModelHeadurl.getValue();
                    }
            }
            // A null view model, a null LiveData or a null value all unbox to false here, so
            // mboundView11 receives false rather than a null Boolean.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.isVisibity
                        mMMySaleViewModelIsVisibity = mMMySaleViewModel.isVisibity();
                    }
                    updateLiveDataRegistration(1, mMMySaleViewModelIsVisibity);


                    if (mMMySaleViewModelIsVisibity != null) {
                        // read mMySaleViewModel.isVisibity.getValue()
                        mMMySaleViewModelIsVisibityGetValue = mMMySaleViewModelIsVisibity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isVisibity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsVisibityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMySaleViewModelIsVisibityGetValue);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsVisibityGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.xianshiString00
                        mMMySaleViewModelXianshiString00 = mMMySaleViewModel.getXianshiString00();
                    }
                    updateLiveDataRegistration(2, mMMySaleViewModelXianshiString00);


                    if (mMMySaleViewModelXianshiString00 != null) {
                        // read mMySaleViewModel.xianshiString00.getValue()
                        mMMySaleViewModelXianshiString00GetValue = mMMySaleViewModelXianshiString00.getValue();
                    }
            }
            // A missing color unboxes to 0, and that int is then applied to mboundView5 as its
            // text color. As an ARGB value, 0 is fully transparent.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.color
                        mMMySaleViewModelColor = mMMySaleViewModel.getColor();
                    }
                    updateLiveDataRegistration(3, mMMySaleViewModelColor);


                    if (mMMySaleViewModelColor != null) {
                        // read mMySaleViewModel.color.getValue()
                        mMMySaleViewModelColorGetValue = mMMySaleViewModelColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.color.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMySaleViewModelColorGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.packageIntroDuct
                        mMMySaleViewModelPackageIntroDuct = mMMySaleViewModel.getPackageIntroDuct();
                    }
                    updateLiveDataRegistration(4, mMMySaleViewModelPackageIntroDuct);


                    if (mMMySaleViewModelPackageIntroDuct != null) {
                        // read mMySaleViewModel.packageIntroDuct.getValue()
                        mMMySaleViewModelPackageIntroDuctGetValue = mMMySaleViewModelPackageIntroDuct.getValue();
                    }
            }
            // The click commands have no observed bit of their own; the mask is only 0x800 or
            // 0x1000. They are re-read only for a new view model or a full invalidate, so
            // replacing a command on the same model does not reach the views.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.kaitongClickH5
                        mMMySaleViewModelKaitongClickH5 = mMMySaleViewModel.getKaitongClickH5();
                        // read mMySaleViewModel.finishClick
                        mMMySaleViewModelFinishClick = mMMySaleViewModel.getFinishClick();
                        // read mMySaleViewModel.kaitongClick
                        mMMySaleViewModelKaitongClick = mMMySaleViewModel.getKaitongClick();
                        // read mMySaleViewModel.tiaoClick
                        mMMySaleViewModelTiaoClick = mMMySaleViewModel.getTiaoClick();
                        // read mMySaleViewModel.sendClick
                        mMMySaleViewModelSendClick = mMMySaleViewModel.getSendClick();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.modifyTimeDate
                        mMMySaleViewModelModifyTimeDate = mMMySaleViewModel.getModifyTimeDate();
                    }
                    updateLiveDataRegistration(5, mMMySaleViewModelModifyTimeDate);


                    if (mMMySaleViewModelModifyTimeDate != null) {
                        // read mMySaleViewModel.modifyTimeDate.getValue()
                        mMMySaleViewModelModifyTimeDateGetValue = mMMySaleViewModelModifyTimeDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.xianshiString
                        mMMySaleViewModelXianshiString = mMMySaleViewModel.getXianshiString();
                    }
                    updateLiveDataRegistration(6, mMMySaleViewModelXianshiString);


                    if (mMMySaleViewModelXianshiString != null) {
                        // read mMySaleViewModel.xianshiString.getValue()
                        mMMySaleViewModelXianshiStringGetValue = mMMySaleViewModelXianshiString.getValue();
                    }
            }
            // The item binding and the list are read together, because setAdapter needs both. Only
            // the list is observed, under local field id 9; the item binding object itself is not
            // watched.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.itemBindingLive
                        mMMySaleViewModelItemBindingLive = mMMySaleViewModel.getItemBindingLive();
                        // read mMySaleViewModel.observableList
                        mMMySaleViewModelObservableList = mMMySaleViewModel.getObservableList();
                    }
                    updateRegistration(9, mMMySaleViewModelObservableList);
            }
            // Feeds the text of mboundView5. The text color of the same view comes from the
            // separate color group, so either can change without the other.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.showHuiName
                        mMMySaleViewModelShowHuiName = mMMySaleViewModel.getShowHuiName();
                    }
                    updateLiveDataRegistration(7, mMMySaleViewModelShowHuiName);


                    if (mMMySaleViewModelShowHuiName != null) {
                        // read mMySaleViewModel.showHuiName.getValue()
                        mMMySaleViewModelShowHuiNameGetValue = mMMySaleViewModelShowHuiName.getValue();
                    }
            }
            // A null image value unboxes to 0 before it is passed to ImageViewAdapter.setSrc for
            // mboundView8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.huiyuanImg
                        mMMySaleViewModelHuiyuanImg = mMMySaleViewModel.getHuiyuanImg();
                    }
                    updateLiveDataRegistration(8, mMMySaleViewModelHuiyuanImg);


                    if (mMMySaleViewModelHuiyuanImg != null) {
                        // read mMySaleViewModel.huiyuanImg.getValue()
                        mMMySaleViewModelHuiyuanImgGetValue = mMMySaleViewModelHuiyuanImg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.huiyuanImg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelHuiyuanImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMySaleViewModelHuiyuanImgGetValue);
            }
            // A missing isHuiYuan value unboxes to false, and it drives only the visibility of
            // mboundView7.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (mMMySaleViewModel != null) {
                        // read mMySaleViewModel.isHuiYuan
                        mMMySaleViewModelIsHuiYuan = mMMySaleViewModel.isHuiYuan();
                    }
                    updateLiveDataRegistration(10, mMMySaleViewModelIsHuiYuan);


                    if (mMMySaleViewModelIsHuiYuan != null) {
                        // read mMySaleViewModel.isHuiYuan.getValue()
                        mMMySaleViewModelIsHuiYuanGetValue = mMMySaleViewModelIsHuiYuan.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isHuiYuan.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsHuiYuanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMMySaleViewModelIsHuiYuanGetValue);
            }
        }
        // clLeftParent and mboundView2 share finishClick, and mboundView3 and mboundView4 share
        // tiaoClick. Changing one of these commands therefore affects both of its views.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.clLeftParent, mMMySaleViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView12, mMMySaleViewModelKaitongClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView13, mMMySaleViewModelKaitongClickH5, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mMMySaleViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMMySaleViewModelTiaoClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mMMySaleViewModelTiaoClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvMySaleGive, mMMySaleViewModelSendClick, false);
        }
        // Only the invalidate-all bit applies the line manager, so it is set at construction or on
        // invalidateAll, and not again when a new view model arrives.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mRecyclerView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        // setAdapter is called again for list content changes, for a new list object and for a new
        // model. Its four trailing arguments are passed as null.
        if ((dirtyFlags & 0x1a00L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, mMMySaleViewModelItemBindingLive, mMMySaleViewModelObservableList, null, null, null, null);
        }
        // mboundView11 takes its text from packageIntroDuct and its visibility from isVisibity
        // under different bits, so each update leaves the other untouched.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mMMySaleViewModelPackageIntroDuctGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsVisibityGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mMMySaleViewModelXianshiString00GetValue);
        }
        // Rewritten only when headurl or the model changes. The literal 2 and the two nulls are
        // passed to setSkinModel unchanged.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.setSkinModel(this.mboundView3, 2, mMMySaleViewModelHeadurlGetValue, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMMySaleViewModelShowHuiNameGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Called on the view directly rather than through a binding adapter, using the unboxed
            // int from the color group.
            this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelColorGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMMySaleViewModelXianshiStringGetValue);
        }
        // mboundView7 gets its visibility here and its text from modifyTimeDate below, and the two
        // are driven by separate dirty bits.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelIsHuiYuanGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMMySaleViewModelModifyTimeDateGetValue);
        }
        // Uses the unboxed resource value, which is 0 when the image LiveData or its value is
        // missing.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setSrc(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMMMySaleViewModelHuiyuanImgGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMySaleViewModel.headurl
        flag 1 (0x2L): mMySaleViewModel.isVisibity
        flag 2 (0x4L): mMySaleViewModel.xianshiString00
        flag 3 (0x8L): mMySaleViewModel.color
        flag 4 (0x10L): mMySaleViewModel.packageIntroDuct
        flag 5 (0x20L): mMySaleViewModel.modifyTimeDate
        flag 6 (0x40L): mMySaleViewModel.xianshiString
        flag 7 (0x80L): mMySaleViewModel.showHuiName
        flag 8 (0x100L): mMySaleViewModel.huiyuanImg
        flag 9 (0x200L): mMySaleViewModel.observableList
        flag 10 (0x400L): mMySaleViewModel.isHuiYuan
        flag 11 (0x800L): mMySaleViewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isVisibity.getValue()) is false
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isVisibity.getValue()) is true
    flag mapping end*/
}
