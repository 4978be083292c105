/*
 * Concrete binding for the column-list item: a clickable LinearLayout root, an ImageView and a
 * TextView show MyBuyColumnListItemViewModel's itemClick, imgurl and title. Setting the model sets
 * bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the object's lock, then pushes all three values to the views when
 * either bit is present. No LiveData or observable fields are watched, so a later change to a
 * property shows only after the model is set again or invalidateAll runs.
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

public class ItemMybuyColumnlistBindingImpl extends ItemMybuyColumnlistBinding {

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
  private final TextView mboundView2;

  public ItemMybuyColumnlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's three bound views into an array indexed by binding tag, 0
    // to 2. There are no included layouts or extra id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMybuyColumnlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields: nothing in this layout is watched for changes.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views show the model, or null values, without waiting for a
    // setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; it replaces the previous flags rather than adding to
        // them.
        mDirtyFlags = 0x2L;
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
    // Only variable id 39 is handled; other ids return false. An object of the wrong type for id
    // 39 throws ClassCastException.
    if (39 == variableId) {
      setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel MItemViewModel) {
    this.mMItemViewModel = MItemViewModel;
    synchronized(this) {
      // OR keeps a pending rebind-all bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear the flags under the lock, so a change that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mItemViewModelImgurl = null;
    com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel mItemViewModel = mMItemViewModel;
    java.lang.String mItemViewModelTitle = null;
    com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the three locals stay null, and the adapters below receive null.
        if (mItemViewModel != null) {
          // read mItemViewModel.imgurl
          mItemViewModelImgurl = mItemViewModel.getImgurl();
          // read mItemViewModel.title
          mItemViewModelTitle = mItemViewModel.getTitle();
          // read mItemViewModel.itemClick
          mItemViewModelItemClick = mItemViewModel.getItemClick();
        }
    }
    // Mask 0x3 joins the model bit and the rebind-all bit. After invalidateAll the flags are 0x2,
    // and 0x2 & 0x3 is nonzero, so all three views update.
    if ((dirtyFlags & 0x3L) != 0) {

      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
      com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mItemViewModelImgurl, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mItemViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
