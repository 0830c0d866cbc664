/*
 * Exposes the activity_splash layout's root frame, two images and two text views as final fields,
 * with static inflate and bind factories for the generated subclass. All factories pass
 * R.layout.activity_splash to ViewDataBinding's inflateInternal or bind, and the non-deprecated
 * ones fill in DataBindingUtil.getDefaultComponent(). The root itself is one of the fields, vRoot,
 * so callers can reach it there as well as through getRoot.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * Binding for activity_splash: the root (vRoot), the start image and the site address. No variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final TextView tvSuc;

  @NonNull
  public final TextView tvUrl;

  /**
   * vRoot is the layout root; the subclass passes slot 0 here.
   */
  @NonNull
  public final FrameLayout vRoot;

  /**
   * Parameter order must match the casts in the implementing constructor.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivNetwork,
      TextView tvSuc,
      TextView tvUrl,
      FrameLayout vRoot) {
    // The subclass passes 0 for the local field count, as this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivNetwork = ivNetwork;
    this.tvSuc = tvSuc;
    this.tvUrl = tvUrl;
    this.vRoot = vRoot;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the inflated view is returned
    // detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds for the view, and the result is cast to
    // this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
