/*
 * Declares the RecyclerView and Toolbar of activity_down_mannger_main as final public fields, plus
 * static inflate and bind factories. Each overload without a component uses DataBindingUtil's
 * default component and forwards to a deprecated overload that gives the layout id to
 * ViewDataBinding. The generated subclass then looks the two views up by id and feeds them to the
 * protected constructor, which only stores them.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for the download list (activity_down_mannger_main).
 */
public abstract class ActivityDownManngerMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvList comes before toolbar here, while the subclass holds them in slots 2 and 1; it must cast
   * each slot to the matching type.
   */
  protected ActivityDownManngerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only lends
    // layout params.
    return ViewDataBinding.<ActivityDownManngerMainBinding>inflateInternal(inflater, R.layout.activity_down_mannger_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownManngerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownManngerMainBinding>inflateInternal(inflater, R.layout.activity_down_mannger_main, null, false, component);
  }

  public static ActivityDownManngerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownManngerMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownManngerMainBinding)bind(component, view, R.layout.activity_down_mannger_main);
  }
}
