/*
 * Binds the template-list screen layout to a TemplateListViewModel. The constructor maps the
 * inflated views and schedules a first full pass; executeBindings then pushes the view model's
 * title, item list, empty-state flags and click and refresh commands into the views. Changes are
 * tracked as bits in mDirtyFlags: 0x1 to 0x8 come from the four observed fields (dataIsEmpty,
 * netIsError, title, observableList) through onFieldChange, 0x10 comes from replacing the view
 * model, and 0x20 comes from invalidateAll. Setters and observer callbacks only set a bit and
 * request a rebind, so several changes before the next pass collapse into one executeBindings run.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateListViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityTemplateListBindingImpl extends ActivityTemplateListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression are registered here so that mapBindings still
   * puts them in the array; cl_header lands in slot 8, which the constructor passes up as
   * clHeader.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_header, 8);
  }

  /**
   * Slot 0 of the bindings array; each mboundViewN field holds the view from slot N, which only
   * this class's binding code uses.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView3;

  /**
   * Slot 5 RecyclerView; it gets the line manager once and a new adapter whenever the list or the
   * view model changes.
   */
  @NonNull
  private final RecyclerView mboundView5;

  /**
   * Slot 6 empty-state container; its visibility follows dataIsEmpty, and clicks on it run
   * dataIsEmptyRefreshClick.
   */
  @NonNull
  private final LinearLayout mboundView6;

  /**
   * Slot 7 TextView inside the empty state; its text and top drawable switch on netIsError.
   */
  @NonNull
  private final TextView mboundView7;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x20.
   */
  private long mDirtyFlags = -1L;

  public ActivityTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: indices 0 to 7 hold tagged views and index 8 holds cl_header from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTemplateListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of locally observed fields, matching registration ids 0 to 3 in
    // executeBindings and onFieldChange; slots 8, 4 and 2 become clHeader, mSmartRefreshLayout and
    // tvTitle.
    super(bindingComponent, root, 4
      , (ConstraintLayout) bindings[8]
      , (SmartRefreshLayout) bindings[4]
      , (TextView) bindings[2]
      );
    // Once a view has been captured in a field, its tag is reset to null.
    this.mSmartRefreshLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (RecyclerView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvTitle.setTag(null);
    // Links the root view back to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first executeBindings, which must run with 0x20 set so that the one-time line
    // manager is applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits; every mask in executeBindings
        // includes 0x20, so the next pass rereads everything, e.g. 0x20 & 0x34 is nonzero and the
        // title is set again.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the initial -1, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 86 is accepted and routed to the view-model setter; any other id leaves the binding
    // untouched and returns false.
    if (86 == variableId) {
      setMTemplateListViewModel((TemplateListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMTemplateListViewModel(@Nullable TemplateListViewModel MTemplateListViewModel) {
    this.mMTemplateListViewModel = MTemplateListViewModel;
    synchronized(this) {
      // Bit 0x10 is part of every per-field mask, so a new or null view model rereads all fields
      // and moves the observers to the new instance.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an object registered under localFieldId changes; ids 0 to 3 are the ones given
    // to updateLiveDataRegistration and updateRegistration in executeBindings. Returning true
    // requests a rebind, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeMTemplateListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMTemplateListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeMTemplateListViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMTemplateListViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMTemplateListViewModelDataIsEmpty(
      MutableLiveData<Boolean> MTemplateListViewModelDataIsEmpty, int fieldId) {
    // Only fieldId 0, the whole-value change, sets a bit; 0x1 reruns the dataIsEmpty read and the
    // empty view's visibility (mask 0x31).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMTemplateListViewModelNetIsError(
      MutableLiveData<Boolean> MTemplateListViewModelNetIsError, int fieldId) {
    // Bit 0x2 reruns the netIsError branch, which picks the empty-state text and drawable (mask
    // 0x32).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMTemplateListViewModelTitle(
      MutableLiveData<String> MTemplateListViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 reruns only the title read and tvTitle text (mask 0x34).
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMTemplateListViewModelObservableList(
      ObservableArrayList<TemplateItemChildViewModel> MTemplateListViewModelObservableList,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 reruns the list branch (mask 0x38), which sets the RecyclerView adapter again.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so changes that arrive during this pass set
    // fresh bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String emptyViewText = null;
    String templateListViewModelTitleGetValue = null;
    ObservableArrayList<TemplateItemChildViewModel> templateListViewModelObservableList = null;
    MutableLiveData<Boolean> templateListViewModelDataIsEmpty = null;
    MutableLiveData<String> templateListViewModelTitle = null;
    OnItemBind<TemplateItemChildViewModel> templateListViewModelItemBinding = null;
    Boolean templateListViewModelDataIsEmptyGetValue = null;
    boolean safeUnboxDataIsEmpty = false;
    MutableLiveData<Boolean> templateListViewModelNetIsError = null;
    Boolean templateListViewModelNetIsErrorGetValue = null;
    boolean safeUnboxNetIsError = false;
    Drawable emptyViewDrawable = null;
    BindingCommand<Boolean> templateListViewModelGetFinishClick = null;
    BindingCommand<Boolean> templateListViewModelGetToSearchClick = null;
    BindingCommand<SmartRefreshLayout> templateListViewModelGetOnRefresh = null;
    BindingCommand<SmartRefreshLayout> templateListViewModelGetOnLoadMore = null;
    BindingCommand<Boolean> templateListViewModelGetDataIsEmptyRefreshClick = null;

    // 0x3f covers all six bits; each inner block reads only the values whose mask matches and
    // leaves the rest null.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Example: dirtyFlags 0x1 matches 0x31 but not 0x30, 0x38, 0x32 or 0x34, so only
        // dataIsEmpty is reread and only the empty view's visibility is updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (mMTemplateListViewModel != null) {
                    // read MTemplateListViewModel.dataIsEmpty
                    templateListViewModelDataIsEmpty = mMTemplateListViewModel.getDataIsEmpty();
                }
                // Registering even a null LiveData under id 0 drops any observer left on a
                // previous view model's LiveData; safeUnbox then turns a null LiveData or null
                // value into false.
                updateLiveDataRegistration(0, templateListViewModelDataIsEmpty);


                if (templateListViewModelDataIsEmpty != null) {
                    // read MTemplateListViewModel.dataIsEmpty.getValue()
                    templateListViewModelDataIsEmptyGetValue = templateListViewModelDataIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MTemplateListViewModel.dataIsEmpty.getValue())
                safeUnboxDataIsEmpty = ViewDataBinding.safeUnbox(templateListViewModelDataIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Commands are read only for a new view model (0x10) or a full invalidation
                // (0x20), because no observed field carries them.
                if (mMTemplateListViewModel != null) {
                    // read MTemplateListViewModel.dataIsEmptyRefreshClick
                    templateListViewModelGetDataIsEmptyRefreshClick = mMTemplateListViewModel.getDataIsEmptyRefreshClick();
                    // read MTemplateListViewModel.toSearchClick
                    templateListViewModelGetToSearchClick = mMTemplateListViewModel.getToSearchClick();
                    // read MTemplateListViewModel.finishClick
                    templateListViewModelGetFinishClick = mMTemplateListViewModel.getFinishClick();
                    // read MTemplateListViewModel.onRefresh
                    templateListViewModelGetOnRefresh = mMTemplateListViewModel.getOnRefresh();
                    // read MTemplateListViewModel.onLoadMore
                    templateListViewModelGetOnLoadMore = mMTemplateListViewModel.getOnLoadMore();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (mMTemplateListViewModel != null) {
                    // read MTemplateListViewModel.itemBinding
                    templateListViewModelItemBinding = mMTemplateListViewModel.getItemBinding();
                    // read MTemplateListViewModel.observableList
                    templateListViewModelObservableList = mMTemplateListViewModel.getObservableList();
                }
                // The list uses updateRegistration rather than the LiveData variant because
                // ObservableArrayList reports through its own callbacks, which arrive at
                // onFieldChange as id 3.
                updateRegistration(3, templateListViewModelObservableList);
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (mMTemplateListViewModel != null) {
                    // read MTemplateListViewModel.netIsError
                    templateListViewModelNetIsError = mMTemplateListViewModel.getNetIsError();
                }
                // Same pattern as dataIsEmpty, under id 1; a null flag counts as no network error.
                updateLiveDataRegistration(1, templateListViewModelNetIsError);


                if (templateListViewModelNetIsError != null) {
                    // read MTemplateListViewModel.netIsError.getValue()
                    templateListViewModelNetIsErrorGetValue = templateListViewModelNetIsError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(MTemplateListViewModel.netIsError.getValue())
                safeUnboxNetIsError = ViewDataBinding.safeUnbox(templateListViewModelNetIsErrorGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(safeUnboxNetIsError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // no-network image when the network failed, otherwise the no-data image
                emptyViewDrawable = safeUnboxNetIsError ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_net_show) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_data_show);
                // "no network" text when the network failed, otherwise "no data"
                emptyViewText = safeUnboxNetIsError ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (mMTemplateListViewModel != null) {
                    // read MTemplateListViewModel.title
                    templateListViewModelTitle = mMTemplateListViewModel.getTitle();
                }
                // Under id 2; when the view model is null, the title registration is cleared and
                // tvTitle gets null text.
                updateLiveDataRegistration(2, templateListViewModelTitle);


                if (templateListViewModelTitle != null) {
                    // read MTemplateListViewModel.title.getValue()
                    templateListViewModelTitleGetValue = templateListViewModelTitle.getValue();
                }
        }
    }
    // View updates run after all the reads, each guarded by the same mask as the read that
    // produced its value, so a view is touched only when its inputs may have changed.
    if ((dirtyFlags & 0x30L) != 0) {

        // Hands the refresh and load-more commands to the SmartRefreshLayout; both are null when
        // the view model is null.
        SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, templateListViewModelGetOnRefresh, templateListViewModelGetOnLoadMore);
        LinearLayoutAdapter.onClickCommand(this.mboundView1, templateListViewModelGetFinishClick, false);
        LinearLayoutAdapter.onClickCommand(this.mboundView3, templateListViewModelGetToSearchClick, false);
        LinearLayoutAdapter.onClickCommand(this.mboundView6, templateListViewModelGetDataIsEmptyRefreshClick, false);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Only invalidateAll sets 0x20, so this line manager is applied at construction and on
        // explicit invalidation, not on view-model or field changes.
        RecyclerviewViewAdapter.setLineManager(this.mboundView5, LineManagers.horizontal15trans());
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The item binding and the list come from the same view-model read, so a list change (0x8)
        // also wraps itemBinding again through toItemBinding before setAdapter.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemBinding(templateListViewModelItemBinding), templateListViewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // A null dataIsEmpty reaches isVisible as false through safeUnbox.
        ViewAdapter.isVisible(this.mboundView6, safeUnboxDataIsEmpty);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Drawable and text come from the same netIsError choice and share one mask, so the icon
        // and the message are updated together.
        TextViewBindingAdapter.setDrawableTop(this.mboundView7, emptyViewDrawable);
        TextViewBindingAdapter.setText(this.mboundView7, emptyViewText);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // Sets the LiveData's current value, which may be null.
        TextViewBindingAdapter.setText(this.tvTitle, templateListViewModelTitleGetValue);
    }
  }
}
