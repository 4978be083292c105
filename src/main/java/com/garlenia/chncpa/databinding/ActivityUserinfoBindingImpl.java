/*
 * Binds the user-info editing layout to a UserinfoViewModel. The avatar image follows headurl, the
 * nickname EditText shows nickname and reports edits through nickNameTextChanged, and the head
 * row, cancel and confirm views run the view model's click commands. The dirty bits are 0x1 for
 * nickname, 0x2 for headurl, 0x4 for a new view model and 0x8 for invalidateAll. Observers and the
 * setter only set bits and request a rebind; executeBindings then updates the views whose masks
 * match.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.UserinfoViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.edittext.ViewAdapter;
import com.km.kmbaselib.vmadapter.image.ImageViewAdapter;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ly_nickname has an id but no expression, so it is listed here to land in slot 6 for the
    // lyNickname field.
    sViewsWithIds.put(R.id.ly_nickname, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView3;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 to 5 hold tagged views and 6 holds ly_nickname.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields, nickname as id 0 and headurl as id 1; slots 2, 1, 6, 4 and 5
    // become ivHeadImg, lyHead, lyNickname, tvCancle and tvSure.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.ivHeadImg.setTag(null);
    this.lyHead.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.tvCancle.setTag(null);
    this.tvSure.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every read mask (0xd, 0xc, 0xe) contains 0x8, so a full invalidation rereads both
        // LiveData values and all four commands.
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
    // Only id 89 maps to the view-model setter; other ids return false.
    if (89 == variableId) {
      setMUserinfoViewModel((UserinfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMUserinfoViewModel(@Nullable UserinfoViewModel MUserinfoViewModel) {
    this.mMUserinfoViewModel = MUserinfoViewModel;
    synchronized(this) {
      // Bit 0x4 is in every read mask, so a replaced view model moves the observers onto its own
      // LiveData and rereads its commands.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMUserinfoViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMUserinfoViewModelHeadurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMUserinfoViewModelNickname(
      MutableLiveData<String> MUserinfoViewModelNickname, int fieldId) {
    // fieldId 0 is the whole-value change; 0x1 limits the next pass to the nickname read and the
    // EditText text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMUserinfoViewModelHeadurl(
      MutableLiveData<String> MUserinfoViewModelHeadurl, int fieldId) {
    // Bit 0x2 limits the next pass to the headurl read and the avatar image.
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
    // Copying and clearing under the lock lets changes made during this pass schedule another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand<Boolean> userinfoViewModelGetSureClick = null;
    String userinfoViewModelNicknameValue = null;
    BindingCommand<Boolean> userinfoViewModelGetFinishClick = null;
    BindingCommand<Boolean> userinfoViewModelGetHeadImgClick = null;
    MutableLiveData<String> userinfoViewModelNickname = null;
    MutableLiveData<String> userinfoViewModelHeadurl = null;
    String userinfoViewModelHeadurlValue = null;
    BindingCommand<String> userinfoViewModelGetNickNameTextChanged = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Example: a nickname update gives dirtyFlags 0x1; 0xd matches while 0xc and 0xe do not,
        // so only the nickname is reread and only setText runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (mMUserinfoViewModel != null) {
                    // read MUserinfoViewModel.nickname
                    userinfoViewModelNickname = mMUserinfoViewModel.getNickname();
                }
                // Registering null for a null view model detaches the observer from any earlier
                // view model's nickname.
                updateLiveDataRegistration(0, userinfoViewModelNickname);


                if (userinfoViewModelNickname != null) {
                    // read MUserinfoViewModel.nickname.getValue()
                    userinfoViewModelNicknameValue = userinfoViewModelNickname.getValue();
                }
        }
        // Commands are reread only for a new view model or a full invalidation, because none of
        // them is observed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mMUserinfoViewModel != null) {
                    // read MUserinfoViewModel.finishClick
                    userinfoViewModelGetFinishClick = mMUserinfoViewModel.getFinishClick();
                    // read MUserinfoViewModel.headImgClick
                    userinfoViewModelGetHeadImgClick = mMUserinfoViewModel.getHeadImgClick();
                    // read MUserinfoViewModel.nickNameTextChanged
                    userinfoViewModelGetNickNameTextChanged = mMUserinfoViewModel.getNickNameTextChanged();
                    // read MUserinfoViewModel.sureClick
                    userinfoViewModelGetSureClick = mMUserinfoViewModel.getSureClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (mMUserinfoViewModel != null) {
                    // read MUserinfoViewModel.headurl
                    userinfoViewModelHeadurl = mMUserinfoViewModel.getHeadurl();
                }
                updateLiveDataRegistration(1, userinfoViewModelHeadurl);


                if (userinfoViewModelHeadurl != null) {
                    // read MUserinfoViewModel.headurl.getValue()
                    userinfoViewModelHeadurlValue = userinfoViewModelHeadurl.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null headurl is passed through as is; the same default head-image resource fills both
        // resource arguments, and the other fixed arguments do not depend on the view model.
        ImageViewAdapter.setImageUri(this.ivHeadImg, userinfoViewModelHeadurlValue, null, R.mipmap.ic_mine_defult_headimg, R.mipmap.ic_mine_defult_headimg, 0, false, true, 15.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        LinearLayoutAdapter.onClickCommand(this.lyHead, userinfoViewModelGetHeadImgClick, false);
        // The text-change command is attached only under 0xc, so nickname changes alone (0x1) do
        // not call this again.
        ViewAdapter.addTextChangedListener(this.mboundView3, userinfoViewModelGetNickNameTextChanged);
        LinearLayoutAdapter.onClickCommand(this.tvCancle, userinfoViewModelGetFinishClick, false);
        LinearLayoutAdapter.onClickCommand(this.tvSure, userinfoViewModelGetSureClick, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Pushes the LiveData value into the EditText; typed edits reach the view model only
        // through the text-changed command, because nothing here writes back to nickname.
        TextViewBindingAdapter.setText(this.mboundView3, userinfoViewModelNicknameValue);
    }
  }
}
