/*
 * Binds one list row to a TemplateItemSaleViewModel, writing its rule package name, status, three
 * price strings, a visibility flag and a click command into seven views. setMSaleModel stores the
 * model, and each of the model's five LiveData sources is observed in its own slot; a change in
 * any of them sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits. For each group of values it re-reads and re-applies the group only when that
 * group's bit, the model bit or the full-rebind bit is set, so one changed price updates just its
 * own view.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyHuiyuanViewBindingImpl extends ItemMyHuiyuanViewBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views looked up by id, and
     * mapBindings fills all seven slots from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Each mboundViewN holds the view at slot N of the bindings array; mboundView5 and mboundView6
     * receive both text and visibility, the others one kind of value each.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // runtime
    // 0x1 lijianPrice, 0x2 isXianshi, 0x4 yuanlaiPrice, 0x8 dazhePrice, 0x10 myStatus, 0x20 mSaleModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns an array of seven views, indexes
     * 0 to 6, which the private constructor below casts and stores.
     */
    public ItemMyHuiyuanViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyHuiyuanViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, ids 0 to 4, matching the ids passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag once the view is captured leaves the binding's own tags off the views;
        // setRootTag then attaches this binding to the root, and invalidateAll runs last so the
        // first pass fills every view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone is enough: every mask in
                // executeBindings includes 0x40, so the next pass reads and applies everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by LiveData changes since the last pass, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false and changes nothing, so the
        // caller can tell the variable does not belong to this layout.
        if (75 == variableId) {
            setMSaleModel((com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSaleModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel MSaleModel) {
        // The field is written before the 0x20 bit is raised, so the pass that the bit triggers
        // reads the new model; a null model is allowed and clears every view on the next pass.
        this.mMSaleModel = MSaleModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the same id 75 that setVariable accepts, then schedules executeBindings rather
        // than running it here.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 lijianPrice, 1
        // isXianshi, 2 yuanlaiPrice, 3 dazhePrice, 4 myStatus), and the casts rely on that
        // pairing; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMSaleModelLijianPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMSaleModelIsXianshi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMSaleModelYuanlaiPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMSaleModelDazhePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMSaleModelMyStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSaleModelLijianPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MSaleModelLijianPrice, int fieldId) {
        // Only fieldId 0 counts as a change; it sets just this source's bit and returns true so a
        // rebind follows. For example, a new lijianPrice value gives 0x1, and the next pass
        // updates only mboundView6's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSaleModelIsXianshi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MSaleModelIsXianshi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSaleModelYuanlaiPrice(androidx.lifecycle.MutableLiveData<java.lang.String> MSaleModelYuanlaiPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSaleModelDazhePrice(androidx.lifecycle.MutableLiveData<java.lang.String> MSaleModelDazhePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSaleModelMyStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> MSaleModelMyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives while views
            // are being set raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ldLijianPriceGetValue = null;
        java.lang.String ldYuanlaiPriceGetValue = null;
        com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel mSaleModel = mMSaleModel;
        java.lang.String ldDazhePriceGetValue = null;
        java.lang.Integer ldMyStatusGetValue = null;
        int mSaleModelMyStatusGetValueId = 0;
        java.lang.String mSaleModelRulesDataPackageName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ldDazhePrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ldYuanlaiPrice = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSaleModelMybuyClick = null;
        com.km.kmbaselib.business.bean.requset.Rule mSaleModelRulesData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ldLijianPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ldIsXianshi = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ldMyStatus = null;
        boolean ldIsXianshiGetValue = false;

        // 0x7f is the union of all seven bits, so with nothing dirty no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click command and mRulesData are plain getters, not observed, so they are
            // re-read only when the model is replaced (0x20) or on a full rebind (0x40); changing
            // them inside the same model does not refresh mboundView1 or mboundView3.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mSaleModel != null) {
                        // read mSaleModel.mybuyClick
                        mSaleModelMybuyClick = mSaleModel.getMybuyClick();
                    }


                    if (mSaleModel != null) {
                        // read mSaleModel.mRulesData
                        mSaleModelRulesData = mSaleModel.getMRulesData();
                    }


                    // A null model or null mRulesData leaves the package name null, which clears
                    // mboundView3's text.
                    if (mSaleModelRulesData != null) {
                        // read mSaleModel.mRulesData.packageName
                        mSaleModelRulesDataPackageName = mSaleModelRulesData.getPackageName();
                    }
            }
            // Each group's mask is its own bit plus 0x20 and 0x40; here 0x61 = 0x1 | 0x20 | 0x40,
            // and the later masks 0x62, 0x64, 0x68 and 0x70 follow the same pattern.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (mSaleModel != null) {
                        // read mSaleModel.lijianPrice
                        ldLijianPrice = mSaleModel.getLijianPrice();
                    }


                    // Runs even when ldLijianPrice is null: it points slot 0 at the current
                    // model's LiveData and drops the observer on the previous model's, and with
                    // null the slot observes nothing.
                    updateLiveDataRegistration(0, ldLijianPrice);


                    if (ldLijianPrice != null) {
                        // read mSaleModel.lijianPrice.getValue()
                        ldLijianPriceGetValue = ldLijianPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (mSaleModel != null) {
                        // read mSaleModel.isXianshi
                        ldIsXianshi = mSaleModel.isXianshi();
                    }


                    updateLiveDataRegistration(1, ldIsXianshi);


                    // safeUnbox turns a null Boolean into false, so a missing value hides both
                    // mboundView5 and mboundView6.
                    if (ldIsXianshi != null) {
                        // read mSaleModel.isXianshi.getValue()
                        ldIsXianshiGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ldIsXianshi.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (mSaleModel != null) {
                        // read mSaleModel.yuanlaiPrice
                        ldYuanlaiPrice = mSaleModel.getYuanlaiPrice();
                    }


                    updateLiveDataRegistration(2, ldYuanlaiPrice);


                    if (ldYuanlaiPrice != null) {
                        // read mSaleModel.yuanlaiPrice.getValue()
                        ldYuanlaiPriceGetValue = ldYuanlaiPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (mSaleModel != null) {
                        // read mSaleModel.dazhePrice
                        ldDazhePrice = mSaleModel.getDazhePrice();
                    }


                    updateLiveDataRegistration(3, ldDazhePrice);


                    if (ldDazhePrice != null) {
                        // read mSaleModel.dazhePrice.getValue()
                        ldDazhePriceGetValue = ldDazhePrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (mSaleModel != null) {
                        // read mSaleModel.myStatus
                        ldMyStatus = mSaleModel.getMyStatus();
                    }


                    updateLiveDataRegistration(4, ldMyStatus);


                    if (ldMyStatus != null) {
                        // read mSaleModel.myStatus.getValue()
                        ldMyStatusGetValue = ldMyStatus.getValue();
                    }

                    // safeUnbox maps a null Integer to 0, so a null model or unset status passes 0
                    // to ImageViewAdapter.setSrc.
                    mSaleModelMyStatusGetValueId = androidx.databinding.ViewDataBinding.safeUnbox(ldMyStatusGetValue);
            }
        }
        // Each view update uses the same mask as the read that feeds it, so only views whose
        // inputs were re-read are touched; with dirty bits 0x8, only the 0x68 block below runs and
        // sets mboundView4's text.
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView1 gets the model's click command, or null when there is no model.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mSaleModelMybuyClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mSaleModelRulesDataPackageName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setSrc(this.mboundView2, mSaleModelMyStatusGetValueId);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ldDazhePriceGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ldYuanlaiPriceGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One isXianshi value drives the visibility of both mboundView5 and mboundView6, so
            // the two always show or hide together.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, ldIsXianshiGetValue);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, ldIsXianshiGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ldLijianPriceGetValue);
        }
    }
}
