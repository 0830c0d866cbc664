/*
 * Exposes the toolbar, refresh container and list of order_list_layout as public final fields,
 * with static factories to inflate or bind the layout. Inflate calls that take a parent pass it
 * through to inflateInternal with R.layout.order_list_layout; the others inflate with no parent.
 * The fields are assigned once in the protected constructor, which the implementing class calls
 * with views already cast.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cybevia.R;

/**
 * View references for the order list (order_list_layout).
 */
public abstract class OrderListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation's casts must follow the parameter order refresh, rvList, toolbar, not the
   * layout order.
   */
  protected OrderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the view its LayoutParams and, when attachToRoot is true, also becomes its
    // parent.
    return ViewDataBinding.<OrderListLayoutBinding>inflateInternal(inflater, R.layout.order_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is returned detached.
    return ViewDataBinding.<OrderListLayoutBinding>inflateInternal(inflater, R.layout.order_list_layout, null, false, component);
  }

  public static OrderListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_list_layout.
    return (OrderListLayoutBinding)bind(component, view, R.layout.order_list_layout);
  }
}
