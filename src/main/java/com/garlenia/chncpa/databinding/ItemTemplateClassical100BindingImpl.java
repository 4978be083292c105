/*
 * Binds a TemplateItemChildViewModel to the classical template item. The views are a
 * RelativeLayout toggled by haveTitle, a tag card with its text, a more ImageView that runs
 * moreClick, the title text, two images fed from the template bean's titleBackground, and a
 * RecyclerView of the model's observable child list. State is a three-bit dirty mask guarded by
 * synchronized(this): 0x1 is set when the list changes, 0x2 when a new model is assigned and 0x4
 * by invalidateAll. The setter and the list listener raise bits and request a rebind.
 * executeBindings then takes and clears the mask, reads only the properties those bits need and
 * pushes them into the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;
import com.garlenia.chncpa.widget.MyViewAdapter;

public class ItemTemplateClassical100BindingImpl extends ItemTemplateClassical100Binding {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only sl_root is located by its id, and it lands in slot 9. Every other bound view, in slots
     * 0 to 8, is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_root, 9);
    }

    /**
     * These views have no public field; the constructor fills them from slots 0, 1, 3, 4, 5 and 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final android.widget.ImageView mboundView5;

    @NonNull
    private final RecyclerView mboundView8;
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with 4L
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTemplateClassical100BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are: 0 root LinearLayout, 1 RelativeLayout, 2 tvTitle, 3 CardView, 4 tag
        // TextView, 5 ImageView, 6 ivBg, 7 ivImg, 8 RecyclerView and 9 slRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemTemplateClassical100BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which updateRegistration and
        // onFieldChange use for the model's list.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (com.km.kmbaselib.widget.ScaleLayout) bindings[9], (TextView) bindings[2]);
        // Clears the tags that mapBindings used for lookup. slRoot is left alone because it was
        // found by id, not by tag.
        this.ivBg.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass. With flags at 4L, every block of executeBindings runs,
        // including the one-time line manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is
            // lost, because 4L alone enters every block those bits would.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 85 is the only variable id accepted here. Any other id returns false and leaves the
        // binding unchanged.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((TemplateItemChildViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMTemplateItemChildViewModel(@Nullable TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // Example: flags at 0 become 0x2. That passes the 0x7 and 0x6 checks but not 0x4, so
            // every model property is reread and applied while the line manager stays as it was.
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 85 as changed to observers of this binding, then asks for a pass of
        // executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered observable list, is handled; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty. Other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone enters only the two 0x7 blocks. The list and item binding are
                    // reread and the adapter is reset, while texts, colours and clicks keep their
                    // current values.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so bits raised while this pass
            // runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When the model is null these defaults are what the
        // applied blocks write into the views.
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelObservableList = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> classicImageClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextColor = 0;
        java.lang.String mTemplateItemChildViewModelTitle = null;
        java.lang.String mTemplateItemChildViewModelTagText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mTemplateItemChildViewModelItemBindingClassical = null;
        boolean mTemplateItemChildViewModelHaveTitle = false;
        boolean mTemplateItemChildViewModelHaveLookMore = false;
        boolean mTemplateItemChildViewModelTitleVisable = false;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextLength = 0;
        com.km.kmbaselib.business.bean.TemplateBean mTemplateItemChildViewModelTemplateBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextLengthBoolean0 = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildViewModelMoreClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextBgColor = 0;
        java.lang.String mTemplateItemChildViewModelTemplateBeanTitleBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model both values stay null, so the adapter below receives a null
                // list and a null item binding.
                if (mTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.itemBindingClassical
                    mTemplateItemChildViewModelItemBindingClassical = mTemplateItemChildViewModel.getItemBindingClassical();
                    // read mTemplateItemChildViewModel.observableList
                    mTemplateItemChildViewModelObservableList = mTemplateItemChildViewModel.getObservableList();
                }
                // Moves the slot 0 listener onto the list just read. Passing null drops the
                // listener from the previous list, so its changes stop setting 0x1.
                updateRegistration(0, mTemplateItemChildViewModelObservableList);


                // The reads below feed only the 0x6 view block, so a list-only change (0x1) skips
                // them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (mTemplateItemChildViewModel != null) {
                        // read mTemplateItemChildViewModel.tagText
                        mTemplateItemChildViewModelTagText = mTemplateItemChildViewModel.getTagText();
                        // read mTemplateItemChildViewModel.tagTextColor
                        androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextColor = mTemplateItemChildViewModel.getTagTextColor();
                        // read mTemplateItemChildViewModel.tagTextBgColor
                        androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextBgColor = mTemplateItemChildViewModel.getTagTextBgColor();
                        // read mTemplateItemChildViewModel.title
                        mTemplateItemChildViewModelTitle = mTemplateItemChildViewModel.getTitle();
                        // read mTemplateItemChildViewModel.titleVisable
                        mTemplateItemChildViewModelTitleVisable = mTemplateItemChildViewModel.getTitleVisable();
                        // read mTemplateItemChildViewModel.templateBean
                        mTemplateItemChildViewModelTemplateBean = mTemplateItemChildViewModel.getTemplateBean();
                        // read mTemplateItemChildViewModel.haveTitle
                        mTemplateItemChildViewModelHaveTitle = mTemplateItemChildViewModel.isHaveTitle();
                        // read mTemplateItemChildViewModel.haveLookMore
                        mTemplateItemChildViewModelHaveLookMore = mTemplateItemChildViewModel.isHaveLookMore();
                        // read mTemplateItemChildViewModel.moreClick
                        mTemplateItemChildViewModelMoreClick = mTemplateItemChildViewModel.getMoreClick();
                        // read mTemplateItemChildViewModel.classicImageClick
                        classicImageClick = mTemplateItemChildViewModel.getClassicImageClick();
                    }


                    // A null tag text keeps the length at 0. Example: "Hot" gives 3, so the card
                    // is shown, while null or "" gives 0, so it is hidden.
                    if (mTemplateItemChildViewModelTagText != null) {
                        // read mTemplateItemChildViewModelTagText.length()
                        androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextLength = mTemplateItemChildViewModelTagText.length();
                    }
                    // titleBackground is the one value both images use; a null bean leaves it
                    // null.
                    if (mTemplateItemChildViewModelTemplateBean != null) {
                        // read mTemplateItemChildViewModelTemplateBean.titleBackground
                        mTemplateItemChildViewModelTemplateBeanTitleBackground = mTemplateItemChildViewModelTemplateBean.getTitleBackground();
                    }


                    // the tag is shown only when its text is not empty
                    androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextLengthBoolean0 = (androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextLength) > (0);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Both images receive the same titleBackground value, through two different
                // MyViewAdapter methods.
                MyViewAdapter.setImageVagueBg(this.ivBg, mTemplateItemChildViewModelTemplateBeanTitleBackground);
                MyViewAdapter.setImageVague(this.ivImg, mTemplateItemChildViewModelTemplateBeanTitleBackground);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivImg, classicImageClick, false);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mTemplateItemChildViewModelHaveTitle);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextLengthBoolean0);
                // With a null model, the card colour and the tag text colour both stay 0.
                this.mboundView3.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextBgColor);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTemplateItemChildViewModelTagText);
                this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMTemplateItemChildViewModelTagTextColor);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView5, mTemplateItemChildViewModelHaveLookMore);
                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView5, mTemplateItemChildViewModelMoreClick, false);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTemplateItemChildViewModelTitle);
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisibleOrInVisible(this.tvTitle, mTemplateItemChildViewModelTitleVisable);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // This runs only on a 0x4 pass, so the grid divider with argument 20 is set once
                // per full invalidation and not on each model or list change.
                com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView8, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // This runs for any dirty bit, so a changed list or model always resets the
                // adapter with the current item binding and list. The four trailing nulls leave
                // the remaining adapter options unset.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, mTemplateItemChildViewModelItemBindingClassical, mTemplateItemChildViewModelObservableList, null, null, null, null);
        }
    }
}
