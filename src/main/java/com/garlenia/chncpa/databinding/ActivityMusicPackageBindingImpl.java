/*
 * Concrete binding that keeps the activity_music_package views in step with a
 * MusicPackageViewModel. The constructor maps fourteen view slots and reserves five local fields,
 * one for each observed view model property. Each property change sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits and rereads only the
 * properties whose bits are set. It then moves the observers to the objects it read and pushes
 * text, commands, the list adapter and an icon into the views. Replacing the view model reruns
 * every group except the divider setup, which needs a full invalidate.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityMusicPackageBindingImpl extends ActivityMusicPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 11 to 13. Slots 0 to 10 are filled from the binding tags
        // on the root and on the views that take expressions.
        sViewsWithIds.put(R.id.cl_header, 11);
        sViewsWithIds.put(R.id.sl_banner, 12);
        sViewsWithIds.put(R.id.ly_bottom, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ActivityMusicPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one for each index 0 to 13 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMusicPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the slots 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on each bound view so they no longer carry binding markers.
        this.etSearch.setTag(null);
        this.mScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAction1.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding as the root's tag so a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first pass; because the field starts with every bit set, that pass runs
        // every group, including the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 alone is enough for a full pass, because every mask tested in
            // executeBindings includes it. For example, 0x61 & 0x40 is nonzero, so the title is
            // reread even though its own bit 0x1 is clear.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 50 returns false, and the object is not stored.
        if (50 == variableId) {
            setMMusicPackageViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMusicPackageViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageViewModel MMusicPackageViewModel) {
        this.mMMusicPackageViewModel = MMusicPackageViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask from 0x60 to 0x70. A new view model therefore rereads
            // all its properties and moves each observer to the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the variable changed.
        notifyPropertyChanged(50);
        // Defers the work to executeBindings, so several changes made before it runs share a
        // single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each cast matches the object registered in that slot. Any other slot
        // returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicPackageViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMusicPackageViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMMusicPackageViewModelBtnStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMMusicPackageViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMMusicPackageViewModelKeyboardShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMusicPackageViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageViewModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class request a rebind;
        // returning false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPackageViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel> MMusicPackageViewModelObservableList, int fieldId) {
        // Same rule as the title: bit 0x2 reruns the reads of the list and item binding and the
        // adapter setup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPackageViewModelBtnStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageViewModelBtnStr, int fieldId) {
        // Bit 0x4 reruns only the read of the button text and its write to mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPackageViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPackageViewModelKeyword, int fieldId) {
        // Bit 0x8 reruns only the keyword read and the text write into etSearch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPackageViewModelKeyboardShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPackageViewModelKeyboardShow, int fieldId) {
        // Bit 0x10 reruns the keyboardShow read and the icon choice for mboundView8.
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
        // Snapshots and clears the bits under the lock. A change that arrives while this pass runs
        // then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. Each is filled only in a branch whose mask also guards
        // the view update that uses it, so an update never receives a value from a read that was
        // skipped.
        java.lang.String mMusicPackageViewModelGetValueBtnStr = null;
        java.lang.String mMusicPackageViewModelGetValueTitle = null;
        boolean mMusicPackageViewModelGetValueKeyboardShow = false;
        java.lang.String mMusicPackageViewModelGetValueKeyword = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMusicPackageViewModelOnLoadMore = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMusicPackageViewModelToSearchClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMusicPackageViewModelKeyTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMMusicPackageViewModelKeyboardShow = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView8AndroidxAppcompatResourcesGetDrawableMboundView8ContextDrawableIcKeybo = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMusicPackageViewModelOnRefresh = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageViewModel mMMusicPackageViewModel = this.mMMusicPackageViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding mMMusicPackageViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMusicPackageViewModelNowbuyClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMusicPackageViewModelFinishClick = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel> mMMusicPackageViewModelObservableList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageViewModelBtnStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPackageViewModelKeyword = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMMusicPackageViewModelSendClick = null;

        // 0x7f covers bits 0x1 through 0x40, so any property, view model or invalidate change
        // enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Commands are reread only when the view model was replaced (0x20) or everything
                // was invalidated (0x40). With a null view model they stay null, and the adapters
                // below receive null commands.
                if ((dirtyFlags & 0x60L) != 0 && mMMusicPackageViewModel != null) {
                    // read mMMusicPackageViewModel.onRefresh
                    mMusicPackageViewModelOnRefresh = mMMusicPackageViewModel.getOnRefresh();
                    // read mMMusicPackageViewModel.onLoadMore
                    mMusicPackageViewModelOnLoadMore = mMMusicPackageViewModel.getOnLoadMore();
                    // read mMMusicPackageViewModel.nowbuyClick
                    mMMusicPackageViewModelNowbuyClick = mMMusicPackageViewModel.getNowbuyClick();
                    // read mMMusicPackageViewModel.sendClick
                    mMMusicPackageViewModelSendClick = mMMusicPackageViewModel.getSendClick();
                    // read mMMusicPackageViewModel.keyTextChanged
                    mMusicPackageViewModelKeyTextChanged = mMMusicPackageViewModel.getKeyTextChanged();
                    // read mMMusicPackageViewModel.finishClick
                    mMMusicPackageViewModelFinishClick = mMMusicPackageViewModel.getFinishClick();
                    // read mMMusicPackageViewModel.toSearchClick
                    mMusicPackageViewModelToSearchClick = mMMusicPackageViewModel.getToSearchClick();
                }


                // Mask 0x61 means the title LiveData fired, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (mMMusicPackageViewModel != null) {
                            // read mMMusicPackageViewModel.title
                            mMMusicPackageViewModelTitle = mMMusicPackageViewModel.getTitle();
                        }
                        // Moves the observer in slot 0 to the current title LiveData; null stops
                        // observing. LiveData updates reach onFieldChange only while a lifecycle
                        // owner is set on the binding.
                        updateLiveDataRegistration(0, mMMusicPackageViewModelTitle);


                        // A null LiveData leaves the title null, and that null is then written
                        // into tvTitle.
                        if (mMMusicPackageViewModelTitle != null) {
                            // read mMMusicPackageViewModel.title.getValue()
                            mMusicPackageViewModelGetValueTitle = mMMusicPackageViewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (mMMusicPackageViewModel != null) {
                            // read mMMusicPackageViewModel.itemBinding
                            mMMusicPackageViewModelItemBinding = mMMusicPackageViewModel.getItemBinding();
                            // read mMMusicPackageViewModel.observableList
                            mMMusicPackageViewModelObservableList = mMMusicPackageViewModel.getObservableList();
                        }
                        // The list is an observable collection, not LiveData, so slot 1 is
                        // registered with updateRegistration.
                        updateRegistration(1, mMMusicPackageViewModelObservableList);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (mMMusicPackageViewModel != null) {
                            // read mMMusicPackageViewModel.btnStr
                            mMMusicPackageViewModelBtnStr = mMMusicPackageViewModel.getBtnStr();
                        }
                        // Slot 2 follows the btnStr LiveData; a null LiveData leaves the button
                        // text null.
                        updateLiveDataRegistration(2, mMMusicPackageViewModelBtnStr);


                        if (mMMusicPackageViewModelBtnStr != null) {
                            // read mMMusicPackageViewModel.btnStr.getValue()
                            mMusicPackageViewModelGetValueBtnStr = mMMusicPackageViewModelBtnStr.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (mMMusicPackageViewModel != null) {
                            // read mMMusicPackageViewModel.keyword
                            mMMusicPackageViewModelKeyword = mMMusicPackageViewModel.getKeyword();
                        }
                        // Slot 3 follows the keyword LiveData, whose value is written into the
                        // search field below.
                        updateLiveDataRegistration(3, mMMusicPackageViewModelKeyword);


                        if (mMMusicPackageViewModelKeyword != null) {
                            // read mMMusicPackageViewModel.keyword.getValue()
                            mMusicPackageViewModelGetValueKeyword = mMMusicPackageViewModelKeyword.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (mMMusicPackageViewModel != null) {
                            // read mMMusicPackageViewModel.keyboardShow
                            mMMusicPackageViewModelKeyboardShow = mMMusicPackageViewModel.getKeyboardShow();
                        }
                        // Observes keyboardShow in slot 4, then unboxes its value with safeUnbox,
                        // which turns null into false. True selects ic_keyborad_down; false,
                        // including a null LiveData or an unset value, selects ic_keyborad_up. The
                        // icon is loaded through AppCompatResources with mboundView8's context.
                        updateLiveDataRegistration(4, mMMusicPackageViewModelKeyboardShow);


                        // read ViewDataBinding.safeUnbox(mMMusicPackageViewModel.keyboardShow.getValue())
                        mMusicPackageViewModelGetValueKeyboardShow = ViewDataBinding.safeUnbox(mMMusicPackageViewModelKeyboardShow != null ? mMMusicPackageViewModelKeyboardShow.getValue() : null);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(mMusicPackageViewModelGetValueKeyboardShow) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(mMMusicPackageViewModel.keyboardShow.getValue()) ? @drawable/ic_keyborad_down : @drawable/ic_keyborad_up
                        androidxAppcompatContentResResourcesGetDrawableMboundView8AndroidxAppcompatResourcesGetDrawableMboundView8ContextDrawableIcKeybo = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext() ,(mMusicPackageViewModelGetValueKeyboardShow ? R.drawable.ic_keyborad_down : R.drawable.ic_keyborad_up));
                }
        }
        // Commands are attached only on 0x20 or 0x40, so a property change alone leaves the
        // existing listeners in place. The same toSearchClick command goes to both mboundView10
        // and mboundView3.
        if ((dirtyFlags & 0x60L) != 0) {

            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMusicPackageViewModelKeyTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMMusicPackageViewModelFinishClick, (boolean) false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMusicPackageViewModelToSearchClick, (boolean) false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMusicPackageViewModelToSearchClick, (boolean) false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMMusicPackageViewModelNowbuyClick, (boolean) false);
            // Refresh and load-more commands are handed to the SmartRefreshLayout in a single
            // adapter call.
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mboundView6, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMusicPackageViewModelOnRefresh, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMusicPackageViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvAction1, (com.km.kmbaselib.base.binding.commend.BindingCommand)mMMusicPackageViewModelSendClick, (boolean) false);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so echoing
        // the typed keyword back does not reset the field.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, mMusicPackageViewModelGetValueKeyword);
        }
        // Runs only on bit 0x40, so the divider is set on the first pass and after invalidateAll,
        // but not when the view model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mScrollView, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        // Runs on a list change too, so the RecyclerView adapter is handed the current list and
        // item binding again.
        if ((dirtyFlags & 0x62L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mMMusicPackageViewModelItemBinding, mMMusicPackageViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMusicPackageViewModelGetValueBtnStr);
        }
        // Applies the icon chosen in the read phase; without a keyboardShow, view model or
        // invalidate change, the current icon stays.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, androidxAppcompatContentResResourcesGetDrawableMboundView8AndroidxAppcompatResourcesGetDrawableMboundView8ContextDrawableIcKeybo);
        }
        // Writes the title value read under the same 0x61 mask; a null LiveData gives null text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMusicPackageViewModelGetValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMusicPackageViewModel.title
        flag 1 (0x2L): mMusicPackageViewModel.observableList
        flag 2 (0x4L): mMusicPackageViewModel.btnStr
        flag 3 (0x8L): mMusicPackageViewModel.keyword
        flag 4 (0x10L): mMusicPackageViewModel.keyboardShow
        flag 5 (0x20L): mMusicPackageViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): mMusicPackageViewModel.keyboardShow.getValue()?@drawable/ic_keyborad_down:@drawable/ic_keyborad_up
        flag 8 (0x100L): mMusicPackageViewModel.keyboardShow.getValue()?@drawable/ic_keyborad_down:@drawable/ic_keyborad_up
    flag mapping end*/
}
