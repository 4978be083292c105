/*
 * Concrete binding for a news list item: a clickable LinearLayout root, an ImageView for imgurl
 * and a title TextView, all fed from NewsListItemViewModel. A second ImageView, mboundView1, takes
 * its drawable from the LiveData isCheckBox and its visibility from the LiveData isShowBox.
 * mDirtyFlags uses 0x1 for an isCheckBox emission, 0x2 for isShowBox, 0x4 for a new model and 0x8
 * for invalidateAll. executeBindings updates only the groups of views whose mask matches the
 * snapshot. LiveData emissions reach onFieldChange only while a LifecycleOwner is set on the
 * binding.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemNewsListBindingImpl extends ItemNewsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the four tagged views at indexes 0 to 3; there are no includes or
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNewsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, one per LiveData slot: 0 for isCheckBox and 1 for isShowBox.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches every mask (0xc, 0xd, 0xe), so all views rebind.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 39 sets the model; other ids return false.
    if (39 == variableId) {
      setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel MItemViewModel) {
    this.mMItemViewModel = MItemViewModel;
    synchronized(this) {
      // 0x4 is part of all three masks, so a new model refreshes every view and re-registers both
      // LiveData observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by local field slot; a true result tells the binding framework that a rebind is
    // needed.
    switch (localFieldId) {
        case 0 :
            return onChangeMItemViewModelIsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMItemViewModelIsCheckBox(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsCheckBox, int fieldId) {
    // LiveData changes arrive with field id 0; any other id is reported as no change and sets no
    // flag.
    if (fieldId == 0) {
      synchronized(this) {
        // Example: an isCheckBox emission leaves the flags at 0x1. 0x1 & 0xd is nonzero, while 0x1
        // & 0xe and 0x1 & 0xc are zero, so only the drawable is redone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMItemViewModelIsShowBox(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Marks only the visibility path: 0x2 matches mask 0xe but not 0xc or 0xd.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock, so emissions during the pass set bits for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsCheckBox = null;
    com.garlenia.chncpa.ui.main.viewmodel.NewsListItemViewModel mItemViewModel = mMItemViewModel;
    java.lang.String mItemViewModelTitle = null;
    java.lang.Boolean mItemViewModelIsCheckBoxGetValue = null;
    android.graphics.drawable.Drawable mItemViewModelIsCheckBoxBooleanMboundView1AndroidDrawableIcChooseHlMItemViewModelIsCheckBoxBooleanMboundView1AndroidDrawableIcChooseNm = null;
    java.lang.Boolean mItemViewModelIsShowBoxGetValue = null;
    boolean mItemViewModelIsCheckBoxGetValueSafeUnboxMItemViewModelIsCheckBoxGetValue = false;
    boolean mItemViewModelIsShowBoxGetValueSafeUnboxMItemViewModelIsShowBoxGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mItemViewModelIsShowBox = null;
    java.lang.String mItemViewModelImgurl = null;
    com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means an isCheckBox change, a new model or rebind-all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isCheckBox
                    mItemViewModelIsCheckBox = mItemViewModel.isCheckBox();
                }
                // Points slot 0 at the current LiveData and replaces the observer on any earlier
                // instance. A null model leaves null here, which drops the registration.
                updateLiveDataRegistration(0, mItemViewModelIsCheckBox);


                // A missing LiveData and a null value both become false after safeUnbox, which
                // selects ic_choose_nm.
                if (mItemViewModelIsCheckBox != null) {
                    // read mItemViewModel.isCheckBox.getValue()
                    mItemViewModelIsCheckBoxGetValue = mItemViewModelIsCheckBox.getValue();
                }


                // read safeUnbox(mItemViewModel.isCheckBox.getValue())
                mItemViewModelIsCheckBoxGetValueSafeUnboxMItemViewModelIsCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsCheckBoxGetValue);
            // Branch bits 0x20 (true) and 0x10 (false) are set in the local snapshot only.
            if((dirtyFlags & 0xdL) != 0) {
                if(mItemViewModelIsCheckBoxGetValueSafeUnboxMItemViewModelIsCheckBoxGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(mItemViewModel.isCheckBox.getValue()) ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                mItemViewModelIsCheckBoxBooleanMboundView1AndroidDrawableIcChooseHlMItemViewModelIsCheckBoxBooleanMboundView1AndroidDrawableIcChooseNm = ((mItemViewModelIsCheckBoxGetValueSafeUnboxMItemViewModelIsCheckBoxGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm)));
        }

        // 0xe means an isShowBox change, a new model or rebind-all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.isShowBox
                    mItemViewModelIsShowBox = mItemViewModel.isShowBox();
                }
                // Slot 1 tracks isShowBox the same way slot 0 tracks isCheckBox.
                updateLiveDataRegistration(1, mItemViewModelIsShowBox);


                if (mItemViewModelIsShowBox != null) {
                    // read mItemViewModel.isShowBox.getValue()
                    mItemViewModelIsShowBoxGetValue = mItemViewModelIsShowBox.getValue();
                }


                // read safeUnbox(mItemViewModel.isShowBox.getValue())
                mItemViewModelIsShowBoxGetValueSafeUnboxMItemViewModelIsShowBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mItemViewModelIsShowBoxGetValue);
        }
        // 0xc means a new model or rebind-all. title, imgurl and itemClick are plain getters that
        // are not observed, so only these bits refresh them.
        if ((dirtyFlags & 0xcL) != 0) {

                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }
        }
    }
    // The plain properties go to the root click, the second ImageView and the title.
    if ((dirtyFlags & 0xcL) != 0) {

      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
      com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mItemViewModelImgurl, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelTitle);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null or false isShowBox value passes false to ViewAdapter.isVisible.
      com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mItemViewModelIsShowBoxGetValueSafeUnboxMItemViewModelIsShowBoxGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The drawable was loaded through AppCompatResources with mboundView1's context, and only
      // when a 0xd bit was present.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mItemViewModelIsCheckBoxBooleanMboundView1AndroidDrawableIcChooseHlMItemViewModelIsCheckBoxBooleanMboundView1AndroidDrawableIcChooseNm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mItemViewModel.isCheckBox
      flag 1 (0x2L): mItemViewModel.isShowBox
      flag 2 (0x4L): mItemViewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): mItemViewModel.isCheckBox.getValue() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
      flag 5 (0x20L): mItemViewModel.isCheckBox.getValue() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
    flag mapping end*/
}
