/*
 * Declares the binding type for the activity_search_music_store layout. It keeps the six views the
 * layout exposes as final fields and stores the SearchMusicStoreViewModel variable. Its static
 * inflate and bind entry points all resolve to that layout id. The model setter is abstract, so
 * the concrete subclass decides how a new model reaches the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreViewModel;
import com.garlenia.chncpa.widget.CnpaMagicIndicator;

public abstract class ActivitySearchMusicStoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final EditText editQuery;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final CnpaMagicIndicator magicIndicator;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected SearchMusicStoreViewModel mMSearchMusicStoreViewModel;

    /**
     * _localFieldCount is the number of observed-field slots the subclass reserves, and the view
     * arguments are taken from the subclass's mapped view array.
     */
    protected ActivitySearchMusicStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, EditText editQuery, ImageView icBack, CnpaMagicIndicator magicIndicator,
        TextView tvCancle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.editQuery = editQuery;
        this.icBack = icBack;
        this.magicIndicator = magicIndicator;
        this.tvCancle = tvCancle;
        this.viewPager = viewPager;
    }

    public abstract void setMSearchMusicStoreViewModel(
        @Nullable SearchMusicStoreViewModel mSearchMusicStoreViewModel);

    @Nullable
    public SearchMusicStoreViewModel getMSearchMusicStoreViewModel() {
        return mMSearchMusicStoreViewModel;
    }

    @NonNull
    public static ActivitySearchMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil and passes the call to the
        // four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, cast to this
        // type.
        return ViewDataBinding.<ActivitySearchMusicStoreBinding>inflateInternal(inflater, R.layout.activity_search_music_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchMusicStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the result must be added to a view
        // hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMusicStoreBinding>inflateInternal(inflater, R.layout.activity_search_music_store, null, false, component);
    }

    @NonNull
    public static ActivitySearchMusicStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchMusicStoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the base class which binding
        // to build for it.
        return (ActivitySearchMusicStoreBinding)bind(component, view, R.layout.activity_search_music_store);
    }
}
