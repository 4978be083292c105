/*
 * Fills the item_template_live_rescan views from a TemplateItemChildChildViewModel. It sets day,
 * month, week, time, state and title texts, an image from the content bean, a scale, visibility
 * flags, a click command and a background that depends on the state. Two bits in mDirtyFlags
 * record that the view model was set (0x1) or that everything was invalidated (0x2).
 * executeBindings snapshots and clears them, and if either is set it rereads every value and
 * pushes it to the views. No observable is registered, so later changes inside the view model show
 * only after it is set again or the binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateLiveRescanBindingImpl extends ItemTemplateLiveRescanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an ID but no binding expression. They are mapped to array slots 11 to 13,
     * after the tagged views in slots 0 to 10.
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
    @NonNull
    private final com.km.kmbaselib.widget.ScaleLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ItemTemplateLiveRescanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indexes 0 to 13, filled from the view tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTemplateLiveRescanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false. The casts below map slots to fields, for example
        // slot 10 to tvStateLeft and slot 4 to vLineLeft.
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
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.km.kmbaselib.widget.ScaleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Only the tagged views in slots 4 to 10 are cleared here; the id-only views in slots 11
        // to 13 are not touched.
        this.tvDayLeft.setTag(null);
        this.tvMonthLeft.setTag(null);
        this.tvStateLeft.setTag(null);
        this.tvTimeLeft.setTag(null);
        this.tvTitleLeft.setTag(null);
        this.tvWeekLeft.setTag(null);
        this.vLineLeft.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2, which is enough to trigger the full
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings treats 0x1 and 0x2 alike.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the only variable id accepted. Any other id is ignored and reported by returning
        // false.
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
        // The field is stored before the dirty bit is set and the rebind is requested, so the next
        // pass reads this value.
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change reaches this method. Nothing inside
        // the view model can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps any bits a concurrent setter adds
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String mTemplateItemChildChildViewModelLiveDayStr = null;
        boolean mTemplateContentBeanVideo = false;
        boolean mTemplateContentBeanNotVideo = false;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mTemplateItemChildChildViewModel = mMTemplateItemChildChildViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildChildViewModelItemClick = null;
        java.lang.String mTemplateItemChildChildViewModelLiveTimes = null;
        com.km.kmbaselib.business.bean.TemplateContentBean mTemplateItemChildChildViewModelTemplateContentBean = null;
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;
        android.graphics.drawable.Drawable tvStateLeftAndroidDrawableBgE3a233RoundTvStateLeftAndroidDrawableBgThemeRound = null;
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
        float mTemplateItemChildChildViewModelScale = 0f;
        boolean mTemplateItemChildChildViewModelIsShowLiveInfo = false;
        java.lang.String mTemplateItemChildChildViewModelLiveStateStr = null;
        java.lang.String mTemplateItemChildChildViewModelLiveMonthStr = null;
        java.lang.String mTemplateItemChildChildViewModelLiveWeekStr = null;

        // Both bits lead to the same full reread; there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: the strings and the click
                // command are null, the scale is 0f and the live-info flag is false.
                if (mTemplateItemChildChildViewModel != null) {
                    // read viewModel.liveDayStr
                    mTemplateItemChildChildViewModelLiveDayStr = mTemplateItemChildChildViewModel.liveDayStr();
                    // read viewModel.itemClick
                    mTemplateItemChildChildViewModelItemClick = mTemplateItemChildChildViewModel.getItemClick();
                    // read viewModel.liveMonthStr
                    mTemplateItemChildChildViewModelLiveMonthStr = mTemplateItemChildChildViewModel.liveMonthStr();
                    // read viewModel.liveStateStr
                    mTemplateItemChildChildViewModelLiveStateStr = mTemplateItemChildChildViewModel.liveStateStr();
                    // read viewModel.scale
                    mTemplateItemChildChildViewModelScale = mTemplateItemChildChildViewModel.getScale();
                    // read viewModel.templateContentBean
                    mTemplateItemChildChildViewModelTemplateContentBean = mTemplateItemChildChildViewModel.getTemplateContentBean();
                    // read viewModel.isShowLiveInfo
                    mTemplateItemChildChildViewModelIsShowLiveInfo = mTemplateItemChildChildViewModel.isShowLiveInfo();
                    // read viewModel.liveTimeStr
                    mTemplateItemChildChildViewModelLiveTimes = mTemplateItemChildChildViewModel.liveTimeStr();
                    // read viewModel.liveWeekStr
                    mTemplateItemChildChildViewModelLiveWeekStr = mTemplateItemChildChildViewModel.liveWeekStr();
                }


                // read ("回放") == (viewModel.liveStateStr)
                boolean viewModelLiveStateStrRescanJavaLangObjectItemTemplateLiveRescanStringRescanMViewModelLiveStateStrJavaLangObjectTemp = false;
                // Example: if liveStateStr is == the literal "回放", tvStateLeft gets
                // bg_e3a233_round. Otherwise, including when the view model is null, it gets
                // bg_theme_round.
                viewModelLiveStateStrRescanJavaLangObjectItemTemplateLiveRescanStringRescanMViewModelLiveStateStrJavaLangObjectTemp = ("回放"==(mTemplateItemChildChildViewModelLiveStateStr));
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLiveStateStrRescanJavaLangObjectItemTemplateLiveRescanStringRescanMViewModelLiveStateStrJavaLangObjectTemp) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ("回放") == (viewModel.liveStateStr) ? @drawable/bg_e3a233_round : @drawable/bg_theme_round
                tvStateLeftAndroidDrawableBgE3a233RoundTvStateLeftAndroidDrawableBgThemeRound = ((viewModelLiveStateStrRescanJavaLangObjectItemTemplateLiveRescanStringRescanMViewModelLiveStateStrJavaLangObjectTemp) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStateLeft.getContext(), R.drawable.bg_e3a233_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStateLeft.getContext(), R.drawable.bg_theme_round)));
                // With no content bean, video stays false and its negation is true, so the time
                // text and its line are both passed true for visibility. The title and the image
                // URL stay null.
                if (mTemplateItemChildChildViewModelTemplateContentBean != null) {
                    // read viewModel.templateContentBean.video
                    mTemplateContentBeanVideo = mTemplateItemChildChildViewModelTemplateContentBean.isVideo();
                    // read viewModel.templateContentBean.title
                    mTemplateItemChildChildViewModelTemplateContentBeanTitle = mTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    // read viewModel.templateContentBean.img1
                    mTemplateItemChildChildViewModelTemplateContentBeanImg1 = mTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                }
                // read !viewModel.templateContentBean.video
                mTemplateContentBeanNotVideo = !mTemplateContentBeanVideo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command is attached to the root LinearLayout. The same pass sets the
            // ScaleLayout's scale, which is 0f when no view model is set.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mTemplateItemChildChildViewModelItemClick, false);
            this.mboundView1.setScale(mTemplateItemChildChildViewModelScale);
            // The image URL is img1 from the content bean, and ic_defult_img169 is given for both
            // drawable arguments. A null URL still results in this call.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mTemplateItemChildChildViewModelTemplateContentBeanImg1, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, false, 0, false, 0, 0, false, false, false, false, 0f, 0f);
            // The live-info container's visibility follows isShowLiveInfo, which is false when no
            // view model is set.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mTemplateItemChildChildViewModelIsShowLiveInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLeft, mTemplateItemChildChildViewModelLiveDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthLeft, mTemplateItemChildChildViewModelLiveMonthStr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStateLeft, tvStateLeftAndroidDrawableBgE3a233RoundTvStateLeftAndroidDrawableBgThemeRound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateLeft, mTemplateItemChildChildViewModelLiveStateStr);
            // tvTimeLeft and vLineLeft share the negated video flag, so a video item passes false
            // for both.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvTimeLeft, mTemplateContentBeanNotVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLeft, mTemplateItemChildChildViewModelLiveTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleLeft, mTemplateItemChildChildViewModelTemplateContentBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekLeft, mTemplateItemChildChildViewModelLiveWeekStr);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.vLineLeft, mTemplateContentBeanNotVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): ("回放") == (viewModel.liveStateStr) ? @drawable/bg_e3a233_round : @drawable/bg_theme_round (false)
        flag 3 (0x8L): ("回放") == (viewModel.liveStateStr) ? @drawable/bg_e3a233_round : @drawable/bg_theme_round (true)
    flag mapping end*/
}
