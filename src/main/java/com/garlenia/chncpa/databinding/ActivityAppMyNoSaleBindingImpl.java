/*
 * Keeps the views of the activity_app_my_no_sale layout in step with a MySaleNoViewModel. The long
 * bit set mDirtyFlags records what changed. Bits 0–6 are set by onFieldChange when one of seven
 * LiveData slots fires, bit 7 by setMMySaleViewModel and bit 8 by invalidateAll. After
 * requestRebind, executeBindings takes and clears the bits under the lock and re-reads only the
 * model values whose masks overlap them. It then re-registers those LiveData slots and writes
 * text, colour, visibility, skin data and click commands into the views. Bits 7 and 8 are in every
 * mask, so a new model or a full invalidate refreshes everything.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.BR;
import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleNoViewModel;

public class ActivityAppMyNoSaleBindingImpl extends ActivityAppMyNoSaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout lists no included layouts to map.
    sIncludes = null;
    // Views that have ids but no binding expressions get array slots 11 and 12, after the tagged
    // views in slots 0–10. Together these make the 13 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView10;

  /**
   * mboundView2 and clLeftParent both run finishClick when clicked.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * Receives tiaoClick and also the current headurl value through setSkinModel.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;

  /**
   * Runs tiaoClick, the same command as mboundView3.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;

  /**
   * Shows the namespace value as text, coloured by the color value.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Shows the huiyuanString value.
   */
  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Its visibility follows isKaitong (slot 2) and its text follows huiyuanDate.
   */
  @NonNull
  private final android.widget.TextView mboundView7;

  /**
   * mboundView8 is shown for a true isKaitong and mboundView9 for a false one; both, like
   * mboundView10, run tiaozhuanClick.
   */
  @NonNull
  private final android.widget.ImageView mboundView8;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView9;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x100, so
   * the first executeBindings binds everything.
   */
  private long mDirtyFlags = -1L;

  public ActivityAppMyNoSaleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills 13 slots, placing views found by tag or by
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAppMyNoSaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of LiveData slots, matching localFieldId 0–6 in onFieldChange. Slot 0 is the
    // root ConstraintLayout and slot 1 is clLeftParent.
    super(bindingComponent, root, 7
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        );
    // Clearing the tags removes the markers mapBindings used to find these views, now that they
    // have been read.
    this.cLParent.setTag(null);
    this.clLeftParent.setTag(null);
    this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.mboundView10.setTag(null);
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
    this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    // Tags root with this binding so a later bind(view) on it finds this instance.
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 8 on its own already appears in every mask that
        // executeBindings checks.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do. The read is locked because setters
      // and observers change the flags from other calls.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 63 is handled, which is the same id this setter passes to notifyPropertyChanged. Any
    // other id returns false, so the caller knows nothing was set.
    if (63 == variableId) {
      setMMySaleViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MySaleNoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMMySaleViewModel(@Nullable MySaleNoViewModel MMySaleViewModel) {
    // The field is written before the flag, so the rebind that follows reads the new model.
    this.mMMySaleViewModel = MMySaleViewModel;
    synchronized(this) {
      // Bit 7 is in every mask, so all seven LiveData slots are re-read and re-registered against
      // the new model. With a null model they are registered with null instead.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
    // slot n sets bit 1<<n. For example, a change on slot 4 (color) sets 0x10. A true return asks
    // the base class to rebind.
    switch (localFieldId) {
      case 0 :
        // Slots 0 and 2 both hold isKaitong(). One change to it therefore sets both 0x1 and 0x4,
        // refreshing mboundView8 and mboundView9 as well as mboundView7.
        return onChangeMMySaleViewModelIsKaitong((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMMySaleViewModelHeadurl((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMMySaleViewModelIsKaitong1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeMMySaleViewModelHuiyuanString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeMMySaleViewModelColor((com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeMMySaleViewModelNamespace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeMMySaleViewModelHuiyuanDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelIsKaitong(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMySaleViewModelIsKaitong, int fieldId) {
    // Only a whole-value change (BR._all) marks the slot dirty. Any other fieldId returns false
    // and triggers no rebind; each handler below follows the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelHeadurl(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> MMySaleViewModelHeadurl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelIsKaitong1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMySaleViewModelIsKaitong1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelHuiyuanString(androidx.lifecycle.MutableLiveData<java.lang.String> MMySaleViewModelHuiyuanString, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelColor(com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> MMySaleViewModelColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelNamespace(androidx.lifecycle.MutableLiveData<java.lang.String> MMySaleViewModelNamespace, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMMySaleViewModelHuiyuanDate(androidx.lifecycle.MutableLiveData<java.lang.String> MMySaleViewModelHuiyuanDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, and the pass then works on the copy. A
    // change that arrives during the pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue = false;
    java.lang.String mMySaleViewModelHeadurlGetValue = null;
    java.lang.Boolean mMySaleViewModelIsKaitongGetValue = null;
    boolean notAndroidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue = false;
    java.lang.Integer mMySaleViewModelColorGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelColorGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMySaleViewModelIsKaitong = null;
    // Read once into a local, so the whole pass uses one model even if the setter runs meanwhile.
    com.garlenia.chncpa.ui.mine.viewmodel.MySaleNoViewModel mMySaleViewModel = mMMySaleViewModel;
    com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMySaleViewModelFinishClick = null;
    com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMySaleViewModelTiaoClick = null;
    com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMySaleViewModelTiaozhuanClick = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMySaleViewModelHuiyuanString = null;
    com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> mMySaleViewModelHeadurl = null;
    com.km.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.Integer> mMySaleViewModelColor = null;
    java.lang.String mMySaleViewModelHuiyuanDateGetValue = null;
    java.lang.String mMySaleViewModelHuiyuanStringGetValue = null;
    java.lang.Boolean mMySaleViewModelIsKaitong1GetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitong1GetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMySaleViewModelHuiyuanDate = null;
    java.lang.String mMySaleViewModelNamespaceGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> mMySaleViewModelNamespace = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMySaleViewModelIsKaitong1 = null;

    // 0x1ff covers all nine bits; if none is set, nothing is read here.
    if ((dirtyFlags & 0x1ffL) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {
        // With a null model every LiveData and value stays null. safeUnbox then turns null
        // Booleans into false and a null Integer into 0.
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.isKaitong
          mMySaleViewModelIsKaitong = mMySaleViewModel.isKaitong();
        }
        // Points slot 0's observer at the current LiveData, so later changes come back through
        // onFieldChange(0, …).
        updateLiveDataRegistration(0, mMySaleViewModelIsKaitong);


        // Example: a true value unboxes to true and its negation to false, so mboundView8 gets
        // true and mboundView9 gets false. A null value gives the opposite pair.
        if (mMySaleViewModelIsKaitong != null) {
          // read mMySaleViewModel.isKaitong.getValue()
          mMySaleViewModelIsKaitongGetValue = mMySaleViewModelIsKaitong.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isKaitong.getValue())
        androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModelIsKaitongGetValue);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isKaitong.getValue())
        notAndroidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue = !androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue;
        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isKaitong.getValue()))
        androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notAndroidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue));
      }
      if ((dirtyFlags & 0x182L) != 0) {
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.headurl
          mMySaleViewModelHeadurl = mMySaleViewModel.getHeadurl();
        }
        updateLiveDataRegistration(1, mMySaleViewModelHeadurl);


        if (mMySaleViewModelHeadurl != null) {
          // read mMySaleViewModel.headurl.getValue()
          mMySaleViewModelHeadurlGetValue = mMySaleViewModelHeadurl.getValue();
        }
      }
      // Mask 0x180 holds only the model and invalidate bits. The click commands are plain getters
      // and are not observed, so they are re-read only when the model is replaced or everything is
      // invalidated.
      if ((dirtyFlags & 0x180L) != 0) {

        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.tiaozhuanClick
          mMySaleViewModelTiaozhuanClick = mMySaleViewModel.getTiaozhuanClick();
          // read mMySaleViewModel.tiaoClick
          mMySaleViewModelTiaoClick = mMySaleViewModel.getTiaoClick();
          // read mMySaleViewModel.finishClick
          mMySaleViewModelFinishClick = mMySaleViewModel.getFinishClick();
        }
      }
      // Second read of isKaitong, for slot 2, which feeds only mboundView7's visibility.
      if ((dirtyFlags & 0x184L) != 0) {
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.isKaitong
          mMySaleViewModelIsKaitong1 = mMySaleViewModel.isKaitong();
        }
        updateLiveDataRegistration(2, mMySaleViewModelIsKaitong1);


        if (mMySaleViewModelIsKaitong1 != null) {
          // read mMySaleViewModel.isKaitong.getValue()
          mMySaleViewModelIsKaitong1GetValue = mMySaleViewModelIsKaitong1.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.isKaitong.getValue())
        androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitong1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModelIsKaitong1GetValue);
      }
      // huiyuanString is re-read when bit 3, the model bit or the invalidate bit is set.
      if ((dirtyFlags & 0x188L) != 0) {
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.huiyuanString
          mMySaleViewModelHuiyuanString = mMySaleViewModel.getHuiyuanString();
        }
        updateLiveDataRegistration(3, mMySaleViewModelHuiyuanString);


        if (mMySaleViewModelHuiyuanString != null) {
          // read mMySaleViewModel.huiyuanString.getValue()
          mMySaleViewModelHuiyuanStringGetValue = mMySaleViewModelHuiyuanString.getValue();
        }
      }
      // A null color value unboxes to 0, and setTextColor receives that 0 as it is.
      if ((dirtyFlags & 0x190L) != 0) {
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.color
          mMySaleViewModelColor = mMySaleViewModel.getColor();
        }
        updateLiveDataRegistration(4, mMySaleViewModelColor);


        if (mMySaleViewModelColor != null) {
          // read mMySaleViewModel.color.getValue()
          mMySaleViewModelColorGetValue = mMySaleViewModelColor.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModel.color.getValue())
        androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMySaleViewModelColorGetValue);
      }
      // The namespace text and its colour have separate masks (0x1a0 and 0x190), so a colour
      // change does not re-set the text.
      if ((dirtyFlags & 0x1a0L) != 0) {
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.namespace
          mMySaleViewModelNamespace = mMySaleViewModel.getNamespace();
        }
        updateLiveDataRegistration(5, mMySaleViewModelNamespace);


        if (mMySaleViewModelNamespace != null) {
          // read mMySaleViewModel.namespace.getValue()
          mMySaleViewModelNamespaceGetValue = mMySaleViewModelNamespace.getValue();
        }
      }
      // huiyuanDate uses bit 6, independent of mboundView7's visibility bit 0x4.
      if ((dirtyFlags & 0x1c0L) != 0) {
        if (mMySaleViewModel != null) {
          // read mMySaleViewModel.huiyuanDate
          mMySaleViewModelHuiyuanDate = mMySaleViewModel.getHuiyuanDate();
        }
        updateLiveDataRegistration(6, mMySaleViewModelHuiyuanDate);


        if (mMySaleViewModelHuiyuanDate != null) {
          // read mMySaleViewModel.huiyuanDate.getValue()
          mMySaleViewModelHuiyuanDateGetValue = mMySaleViewModelHuiyuanDate.getValue();
        }
      }
    }
    // Views are written only for the masks whose bits are set. For example, a headurl change (0x2)
    // updates only mboundView3's skin model, while this block runs only for a new model or a full
    // invalidate.
    if ((dirtyFlags & 0x180L) != 0) {

      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.clLeftParent, mMySaleViewModelFinishClick, false);
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView10, mMySaleViewModelTiaozhuanClick, false);
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mMySaleViewModelFinishClick, false);
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mMySaleViewModelTiaoClick, false);
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mMySaleViewModelTiaoClick, false);
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mMySaleViewModelTiaozhuanClick, false);
      com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView9, mMySaleViewModelTiaozhuanClick, false);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // The current headurl value is passed on each headurl change, including null when the model
      // or value is missing.
      com.km.kmbaselib.vmadapter.view.ViewAdapter.setSkinModel(this.mboundView3, 2, mMySaleViewModelHeadurlGetValue,  null, null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMySaleViewModelNamespaceGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelColorGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMySaleViewModelHuiyuanStringGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // Uses the slot 2 copy of isKaitong, so only bit 0x4, 0x80 or 0x100 reaches this line.
      com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitong1GetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMySaleViewModelHuiyuanDateGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // mboundView8 and mboundView9 always receive opposite booleans for the same isKaitong value,
      // with null counting as false.
      com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue);
      com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxMMySaleViewModelIsKaitongGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mMySaleViewModel.isKaitong
      flag 1 (0x2L): mMySaleViewModel.headurl
      flag 2 (0x4L): mMySaleViewModel.isKaitong
      flag 3 (0x8L): mMySaleViewModel.huiyuanString
      flag 4 (0x10L): mMySaleViewModel.color
      flag 5 (0x20L): mMySaleViewModel.namespace
      flag 6 (0x40L): mMySaleViewModel.huiyuanDate
      flag 7 (0x80L): mMySaleViewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
