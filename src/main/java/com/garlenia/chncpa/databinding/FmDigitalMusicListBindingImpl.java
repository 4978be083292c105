/*
 * Binds a DigitalMusicListViewModel to the digital music list screen. The recycler view shows the
 * view model's observable list through its item binding, and the refresh layout calls the refresh
 * and load-more commands. One text view runs the all-play command, and the other shows the
 * musicSizeBottom LiveData. Changes set bits in a dirty mask (0x1 musicSizeBottom, 0x2
 * observableList, 0x4 view model, 0x8 full bind), and executeBindings takes and clears the mask
 * and updates only the matching views.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.ui.main.viewmodel.DigitalMusicListViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailMusicListItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FmDigitalMusicListBindingImpl extends FmDigitalMusicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts and no id-only views, so the bindings array contains only
    // the five bound views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8; access is
   * always under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FmDigitalMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views come back indexed 0 to 4: root, all-play text, size text, refresh layout,
    // recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FmDigitalMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of watched observables, matching local field ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mScrollView.setTag(null);
    this.mSmartRefreshLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAllPlay.setTag(null);
    this.tvSongsize.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone selects every branch in executeBindings, because the masks 0xd, 0xc and 0xe
        // all contain it; for example 0x8 & 0xd = 0x8.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 23 is accepted; for any other id this returns false and leaves state
    // unchanged.
    if (23 == variableId) {
      setMDigitalMusicListViewModel((DigitalMusicListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMDigitalMusicListViewModel(@Nullable DigitalMusicListViewModel MDigitalMusicListViewModel) {
    // The field is set before the bit, so a bind that sees 0x4 also sees the new view model. 0x4
    // is in the 0xd, 0xc and 0xe masks.
    this.mMDigitalMusicListViewModel = MDigitalMusicListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is musicSizeBottom and slot 1 is observableList, matching the registrations in
    // executeBindings; true requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeMDigitalMusicListViewModelMusicSizeBottom((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeMDigitalMusicListViewModelObservableList((ObservableArrayList<DigitalRecordDetailMusicListItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMDigitalMusicListViewModelMusicSizeBottom(MutableLiveData<String> MDigitalMusicListViewModelMusicSizeBottom, int fieldId) {
    // Only fieldId 0 marks the bit; any other id returns false and does not trigger a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMDigitalMusicListViewModelObservableList(ObservableArrayList<DigitalRecordDetailMusicListItemViewModel> MDigitalMusicListViewModelObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      // The mask is read and zeroed atomically, so changes during the bind set new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mDigitalMusicListViewModelMusicSizeBottomGetValue = null;
    MutableLiveData<String> mDigitalMusicListViewModelMusicSizeBottom = null;
    DigitalMusicListViewModel mDigitalMusicListViewModel = mMDigitalMusicListViewModel;
    BindingCommand<Boolean> mDigitalMusicListViewModelAllPlayClick = null;
    ObservableArrayList<DigitalRecordDetailMusicListItemViewModel> mDigitalMusicListViewModelObservableList = null;
    BindingCommand<SmartRefreshLayout> mDigitalMusicListViewModelOnLoadMore = null;
    ItemBinding<DigitalRecordDetailMusicListItemViewModel> mDigitalMusicListViewModelItemBinding = null;
    BindingCommand<SmartRefreshLayout> mDigitalMusicListViewModelOnRefresh = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd covers a musicSizeBottom change, a new view model or a full bind. Re-registering
        // slot 0 moves the observer to the current LiveData, or drops it when that LiveData is
        // null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (mDigitalMusicListViewModel != null) {
                    // read mDigitalMusicListViewModel.musicSizeBottom
                    mDigitalMusicListViewModelMusicSizeBottom = mDigitalMusicListViewModel.getMusicSizeBottom();
                }
                updateLiveDataRegistration(0, mDigitalMusicListViewModelMusicSizeBottom);


                if (mDigitalMusicListViewModelMusicSizeBottom != null) {
                    // read mDigitalMusicListViewModel.musicSizeBottom.getValue()
                    mDigitalMusicListViewModelMusicSizeBottomGetValue = mDigitalMusicListViewModelMusicSizeBottom.getValue();
                }
        }
        // 0xc is only a new view model or a full bind: the three commands are read once per view
        // model and are not observed.
        if ((dirtyFlags & 0xcL) != 0) {


                if (mDigitalMusicListViewModel != null) {
                    // read mDigitalMusicListViewModel.allPlayClick
                    mDigitalMusicListViewModelAllPlayClick = mDigitalMusicListViewModel.getAllPlayClick();
                    // read mDigitalMusicListViewModel.onRefresh
                    mDigitalMusicListViewModelOnRefresh = mDigitalMusicListViewModel.getOnRefresh();
                    // read mDigitalMusicListViewModel.onLoadMore
                    mDigitalMusicListViewModelOnLoadMore = mDigitalMusicListViewModel.getOnLoadMore();
                }
        }
        // 0xe covers a list change, a new view model or a full bind; re-registering slot 1 lets
        // later list changes set 0x2.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mDigitalMusicListViewModel != null) {
                    // read mDigitalMusicListViewModel.itemBinding
                    mDigitalMusicListViewModelItemBinding = mDigitalMusicListViewModel.getItemBinding();
                    // read mDigitalMusicListViewModel.observableList
                    mDigitalMusicListViewModelObservableList = mDigitalMusicListViewModel.getObservableList();
                }
                updateRegistration(1, mDigitalMusicListViewModelObservableList);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Set only on the full bind (0x8), since the divider does not depend on the view model.
        RecyclerviewViewAdapter.setLineManager(this.mScrollView, LineManagers.horizontalmagin0());
    }
    if ((dirtyFlags & 0xcL) != 0) {

        SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mDigitalMusicListViewModelOnRefresh, mDigitalMusicListViewModelOnLoadMore);
        // The all-play text view runs allPlayClick when clicked.
        LinearLayoutAdapter.onClickCommand(this.tvAllPlay, mDigitalMusicListViewModelAllPlayClick, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The trailing nulls leave the remaining adapter arguments unset.
        BindingRecyclerViewAdapters.setAdapter(this.mScrollView, mDigitalMusicListViewModelItemBinding, mDigitalMusicListViewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null view model, LiveData or value passes null as the text.
        TextViewBindingAdapter.setText(this.tvSongsize, mDigitalMusicListViewModelMusicSizeBottomGetValue);
    }
  }
}
