/*
 * Holds the seven views of fragment_listen and a bindable click listener, and provides inflate and
 * bind entry points for that layout. The listener is kept in mClick; this class only reads it
 * through getClick and leaves writing to the abstract setClick. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_listen.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cybevia.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_listen: the tab row over the pages, plus the click variable.
 */
public abstract class FragmentListenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView vService;

  @NonNull
  public final LinearLayout vTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Last value passed to setClick; the subclass sets it on tvAll, ivSearch and vService.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected FragmentListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch,
      ImageView ivVipBg,
      MagicIndicator magicIndicator,
      TextView tvAll,
      ImageView vService,
      LinearLayout vTab,
      ViewPager2 viewPager) {
    // _localFieldCount passes through to ViewDataBinding, and each view is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivVipBg = ivVipBg;
    this.magicIndicator = magicIndicator;
    this.tvAll = tvAll;
    this.vService = vService;
    this.vTab = vTab;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the implementing class can mark its own dirty flag after storing the
   * listener; getClick then returns that stored value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick is first called, and null again after null is set.
    return mClick;
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_listen with the given component; the cast to this type relies on that
    // layout id.
    return ViewDataBinding.<FragmentListenBinding>inflateInternal(inflater, R.layout.fragment_listen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListenBinding>inflateInternal(inflater, R.layout.fragment_listen, null, false, component);
  }

  public static FragmentListenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_listen for the returned cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListenBinding)bind(component, view, R.layout.fragment_listen);
  }
}
