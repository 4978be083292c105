/*
 * Binds a CollectionVideoListViewModel to the collection video list screen. A refresh layout is
 * wired to refresh and load-more commands, a recycler view is fed by the view model's observable
 * list and item binding, and an empty-state panel takes its visibility, text and top icon from two
 * Boolean LiveData. The setter and the field-change callbacks set bits in a dirty mask and ask for
 * a rebind; executeBindings later takes and clears the mask and updates only the views whose bits
 * are set. Bits 0x1, 0x2 and 0x4 mark the netIsError, observableList and dataIsEmpty observables,
 * 0x8 the view model, and 0x10 the initial full bind.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FmCollectionVideoListBindingImpl extends FmCollectionVideoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null because the layout has no included layouts and no views tracked only by
    // id, so the bindings array holds just the five bound views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10; every
   * read and write happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FmCollectionVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns five views, indexed 0 to 4 in the order the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FmCollectionVideoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of watched observables, matching local field ids 0, 1 and 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Clears the tags that marked these views for lookup by mapBindings.
    this.mSmartRefreshLayout.setTag(null);
    this.mSwipeRecyclerView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Records this binding on the root view so DataBindingUtil.getBinding on that view returns
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the mask, because 0x10 alone selects every branch in
        // executeBindings: each mask it tests (0x19, 0x1a, 0x18, 0x1c, 0x10) contains 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero only between a change and the next executeBindings, which zeroes the mask when it
      // takes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 20 is accepted; any other id changes nothing and returns false, so the
    // caller can tell this layout lacks that variable.
    if (20 == variableId) {
      setMCollectionVideoListViewModel((CollectionVideoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMCollectionVideoListViewModel(@Nullable CollectionVideoListViewModel MCollectionVideoListViewModel) {
    // The field is assigned before the bit is set, so a bind that reads the mask afterwards also
    // sees the new view model. 0x8 is part of every view-model branch mask in executeBindings.
    this.mMCollectionVideoListViewModel = MCollectionVideoListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies property listeners for id 20; the views themselves are updated later in
    // executeBindings.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0
    // netIsError, 1 observableList, 2 dataIsEmpty. Returning true tells the base class a rebind is
    // due.
    switch (localFieldId) {
      case 0 :
        return onChangeMCollectionVideoListViewModelNetIsError((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeMCollectionVideoListViewModelObservableList((ObservableArrayList<CollectionVideoListItemViewModel>) object, fieldId);
      case 2 :
        return onChangeMCollectionVideoListViewModelDataIsEmpty((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMCollectionVideoListViewModelNetIsError(MutableLiveData<Boolean> MCollectionVideoListViewModelNetIsError, int fieldId) {
    // Only fieldId 0 sets the bit; any other field id is ignored and returns false, so no rebind
    // is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMCollectionVideoListViewModelObservableList(ObservableArrayList<CollectionVideoListItemViewModel> MCollectionVideoListViewModelObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMCollectionVideoListViewModelDataIsEmpty(MutableLiveData<Boolean> MCollectionVideoListViewModelDataIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked step means a change that arrives mid-bind sets
      // fresh bits and leads to another pass, instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mCollectionVideoListViewModelNetIsErrorGetValue = false;
    MutableLiveData<Boolean> mCollectionVideoListViewModelNetIsError = null;
    String mboundView4Text = null;
    Drawable mboundView4Drawable = null;
    MutableLiveData<Boolean> mCollectionVideoListViewModelDataIsEmpty = null;
    ObservableArrayList<CollectionVideoListItemViewModel> mCollectionVideoListViewModelObservableList = null;
    CollectionVideoListViewModel mCollectionVideoListViewModel = mMCollectionVideoListViewModel;
    BindingCommand<SmartRefreshLayout> mCollectionVideoListViewModelOnLoadMore = null;
    boolean mCollectionVideoListViewModelDataIsEmptyGetValue = false;
    BindingCommand<Boolean> mCollectionVideoListViewModelDataIsEmptyRefreshClick = null;
    BindingCommand<SmartRefreshLayout> mCollectionVideoListViewModelOnRefresh = null;
    ItemBinding<CollectionVideoListItemViewModel> mCollectionVideoListViewModelItemBinding = null;

    // 0x1f is all five bits; when none is set, nothing is read from the view model.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 covers a netIsError change, a new view model or a full bind. Re-reading the
        // LiveData and re-registering slot 0 moves the observer to the current instance, or drops
        // it when the view model or its LiveData is null.
        if ((dirtyFlags & 0x19L) != 0) {
                if (mCollectionVideoListViewModel != null) {
                    // read mCollectionVideoListViewModel.netIsError
                    mCollectionVideoListViewModelNetIsError = mCollectionVideoListViewModel.getNetIsError();
                }
                updateLiveDataRegistration(0, mCollectionVideoListViewModelNetIsError);


                // A null LiveData leaves the flag false, and safeUnbox turns a null value into
                // false, so either case shows the no-data state.
                if (mCollectionVideoListViewModelNetIsError != null) {
                    // read mCollectionVideoListViewModel.netIsError.getValue()
                    mCollectionVideoListViewModelNetIsErrorGetValue = ViewDataBinding.safeUnbox(mCollectionVideoListViewModelNetIsError.getValue());
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(mCollectionVideoListViewModelNetIsErrorGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // hint text and icon for the no-network / no-data state
                mboundView4Text = mCollectionVideoListViewModelNetIsErrorGetValue ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
                // true picks the no-network icon and false the no-data icon, resolved against the
                // text view's context; the text on the line above uses the same flag, taking its
                // first string when true.
                mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), mCollectionVideoListViewModelNetIsErrorGetValue ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
        }
        // 0x1a covers a list change, a new view model or a full bind. The list and item binding
        // are read together because the adapter call needs both, and re-registering slot 1 lets
        // later list changes set 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (mCollectionVideoListViewModel != null) {
                    // read mCollectionVideoListViewModel.observableList
                    mCollectionVideoListViewModelObservableList = mCollectionVideoListViewModel.getObservableList();
                    // read mCollectionVideoListViewModel.itemBinding
                    mCollectionVideoListViewModelItemBinding = mCollectionVideoListViewModel.getItemBinding();
                }
                updateRegistration(1, mCollectionVideoListViewModelObservableList);
        }
        // 0x18 fires only for a new view model or a full bind: the three commands are read once
        // per view model and are not observed for later replacement.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mCollectionVideoListViewModel != null) {
                    // read mCollectionVideoListViewModel.onLoadMore
                    mCollectionVideoListViewModelOnLoadMore = mCollectionVideoListViewModel.getOnLoadMore();
                    // read mCollectionVideoListViewModel.onRefresh
                    mCollectionVideoListViewModelOnRefresh = mCollectionVideoListViewModel.getOnRefresh();
                    // read mCollectionVideoListViewModel.dataIsEmptyRefreshClick
                    mCollectionVideoListViewModelDataIsEmptyRefreshClick = mCollectionVideoListViewModel.getDataIsEmptyRefreshClick();
                }
        }
        // 0x1c covers a dataIsEmpty change, a new view model or a full bind; slot 2 is registered
        // the same way as slot 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (mCollectionVideoListViewModel != null) {
                    // read mCollectionVideoListViewModel.dataIsEmpty
                    mCollectionVideoListViewModelDataIsEmpty = mCollectionVideoListViewModel.getDataIsEmpty();
                }
                updateLiveDataRegistration(2, mCollectionVideoListViewModelDataIsEmpty);


                if (mCollectionVideoListViewModelDataIsEmpty != null) {
                    // read mCollectionVideoListViewModel.dataIsEmpty.getValue()
                    mCollectionVideoListViewModelDataIsEmptyGetValue = ViewDataBinding.safeUnbox(mCollectionVideoListViewModelDataIsEmpty.getValue());
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // With a null view model both commands are null here.
        SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mCollectionVideoListViewModelOnRefresh, mCollectionVideoListViewModelOnLoadMore);
        // The empty-state panel's click runs dataIsEmptyRefreshClick.
        LinearLayoutAdapter.onClickCommand(this.mboundView3, mCollectionVideoListViewModelDataIsEmptyRefreshClick, false);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The divider does not depend on the view model, so it is applied only on the full bind
        // (0x10), not when the view model changes.
        RecyclerviewViewAdapter.setLineManager(this.mSwipeRecyclerView, LineManagers.horizontal(10f, 0f, 0f, R.color.color_222222));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Rebuilds the adapter binding whenever the list or item binding may have changed; the
        // trailing nulls leave the remaining adapter arguments unset.
        BindingRecyclerViewAdapters.setAdapter(this.mSwipeRecyclerView, mCollectionVideoListViewModelItemBinding, mCollectionVideoListViewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // A null view model, LiveData or value gives false here.
        ViewAdapter.isVisible(this.mboundView3, mCollectionVideoListViewModelDataIsEmptyGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Icon and text share the netIsError branch, so the pair never shows a mixed state.
        TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4Drawable);
        TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
    }
  }
}
