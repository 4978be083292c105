/*
 * Declares the typed binding for the news list layout. It holds the refresh layout and the
 * recycler view from that layout, plus the bindable news list view model, and offers static
 * factories that inflate or bind the layout. Subclasses supply setMNewsListViewModel, which stores
 * the model and schedules view updates; the getter only reads the stored field back. Every factory
 * ends in inflateInternal or the inherited bind with R.layout.fm_news_list, so each result belongs
 * to that layout.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.NewsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmNewsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mScrollView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Null until the subclass setter stores a model; protected so that setter can write it
     * directly.
     */
    @Bindable
    protected NewsListViewModel mMNewsListViewModel;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount sizes the base class's
     * table of observable registrations.
     */
    protected FmNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollView = mScrollView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    public abstract void setMNewsListViewModel(@Nullable NewsListViewModel mMNewsListViewModel);

    @Nullable
    public NewsListViewModel getMNewsListViewModel() {
        return mMNewsListViewModel;
    }

    @NonNull
    public static FmNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot false, root only supplies layout
        // params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmNewsListBinding> inflateInternal(inflater, R.layout.fm_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static FmNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params and stays
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmNewsListBinding> inflateInternal(inflater, R.layout.fm_news_list, null, false, component);
    }

    public static FmNewsListBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast gives this abstract type for whichever subclass the base class creates for
        // R.layout.fm_news_list.
        return (FmNewsListBinding)bind(component, view, R.layout.fm_news_list);
    }
}
