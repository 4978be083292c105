/*
 * Declares the view fields and the view-model slot of the binding for layout
 * fm_visithistory_normal_list, and leaves the setter to a subclass. The static inflate and bind
 * methods build an instance from that layout, either by inflating it or by attaching to a view
 * that already exists, and use the default binding component when none is given.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListViewModel;

public abstract class FmVisithistoryNormalListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mSwipeRecyclerView;

    @NonNull
    public final RelativeLayout rlTopRightU;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSelectedAll;

    @Bindable
    protected VisitHistoryNormalListViewModel mMVisitHistoryNormalListViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable fields a
     * subclass can register; the four views are stored as given and are declared non-null.
     */
    protected FmVisithistoryNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mSwipeRecyclerView, RelativeLayout rlTopRightU, TextView tvDelete,
        TextView tvSelectedAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSwipeRecyclerView = mSwipeRecyclerView;
        this.rlTopRightU = rlTopRightU;
        this.tvDelete = tvDelete;
        this.tvSelectedAll = tvSelectedAll;
    }

    public abstract void setMVisitHistoryNormalListViewModel(@Nullable VisitHistoryNormalListViewModel mVisitHistoryNormalListViewModel);

    @Nullable
    public VisitHistoryNormalListViewModel getMVisitHistoryNormalListViewModel() {
        return mMVisitHistoryNormalListViewModel;
    }

    @NonNull
    public static FmVisithistoryNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout and returns its binding, attaching the result to root
     * only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static FmVisithistoryNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmVisithistoryNormalListBinding>inflateInternal(inflater, R.layout.fm_visithistory_normal_list, root, attachToRoot, component);
    }
    @NonNull
    public static FmVisithistoryNormalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmVisithistoryNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached from any root.
        return ViewDataBinding.<FmVisithistoryNormalListBinding>inflateInternal(inflater, R.layout.fm_visithistory_normal_list, null, false, component);
    }
    public static FmVisithistoryNormalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmVisithistoryNormalListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to create for view, and the cast narrows the
        // result to this type.
        return (FmVisithistoryNormalListBinding)bind(component, view, R.layout.fm_visithistory_normal_list);
    }
}
