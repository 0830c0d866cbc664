/*
 * Gives typed access to the single id'd ImageView of the fragment_welfare layout. Its inflate and
 * bind factories delegate to ViewDataBinding using R.layout.fragment_welfare, and the concrete
 * subclass supplies the view through the constructor. The layout declares no variables, so the
 * binding offers no setters.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * Binding for fragment_welfare: the welfare page banner image. No variables.
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipBg;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVipBg) {
    // The subclass passes 0 as the local field count, so there are no observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipBg = ivVipBg;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view from fragment_welfare. The layout id selects which binding class
    // is built.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}
