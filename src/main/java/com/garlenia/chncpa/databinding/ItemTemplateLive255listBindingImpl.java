/*
 * Binds a TemplateItemChildViewModel to a section made of a header LinearLayout with a title
 * TextView and an ImageView, a second LinearLayout, and a RecyclerView of child items. The flags
 * follow the same scheme as the list binding: 0x1 when the observable list reports a change, 0x2
 * when a view model is set, and 0x4 from invalidateAll. executeBindings splits its work by flag.
 * The list, item binding and adapter refresh on any flag. The header fields refresh only on 0x2 or
 * 0x4. The title skin and horizontal line manager are applied only on 0x4.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateLive255listBindingImpl extends ItemTemplateLive255listBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ItemTemplateLive255listBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views; none has an id or an include, so both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplateLive255listBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4, which passes every check, so
        // the first pass binds the header, skin, line manager and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x4 alone already covers everything that 0x1
                // and 0x2 would trigger.
                mDirtyFlags = 0x4L;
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
        // 85 is the id the setter passes to notifyPropertyChanged; any other id returns false
        // without touching the binding.
        if (85 == variableId) {
            setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
        this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
        synchronized(this) {
            // 0x2 passes the 0x6 and 0x7 checks but not the 0x4 one, so a new view model refreshes
            // the header and list while the earlier skin and line manager stay in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the observable list registered in executeBindings; any other slot
                // id reports no change.
                return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean mTemplateItemChildViewModelHaveTitle = false;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelObservableList = null;
        boolean mTemplateItemChildViewModelHaveLookMore = false;
        java.lang.String mTemplateItemChildViewModelTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mTemplateItemChildViewModelMoreClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelItemBindingLive255 = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
        boolean mTemplateItemChildViewModelHaveTitle1 = false;
        boolean mTemplateItemChildViewModelNotHaveTitle = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the list and the item binding stay null, so the adapter
                // receives nulls and slot 0 is cleared below.
                if (mTemplateItemChildViewModel != null) {
                    // read mTemplateItemChildViewModel.observableList
                    mTemplateItemChildViewModelObservableList = mTemplateItemChildViewModel.getObservableList();
                    // read mTemplateItemChildViewModel.itemBindingLive255
                    mTemplateItemChildViewModelItemBindingLive255 = mTemplateItemChildViewModel.getItemBindingLive255();
                }
                // Registers the current list in slot 0, replacing the previous one, so its changes
                // reach onFieldChange.
                updateRegistration(0, mTemplateItemChildViewModelObservableList);
            // Example: adding an item to the list sets 0x1; 0x1 & 0x7 is nonzero, so the list is
            // re-read and the adapter reset, but 0x1 & 0x6 is 0, so the header is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mTemplateItemChildViewModel != null) {
                        // read mTemplateItemChildViewModel.haveTitle
                        mTemplateItemChildViewModelHaveTitle = mTemplateItemChildViewModel.isHaveTitle();
                        // read mTemplateItemChildViewModel.title
                        mTemplateItemChildViewModelTitle = mTemplateItemChildViewModel.getTitle();
                        // read mTemplateItemChildViewModel.haveLookMore
                        mTemplateItemChildViewModelHaveLookMore = mTemplateItemChildViewModel.isHaveLookMore();
                        // read mTemplateItemChildViewModel.haveTitle
                        mTemplateItemChildViewModelHaveTitle1 = mTemplateItemChildViewModel.isHaveTitle();
                        // read mTemplateItemChildViewModel.moreClick
                        mTemplateItemChildViewModelMoreClick = mTemplateItemChildViewModel.getMoreClick();
                    }
                // read !mTemplateItemChildViewModel.haveTitle
                mTemplateItemChildViewModelNotHaveTitle = !mTemplateItemChildViewModelHaveTitle;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The header LinearLayout gets haveTitle and the second LinearLayout gets its
            // negation, so the two always receive opposite values.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, mTemplateItemChildViewModelHaveTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateItemChildViewModelTitle);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisibleOrInVisible(this.mboundView2, mTemplateItemChildViewModelHaveTitle1);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mTemplateItemChildViewModelHaveLookMore);
            // The more-click command is attached to the ImageView, whose visibility follows
            // haveLookMore in the line above.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mTemplateItemChildViewModelMoreClick, false);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mTemplateItemChildViewModelNotHaveTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only on a full invalidation, so neither a new view model nor a list change
            // reapplies the skin or the line manager.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.setSkinModel(this.mboundView2, 11, null, null, null);
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView5, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every flag, including list-only changes, with whatever list and item binding
            // were read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, mTemplateItemChildViewModelItemBindingLive255, mTemplateItemChildViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildViewModel.observableList
        flag 1 (0x2L): mTemplateItemChildViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
