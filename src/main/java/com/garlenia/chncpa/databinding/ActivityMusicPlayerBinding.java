/*
 * Gives typed access to the views of the activity_music_player layout, together with a
 * MusicPlayerViewModel slot. Those views include a seek bar, a ViewPager paired with a
 * MagicIndicator, a MarqueeTextView and several playback controls. Instances come from the inflate
 * overloads, which inflate R.layout.activity_music_player, or from bind, which wraps an existing
 * view of that layout. Views are fixed in the constructor; the view model is handed over later
 * through the abstract setter and returned by the getter.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerViewModel;
import com.garlenia.chncpa.widget.MarqueeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHistoryClick;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as a TextView, not an ImageView, so callers must treat it as text even though the
   * name starts with iv.
   */
  @NonNull
  public final TextView ivPlayRate;

  @NonNull
  public final ImageView ivPlaymode;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatSeekBar seekProgress;

  @NonNull
  public final TextView tvAudiotitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as the app's MarqueeTextView rather than a plain TextView, so its own members can be
   * used without a cast.
   */
  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvPlayerCollection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for the bindable view model property. It is null until assigned and is protected
   * so a subclass can write it.
   */
  @Bindable
  protected MusicPlayerViewModel mMMusicPlayerViewModel;

  protected ActivityMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivHistoryClick, ImageView ivPlay, TextView ivPlayRate,
      ImageView ivPlaymode, LinearLayout lyAction, LinearLayout lyBottom,
      MagicIndicator magicIndicator, AppCompatSeekBar seekProgress, TextView tvAudiotitle,
      TextView tvDesc, MarqueeTextView tvName, TextView tvPlayerCollection, TextView tvTime,
      TextView tvTitle, ViewPager viewPager) {
    // Passes the component, root and local field count up to ViewDataBinding before storing the
    // sixteen view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHistoryClick = ivHistoryClick;
    this.ivPlay = ivPlay;
    this.ivPlayRate = ivPlayRate;
    this.ivPlaymode = ivPlaymode;
    this.lyAction = lyAction;
    this.lyBottom = lyBottom;
    this.magicIndicator = magicIndicator;
    this.seekProgress = seekProgress;
    this.tvAudiotitle = tvAudiotitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPlayerCollection = tvPlayerCollection;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the getter below only reads mMMusicPlayerViewModel, and null is an accepted
   * argument.
   */
  public abstract void setMMusicPlayerViewModel(@Nullable MusicPlayerViewModel mMusicPlayerViewModel);

  @Nullable
  public MusicPlayerViewModel getMMusicPlayerViewModel() {
    return mMMusicPlayerViewModel;
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot only adds the view to root when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_music_player and returns the binding cast to this class; this
    // explicit component overload is @Deprecated.
    return ViewDataBinding.<ActivityMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the player's root view comes back detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_music_player, null, false, component);
  }

  public static ActivityMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it. A binding of
    // another class would fail the cast with ClassCastException.
    return (ActivityMusicPlayerBinding)bind(component, view, R.layout.activity_music_player);
  }
}
