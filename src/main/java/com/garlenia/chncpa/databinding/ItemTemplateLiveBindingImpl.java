/*
 * Implements the item_template_live binding by resolving the layout's views once and then copying
 * values from a TemplateItemChildChildViewModel onto them. The setter and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads each needed value from the view model and its content bean, and writes the views in
 * one pass. Bit 0x1 marks a new view model and bit 0x2 a full refresh, and the mask 0x3 lets
 * either bit rewrite every view. No observable fields are registered, so values changed inside the
 * view model reach the views only when a new pass is requested.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateLiveBindingImpl extends ItemTemplateLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 11 to 13 of the bindings array,
     * after slots 0 to 10 that the bound views fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_time, 11);
        sViewsWithIds.put(R.id.tv_day_hint, 12);
        sViewsWithIds.put(R.id.tv_month_hint, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives the view model's scale on every pass; with no view model the scale
     * passed is 0.0f.
     */
    @NonNull
    private final com.km.kmbaselib.widget.ScaleLayout mboundView1;
    /**
     * Shows the content bean's img1 through ImageViewAdapter, with the same default mipmap passed
     * for two of its drawable arguments.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Passed the view model's showLiveInfo through ViewAdapter.isVisible; that value stays false
     * when no view model is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * Asks mapBindings for 14 slots: the bound views plus the three id-only views from
     * sViewsWithIds.
     */
    public ItemTemplateLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters because the superclass takes views in its own parameter order: slot 6
     * becomes tvDayLeft and slot 4 becomes vLineLeft, while slots 11 to 13 go to lyTime, tvDayHint
     * and tvMonthHint. A local field count of 0 means no observable fields are watched.
     */
    private ItemTemplateLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view is resolved; setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.km.kmbaselib.widget.ScaleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDayLeft.setTag(null);
        this.tvMonthLeft.setTag(null);
        this.tvStateLeft.setTag(null);
        this.tvTimeLeft.setTag(null);
        this.tvTitleLeft.setTag(null);
        this.tvWeekLeft.setTag(null);
        this.vLineLeft.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x2 on its own already
                // triggers every write in executeBindings, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the setter or invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is consumed, the same id the setter reports through notifyPropertyChanged;
        // other ids return false and change nothing, and an object of the wrong type for 84 fails
        // on the cast.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        // Null is accepted; the next pass then writes null text and default values to every view.
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then the rebind that will run executeBindings is
        // scheduled.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by another thread during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one view model even if the
        // setter runs meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mTemplateItemChildChildViewModel = mMTemplateItemChildChildViewModel;
        java.lang.String mMTemplateItemChildChildViewModelLiveDayStr = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildChildViewModelItemClick = null;
        com.km.kmbaselib.business.bean.TemplateContentBean mMTemplateItemChildChildViewModelTemplateContentBean = null;
        java.lang.String mTemplateItemChildChildViewModelLiveMonthStr = null;
        java.lang.String mTemplateItemChildChildViewModelLiveStateStr = null;
        java.lang.String mTemplateItemChildChildViewModelLiveTimeStr = null;
        // A value of 1 selects the bg_e3a233_round background for tvStateLeft and 0 selects
        // bg_theme_round.
        int mMMTemplateItemChildChildViewModelLiveStateStrEQTextAaSection6889153Flag = 0;
        java.lang.String mMTemplateItemChildChildViewModelLiveWeekStr = null;
        float mMTemplateItemChildChildViewModelScale = 0.0f;
        boolean mMTemplateItemChildChildViewModelIsVideo = false;
        boolean mMTemplateItemChildChildViewModelIsVideoNot = false;
        android.graphics.drawable.Drawable mMTemplateItemChildChildViewModelLiveStateStrBackground = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
        boolean mMTemplateItemChildChildViewModelShowLiveInfo = false;

        // Both bits 0x1 and 0x2 lead here. With a null view model every read is skipped and the
        // locals keep their defaults, so isVideoNot becomes true and tvTimeLeft and vLineLeft both
        // get true passed to isVisible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mTemplateItemChildChildViewModel != null) {
                    // read mMTemplateItemChildChildViewModel.liveDayStr()
                    mMTemplateItemChildChildViewModelLiveDayStr = mTemplateItemChildChildViewModel.liveDayStr();
                    // read mMTemplateItemChildChildViewModel.itemClick
                    mTemplateItemChildChildViewModelItemClick = mTemplateItemChildChildViewModel.getItemClick();
                    // read mMTemplateItemChildChildViewModel.liveMonthStr()
                    mTemplateItemChildChildViewModelLiveMonthStr = mTemplateItemChildChildViewModel.liveMonthStr();
                    // read mMTemplateItemChildChildViewModel.liveStateStr()
                    mTemplateItemChildChildViewModelLiveStateStr = mTemplateItemChildChildViewModel.liveStateStr();
                    // read mMTemplateItemChildChildViewModel.scale
                    mMTemplateItemChildChildViewModelScale = mTemplateItemChildChildViewModel.getScale();
                    // read mMTemplateItemChildChildViewModel.templateContentBean
                    mMTemplateItemChildChildViewModelTemplateContentBean = mTemplateItemChildChildViewModel.getTemplateContentBean();
                    // read mMTemplateItemChildChildViewModel.showLiveInfo
                    mMTemplateItemChildChildViewModelShowLiveInfo = mTemplateItemChildChildViewModel.isShowLiveInfo();
                    // read mMTemplateItemChildChildViewModel.liveTimeStr()
                    mTemplateItemChildChildViewModelLiveTimeStr = mTemplateItemChildChildViewModel.liveTimeStr();
                    // read mMTemplateItemChildChildViewModel.liveWeekStr()
                    mMTemplateItemChildChildViewModelLiveWeekStr = mTemplateItemChildChildViewModel.liveWeekStr();
                }


                // read mMTemplateItemChildChildViewModel.liveStateStr() == "回放"
                mMMTemplateItemChildChildViewModelLiveStateStrEQTextAaSection6889153Flag = (mTemplateItemChildChildViewModelLiveStateStr) == ("回放")?1:0;
            if((dirtyFlags & 0x3L) != 0) {
                if(mMMTemplateItemChildChildViewModelLiveStateStrEQTextAaSection6889153Flag != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null content bean leaves the title and image null and isVideo false; a bean
                // whose isVideo is true makes isVideoNot false for tvTimeLeft and vLineLeft.
                if (mMTemplateItemChildChildViewModelTemplateContentBean != null) {
                    // read mMTemplateItemChildChildViewModel.templateContentBean.getTitle()
                    mMTemplateItemChildChildViewModelTemplateContentBeanTitle = mMTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    // read mMTemplateItemChildChildViewModel.templateContentBean.getImg1()
                    mMTemplateItemChildChildViewModelTemplateContentBeanImg1 = mMTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                    // read mMTemplateItemChildChildViewModel.templateContentBean.isVideo
                    mMTemplateItemChildChildViewModelIsVideo = mMTemplateItemChildChildViewModelTemplateContentBean.isVideo();
                }


                // read mMTemplateItemChildChildViewModel.liveStateStr() == "回放" ? @drawable/bg_e3a233_round : @drawable/bg_theme_round
                mMTemplateItemChildChildViewModelLiveStateStrBackground = mMMTemplateItemChildChildViewModelLiveStateStrEQTextAaSection6889153Flag != 0 ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStateLeft.getContext(), R.drawable.bg_e3a233_round)
                        :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStateLeft.getContext(), R.drawable.bg_theme_round);
                // read !mMTemplateItemChildChildViewModel.templateContentBean.isVideo
                mMTemplateItemChildChildViewModelIsVideoNot = !mMTemplateItemChildChildViewModelIsVideo;
        }
        // All writes sit under the same mask, so any pass rewrites every view, including the click
        // command on the root layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the command passed here is null.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mTemplateItemChildChildViewModelItemClick, false);
            this.mboundView1.setScale(mMTemplateItemChildChildViewModelScale);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mMTemplateItemChildChildViewModelTemplateContentBeanImg1, (java.lang.String) null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, false, 0.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMTemplateItemChildChildViewModelShowLiveInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLeft, mMTemplateItemChildChildViewModelLiveDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthLeft, mTemplateItemChildChildViewModelLiveMonthStr);
            // Background and text of tvStateLeft both come from the same liveStateStr value read
            // above, background first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStateLeft, mMTemplateItemChildChildViewModelLiveStateStrBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateLeft, mTemplateItemChildChildViewModelLiveStateStr);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvTimeLeft, mMTemplateItemChildChildViewModelIsVideoNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLeft, mTemplateItemChildChildViewModelLiveTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleLeft, mMTemplateItemChildChildViewModelTemplateContentBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekLeft, mMTemplateItemChildChildViewModelLiveWeekStr);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.vLineLeft, mMTemplateItemChildChildViewModelIsVideoNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
