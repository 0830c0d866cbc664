/*
 * Holds the two views of bot_recycler_list_layout, a RecyclerView and a SmartRefreshLayout, as
 * public final fields set once by the protected constructor. The static inflate overloads without
 * a component use DataBindingUtil.getDefaultComponent and delegate to those that take one, which
 * call inflateInternal with the layout resource. bind attaches to an already inflated view of that
 * layout.
 */
package com.cybevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BotRecyclerListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Parameters are in alphabetical order, rvList before smartRefresh.
   * BotRecyclerListLayoutBindingImpl passes slots 2 and 1 in that order.
   */
  protected BotRecyclerListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static BotRecyclerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotRecyclerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BotRecyclerListLayoutBinding>inflateInternal(inflater, R.layout.bot_recycler_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BotRecyclerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotRecyclerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<BotRecyclerListLayoutBinding>inflateInternal(inflater, R.layout.bot_recycler_list_layout, null, false, component);
  }

  public static BotRecyclerListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotRecyclerListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, chosen by the layout id and cast to
    // this type.
    return (BotRecyclerListLayoutBinding)bind(component, view, R.layout.bot_recycler_list_layout);
  }
}
