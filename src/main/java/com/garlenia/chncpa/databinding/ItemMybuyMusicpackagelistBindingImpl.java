/*
 * Concrete binding for the music-package item: a clickable LinearLayout root, an ImageView and
 * three TextViews show MyBuyMusicPackageListItemViewModel's itemClick, imgurl, title,
 * serviceDateTime and desc. exitBoolean decides which of the last two texts is visible: true shows
 * serviceDateTime and hides desc, and false does the opposite. A model change sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots and clears mDirtyFlags under the lock, and
 * when either bit is present it rereads every property and rewrites all five views. Nothing is
 * observed, so later property changes appear only after the model is set again or invalidateAll
 * runs.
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

public class ItemMybuyMusicpackagelistBindingImpl extends ItemMybuyMusicpackagelistBinding {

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
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemMybuyMusicpackagelistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the five bound views, tags 0 to 4; none of them come from included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMybuyMusicpackagelistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: this binding registers no observers.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Queues the first bind right after the views are captured and their tags cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any earlier bits are replaced by the single rebind-all bit.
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
    // Variable id 39 is the only one accepted; for any other id the call reports false and changes
    // nothing.
    if (39 == variableId) {
      setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMItemViewModel(
      @Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel MItemViewModel) {
    this.mMItemViewModel = MItemViewModel;
    synchronized(this) {
      // OR keeps a pending rebind-all bit, so a setter call right after invalidateAll still
      // refreshes everything.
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
      // Copying and then zeroing inside the lock means a setter that runs during binding leaves
      // its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mItemViewModelServiceDateTime = null;
    int mItemViewModelExitBooleanViewGONEViewVISIBLE = 0;
    java.lang.String mItemViewModelImgurl = null;
    java.lang.String mItemViewModelTitle = null;
    boolean mItemViewModelExitBoolean = false;
    java.lang.String mItemViewModelDesc = null;
    com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel mItemViewModel = mMItemViewModel;
    int mItemViewModelExitBooleanViewVISIBLEViewGONE = 0;
    com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every local keeps its default: null strings, a null command and
        // exitBoolean false. So desc stays visible and serviceDateTime is hidden.
        if (mItemViewModel != null) {
          // read mItemViewModel.serviceDateTime
          mItemViewModelServiceDateTime = mItemViewModel.getServiceDateTime();
          // read mItemViewModel.imgurl
          mItemViewModelImgurl = mItemViewModel.getImgurl();
          // read mItemViewModel.title
          mItemViewModelTitle = mItemViewModel.getTitle();
          // read mItemViewModel.exitBoolean
          mItemViewModelExitBoolean = mItemViewModel.isExitBoolean();
          // read mItemViewModel.desc
          mItemViewModelDesc = mItemViewModel.getDesc();
          // read mItemViewModel.itemClick
          mItemViewModelItemClick = mItemViewModel.getItemClick();
        }
      if((dirtyFlags & 0x3L) != 0) {
        // Records in the local snapshot which exitBoolean branch was taken: 0x8 and 0x20 when
        // true, 0x4 and 0x10 when false.
        if(mItemViewModelExitBoolean) {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
        }
      }


        // read mItemViewModel.exitBoolean ? View.GONE : View.VISIBLE
        mItemViewModelExitBooleanViewGONEViewVISIBLE = ((mItemViewModelExitBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read mItemViewModel.exitBoolean ? View.VISIBLE : View.GONE
        mItemViewModelExitBooleanViewVISIBLEViewGONE = ((mItemViewModelExitBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All five views are written together, because they share the single 0x3 condition.
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
      com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mItemViewModelImgurl, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemViewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelServiceDateTime);
      // Example: exitBoolean true gives VISIBLE here and GONE for mboundView4, so exactly one of
      // the two texts is shown.
      this.mboundView3.setVisibility(mItemViewModelExitBooleanViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mItemViewModelDesc);
      this.mboundView4.setVisibility(mItemViewModelExitBooleanViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mItemViewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): mItemViewModel.exitBoolean ? View.GONE : View.VISIBLE
      flag 3 (0x8L): mItemViewModel.exitBoolean ? View.GONE : View.VISIBLE
      flag 4 (0x10L): mItemViewModel.exitBoolean ? View.VISIBLE : View.GONE
      flag 5 (0x20L): mItemViewModel.exitBoolean ? View.VISIBLE : View.GONE
    flag mapping end*/
}
